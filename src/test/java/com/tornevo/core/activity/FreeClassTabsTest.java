/*
 * Hosts the FreeClassVideoHolder fragment on a course screen. Given a subject and a class type in
 * its arguments, the fragment's list is checked to show that subject's class of the matching type
 * from the test server.
 */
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

/** A subject's class videos tab (the course subscription's free classes tab is the free classes screen's page: FreeClassesTest). */
@RunWith(RobolectricTestRunner.class)
public class FreeClassTabsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void subjectVideosTabListsTheSubjectsClassesOfItsType() throws Exception {
        // The screen from CourseRoomsTest.course serves only as an activity to host the fragment.
        MyCourseActivity screen = CourseRoomsTest.course("842", "Dev");
        Backend.add("getYoutubeClasses", Backend.record("{examid:'842', type:'1', title:'Algebra 842 video', live_status:'1', date_and_time:'10-01-2027 10:00 AM', file_link:'alg842'}"));
        // Same subject but type '2'; the arguments ask for type "1", and the first row is expected
        // to be the type '1' class.
        Backend.add("getYoutubeClasses", Backend.record("{examid:'842', type:'2', title:'Algebra 842 upcoming', live_status:'1', date_and_time:'12-01-2027 10:00 AM'}"));
        Bundle args = new Bundle();
        args.putString("isPurchased", "1");
        args.putString("subjectId", "842");
        args.putString("type", "1");
        RecyclerView list = host(screen, new fragments.FreeClassVideoHolder(), args).findViewById(R.id.examPageList);
        assertTrue(Backend.waitFor(() -> CourseTabsTest.laidOut(list, 1)));
        assertTrue(CourseTabsTest.texts(list.getChildAt(0)).contains("Algebra 842 video"));
    }

    /**
     * Sets the arguments before adding the fragment so they are in place when it creates its view;
     * commitNow runs the transaction at once, so getView is not null on return.
     */
    private static android.view.View host(MyCourseActivity screen, Fragment tab, Bundle args) {
        tab.setArguments(args);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }
}
