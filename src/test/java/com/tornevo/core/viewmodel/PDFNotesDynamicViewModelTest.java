/*
 * Runs two tests of PDFNotesDynamicViewModel against the test backend. One seeds materials with
 * categories and checks that asking for Maths returns only its titles, with loading ending false.
 * The other removes the pdf_note_categories collection for its duration to get an empty answer.
 * The backend store is shared static state, so the test changes it under the BackendServer class
 * lock and restores it in a finally block.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.JsonObject;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.LoginPrefs;

import java.util.List;
import java.util.stream.Collectors;

import listeners.PdfCategoryListener;
import listeners.PdfNotesListener;
import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Study material is listed by category; an empty category list shows the no-data layout. */
@RunWith(RobolectricTestRunner.class)
public class PDFNotesDynamicViewModelTest {
    private Application app;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void fresh() {
        LoginPrefs.instance = null;
        Backend.online();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void materialOfTheChosenCategoryIsListed() throws Exception {
        // Two of the three rows are Maths, so the expected list is Algebra then Geometry in
        // insertion order, with Optics left out.
        for (String[] m : new String[][]{{"Maths", "Algebra"}, {"Physics", "Optics"}, {"Maths", "Geometry"}}) {
            JsonObject r = new JsonObject();
            r.addProperty("category", m[0]);
            r.addProperty("title", m[1]);
            Backend.add("materials", r);
        }
        Calls calls = new Calls();
        // "Maths" and 0 are passed as they stand.
        new PDFNotesDynamicViewModel(app).getStudyMaterialUniqueCategoryByCategory(calls.listener(PdfNotesListener.class), "Maths", 0);
        assertEquals("Algebra,Geometry", ((List<StudyModel>) calls.await("setUniqueCategories")[1]).stream().map(StudyModel::getTitle).collect(Collectors.joining(",")));
        // last returns the most recent loading call, so this checks that the final loading state
        // is false.
        assertEquals(false, calls.last("loading")[1]);
    }

    @Test
    public void emptyCategoriesShowTheNoDataLayoutWithoutAMessage() throws Exception {
        com.google.gson.JsonElement seeded;
        synchronized (backend.BackendServer.class) {
            // Gson's remove returns the removed collection, which is kept so the finally block can
            // put it back for later tests in the same run.
            seeded = backend.BackendServer.store.remove("pdf_note_categories");
        }
        try {
            PDFNotesDynamicViewModel model = new PDFNotesDynamicViewModel(app);
            Calls calls = new Calls();
            model.getPDFNotesDynamic(calls.listener(PdfCategoryListener.class), false);
            // The first argument of setNoDataLayout is true, and the absence of any
            // setLayoutForNoResult call means no message was shown.
            assertEquals(true, calls.await("setNoDataLayout")[1]);
            assertNull(calls.last("setLayoutForNoResult"));
        } finally {
            // Restoring inside finally keeps the shared collection in place even when an assertion
            // above fails.
            synchronized (backend.BackendServer.class) {
                backend.BackendServer.store.add("pdf_note_categories", seeded);
            }
        }
    }
}
