/*
 * Drives a subject's OMR tab end to end under Robolectric against a backend started once for the
 * class. Each test clears LoginPrefs and signs a user in, seeds backend tables with Backend.add,
 * and stores the selected series or paper in TestSeriesViewModel. It then builds screens and
 * follows the intent each one starts, building the next activity from that intent. Async loads are
 * awaited with Backend.waitFor conditions that begin with idle(), which runs due main-looper work
 * before the view check, and what the sheet submits is read back from backend.BackendServer.store.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.time.Duration;

import app.ui.TestOmrFragment;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** OMR: a subject's OMR tab (as SubjectPagerAdapter makes it) lists its OMR test; its instructions, the sheet marked and sent, then the attempt's overview; its solutions question by question. */
@RunWith(RobolectricTestRunner.class)
public class TestOmrSheetTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test in the class, so all three tests share one backend and its
        // store; each test seeds records with its own ids and titles (81, 82, 83) so they do not
        // collide.
        TestBackend.start();
    }

    @Test
    public void omrSheetMarkedSubmittedAndOverviewShown() throws Exception {
        // Clears the static LoginPrefs instance before signing in, so getUserId below reads the
        // user this test signs in.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Ravi Nair", "ravi.omr@school.example", "9000000181", "secret-81");
        String user = LoginPrefs.getInstance().getUserId();
        // The same JsonObject is added to test_series and converted with Gson into the selected
        // TestSeriesModel below, so the backend and the screen agree on series id 81.
        JsonObject series = Backend.record("{'id':'81','title':'Chemistry OMR Series','isPaid':'1','price':'0','offerPrice':'0'}");
        Backend.add("test_series", series);
        // The paper belongs to series 81 and subject 8, the subjectId the tab is given below; its
        // questions, marks and time of 3, 3 and 10 feed the instructions text checked later.
        Backend.add("test_pdfs", Backend.record("{'title':'OMR Paper 81','type':'omr','testSeriesId':'81','subjectId':'8','questions':'3',"
                + "'marks':'3','time':'10','showResult':'1','freeFlag':'1'}"));
        // Answer key matched to the paper by title: question 1 is A, 2 is B, 3 is D.
        for (String[] s : new String[][]{{"1", "A"}, {"2", "B"}, {"3", "D"}}) {
            Backend.add("omr_solutions", Backend.record("{'title':'OMR Paper 81','question_no':'" + s[0] + "','solution':'" + s[1] + "'}"));
        }
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(series, TestSeriesModel.class));

        // The OMR tab as the subject's pager (SubjectPagerAdapter, second tab) makes it.
        TestSeriesActivity host = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        // isPurchased and subjectId are set on the fields directly and also passed in the argument
        // bundle.
        TestOmrFragment tab = new TestOmrFragment();
        tab.isPurchased = "1";
        tab.subjectId = "8";
        Bundle args = new Bundle();
        args.putString("isPurchased", "1");
        args.putString("subjectId", "8");
        args.putString("type", "test");
        tab.setArguments(args);
        // commitNow attaches the tab synchronously, so getView returns its RecyclerView on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = (RecyclerView) tab.getView();
        // idle() always returns true; it leads the condition only to advance the main looper 20
        // ms, so the list's load can deliver before position 0 is checked.
        assertTrue(Backend.waitFor(() -> idle() && list.findViewHolderForAdapterPosition(0) != null));
        assertEquals("OMR Paper 81", ((TextView) list.getChildAt(0).findViewById(R.id.sixth_text_2)).getText().toString());

        // Robolectric records rather than launches the started activity; the recorded intent is
        // read back and used to build the instructions screen.
        list.getChildAt(0).findViewById(R.id.pdf).performClick();
        Intent instructions = shadowOf(host).getNextStartedActivity();
        assertEquals(TestOmrInstructionsActivity.class.getName(), instructions.getComponent().getClassName());
        TestOmrInstructionsActivity intro = Robolectric.buildActivity(TestOmrInstructionsActivity.class, instructions).setup().get();
        assertEquals("OMR Paper 81", ((TextView) intro.findViewById(R.id.screenTitle)).getText().toString());
        // Only the prefix is checked; it is built from the paper's 3 questions, 3 marks and 10
        // minutes.
        assertTrue(((TextView) intro.findViewById(R.id.omrInstructions)).getText().toString().startsWith("3 questions, 3 marks, 10 minutes."));
        intro.findViewById(R.id.omrStart).performClick();
        Intent sheetIntent = shadowOf(intro).getNextStartedActivity();
        assertEquals(TestOmrMainActivity.class.getName(), sheetIntent.getComponent().getClassName());

        TestOmrMainActivity sheet = Robolectric.buildActivity(TestOmrMainActivity.class, sheetIntent).setup().get();
        LinearLayout rows = sheet.findViewById(R.id.omrSheet);
        // One row per question, so questions '3' gives three rows.
        assertEquals(3, rows.getChildCount());
        // Option indices are adapter positions in each row's bubble list, 0 for A and 2 for C; row
        // 2 is tapped twice on D, leaving it unmarked, so the sheet carries an empty selection for
        // question 3.
        mark(rows, 0, 0); // A
        mark(rows, 1, 2); // C
        mark(rows, 2, 3); // D, then unmarked
        mark(rows, 2, 3);
        sheet.findViewById(R.id.omrSubmit).performClick();
        // The store is read only after the result screen has been started; peek leaves the intent
        // queued for getNextStartedActivity on the next line.
        assertTrue(Backend.waitFor(() -> shadowOf(sheet).peekNextStartedActivity() != null));
        assertEquals(TestOmrResultActivity.class.getName(), shadowOf(sheet).getNextStartedActivity().getComponent().getClassName());
        JsonObject sent = backend.BackendServer.store.getAsJsonArray("omr_sheets").get(0).getAsJsonObject();
        // User id, title and the raw testAttempt JSON are joined with '|' so one assertion covers
        // all three; the third entry is the empty string from the twice-tapped row.
        assertEquals(user + "|OMR Paper 81|[{\"optionSelected\":\"A\"},{\"optionSelected\":\"C\"},{\"optionSelected\":\"\"}]",
                sent.get("user_id").getAsString() + "|" + sent.get("title").getAsString() + "|" + sent.get("testAttempt"));

        // Built without an intent, so the result screen finds the paper without extras.
        TestOmrResultActivity result = Robolectric.buildActivity(TestOmrResultActivity.class).setup().get();
        // Waits until omrRank can be found before the counts are read.
        assertTrue(Backend.waitFor(() -> idle() && result.findViewById(R.id.omrRank) != null));
        // Against the key A, B, D: question 1's A matches, question 2's C differs from B and
        // question 3 is empty, giving 1 correct, 1 incorrect and 1 unattempted.
        assertEquals("Correct: 1|Incorrect: 1|Unattempted: 1", text(result, R.id.omrCorrect) + "|" + text(result, R.id.omrWrong)
                + "|" + text(result, R.id.omrUnattempted));

        // Back on the list, the test is done: its row, and its dialog's View result, open the result.
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        // Detaching and reattaching rebuilds the tab's view, so the list must be read again from
        // the new getView rather than from the old reference.
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        RecyclerView again = (RecyclerView) tab.getView();
        assertTrue(Backend.waitFor(() -> idle() && again.findViewHolderForAdapterPosition(0) != null));
        // With the sheet now submitted, the same pdf tap starts the result screen instead of the
        // instructions.
        again.getChildAt(0).findViewById(R.id.pdf).performClick();
        assertEquals(TestOmrResultActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // Tapping the row body opens a dialog; the first child of that dialog's content view is
        // tapped next, and it too must start the result screen.
        again.getChildAt(0).findViewById(R.id.first_layout).performClick();
        ((android.view.ViewGroup) org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
        assertEquals(TestOmrResultActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void solutionsShownQuestionByQuestion() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Nila Das", "nila.omr@school.example", "9000000182", "secret-82");
        String user = LoginPrefs.getInstance().getUserId();
        // Seeds a sheet this user has already submitted (A, then C) and a two-question key (A,
        // then B); no series is added, and the paper is set directly as the selected TestPdfModel.
        Backend.add("omr_sheets", Backend.record("{'user_id':'" + user + "','title':'OMR Paper 82','testAttempt':[{'optionSelected':'A'},{'optionSelected':'C'}]}"));
        Backend.add("omr_solutions", Backend.record("{'title':'OMR Paper 82','question_no':'1','solution':'A'}"));
        Backend.add("omr_solutions", Backend.record("{'title':'OMR Paper 82','question_no':'2','solution':'B'}"));
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestPdfModel(new Gson().fromJson(
                "{'title':'OMR Paper 82','type':'omr','questions':'2','showResult':'1'}", com.tornevo.core.model.TestPdfModel.class));

        TestOmrSolutionActivity screen = Robolectric.buildActivity(TestOmrSolutionActivity.class).setup().get();
        // The first page shows question 1; the wait also lets the sheet and key loads arrive.
        assertTrue(Backend.waitFor(() -> idle() && "Question 1 of 2".equals(text(screen, R.id.omrSolutionNumber))));
        // Next moves to question 2 and Show solution reveals it; traced, the key gives B and the
        // sheet C, so the option adapter holds selectedOp C and attemptType 'wrong'.
        screen.findViewById(R.id.omrNext).performClick();
        screen.findViewById(R.id.omrShowSolution).performClick();
        com.tornevo.core.adapter.OmrOptionAdapter2 options = (com.tornevo.core.adapter.OmrOptionAdapter2) ((RecyclerView) screen.findViewById(R.id.omrSolutionOptions)).getAdapter();
        assertEquals("Question 2 of 2|Answer: B|C|wrong", text(screen, R.id.omrSolutionNumber) + "|" + text(screen, R.id.omrSolutionAnswer)
                + "|" + options.selectedOp + "|" + options.attemptType);
    }

    @Test
    public void aTestWhoseWindowIsOverShowsItsResultInsteadOfOpening() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Mira Sen", "mira.omr@school.example", "9000000183", "secret-83");
        JsonObject series = Backend.record("{'id':'83','title':'Physics OMR Series','isPaid':'1','price':'0','offerPrice':'0'}");
        Backend.add("test_series", series);
        // Its window is over (start and end past) and it was not attempted; its upcoming date, past too, keeps the attempt button shown.
        Backend.add("test_pdfs", Backend.record("{'title':'OMR Paper 83','type':'omr','testSeriesId':'83','subjectId':'9','questions':'2',"
                + "'marks':'2','time':'10','showResult':'1','freeFlag':'1','dateTime':'2024-03-01 09:00:00 UTC',"
                + "'endDateTime':'2024-03-02 10:00:00 UTC','upcomingDateTime':'2024-03-01 09:00:00 UTC'}"));
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new Gson().fromJson(series, TestSeriesModel.class));

        TestSeriesActivity host = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        TestOmrFragment tab = new TestOmrFragment();
        tab.isPurchased = "1";
        tab.subjectId = "9";
        Bundle args = new Bundle();
        args.putString("isPurchased", "1");
        args.putString("subjectId", "9");
        args.putString("type", "test");
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = (RecyclerView) tab.getView();
        assertTrue(Backend.waitFor(() -> idle() && list.findViewHolderForAdapterPosition(0) != null));
        android.view.View attempt = list.getChildAt(0).findViewById(R.id.pdf);
        // The attempt view is still visible, yet the tap below must start the result screen rather
        // than the instructions.
        assertEquals(android.view.View.VISIBLE, attempt.getVisibility());
        attempt.performClick();
        assertEquals(TestOmrResultActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps option of question row's OMR bubbles. */
    private static void mark(LinearLayout rows, int row, int option) throws Exception {
        // Each question row is a ViewGroup whose second child (index 1) is the RecyclerView of
        // option bubbles; the cast fails if that layout changes.
        RecyclerView options = (RecyclerView) ((ViewGroup) rows.getChildAt(row)).getChildAt(1);
        // Waits until the bubble at that adapter position is bound before tapping its item view.
        assertTrue(Backend.waitFor(() -> idle() && options.findViewHolderForAdapterPosition(option) != null));
        options.findViewHolderForAdapterPosition(option).itemView.performClick();
    }

    private static String text(android.app.Activity screen, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // id is not found.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean idle() {
        // Advances the paused main looper's clock by 20 ms and runs the tasks due by then; the
        // constant true lets it lead an && chain inside waitFor conditions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }
}
