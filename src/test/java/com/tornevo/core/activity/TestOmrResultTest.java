/*
 * Checks the OMR result screen against the test server. Each test signs a user in, seeds that
 * user's marked sheet and the paper's solutions, selects the paper through TestSeriesViewModel and
 * builds TestOmrResultActivity. It polls, idling the main looper, until the pager and overview are
 * in place, then moves the pager to the Incorrect page and finds its row with wrongRow. The second
 * test saves the screen's state and builds a new activity from that bundle, which must show the
 * same counts and rows.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.time.Duration;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** An OMR test's result, as its test row opens it (the test selected, then the result screen): the overview and the answers by kind. */
@RunWith(RobolectricTestRunner.class)
public class TestOmrResultTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void markedSheetShowsOverviewAndWrongAnswer() throws Exception {
        // Clears the static login instance so the getUserId call below reads this test's sign-in.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Meera Iyer", "meera.omr@school.example", "9000000102", "secret-72");
        // The seeded sheet carries the signed-in user's id as its user_id.
        String user = LoginPrefs.getInstance().getUserId();
        // Three marked answers, A, C and blank, against solutions A, B and D give one correct, one
        // incorrect and one unattempted.
        Backend.add("omr_sheets", Backend.record("{'user_id':'" + user + "','title':'OMR Paper 72','rank':'3',"
                + "'testAttempt':[{'optionSelected':'A'},{'optionSelected':'C'},{'optionSelected':''}]}"));
        Backend.add("omr_solutions", Backend.record("{'title':'OMR Paper 72','question_no':'1','solution':'A'}"));
        Backend.add("omr_solutions", Backend.record("{'title':'OMR Paper 72','question_no':'2','solution':'B'}"));
        Backend.add("omr_solutions", Backend.record("{'title':'OMR Paper 72','question_no':'3','solution':'D'}"));
        // The selected paper's title matches the title on the sheet and on the solutions, and both
        // showResult and show_solutions are '1'.
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestPdfModel(new Gson().fromJson(
                "{'title':'OMR Paper 72','type':'omr','showResult':'1','show_solutions':'1'}", TestPdfModel.class));

        TestOmrResultActivity screen = Robolectric.buildActivity(TestOmrResultActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.view_pager);
        // Polls, idling the main looper for 20 ms each time, until the pager has an adapter and
        // the rank view exists.
        assertTrue(Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return pager.getAdapter() != null && screen.findViewById(R.id.omrRank) != null;
        }));
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Correct: 1", text(screen, R.id.omrCorrect));
        assertEquals("Incorrect: 1", text(screen, R.id.omrWrong));
        assertEquals("Unattempted: 1", text(screen, R.id.omrUnattempted));
        // The rank shown comes from the sheet's 'rank' value.
        assertEquals("Rank: 3", text(screen, R.id.omrRank));

        pager.setCurrentItem(2); // Incorrect
        assertTrue(Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return wrongRow(pager) != null;
        }));
        View row = wrongRow(pager);
        // Question 2 is the wrong one, marked C against solution B. Its number sits in
        // phone_edit_text and the marked answer in card_view_6.
        assertEquals("2", ((TextView) row.findViewById(R.id.phone_edit_text)).getText().toString());
        assertEquals("Your answer: C", ((TextView) row.findViewById(R.id.card_view_6)).getText().toString());
    }

    @Test
    public void theOverviewAndAnswersStillShowWhenTheScreenIsRestored() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Ravi Nair", "ravi.omr@school.example", "9000000103", "secret-73");
        String user = LoginPrefs.getInstance().getUserId();
        // Two answers, B and A, against solutions B and C give one correct, one incorrect and none
        // unattempted.
        Backend.add("omr_sheets", Backend.record("{'user_id':'" + user + "','title':'OMR Paper 73','rank':'5',"
                + "'testAttempt':[{'optionSelected':'B'},{'optionSelected':'A'}]}"));
        Backend.add("omr_solutions", Backend.record("{'title':'OMR Paper 73','question_no':'1','solution':'B'}"));
        Backend.add("omr_solutions", Backend.record("{'title':'OMR Paper 73','question_no':'2','solution':'C'}"));
        new TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestPdfModel(new Gson().fromJson(
                "{'title':'OMR Paper 73','type':'omr','showResult':'1','show_solutions':'1'}", TestPdfModel.class));

        // The controller is kept so the screen's state can be saved once the data has loaded.
        ActivityController<TestOmrResultActivity> screen = Robolectric.buildActivity(TestOmrResultActivity.class).setup();
        assertTrue(Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return screen.get().findViewById(R.id.omrRank) != null;
        }));
        // the process is ended in the background; the system brings the screen back from its saved state
        android.os.Bundle saved = new android.os.Bundle();
        // Saves the loaded screen's state into the bundle, as the system does before ending the
        // process.
        screen.saveInstanceState(saved);
        // A new activity is set up from that bundle, and the counts below are read at once,
        // without waiting.
        TestOmrResultActivity again = Robolectric.buildActivity(TestOmrResultActivity.class).setup(saved).get();
        assertEquals("Correct: 1", text(again, R.id.omrCorrect));
        assertEquals("Incorrect: 1", text(again, R.id.omrWrong));
        assertEquals("Unattempted: 0", text(again, R.id.omrUnattempted));
        assertEquals("Rank: 5", text(again, R.id.omrRank));
        androidx.viewpager.widget.ViewPager pager = again.findViewById(R.id.view_pager);
        pager.setCurrentItem(2); // Incorrect
        // The restored screen's Incorrect page must again bind a row.
        assertTrue(Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return wrongRow(pager) != null;
        }));
    }

    /** The row shown by the Incorrect tab's list. */
    private static View wrongRow(androidx.viewpager.widget.ViewPager pager) {
        // Walks the pager's child views rather than its adapter, so only pages the pager has
        // created are seen. Returns the first row of the first non-empty list page whose
        // card_view_6 is visible, or null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page instanceof RecyclerView && ((RecyclerView) page).getChildCount() > 0) {
                View row = ((RecyclerView) page).getChildAt(0);
                if (((TextView) row.findViewById(R.id.card_view_6)).getVisibility() == View.VISIBLE) return row;
            }
        }
        return null;
    }

    private static String text(TestOmrResultActivity screen, int id) {
        // Assumes the view exists and is a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
