/*
 * Robolectric test that builds the counselling web view activity with a url extra and checks,
 * through the WebView's shadow, that the page it loaded is that same address.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.tornevo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web pages that the app opens show the page their caller passes. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Test
    public void counsellingPageLoadsItsUrl() {
        CounsellingWebViewActivity screen = Robolectric.buildActivity(CounsellingWebViewActivity.class,
                new Intent().putExtra("url", "https://counselling.example/session/12")).setup().get();
        WebView page = screen.findViewById(R.id.counsellingWebView);
        // Robolectric's shadow WebView records the last loadUrl argument instead of fetching the
        // page.
        assertEquals("https://counselling.example/session/12", shadowOf(page).getLastLoadedUrl());
    }
}
