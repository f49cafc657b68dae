package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The free-class tabs of the pagers: the course subscription's free classes and a subject's class videos. */
@RunWith(RobolectricTestRunner.class)
public class FreeClassTabsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void subscriptionFreeClassesTabListsAnExamsClassesAndWatchPlaysOne() throws Exception {
        MyCourseActivity screen = CourseRoomsTest.course("841", "Anu");
        Backend.add("free_exams", Backend.record("{id:'841', exam_name:'Free Civics 841'}"));
        Backend.add("live_classes", Backend.record("{examid:'841', title:'Constitution basics', file_link:'https://youtu.be/cOnSt841abc', live_status:'0', pdf_link:''}"));
        Bundle args = new Bundle();
        args.putBoolean("course_subscription", true);
        RecyclerView list = host(screen, new app.ui.FreeClassAdapter(), args).findViewById(R.id.free_class_list);
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && PlayersTest.scrolledToEnd(list)
                && Backend.rowTexts(list, R.id.title_10).contains("Constitution basics")));
        list.getChildAt(Backend.rowTexts(list, R.id.title_10).indexOf("Constitution basics")).findViewById(R.id.action_text_2).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://youtu.be/cOnSt841abc", player.getStringExtra("url"));
    }

    @Test
    public void subjectVideosTabListsTheSubjectsClassesOfItsType() throws Exception {
        MyCourseActivity screen = CourseRoomsTest.course("842", "Dev");
        Backend.add("getYoutubeClasses", Backend.record("{examid:'842', type:'1', title:'Algebra 842 video', live_status:'1', date_and_time:'10-01-2027 10:00 AM', file_link:'alg842'}"));
        Backend.add("getYoutubeClasses", Backend.record("{examid:'842', type:'2', title:'Algebra 842 upcoming', live_status:'1', date_and_time:'12-01-2027 10:00 AM'}"));
        Bundle args = new Bundle();
        args.putString("isPurchased", "1");
        args.putString("subjectId", "842");
        args.putString("type", "1");
        RecyclerView list = host(screen, new fragments.FreeClassVideoHolder(), args).findViewById(R.id.examPageList);
        assertTrue(Backend.waitFor(() -> CourseTabsTest.laidOut(list, 1)));
        assertTrue(CourseTabsTest.texts(list.getChildAt(0)).contains("Algebra 842 video"));
    }

    private static android.view.View host(MyCourseActivity screen, Fragment tab, Bundle args) {
        tab.setArguments(args);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }
}
