/*
 * Drives the study-material and e-book screens against the test server. Each test seeds
 * `materials` records through Backend, builds the screen with Robolectric, waits for its list to
 * fill, then taps rows. A free item's price tap is checked through the activity the screen starts
 * next, and a paid item's buy through the latest dialog. The third test enters through the home
 * screen's shortcut and replays the started intent into the study-material screen, so the list
 * must be filtered by each record's type. The server is started before every test.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The study material and e-book screens list the server's items of their type (the home's e-books shortcut lists e-books); a free one opens in the PDF viewer, a paid one's buy opens the payment sheet. */
@RunWith(RobolectricTestRunner.class)
public class StudyMaterialTest {

    /**
     * Starts the test server before every test, ahead of the Backend seeding each test does first.
     */
    @Before
    public void backend() throws Exception {
        TestBackend.start();
    }


    @Test
    public void studyMaterialListedAndAFreeOneOpensInTheViewer() throws Exception {
        Backend.online();
        // Two type '11' records: a free one with saveFlag '1' and a paid one at price 99. The url
        // check below matches only the end of the link, whatever '{base}' becomes.
        Backend.add("materials", JsonParser.parseString("{'id': '71', 'type': '11', 'title': 'Trigonometry Tables', 'freeStatus': '1', 'purchasedStatus': '0',"
                + " 'price': '0', 'pdfLink': '{base}files/trig-tables.pdf', 'saveFlag': '1'}").getAsJsonObject());
        Backend.add("materials", JsonParser.parseString("{'id': '72', 'type': '11', 'title': 'Geometry Workbook', 'freeStatus': '0', 'purchasedStatus': '0',"
                + " 'price': '99', 'pdfLink': '{base}files/geometry.pdf'}").getAsJsonObject());
        StudyMaterialActivity screen = Robolectric.buildActivity(StudyMaterialActivity.class).setup().get();
        // The failure message is evaluated before waitFor runs, so it reports whether the no-data
        // header was showing right after setup. The wait passes once the list has at least one
        // laid-out row.
        assertTrue("no-data header shown: " + (screen.findViewById(R.id.header_view) != null && screen.findViewById(R.id.header_view).isShown()),
                Backend.waitFor(() -> screen.findViewById(R.id.sections_list) != null && ((RecyclerView) screen.findViewById(R.id.sections_list)).getChildCount() > 0));
        RecyclerView list = screen.findViewById(R.id.sections_list);
        // This is the adapter's count, not the laid-out children, so both seeded items must be in
        // the list even if only some rows are bound.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Trigonometry Tables", Backend.rowTexts(list, R.id.title_text).get(0));

        // Row 0 is the free item, so tapping its price starts the PDF viewer, whose intent carries
        // the url and the record's saveFlag as 'save_flag'.
        list.getChildAt(0).findViewById(R.id.price_text).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("url").endsWith("files/trig-tables.pdf"));
        assertEquals("1", viewer.getStringExtra("save_flag"));

        // The paid row is scrolled to and the main looper idled so RecyclerView binds position 1;
        // findViewHolderForAdapterPosition returns null for an unbound position.
        list.scrollToPosition(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.buy_button).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        // The payment sheet's price_label holds the paid item's title.
        assertEquals("Geometry Workbook", ((android.widget.TextView) sheet.findViewById(R.id.price_label)).getText().toString());
    }

    @Test
    public void eBooksListedAFreeOneOpensInTheViewerAndAPaidOnesBuyOpensThePaymentSheet() throws Exception {
        Backend.online();
        Backend.add("materials", JsonParser.parseString("{'id': '73', 'type': '1', 'title': 'Indian Polity E-Book', 'freeStatus': '1', 'purchasedStatus': '0',"
                + " 'price': '0', 'pdfLink': '{base}files/polity.pdf', 'saveFlag': '0'}").getAsJsonObject());
        Backend.add("materials", JsonParser.parseString("{'id': '74', 'type': '1', 'title': 'Modern History E-Book', 'freeStatus': '0', 'purchasedStatus': '0',"
                + " 'price': '149', 'pdfLink': '{base}files/history.pdf'}").getAsJsonObject());
        EBookActivity screen = Robolectric.buildActivity(EBookActivity.class, new Intent().putExtra("title", "EBook")).setup().get();
        RecyclerView list = screen.findViewById(R.id.eBookList);
        // Waits for laid-out rows and for exactly two e-book items in the adapter.
        assertTrue(Backend.waitFor(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 2));
        assertEquals("Indian Polity E-Book", Backend.rowTexts(list, R.id.title_text).get(0));
        list.getChildAt(0).findViewById(R.id.price_text).performClick();
        // Only the end of the started intent's url is checked here; this record's saveFlag '0' is
        // not asserted.
        assertTrue(shadowOf(screen).getNextStartedActivity().getStringExtra("url").endsWith("files/polity.pdf"));

        list.scrollToPosition(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.buy_button).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(sheet != null && sheet.isShowing());
        assertEquals("Modern History E-Book", ((android.widget.TextView) sheet.findViewById(R.id.price_label)).getText().toString());
    }

    @Test
    public void theHomesEBooksShortcutListsTheEBooks() throws Exception {
        // Clears the static LoginPrefs instance so no earlier test's sign-in stays in it before
        // this test signs in.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Uma", "uma@example.org", "9000000075", "secret75");
        // One type '1' e-book and one type '11' study item. The expected list below holds only the
        // e-book, so the shortcut's screen must leave the other type out.
        Backend.add("materials", JsonParser.parseString("{'id': '75', 'type': '1', 'title': 'Geography E-Book', 'freeStatus': '1', 'purchasedStatus': '0',"
                + " 'price': '0', 'pdfLink': '{base}files/geography.pdf'}").getAsJsonObject());
        Backend.add("materials", JsonParser.parseString("{'id': '76', 'type': '11', 'title': 'Map Practice Sheets', 'freeStatus': '1', 'purchasedStatus': '0',"
                + " 'price': '0', 'pdfLink': '{base}files/maps.pdf'}").getAsJsonObject());
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.home_shortcuts)).getChildAt(6).performClick();
        // Robolectric does not launch started activities itself, so the intent the shortcut
        // started is handed to a fresh StudyMaterialActivity.
        StudyMaterialActivity screen = Robolectric.buildActivity(StudyMaterialActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(Backend.waitFor(() -> screen.findViewById(R.id.sections_list) != null && ((RecyclerView) screen.findViewById(R.id.sections_list)).getChildCount() > 0));
        // rowTexts gives the titles of laid-out rows in order; '[Geography E-Book]' shows that the
        // map sheets record was left out.
        assertEquals("[Geography E-Book]", Backend.rowTexts(screen.findViewById(R.id.sections_list), R.id.title_text).toString());
    }
}
