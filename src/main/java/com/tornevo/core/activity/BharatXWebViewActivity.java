package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import network.ApiClient;

/** BharatX's payment page ("url", the transaction's redirect) in a web view; the page's return to the payment callback closes it; Back closes it. */
public class BharatXWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bharatx_web_view);
        findViewById(R.id.bharatxBack).setOnClickListener(view -> finish());
        WebView webView = findViewById(R.id.bharatxWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith(ApiClient.callbackUrl)) return false;
                finish();
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
