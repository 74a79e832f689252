/*
 * Opens the stories screen and, for each of its four slots in turn, complains and checks that only
 * that slot shows a broken image, block mark and info button. It then checks that the info button
 * shows the report text and that the love and clear buttons show their fixed alerts.
 */
package com.calriren.faxet.screens;

import static com.calriren.faxet.screens.Screens.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import com.calriren.faxet.MainActivity;
import com.calriren.faxet.R;
import com.calriren.faxet.fragments.StoryFragment;

import databinding.StoryBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {
    @Test
    public void complaintOfEachSlotMarksThatSlotOnly() throws Exception {
        MainActivity main = open(R.id.nav_stories);
        for (int n = 0; n < 4; n++) {
            // Stories is tapped again before each round; the checks expect earlier slots to be
            // unmarked, so the shown view must not keep the previous round's complaint.
            main.findViewById(R.id.nav_stories).performClick();
            idle();
            StoryFragment story = shown(main);
            settle(story.requireView());
            StoryBinding b = story.binding;
            // All four arrays are indexed by slot, so index n picks the complain button, image,
            // block and info of the same story.
            ImageView[] complain = {b.complain1, b.complain2, b.complain3, b.complain4};
            ImageView[] image = {b.iv1, b.iv2, b.iv3, b.iv4};
            View[] block = {b.blockIv1, b.blockIv2, b.blockIv3, b.blockIv4};
            View[] info = {b.info1, b.info2, b.info3, b.info4};
            complain[n].performClick();
            complain(main, true, true, "Story " + (n + 1));
            for (int k = 0; k < 4; k++) {
                // The label names the slot and the round, so a failure tells which pair broke.
                String slot = "slot " + (k + 1) + " after complaint " + (n + 1);
                assertEquals(slot, k == n, broken(image[k]));
                assertEquals(slot, k == n ? View.VISIBLE : View.GONE, block[k].getVisibility());
                assertEquals(slot, k == n ? View.VISIBLE : View.GONE, info[k].getVisibility());
            }
            // Round n's text is "Story n+1", e.g. round 0 expects "Story 1", matching the
            // complaint sent above.
            assertAlert(info[n], "Users report:", "Story " + (n + 1));
        }
    }

    @Test
    public void loveAndClearShowTheirMessages() {
        StoryBinding b = ((StoryFragment) shown(open(R.id.nav_stories))).binding;
        assertAlert(b.loveIv, "Love",
                "Girls are grateful for your attention )). In the future, will recommend more her pictures.");
        assertAlert(b.clearIv, "Dislike",
                "If you didn't like the girls' image, sorry fot that ((. We will change the image soon.");
    }
}
