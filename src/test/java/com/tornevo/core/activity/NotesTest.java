package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import java.util.ArrayList;
import java.util.List;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The notes screen lists the server's notes of a category; a free note opens in the PDF viewer, a paid one does not. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static List<View> rows(PDFNotesDynamicActivity screen) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = screen.findViewById(R.id.pdfNotesList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.title_text)).getText().toString();
    }

    @Test
    public void notesScreenListsTheServersNotesAndOpensAFreeOne() throws Exception {
        Backend.online();
        PDFNotesDynamicActivity screen = Robolectric.buildActivity(PDFNotesDynamicActivity.class,
                new Intent().putExtra("is_notification", false)).setup().get();
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), Backend.waitFor(() -> rows(screen).size() == 2));
        List<View> rows = rows(screen);
        assertEquals("Algebra Formula Sheet", title(rows.get(0)));
        assertEquals("Calculus Full Notes", title(rows.get(1)));

        rows.get(0).findViewById(R.id.container).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("url").endsWith("files/algebra-formulas.pdf"));

        rows.get(1).findViewById(R.id.container).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
