/*
 * Drives one end-to-end Robolectric flow against a local test backend. It seeds a free series with
 * one title, two sections, two questions and a rival's attempt. It then walks from the series list
 * through the section picker into the test, submits one answer, and checks the result screen's
 * score, rank, leaderboard and solutions. Each screen hand-off goes through open, which waits for
 * the current activity to start the next one and builds that screen from the same intent, so the
 * steps must run in this order. The until helper lets the main looper run in 20 ms slices while
 * polling a condition, so background loads and posted UI work can finish between assertions.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A test series of its own, from the Tests tile: its title, the sections chosen, the attempt submitted, and the result (offered at the end, and by the title's View Result) with score by section, rank, top scorers and solutions. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesResultTest {

    /**
     * Starts the shared backend once for the class; the test seeds it through Backend.add, so it
     * must be running before any test body runs.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    @Config(qualifiers = "h1200dp") // a tall screen: the result, its leaderboard and its solutions at once
    public void sectionsChosenThenAttemptGetsRankAndLeaderboard() throws Exception {
        // Clears the LoginPrefs instance held in the static field so the screens below do not
        // reuse one left by an earlier test in the same process.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Asha Verma", "asha.sections@school.example", "9000000101", "secret-71");
        // Id 71 ties everything seeded here together: the title's testSeriesId, each section's and
        // question's testId, and the rival attempt's test_id.
        Backend.add("test_series", Backend.record("{'id':'71','title':'Physics Sections Series','isPaid':'0','price':'0','offerPrice':'0'}"));
        // showSectionSelector with minimum 1 and maximum 2 sends the start through the section
        // picker; showResult 1 is what the result checks further down depend on.
        Backend.add("test_titles", Backend.record("{'id':'71','title':'Physics Sections Mock','testSeriesId':'71','time':'10','questions':'2','marks':'2',"
                + "'freeFlag':'1','attemptEnabled':'1','showResult':'1','showSectionSelector':'1','minimumSection':'1','maximumSection':'2',"
                + "'testQuestionUrl':'{base}api/getTestQuestions?test_id=71'}"));
        // Mechanics is compulsory (isOptional 0) and Optics optional; the picker's enabled Next
        // button and the selection checks depend on that split.
        Backend.add("test_sections", Backend.record("{'testId':'71','sectionId':'711','sectionTitle':'Mechanics','isOptional':'0'}"));
        Backend.add("test_sections", Backend.record("{'testId':'71','sectionId':'712','sectionTitle':'Optics','isOptional':'1'}"));
        // Each question is worth 1 positive mark with no negative marks and answer 1, so answering
        // only this one scores 1.0 of 2.
        Backend.add("questions", Backend.record("{'id':'7101','testId':'71','sectionId':'711','question':'F = m * ?','option1':'a','option2':'v',"
                + "'option3':'t','option4':'50%','answer':'1','positiveMarks':'1','negativeMarks':'0','questionType':'1'}"));
        Backend.add("questions", Backend.record("{'id':'7102','testId':'71','sectionId':'712','question':'Light bends by ?','option1':'refraction',"
                + "'option2':'gravity','option3':'sound','option4':'heat','answer':'1','positiveMarks':'1','negativeMarks':'0','questionType':'1'}"));
        // The rival's score of 2 beats the 1.0 scored below, which is why the expected rank is 2
        // and the rival heads the top scorers.
        Backend.add("users", Backend.record("{'id':'7199','name':'Ravi Kumar'}"));
        Backend.add("attempts", Backend.record("{'test_id':'71','user_id':'7199','score':2}"));

        // setup() takes the activity through create, start and resume, after which its series list
        // fills in asynchronously.
        TestSeriesActivity home = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView series = home.findViewById(R.id.testSeriesList);
        // Waits for an adapter and at least two rows; the seeded series is then read from the
        // final position.
        assertTrue(until(() -> series.getAdapter() != null && series.getAdapter().getItemCount() > 1));
        int last = series.getAdapter().getItemCount() - 1; // the series added last
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for a
        // row that has not been laid out.
        series.scrollToPosition(last);
        assertTrue(until(() -> series.findViewHolderForAdapterPosition(last) != null));
        View mine = series.findViewHolderForAdapterPosition(last).itemView;
        assertEquals("Physics Sections Series", ((TextView) mine.findViewById(R.id.title)).getText().toString());
        // Tapping the row puts a list of titles into testSeriesFrame, which titles() reads back.
        mine.findViewById(R.id.row_layout).performClick();
        assertTrue(until(() -> titles(home) != null && titles(home).getChildCount() > 0));
        // The title's pdf button starts the test; because the section selector is on, the next
        // screen expected is TestSectionActivity.
        titles(home).getChildAt(0).findViewById(R.id.pdf).performClick();

        TestSectionActivity picker = open(home, TestSectionActivity.class);
        RecyclerView sections = picker.findViewById(R.id.sectionList);
        assertTrue(until(() -> sections.getChildCount() == 2));
        assertEquals(Arrays.asList("Optics", "Mechanics"), Backend.rowTexts(sections, R.id.txt_progress)); // the server's order, reversed
        View next = picker.findViewById(R.id.sectionNext);
        assertTrue(next.isEnabled()); // the compulsory section is chosen
        sections.getChildAt(1).performClick(); // compulsory: stays chosen
        // Adds the optional section as well, so both items report as selected and Next stays
        // enabled.
        sections.getChildAt(0).performClick();
        assertTrue(picker.testSectionViewModel.isSectionSelected(picker.adapter.items.get(0)));
        assertTrue(picker.testSectionViewModel.isSectionSelected(picker.adapter.items.get(1)));
        assertTrue(next.isEnabled());
        next.performClick();

        // The test screen renders each question into a WebView, which shown() reads through its
        // last loadDataWithBaseURL.
        TestActivity test = open(picker, TestActivity.class);
        View page = test.findViewById(R.id.default_question);
        RecyclerView options = page.findViewById(R.id.testOptionsList);
        test.findViewById(R.id.start_test).performClick();
        // Also waits for the first option's holder, since clicking it before layout would
        // dereference null.
        assertTrue(until(() -> shown(page.findViewById(R.id.question)).contains("F = m * ?") && options.findViewHolderForAdapterPosition(0) != null));
        options.findViewHolderForAdapterPosition(0).itemView.performClick(); // right
        // Submit opens a confirm dialog; its submit_button sends the attempt.
        test.findViewById(R.id.default_top).findViewById(R.id.submitBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_button).performClick();
        assertTrue(until(() -> attempts("71") == 2)); // its answer file (an option holds "%") saved and scored

        // The end of the test offers its result, which opens through the test screen's result path.
        assertTrue(until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.mockpopupbutt) != null));
        // The latest dialog is the end-of-test popup; its button is labelled View Solutions but
        // leads to the result screen.
        Button view = ShadowDialog.getLatestDialog().findViewById(R.id.mockpopupbutt);
        assertEquals("View Solutions", view.getText().toString());
        view.performClick();
        TestResultActivity result = open(test, TestResultActivity.class);
        assertEquals("Physics Sections Mock", ((TextView) result.findViewById(R.id.resultTitle)).getText().toString());
        // Total 1.0 out of 2 marks, then one line per section in the server's order: Mechanics has
        // its one right answer, and Optics has 0.0 because its question was skipped.
        String score = "Score: 1.0 / 2\nMechanics: 1.0 (1 correct, 0 wrong)\nOptics: 0.0 (0 correct, 0 wrong)";
        assertEquals(score, ((TextView) result.findViewById(R.id.resultScore)).getText().toString());
        RecyclerView top = result.findViewById(R.id.topScorersList);
        // Rank arrives separately from the score, so the wait covers both the two leaderboard rows
        // and a non-empty rank.
        assertTrue(until(() -> top.getChildCount() == 2 && ((TextView) result.findViewById(R.id.resultRank)).length() > 0));
        assertEquals("Rank: 2", ((TextView) result.findViewById(R.id.resultRank)).getText().toString());
        // Ordered by score: the rival's 2 comes before this attempt's 1.0.
        assertEquals(Arrays.asList("Ravi Kumar", "Asha Verma"), Backend.rowTexts(top, R.id.name_tv));
        assertEquals(Arrays.asList("1", "2"), Backend.rowTexts(top, R.id.txt_rank_number));

        // The solutions, question by question: both questions, one right and one not attempted.
        RecyclerView solutions = result.findViewById(R.id.solutionsList);
        // The solutions list starts with every question, two here.
        assertTrue(until(() -> solutions.getAdapter().getItemCount() == 2 && solutions.getChildCount() > 0));
        // Only question 7101 was answered, and answered correctly.
        assertEquals("Correct (1)", ((TextView) result.findViewById(R.id.solutionsCorrect)).getText().toString());
        // Filtering to unattempted leaves only the Optics question.
        result.findViewById(R.id.solutionsUnattempted).performClick();
        assertTrue(until(() -> solutions.getAdapter().getItemCount() == 1 && solutions.getChildCount() == 1));
        // The badge opens a dialog whose message holds the question, the correct option's text and
        // the user's answer.
        solutions.getChildAt(0).findViewById(R.id.badge_view).performClick();
        TextView solution = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Light bends by ?\n\nCorrect answer: refraction\nYour answer: Not attempted", solution.getText().toString());

        // The title's View Result shows the same result.
        titles(home).getChildAt(0).findViewById(R.id.pdf).performClick();
        TestResultActivity again = open(open(home, TestActivity.class), TestResultActivity.class);
        assertEquals("Physics Sections Mock", ((TextView) again.findViewById(R.id.resultTitle)).getText().toString());
        assertEquals(score, ((TextView) again.findViewById(R.id.resultScore)).getText().toString());
    }

    /**
     * Counts stored attempt rows for one test by reading the backend's in-memory store directly.
     * For test 71 that is the rival's row plus the one just submitted, so 2.
     */
    private static int attempts(String testId) {
        int n = 0;
        for (com.google.gson.JsonElement e : backend.BackendServer.store.getAsJsonArray("attempts")) {
            if (testId.equals(e.getAsJsonObject().get("test_id").getAsString())) n++;
        }
        return n;
    }

    /**
     * Returns the titles list only once the frame's first child is a RecyclerView; callers treat
     * null as not ready yet.
     */
    private static RecyclerView titles(TestSeriesActivity screen) {
        ViewGroup frame = screen.findViewById(R.id.testSeriesFrame);
        return frame.getChildAt(0) instanceof RecyclerView ? (RecyclerView) frame.getChildAt(0) : null;
    }

    /** Waits for from to start a screen of the given class, and builds that screen from the intent. */
    private static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        // Peeking leaves the intent queued so getNextStartedActivity below consumes the one
        // matched; the class name becomes the failure message if the wait ends false.
        assertTrue(type.getSimpleName(), until(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        }));
        // Building from the captured intent gives the new screen the extras the previous screen
        // put on it.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns an empty string when the WebView is hidden or has loaded nothing yet, so callers can
     * test with contains without a null check.
     */
    private static String shown(WebView view) {
        return view.getVisibility() == View.VISIBLE && shadowOf(view).getLastLoadDataWithBaseURL() != null
                ? shadowOf(view).getLastLoadDataWithBaseURL().data : "";
    }

    /**
     * Each poll lets the main looper run 20 ms of posted work before testing done; the boolean
     * comes from Backend.waitFor, and every caller asserts it.
     */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        return Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }
}
