/*
 * Robolectric tests open a course the way the course list does, through
 * CourseActivity.nextActivity, then build MyCourseActivity from the intent it started and check
 * its tabs. The open helper resets the signed-in user, signs in an account derived from the course
 * id and confirms the title before each test goes on. An isPaid of "1" gives the Topics, Tests and
 * Test Series tabs with the buy button hidden; "0" gives a single Demo tab and a buy sheet. Each
 * list is fed by records seeded under the course id, and each tap is followed to the activity or
 * dialog it starts. The exam test does the same for FreeCourseActivity's Live, Upcoming and Past
 * pages.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.TestViewModel;

import app.ui.ExamContentFragment;
import app.ui.ExamInfoFragment;
import app.ui.ExamResultFragment;
import app.ui.ExamTabsFragment;

import java.time.Duration;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A course opened from the course screen shows its content in tabs (a bought one its topics and tests, one not bought its demo and the purchase); an exam shows its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyCourseTest {

    /**
     * Starts the backend once for the class. Each test seeds records under its own course id (71,
     * 73, 72) or exam id 81, so the lists do not pick up each other's rows.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void boughtCourseListsItsTopicsAndTestsAndOpensThem() throws Exception {
        Backend.add("getCourseSubjects", Backend.record("{courseid:'71', subjectid:'171', subject_name:'Optics'}"));
        Backend.add("getCourseSubjects", Backend.record("{courseid:'71', subjectid:'172', subject_name:'Waves'}"));
        // Only subject 171 gets a topic and a class. Waves and Heat just fill the subject list
        // above the topic's classes.
        Backend.add("getCourseSubjects", Backend.record("{courseid:'71', subjectid:'173', subject_name:'Heat'}"));
        Backend.add("getAllTopics", Backend.record("{courseid:'71', subjectid:'171', topicid:'271', topic_name:'Lenses'}"));
        // downloadLink is checked further down only by its ending files/convex.mp4, since the part
        // before it is not fixed in this test.
        Backend.add("recorded", Backend.record("{id:'371', courseId:'71', subjectid:'171', topicid:'271', title:'Convex lenses', liveStatus:'1', ytFlag:0, downloadLink:'{base}files/convex.mp4'}"));
        Backend.add("test_titles", Backend.record("{id:'471', course_id:'71', test_series_id:'-1', title:'Optics Quiz 1', questions:'10', marks:'20', freeFlag:'1', attemptEnabled:'1', testQuestionUrl:'{base}api/getTestQuestions?test_id=471'}"));
        // Passing "1" as isPaid opens the course as bought.
        MyCourseActivity screen = open("71", "1");

        ViewPager pager = screen.findViewById(R.id.courseTabsPager);
        // The three page titles are joined into one string, so a single assertion shows all of
        // them if it fails.
        assertEquals("Topics, Tests, Test Series", pager.getAdapter().getPageTitle(0) + ", " + pager.getAdapter().getPageTitle(1) + ", " + pager.getAdapter().getPageTitle(2));
        assertEquals(View.GONE, screen.findViewById(R.id.myCourseBuy).getVisibility());
        RecyclerView subjects = screen.findViewById(R.id.topicsSubjects);
        assertTrue(Backend.waitFor(() -> subjects.getChildCount() == 3));
        assertEquals("[Optics, Waves, Heat]", Backend.rowTexts(subjects, R.id.title).toString());
        // Tapping the first subject row (Optics, id 171) loads that subject's topics into
        // topicsTopics.
        subjects.getChildAt(0).findViewById(R.id.container).performClick();
        RecyclerView topics = screen.findViewById(R.id.topicsTopics);
        assertTrue(Backend.waitFor(() -> topics.getChildCount() == 1));
        assertEquals("[Lenses]", Backend.rowTexts(topics, R.id.title_7).toString());
        topics.getChildAt(0).findViewById(R.id.card_5).performClick();
        RecyclerView records = screen.findViewById(R.id.topicsRecords);
        // below three tall subject rows, the page scrolls to the topic's classes
        assertTrue(Backend.waitFor(() -> records.getChildCount() == 1 && records.getHeight() >= records.getChildAt(0).getBottom()));
        assertEquals("[Convex lenses]", Backend.rowTexts(records, R.id.txt_progress).toString());
        records.getChildAt(0).performClick();
        // peekNextStartedActivity leaves the intent queued, so getNextStartedActivity on the next
        // line can still take it.
        assertTrue(Backend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent playing = shadowOf(screen).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), playing.getComponent().getClassName());
        // The chosen video is read back through AppUtils rather than from the intent extras, which
        // shows the tap stored the selection there.
        assertTrue(AppUtils.getSelectedRecordVideo(screen.getApplication()).getCurrentUrl().endsWith("files/convex.mp4"));
        SplashActivity start = Robolectric.buildActivity(SplashActivity.class).setup().get(); // the configuration that the start loads
        // Both conditions must hold: the configuration is ready and the splash has started its
        // next screen, so the config load has finished before the player is built.
        assertTrue(Backend.waitFor(() -> config.AppConfig.isConfigReady() && shadowOf(start).peekNextStartedActivity() != null));
        // The splash's own launch is taken off the queue, so it is not the intent read by the
        // player's download check below.
        shadowOf(start).getNextStartedActivity();
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, playing).setup().get();
        assertEquals("Convex lenses", ((TextView) player.findViewById(R.id.name_edit_text)).getText().toString());
        // The high-quality download button leads to DownloadsActivity rather than downloading in
        // place.
        player.findViewById(R.id.download_high_button).performClick();
        assertTrue(Backend.waitFor(() -> shadowOf(player).peekNextStartedActivity() != null));
        assertEquals(DownloadsActivity.class.getName(), shadowOf(player).getNextStartedActivity().getComponent().getClassName());

        pager.setCurrentItem(1);
        // A short idle lets the pager attach the Tests page before its fragment is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // The page is found by exact class among the COURSE_TABS fragment's children. Its root
        // view is itself the RecyclerView, as the cast shows.
        RecyclerView tests = (RecyclerView) screen.getSupportFragmentManager().findFragmentByTag("COURSE_TABS").getChildFragmentManager().getFragments()
                .stream().filter(page -> page.getClass() == app.ui.TestListFragment.class).findFirst().get().getView();
        assertTrue(Backend.waitFor(() -> tests.getChildCount() == 1));
        assertEquals("[Optics Quiz 1]", Backend.rowTexts(tests, R.id.name_edit_text).toString());
        // The tap is on the row's pdf view. It starts TestActivity and stores the chosen test.
        tests.getChildAt(0).findViewById(R.id.pdf).performClick();
        assertTrue(Backend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(TestActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // A TestViewModel built fresh here still returns the title, so the selected test is held
        // outside any single view model instance.
        assertEquals("Optics Quiz 1", new TestViewModel(RuntimeEnvironment.getApplication()).getSelectedTestTitle().getTitle());
    }

    @Test
    public void boughtCoursesTestSeriesTabListsItsSeries() throws Exception {
        Backend.add("test_series", Backend.record("{id:'571', course_id:'73', title:'Optics Mock Series', isPaid:'1', price:'0', offerPrice:'0'}"));
        Backend.add("test_series_subjects", Backend.record("{testSeriesId:'571', subjectid:'581', subjectName:'Mirrors'}"));
        // Both subjects carry testSeriesId 571, the series of course 73, so the subject screen
        // should list exactly these two.
        Backend.add("test_series_subjects", Backend.record("{testSeriesId:'571', subjectid:'582', subjectName:'Prisms'}"));
        MyCourseActivity screen = open("73", "1");

        ((ViewPager) screen.findViewById(R.id.courseTabsPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView series = screen.getSupportFragmentManager().findFragmentByTag("COURSE_TABS").getChildFragmentManager().getFragments()
                .stream().filter(page -> page.getClass() == app.ui.TestSeriesFragment.class).findFirst().get().getView().findViewById(R.id.recycler_view_8);
        // The row is found by title because the series tab may also hold rows that were not seeded
        // here.
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(series, R.id.title).contains("Optics Mock Series")));
        series.getChildAt(Backend.rowTexts(series, R.id.title).indexOf("Optics Mock Series")).findViewById(R.id.container).performClick();
        assertTrue(Backend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent subjects = shadowOf(screen).getNextStartedActivity();
        // The class name and the type extra are joined, so one assertion checks both. A type of
        // "course" marks the subject screen as opened from a course.
        assertEquals(TestSeriesSubjectActivity.class.getName() + "|course", subjects.getComponent().getClassName() + "|" + subjects.getStringExtra("type"));
        TestSeriesSubjectActivity tiles = Robolectric.buildActivity(TestSeriesSubjectActivity.class, subjects).setup().get();
        RecyclerView grid = tiles.findViewById(R.id.recycler_view);
        assertTrue(Backend.waitFor(() -> grid.getChildCount() == 2));
        assertEquals("[Mirrors, Prisms]", Backend.rowTexts(grid, R.id.title).toString());
    }

    @Test
    public void courseNotBoughtShowsItsDemoAndOffersThePurchase() throws Exception {
        Backend.add("recorded", Backend.record("{id:'372', courseId:'72', title:'Welcome demo', liveStatus:'1', freeFlag:'1'}"));
        // Only the freeFlag '1' lesson is expected in the demo list. The paid one shows that
        // non-free lessons are left out.
        Backend.add("recorded", Backend.record("{id:'373', courseId:'72', title:'Paid lesson', liveStatus:'1', freeFlag:'0'}"));
        MyCourseActivity screen = open("72", "0");

        ViewPager pager = screen.findViewById(R.id.courseTabsPager);
        // A course that was not bought gets a single Demo page.
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals("Demo", pager.getAdapter().getPageTitle(0));
        RecyclerView records = screen.findViewById(R.id.topicsRecords);
        assertTrue(Backend.waitFor(() -> records.getChildCount() == 1));
        assertEquals("[Welcome demo]", Backend.rowTexts(records, R.id.txt_progress).toString());

        // The buy button opens a dialog whose price_label shows the courseName built in open.
        screen.findViewById(R.id.myCourseBuy).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Optics Course 72", ((TextView) sheet.findViewById(R.id.price_label)).getText().toString());
    }

    @Test
    public void examTabsShowAnExamsLiveUpcomingAndPastContent() throws Exception {
        Backend.online();
        Backend.add("getYoutubeClasses", Backend.record("{examid:'81', type:'1', title:'Kinematics live', live_status:'1', date_and_time:'10-01-2027 10:00 AM', file_link:'kin81'}"));
        // The two classes differ by type: '1' lands on the Live page and '2' on Upcoming. The
        // study subject fills Past.
        Backend.add("getYoutubeClasses", Backend.record("{examid:'81', type:'2', title:'Mock paper walkthrough', live_status:'1', date_and_time:'12-01-2027 10:00 AM'}"));
        Backend.add("getClassStudy", Backend.record("{examid:'81', subjectid:'181', subject_name:'Physics'}"));
        Intent exam = new Intent(RuntimeEnvironment.getApplication(), FreeCourseActivity.class).putExtra("examid", "81").putExtra("examName", "JEE Main");
        FreeCourseActivity screen = Robolectric.buildActivity(FreeCourseActivity.class, exam).setup().get();
        // A short idle lets the fragment transaction that adds ExamTabsFragment run before it is
        // fetched by index 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ExamTabsFragment tabs = (ExamTabsFragment) screen.getSupportFragmentManager().getFragments().get(0);
        assertEquals("JEE Main", ((TextView) tabs.getView().findViewById(R.id.header)).getText().toString());
        ViewPager pager = tabs.getView().findViewById(R.id.exam_tab_layout_pager);
        assertEquals("Live, Upcoming, Past", pager.getAdapter().getPageTitle(0) + ", " + pager.getAdapter().getPageTitle(1) + ", " + pager.getAdapter().getPageTitle(2));

        // Pages are picked by fragment class: ExamInfoFragment holds Live, ExamResultFragment
        // holds Upcoming and ExamContentFragment holds Past, as the expected rows below show.
        RecyclerView live = page(tabs, ExamInfoFragment.class), upcoming = page(tabs, ExamResultFragment.class), past = page(tabs, ExamContentFragment.class);
        assertTrue(Backend.waitFor(() -> live.getChildCount() == 1 && upcoming.getChildCount() == 1 && past.getChildCount() == 1));
        assertTrue(texts(live.getChildAt(0)).contains("Kinematics live"));
        assertTrue(texts(upcoming.getChildAt(0)).contains("Mock paper walkthrough"));
        assertTrue(texts(past.getChildAt(0)).contains("Physics"));
        // Tapping the subject's banner should start FreeCourseTopicActivity carrying both the exam
        // id and the subject id.
        past.getChildAt(0).findViewById(R.id.banner).performClick();
        Intent topics = shadowOf(screen).getNextStartedActivity();
        assertEquals(FreeCourseTopicActivity.class.getName(), topics.getComponent().getClassName());
        assertEquals("81/181", topics.getStringExtra("examid") + "/" + topics.getStringExtra("subjectid"));
    }

    /**
     * Returns examPageList from the child fragment of exactly that class, so a subclass does not
     * match. It fails with the class name if the pager has not created that page.
     */
    private static RecyclerView page(ExamTabsFragment tabs, Class<?> kind) {
        for (androidx.fragment.app.Fragment page : tabs.getChildFragmentManager().getFragments()) {
            if (page.getClass() == kind) return page.getView().findViewById(R.id.examPageList);
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    /**
     * Gathers the text of this view and of every TextView under it, depth first, so a row can be
     * checked without knowing its ids. A view that is not a ViewGroup skips the loop.
     */
    private static java.util.List<String> texts(View view) {
        java.util.List<String> found = new java.util.ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) found.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return found;
    }

    /** The course screen opens the course as its list does (CourseActivity.nextActivity), and the screen it starts is shown. */
    private static MyCourseActivity open(String id, String isPaid) throws Exception {
        // The cached prefs instance is cleared before signing in, so the account set below is the
        // one the screens use.
        LoginPrefs.instance = null;
        Backend.online();
        // The email and phone are built from the course id, so course 71 signs in with the phone
        // 9000000171 and each test uses a distinct account.
        Backend.signedIn("Meera", "meera" + id + "@example.org", "90000001" + id, "secret" + id);
        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        // The course name built here is what the title check below and the buy sheet's price_label
        // are compared against.
        CourseModel course = new com.google.gson.Gson().fromJson("{id:'" + id + "', courseName:'Optics Course " + id + "', price:'799', isPaid:'" + isPaid + "', test_series_id:'-1'}", CourseModel.class);
        courses.nextActivity(course);
        Intent started = shadowOf(courses).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), started.getComponent().getClassName());
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class, started).setup().get();
        // A short idle lets posted work, such as the tab fragments being added, run before callers
        // look up views.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertEquals("Optics Course " + id, ((TextView) screen.findViewById(R.id.myCourseTitle)).getText().toString());
        return screen;
    }

}
