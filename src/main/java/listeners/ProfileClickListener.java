package listeners;

import android.content.Intent;
import android.view.View;

import com.calriren.faxet.activities.ComplainActivity;
import com.calriren.faxet.fragments.UserProfileFragment;

/**
 * code selects the action: 0 complains about the header photo, 1 shows its report, 2 (add) and
 * any other value (search) show fixed messages.
 */
public final class ProfileClickListener implements View.OnClickListener {
    public final UserProfileFragment fragment;
    public final int code;

    public ProfileClickListener(UserProfileFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        switch (this.code) {
            case 0:
                // The result then updates the header views instead of the grid.
                this.fragment.isSelectionActive = true;
                this.fragment.complainLauncher.launch(new Intent(this.fragment.requireContext(), ComplainActivity.class));
                return;
            case 1:
                this.fragment.showAlert("Users report:", this.fragment.pendingTitle);
                return;
            case 2:
                this.fragment.showAlert("Love", "Girls are grateful for your attention )). In the future, will recommend more her pictures.");
                return;
            default:
                this.fragment.showAlert("Dislike", "If you didn't like the girls' image, sorry fot that ((. We will change the image soon.");
                return;
        }
    }
}
