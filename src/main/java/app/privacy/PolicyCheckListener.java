/*
 * Keeps the privacy screen's accept button in step with a checkbox: each checked change enables or
 * disables that button.
 */
package app.privacy;

import android.widget.Button;
import android.widget.CompoundButton;

import com.calriren.faxet.main.PrivacyActivity;

import databinding.LayoutBinding;

public final class PolicyCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The binding is read on each change, so it must be set before the box can be toggled.
     */
    public final PrivacyActivity activity;

    public PolicyCheckListener(PrivacyActivity privacyActivity) {
        this.activity = privacyActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The accept button is only enabled while the box is checked
        LayoutBinding binding = this.activity.binding;
        ((Button) binding.btnAccept).setEnabled(z);
    }
}
