/*
 * Exercises the test-taking screen end to end against the test server. Each test selects a test
 * title through a new TestSeriesViewModel and builds TestActivity. It taps start on the intro,
 * answers through the options list or the typed field, and submits through the summary dialog,
 * then reads the server's stored attempts or reports. Question text is read from what the WebView
 * last loaded, and every wait goes through until, which also idles the main looper so that lists
 * bind their rows. Some tests use the server's first test title, while others seed their own
 * section and questions through openOwnTest. The configuration tests write CONFIGURATION_MODEL
 * into preferences, reload AppConfig and clear it afterwards.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestUiTypes;
import com.tornevo.core.utils.AppUtils;

import config.AppConfig;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A learner takes the server's test 1: starts it from its intro page, answers both questions, submits; the server keeps the attempt's score. A question reported. */
@RunWith(RobolectricTestRunner.class)
public class TestAttemptTest {
    /**
     * The server's base url from TestBackend.start. Tests replace '{base}' in stored records with
     * it, and openOwnTest appends 'api/getTestQuestions...' to it directly.
     */
    private static String url;

    @BeforeClass
    public static void backend() throws Exception {
        url = TestBackend.start();
    }

    @Test
    public void attemptIsScoredAndStored() throws Exception {
        Backend.online();
        // The first stored test title is the test whose id the stored attempt must carry ('1').
        // Its '{base}' placeholders are swapped for the live url before Gson builds the model.
        JsonObject record = backend.BackendServer.store.getAsJsonArray("test_titles").get(0).getAsJsonObject();
        TestTitleModel title = new Gson().fromJson(record.toString().replace("{base}", url), TestTitleModel.class);
        // The selection is made through a throwaway view model, yet the activity built next still
        // finds it, so the selected title is kept outside this instance.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(title);

        TestActivity screen = Robolectric.buildActivity(TestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        View page = screen.findViewById(R.id.default_question);
        WebView question = page.findViewById(R.id.question);
        RecyclerView options = page.findViewById(R.id.testOptionsList);

        // Before start is tapped, fragmentContainer holds the intro, which shows the title and 'N
        // Questions'.
        View intro = screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getView(); // the intro page
        assertEquals(title.getTitle() + "|" + title.getQuestions() + " Questions", ((TextView) intro.findViewById(R.id.testTitle)).getText() + "|"
                + ((TextView) intro.findViewById(R.id.questionNumber)).getText());
        screen.findViewById(R.id.start_test).performClick();
        // Polls until the first question's text is in the WebView and option row 1 is bound, since
        // the click below needs a bound view holder.
        assertTrue(until(() -> shown(question).contains("2 + 3 = ?") && options.findViewHolderForAdapterPosition(1) != null));
        options.findViewHolderForAdapterPosition(1).itemView.performClick(); // "5": right
        page.findViewById(R.id.saveAndNext).performClick();
        assertTrue(until(() -> shown(question).contains("x + 1 = 3") && options.findViewHolderForAdapterPosition(0) != null));
        options.findViewHolderForAdapterPosition(0).itemView.performClick(); // "1": wrong

        // Attempts stored by earlier tests are counted first, so the new attempt is found at index
        // before.
        int before = attempts().size();
        screen.findViewById(R.id.default_top).findViewById(R.id.submitBtn).performClick();
        // The summary dialog opened by submit lists one row per section; exam_card holds the
        // question count and action_text the answered count.
        RecyclerView summary = ShadowDialog.getLatestDialog().findViewById(R.id.sections_list); // a row a section: its questions, answered
        assertTrue(until(() -> summary.getChildCount() == 1));
        // '2|2': the single section has two questions and both were answered.
        assertEquals("2|2", ((TextView) summary.getChildAt(0).findViewById(R.id.exam_card)).getText() + "|"
                + ((TextView) summary.getChildAt(0).findViewById(R.id.action_text)).getText());
        // The dialog's submit button sends the attempt. The wait then needs both a new stored
        // attempt and the activity finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_button).performClick();
        assertTrue(until(() -> attempts().size() > before && screen.isFinishing()));
        JsonObject attempt = attempts().get(before).getAsJsonObject();
        assertEquals("1", attempt.get("test_id").getAsString());
        // One right answer at +1 and one wrong answer costing 0.25 give 0.75, compared as a double
        // within 1e-9.
        assertEquals(1 - 0.25, attempt.get("score").getAsDouble(), 1e-9);
        assertEquals(1, attempt.get("correct").getAsInt());
        assertEquals(1, attempt.get("wrong").getAsInt());
    }

    @Test
    public void typedAnswerKeepsTheOtherAnswers() throws Exception {
        Backend.online();
        // a test of its own: question 1 has options, question 2 takes a typed answer (a single option)
        Backend.add("questions", Backend.record("{'id':'9511','testId':'951','sectionId':'951','question':'2 + 3 = ?','option1':'4','option2':'5','option3':'6','option4':'7','answer':'2','positiveMarks':'1','negativeMarks':'0','questionType':'1'}"));
        // Question 9512 fills only option1 ('7'), and the test answers it by typing into
        // et_answer.
        Backend.add("questions", Backend.record("{'id':'9512','testId':'951','sectionId':'951','question':'3 + 4 = ?','option1':'7','option2':'','option3':'','option4':'','answer':'1','positiveMarks':'1','negativeMarks':'0','questionType':'1'}"));
        TestActivity screen = openOwnTest("951", "Sums", 2);
        View page = screen.findViewById(R.id.default_question);
        WebView question = page.findViewById(R.id.question);
        RecyclerView options = page.findViewById(R.id.testOptionsList);
        screen.findViewById(R.id.start_test).performClick();
        assertTrue(until(() -> shown(question).contains("2 + 3 = ?") && options.findViewHolderForAdapterPosition(1) != null));
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        page.findViewById(R.id.saveAndNext).performClick();
        // The typed answer below is entered without saveAndNext, and going back with previous must
        // still keep it.
        assertTrue(until(() -> shown(question).contains("3 + 4 = ?")));
        ((EditText) page.findViewById(R.id.et_answer)).setText("7");
        page.findViewById(R.id.previous).performClick(); // back to question 1, answered before
        assertTrue(until(() -> shown(question).contains("2 + 3 = ?")));

        screen.findViewById(R.id.default_top).findViewById(R.id.submitBtn).performClick();
        // '2|2' shows that both the earlier option choice and the typed '7' still count as
        // answered after moving back.
        assertEquals("2|2", submitSummary());
    }

    @Test
    public void multipleChoiceStaysAnsweredWhenOneOfTwoIsDeselected() throws Exception {
        Backend.online();
        // With questionType '2' and answer '1,2', more than one option can be chosen.
        Backend.add("questions", Backend.record("{'id':'9521','testId':'952','sectionId':'952','question':'Which are prime?','option1':'2','option2':'3','option3':'4','option4':'6','answer':'1,2','positiveMarks':'1','negativeMarks':'0','questionType':'2'}"));
        TestActivity screen = openOwnTest("952", "Primes", 1);
        View page = screen.findViewById(R.id.default_question);
        RecyclerView options = page.findViewById(R.id.testOptionsList);
        screen.findViewById(R.id.start_test).performClick();
        assertTrue(until(() -> shown(page.findViewById(R.id.question)).contains("Which are prime?") && options.findViewHolderForAdapterPosition(1) != null));
        // On this question each tap toggles an option, so tapping option 0, then option 1, then
        // option 0 again leaves only option 1 chosen.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        options.findViewHolderForAdapterPosition(0).itemView.performClick(); // "2" deselected, "3" still chosen

        screen.findViewById(R.id.default_top).findViewById(R.id.submitBtn).performClick();
        // '1|1': the one question still counts as answered after the deselection.
        assertEquals("1|1", submitSummary());
    }

    @Test
    public void typedAnswerMatchingOneAlternativeIsNotSubmittedAsWrong() throws Exception {
        Backend.online();
        // The only option lists two accepted forms, 12 and 12.0, and a wrong answer costs 0.25.
        Backend.add("questions", Backend.record("{'id':'9531','testId':'953','sectionId':'953','question':'24 / 2 = ?','option1':'[[12/12.0]]','option2':'','option3':'','option4':'','answer':'1','positiveMarks':'1','negativeMarks':'0.25','questionType':'1'}"));
        TestActivity screen = openOwnTest("953", "Division", 1);
        View page = screen.findViewById(R.id.default_question);
        screen.findViewById(R.id.start_test).performClick();
        assertTrue(until(() -> shown(page.findViewById(R.id.question)).contains("24 / 2 = ?")));
        ((EditText) page.findViewById(R.id.et_answer)).setText("12.0");

        int before = attempts().size();
        // The attempt is submitted straight from the dialog, without reading its summary.
        screen.findViewById(R.id.default_top).findViewById(R.id.submitBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit_button).performClick();
        assertTrue(until(() -> attempts().size() > before && screen.isFinishing()));
        // the attempt kept on the device and scored for the server: no wrong answer added beside the typed "12.0"
        TestViewModel kept = new TestViewModel(RuntimeEnvironment.getApplication());
        // A fresh TestViewModel reads back the kept paper. The first question of the first section
        // must hold exactly one option, the typed '12.0'.
        List<TestOptionModel> answer = kept.getCurrentTestPaper().getTestSectionModelArrayList().get(0).getTestQuestionModelArrayList().get(0).getTestOptionModelArrayList();
        assertEquals("1|12.0", answer.size() + "|" + answer.get(0).getOptionVal());
    }

    @Test
    public void everyUiTypeShowsQuestionOne() throws Exception {
        Backend.online();
        JsonObject record = backend.BackendServer.store.getAsJsonArray("test_titles").get(0).getAsJsonObject();
        // The array is indexed by each TestUiTypes value's ordinal, so it must list a question
        // view for every constant in declaration order; the last entry reuses gpsc_question.
        int[] rows = {R.id.ctet_question, R.id.default_question, R.id.gate_question, R.id.gpsc_question, R.id.kvs_question, R.id.gpsc_question};
        for (TestUiTypes type : TestUiTypes.values()) {
            // A fresh model is built each round, since setUiType changes the title it is called
            // on.
            TestTitleModel title = new Gson().fromJson(record.toString().replace("{base}", url), TestTitleModel.class);
            title.setUiType(type.getValue());
            new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(title);
            TestActivity screen = Robolectric.buildActivity(TestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
            View page = screen.findViewById(rows[type.ordinal()]);
            screen.findViewById(R.id.start_test).performClick();
            // The failure message names the ui type. That type's page must be visible and show the
            // first question of test 1.
            assertTrue(type.getValue(), until(() -> page.isShown() && shown(page.findViewById(R.id.question)).contains("2 + 3 = ?")));
        }
    }

    @Test
    public void questionIsReported() throws Exception {
        Backend.online();
        JsonObject record = backend.BackendServer.store.getAsJsonArray("test_titles").get(0).getAsJsonObject();
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(new Gson().fromJson(record.toString().replace("{base}", url), TestTitleModel.class));
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        View page = screen.findViewById(R.id.default_question);
        screen.findViewById(R.id.start_test).performClick();
        assertTrue(until(() -> shown(page.findViewById(R.id.question)).contains("2 + 3 = ?")));
        // the app's configuration, as the start downloads it: the series' own report sheet is off
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL", "{'test':{'testSeries':{'testSeriesReport':'0'}}}").commit();
        // Re-reads the configuration just written to preferences into AppConfig's static model.
        AppConfig.load();

        java.lang.reflect.Field icon = TestActivity.class.getDeclaredField("report"); // the question's report icon, as the screen wired it
        icon.setAccessible(true);
        ((View) icon.get(screen)).performClick();
        // The report sheet is the latest dialog, and its whole decor view is searched for views by
        // their text.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(sheet, "Submit").performClick(); // no issue chosen
        // Submitting with no issue chosen only shows the 'Select an issue' toast.
        assertEquals("Select an issue", ShadowToast.getTextOfLatestToast());
        withText(sheet, "Wrong Answer").performClick();
        // The note field is taken as the fourth child of the Submit button's parent, so this
        // depends on the sheet's child order.
        EditText note = (EditText) ((ViewGroup) withText(sheet, "Submit").getParent()).getChildAt(3);
        note.setText("5 is not listed");
        withText(sheet, "Submit").performClick();
        // Waits for the server store to gain a reportQuestion array. Its first entry is the one
        // read, so no earlier report may be stored.
        assertTrue(until(() -> backend.BackendServer.store.has("reportQuestion")));
        JsonObject report = backend.BackendServer.store.getAsJsonArray("reportQuestion").get(0).getAsJsonObject();
        // The stored report holds the chosen issue in questionType, the typed note in issue, and
        // the test title's id in testId.
        assertEquals("Wrong Answer|5 is not listed|" + record.get("id").getAsString(), report.get("questionType").getAsString() + "|"
                + report.get("issue").getAsString() + "|" + report.get("testId").getAsString());
        // Clears the static configuration so later tests do not run with this report setting.
        AppConfig.configurationModel = null;
    }

    @Test
    public void termsDialogWhenConfiguredStartsTheTest() throws Exception {
        Backend.online();
        JsonObject record = backend.BackendServer.store.getAsJsonArray("test_titles").get(0).getAsJsonObject();
        TestTitleModel title = new Gson().fromJson(record.toString().replace("{base}", url), TestTitleModel.class);
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(title);
        // With TEST_TERMS_DIALOG '1', setup shows a dialog that holds the test title and a start
        // button.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("CONFIGURATION_MODEL", "{'test':{'TEST_TERMS_DIALOG':'1'}}").commit();
        AppConfig.load();
        TestActivity screen = Robolectric.buildActivity(TestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
        // Cleared right after setup, which has already read the configuration.
        AppConfig.configurationModel = null;
        // The dialog's root is reached from its testTitle view, and the title and start button are
        // then found under that root.
        View terms = ShadowDialog.getLatestDialog().findViewById(R.id.testTitle).getRootView();
        assertEquals(title.getTitle(), ((TextView) terms.findViewById(R.id.testTitle)).getText().toString());
        terms.findViewById(R.id.start_test).performClick();
        // Starting from the dialog shows the first question in the default layout.
        assertTrue(until(() -> shown(screen.findViewById(R.id.default_question).findViewById(R.id.question)).contains("2 + 3 = ?")));
    }

    /** The view under root that shows the text. */
    /** Seeds a one-section test of its own with the given number of questions (added by the caller) and opens it, as a tapped test title does. */
    private static TestActivity openOwnTest(String id, String section, int questions) {
        // The section, test and series all share the one id. The caller must add questions with a
        // matching testId and sectionId.
        Backend.add("test_sections", Backend.record("{'id':'" + id + "','testId':'" + id + "','sectionId':'" + id + "','sectionTitle':'" + section + "'}"));
        // The title's question count and marks both equal questions, the time is '10', and
        // testQuestionUrl points at the server's getTestQuestions for this id.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestTitle(new Gson().fromJson("{'id':'" + id + "','title':'" + section + " Mock','testSeriesId':'" + id + "','time':'10','questions':'"
                + questions + "','marks':'" + questions + "','freeFlag':'1','attemptEnabled':'1','testQuestionUrl':'" + url + "api/getTestQuestions?test_id=" + id + "'}", TestTitleModel.class));
        return Robolectric.buildActivity(TestActivity.class, new Intent(RuntimeEnvironment.getApplication(), TestActivity.class)).setup().get();
    }

    /** The submit dialog's one section row: "questions|answered". */
    private static String submitSummary() throws InterruptedException {
        // Waits for the latest dialog's single section row, then joins its question count and
        // answered count.
        RecyclerView summary = ShadowDialog.getLatestDialog().findViewById(R.id.sections_list);
        assertTrue(until(() -> summary.getChildCount() == 1));
        return ((TextView) summary.getChildAt(0).findViewById(R.id.exam_card)).getText() + "|" + ((TextView) summary.getChildAt(0).findViewById(R.id.action_text)).getText();
    }

    private static View withText(View root, String text) {
        // Searches depth-first: the root itself is checked first, then each child in order. It
        // returns the first TextView whose whole text equals text, or null if none does. Buttons
        // also match, being TextViews.
        if (root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static JsonArray attempts() {
        // The array is null while the server has stored no attempts, so an empty array is returned
        // to keep size() callable.
        JsonArray all = backend.BackendServer.store.getAsJsonArray("attempts");
        return all == null ? new JsonArray() : all;
    }

    private static String shown(WebView view) {
        // Returns the html last passed to loadDataWithBaseURL only while the view is visible, and
        // an empty string otherwise, so contains checks fail on hidden or unloaded views.
        return view.getVisibility() == View.VISIBLE && shadowOf(view).getLastLoadDataWithBaseURL() != null
                ? shadowOf(view).getLastLoadDataWithBaseURL().data : "";
    }

    /** Backend.waitFor, letting the screen's frames run too (lists lay out their rows on a frame). */
    private static boolean until(BooleanSupplier done) throws InterruptedException {
        // Each poll advances the main looper by 20 ms before checking, so posted layout and
        // binding work runs between checks.
        return Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.getAsBoolean();
        });
    }
}
