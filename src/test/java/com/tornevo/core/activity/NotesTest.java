/*
 * Robolectric tests cover the notes screens. They check PDFNotesDynamicActivity's category tabs
 * and lists, its free-note tap into PdfViewerActivity, the category screen's buy sheet for a paid
 * note, NoteActivity's category tabs, and a recreate that keeps a tab's notes. Lists are reached
 * through small finders that scan the pager's current children for the one showing a given title,
 * because a ViewPager holds only some pages as children at a time. Records are seeded by
 * collection name before each screen is built, and each wait is asserted, so a timeout fails the
 * test.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The notes screen lists the server's notes of a category; a free note opens in the PDF viewer (under the configured watermark) and shows its page, a paid one does not. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Starts the backend once, and every test of the class shares it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * Looks the list up again on each call because it may not exist until its page is attached.
     * Callers therefore call it inside their wait.
     */
    private static RecyclerView notes(PDFNotesDynamicActivity screen) {
        return screen.findViewById(R.id.pdfNotesList);
    }

    @Test
    public void notesScreenListsTheServersNotesAndOpensAFreeOne() throws Exception {
        Backend.online();
        PDFNotesDynamicActivity screen = Robolectric.buildActivity(PDFNotesDynamicActivity.class,
                new Intent().putExtra("is_notification", false)).setup().get();
        // The message carries the latest toast, so a failed load shows whatever the screen
        // reported.
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), Backend.waitFor(() -> notes(screen) != null && notes(screen).getChildCount() == 2));
        RecyclerView list = notes(screen);
        // These two titles come from the server's own notes, not from records seeded in this test.
        assertEquals("[Algebra Formula Sheet, Calculus Full Notes]", Backend.rowTexts(list, R.id.title_text).toString());

        list.getChildAt(0).findViewById(R.id.container).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The note's file is checked only by its path ending, since the part before files/ is not
        // fixed in this test.
        assertTrue(viewer.getStringExtra("url").endsWith("files/algebra-formulas.pdf"));

        list.getChildAt(1).findViewById(R.id.container).performClick();
        // A null next intent shows that tapping the second note launched nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aFreeNoteTappedOpensTheViewerOnItsFileUnderTheWatermark() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // The phone number given at sign-in is what the viewer's watermark is expected to show
        // below.
        Backend.signedIn("Lata", "lata@example.org", "9000000051", "secret51");
        Backend.startLoadsConfiguration(); // PDF watermark on
        Backend.add("pdf_note_categories", JsonParser.parseString("{'category': 'Optics'}").getAsJsonObject());
        Backend.add("pdf_notes", JsonParser.parseString("{'id': '31', 'subCategory': 'Optics', 'title': 'Lens Formulas', 'freeStatus': '1',"
                + " 'purchasedStatus': '0', 'price': '0', 'pdfLink': '{base}files/lens-formulas.pdf', 'saveFlag': '0'}").getAsJsonObject());
        // This record supplies the PDF's text, which must appear in the downloaded file inside the
        // PDF text-showing operator Tj.
        Backend.add("files", JsonParser.parseString("{'name': 'lens-formulas.pdf', 'text': '1/f = 1/v - 1/u'}").getAsJsonObject());
        PDFNotesDynamicActivity screen = Robolectric.buildActivity(PDFNotesDynamicActivity.class,
                new Intent().putExtra("is_notification", false)).setup().get();
        // Waiting for the tabs to become visible ensures the categories have loaded before page 1
        // is selected.
        assertTrue(Backend.waitFor(() -> screen.findViewById(R.id.pdfNotesTabs).getVisibility() == View.VISIBLE));
        ((ViewPager) screen.findViewById(R.id.pdfNotesPager)).setCurrentItem(1);
        RecyclerView[] optics = new RecyclerView[1];
        // The lookup is repeated inside the condition and kept in a one-element array, because the
        // lambda can only capture effectively final locals.
        assertTrue(Backend.waitFor(() -> (optics[0] = notesOf(screen, "Lens Formulas")) != null));
        optics[0].getChildAt(0).findViewById(R.id.container).performClick();

        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView watermark = viewer.findViewById(R.id.watermark_text);
        assertTrue(watermark.isShown());
        assertEquals("9000000051", watermark.getText().toString());
        View document = viewer.findViewById(R.id.pdf_view), content = viewer.findViewById(android.R.id.content);
        // Sizes are compared only after laidOut() returns true, so the views have been measured.
        // The PDF view must then exactly fill the content area.
        assertTrue(PlayersTest.laidOut() && document.getHeight() > 0);
        assertEquals(content.getWidth() + "x" + content.getHeight(), document.getWidth() + "x" + document.getHeight());
        assertTrue(Backend.waitFor(() -> PdfViewerActivity.getDownloadedFile(viewer) != null));
        // ISO-8859-1 maps each byte to one char, so the binary PDF bytes pass into the string
        // unchanged for the text checks.
        String file = new String(java.nio.file.Files.readAllBytes(PdfViewerActivity.getDownloadedFile(viewer).toPath()), "ISO-8859-1");
        assertTrue(file, file.startsWith("%PDF") && file.contains("(1/f = 1/v - 1/u) Tj"));
        // A page count of 1 shows the viewer parsed the downloaded file, not merely fetched it.
        assertTrue(Backend.waitFor(() -> ((com.github.barteksc.pdfviewer.PDFView) document).getPageCount() == 1));
        assertEquals(View.GONE, viewer.findViewById(R.id.error_image).getVisibility());
        // Both the error image and the progress bar being gone means loading ended without error.
        assertEquals(View.GONE, viewer.findViewById(R.id.progress_bar_3).getVisibility());
    }

    @Test
    public void aCategorysNotesListedAndAPaidOnesBuyOpensItsPaymentSheet() throws Exception {
        Backend.online();
        Backend.startLoadsConfiguration();
        // freeStatus 0 and purchasedStatus 0 with a price of 149 give the row a Buy Now action
        // instead of opening the file.
        Backend.add("pdf_notes", Backend.record("{'id': '41', 'subCategory': 'Acoustics', 'title': 'Sound Waves', 'freeStatus': '0',"
                + " 'purchasedStatus': '0', 'price': '149', 'pdfLink': '{base}files/sound.pdf'}"));
        PDFDynamicCategoryActivity screen = Robolectric.buildActivity(PDFDynamicCategoryActivity.class,
                new Intent().putExtra("category", "Acoustics")).setup().get();
        RecyclerView list = screen.findViewById(R.id.pdfNotesList);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        assertEquals("[Sound Waves]", Backend.rowTexts(list, R.id.title_text).toString());
        assertEquals("[Buy Now]", Backend.rowTexts(list, R.id.buy_text).toString());
        list.getChildAt(0).findViewById(R.id.buy_text).performClick();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The sheet must be a material BottomSheetDialog. Its price_label shows the note's title
        // and its total text includes the price 149.
        assertTrue(sheet instanceof com.google.android.material.bottomsheet.BottomSheetDialog && sheet.isShowing());
        assertEquals("Sound Waves", ((android.widget.TextView) sheet.findViewById(R.id.price_label)).getText().toString());
        assertTrue(((android.widget.TextView) sheet.findViewById(R.id.total_price_text)).getText().toString().contains("149"));
    }

    @Test
    public void notesScreenShowsACategoryTabPerServerCategoryAndItsNotes() throws Exception {
        Backend.online();
        Backend.add("note_categories", Backend.record("{'category': 'Botany'}"));
        // NoteActivity reads the note_categories and materials collections, not the PDF screen's,
        // and matches each note to its tab by category.
        Backend.add("materials", Backend.record("{'id': '45', 'category': 'Botany', 'title': 'Plant Cells', 'freeStatus': '1', 'purchasedStatus': '0',"
                + " 'price': '0', 'pdfLink': '{base}files/cells.pdf'}"));
        NoteActivity screen = Robolectric.buildActivity(NoteActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tab_layout);
        // The seeded category is expected as the last tab, after any the server already has.
        assertTrue(Backend.waitFor(() -> tabs.getTabCount() > 0 && "Botany".contentEquals(tabs.getTabAt(tabs.getTabCount() - 1).getText())));
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        RecyclerView[] notes = new RecyclerView[1];
        // Each poll looks the list up again through shownNotes, since the selected tab's page may
        // not be a pager child yet.
        assertTrue(Backend.waitFor(() -> (notes[0] = shownNotes(screen)) != null && Backend.rowTexts(notes[0], R.id.title_text).contains("Plant Cells")));
        assertEquals("[Plant Cells]", Backend.rowTexts(notes[0], R.id.title_text).toString());
    }

    @Test
    public void aCategorysTabStillListsOnlyItsNotesWhenTheScreenIsRecreated() throws Exception {
        Backend.online();
        Backend.add("pdf_note_categories", Backend.record("{'category': 'Geology'}"));
        Backend.add("pdf_notes", Backend.record("{'id': '61', 'subCategory': 'Geology', 'title': 'Rock Types', 'freeStatus': '1', 'purchasedStatus': '0',"
                + " 'price': '0', 'pdfLink': '{base}files/rocks.pdf'}"));
        // The controller is kept rather than only the activity, so recreate can be called on it
        // later.
        ActivityController<PDFNotesDynamicActivity> screen = Robolectric.buildActivity(PDFNotesDynamicActivity.class,
                new Intent().putExtra("is_notification", false)).setup();
        com.google.android.material.tabs.TabLayout tabs = screen.get().findViewById(R.id.pdfNotesTabs);
        // More than one tab means the seeded category was added after at least one other tab, and
        // the last tab is the one selected.
        assertTrue(Backend.waitFor(() -> tabs.getTabCount() > 1));
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        assertTrue(Backend.waitFor(() -> notesOf(screen.get(), "Rock Types") != null));

        // recreate destroys the activity and builds a new instance through the same controller, so
        // the tab's notes must load again.
        PDFNotesDynamicActivity again = screen.recreate().get();
        assertTrue(Backend.waitFor(() -> notesOf(again, "Rock Types") != null));
        // The exact list checks that no other category's notes ended up in the restored tab.
        assertEquals("[Rock Types]", Backend.rowTexts(notesOf(again, "Rock Types"), R.id.title_text).toString());
    }

    /**
     * Scans the pager's children for a list with an adapter and a row titled Plant Cells. The cast
     * assumes each child is itself a RecyclerView.
     */
    private static RecyclerView shownNotes(NoteActivity screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            RecyclerView list = (RecyclerView) pager.getChildAt(i);
            if (list.getAdapter() != null && list.getChildCount() > 0 && Backend.rowTexts(list, R.id.title_text).contains("Plant Cells")) return list;
        }
        return null;
    }

    /** The notes list of the pager's pages that shows a note of this title. */
    private static RecyclerView notesOf(PDFNotesDynamicActivity screen, String title) {
        ViewPager pager = screen.findViewById(R.id.pdfNotesPager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Here each pager child is a page layout holding pdfNotesList, so a child without that
            // list is skipped.
            RecyclerView list = pager.getChildAt(i).findViewById(R.id.pdfNotesList);
            if (list != null && Backend.rowTexts(list, R.id.title_text).contains(title)) return list;
        }
        return null;
    }
}
