/*
 * Exercises the tab fragments of a test series one at a time. seriesHost seeds a series, marks it
 * selected in TestSeriesViewModel and builds TestSeriesActivity as a host. show then swaps a tab
 * fragment into testSeriesFrame with the isPurchased, subjectId and type arguments and waits for
 * its first row. Each test taps a row and checks the dialog, toast or started activity that
 * follows. withText searches the view tree for a label, and report searches the backend store for
 * a saved report.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.time.Duration;
import java.util.Arrays;

import app.ui.TestAttemptFragment;
import app.ui.TestSeriesResultFragment;
import app.ui.TestSeriesSubjectFragment;
import fragments.FourthTabFragment;
import fragments.QuestionReportFragment;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A subject's tabs of a test series of its own (which nothing in this version opens: started with the arguments
 * their code reads): a test with a password, a finished test's result, a subject's tests, the subjective tests and
 * their solutions; a question's report.
 */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesTabsTest {

    /**
     * The backend must be running before seriesHost seeds it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void attemptTabAsksForTheTestsPassword() throws Exception {
        TestSeriesActivity host = seriesHost("81");
        // This title carries a password, so its start button asks for it before anything is
        // launched.
        Backend.add("test_titles", Backend.record("{'id':'81','title':'Locked Mock','testSeriesId':'81','time':'10','questions':'2','marks':'2',"
                + "'freeFlag':'1','attemptEnabled':'1','password':'pw81','testQuestionUrl':'{base}api/getTestQuestions?test_id=1'}"));
        RecyclerView titles = show(host, new TestAttemptFragment());
        titles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdf).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.password_input);
        // A wrong password first, which must be refused with the Invalid password toast.
        password.setText("pw18");
        dialog.findViewById(R.id.password_submit).performClick();
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
        password.setText("pw81");
        dialog.findViewById(R.id.password_submit).performClick();
        // With the right password the wait keeps running the looper until an intent is queued, and
        // that intent must be for TestActivity.
        assertTrue(Backend.waitFor(() -> idle() && shadowOf(host).peekNextStartedActivity() != null));
        assertEquals(TestActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultTabOffersAFinishedTestsResult() throws Exception {
        TestSeriesActivity host = seriesHost("82");
        // The title is marked attempted and completed with showResult 1, the case in which the
        // result tab offers viewResult.
        Backend.add("test_titles", Backend.record("{'id':'82','title':'Done Mock','testSeriesId':'82','time':'10','questions':'2','marks':'2',"
                + "'freeFlag':'1','attemptEnabled':'1','isAttempted':true,'isCompleted':true,'showResult':'1','testQuestionUrl':'{base}api/getTestQuestions?test_id=1'}"));
        RecyclerView titles = show(host, new TestSeriesResultFragment());
        titles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdf).performClick();
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        offer.findViewById(R.id.viewResult).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName()); // its result mode
        // Choosing the result also dismisses the offer dialog.
        assertTrue(!offer.isShowing());
    }

    @Test
    public void subjectsTestsOpenAFinishedTestsPublishedResult() throws Exception {
        TestSeriesActivity host = seriesHost("85");
        // Two titles in subjects 5 and 6 of the same series; show passes subjectId 5, so only the
        // first may be listed.
        Backend.add("test_titles", Backend.record("{'id':'85','title':'Algebra Done','testSeriesId':'85','subjectId':'5','time':'10','questions':'2','marks':'2',"
                + "'freeFlag':'1','attemptEnabled':'1','isAttempted':true,'isCompleted':true,'showResult':'1','testQuestionUrl':'{base}api/getTestQuestions?test_id=1'}"));
        Backend.add("test_titles", Backend.record("{'id':'86','title':'Optics Mock','testSeriesId':'85','subjectId':'6','time':'10','questions':'2','marks':'2',"
                + "'freeFlag':'1','attemptEnabled':'1','testQuestionUrl':'{base}api/getTestQuestions?test_id=1'}"));
        RecyclerView titles = show(host, new TestSeriesSubjectFragment(), "5");
        assertEquals(Arrays.asList("Algebra Done"), Backend.rowTexts(titles, R.id.name_edit_text));
        titles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdf).performClick();
        assertEquals(TestActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName()); // its result mode
        // A new TestViewModel still returns the tapped title, so the selection lives in state
        // shared across instances rather than in one view model.
        assertEquals("Algebra Done", new TestViewModel(RuntimeEnvironment.getApplication()).getSelectedTestTitle().getTitle());
    }

    @Test
    public void fourthTabOpensASubjectiveTestWithItsSolutions() throws Exception {
        TestSeriesActivity host = seriesHost("83");
        // Subjective tests come from the fetchSubjectiveTest collection; solutionsPdf is the url
        // the Solutions entry must hand to the PDF viewer.
        Backend.add("fetchSubjectiveTest", Backend.record("{'id':'83','title':'Essay: Rivers','testSeriesId':'83','marks':'20','questions':'1',"
                + "'time':'30','freeFlag':'1','solutionsPdf':'https://files.example/rivers.pdf'}"));
        RecyclerView tests = show(host, new FourthTabFragment());
        // The row is found by its text, since other subjective tests may be listed too. row stays
        // -1 if nothing matches; getChildAt then returns null and the click fails.
        int row = -1;
        for (int i = 0; i < tests.getChildCount(); i++) {
            if ("Essay: Rivers".equals(((TextView) tests.getChildAt(i).findViewById(R.id.sixth_text_2)).getText().toString())) row = i;
        }
        tests.getChildAt(row).findViewById(R.id.linear_layout).performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(TestSubjectiveActivity.class.getName(), opened.getComponent().getClassName());

        // The captured intent is built into the subjective screen, whose pager must hold three
        // tabs.
        TestSubjectiveActivity screen = Robolectric.buildActivity(TestSubjectiveActivity.class, opened).setup().get();
        assertTrue(Backend.waitFor(() -> idle() && screen.binding.viewPager.getAdapter() != null));
        assertEquals(3, screen.binding.viewPager.getAdapter().getItemCount());
        // Moves to the third tab, where an entry titled with the test name plus ": Solutions"
        // should appear.
        screen.setTabPosition(2);
        assertTrue(Backend.waitFor(() -> idle() && withText(screen.binding.viewPager, "Essay: Rivers: Solutions") != null));
        withText(screen.binding.viewPager, "Essay: Rivers: Solutions").performClick();
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        // The class name and the url extra are joined so one assertion checks both.
        assertEquals(PdfViewerActivity.class.getName() + " https://files.example/rivers.pdf", pdf.getComponent().getClassName() + " " + pdf.getStringExtra("url"));
    }

    @Test
    public void questionIsReportedWithTheIssueChosen() throws Exception {
        TestSeriesActivity host = seriesHost("84");
        // The report fragment is handed its question through a field rather than through
        // arguments.
        QuestionReportFragment fragment = new QuestionReportFragment();
        fragment.question = new QuizQuestionsModel();
        fragment.question.setId("8401");
        fragment.question.setQuestion("<p>Capital of Kerala?</p>");
        host.getSupportFragmentManager().beginTransaction().replace(R.id.testSeriesFrame, fragment).commitNow();
        // The first child shows the question with its paragraph tags stripped.
        assertEquals("Capital of Kerala?", ((TextView) ((ViewGroup) fragment.getView()).getChildAt(0)).getText().toString());
        // Report opens a dialog, and its decor view is searched for the issue and button labels.
        withText(fragment.getView(), "Report").performClick();
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        withText(sheet, "Submit").performClick();
        // Submitting with no issue picked is refused with a toast.
        assertEquals("Select an issue", ShadowToast.getTextOfLatestToast());
        // Picks Other. The free-text field is the fourth child of Submit's parent, and the next
        // line fills it.
        withText(sheet, "Other").performClick();
        ((EditText) ((ViewGroup) withText(sheet, "Submit").getParent()).getChildAt(3)).setText("Two capitals listed");
        withText(sheet, "Submit").performClick();
        // The report is matched by question id; questionType holds the chosen issue and issue
        // holds the typed text.
        assertTrue(Backend.waitFor(() -> report("8401") != null));
        assertEquals("Other|Two capitals listed", report("8401").get("questionType").getAsString() + "|" + report("8401").get("issue").getAsString());
    }

    /** The Tests screen as a host, with a test series of its own (id) selected. */
    private static TestSeriesActivity seriesHost(String id) {
        Backend.online();
        Application app = RuntimeEnvironment.getApplication();
        // Builds a paid series at zero price with the given id; its title becomes "Series " plus
        // that id.
        JsonObject series = Backend.record("{'id':'" + id + "','title':'Series " + id + "','isPaid':'1','price':'0','offerPrice':'0'}");
        Backend.add("test_series", series);
        // Marks the series selected through a fresh view model before the host is built, so the
        // host and its tabs find it.
        new TestSeriesViewModel(app).setSelectedTestSeries(new Gson().fromJson(series, TestSeriesModel.class));
        return Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
    }

    /** Shows the tab with the arguments that its pager gives it, and waits for its first row. */
    private static RecyclerView show(TestSeriesActivity host, Fragment tab) throws InterruptedException {
        // Passes an empty subject id.
        return show(host, tab, "");
    }

    private static RecyclerView show(TestSeriesActivity host, Fragment tab, String subjectId) throws InterruptedException {
        Bundle args = new Bundle();
        args.putString("isPurchased", "1");
        args.putString("subjectId", subjectId);
        args.putString("type", "test");
        tab.setArguments(args);
        // executePendingTransactions runs the commit at once, so the fragment's view exists before
        // the cast below.
        host.getSupportFragmentManager().beginTransaction().replace(R.id.testSeriesFrame, tab).addToBackStack(null).commit();
        host.getSupportFragmentManager().executePendingTransactions();
        // The tab's root view is itself the list.
        RecyclerView list = (RecyclerView) tab.getView();
        // The failure message records height and item count, which tells an empty list apart from
        // one never laid out.
        assertTrue(list.getHeight() + " " + list.getAdapter().getItemCount(), Backend.waitFor(() -> idle() && list.findViewHolderForAdapterPosition(0) != null));
        return list;
    }

    private static JsonObject report(String questionId) {
        // Returns null while no report has been stored, since the collection is absent until then.
        if (!backend.BackendServer.store.has("reportQuestion")) return null;
        for (JsonElement e : backend.BackendServer.store.getAsJsonArray("reportQuestion")) {
            if (questionId.equals(e.getAsJsonObject().get("questionId").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** The view under root that shows the text. */
    private static View withText(View root, String text) {
        // Depth-first search on exact full text; the first match in child order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Always returns true so it can prefix a condition with &&, letting 20 ms of main-looper work
     * run before each check.
     */
    private static boolean idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }
}
