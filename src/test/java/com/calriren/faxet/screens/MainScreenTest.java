/*
 * Drives MainActivity's bottom buttons and checks which of its three screen containers is visible
 * and what each one holds. It also checks the rows of the chat list and the error a view binding
 * raises when its layout lacks a view. Stories, profile and home all share the container, so for
 * those the fragment inside it is checked through Screens.shown.
 */
package com.calriren.faxet.screens;

import static com.calriren.faxet.screens.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calriren.faxet.MainActivity;
import com.calriren.faxet.R;
import com.calriren.faxet.fragments.HomeFragment;
import com.calriren.faxet.fragments.StoryFragment;
import com.calriren.faxet.fragments.UserProfileFragment;

import app.ui.listeners.PhotoItemFragment;
import app.ui.lists.UrlPagerAdapter;
import app.ui.lists.UserListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The three containers; after every tap exactly one of them should be visible and the other
     * two gone.
     */
    private static final int[] SCREENS = {R.id.container, R.id.pager, R.id.chats_rv};

    private static void tap(MainActivity main, int navId, int screenId) {
        main.findViewById(navId).performClick();
        idle();
        // The tapped screen must be VISIBLE and every other container GONE, not merely INVISIBLE.
        for (int id : SCREENS) {
            assertEquals(id == screenId ? View.VISIBLE : View.GONE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void eachButtonShowsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.nav_search, R.id.pager);
        ViewPager pager = main.findViewById(R.id.pager);
        assertTrue(pager.getAdapter() instanceof UrlPagerAdapter);
        // A pager with no laid-out children would make the loop below pass vacuously, so children
        // are required first.
        assertTrue(pager.getChildCount() > 0);
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertTrue(FragmentManager.findFragment(pager.getChildAt(i)) instanceof PhotoItemFragment);
        }
        tap(main, R.id.nav_stories, R.id.container);
        assertNotNull(((StoryFragment) shown(main)).binding);
        tap(main, R.id.nav_chats, R.id.chats_rv);
        RecyclerView chats = main.findViewById(R.id.chats_rv);
        assertTrue(chats.getAdapter() instanceof UserListAdapter);
        // Three chat rows, the same three whose texts chatRowsShowNameAndLastMessage checks.
        assertEquals(3, chats.getChildCount());
        tap(main, R.id.nav_profile, R.id.container);
        // The profile grid lays out six cards; ProfileTest's deletion brings this down to five.
        assertEquals(6, ((UserProfileFragment) shown(main)).binding.recyclerview.getChildCount());
        tap(main, R.id.nav_home, R.id.container);
        assertNotNull(((HomeFragment) shown(main)).binding);
    }

    @Test
    public void chatRowsShowNameAndLastMessage() {
        RecyclerView chats = open(R.id.nav_chats).findViewById(R.id.chats_rv);
        String[][] rows = {{"Anna", "See you tonight!"}, {"Kate", "Thanks for the photos"},
                {"Maria", "Where are you from?"}};
        for (int i = 0; i < rows.length; i++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out; all
            // three are laid out here.
            View row = chats.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i][0], ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.findViewById(R.id.last_message_tv)).getText().toString());
        }
    }

    @Test
    public void layoutWithoutABoundViewNamesIt() {
        MainActivity main = open(R.id.nav_home);
        // The home layout is inflated and handed to StoryFragment so that its binding looks for
        // story views that this layout does not have.
        View home = LayoutInflater.from(main).inflate(R.layout.fragment_home, null);
        try {
            new StoryFragment().onViewCreated(home, null);
            // Reached only if binding did not throw, which fails the test.
            throw new AssertionError("no error");
        } catch (NullPointerException e) {
            // The message names the missing view by its full resource name, package:id/name.
            assertEquals("Missing required view with ID: com.calriren.faxet:id/block_iv1", e.getMessage());
        }
    }
}
