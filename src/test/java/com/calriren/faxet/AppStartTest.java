package com.calriren.faxet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;

import org.robolectric.RuntimeEnvironment;

import com.calriren.faxet.main.App;
import com.calriren.faxet.main.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as its launcher does: App, then PrivacyActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsConsent() {
        Host.prepare();
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calriren.faxet");
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, launch).setup().get();
        CheckBox terms = activity.findViewById(R.id.btnOpenTerms);
        Button accept = activity.findViewById(R.id.btnAccept);
        System.out.println("Shown: [" + (terms.isChecked() ? "x" : " ") + "] " + terms.getText()
                + " / " + accept.getText() + (accept.isEnabled() ? "" : " (disabled)"));
        assertTrue(terms.getText().toString().contains("User Content Policy"));
        assertFalse(terms.isChecked());
        assertFalse(accept.isEnabled());
    }
}
