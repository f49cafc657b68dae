/*
 * Seeds one message into a Firebase Realtime Database chat room, opens the chat activity with the
 * extras a notification supplies, and checks that the list shows the seeded message and then one
 * the learner sends. It finally reads the room back from the database to confirm that the sent
 * message was stored under the signed-in user's name.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.util.ArrayList;
import java.util.List;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A course's chat room, opened as its notification opens it: the room's messages, a message sent to the room. */
@RunWith(RobolectricTestRunner.class)
public class CourseChatTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theRoomsMessagesShowAndOneIsSent() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Tara", "tara@example.org", "9000000045", "secret45");
        // The room's path matches the roomId extra passed to the activity below.
        DatabaseReference room = FirebaseDatabase.getInstance().getReference().child("folder_course_chat").child("messages").child("room-45");
        AdapterFolderCourseChatModel welcome = new AdapterFolderCourseChatModel();
        welcome.setUserId("-1");
        welcome.setUserName("Admin");
        welcome.setUserComment("Welcome to the algebra batch");
        welcome.setPostedAt(1L);
        // push() stores the message under a newly generated child key.
        room.push().setValue(welcome);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderCourseChatActivity.class)
                .putExtra("roomId", "room-45").putExtra("courseId", "45").putExtra("isFolder", true).putExtra("is_notification", true);
        FolderCourseChatActivity screen = Robolectric.buildActivity(FolderCourseChatActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        assertEquals("Welcome to the algebra batch", Backend.rowTexts(list, R.id.message_text).get(0));
        // The sender's name is shown with a bullet prefix.
        assertEquals("• Admin", Backend.rowTexts(list, R.id.topicNameLayout).get(0));

        ((EditText) screen.findViewById(R.id.chat_input)).setText("Thank you!");
        screen.findViewById(R.id.chat_send).performClick();
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        assertEquals("Thank you!", Backend.rowTexts(list, R.id.message_text).get(1));
        List<String> sent = new ArrayList<>();
        // Reads the room once and records each child as name and comment, in child-key order, so
        // the pushed seed message comes first.
        room.get().addOnSuccessListener(s -> { for (DataSnapshot c : s.getChildren()) sent.add(c.child("userName").getValue() + ": " + c.child("userComment").getValue()); });
        // The read completes through a listener, so the test waits until both messages are
        // collected.
        assertTrue(Backend.waitFor(() -> sent.size() == 2));
        assertEquals("Tara: Thank you!", sent.get(1));
    }
}
