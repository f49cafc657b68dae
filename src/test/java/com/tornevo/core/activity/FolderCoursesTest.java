/*
 * Covers two ways into a folder-wise course, both served by the local test server with a signed-in
 * learner. In the first, a course filter saved in preferences and a matching title open
 * FolderCoursesActivity; its course row starts FolderCoursesContentsActivity at folder "-1", and
 * that screen's single item opens the YouTube player. In the second, the course list's open button
 * on a bought course starts FolderCourseTabContentsActivity, whose PDF item opens
 * PdfViewerActivity. The class runs on a 4000dp-tall screen, so each list has room to lay out its
 * rows as children.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Folder courses: the folder level of the opener's course filter, a course's contents in that folder, and an item opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class FolderCoursesTest {

    @Before
    public void backend() throws Exception {
        // Runs before each test, so each test queues its records after a fresh start.
        TestBackend.start();
    }


    @Test
    public void aFolderLevelListsItsCoursesAndACoursesContentsOpen() throws Exception {
        Backend.online();
        Backend.signedIn("Noor", "noor@example.org", "9000000183", "secret18");
        // folderWiseCourse is '1', and examName equals the filter value saved below, which the
        // folder level filters on.
        Backend.add("courses", JsonParser.parseString("{'id':'911','courseName':'Drone Lab','examName':'Drones','folderWiseCourse':'1','isPaid':'1'}").getAsJsonObject());
        // Tied to the course by courseId '911'; its fileLink is what the player is later expected
        // to receive.
        Backend.add("recorded", JsonParser.parseString("{'id':'912','courseId':'911','title':'Propeller Basics','fileLink':'https://youtu.be/prop1'}").getAsJsonObject());
        // As the home's course-filter buttons do: the filter saved, the screen opened with its title.
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("NEW_COURSE_FILTER", "Drones").commit();

        // The title extra carries the same text as the saved filter.
        FolderCoursesActivity level = Robolectric.buildActivity(FolderCoursesActivity.class, new Intent().putExtra("title", "Drones")).setup().get();
        RecyclerView courses = level.findViewById(R.id.courseList);
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(courses, R.id.txt_progress).contains("Drone Lab")));
        courses.getChildAt(Backend.rowTexts(courses, R.id.txt_progress).indexOf("Drone Lab")).performClick();
        Intent opened = shadowOf(level).getNextStartedActivity();
        assertEquals(FolderCoursesContentsActivity.class.getName(), opened.getComponent().getClassName());
        // This intent is reused below to build the contents screen, so the folder id it carries is
        // the one that screen starts from.
        assertEquals("-1", opened.getStringExtra("currentFolderId"));

        FolderCoursesContentsActivity folder = Robolectric.buildActivity(FolderCoursesContentsActivity.class, opened).setup().get();
        RecyclerView contents = folder.findViewById(R.id.folderContents);
        // One recorded item was queued for this course, so exactly one row is expected, which
        // makes position 0 below that item.
        assertTrue(Backend.waitFor(() -> contents.getChildCount() == 1));
        assertEquals("[Propeller Basics]", Backend.rowTexts(contents, R.id.folderContentTitle).toString());
        contents.getChildAt(0).performClick();
        Intent player = shadowOf(folder).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://youtu.be/prop1", player.getStringExtra("url"));
    }

    @Test
    public void aBoughtFolderCourseOpensAtItsTopFolderFromTheCourseList() throws Exception {
        Backend.online();
        Backend.signedIn("Lea", "lea@example.org", "9000000184", "secret18");
        // Paid, with price and mrp both '0' and no examName; this course is reached through the
        // plain course list instead of a filter.
        Backend.add("courses", JsonParser.parseString("{'id':'913','courseName':'Rover Club','folderWiseCourse':'1','isPaid':'1','price':'0','mrp':'0'}").getAsJsonObject());
        Backend.add("recorded", JsonParser.parseString("{'id':'914','courseId':'913','title':'Wheel Notes','pdfLink':'https://files.example.org/wheels.pdf'}").getAsJsonObject());

        CourseActivity courses = Robolectric.buildActivity(CourseActivity.class).setup().get();
        RecyclerView rows = courses.findViewById(R.id.courseList);
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(rows, R.id.name_text).contains("Rover Club")));
        // The click goes to the row's open button, not to the row itself.
        rows.getChildAt(Backend.rowTexts(rows, R.id.name_text).indexOf("Rover Club")).findViewById(R.id.open_button).performClick();
        Intent opened = shadowOf(courses).getNextStartedActivity();
        assertEquals(FolderCourseTabContentsActivity.class.getName(), opened.getComponent().getClassName());

        FolderCourseTabContentsActivity folder = Robolectric.buildActivity(FolderCourseTabContentsActivity.class, opened).setup().get();
        RecyclerView contents = folder.findViewById(R.id.folderContents);
        assertTrue(Backend.waitFor(() -> contents.getChildCount() == 1));
        // The only item has a pdfLink instead of a fileLink, so it is expected in the PDF viewer
        // instead of the YouTube player.
        contents.getChildAt(0).performClick();
        Intent viewer = shadowOf(folder).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("https://files.example.org/wheels.pdf", viewer.getStringExtra("url"));
    }
}
