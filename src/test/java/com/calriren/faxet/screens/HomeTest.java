/*
 * Opens the home screen, answers its complaint screen through Screens.complain, and checks how the
 * main image, the block mark and the info button react. Which flags are ticked decides whether the
 * image turns broken, while the typed text alone decides whether the info button shows. Each test
 * settles image loading first so that a late load cannot overwrite the result.
 */
package com.calriren.faxet.screens;

import static com.calriren.faxet.screens.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.calriren.faxet.R;
import com.calriren.faxet.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private static HomeFragment home() throws InterruptedException {
        HomeFragment home = shown(open(R.id.nav_home));
        // Without this wait, a Glide load that ends after the complaint could replace the broken
        // image and make the checks below flaky.
        settle(home.requireView());
        return home;
    }

    @Test
    public void complaintMarksImageAndInfoShowsText() throws Exception {
        HomeFragment home = home();
        home.binding.complainIv.performClick();
        complain(home.requireActivity(), true, true, "Fake profile");
        ImageView image = home.binding.imageIv;
        assertTrue(broken(image));
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, image.getScaleType());
        assertEquals(View.VISIBLE, home.binding.blockIv.getVisibility());
        assertEquals(View.VISIBLE, home.binding.infoIv.getVisibility());
        assertAlert(home.binding.infoIv, "Users report:", "Fake profile");
    }

    @Test
    public void uncheckedComplaintKeepsImageAndEmptyTextHidesInfo() throws Exception {
        HomeFragment home = home();
        home.binding.complainIv.performClick();
        // Even with neither box ticked, non-empty text is enough to show the info button.
        complain(home.requireActivity(), false, false, "Spam");
        assertEquals(View.VISIBLE, home.binding.infoIv.getVisibility());
        home.binding.complainIv.performClick();
        // A second complaint with empty text hides the info button again, so its visibility
        // follows the latest text only.
        complain(home.requireActivity(), false, false, "");
        assertEquals(View.GONE, home.binding.infoIv.getVisibility());
        assertEquals(View.GONE, home.binding.blockIv.getVisibility());
        assertFalse(broken(home.binding.imageIv));
        assertEquals(ImageView.ScaleType.CENTER_CROP, home.binding.imageIv.getScaleType());
    }
}
