package com.calriren.faxet;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calriren.faxet.fragments.HomeFragment;
import com.calriren.faxet.fragments.StoryFragment;
import com.calriren.faxet.fragments.UserProfileFragment;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.lists.UrlPagerAdapter;
import app.ui.lists.UserListAdapter;
import model.User;
import models.ImageItem;

/**
 * The app's own screens: a row of buttons that shows home, search, stories, chats or profile.
 */
public final class MainActivity extends AppCompatActivity {
    private static final int[] SCREENS = {R.id.container, R.id.pager, R.id.chats_rv};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new UrlPagerAdapter(new ArrayList<>(Arrays.asList(
                new ImageItem("https://i.pinimg.com/564x/c7/6e/98/c76e988a36fb345bc012f944421fff5c.jpg"),
                new ImageItem("https://i.pinimg.com/564x/5e/c6/69/5ec6695d873723cdbd9f51afd699dd12.jpg"),
                new ImageItem("https://i.pinimg.com/564x/03/20/3a/03203a64fcc7bed1d63698a6352b6310.jpg"))),
                getSupportFragmentManager()));
        RecyclerView chats = findViewById(R.id.chats_rv);
        chats.setLayoutManager(new LinearLayoutManager(this));
        chats.setAdapter(new UserListAdapter(Arrays.asList(
                new User("Anna", "See you tonight!", "https://i.pinimg.com/564x/d3/24/2d/d3242d06d1aa83adacd2fa4c7b8f8f0b.jpg"),
                new User("Kate", "Thanks for the photos", "https://i.pinimg.com/564x/fa/89/05/fa8905dbb4019b6f8e4e0b4f772d866a.jpg"),
                new User("Maria", "Where are you from?", "https://i.pinimg.com/564x/5e/ea/0d/5eea0df0111f98a3f4fe4b3901700ba5.jpg"))));
        findViewById(R.id.nav_home).setOnClickListener(v -> show(R.id.container, new HomeFragment()));
        findViewById(R.id.nav_search).setOnClickListener(v -> show(R.id.pager, null));
        findViewById(R.id.nav_stories).setOnClickListener(v -> show(R.id.container, new StoryFragment()));
        findViewById(R.id.nav_chats).setOnClickListener(v -> show(R.id.chats_rv, null));
        findViewById(R.id.nav_profile).setOnClickListener(v -> show(R.id.container, new UserProfileFragment()));
        if (savedInstanceState == null) {
            show(R.id.container, new HomeFragment());
        }
    }

    private void show(int screenId, Fragment fragment) {
        for (int id : SCREENS) {
            findViewById(id).setVisibility(id == screenId ? View.VISIBLE : View.GONE);
        }
        if (fragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
        }
    }
}
