/*
 * Robolectric tests of two tabs of a bought course on MyCourseActivity, run against the test
 * backend started once for the class. course signs a learner in and builds the screen for a course
 * id. show attaches a tab fragment with the courseid, testid and isPurchased arguments read back
 * from that screen, and returns its view. The rooms test seeds the Firebase Realtime Database with
 * a room and a message, then follows the row tap into FolderCourseChatActivity; the support test
 * submits a message and checks both the toast and the store's helps array.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A bought course's extra tabs: its chat rooms, each opening the room's chat; its support form. */
@RunWith(RobolectricTestRunner.class)
public class CourseRoomsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void roomsTabListsTheCoursesRoomsAndOpensOne() throws Exception {
        MyCourseActivity screen = course("821", "Meera");
        DatabaseReference db = FirebaseDatabase.getInstance().getReference().child("folder_course_chat");
        // The room sits under rooms/821/r1; its "room-821" value is the same key the greeting
        // below is pushed under in messages, which links the room to its chat.
        db.child("rooms").child("821").child("r1").setValue(new FolderCourseChatRoomModel("1780000000000", "room-821", "", "Physics doubts 821"));
        AdapterFolderCourseChatModel hello = new AdapterFolderCourseChatModel();
        hello.setUserId("-1");
        hello.setUserName("Admin");
        hello.setUserComment("Ask your physics doubts here");
        hello.setPostedAt(1L);
        db.child("messages").child("room-821").push().setValue(hello);

        // The rooms tab is app.ui.SearchResultFragment, whose list has the id examPageList.
        RecyclerView rooms = show(screen, new app.ui.SearchResultFragment()).findViewById(R.id.examPageList);
        // laidOut idles the main looper 20 ms on every poll, so rows bound from the database
        // callback get laid out.
        assertTrue(Backend.waitFor(() -> CourseTabsTest.laidOut(rooms, 1)));
        assertEquals("[Physics doubts 821]", Backend.rowTexts(rooms, R.id.room_name).toString());
        rooms.getChildAt(0).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue; building the chat screen
        // from that same intent passes it the room's extras.
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(FolderCourseChatActivity.class.getName(), chat.getComponent().getClassName());
        FolderCourseChatActivity room = Robolectric.buildActivity(FolderCourseChatActivity.class, chat).setup().get();
        RecyclerView messages = room.findViewById(R.id.recycler_view);
        // Only the single pushed greeting is expected in the room's message list.
        assertTrue(Backend.waitFor(() -> messages.getChildCount() == 1));
        assertEquals("Ask your physics doubts here", Backend.rowTexts(messages, R.id.message_text).get(0));
    }

    @Test
    public void supportTabSendsTheLearnersMessage() throws Exception {
        MyCourseActivity screen = course("822", "Kiran");
        android.view.View form = show(screen, new app.ui.SupportFragment());
        // The name field is prefilled with the name the learner signed in with in course.
        assertEquals("Kiran", ((android.widget.EditText) form.findViewById(R.id.name_input)).getText().toString());
        ((android.widget.EditText) form.findViewById(R.id.message_input)).setText("Course 822 notes do not open");
        form.findViewById(R.id.help_submit).performClick();
        // String.valueOf turns a missing toast (null) into "null", so the comparison is false
        // rather than throwing while the submit is still in flight.
        assertTrue(Backend.waitFor(() -> "Your message has been submitted".equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()))));
        assertTrue(backend.BackendServer.store.getAsJsonArray("helps").toString().contains("\"message\":\"Course 822 notes do not open\""));
    }

    /** A signed-in learner's bought course screen. */
    static MyCourseActivity course(String courseId, String name) throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // Sign-in details come from the course id so each test has its own learner: for "821",
        // 600000 + 821 = 600821, padded to six digits, gives the phone 9000600821.
        Backend.signedIn(name, name.toLowerCase() + courseId + "@example.org", "9000" + String.format("%06d", 600000 + Integer.parseInt(courseId)), "secret" + courseId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCourseActivity.class).putExtra("courseid", courseId).putExtra("isPurchased", "1");
        return Robolectric.buildActivity(MyCourseActivity.class, intent).setup().get();
    }

    /** A tab with the arguments that CoursePagerAdapter gives it, shown on the course screen. */
    static android.view.View show(MyCourseActivity screen, Fragment tab) {
        // testid is empty because these tabs belong to a course rather than a test.
        Bundle args = new Bundle();
        args.putString("courseid", screen.courseId);
        args.putString("testid", "");
        args.putString("isPurchased", screen.isPurchased);
        tab.setArguments(args);
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        return tab.getView();
    }
}
