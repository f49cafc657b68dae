/*
 * Robolectric tests that put current-affairs, bytes and blog records on the test backend, build
 * the screens or fragments that list them, and check the rows shown and the intent or fragment
 * that a click produces. Each test calls Backend.online() and adds its own records before it
 * builds a screen. Lists fill asynchronously, so every row check goes through Backend.waitFor.
 * Fragments that have no activity of their own are added to a bare FragmentActivity by host.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import app.ui.NewBlogsFragment;
import fragments.CaFragment;
import fragments.CurrentAffairBytesFragment;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Current affairs open in the viewer or the web view; the daily cards open in place; the bytes and the blogs open their links. */
@RunWith(RobolectricTestRunner.class)
public class CurrentAffairsTest {

    /**
     * JUnit runs this once before any test in the class, which is why it must be static; every
     * test then talks to the same running backend.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void currentAffairsListedAPdfOpensInTheViewerAPageInTheWebView() throws Exception {
        // Switches the backend to its online mode before any records are added and before the
        // screen loads them.
        Backend.online();
        // The two records differ in whether pdfLink ends in .pdf; the assertions below expect the
        // first to open PdfViewerActivity with that link as its url extra and the second to open
        // WebViewActivity.
        Backend.add("current_affairs", Backend.record("{'id': '3', 'title': 'Budget Highlights', 'pdfLink': 'https://ca.example/budget.pdf'}"));
        Backend.add("current_affairs", Backend.record("{'id': '4', 'title': 'Monsoon Session', 'pdfLink': 'https://ca.example/monsoon'}"));
        CurrentAffairsActivity screen = Robolectric.buildActivity(CurrentAffairsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // waitFor returns whether the condition came true, so assertTrue fails the test if the two
        // rows never load.
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        // rowTexts collects the text of the given view from each row in order, and the list's
        // toString gives the bracketed form compared here.
        assertEquals("[Budget Highlights, Monsoon Session]", Backend.rowTexts(list, R.id.title_text).toString());
        list.getChildAt(0).findViewById(R.id.action_layout).performClick();
        // getNextStartedActivity removes the intent it returns, so the call after the second click
        // sees that click's intent and not this one.
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("https://ca.example/budget.pdf", pdf.getStringExtra("url"));
        list.getChildAt(1).findViewById(R.id.action_layout).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());

        // commitNow runs the replace synchronously, so CaFragment's views exist before
        // findViewById looks for caList.
        screen.getSupportFragmentManager().beginTransaction().replace(R.id.share_or_view_click_listener_view, new CaFragment()).commitNow();
        RecyclerView cards = screen.findViewById(R.id.caList);
        assertTrue(Backend.waitFor(() -> cards.getChildCount() == 2));
        assertEquals("[Budget Highlights, Monsoon Session]", Backend.rowTexts(cards, R.id.folderNameText).toString());
        // Clicking the second card, the non-PDF link, does not start an activity; it adds a
        // fragment tagged WebViewFragment, which is then awaited and whose url argument is
        // checked.
        cards.getChildAt(1).findViewById(R.id.viewOrAddFolderLayout).performClick();
        assertTrue(Backend.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("WebViewFragment") != null));
        assertEquals("https://ca.example/monsoon", screen.getSupportFragmentManager().findFragmentByTag("WebViewFragment").getArguments().getString("url"));
    }

    @Test
    public void bytesShowTheServersCardsAndACardOpensItsLink() throws Exception {
        Backend.online();
        // The second byte has every field empty, and the adapter is still expected to count it.
        Backend.add("current_affair_bytes", Backend.record("{'imageUrl': '', 'dateTime': '2024-03-01 09:30:00', 'link': 'https://ca.example/byte-1'}"));
        Backend.add("current_affair_bytes", Backend.record("{'imageUrl': '', 'dateTime': '', 'link': ''}"));
        FragmentActivity host = host(new CurrentAffairBytesFragment());
        ViewPager pager = host.findViewById(R.id.bytesPager);
        // The ViewPager creates page views only after layout, so the wait also requires at least
        // one child before a page is clicked.
        assertTrue(Backend.waitFor(() -> pager.getAdapter().getCount() == 2 && pager.getChildCount() > 0));
        pager.getChildAt(0).findViewById(R.id.card_view_2).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://ca.example/byte-1", open.getDataString());
    }

    @Test
    public void bytesComingBackFromTheBackStackAreNotShownTwice() throws Exception {
        Backend.online();
        // Plain double-quoted JSON, because this string goes straight into the preferences rather
        // than through Backend.record.
        String card = "{\"imageUrl\": \"\", \"dateTime\": \"\", \"link\": \"\"}";
        // commit writes synchronously, so the three cards are in BYTES_LIST before the fragment is
        // created and reads them.
        com.tornevo.core.utils.AppUtils.getPreferences(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("BYTES_LIST", "[" + card + ", " + card + ", " + card + "]").commit();
        CurrentAffairBytesFragment bytes = new CurrentAffairBytesFragment();
        FragmentActivity host = host(bytes);
        // Detaching and then attaching destroys and recreates the fragment's view, as a return
        // from the back stack does; the adapter must still hold 3 cards, not 6.
        host.getSupportFragmentManager().beginTransaction().detach(bytes).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(bytes).commitNow();
        assertEquals(3, ((ViewPager) host.findViewById(R.id.bytesPager)).getAdapter().getCount());
    }

    @Test
    public void blogsListedAndAPostOpensInTheWebView() throws Exception {
        Backend.online();
        Backend.add("blogs", Backend.record("{'id': '7', 'title': 'How to revise in a week', 'thumbnail': '', 'contentUrl': 'https://blog.example/revise'}"));
        FragmentActivity host = host(new NewBlogsFragment());
        RecyclerView list = host.findViewById(R.id.recycler_view);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        assertEquals("[How to revise in a week]", Backend.rowTexts(list, R.id.title_view_2).toString());
        // The row itself takes the click, and assertNotNull gives a clear failure before the url
        // extra is read.
        list.getChildAt(0).performClick();
        Intent post = shadowOf(host).getNextStartedActivity();
        assertNotNull(post);
        assertEquals("https://blog.example/revise", post.getStringExtra("url"));
    }

    @Test
    public void aCurrentAffairIsSharedAsText() throws Exception {
        Backend.online();
        // The record is kept in a variable so the finally block can remove that same object from
        // the store.
        com.google.gson.JsonObject affair = Backend.record("{'id': '5', 'title': 'Union Budget', 'pdfLink': 'https://ca.example/union.pdf'}");
        Backend.add("current_affairs", affair);
        try {
            CurrentAffairsActivity screen = Robolectric.buildActivity(CurrentAffairsActivity.class).setup().get();
            RecyclerView list = screen.findViewById(R.id.recyclerView);
            // The row is found by its title, not by position, because current_affairs may also
            // hold records that other tests added.
            assertTrue(Backend.waitFor(() -> Backend.rowTexts(list, R.id.title_text).contains("Union Budget")));
            list.getChildAt(Backend.rowTexts(list, R.id.title_text).indexOf("Union Budget")).findViewById(R.id.share_button).performClick();
            Intent share = shadowOf(screen).getNextStartedActivity();
            // The share goes through a chooser whose EXTRA_INTENT holds the actual send intent,
            // and that intent's text must contain the PDF link.
            assertEquals(Intent.ACTION_CHOOSER, share.getAction());
            assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains("https://ca.example/union.pdf"));
        } finally {
            // Removes the record under the BackendServer class lock, so later tests do not find it
            // in current_affairs.
            synchronized (backend.BackendServer.class) {
                backend.BackendServer.store.getAsJsonArray("current_affairs").remove(affair);
            }
        }
    }

    /**
     * Builds a bare FragmentActivity and adds the fragment to android.R.id.content with commitNow,
     * so the fragment's views are ready when this returns.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }
}
