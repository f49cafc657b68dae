package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.utils.PageLoadWebViewClient;

/** The Counselling Web View screen: the counselling page its caller passes (url) in a web view; Back closes it. */
public class CounsellingWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_counselling_web_view);
        WebView webView = findViewById(R.id.counsellingWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageLoadWebViewClient(PageLoadWebViewClient.DEFAULT_MODE));
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 2));
    }

    /** The screen's one clickable view is Back, which closes it. */
    public static void onViewClicked(CounsellingWebViewActivity activity, View view) {
        activity.finish();
    }
}
