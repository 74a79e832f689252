/*
 * Shows the terms screen. onCreate stores a new AppPrefs in AppPrefs.instance, inflates the
 * layout, binds the accept button and checkbox, and turns three policy titles in the checkbox text
 * into clickable spans. If the stored user_policy flag is false, it starts SplashActivity and
 * finishes. The lazy prefs field reads AppPrefs.instance only on first use, so onCreate must
 * assign it before calling prefs.getValue(). A missing view ends in a NullPointerException that
 * names the absent ID.
 */
package com.calriren.faxet.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.privacy.NoOpCheckListener;
import app.privacy.PolicyCheckListener;
import app.privacy.PrivacyClickListener;

import com.calriren.faxet.R;

import kotlin.LazyKt;

import storage.AppPrefs;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import app.privacy.LinkSpan;

import databinding.LayoutBinding;

public final class PrivacyActivity extends AppCompatActivity {
  /**
   * Resolved on the first getValue call, so any read before onCreate sets AppPrefs.instance makes
   * the provider throw.
   */
  public final kotlin.Lazy<AppPrefs> prefs = LazyKt.lazy(PrivacyActivity$InstanceProvider.INSTANCE);
  public static final int DEFAULT_MODE;
  public LayoutBinding binding;

  static {
    DEFAULT_MODE = 0;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppPrefs.instance = new AppPrefs(this);
    View view = getLayoutInflater().inflate(R.layout.layout_terms_conditions, null, false);
    // missingId tracks the view being looked up, so the exception at the end names whichever view
    // was absent; for example, a null btnAccept reports btnAccept.
    int missingId = R.id.btnAccept;
    Button accept = ViewBindings.findChildViewById(view, R.id.btnAccept);
    if (accept != null) {
      missingId = R.id.btnOpenTerms;
      CheckBox openTerms = ViewBindings.findChildViewById(view, R.id.btnOpenTerms);
      if (openTerms != null) {
        LayoutBinding binding;
        FrameLayout rootView;
        this.binding = new LayoutBinding(rootView = (FrameLayout) view, accept, openTerms);
        setContentView(rootView);
        // Skip straight to the splash screen when the policy no longer has to be shown.
        if (!prefs.getValue().sharedPreferences.getBoolean("user_policy", true)) {
          startActivity(new Intent(this, SplashActivity.class));
          finish();
        }
        // finish() does not return, so the spans and listeners below are still set up on the
        // finishing activity.
        LayoutBinding binding_ = this.binding;
        if (binding_ == null) {
          n2.b_2.t("binding");
          throw null;
        }
        TextView btnOpenTerms = (CheckBox) binding_.btnOpenTerms;
        n2.b_2.i(btnOpenTerms, "binding.btnOpenTerms");
        kotlin.Pair<String, PrivacyClickListener>[] linkPairs = new kotlin.Pair[3];
        linkPairs[0] = new kotlin.Pair<>("User Content Policy", new PrivacyClickListener(this, 0));
        linkPairs[1] = new kotlin.Pair<>("Privacy Policy", new PrivacyClickListener(this, 1));
        linkPairs[2] = new kotlin.Pair<>("Terms & Conditions", new PrivacyClickListener(this, 2));
        SpannableString text = new SpannableString(btnOpenTerms.getText());
        // index starts at -1 so the first search begins at 0, and each later search starts one
        // past the previous match. The titles must therefore appear in the text in this order; for
        // example, a match at 10 makes the next search begin at 11.
        int index = -1;
        int i = 0;

        // Make each policy title inside the checkbox text clickable.
        while (i < linkPairs.length) {
          kotlin.Pair<String, PrivacyClickListener> pair = linkPairs[i];
          ++i;
          LinkSpan span = new LinkSpan(pair);
          index = btnOpenTerms.getText().toString().indexOf(pair.getFirst(), index + 1);
          // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either edge does not extend the link.
          text.setSpan(span, index, pair.getFirst().length() + index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // LinkMovementMethod routes taps on the spans to their click handlers; without it the
        // spans are drawn but do not respond.
        btnOpenTerms.setMovementMethod(LinkMovementMethod.getInstance());
        btnOpenTerms.setText(text, TextView.BufferType.SPANNABLE);
        binding = this.binding;
        if (binding == null) {
          n2.b_2.t("binding");
          throw null;
        }
        ((CheckBox) binding.btnOpenTerms).setOnCheckedChangeListener(NoOpCheckListener.INSTANCE);
        binding = this.binding;
        if (binding == null) {
          n2.b_2.t("binding");
          throw null;
        }
        ((CheckBox) binding.btnOpenTerms).setOnCheckedChangeListener(new PolicyCheckListener(this));
        binding = this.binding;
        if (binding == null) {
          n2.b_2.t("binding");
          throw null;
        }
        ((Button) binding.btnAccept).setOnClickListener(new PrivacyClickListener(this, 3));
        return;
      }
    }
    // Reached when either lookup returned null; getResourceName turns the stored ID into its
    // resource name for the message.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
