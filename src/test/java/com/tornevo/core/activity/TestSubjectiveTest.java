/*
 * Opens TestSubjectiveActivity the way a notification does, with is_notification and a test id in
 * the intent, then checks what the screen shows once its server load completes. The text helper
 * returns null for a missing, hidden or non-text view, so waits on it also check that a view has
 * appeared or gone. The first test covers the main button moving the pager to its second tab. The
 * second seeds a marked attempt and checks the marks, rank, top scorers and response PDF on that
 * tab.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import java.util.Arrays;

/** A subjective test opened from its notification: the screen loads it from the server, and its main action turns to the attempt tab. */
@RunWith(RobolectricTestRunner.class)
public class TestSubjectiveTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    /**
     * isShown also needs every ancestor to be visible, so a label on an off-screen pager page
     * counts as absent.
     */
    private static String text(TestSubjectiveActivity screen, int id) {
        View view = screen.findViewById(id);
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    @Test
    public void notificationOpensTheTestAndItsMainActionTurnsToTheAttemptTab() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        TestSubjectiveActivity screen = Robolectric.buildActivity(TestSubjectiveActivity.class,
                new Intent().putExtra("is_notification", true).putExtra("id", "41")).setup().get();
        // The latest toast goes into the failure message, so a failed load shows its error text.
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), Backend.waitFor(() -> text(screen, R.id.main_button) != null));
        assertEquals("Essay Writing: Climate Change", text(screen, R.id.screenTitle));
        assertEquals("Attempt Test", text(screen, R.id.main_button));
        // Before the main action, the pager is on its first tab.
        assertEquals(0, screen.binding.viewPager.getCurrentItem());

        screen.findViewById(R.id.main_button).performClick();
        // Once the attempt tab is current, the main button must no longer be shown.
        assertTrue(Backend.waitFor(() -> screen.binding.viewPager.getCurrentItem() == 1 && text(screen, R.id.main_button) == null));
    }

    @Test
    public void resultTabShowsTheMarkedAttemptAndTopScorers() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Kiran Das", "kiran.essay@school.example", "9000000103", "secret-42");
        // The signed-in user's id is read so the seeded attempt belongs to this user.
        String user = LoginPrefs.getInstance().getUserId();
        Backend.add("fetchSubjectiveTest", JsonParser.parseString("{'id':'42','test_id':'42','title':'Essay: Monsoon','marks':'50','freeFlag':'1'}").getAsJsonObject());
        Backend.add("users", JsonParser.parseString("{'id':'4299','name':'Lata Sen'}").getAsJsonObject());
        Backend.add("attempts", JsonParser.parseString("{'test_id':'42','user_id':'4299','score':44}").getAsJsonObject());
        // This user's attempt scores 38 with rank 2 and highest 44; the other user's 44 places
        // them first.
        Backend.add("attempts", JsonParser.parseString("{'test_id':'42','user_id':'" + user + "','score':38,'marks_obtained':'38','rank':'2',"
                + "'highestMarks':'44','remark':'Well argued','response_pdf_link':'{base}files/answer42.pdf'}").getAsJsonObject());

        TestSubjectiveActivity screen = Robolectric.buildActivity(TestSubjectiveActivity.class,
                new Intent().putExtra("is_notification", true).putExtra("id", "42")).setup().get();
        assertTrue(Backend.waitFor(() -> text(screen, R.id.main_button) != null));
        screen.findViewById(R.id.main_button).performClick(); // to the attempt and result tab
        // Polls with looper idling until the marks text appears. The outcome is kept so the
        // failure message can report the pager tab and the marks view's state.
        boolean shown = Backend.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return "Marks: 38 / 50".equals(text(screen, R.id.subjectiveMarks));
        });
        TextView marks = screen.findViewById(R.id.subjectiveMarks);
        assertTrue("tab " + screen.binding.viewPager.getCurrentItem() + ", marks " + (marks == null ? null : marks.getText() + " shown " + marks.isShown()), shown);
        // Rank and highest marks share one line, separated by three spaces.
        assertEquals("Rank: 2   Highest: 44", text(screen, R.id.subjectiveRank));
        RecyclerView top = screen.findViewById(R.id.subjectiveTopScorers);
        assertTrue(Backend.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return top.getChildCount() == 2;
        }));
        // Higher score first: 44, then 38.
        assertEquals(Arrays.asList("Lata Sen", "Kiran Das"), Backend.rowTexts(top, R.id.name_tv));

        // The response link must open the PDF viewer; only the url's ending is checked.
        screen.findViewById(R.id.subjectiveResponse).performClick();
        Intent pdf = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertTrue(pdf.getStringExtra("url").endsWith("files/answer42.pdf"));
    }
}
