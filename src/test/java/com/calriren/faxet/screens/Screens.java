package com.calriren.faxet.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.Request;
import com.calriren.faxet.Host;
import com.calriren.faxet.MainActivity;
import com.calriren.faxet.R;
import com.calriren.faxet.activities.ComplainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** MainActivity as the user reaches it, and the complaint screen answered as the user would. */
final class Screens {
    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity on screen after a tap on the given button of its row. */
    static MainActivity open(int navId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(navId).performClick();
        idle();
        return main;
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(MainActivity main) {
        return (T) main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits until every image load under root has ended, so a failed load resets nothing later. */
    static void settle(View root) throws InterruptedException {
        Host.await(() -> !loading(root));
    }

    private static boolean loading(View v) {
        Object tag = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (tag instanceof Request && ((Request) tag).isRunning()) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (loading(((ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Takes the complaint screen the host started, ticks and types in it, sends, and hands back its result. */
    static void complain(Activity host, boolean delete, boolean violation, String text) {
        idle();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(ComplainActivity.class.getName(), started.intent.getComponent().getClassName());
        Activity form = Robolectric.buildActivity(ComplainActivity.class, started.intent).setup().get();
        if (delete) {
            form.findViewById(R.id.delete_cb).performClick();
        }
        if (violation) {
            form.findViewById(R.id.violation_cb).performClick();
        }
        ((EditText) form.findViewById(R.id.report_et)).setText(text);
        form.findViewById(R.id.send_btn).performClick();
        shadowOf(host).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        idle();
    }

    static boolean broken(ImageView image) {
        return image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.ic_broken_image;
    }

    /** Clicks the view and checks the alert it shows. */
    static void assertAlert(View button, String title, String message) {
        button.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
