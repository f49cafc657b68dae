/*
 * Covers the all-comments screen for one video, opened as the player's reply opens it. The test
 * stores the learner's name and sign-in email in the default preferences and writes two comments
 * under recordedComments/video-77. It also leaves the chosen comment, keyed c1, in the
 * REPLY_COMMENT preference. After the screen lists both comments and shows the chosen one in the
 * reply thread, an empty send is made, then a typed reply. That reply is read back from c1's
 * replies in the database.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.tornevo.core.R;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.Backend;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A video's comments: the player's reply opens all comments on the comment chosen; an empty reply is not sent, a typed one joins its replies. */
@RunWith(RobolectricTestRunner.class)
public class AllCommentsTest {

    @Test
    public void commentsAreListedAndAReplyIsAdded() throws Exception {
        // the signed-in learner: a reply is signed with the name, not the sign-in email
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("name", "Ravi").putString("username", "ravi@example.org").apply();
        // The intent's "key" extra names this node, and the child keys c1 and c2 identify the
        // comments.
        DatabaseReference video = FirebaseDatabase.getInstance().getReference().child("recordedComments").child("video-77");
        video.child("c1").setValue(new RecordedCommentModel("5", "Asha", "Which formula is used at 3:10?", 1L, new ArrayList<>()));
        video.child("c2").setValue(new RecordedCommentModel("6", "Kiran", "Great class", 2L, new ArrayList<>()));
        // as the player's reply does before it opens the screen
        AppUtils.getPreferences(RuntimeEnvironment.getApplication()).edit().putString("REPLY_COMMENT", new Gson().toJson(
                Collections.singletonMap("c1", new RecordedCommentModel("5", "Asha", "Which formula is used at 3:10?", 1L, new ArrayList<>())))).apply();

        AllCommentsActivity screen = Robolectric.buildActivity(AllCommentsActivity.class,
                new Intent().putExtra("key", "video-77").putExtra("title", "Quadratics")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Both stored comments must be listed before the reply thread is checked.
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 2));
        assertEquals("Asha: Which formula is used at 3:10?", ((TextView) screen.findViewById(R.id.reply_thread)).getText().toString());

        // An empty send must write nothing; the count of exactly one reply below confirms it.
        screen.findViewById(R.id.reply_send).performClick();
        ((EditText) screen.findViewById(R.id.reply_input)).setText("The quadratic formula");
        screen.findViewById(R.id.reply_send).performClick();
        DataSnapshot[] replies = new DataSnapshot[1];
        // A one-element array lets the success listener store the snapshot from inside the lambda.
        video.child("c1").child("replies").get().addOnSuccessListener(s -> replies[0] = s);
        assertTrue(Backend.waitFor(() -> replies[0] != null));
        assertEquals(1, replies[0].getChildrenCount());
        assertEquals("The quadratic formula", replies[0].getChildren().iterator().next().child("userComment").getValue());
        assertEquals("Ravi", replies[0].getChildren().iterator().next().child("userName").getValue());
        // The thread shows the parent comment, then each reply on its own line indented by two
        // spaces.
        assertEquals("Asha: Which formula is used at 3:10?\n  Ravi: The quadratic formula", ((TextView) screen.findViewById(R.id.reply_thread)).getText().toString());
    }
}
