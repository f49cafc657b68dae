/*
 * Robolectric tests of LiveChatAdapter binding. A message helper builds LiveChatModel items, and
 * the adapter's own create and bind methods fill view holders under a bare FrameLayout parent; the
 * assertions then read the holder's fields. One test checks a learner row's name, comment and time
 * against an English 'hh:mm a' format. It also checks that a teacher row (user id '-1') hides its
 * time and gets a different background colour. The other binds one holder twice to check that a
 * reused holder shows a time again.
 */
package com.tornevo.core.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.tornevo.core.model.LiveChatModel;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A live chat row shows who wrote, what and when; the teacher's ("-1") rows stand out. */
@RunWith(RobolectricTestRunner.class)
public class LiveChatAdapterTest {

    /**
     * postedAt is an Object, so callers pass either a millisecond long or null; the teacher's
     * messages use null.
     */
    private static LiveChatModel message(String userId, String name, String comment, Object postedAt) {
        LiveChatModel m = new LiveChatModel();
        m.setUserId(userId);
        m.setUserName(name);
        m.setUserComment(comment);
        m.setPostedAt(postedAt);
        return m;
    }

    @Test
    public void rowShowsNameCommentAndTime() {
        Context context = RuntimeEnvironment.getApplication();
        long at = 1_700_000_000_000L;
        LiveChatAdapter adapter = new LiveChatAdapter(context, Arrays.asList(
                message("7", "Asha", "Is 5 right?", at), message("-1", "Teacher", "Yes", null)));
        FrameLayout parent = new FrameLayout(context);

        LiveChatViewHolder learner = (LiveChatViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(learner, 0);
        assertEquals("Asha", learner.userName.getText().toString());
        assertEquals("Is 5 right?", learner.userComment.getText().toString());
        // The expected text is produced by formatting the same 1_700_000_000_000 ms with the same
        // pattern, not written as a fixed string.
        assertEquals(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(at)), learner.postedAt.getText().toString());

        LiveChatViewHolder teacher = (LiveChatViewHolder) adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(teacher, 1);
        assertEquals("Yes", teacher.userComment.getText().toString());
        assertEquals(View.GONE, teacher.postedAt.getVisibility());
        // Both backgrounds are cast to ColorDrawable, so each row needs a plain colour background
        // for this comparison to run.
        assertNotEquals(((ColorDrawable) learner.container.getBackground()).getColor(),
                ((ColorDrawable) teacher.container.getBackground()).getColor());
    }

    @Test
    public void aReusedRowShowsTheNextMessagesTime() {
        Context context = RuntimeEnvironment.getApplication();
        long at = 1_700_000_000_000L;
        LiveChatAdapter adapter = new LiveChatAdapter(context, Arrays.asList(
                message("-1", "Teacher", "Welcome", null), message("7", "Asha", "Thanks", at)));
        LiveChatViewHolder row = (LiveChatViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        // Binding the teacher row, which hides the time, and then the learner row into the same
        // holder checks that binding restores VISIBLE rather than only ever setting GONE.
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.postedAt.getVisibility());
        assertEquals(new SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(new Date(at)), row.postedAt.getText().toString());
    }
}
