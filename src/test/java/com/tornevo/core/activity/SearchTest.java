/*
 * Seeds two products on the shared test server and drives StoreSearchActivity through an empty
 * search, a real one and a clear. The waits poll the screen's isLoading flag and the adapter's
 * count, since results come from the server after the tap.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The store search: the server's products whose title holds the query; an empty query asks nothing; clear empties the list. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static void product(String id, String title) {
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("title", title);
        p.addProperty("image", "");
        Backend.add("products", p);
    }

    @Test
    public void storeSearchListsTheMatchingProducts() throws Exception {
        Backend.online();
        product("160", "Geometry Workbook");
        product("161", "Chemistry Workbook");
        StoreSearchActivity search = Robolectric.buildActivity(StoreSearchActivity.class).setup().get();
        RecyclerView list = search.findViewById(R.id.recycler_view);

        search.findViewById(R.id.search_icon).performClick();
        // The result is not asserted; the count check below decides the test.
        Backend.waitFor(() -> false == search.isLoading);
        assertEquals(0, list.getAdapter().getItemCount());

        ((EditText) search.findViewById(R.id.search_text)).setText(" geometry ");
        // The query set just above is lower case and padded with spaces, yet it must match
        // Geometry Workbook alone, so the search trims the query and ignores letter case.
        search.findViewById(R.id.search_icon).performClick();
        assertTrue(Backend.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        assertEquals("[Geometry Workbook]", Backend.rowTexts(list, R.id.course_title_2).toString());

        search.findViewById(R.id.clear_search).performClick();
        // Clearing takes effect with no wait: the list and the field are empty right after the
        // tap.
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals("", ((EditText) search.findViewById(R.id.search_text)).getText().toString());
    }
}
