/*
 * The first test chains three backend reads through fetchTestAttemptWithUrl: the attempt on test
 * 88, the paper its answerUrl names, and the solutions at the selected title's question URL kept
 * in preferences. It ends at moveToResultFragment. The second test saves three papers through
 * TestViewModel and removes one through TestResultViewModel, reading the list back through the
 * first.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;

import java.util.List;
import java.util.stream.Collectors;

import listener.PairAdapter;
import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The result screen loads the learner's attempt, the paper it points to and the solutions, then opens; stored papers can be removed. */
@RunWith(RobolectricTestRunner.class)
public class TestResultViewModelTest {
    /**
     * The base URL returned by TestBackend.start, used to build the question URL.
     */
    private static String base;
    private Application app;

    @BeforeClass
    public static void backend() throws Exception {
        base = TestBackend.start();
    }

    @Before
    public void fresh() {
        LoginPrefs.instance = null;
        Backend.online();
        app = RuntimeEnvironment.getApplication();
        TestTitleModel title = new TestTitleModel();
        title.setId("88");
        title.setTestQuestionUrl(base + "api/fetchTestQuestionSolutions?test_id=88");
        // commit writes at once, so the view model sees these values within the test. Writing null
        // for TEST_PAPER_LIST removes the key, so papers saved by an earlier test do not remain.
        AppUtils.getPreferences(app).edit().putString("SELECTED_TEST_TITLE", new Gson().toJson(title)).putString("TEST_PAPER_LIST", null).commit();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void attemptPaperAndSolutionsAreLoadedInTurnAndTheResultOpens() throws Exception {
        JsonObject attempt = new JsonObject();
        attempt.addProperty("test_id", "88");
        attempt.addProperty("user_id", "-2");
        // The answerUrl keeps a literal "{base}" in its text instead of the address held in base.
        attempt.addProperty("answerUrl", "{base}api/fetchTestPaper?test_id=88");
        Backend.add("attempts", attempt);
        JsonObject paper = new JsonObject(), section = new JsonObject();
        paper.addProperty("id", "88");
        paper.addProperty("test_id", "88");
        paper.addProperty("title", "Mock 88");
        JsonArray sections = new JsonArray();
        sections.add(section);
        paper.add("testSectionModelArrayList", sections);
        Backend.add("fetchTestPaper", paper);
        // Two questions belong to test 88 and one to test 89; only q1 and q2 are expected back, in
        // insertion order.
        for (String[] q : new String[][]{{"88", "q1"}, {"88", "q2"}, {"89", "q3"}}) {
            JsonObject question = new JsonObject();
            question.addProperty("test_id", q[0]);
            question.addProperty("id", q[1]);
            Backend.add("questions", question);
        }

        Calls calls = new Calls();
        new TestResultViewModel(app).fetchTestAttemptWithUrl(calls.listener(PairAdapter.class), true);
        // The recorded arguments are the paper, the solution list and a third value that is
        // expected to be null.
        Object[] opened = calls.await("moveToResultFragment");
        assertEquals("Mock 88", ((TestPaperModel) opened[1]).getTitle());
        assertEquals("q1,q2", ((List<TestQuestionSolutionModel>) opened[2]).stream().map(TestQuestionSolutionModel::getId).collect(Collectors.joining(",")));
        assertNull(opened[3]);
        // No errorGeneratingReport call was made along the way.
        assertNull(calls.last("errorGeneratingReport"));
    }

    @Test
    public void removingAnAttemptDropsOnlyThatPaper() {
        TestViewModel tests = new TestViewModel(app);
        for (String id : new String[]{"1", "2", "3"}) {
            TestPaperModel p = new TestPaperModel();
            p.setId(id);
            tests.saveTestPaper(p);
        }
        // Removing id 2 keeps papers 1 and 3 in their order, as read back through the other view
        // model.
        new TestResultViewModel(app).removeTestAttempt("2");
        assertEquals("1,3", tests.getTestPaperList().stream().map(TestPaperModel::getId).collect(Collectors.joining(",")));
    }
}
