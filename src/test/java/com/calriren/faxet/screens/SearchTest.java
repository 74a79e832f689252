/*
 * Opens the search pager and checks that a complaint about one page marks only that page. It also
 * hosts a standalone PhotoItemFragment to record the arguments its result callback receives. Pages
 * are found among the activity's fragments by their position field, not by pager index.
 */
package com.calriren.faxet.screens;

import static com.calriren.faxet.screens.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calriren.faxet.MainActivity;
import com.calriren.faxet.R;

import app.ui.listeners.PhotoItemFragment;
import kotlin.Unit;
import models.ImageItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    /**
     * Returns the view of the pager fragment whose position field matches; fails if no such
     * fragment is attached.
     */
    private static View page(MainActivity main, int position) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PhotoItemFragment && ((PhotoItemFragment) f).position == position) {
                return f.requireView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void pageComplaintUpdatesThatPage() throws Exception {
        MainActivity main = open(R.id.nav_search);
        ViewPager pager = main.findViewById(R.id.pager);
        pager.setCurrentItem(1, false);
        idle();
        // Settles the whole pager, so loads on every attached page have ended before the
        // complaint.
        settle(pager);
        View page = page(main, 1);
        page.findViewById(R.id.complain_iv).performClick();
        complain(main, true, true, "Watermark");
        ImageView image = page.findViewById(R.id.bg_iv);
        assertTrue(broken(image));
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, image.getScaleType());
        assertEquals(View.VISIBLE, page.findViewById(R.id.block_iv).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.info_iv).getVisibility());
        // Page 0 is the control: it must show no broken image, block or info after page 1's
        // complaint.
        View other = page(main, 0);
        assertFalse(broken(other.findViewById(R.id.bg_iv)));
        assertEquals(View.GONE, other.findViewById(R.id.block_iv).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.info_iv).getVisibility());
    }

    @Test
    public void pageComplaintCallsOnResultWithPositionAndFlags() throws Exception {
        // Home is opened only to have a host; its container is replaced just below.
        MainActivity main = open(R.id.nav_home);
        List<List<Object>> calls = new ArrayList<>();
        // Position 2 is passed in directly; the callback returns Unit.INSTANCE because the Kotlin
        // function type it implements expects a return value.
        PhotoItemFragment item = new PhotoItemFragment(new ImageItem("https://example.invalid/p.jpg"), 2,
                (position, deleted, violation) -> {
                    calls.add(Arrays.asList(position, deleted, violation));
                    return Unit.INSTANCE;
                });
        main.getSupportFragmentManager().beginTransaction().replace(R.id.container, item).commitNow();
        settle(item.requireView());
        View complain = item.requireView().findViewById(R.id.complain_iv);
        complain.performClick();
        complain(main, true, false, "");
        complain.performClick();
        complain(main, false, true, "");
        // Each send reports the fragment's position and the two ticks, in order; the typed text is
        // not passed to the callback.
        assertEquals(Arrays.asList(Arrays.asList(2, true, false), Arrays.asList(2, false, true)), calls);
    }
}
