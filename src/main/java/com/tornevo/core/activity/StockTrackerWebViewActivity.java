/*
 * Shows the Stock Tracker web layout with a Back control that finishes the screen, and offers
 * URLReader to fetch a URL's body as text.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The Stock Tracker web screen; Back closes it. URLReader reads a script's text for WebViewScriptInjector. */
public class StockTrackerWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_stock_tracker_web_view);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public String URLReader(URL url) throws IOException {
        StringBuilder text = new StringBuilder();
        // The body is read as UTF-8, line by line, with '\n' after each line, so CRLF endings come
        // back as '\n'. Try-with-resources closes the stream even when reading throws, and the
        // IOException passes to the caller.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) text.append(line).append('\n');
        }
        return text.toString();
    }
}
