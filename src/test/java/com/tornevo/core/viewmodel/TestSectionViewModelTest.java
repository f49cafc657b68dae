package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;

import java.util.List;
import java.util.stream.Collectors;

import listeners.TestSectionListener;
import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Before a sectional test the learner picks its sections; Next is on only for a count between the title's minimum and maximum. */
@RunWith(RobolectricTestRunner.class)
public class TestSectionViewModelTest {
    private final Calls calls = new Calls();
    private final TestSectionListener listener = calls.listener(TestSectionListener.class);

    @BeforeClass
    public static void backend() throws Exception {
        // The first call starts the server; later calls reload its store from the seed, dropping
        // rows that another class added.
        TestBackend.start();
    }

    @Before
    public void fresh() {
        // Cleared before each test so nothing an earlier test left in this static field is reused.
        LoginPrefs.instance = null;
        Backend.online();
    }

    private static TestSectionViewModel forTitle(String id, String minimum, String maximum) {
        Application app = RuntimeEnvironment.getApplication();
        TestTitleModel title = new TestTitleModel();
        title.setId(id);
        title.setMinimumSection(minimum);
        title.setMaximumSection(maximum);
        // Written before the view model is built, because the limits in the first test and the id
        // in the second reach it only through this entry.
        AppUtils.getPreferences(app).edit().putString("SELECTED_TEST_TITLE", new Gson().toJson(title)).commit();
        return new TestSectionViewModel(app);
    }

    private static TestSectionServerModel section(String id, String title) {
        TestSectionServerModel s = new TestSectionServerModel();
        s.setSectionId(id);
        s.setSectionTitle(title);
        return s;
    }

    /**
     * Taps one section, then checks the latest activateNextButton and showMaximumSelectionMessage
     * values, naming the step in any failure.
     */
    private void swap(TestSectionViewModel model, String id, boolean next, boolean tooMany) {
        model.swapTestSectionServerModelList(listener, section(id, id));
        assertEquals("Next after " + id, next, calls.last("activateNextButton")[1]);
        assertEquals("too many after " + id, tooMany, calls.last("showMaximumSelectionMessage")[1]);
    }

    @Test
    public void choosingSectionsTogglesThemAndChecksTheLimits() {
        // With limits 2 to 3, a gives 1, which is too few; b and c give 2 and 3; d gives 4, so
        // Next goes off and the message shows, yet d stays chosen; tapping a again leaves 3.
        TestSectionViewModel model = forTitle("1", "2", "3");
        swap(model, "a", false, false);
        swap(model, "b", true, false);
        swap(model, "c", true, false);
        swap(model, "d", false, true);
        swap(model, "a", true, false); // a second tap takes it out again
        assertFalse(model.isSectionSelected(section("a", "")));
        assertTrue(model.isSectionSelected(section("d", "")));
        assertEquals(3, model.getTestSectionServerModelList().size());

        model.resetSelectedTestSection();
        assertTrue(model.getTestSectionServerModelList().isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sectionsOfTheChosenTestAreFetchedForTheView() throws Exception {
        for (String[] row : new String[][]{{"41", "s1", "Maths"}, {"41", "s2", "Reasoning"}, {"42", "s3", "English"}}) {
            JsonObject s = new JsonObject();
            s.addProperty("test_id", row[0]);
            s.addProperty("sectionId", row[1]);
            s.addProperty("sectionTitle", row[2]);
            Backend.add("test_sections", s);
        }
        // Of the three rows only s1 and s2 have test_id 41, so s3 of test 42 must not reach the
        // view.
        forTitle("41", "1", "2").fetchTestSectionList(listener);
        List<TestSectionServerModel> shown = (List<TestSectionServerModel>) calls.await("setView")[1];
        // the reply's order, reversed
        assertEquals("Reasoning,Maths", shown.stream().map(TestSectionServerModel::getSectionTitle).collect(Collectors.joining(",")));
    }
}
