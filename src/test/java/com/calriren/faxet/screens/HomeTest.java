package com.calriren.faxet.screens;

import static com.calriren.faxet.screens.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.calriren.faxet.MainActivity;
import com.calriren.faxet.R;
import com.calriren.faxet.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void complaintMarksImageAndInfoShowsText() throws Exception {
        MainActivity main = open(R.id.nav_home);
        HomeFragment home = shown(main);
        settle(home.requireView());
        home.binding.complainIv.performClick();
        complain(main, true, true, "Fake profile");
        ImageView image = home.binding.imageIv;
        assertTrue(broken(image));
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, image.getScaleType());
        assertEquals(View.VISIBLE, home.binding.blockIv.getVisibility());
        assertEquals(View.VISIBLE, home.binding.infoIv.getVisibility());
        assertAlert(home.binding.infoIv, "Users report:", "Fake profile");
    }

    @Test
    public void uncheckedComplaintKeepsImageAndEmptyTextHidesInfo() throws Exception {
        MainActivity main = open(R.id.nav_home);
        HomeFragment home = shown(main);
        settle(home.requireView());
        home.binding.complainIv.performClick();
        complain(main, false, false, "Spam");
        assertEquals(View.VISIBLE, home.binding.infoIv.getVisibility());
        home.binding.complainIv.performClick();
        complain(main, false, false, "");
        assertEquals(View.GONE, home.binding.infoIv.getVisibility());
        assertEquals(View.GONE, home.binding.blockIv.getVisibility());
        assertFalse(broken(home.binding.imageIv));
        assertEquals(ImageView.ScaleType.CENTER_CROP, home.binding.imageIv.getScaleType());
    }
}
