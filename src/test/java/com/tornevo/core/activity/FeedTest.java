/*
 * Drives FeedActivity as a notification launch against the local test server. Feed records are
 * queued under fetchFeed, the activity is built with the notification extras, and the test polls
 * until the card list shows them. One test checks a card's description text, and that clicking the
 * card starts FullImageViewActivity with the post's image URL; the other checks that a post
 * without addedOn still gets a card.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A feed notification opens the whole feed: every course's posts as cards; a card opens its picture. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Started once for the class, before either test queues its feed records.
        TestBackend.start();
    }

    @Test
    public void notificationOpensTheFeedWithItsPosts() throws Exception {
        Backend.online();
        Backend.add("fetchFeed", JsonParser.parseString("{'course_id': '7', 'title': 'Mock test on Sunday', 'description': 'Syllabus: <b>algebra</b>', 'addedOn': '2024-01-02 10:00:00', 'imageUrl': 'http://localhost/mock.png'}").getAsJsonObject());
        Backend.add("fetchFeed", JsonParser.parseString("{'course_id': '8', 'title': 'Results are out', 'description': '', 'addedOn': '2024-01-03 10:00:00', 'imageUrl': ''}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class);
        // Both tests launch with the same notification extras: an is_notification flag and id
        // "31".
        intent.putExtra("is_notification", true);
        intent.putExtra("id", "31");
        FeedActivity screen = Robolectric.buildActivity(FeedActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.feed_list);
        // Polls instead of asserting at once because the feed arrives asynchronously; the wait
        // ends when the second card's title is bound.
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(list, R.id.text_view2_2).contains("Results are out")));
        // The row is found by title, not assumed, so the check holds whatever order the cards come
        // in; an absent title gives -1 and the get below fails.
        int row = Backend.rowTexts(list, R.id.text_view2_2).indexOf("Mock test on Sunday");
        // The record's description holds HTML bold tags, and the card is expected to show only the
        // text.
        assertEquals("Syllabus: algebra", Backend.rowTexts(list, R.id.description_text).get(row));

        list.getChildAt(row).performClick();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://localhost/mock.png", opened.getStringExtra("image"));
    }

    @Test
    public void postWithoutADateIsStillListed() throws Exception {
        Backend.online();
        // Unlike the records above, this one has no addedOn field.
        Backend.add("fetchFeed", JsonParser.parseString("{'course_id': '9', 'title': 'Holiday notice', 'description': 'Closed on Monday', 'imageUrl': ''}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedActivity.class);
        intent.putExtra("is_notification", true);
        intent.putExtra("id", "31");
        FeedActivity screen = Robolectric.buildActivity(FeedActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.feed_list);
        assertTrue(Backend.waitFor(() -> Backend.rowTexts(list, R.id.text_view2_2).contains("Holiday notice")));
    }
}
