/*
 * Checks the path from a subject to its test titles and on to a started test, and the
 * full-solution fragment. The first two tests seed titles by subject and select the series through
 * TestSeriesViewModel. They then call onClick of TestSeriesSubjectActivity with a subject model,
 * build NewTestTitleActivity from the intent it starts, and read the list it puts in
 * newTestTitleFrame. The quiz test wires a QuizQuestionAdapter by hand, so its fields must be set
 * before it is attached, and checks the FullSolutionFragment a click puts up. The last test checks
 * that the fragment survives the activity being recreated.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import androidx.recyclerview.widget.LinearLayoutManager;
import com.tornevo.core.adapter.ClickHandler;
import com.tornevo.core.adapter.QuizQuestionAdapter;
import com.tornevo.core.model.QuizQuestionsModel;
import fragments.FullSolutionFragment;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A test series of its own: a subject's tile opens that subject's test titles, and a title's start opens the test; a quiz question's full solution. */
@RunWith(RobolectricTestRunner.class)
public class TestTitlesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void subjectTitlesListedAndOneStarted() throws Exception {
        Backend.online();
        Application app = RuntimeEnvironment.getApplication();
        // One paid series at zero price holding two titles in subjects 5 and 6; picking subject 5
        // must list only the first.
        JsonObject series = record("{'id':'71','title':'Physics Series','isPaid':'1','price':'0','offerPrice':'0'}");
        Backend.add("test_series", series);
        Backend.add("test_titles", title("71", "Optics Mock", "5"));
        Backend.add("test_titles", title("72", "Waves Mock", "6"));
        // The series is selected before the subject screen is built; its title later becomes the
        // titles screen's title.
        new TestSeriesViewModel(app).setSelectedTestSeries(new Gson().fromJson(series, TestSeriesModel.class));

        TestSeriesSubjectActivity subjects = Robolectric.buildActivity(TestSeriesSubjectActivity.class,
                new Intent(app, TestSeriesSubjectActivity.class).putExtra("type", "test")).setup().get();
        // The model carries only a subject id.
        TestSeriesSubjectDataModel optics = new TestSeriesSubjectDataModel();
        optics.setSubjectid("5");
        // Calling onClick directly skips laying out and tapping a subject tile.
        subjects.onClick(optics);
        Intent opened = shadowOf(subjects).getNextStartedActivity();
        assertEquals(NewTestTitleActivity.class.getName(), opened.getComponent().getClassName());

        NewTestTitleActivity screen = Robolectric.buildActivity(NewTestTitleActivity.class, opened).setup().get();
        assertEquals("Physics Series", ((TextView) screen.findViewById(R.id.screenTitle)).getText().toString());
        ViewGroup frame = screen.findViewById(R.id.newTestTitleFrame);
        // Waits for the fragment to place its list in the frame and bind the first row.
        assertTrue(Backend.waitFor(() -> idle() && frame.getChildCount() > 0
                && ((RecyclerView) frame.getChildAt(0)).findViewHolderForAdapterPosition(0) != null));
        RecyclerView titles = (RecyclerView) frame.getChildAt(0);
        assertEquals(Arrays.asList("Optics Mock"), Backend.rowTexts(titles, R.id.name_edit_text));

        titles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdf).performClick();
        assertTrue(Backend.waitFor(() -> idle() && shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(TestActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A new TestViewModel reads the started title, so the choice is kept where other screens
        // can read it.
        assertEquals("Optics Mock", new TestViewModel(app).getSelectedTestTitle().getTitle());
    }

    @Test
    public void upcomingTitleShowsWhenItOpens() throws Exception {
        Backend.online();
        Application app = RuntimeEnvironment.getApplication();
        JsonObject series = record("{'id':'71','title':'Physics Series','isPaid':'1','price':'0','offerPrice':'0'}");
        Backend.add("test_series", series);
        // A title with an upcomingDateTime, whose row must show when it goes live.
        JsonObject upcoming = title("73", "Optics Final", "8");
        upcoming.addProperty("upcomingDateTime", "2030-03-01 10:00:00 IST");
        Backend.add("test_titles", upcoming);
        new TestSeriesViewModel(app).setSelectedTestSeries(new Gson().fromJson(series, TestSeriesModel.class));

        TestSeriesSubjectActivity subjects = Robolectric.buildActivity(TestSeriesSubjectActivity.class,
                new Intent(app, TestSeriesSubjectActivity.class).putExtra("type", "test")).setup().get();
        TestSeriesSubjectDataModel optics = new TestSeriesSubjectDataModel();
        optics.setSubjectid("8");
        subjects.onClick(optics);
        NewTestTitleActivity screen = Robolectric.buildActivity(NewTestTitleActivity.class, shadowOf(subjects).getNextStartedActivity()).setup().get();
        ViewGroup frame = screen.findViewById(R.id.newTestTitleFrame);
        assertTrue(Backend.waitFor(() -> idle() && frame.getChildCount() > 0
                && ((RecyclerView) frame.getChildAt(0)).findViewHolderForAdapterPosition(0) != null));
        // Only visible texts are joined, so a hidden label with the same words would not pass.
        String shown = shownTexts(((RecyclerView) frame.getChildAt(0)).getChildAt(0));
        assertTrue(shown, shown.contains("Live at 01 Mar 2030"));
    }

    /**
     * Joins the text of every visible TextView under view, depth first, each followed by a bar. A
     * hidden view contributes nothing, and neither do its children.
     */
    private static String shownTexts(android.view.View view) {
        if (!view.isShown()) return "";
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.append(shownTexts(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    @Test
    public void quizQuestionTapShowsItsFullSolution() throws Exception {
        Backend.online();
        TestSeriesActivity host = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        QuizQuestionsModel question = new QuizQuestionsModel();
        question.setId("9");
        question.setQuestion("2 + 3 = ?");
        question.setAnswer("5");
        question.setSolutionText("Add the two numbers.");
        // The adapter is wired by hand: context hosts the solution fragment, questions feeds the
        // rows, and position gets the id of testSeriesFrame.
        QuizQuestionAdapter adapter = new QuizQuestionAdapter();
        adapter.context = host;
        adapter.questions = new ArrayList(Arrays.asList(question));
        adapter.position = R.id.testSeriesFrame;
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        ((ViewGroup) host.findViewById(android.R.id.content)).addView(list);
        assertTrue(Backend.waitFor(() -> idle() && list.findViewHolderForAdapterPosition(0) != null));

        // Drives the row's click through a ClickHandler built for the first holder and position 0.
        new ClickHandler(list.findViewHolderForAdapterPosition(0), 0).onClick(list.getChildAt(0));
        // Lets the fragment transaction run before the fragment is looked up by tag.
        idle();
        FullSolutionFragment shown = (FullSolutionFragment) host.getSupportFragmentManager().findFragmentByTag("FullSolutionFragment");
        // The first three children of the page show the question, the answer with an "Answer: "
        // prefix, and the solution text.
        ViewGroup page = (ViewGroup) ((ViewGroup) shown.getView()).getChildAt(0);
        assertEquals("2 + 3 = ?|Answer: 5|Add the two numbers.", ((TextView) page.getChildAt(0)).getText() + "|"
                + ((TextView) page.getChildAt(1)).getText() + "|" + ((TextView) page.getChildAt(2)).getText());
    }

    @Test
    public void aFullSolutionOnScreenSurvivesTheScreenBeingRecreated() {
        // A plain FragmentActivity host keeps the fragment apart from the app's own screens.
        var screen = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        FullSolutionFragment shown = new FullSolutionFragment();
        // An empty question model is enough to create the fragment.
        shown.question = new QuizQuestionsModel();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, shown, "FullSolutionFragment").commitNow();
        // Recreation destroys and rebuilds the activity, so the fragment manager must restore the
        // fragment from saved state under the same tag.
        screen.recreate();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentByTag("FullSolutionFragment").isAdded());
    }

    /**
     * Always returns true, after letting 20 ms of main-looper work run.
     */
    private static boolean idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    /**
     * Builds a free, attemptable title row in series 71 with the given id, name and subject.
     */
    private static JsonObject title(String id, String name, String subjectId) {
        return record("{'id':'" + id + "','title':'" + name + "','testSeriesId':'71','subjectId':'" + subjectId + "','time':'10','questions':'2',"
                + "'marks':'2','freeFlag':'1','attemptEnabled':'1','testQuestionUrl':'{base}api/getTestQuestions?test_id=1'}");
    }

    private static JsonObject record(String json) {
        // Turns single quotes into double quotes so JSON can be written inline; an apostrophe
        // inside a value would be converted too.
        return JsonParser.parseString(json.replace('\'', '"')).getAsJsonObject();
    }
}
