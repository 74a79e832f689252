/*
 * Handles the clicks of a story screen; the caller picks kind, and each kind maps to a fixed
 * action on the given StoryFragment. Kinds 0 to 3 store slots 1 to 4 in selectedIndex before
 * calling openComplain, and MultiCallback's story branch later uses that value to pick the image,
 * the block marker and the text field. Kinds 4 to 7 show the report text saved for slots 1 to 4,
 * and the remaining kinds show fixed messages.
 */
package app.ui.listeners;

import android.view.View;

import com.calriren.faxet.fragments.StoryFragment;

public final class StoryClickListener implements View.OnClickListener {
    /**
     * Given by the caller; values 0 to 8 each have their own case, and every other value takes the
     * last message.
     */
    public final int kind;
    public final StoryFragment fragment;

    public StoryClickListener(StoryFragment storyFragment, int kind) {
        this.kind = kind;
        this.fragment = storyFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                StoryFragment storyFragment = this.fragment;
                int code = StoryFragment.requestCode;
                n2.b_2.j(storyFragment, "this$0");
                // selectedIndex must be set before openComplain so that the result lands on slot
                // 1; kinds 1 to 3 do the same for slots 2 to 4.
                storyFragment.selectedIndex = 1;
                storyFragment.openComplain();
                return;
            case 1:
                StoryFragment storyFragment2 = this.fragment;
                int code2 = StoryFragment.requestCode;
                n2.b_2.j(storyFragment2, "this$0");
                storyFragment2.selectedIndex = 2;
                storyFragment2.openComplain();
                return;
            case 2:
                StoryFragment storyFragment3 = this.fragment;
                int code3 = StoryFragment.requestCode;
                n2.b_2.j(storyFragment3, "this$0");
                storyFragment3.selectedIndex = 3;
                storyFragment3.openComplain();
                return;
            case 3:
                StoryFragment storyFragment4 = this.fragment;
                int code4 = StoryFragment.requestCode;
                n2.b_2.j(storyFragment4, "this$0");
                storyFragment4.selectedIndex = 4;
                storyFragment4.openComplain();
                return;
            case 4:
                StoryFragment storyFragment5 = this.fragment;
                int code5 = StoryFragment.requestCode;
                n2.b_2.j(storyFragment5, "this$0");
                // Shows pendingTitle, the text MultiCallback saves for slot 1; kinds 5 to 7 show
                // the fields for slots 2 to 4.
                storyFragment5.showAlert("Users report:", storyFragment5.pendingTitle);
                return;
            case 5:
                StoryFragment storyFragment6 = this.fragment;
                int code6 = StoryFragment.requestCode;
                n2.b_2.j(storyFragment6, "this$0");
                storyFragment6.showAlert("Users report:", storyFragment6.pendingLabel);
                return;
            case 6:
                StoryFragment storyFragment7 = this.fragment;
                int code7 = StoryFragment.requestCode;
                n2.b_2.j(storyFragment7, "this$0");
                storyFragment7.showAlert("Users report:", storyFragment7.pendingMessage);
                return;
            case 7:
                StoryFragment storyFragment8 = this.fragment;
                int code8 = StoryFragment.requestCode;
                n2.b_2.j(storyFragment8, "this$0");
                storyFragment8.showAlert("Users report:", storyFragment8.pendingStatus);
                return;
            case 8:
                StoryFragment storyFragment9 = this.fragment;
                int code9 = StoryFragment.requestCode;
                n2.b_2.j(storyFragment9, "this$0");
                // Kind 8 and the default show fixed titles and bodies that do not depend on any
                // stored state.
                storyFragment9.showAlert("Love", "Girls are grateful for your attention )). In the future, will recommend more her pictures.");
                return;
            default:
                StoryFragment storyFragment10 = this.fragment;
                int code10 = StoryFragment.requestCode;
                n2.b_2.j(storyFragment10, "this$0");
                storyFragment10.showAlert("Dislike", "If you didn't like the girls' image, sorry fot that ((. We will change the image soon.");
                return;
        }
    }
}
