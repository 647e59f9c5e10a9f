/*
 * One screen for both legal texts, chosen by the "type" extra. The toolbar title and the URL extra
 * that is read both follow that choice, and the page loads in an in-app WebView.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lgzkmmax.xmbz.R;

/**
 * Shows the user agreement ("type" agreement, URL in "app_terms") or the privacy policy ("type"
 * privacy, URL in "app_privacy").
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PRIVACY {
        agreement,
        privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_privacy);
        // Comparing with the constant on the left tolerates a null extra, so a missing or unknown
        // type shows the privacy policy.
        boolean agreement = PRIVACY.agreement.name().equals(getIntent().getStringExtra("type"));
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText(agreement ? R.string.common_user_agreement : R.string.common_privacy_policy);
        ImageView back = findViewById(R.id.iv_title_back);
        back.setImageResource(R.mipmap.ic_back_black);
        back.setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.wv_user_privacy);
        // A plain WebViewClient keeps link taps inside this WebView instead of passing them to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        // The caller must put the matching URL extra; a null URL reaches loadUrl unchecked.
        webView.loadUrl(getIntent().getStringExtra(agreement ? "app_terms" : "app_privacy"));
    }
}
