/*
 * Routes a view click to one of two owners, chosen by the constructor used. For a photo item it
 * builds an explicit intent for the complaint screen and starts it through the fragment's own
 * launcher. For the splash screen it asks the activity to fetch its content again.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.calriren.faxet.activities.ComplainActivity;
import com.calriren.faxet.main.SplashActivity;

/**
 * Kind 0 opens ComplainActivity for a PhotoItemFragment, and its result reaches MultiCallback kind
 * 1. Any other kind casts target to SplashActivity and calls fetchContent.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Set only by the constructors, to 0 for a photo item and 1 for a splash activity; onClick
     * sends every value other than 0 to the splash branch.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(SplashActivity splashActivity) {
        this.kind = 1;
        this.target = splashActivity;
    }

    public ClickHandler(PhotoItemFragment photoItemFragment) {
        this.kind = 0;
        this.target = photoItemFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PhotoItemFragment photoItemFragment = (PhotoItemFragment) this.target;
                n2.b_2.j(photoItemFragment, "this$0");
                Intent intent = new Intent(photoItemFragment.requireContext(), (Class<?>) ComplainActivity.class);
                // The launcher is created in PhotoItemFragment's constructor, so it already exists
                // when the complaint icon can be clicked.
                ActivityResultLauncher<Intent> launcher = photoItemFragment.complainLauncher;
                launcher.launch(intent, null);
                return;
            default:
                SplashActivity splashActivity = (SplashActivity) this.target;
                int splashCode = SplashActivity.NO_FLAGS;
                n2.b_2.j(splashActivity, "this$0");
                splashActivity.fetchContent();
                return;
        }
    }
}
