/*
 * Displays the privacy policy page bundled with the app inside a WebView with JavaScript enabled,
 * under a fixed French title. Tapping the up arrow returns the way Back does.
 */
package com.cyravex.saba.dzcleccp.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cyravex.saba.dzcleccp.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);

        this.setTitle("Politique de confidentialité");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        WebView webView;

        // Web view from the activity_privacy layout
        webView = findViewById(R.id.wv_browser);

        // Add this below line to enable JavaScript on webView
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // Url to load in our webview
        String url = "file:///android_asset/privacy.html";
        webView.loadUrl(url);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the up arrow enabled in onCreate.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
