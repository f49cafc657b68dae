/*
 * Checks the finance screens against records added to the backend. The finance home fragment must
 * fill its four lists and open the news reader, the full news list and the share search. The share
 * search must show only names holding the typed text. The stock tracker must save a favourite and
 * a current company in the app's preferences. Each test adds records with Backend.add, builds the
 * screen and waits for rows before reading them with Backend.rowTexts.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.fragment.FinanceMainHomeFragment;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The finance home lists the market server's indices, top gainers, losers and news; shares are searched; the stock tracker tracks a company. */
@RunWith(RobolectricTestRunner.class)
public class StockTrackerTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void financeHomeListsTopGainersLosersAndNewsAndOpensTheirScreens() throws Exception {
        Backend.online();
        Backend.add("sensex_nifty", Backend.record("{'title': 'SENSEX', 'value': '72010.5', 'today_value': '-120.4'}"));
        Backend.add("top_gainers", Backend.record("{'title': 'Alpha Steel', 'LTP': 120.5, 'change': '3.5', 'PChange': '2.9'}"));
        Backend.add("top_loosers", Backend.record("{'title': 'Beta Power', 'LTP': 80.0, 'change': '-1.2', 'PChange': '-1.5'}"));
        Backend.add("trending_news", Backend.record("{'title': 'Markets rally', 'pubDate': 'Mon, 01 Jan 2024 10:00:00 +0000', 'link': 'https://news.example/rally'}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FinanceMainHomeFragment home = new FinanceMainHomeFragment();
        // commitNow attaches the fragment synchronously, so its views can be found on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        RecyclerView sensex = host.findViewById(R.id.financeSensexList), gainers = host.findViewById(R.id.financeGainersList),
                losers = host.findViewById(R.id.financeLosersList), news = host.findViewById(R.id.financeNewsList);
        // Each list must show exactly one row, matching the single record added to each collection
        // above.
        assertTrue(Backend.waitFor(() -> sensex.getChildCount() == 1 && gainers.getChildCount() == 1 && losers.getChildCount() == 1 && news.getChildCount() == 1));
        assertEquals("[SENSEX]", Backend.rowTexts(sensex, R.id.first_text_view).toString());
        assertEquals("[-120.4]", Backend.rowTexts(sensex, R.id.third_text_view).toString());
        assertEquals("[Alpha Steel]", Backend.rowTexts(gainers, R.id.title).toString());
        // The change text puts PChange first with a percent sign and change in brackets, so 2.9
        // and 3.5 give "2.9%(3.5)".
        assertEquals("[2.9%(3.5)]", Backend.rowTexts(gainers, R.id.change).toString());
        assertEquals("[Beta Power]", Backend.rowTexts(losers, R.id.title).toString());

        // Read more on the news row opens NewsWebViewActivity with the record's link as its "url"
        // extra.
        news.getChildAt(0).findViewById(R.id.read_more).performClick();
        Intent read = shadowOf(host).getNextStartedActivity();
        assertEquals(NewsWebViewActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("https://news.example/rally", read.getStringExtra("url"));
        host.findViewById(R.id.financeNewsAll).performClick();
        // The intent started by the "all" news button is used to build the full news list screen.
        TrendingNewsListActivity all = Robolectric.buildActivity(TrendingNewsListActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("[Markets rally]", Backend.rowTexts(all.findViewById(R.id.trendingNewsList), R.id.title).toString());
        host.findViewById(R.id.financeSearchShares).performClick();
        assertEquals(SearchSharesActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchSharesListsTheSharesWhoseNameHoldsTheTypedWords() throws Exception {
        Backend.online();
        Backend.add("all_shares", Backend.record("{'securityName': 'Gamma Textiles'}"));
        Backend.add("all_shares", Backend.record("{'securityName': 'Delta Motors'}"));
        SearchSharesActivity screen = Robolectric.buildActivity(SearchSharesActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.searchSharesInput)).setText("gamma");
        // Advances the main looper's clock by 400 ms, so any task the typing posted with a delay
        // of up to that runs before the list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        RecyclerView list = screen.findViewById(R.id.searchSharesList);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        // Lowercase "gamma" still matches "Gamma Textiles", while "Delta Motors" is left out.
        assertEquals("[Gamma Textiles]", Backend.rowTexts(list, R.id.txt_progress).toString());
    }

    @Test
    public void stockTrackerListsTheCompaniesTracksOneAndMakesATappedOneCurrent() throws Exception {
        Backend.online();
        Backend.add("stock_companies", Backend.record("{'id': '5', 'title': 'Omega Labs'}"));
        StockTrackerActivity screen = Robolectric.buildActivity(StockTrackerActivity.class).setup().get();
        RecyclerView grid = screen.findViewById(R.id.stockTrackerList);
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(grid, R.id.title).contains("Omega Labs")));
        // Uses the title's position in rowTexts as the grid's child index to reach the matching
        // row.
        android.view.View row = grid.getChildAt(Backend.rowTexts(grid, R.id.title).indexOf("Omega Labs"));
        // Tapping icon_2 adds the company to the STOCK_FAVOURITES preference string.
        row.findViewById(R.id.icon_2).performClick();
        assertTrue(AppUtils.getPreferences(screen).getString("STOCK_FAVOURITES", "").contains("Omega Labs"));
        // Tapping the row itself closes the tracker and saves the company as CURRENT_STOCK.
        row.performClick();
        assertTrue(screen.isFinishing());
        assertTrue(AppUtils.getPreferences(screen).getString("CURRENT_STOCK", "").contains("Omega Labs"));
    }
}
