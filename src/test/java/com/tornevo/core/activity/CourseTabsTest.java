/*
 * Robolectric tests of tabbed and list screens around a learner's content, run against the test
 * backend started once for the class. Each test seeds rows with Backend.add, builds an activity,
 * and attaches or finds the fragment under test. It then polls that fragment's RecyclerView
 * through Backend.waitFor and laidOut (which idles the main looper 20 ms per check) before reading
 * row texts and clicking. The result of a click is checked through the next started Intent, a
 * toast, a view model or BackendServer.store. show, tab and page reach fragment views and opened
 * follows a started screen; laidOut is also used by CourseRoomsTest.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.time.Duration;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The tab sets of a learner's content: the purchases' tabs (courses, test series) and an exam's tabs. */
@RunWith(RobolectricTestRunner.class)
public class CourseTabsTest {

    /**
     * Runs once before all tests of this class rather than before each one.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void paidCentreCourseGoesOnToThePurchasesTabs() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Ravi", "ravi.tabs@example.org", "9000000731", "secret731");
        String user = LoginPrefs.getInstance().getUserId();
        // The course and the test series are each tied to this user by a purchases row; the course
        // uses item_type '1' and the series '3'.
        Backend.add("courses", Backend.record("{id:'731', courseName:'Chemistry Centre Batch', price:'900', isPaid:'0', test_series_id:'-1'}"));
        Backend.add("test_series", Backend.record("{id:'732', title:'Chemistry Mock Series', price:'0', offerPrice:'0', isPaid:'1', totalTestTitle:'1'}"));
        Backend.add("purchases", Backend.record("{user_id:'" + user + "', item_id:'731', item_type:'1'}"));
        Backend.add("purchases", Backend.record("{user_id:'" + user + "', item_id:'732', item_type:'3'}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineCenterCoursesActivity.class).putExtra("centerName", "Pune");
        OfflineCenterCoursesActivity screen = Robolectric.buildActivity(OfflineCenterCoursesActivity.class, intent).setup().get();

        // paymentSuccessful is what the test expects to bring up the MyCourseFragment tab set,
        // which is found by tag after a 20 ms idle.
        AppUtils.sendPurchaseNotification(screen, new PurchaseNotificationModel("Chemistry Centre Batch", "731", "", "900", "900", "900", "-1", PurchaseType.Course));
        screen.paymentSuccessful();
        // Idling 20 ms runs the posted fragment transaction and the pager's first layout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        Fragment purchases = screen.getSupportFragmentManager().findFragmentByTag("MyCourseFragment");
        ViewPager pager = purchases.getView().findViewById(R.id.courseTabsPager);
        assertEquals("My Courses, Test Series", pager.getAdapter().getPageTitle(0) + ", " + pager.getAdapter().getPageTitle(1));
        RecyclerView courses = purchases.getView().findViewById(R.id.courseList);
        assertTrue(Backend.waitFor(() -> courses.getChildCount() == 1));
        assertEquals("[Chemistry Centre Batch]", Backend.rowTexts(courses, R.id.name_text).toString());

        // setCurrentItem(1) followed by an idle brings the test-series page into view before page
        // looks it up.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView series = page(purchases, app.ui.SeriesFragment.class).findViewById(R.id.examPageList);
        assertTrue(Backend.waitFor(() -> series.getChildCount() == 1));
        assertEquals("[Chemistry Mock Series]", Backend.rowTexts(series, R.id.title).toString());
        // The tap goes to row_layout inside the row, which starts NewTestTitleActivity.
        series.getChildAt(0).findViewById(R.id.row_layout).performClick();
        Intent titles = shadowOf(screen).getNextStartedActivity();
        assertEquals(NewTestTitleActivity.class.getName(), titles.getComponent().getClassName());
        // A freshly built TestSeriesViewModel reports the tapped series, so the selection is held
        // beyond any one view-model instance.
        assertEquals("Chemistry Mock Series", new com.tornevo.core.viewmodel.TestSeriesViewModel(RuntimeEnvironment.getApplication()).getSelectedTestSeries().getTitle());
    }

    @Test
    public void examTabsShowTheScheduleTestSeriesAndTelegramGroups() throws Exception {
        Backend.online();
        // A live class for exam 741 appears on the Class Schedule page, and a telegram group on
        // the fifth page.
        Backend.add("live_classes", Backend.record("{examid:'741', courseId:'741', title:'Thermodynamics live', live_status:'1', date_and_time:'10-02-2027 10:00 AM', file_link:'thermo741'}"));
        Backend.add("getTelegram", Backend.record("{subject_id:'3', group_name:'Exam 741 group', link:'https://t.me/exam741'}"));
        FreeCourseActivity screen = Robolectric.buildActivity(FreeCourseActivity.class, new Intent().putExtra("examid", "741")).setup().get();
        app.ui.ExamTabsFragment2 tabs = new app.ui.ExamTabsFragment2();
        android.os.Bundle args = new android.os.Bundle();
        args.putString("examid", "741");
        args.putString("examName", "NEET");
        tabs.setArguments(args);
        // commitNow attaches the tabs at once, so the pager exists when its view is read below.
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        ViewPager pager = tabs.getView().findViewById(R.id.exam_tab_layout_pager);
        assertEquals("Class Schedule, Test Series, Announcements, Doubts, Telegram", pager.getAdapter().getPageTitle(0) + ", " + pager.getAdapter().getPageTitle(1) + ", "
                + pager.getAdapter().getPageTitle(2) + ", " + pager.getAdapter().getPageTitle(3) + ", " + pager.getAdapter().getPageTitle(4));
        RecyclerView schedule = page(tabs, app.ui.ClassScheduleFragment.class).findViewById(R.id.examPageList);
        assertTrue(Backend.waitFor(() -> schedule.getAdapter() != null));
        // Scrolling to the last position binds the final rows, where the added class may lie,
        // before the text search.
        schedule.scrollToPosition(schedule.getAdapter().getItemCount() - 1);
        // laidOut(schedule, schedule.getChildCount()) reads the count before its 20 ms idle, so it
        // is true only when the count is unchanged across that idle, meaning the list has settled.
        assertTrue(Backend.waitFor(() -> laidOut(schedule, schedule.getChildCount()) && texts(schedule).contains("Thermodynamics live")));

        // Index 4 is the Telegram page, the fifth title asserted above.
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView groups = page(tabs, app.ui.TelegramFragment.class).findViewById(R.id.telegram_cr);
        assertTrue(Backend.waitFor(() -> groups.getChildCount() == 1));
        assertEquals("[Exam 741 group]", Backend.rowTexts(groups, R.id.name_edit_text).toString());
        groups.getChildAt(0).findViewById(R.id.container).performClick();
        Intent link = shadowOf(screen).getNextStartedActivity();
        // The started intent carries the group link as its data.
        assertEquals("https://t.me/exam741", link.getDataString());
    }

    @Test
    public void aGroupLinkNoAppCanOpenShowsAMessage() throws Exception {
        Backend.online();
        JsonObject group = Backend.record("{subject_id:'3', group_name:'Exam 742 forum', link:'https://forum.example.org/exam742'}");
        Backend.add("getTelegram", group);
        try {
            // checkActivities(true) makes Robolectric's startActivity throw when no activity
            // resolves the intent, which is the case this test needs the screen to handle with a
            // toast.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
            FreeCourseActivity screen = Robolectric.buildActivity(FreeCourseActivity.class, new Intent().putExtra("examid", "742")).setup().get();
            app.ui.ExamTabsFragment2 tabs = new app.ui.ExamTabsFragment2();
            android.os.Bundle args = new android.os.Bundle();
            args.putString("examid", "742");
            args.putString("examName", "NEET");
            tabs.setArguments(args);
            screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tabs).commitNow();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            ((ViewPager) tabs.getView().findViewById(R.id.exam_tab_layout_pager)).setCurrentItem(4);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            RecyclerView groups = page(tabs, app.ui.TelegramFragment.class).findViewById(R.id.telegram_cr);
            // Searching by name rather than by count still works when other groups for the same
            // subject are in the list.
            assertTrue(Backend.waitFor(() -> Backend.rowTexts(groups, R.id.name_edit_text).contains("Exam 742 forum")));
            groups.getChildAt(Backend.rowTexts(groups, R.id.name_edit_text).indexOf("Exam 742 forum")).findViewById(R.id.container).performClick();
            assertEquals("No app can open this link", ShadowToast.getTextOfLatestToast());
        } finally {
            // The finally removes the added group under the BackendServer class lock, even when an
            // assertion above fails.
            synchronized (backend.BackendServer.class) {
                backend.BackendServer.store.getAsJsonArray("getTelegram").remove(group);
            }
        }
    }

    @Test
    public void courseClassTabsListItsClassesAndPlayARecordedOne() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Isha", "isha.tabs@example.org", "9000000751", "secret751");
        // Three classes for course 75 with liveStatus 1, 2 and 3; the live and timetable tabs are
        // expected to lay out two rows, and the lectures tab one row, the recorded class.
        Backend.add("live_classes", Backend.record("{id:'751', courseId:'75', title:'Organic live now', liveStatus:'1'}"));
        Backend.add("live_classes", Backend.record("{id:'752', courseId:'75', title:'Organic tomorrow', liveStatus:'2', dateAndTime:'20-02-2027 09:00 AM'}"));
        Backend.add("live_classes", Backend.record("{id:'753', courseId:'75', title:'Organic recorded', liveStatus:'3', downloadLink:'https://example.org/organic.mp4'}"));
        Intent course = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class).putExtra("courseid", "75").putExtra("isPurchased", "1");
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class, course).setup().get();

        // Each tab is attached separately through show and returns its examPageList;
        // CourseListFragment is built by newInstance with course "75".
        RecyclerView live = tab(screen, new app.ui.DefaultListFragment()), timetable = tab(screen, new app.ui.TimetableFragment()),
                lectures = tab(screen, app.ui.CourseListFragment.newInstance("75", false, false));
        assertTrue(Backend.waitFor(() -> laidOut(live, 2) && laidOut(timetable, 2) && laidOut(lectures, 1)));
        assertTrue(texts(timetable.getChildAt(0)).contains("Organic live now") && texts(timetable.getChildAt(1)).contains("Organic tomorrow"));
        // Tapping the second timetable row, Organic tomorrow, gives a toast instead of opening a
        // class.
        timetable.getChildAt(1).findViewById(R.id.container_6).performClick();
        assertEquals("Class has not started yet", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals("[Organic recorded]", Backend.rowTexts(lectures, R.id.title).toString());
        // The recorded class's downloadLink is passed to StreamingActivity as the url extra.
        lectures.getChildAt(0).findViewById(R.id.click_area).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://example.org/organic.mp4", player.getStringExtra("url"));
    }

    @Test
    public void videoCourseDetailsRequestAccessToTheCourse() throws Exception {
        Intent course = signedInOnCourse("761", "Kabir");
        // The selected course is set on a separate CourseViewModel before the screen exists, and
        // the detail fragment is still expected to show its description.
        new com.tornevo.core.viewmodel.CourseViewModel(RuntimeEnvironment.getApplication()).setSelectedCourse(new com.google.gson.Gson()
                .fromJson("{id:'761', courseName:'Calculus videos 761', courseDescription:'Limits and derivatives', price:'499', isPaid:'0'}", com.tornevo.core.model.CourseModel.class));
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class, course).setup().get();
        View details = show(screen, new app.ui.VideoCourseDetailFragment());
        assertTrue(texts(details).contains("Limits and derivatives"));
        details.findViewById(R.id.request_btn).performClick();
        // The request reaches the server before MainActivity starts, so the start is polled; peek
        // leaves the intent queued for getNextStartedActivity below.
        assertTrue(Backend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.BackendServer.store.getAsJsonArray("requestItemAccess").toString().contains("\"itemId\":\"761\""));
    }

    @Test
    public void pagedTestTitlesShowFifteenThenTheRest() throws Exception {
        // Ids run from "78" + 11 = "7811" to "78" + 27 = "7827", giving 17 titles in series 780.
        for (int i = 1; i <= 17; i++) {
            Backend.add("test_titles", Backend.record("{id:'78" + (10 + i) + "', test_series_id:'780', title:'Paged test " + i + "', questions:'5', marks:'10', freeFlag:'1', attemptEnabled:'1'}"));
        }
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class, signedInOnCourse("780", "Nia")).setup().get();
        new com.tornevo.core.viewmodel.TestSeriesViewModel(RuntimeEnvironment.getApplication()).setSelectedTestSeries(new com.google.gson.Gson()
                .fromJson("{id:'780', title:'Paged series'}", com.tornevo.core.model.TestSeriesModel.class));
        app.ui.PagedListFragment paged = new app.ui.PagedListFragment();
        RecyclerView titles = (RecyclerView) show(screen, paged);
        // The first load fills 15 items; scrolling to position 14, the last of them, should fetch
        // the remaining 2 to reach 17.
        assertTrue(Backend.waitFor(() -> paged.recyclerAdapter.items.size() == 15));
        titles.scrollToPosition(14);
        // The self-comparing laidOut is true only when the child count is steady across one idle,
        // so the scroll has settled while the item count is checked.
        assertTrue(Backend.waitFor(() -> laidOut(titles, titles.getChildCount()) && paged.recyclerAdapter.items.size() == 17));
    }

    @Test
    public void penDriveStoreListsTheProductsAndOpensOne() throws Exception {
        Backend.online();
        HomeStoreActivity screen = Robolectric.buildActivity(HomeStoreActivity.class).setup().get();
        // The store's first fragment has a RecyclerView as its root view, so the cast takes the
        // view directly.
        RecyclerView products = (RecyclerView) screen.getSupportFragmentManager().getFragments().get(0).getView();
        assertTrue(Backend.waitFor(() -> laidOut(products, 2)));
        assertEquals("[Algebra Practice Book, Science Formula Cards]", Backend.rowTexts(products, R.id.course_title_2).toString());
        products.getChildAt(0).performClick();
        Intent product = shadowOf(screen).getNextStartedActivity();
        assertEquals(StoreActivity.class.getName(), product.getComponent().getClassName());
    }

    @Test
    public void examSubjectListsItsTopicsAndOpensOne() throws Exception {
        Backend.online();
        Backend.add("getClassTopics", Backend.record("{examid:'742', subjectid:'842', topicid:'942', topic_name:'Laws of motion'}"));
        Intent subject = new Intent(RuntimeEnvironment.getApplication(), FreeCourseTopicActivity.class).putExtra("examid", "742").putExtra("subjectid", "842");
        FreeCourseTopicActivity screen = Robolectric.buildActivity(FreeCourseTopicActivity.class, subject).setup().get();
        // The topics list is reached through the static getRecyclerView accessor on the screen.
        RecyclerView topics = FreeCourseTopicActivity.getRecyclerView(screen);
        assertTrue(Backend.waitFor(() -> laidOut(topics, 1)));
        assertEquals("[Laws of motion]", Backend.rowTexts(topics, R.id.title_7).toString());
        topics.getChildAt(0).findViewById(R.id.card_5).performClick();
        Intent records = shadowOf(screen).getNextStartedActivity();
        assertEquals(FreeCourseRecordActivity.class.getName(), records.getComponent().getClassName());
        // The three ids travel as separate extras; joined they must read 742/842/942.
        assertEquals("742/842/942", records.getStringExtra("examid") + "/" + records.getStringExtra("subjectid") + "/" + records.getStringExtra("topicid"));
    }

    @Test
    public void tappedTopicListsItsRecordedClasses() throws Exception {
        Backend.online();
        Backend.add("getClassTopics", Backend.record("{examid:'743', subjectid:'843', topicid:'943', topic_name:'Optics'}"));
        Backend.add("getClassRecords", Backend.record("{examid:'743', subjectid:'843', topicid:'943', title:'Refraction basics', material_type:'VIDEO'}"));
        // A record under topic 944 is added so that a one-row list shows the records screen keeps
        // only the tapped topic, 943.
        Backend.add("getClassRecords", Backend.record("{examid:'743', subjectid:'843', topicid:'944', title:'Other topic class', material_type:'VIDEO'}"));
        Intent subject = new Intent(RuntimeEnvironment.getApplication(), FreeCourseTopicActivity.class).putExtra("examid", "743").putExtra("subjectid", "843");
        FreeCourseTopicActivity topicsScreen = Robolectric.buildActivity(FreeCourseTopicActivity.class, subject).setup().get();
        RecyclerView topics = FreeCourseTopicActivity.getRecyclerView(topicsScreen);
        assertTrue(Backend.waitFor(() -> laidOut(topics, 1)));
        topics.getChildAt(0).findViewById(R.id.card_5).performClick();
        Intent records = shadowOf(topicsScreen).getNextStartedActivity();
        // The record screen is built from the intent the topic tap started, so it gets those ids.
        FreeCourseRecordActivity screen = Robolectric.buildActivity(FreeCourseRecordActivity.class, records).setup().get();
        RecyclerView classes = FreeCourseRecordActivity.getRecordClassList(screen);
        assertTrue(Backend.waitFor(() -> laidOut(classes, 1)));
        assertEquals("[Refraction basics]", Backend.rowTexts(classes, R.id.title_text).toString());
    }

    @Test
    public void styleCourseCatalogueTurnsToATappedCategorysCourses() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Dev", "dev.tabs@example.org", "9000000771", "secret771");
        Backend.add("categories", Backend.record("{id:'771', examCategory:'Biology 771', logo:''}"));
        Backend.add("courses", Backend.record("{id:'772', courseName:'Botany Sprint 772', examCategory:'Biology 771', price:'300', mrp:'300', isPaid:'0', liveClassCount:'0'}"));
        ExampurStyleCourseActivity screen = Robolectric.buildActivity(ExampurStyleCourseActivity.class, new Intent()).setup().get();
        app.ui.CourseFragment2 catalogue = (app.ui.CourseFragment2) screen.getSupportFragmentManager().findFragmentByTag("COURSE");
        // The category chips are the first child of the fragment's root binding view.
        RecyclerView chips = (RecyclerView) catalogue.binding.root.getChildAt(0);
        assertTrue(Backend.waitFor(() -> chips.getAdapter() != null && catalogue.categories.contains("Biology 771")));
        // Scrolling to the category's position binds its chip; the chip's index among the laid-out
        // row texts then picks the child to tap.
        chips.scrollToPosition(catalogue.categories.indexOf("Biology 771"));
        assertTrue(Backend.waitFor(() -> laidOut(chips, chips.getChildCount()) && Backend.rowTexts(chips, R.id.title_7).contains("Biology 771")));
        // The category's position in catalogue.categories is the pager page expected after the
        // chip tap.
        int page = catalogue.categories.indexOf("Biology 771");
        chips.getChildAt(Backend.rowTexts(chips, R.id.title_7).indexOf("Biology 771")).findViewById(R.id.card_5).performClick();
        assertEquals(page, catalogue.binding.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // instantiateItem at that index yields the page's fragment, whose view holds courseList.
        View courses = ((Fragment) catalogue.binding.viewPager.getAdapter().instantiateItem(catalogue.binding.viewPager, page)).getView();
        assertTrue(Backend.waitFor(() -> laidOut(courses.findViewById(R.id.courseList), 1) && texts(courses).contains("Botany Sprint 772")));
    }

    @Test
    public void courseResultsTabListsCompletedTestsAndOpensTheLearnersResult() throws Exception {
        // Of two titles in course 793, only 793 is attempted and completed, so the results tab
        // should list one row.
        Backend.add("test_titles", Backend.record("{id:'793', course_id:'793', test_series_id:'793', title:'Done mock 793', questions:'5', marks:'10', freeFlag:'1', attemptEnabled:'1', showResult:'1', isAttempted:true, isCompleted:true, testQuestionUrl:'{base}api/getTestQuestions?test_id=793'}"));
        Backend.add("test_titles", Backend.record("{id:'794', course_id:'793', test_series_id:'793', title:'Open mock 794', questions:'5', marks:'10', freeFlag:'1', attemptEnabled:'1'}"));
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class, signedInOnCourse("793", "Ravi")).setup().get();
        // the learner's attempt on the server (made on another device): its answer file, as the test screen uploads it
        JsonObject file = new JsonObject();
        // The fileName is the path that follows "uploads/" in the attempt's answerUrl added below.
        file.addProperty("fileName", "institute_folder/793/793/1.json");
        // Single quotes are swapped for double quotes to make valid JSON; one question worth 6
        // with option 1 selected, matching answer '1', gives section score 6.0 with 1 correct, and
        // marks '10' gives the "/ 10".
        file.addProperty("text", ("{'id':'793','title':'Done mock 793','marks':'10','isCompleted':true,'testSectionModelArrayList':[{'sectionId':'7931','sectionTitle':'Algebra',"
                + "'testQuestionModelArrayList':[{'questionId':'79301','questionNumber':1,'question':'2 + 2 = ?','answer':'1','positiveMarks':'6','negativeMarks':'0','questionType':'1',"
                + "'testOptionModelArrayList':[{'optionNumber':1,'option':'4','isSelected':true},{'optionNumber':2,'option':'5'}]}]}],"
                + "'sectionOverviewEntityArrayList':[{'sectionId':'7931','sectionName':'Algebra','score':'6.0','correct':1,'total':6}]}").replace('\'', '"'));
        Backend.add("uploads", file);
        Backend.add("attempts", Backend.record("{test_id:'793', user_id:'" + LoginPrefs.getInstance().getUserId() + "', score:6, answerUrl:'{base}uploads/institute_folder/793/793/1.json'}"));
        RecyclerView results = (RecyclerView) show(screen, new app.ui.ResultsFragment());
        assertTrue(Backend.waitFor(() -> laidOut(results, 1)));
        assertEquals("[Done mock 793]", Backend.rowTexts(results, R.id.name_edit_text).toString());
        // The pdf button starts TestActivity, which in turn starts TestResultActivity, so opened
        // is chained twice.
        results.getChildAt(0).findViewById(R.id.pdf).performClick();
        TestResultActivity result = opened(opened(screen, TestActivity.class), TestResultActivity.class);
        assertEquals("Done mock 793", ((android.widget.TextView) result.findViewById(R.id.resultTitle)).getText().toString());
        assertEquals("Score: 6.0 / 10\nAlgebra: 6.0 (1 correct, 0 wrong)", ((android.widget.TextView) result.findViewById(R.id.resultScore)).getText().toString());
        // The rank is read separately from the score, so it is polled; 793 has one attempt added
        // here.
        assertTrue(Backend.waitFor(() -> "Rank: 1".contentEquals(((android.widget.TextView) result.findViewById(R.id.resultRank)).getText())));
        RecyclerView solutions = result.findViewById(R.id.solutionsList);
        assertTrue(Backend.waitFor(() -> solutions.getAdapter() != null && solutions.getAdapter().getItemCount() == 1));
    }

    /** Waits for from to start a screen of the given class, and builds that screen from the intent. */
    private static <T extends android.app.Activity> T opened(android.app.Activity from, Class<T> type) throws InterruptedException {
        // Each poll idles the main looper 20 ms, then peeks without consuming; the simple class
        // name labels a failed assertion.
        assertTrue(type.getSimpleName(), Backend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(type.getName());
        }));
        // getNextStartedActivity takes the matched intent off the queue, and the new screen is
        // built from it.
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** A signed-in learner's course screen (a bought course). */
    private static Intent signedInOnCourse(String courseId, String name) throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // The phone comes from the course id: for "780", 600000 + 780 = 600780, padded to six
        // digits, gives 9000600780.
        Backend.signedIn(name, name.toLowerCase() + courseId + "@example.org", "9000" + String.format("%06d", 600000 + Integer.parseInt(courseId)), "secret" + courseId);
        return new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class).putExtra("courseid", courseId).putExtra("isPurchased", "1");
    }

    /** A course tab with the arguments that the course's tab set gives it, shown on the course screen; its view. */
    private static View show(MyCourseActivity screen, Fragment tab) {
        // Unlike CourseRoomsTest.show, no testid argument is set.
        android.os.Bundle args = new android.os.Bundle();
        args.putString("courseid", screen.courseId);
        args.putString("isPurchased", screen.isPurchased);
        tab.setArguments(args);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }

    private static RecyclerView tab(MyCourseActivity screen, Fragment tab) {
        // The tab's list is looked up by the shared examPageList id.
        return show(screen, tab).findViewById(R.id.examPageList);
    }

    /** Whether the list shows that many rows, once a frame has passed. */
    static boolean laidOut(RecyclerView list, int rows) {
        // The idle comes before the count is read, so a laid-out frame is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return list.getChildCount() == rows;
    }

    static java.util.List<String> texts(View view) {
        java.util.List<String> found = new java.util.ArrayList<>();
        // Depth-first, with a TextView's own text ahead of its children's; a non-ViewGroup view
        // adds no children.
        if (view instanceof android.widget.TextView) found.add(((android.widget.TextView) view).getText().toString());
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) found.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return found;
    }

    static View page(Fragment host, Class<?> kind) {
        // Only fragments of exactly that class match, not subclasses, and the first match wins.
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            if (page.getClass() == kind) return page.getView();
        }
        // Fails the test with the page class's simple name when the pager has not created that
        // page.
        throw new AssertionError("no page " + kind.getSimpleName());
    }
}
