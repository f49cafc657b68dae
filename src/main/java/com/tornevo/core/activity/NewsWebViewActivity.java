package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.utils.PageLoadWebViewClient;

/** The News Web View screen: the news item its caller passes (title, url) in a web view; Back closes it. */
public class NewsWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_web_view);
        if (getIntent().getStringExtra("title") != null) ((TextView) findViewById(R.id.screenTitle)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.newsWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageLoadWebViewClient(PageLoadWebViewClient.DEFAULT_MODE));
        webView.loadUrl(getIntent().getStringExtra("url"));
        findViewById(R.id.screenBack).setOnClickListener(new ActivityClickListener2(this, 20));
    }

    /** The screen's one clickable view is Back, which closes it. */
    public static void onViewClicked(NewsWebViewActivity activity, View view) {
        activity.finish();
    }
}
