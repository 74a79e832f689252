/*
 * Fills the complaint form with the violation box ticked and the text "Spam", sends it, and checks
 * the result it finishes with.
 */
package com.calriren.faxet.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.calriren.faxet.R;
import com.calriren.faxet.activities.ComplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComplaintTest {
    @Test
    public void sendReturnsTicksAndText() {
        ComplainActivity form = Robolectric.buildActivity(ComplainActivity.class).setup().get();
        form.findViewById(R.id.violation_cb).performClick();
        ((EditText) form.findViewById(R.id.report_et)).setText("Spam");
        form.findViewById(R.id.send_btn).performClick();
        assertTrue(form.isFinishing());
        // 123 is the result code the form finishes with after a send.
        assertEquals(123, shadowOf(form).getResultCode());
        Intent data = shadowOf(form).getResultIntent();
        assertFalse(data.getBooleanExtra("DELETED", true));
        assertTrue(data.getBooleanExtra("VIOLATION", false));
        assertEquals("Spam", data.getStringExtra("TEXT"));
    }
}
