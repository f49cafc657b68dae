/*
 * Drives the two chat fragments under Robolectric against a test backend that is started once for
 * the class. Each test signs in a learner with its own phone number, which fixes the learner's
 * node under adminUserChat, clears that node and hosts a fragment inside a fresh MainActivity;
 * clearChat empties the node again after every test. One test sends a typed message, reads it back
 * from the database as the second entry after the greeting, then pushes an admin reply straight
 * into the node and waits for it to show. The other test seeds three messages and checks the
 * search filter and its clear button.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.util.ArrayList;
import java.util.List;

import app.ui.ChatFragment;
import app.ui.ChatSearchFragment;
import network.TestBackend;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat pages (no screen of this version hosts them): a message sent from ChatFragment reaches the institute's side and its answer shows; ChatSearchFragment finds messages by their text. */
@RunWith(RobolectricTestRunner.class)
public class ChatPagesTest {
    /**
     * Chat node of the signed-in learner, set by signedIn; it stays null in a test that never
     * signs in, which clearChat checks for.
     */
    private DatabaseReference user;
    /**
     * The chats child of user, where sent messages are read back and replies are pushed.
     */
    private DatabaseReference chats;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private void signedIn(String phone) throws Exception {
        // Clears the static prefs instance so the sign-in below is not mixed with state held from
        // an earlier test.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Kiran", "kiran" + phone + "@example.org", phone, "secret43");
        // The path needs the user id, so it is built only after signedIn has stored the account.
        user = FirebaseDatabase.getInstance().getReference().child("adminUserChat").child(LoginPrefs.getInstance().getUserId());
        user.setValue(null); // the database outlives a test class, and user ids repeat
        chats = user.child("chats");
    }

    @After
    public void clearChat() {
        // Without the null check, a test that failed before signing in would throw here as well.
        if (user != null) user.setValue(null);
    }

    /**
     * Builds a new MainActivity and swaps the fragment into homeFrame with commitNow, so getView
     * is non-null on return. The list id depends on the fragment: chat_list for ChatFragment,
     * recycler_view for any other.
     */
    private static RecyclerView host(Fragment fragment) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.homeFrame, fragment).commitNow();
        return fragment.getView().findViewById(fragment instanceof ChatFragment ? R.id.chat_list : R.id.recycler_view);
    }

    private static List<String> rows(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Only attached children are read, and each is cast to TextView, so a row of another view
        // type throws ClassCastException.
        for (int i = 0; i < list.getChildCount(); i++) texts.add(((android.widget.TextView) list.getChildAt(i)).getText().toString());
        return texts;
    }

    @Test
    public void aMessageIsSentAndTheAnswerShows() throws Exception {
        signedIn("9000000043");
        ChatFragment fragment = new ChatFragment();
        RecyclerView list = host(fragment);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1)); // the greeting
        ((EditText) fragment.getView().findViewById(R.id.chat_input)).setText("Is the mock test online?");
        fragment.binding.imageView.performClick();
        List<String> sent = new ArrayList<>();
        // The list must reach two rows before the database is read, so the read comes after the
        // send.
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        // Collects userComment from every stored chat in key order, so the greeting is at index 0
        // and the sent text is at index 1.
        chats.get().addOnSuccessListener(s -> { for (DataSnapshot c : s.getChildren()) sent.add(String.valueOf(c.child("userComment").getValue())); });
        assertTrue(Backend.waitFor(() -> sent.size() == 2));
        assertEquals("Is the mock test online?", sent.get(1));

        // A reply with user id -1 and timestamp 3 is written directly to the node the fragment
        // reads; the list shows it as name, colon, text.
        chats.push().setValue(new AdminUserChatModel("-1", "Admin", "Yes, at 10", "0", "", 3L, "", "", "0", null, "", ""));
        assertTrue(Backend.waitFor(() -> rows(list).contains("Admin: Yes, at 10")));
    }

    @Test
    public void searchFindsMessagesByTheirText() throws Exception {
        signedIn("9000000044");
        // Three messages with timestamps 1 to 3; two of them contain batch, in lower case.
        chats.push().setValue(new AdminUserChatModel("7", "Kiran", "When is the physics batch?", "0", "", 1L, "", "", "0", null, "", ""));
        chats.push().setValue(new AdminUserChatModel("-1", "Admin", "The batch starts on Monday", "0", "", 2L, "", "", "0", null, "", ""));
        chats.push().setValue(new AdminUserChatModel("7", "Kiran", "Thanks", "0", "", 3L, "", "", "0", null, "", ""));
        ChatSearchFragment fragment = new ChatSearchFragment();
        RecyclerView list = host(fragment);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 3));
        EditText query = fragment.getView().findViewById(R.id.search_text);
        // The upper-case query still matches 'physics batch' and 'The batch', so matching ignores
        // case and leaves two rows, with the admin reply second.
        query.setText("BATCH");
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        assertEquals("Admin: The batch starts on Monday", rows(list).get(1));
        assertNotEquals("BATCH", LoginPrefs.getInstance().getToken()); // the query is no sign-in token

        // Clear empties the field, and the full list of three rows comes back.
        fragment.getView().findViewById(R.id.clear_search).performClick();
        assertEquals("", query.getText().toString());
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 3));
    }
}
