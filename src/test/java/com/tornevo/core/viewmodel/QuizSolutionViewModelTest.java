/*
 * Seeds three users with one attempt each on test 77, calls fetchQuizTopScorers and checks the
 * list passed to showTopScorers. Scores go in as 3, 7.5 and 5, so the expected order Ravi, Mina,
 * Asha shows the list comes back highest score first, not in insertion order.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.LoginPrefs;

import java.util.List;
import java.util.stream.Collectors;

import network.TestBackend;
import listeners.QuizSolutionListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a quiz the learner sees its top scorers, best first, as the server ranks them. */
@RunWith(RobolectricTestRunner.class)
public class QuizSolutionViewModelTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void topScorersOfTheQuizAreShown() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // Each row is user id, name and score; the user id links a users record to its attempts
        // record.
        String[][] attempts = {{"901", "Asha", "3"}, {"902", "Ravi", "7.5"}, {"903", "Mina", "5"}};
        for (String[] a : attempts) {
            JsonObject user = new JsonObject();
            user.addProperty("id", a[0]);
            user.addProperty("name", a[1]);
            Backend.add("users", user);
            JsonObject attempt = new JsonObject();
            attempt.addProperty("test_id", "77");
            attempt.addProperty("user_id", a[0]);
            // The score is stored as a number, and getMarks reads back as 7.5, 5.0 and 3.0.
            attempt.addProperty("score", Double.parseDouble(a[2]));
            Backend.add("attempts", attempt);
        }
        Calls calls = new Calls();
        new QuizSolutionViewModel(RuntimeEnvironment.getApplication()).fetchQuizTopScorers(calls.listener(QuizSolutionListener.class), 77);
        List<TopScorerItem> shown = (List<TopScorerItem>) calls.await("showTopScorers")[1];
        assertEquals("Ravi 7.5,Mina 5.0,Asha 3.0", shown.stream().map(t -> t.getName() + " " + t.getMarks()).collect(Collectors.joining(",")));
        // The latest loading call carries false once the scorers are shown.
        assertEquals(false, calls.last("loading")[1]);
    }
}
