package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;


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

    private static RecyclerView notes(PDFNotesDynamicActivity screen) {
        return screen.findViewById(R.id.pdfNotesList);
    }

    @Test
    public void notesScreenListsTheServersNotesAndOpensAFreeOne() throws Exception {
        Backend.online();
        PDFNotesDynamicActivity screen = Robolectric.buildActivity(PDFNotesDynamicActivity.class,
                new Intent().putExtra("is_notification", false)).setup().get();
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), Backend.waitFor(() -> notes(screen) != null && notes(screen).getChildCount() == 2));
        RecyclerView list = notes(screen);
        assertEquals("[Algebra Formula Sheet, Calculus Full Notes]", Backend.rowTexts(list, R.id.title_text).toString());

        list.getChildAt(0).findViewById(R.id.container).performClick();
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(viewer.getStringExtra("url").endsWith("files/algebra-formulas.pdf"));

        list.getChildAt(1).findViewById(R.id.container).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
