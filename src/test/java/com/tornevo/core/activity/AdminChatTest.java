/*
 * Exercises the learner's chat with the admin against the test backend and the Firebase database.
 * The learner signs in, and the chat screen is opened with the is_notification extra. The test
 * then sends an empty and a typed message and checks what was written under
 * adminUserChat/<userId>/chats. It pushes an admin answer there and checks it shows, then returns
 * a file from the image picker. rows turns the list's laid-out children into strings for the
 * content checks.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import network.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat with the institute, opened as its notification opens it: a message sent reaches the admin's side, the admin's answer shows, an image is sent. */
@RunWith(RobolectricTestRunner.class)
public class AdminChatTest {

    /**
     * Collects the text of each child currently laid out in the list, in screen order; every child
     * is cast to TextView.
     */
    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }

    @Test
    public void aMessageAndAnImageAreSentAndTheAnswerShows() throws Exception {
        // Started inside the test rather than in a class-level hook, since this class has only the
        // one test.
        TestBackend.start();
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Nisha", "nisha@example.org", "9000000022", "secret22");
        // The chat node for the signed-in user; the screen writes here and the admin answer is
        // pushed here.
        DatabaseReference chats = FirebaseDatabase.getInstance().getReference().child("adminUserChat").child(LoginPrefs.getInstance().getUserId()).child("chats");

        AdminUserChatActivity screen = Robolectric.buildActivity(AdminUserChatActivity.class, new Intent().putExtra("is_notification", true)).setup().get();
        RecyclerView list = screen.findViewById(R.id.chat_list);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1)); // the greeting
        // Send with an empty field adds no row; the count then reaches two only with the greeting
        // and the typed message.
        screen.findViewById(R.id.chat_send).performClick();
        ((EditText) screen.findViewById(R.id.chat_input)).setText("When does the next batch start?");
        screen.findViewById(R.id.chat_send).performClick();
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        List<String> sent = new ArrayList<>();
        // Reads the chat node once; the greeting is stored too, so the typed message is the second
        // child.
        chats.get().addOnSuccessListener(s -> { for (DataSnapshot c : s.getChildren()) sent.add(String.valueOf(c.child("userComment").getValue())); });
        assertTrue(Backend.waitFor(() -> sent.size() == 2));
        assertEquals("When does the next batch start?", sent.get(1));

        // Pushed under a new key, as the admin side would write it; the screen renders it as
        // "Admin: On Monday".
        chats.push().setValue(new AdminUserChatModel("-1", "Admin", "On Monday", "0", "", 3L, "", "", "0", null, "", ""));
        assertTrue(Backend.waitFor(() -> rows(list).contains("Admin: On Monday")));

        // A small file in the cache directory whose Uri is handed back as the picked image.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "board.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        screen.findViewById(R.id.chat_attach).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Feeds RESULT_OK with the file's Uri to the request the attach button started, as the
        // picker would.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Four rows in order: greeting, typed message, admin answer and the image row, which
        // begins with the sender and "[image]".
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 4));
        assertTrue(rows(list).get(3).startsWith("Nisha: [image] "));
    }
}
