/*
 * Covers five flows around test series: a quiz series' titles by subject, an offline series' form,
 * a slider-opened series, series by exam category, and a quiz answered, reported and scored. Each
 * test seeds backend records or view model selections, builds an activity or hosts a fragment in
 * TestSeriesActivity, taps views and follows the intents Robolectric records. Posted records are
 * read from backend.BackendServer.store. The title helper builds quiz title records, idle()
 * advances the main looper inside waitFor conditions, and text() reads a TextView under a view.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.time.Duration;
import java.util.Arrays;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Around the test series: a quiz series' subject titles and a quiz started; a quiz answered, reported and scored; an offline series' form sent; a slider's series; the series by exam category. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesMoreTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void quizSubjectTitlesListedAndOneStarted() throws Exception {
        Backend.online();
        Application app = RuntimeEnvironment.getApplication();
        // The selected quiz series supplies the screen title checked below; its id 91 matches the
        // testSeriesId in every record title() builds.
        new TestSeriesViewModel(app).setSelectedQuizTestSeries(new Gson().fromJson("{'id':'91','title':'GK Quiz Series','isPaid':'1'}", QuizTestSeriesDataModel.class));
        // Two titles under subjects 3 and 4; only subject 3 is opened, so only 'Capitals Quiz'
        // should be listed.
        Backend.add("test_titles", title("91", "Capitals Quiz", "3"));
        Backend.add("test_titles", title("92", "Rivers Quiz", "4"));

        TestSeriesSubjectActivity subjects = Robolectric.buildActivity(TestSeriesSubjectActivity.class,
                new Intent(app, TestSeriesSubjectActivity.class).putExtra("type", "quiz")).setup().get();
        TestSeriesSubjectDataModel capitals = new TestSeriesSubjectDataModel();
        capitals.setSubjectid("3");
        // onClick is called directly with a model holding only the subject id.
        subjects.onClick(capitals);
        Intent opened = shadowOf(subjects).getNextStartedActivity();
        assertEquals(QuizTestTitleActivity.class.getName(), opened.getComponent().getClassName());

        QuizTestTitleActivity screen = Robolectric.buildActivity(QuizTestTitleActivity.class, opened).setup().get();
        assertEquals("GK Quiz Series", ((TextView) screen.findViewById(R.id.screenTitle)).getText().toString());
        ViewGroup frame = screen.findViewById(R.id.newTestTitleFrame);
        // The titles arrive as a RecyclerView placed as the frame's first child, so the wait
        // checks both the child count and a bound first row.
        assertTrue(Backend.waitFor(() -> idle() && frame.getChildCount() > 0
                && ((RecyclerView) frame.getChildAt(0)).findViewHolderForAdapterPosition(0) != null));
        RecyclerView titles = (RecyclerView) frame.getChildAt(0);
        assertEquals(Arrays.asList("Capitals Quiz"), Backend.rowTexts(titles, R.id.name_edit_text));
        titles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.pdf).performClick();
        assertTrue(Backend.waitFor(() -> idle() && shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(TestActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineSeriesBuyOpensFormThatIsSent() throws Exception {
        Backend.online();
        Application app = RuntimeEnvironment.getApplication();
        // The series has offlineTest '1'; its price and offer price are set, yet the buy tap must
        // open OfflineTestFormActivity.
        JsonObject series = Backend.record("{'id':'95','title':'Offline Mock Series','isPaid':'0','price':'500','offerPrice':'400','offlineTest':'1'}");
        new TestSeriesViewModel(app).setSelectedTestSeries(new Gson().fromJson(series, TestSeriesModel.class));

        TestSeriesSubjectActivity subjects = Robolectric.buildActivity(TestSeriesSubjectActivity.class,
                new Intent(app, TestSeriesSubjectActivity.class).putExtra("type", "test")).setup().get();
        subjects.findViewById(R.id.buy_button).performClick();
        Intent opened = shadowOf(subjects).getNextStartedActivity();
        assertEquals(OfflineTestFormActivity.class.getName(), opened.getComponent().getClassName());

        OfflineTestFormActivity form = Robolectric.buildActivity(OfflineTestFormActivity.class, opened).setup().get();
        assertEquals("Offline Mock Series", ((TextView) form.findViewById(R.id.screenTitle)).getText().toString());
        ViewGroup fields = form.findViewById(R.id.offlineForm);
        // Fourteen values fill the first fourteen children of offlineForm in order, each cast to
        // EditText, so the order must follow the form's field order.
        String[] values = {"Asha Menon", "9000000195", "asha.offline@school.example", "K Menon", "2006-04-09", "NEET", "English", "Hindi",
                "Kochi", "Ernakulam", "Kanayannur", "12 Lake Road", "yes", "Practice in an exam hall"};
        for (int i = 0; i < values.length; i++) ((EditText) fields.getChildAt(i)).setText(values[i]);
        form.findViewById(R.id.offlineSubmit).performClick();
        // Waits until the form is finishing before reading the posted record.
        assertTrue(Backend.waitFor(() -> idle() && form.isFinishing()));
        JsonObject sent = backend.BackendServer.store.getAsJsonArray("offline_test_forms").get(0).getAsJsonObject();
        // Of the posted fields, 'yes' at index 12 arrives as enrolled_in_course '1', and series id
        // 95 comes from the selected series rather than from any form field.
        assertEquals("95|Asha Menon|9000000195|Kochi|1|Practice in an exam hall", sent.get("test_series_id").getAsString() + "|"
                + sent.get("name").getAsString() + "|" + sent.get("phone").getAsString() + "|" + sent.get("exam_center_city").getAsString()
                + "|" + sent.get("enrolled_in_course").getAsString() + "|" + sent.get("reason").getAsString());
    }

    @Test
    public void sliderSeriesLoadsAndOpensItsSubjects() throws Exception {
        Backend.online();
        Application app = RuntimeEnvironment.getApplication();
        Backend.add("test_series", Backend.record("{'id':'97','title':'Banner Series','isPaid':'1','price':'0','offerPrice':'0'}"));
        Backend.add("test_series_subjects", Backend.record("{'testSeriesId':'97','subjectid':'11','subjectName':'Algebra'}"));
        Backend.add("test_series_subjects", Backend.record("{'testSeriesId':'97','subjectid':'12','subjectName':'Geometry'}"));

        // as a home slider's test series item passes it
        SliderTestSeriesActivity slider = Robolectric.buildActivity(SliderTestSeriesActivity.class, new Intent(app, SliderTestSeriesActivity.class)
                .putExtra("type", "2").putExtra("id", "97").putExtra("is_notification", false)).setup().get();
        // No tap is made: the slider screen loads series 97 and starts the subject screen on its
        // own, so the wait is on the started intent.
        assertTrue(Backend.waitFor(() -> idle() && shadowOf(slider).peekNextStartedActivity() != null));
        Intent opened = shadowOf(slider).getNextStartedActivity();
        assertEquals(TestSeriesSubjectActivity.class.getName() + "|test", opened.getComponent().getClassName() + "|" + opened.getStringExtra("type"));
        // A fresh view model reads back the series and its two subjects, which were stored before
        // the subject screen started.
        TestSeriesViewModel series = new TestSeriesViewModel(app);
        assertEquals("Banner Series|2", series.getSelectedTestSeries().getTitle() + "|" + series.getTestSeriesSubject().size());

        TestSeriesSubjectActivity subjects = Robolectric.buildActivity(TestSeriesSubjectActivity.class, opened).setup().get();
        RecyclerView tiles = subjects.findViewById(R.id.recycler_view);
        // One tile per seeded subject, so two children.
        assertTrue(Backend.waitFor(() -> idle() && tiles.getChildCount() == 2));
        assertEquals("[Algebra, Geometry]", Backend.rowTexts(tiles, R.id.title).toString());
        // Tapping the second tile (Geometry) must pass its subjectid 12 to the title screen.
        tiles.getChildAt(1).findViewById(R.id.container).performClick();
        Intent titles = shadowOf(subjects).getNextStartedActivity();
        assertEquals(NewTestTitleActivity.class.getName() + "|12", titles.getComponent().getClassName() + "|" + titles.getStringExtra("subjectId"));
    }

    @Test
    public void seriesByCategoryListedAndOneOpened() throws Exception {
        Backend.online();
        Backend.add("test_series_categories", Backend.record("{'examId':'41','examName':'Railways','totalTestSeries':'1'}"));
        Backend.add("test_series_categories", Backend.record("{'examId':'42','examName':'Defence','totalTestSeries':'1'}"));
        Backend.add("test_series", Backend.record("{'id':'141','title':'RRB Mock Series','examId':'41','isPaid':'0','price':'199','offerPrice':'199'}"));
        Backend.add("test_series", Backend.record("{'id':'142','title':'NDA Mock Series','examId':'42','isPaid':'0','price':'249','offerPrice':'249'}"));

        TestSeriesWithCategory screen = Robolectric.buildActivity(TestSeriesWithCategory.class).setup().get();
        RecyclerView categories = screen.findViewById(R.id.withCategoryList);
        RecyclerView series = screen.findViewById(R.id.withCategorySeries);
        assertTrue(Backend.waitFor(() -> idle() && series.getAdapter() != null && series.findViewHolderForAdapterPosition(0) != null));
        // The adapter holds both categories, yet rowTexts reads back only 'Railways', so the
        // second row is off screen; scrollToPosition(1) below brings it into view before its
        // holder is looked up.
        assertEquals(2, categories.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Railways"), Backend.rowTexts(categories, R.id.name_text));
        assertEquals(Arrays.asList("RRB Mock Series"), Backend.rowTexts(series, R.id.title_view));

        categories.scrollToPosition(1);
        assertTrue(Backend.waitFor(() -> idle() && categories.findViewHolderForAdapterPosition(1) != null));
        // Selecting Defence must switch the series list to examId 42's series and set the screen
        // title to the category name.
        categories.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card).performClick();
        assertTrue(Backend.waitFor(() -> idle() && Backend.rowTexts(series, R.id.title_view).equals(Arrays.asList("NDA Mock Series"))));
        assertEquals("Defence", ((TextView) screen.findViewById(R.id.screenTitle)).getText().toString());
        series.getChildAt(0).performClick();
        assertTrue(Backend.waitFor(() -> idle() && shadowOf(screen).peekNextStartedActivity() != null));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        // The series seeded with isPaid '0' opens its titles with isPurchased '0', and a new view
        // model shows the tapped series stored as selected.
        assertEquals(NewTestTitleActivity.class.getName() + "|0", opened.getComponent().getClassName() + "|" + opened.getStringExtra("isPurchased"));
        assertEquals("NDA Mock Series", new TestSeriesViewModel(RuntimeEnvironment.getApplication()).getSelectedTestSeries().getTitle());
    }

    @Test
    public void quizAnsweredReportedAndScored() throws Exception {
        Backend.online();
        TestSeriesActivity host = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        // The fragment takes its quiz model and a JSON question array from arguments; answer is a
        // 1-based option number, so question 601's key is option 2 and question 602's is option 1.
        app.ui.QuizFragment quiz = new app.ui.QuizFragment();
        Bundle args = new Bundle();
        args.putSerializable("quiz", new Gson().fromJson("{'id':'61','title':'Planets Quiz'}", com.tornevo.core.model.QuizTitleModel.class));
        args.putString("questions", "[{'id':'601','question':'Largest planet?','option1':'Mars','option2':'Jupiter','option3':'Venus','answer':'2'},"
                + "{'id':'602','question':'Red planet?','option1':'Mars','option2':'Saturn','answer':'1'}]");
        quiz.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, quiz).commitNow();
        View page = quiz.getView();
        RecyclerView numbers = page.findViewById(R.id.quizNumbers);
        // Waits for the second number chip to be bound; the labels must read [1, 2].
        assertTrue(Backend.waitFor(() -> idle() && numbers.findViewHolderForAdapterPosition(1) != null));
        assertEquals("Planets Quiz|1) Largest planet?|[1, 2]", text(page, R.id.quizTitle) + "|" + text(page, R.id.quizQuestion) + "|" + Backend.rowTexts(numbers, R.id.label));

        // Option 2 on question 1 is Jupiter, matching answer '2'; tapping number 2 then moves to
        // question 2.
        page.findViewById(R.id.quizOption2).performClick();
        numbers.getChildAt(1).performClick();
        idle();
        assertEquals("2) Red planet?", text(page, R.id.quizQuestion));
        // Option 2 on question 2 is Saturn against answer '1', so it counts as wrong; tapping
        // number 1 goes back to question 1.
        page.findViewById(R.id.quizOption2).performClick();
        numbers.getChildAt(0).performClick();
        assertTrue(Backend.waitFor(() -> idle() && quiz.selectedPosition == 2));
        assertEquals("1) Largest planet?", text(page, R.id.quizQuestion));

        page.findViewById(R.id.quizReport).performClick();
        android.app.Dialog report = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // option_one is picked and option_four holds the typed message; the report must carry quiz
        // id 61 and the id 601 of the question on screen.
        report.findViewById(R.id.option_one).performClick();
        ((EditText) report.findViewById(R.id.option_four)).setText("Two planets fit");
        report.findViewById(R.id.submit).performClick();
        assertTrue(Backend.waitFor(() -> idle() && backend.BackendServer.store.has("reportQuiz")));
        JsonObject sent = backend.BackendServer.store.getAsJsonArray("reportQuiz").get(0).getAsJsonObject();
        assertEquals("61|601|Two planets fit", sent.get("quiz_id").getAsString() + "|" + sent.get("identifier").getAsString() + "|" + sent.get("message").getAsString());

        // Confirming submit scores the answers: one right out of two, shown as 'Score: 1 / 2'.
        page.findViewById(R.id.quizSubmit).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.quizSubmitYes).performClick();
        idle();
        assertEquals("Score: 1 / 2", text(page, R.id.quizScore));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static boolean idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }

    private static JsonObject title(String id, String name, String subjectId) {
        // Every title built here sits in series 91 with freeFlag and attemptEnabled both '1';
        // time, questions and marks are fixed at 10, 2 and 2.
        return Backend.record("{'id':'" + id + "','title':'" + name + "','testSeriesId':'91','subjectId':'" + subjectId + "','time':'10','questions':'2',"
                + "'marks':'2','freeFlag':'1','attemptEnabled':'1','testQuestionUrl':'{base}api/getTestQuestions?test_id=1'}");
    }
}
