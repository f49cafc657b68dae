/*
 * Two Robolectric tests of a video's quiz. The first seeds users, their attempts on test 88 and
 * the test's title record, and saves a selected video whose quizTitleId is 88. It clicks the video
 * screen's quiz button and follows the started intent into the quiz attempt screen. There it
 * checks the title, the question count, the top scorers in score order and the solutions button's
 * intent. The second drives VideoQuizViewModel.reattemptTest directly, through a reflective
 * LoadingListener proxy that logs which callbacks fire. It checks that a test unknown to the
 * server is refused and that a known one is opened.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import com.tornevo.core.R;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

import java.util.ArrayList;
import java.util.List;

import listeners.LoadingListener;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A video's quiz, as a player's quiz button opens it (the server's quiz of that id): its title, questions, solutions video and the server's top scorers. */
@RunWith(RobolectricTestRunner.class)
public class VideoQuizTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void videoQuizShowsItsTopScorersAndOpensItsSolutionsVideo() throws Exception {
        Backend.online();
        // Users and attempts are joined by user_id; the scores 7 and 9 on test 88 let the scorer
        // order be checked.
        Backend.add("users", JsonParser.parseString("{'id':'8801','name':'Asha Rao'}").getAsJsonObject());
        Backend.add("users", JsonParser.parseString("{'id':'8802','name':'Ravi Kumar'}").getAsJsonObject());
        Backend.add("attempts", JsonParser.parseString("{'test_id':'88','user_id':'8801','score':7}").getAsJsonObject());
        Backend.add("attempts", JsonParser.parseString("{'test_id':'88','user_id':'8802','score':9}").getAsJsonObject());
        // showSolutionsVideo '1' together with quizSolutionsVideo supplies what the solutions
        // button opens at the end of the test.
        Backend.add("test_titles", Backend.record("{id:'88', title:'Optics Quiz', totalquestion:'10', dateTimeStart:'2026-12-01 09:00:00', dateTimeEnd:'2026-12-31 18:00:00',"
                + " showSolutionsVideo:'1', quizSolutionsVideo:'https://videos.example/optics-quiz.mp4'}"));
        // The download screen is built with no intent, so this saved record supplies its video.
        // Its quizTitleId '88' ties it to the seeded test, and its downloadLink is built on the
        // api.base.url system property.
        AppUtils.saveSelectedRecordVideo(RuntimeEnvironment.getApplication(),
                "{id:'881', title:'Lenses explained', downloadLink:'" + System.getProperty("api.base.url") + "files/lenses.mp4', ytFlag:0, saveFlag:'0', quizTitleId:'88'}");

        // the player's quiz button asks the server for the video's quiz
        VideoDownloadActivity video = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        video.findViewById(R.id.quiz_button).performClick();
        // The quiz button starts the next screen only after a server reply, so the test polls with
        // peekNextStartedActivity, which looks without consuming, and takes the intent with
        // getNextStartedActivity afterwards.
        assertTrue(Backend.waitFor(() -> shadowOf(video).peekNextStartedActivity() != null));
        VideoQuizAttemptActivity screen = Robolectric.buildActivity(VideoQuizAttemptActivity.class, shadowOf(video).getNextStartedActivity()).setup().get();
        assertEquals("Optics Quiz", ((TextView) screen.findViewById(R.id.videoQuizTitle)).getText().toString());
        // The record's totalquestion '10' must lead the info line.
        assertTrue(((TextView) screen.findViewById(R.id.videoQuizInfo)).getText().toString().startsWith("10 Questions"));
        RecyclerView scorers = screen.findViewById(R.id.videoQuizTopScorers);
        assertTrue(Backend.waitFor(() -> scorers.getChildCount() == 2));
        // Scorers are expected highest first: Ravi Kumar's 9 before Asha Rao's 7, with names
        // matched to attempts by user_id.
        assertEquals("[Ravi Kumar, Asha Rao]", Backend.rowTexts(scorers, R.id.name_tv).toString());
        assertEquals("[9, 7]", Backend.rowTexts(scorers, R.id.tv_marks).toString());

        screen.findViewById(R.id.videoQuizSolutionVideo).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomExoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The player receives a CustomExoPlayerBundle under the 'model' extra, and its URL must be
        // the quiz's quizSolutionsVideo.
        assertEquals("https://videos.example/optics-quiz.mp4", ((CustomExoPlayerBundle) player.getSerializableExtra("model")).getUrl());
    }

    @Test
    public void reattemptRefusedByServerDoesNotOpenTheTest() throws Exception {
        Backend.online();
        Backend.add("test_titles", Backend.record("{id:'89', title:'Prisms Quiz'}"));
        List<String> shown = new ArrayList<>();
        // A dynamic proxy implements LoadingListener without a concrete class. It logs
        // selectTestTitle, with the test's id, and setLayoutForNoResult into shown, and returns
        // null for every call.
        LoadingListener screen = (LoadingListener) java.lang.reflect.Proxy.newProxyInstance(LoadingListener.class.getClassLoader(), new Class<?>[]{LoadingListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("selectTestTitle")) shown.add("opened " + ((TestTitleModel) args[0]).getId());
                    if (method.getName().equals("setLayoutForNoResult")) shown.add("refused");
                    return null;
                });
        VideoQuizViewModel quiz = new VideoQuizViewModel(RuntimeEnvironment.getApplication());

        // the server holds no test 90: its reattempt is refused and the test stays closed; test 89's reattempt opens it
        quiz.reattemptTest(new com.google.gson.Gson().fromJson("{id:'90'}", TestTitleModel.class), screen, true);
        // Each reattempt is awaited before the next starts, so the log's order follows the two
        // calls in turn.
        assertTrue(Backend.waitFor(() -> shown.size() == 1));
        quiz.reattemptTest(new com.google.gson.Gson().fromJson("{id:'89'}", TestTitleModel.class), screen, true);
        // Waits for at least two entries; the exact list is then compared, so any extra callback
        // still fails the test.
        assertTrue(Backend.waitFor(() -> shown.size() >= 2));
        assertEquals("[refused, opened 89]", shown.toString());
    }
}
