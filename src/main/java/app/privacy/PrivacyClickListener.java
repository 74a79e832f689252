/*
 * Handles clicks on the privacy screen, with the action picked by the type given at construction:
 * types 0, 1 and 2 show a policy text from string resources in a dialog. Any other value writes a
 * preference flag and restarts at the splash screen.
 */
package app.privacy;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.calriren.faxet.R;
import com.calriren.faxet.main.PrivacyActivity;
import com.calriren.faxet.main.SplashActivity;

import storage.AppPrefs;

public final class PrivacyClickListener implements View.OnClickListener {
    /**
     * 0 is user content policy, 1 privacy policy, 2 terms; every other value, negatives included,
     * takes the default branch.
     */
    public final int type;
    public final PrivacyActivity activity;

    public PrivacyClickListener(PrivacyActivity privacyActivity, int i) {
        this.type = i;
        this.activity = privacyActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // A new dialog is built on each click, so repeated taps open more than one.
                AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
                dialog.setTitle("User Content Policy");
                dialog.setMessage(this.activity.getResources().getString(R.string.user_privacy));
                dialog.show();
                return;
            }
            case 1: {
                AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
                dialog.setTitle("Privacy Policy");
                dialog.setMessage(this.activity.getResources().getString(R.string.privacy_policy));
                dialog.show();
                return;
            }
            case 2: {
                AlertDialog dialog = new AlertDialog.Builder(this.activity).create();
                dialog.setTitle("Terms & Conditions");
                dialog.setMessage(this.activity.getResources().getString(R.string.term_conditions));
                dialog.show();
                return;
            }
            default: {
                // Store the policy flag and restart from the splash screen
                ((AppPrefs) this.activity.prefs.getValue()).editor.putBoolean("user_policy", false).commit();
                this.activity.startActivity(new Intent(this.activity, SplashActivity.class));
                // Finishing keeps Back on the splash screen from returning here.
                this.activity.finish();
                return;
            }
        }
    }
}
