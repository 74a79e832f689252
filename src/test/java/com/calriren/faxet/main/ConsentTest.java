package com.calriren.faxet.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.calriren.faxet.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** PrivacyActivity: the policy links, the accept button and the stored consent. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    static boolean policyPending() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .getBoolean("user_policy", true);
    }

    static void assertSplashStarted(PrivacyActivity activity) {
        assertEquals(SplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTitleLinkShowsItsPolicy() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        CheckBox terms = activity.findViewById(R.id.btnOpenTerms);
        Spanned text = (Spanned) terms.getText();
        String[] titles = {"User Content Policy", "Privacy Policy", "Terms & Conditions"};
        int[] policies = {R.string.user_privacy, R.string.privacy_policy, R.string.term_conditions};
        for (int i = 0; i < titles.length; i++) {
            int start = text.toString().indexOf(titles[i]);
            ClickableSpan[] links = text.getSpans(start, start + titles[i].length(), ClickableSpan.class);
            assertEquals(1, links.length);
            assertEquals(start, text.getSpanStart(links[0]));
            assertEquals(start + titles[i].length(), text.getSpanEnd(links[0]));
            links[0].onClick(terms);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(titles[i], ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals(activity.getString(policies[i]),
                    ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
        }
        assertTrue(policyPending());
    }

    @Test
    public void acceptFollowsTheBoxThenStoresConsentAndOpensSplash() {
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        CheckBox terms = activity.findViewById(R.id.btnOpenTerms);
        Button accept = activity.findViewById(R.id.btnAccept);
        assertFalse(activity.isFinishing());
        assertFalse(accept.isEnabled());
        terms.performClick();
        assertTrue(accept.isEnabled());
        terms.performClick();
        assertFalse(accept.isEnabled());
        terms.performClick();
        accept.performClick();
        assertFalse(policyPending());
        assertSplashStarted(activity);
    }

    @Test
    public void acceptedUserGoesStraightToSplash() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("user_policy", false).commit();
        assertSplashStarted(Robolectric.buildActivity(PrivacyActivity.class).setup().get());
    }
}
