/*
 * Opens the profile screen and complains about its header photo and about single grid cards,
 * checking the marks each answer leaves and that a delete removes the card. It also checks the
 * alerts of the add and search buttons. profile() must run before complain() so that the host
 * activity field is set.
 */
package com.calriren.faxet.screens;

import static com.calriren.faxet.screens.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calriren.faxet.MainActivity;
import com.calriren.faxet.R;
import com.calriren.faxet.fragments.UserProfileFragment;

import databinding.ProfileBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Set by profile() and read by the complain() calls, which look up the complaint screen this
     * activity started.
     */
    private MainActivity main;

    private UserProfileFragment profile() throws InterruptedException {
        main = open(R.id.nav_profile);
        UserProfileFragment profile = shown(main);
        // Waits for image loads to end so that a late load cannot undo the marks checked below.
        settle(profile.requireView());
        return profile;
    }

    private static View card(RecyclerView grid, int position) {
        // Null unless the card at this position is laid out; all six are laid out in these tests.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void headerComplaintMarksHeader() throws Exception {
        ProfileBinding b = profile().binding;
        b.complainIv.performClick();
        complain(main, true, true, "Stolen photo");
        assertTrue(broken(b.profileIv));
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, b.profileIv.getScaleType());
        assertEquals(View.VISIBLE, b.blockIv.getVisibility());
        assertEquals(View.VISIBLE, b.infoIv.getVisibility());
        assertAlert(b.infoIv, "Users report:", "Stolen photo");
    }

    @Test
    public void deletedGridPhotoIsRemoved() throws Exception {
        UserProfileFragment profile = profile();
        RecyclerView grid = profile.binding.recyclerview;
        // The URL is read before deleting, because position 4 holds a different item afterwards.
        String url = profile.adapter.items.get(4).imageUrl;
        card(grid, 4).findViewById(R.id.complain_iv).performClick();
        // Only the delete box is ticked; this removes the card instead of marking it.
        complain(main, true, false, "");
        assertEquals(5, grid.getAdapter().getItemCount());
        // Both the adapter and the laid-out grid drop from six cards to five.
        assertEquals(5, grid.getChildCount());
        assertFalse(profile.adapter.items.stream().anyMatch(item -> item.imageUrl.equals(url)));
    }

    @Test
    public void reportedGridPhotoShowsBlockAndText() throws Exception {
        RecyclerView grid = profile().binding.recyclerview;
        card(grid, 1).findViewById(R.id.complain_iv).performClick();
        complain(main, false, true, "Nudity");
        // Without the delete tick, the grid keeps all six cards.
        assertEquals(6, grid.getAdapter().getItemCount());
        View card = card(grid, 1);
        assertEquals(View.VISIBLE, card.findViewById(R.id.block_iv).getVisibility());
        // Card 0 stays unmarked, so the block applies only to the card that was reported.
        assertEquals(View.GONE, card(grid, 0).findViewById(R.id.block_iv).getVisibility());
        assertAlert(card.findViewById(R.id.info_iv), "Users report:", "Nudity");
    }

    @Test
    public void addAndSearchShowTheirAlerts() throws Exception {
        ProfileBinding b = profile().binding;
        assertAlert(b.addBtn, "Love",
                "Girls are grateful for your attention )). In the future, will recommend more her pictures.");
        assertAlert(b.searchBtn, "Dislike",
                "If you didn't like the girls' image, sorry fot that ((. We will change the image soon.");
    }
}
