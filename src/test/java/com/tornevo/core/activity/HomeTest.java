/*
 * Checks MainActivity's home sections against records queued on the test server. Two shortcuts
 * start their screens, a test series row swaps a titles list into mainFrame, a quick link opens
 * WebViewActivity on its URL, and a product link opens the store product. A fresh sign-in is
 * written before each test; the helpers build records from key-value pairs and find a row by its
 * txt_progress text.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.util.List;

import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home under MainActivity's title: its shortcuts, the server's test series and quick links. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signedIn() throws Exception {
        // Cleared so that no LoginPrefs instance from an earlier test is reused before the new
        // sign-in.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Ravi", "ravi@example.org", "9000000016", "secret16");
    }

    /**
     * Takes keys and values in alternating order, so record("id", "160", "title", "Quiz") gives
     * {"id":"160","title":"Quiz"}; an odd count throws on the missing last value.
     */
    private static JsonObject record(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.addProperty(pairs[i], pairs[i + 1]);
        return o;
    }

    private static View row(RecyclerView list, String text) throws Exception {
        // A one-slot array carries the row out of the lambda, which can only capture effectively
        // final locals.
        View[] found = new View[1];
        // The result of waitFor is ignored, so a row that never appears comes back as null and the
        // caller fails when it uses it.
        Backend.waitFor(() -> {
            List<String> texts = Backend.rowTexts(list, R.id.txt_progress);
            found[0] = texts.contains(text) ? list.getChildAt(texts.indexOf(text)) : null;
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void shortcutsOpenTheirScreensAndATestSeriesItsTitles() throws Exception {
        Backend.add("test_series", record("id", "160", "title", "Home Geometry Series", "price", "0", "offerPrice", "0", "isPaid", "0"));
        Backend.add("test_titles", record("id", "161", "title", "Geometry Quiz 1", "testSeriesId", "160", "freeFlag", "1", "attemptEnabled", "1"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        ViewGroup shortcuts = home.findViewById(R.id.home_shortcuts);
        // Shortcut 0 starts the test series screen, and shortcut 2 starts the live class screen
        // titled "Featured Videos"; child 1 is not clicked.
        shortcuts.getChildAt(0).performClick();
        assertEquals(TestSeriesActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        shortcuts.getChildAt(2).performClick();
        Intent featured = shadowOf(home).getNextStartedActivity();
        assertEquals(NavigationLiveClassActivity.class.getName(), featured.getComponent().getClassName());
        assertEquals("Featured Videos", featured.getStringExtra("title"));

        View series = row(home.findViewById(R.id.home_test_series), "Home Geometry Series");
        series.performClick();
        // The series opens in a fragment instead of a new activity, so the test waits for
        // mainFrame to hold one.
        assertTrue(Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainFrame) != null));
        // The fragment's root view is expected to be the titles RecyclerView itself.
        RecyclerView titles = (RecyclerView) home.getSupportFragmentManager().findFragmentById(R.id.mainFrame).getView();
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(titles, R.id.name_edit_text).contains("Geometry Quiz 1")));
    }

    @Test
    public void aQuickLinkOpensItsPage() throws Exception {
        Backend.add("getQuickLinks", record("id", "162", "title", "Exam Calendar", "link", "https://example.org/calendar"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        row(home.findViewById(R.id.home_quick_links), "Exam Calendar").performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.org/calendar", page.getStringExtra("url"));
        // The captured intent builds the page, which must show its toolbar and load the link's
        // URL.
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(View.VISIBLE, web.findViewById(R.id.toolbar_view).getVisibility());
        assertEquals("https://example.org/calendar", shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void aDynamicLinkOpensItsProductOnceTheSettingsAreLoaded() throws Exception {
        // Given a VIEW intent, DynamicLinksActivity is expected to finish on its own and start
        // StoreActivity with id "2", the last path segment of the link.
        DynamicLinksActivity landing = Robolectric.buildActivity(DynamicLinksActivity.class,
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://example.org/product/2"))).setup().get();
        assertTrue(Backend.waitFor(landing::isFinishing));
        Intent product = shadowOf(landing).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("2", product.getStringExtra("id"));
    }
}
