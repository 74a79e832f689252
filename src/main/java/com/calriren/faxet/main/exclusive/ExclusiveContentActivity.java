package com.calriren.faxet.main.exclusive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import storage.AppPrefs;

/**
 * Shows the link it was started with in a WebView, and stores the page it shows as last_visited
 * so that the next splash screen reopens it.
 */
public final class ExclusiveContentActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    public WebView webView;

    public static void start(Context context, String url) {
        context.startActivity(new Intent(context, ExclusiveContentActivity.class).putExtra(EXTRA_URL, url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppPrefs.init(this);
        this.webView = new WebView(this);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                AppPrefs.instance.editor.putString("last_visited", url).apply();
            }
        });
        setContentView(this.webView);
        this.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
