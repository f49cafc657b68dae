/*
 * Queues a free exam and one class under it on the test server, opens FreeClassActivity, and waits
 * for the class row. It then checks that the row's action reads Watch, and that clicking it starts
 * the YouTube player with the class's link and title as extras.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home shortcut's free classes: the server's free exam's classes listed, and a class's Watch opens it in the YouTube player. */
@RunWith(RobolectricTestRunner.class)
public class FreeClassesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void anExamsClassesAreListedAndWatchPlaysOne() throws Exception {
        Backend.online();
        JsonObject exam = new JsonObject();
        exam.addProperty("id", "81");
        exam.addProperty("exam_name", "Free Geography");
        Backend.add("free_exams", exam);
        JsonObject lesson = new JsonObject();
        // examid matches the exam's id "81", which ties the class to that exam.
        lesson.addProperty("examid", "81");
        lesson.addProperty("title", "Rivers of India");
        lesson.addProperty("file_link", "https://youtu.be/rIvErS12345");
        // live_status "0" and an empty pdf_link; the test expects such a class to offer Watch.
        lesson.addProperty("live_status", "0");
        lesson.addProperty("pdf_link", "");
        Backend.add("live_classes", lesson);

        FreeClassActivity screen = Robolectric.buildActivity(FreeClassActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.free_class_list);
        // Three conditions are checked together on each poll: the adapter is attached,
        // PlayersTest.scrolledToEnd holds, and the title is among the bound rows.
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && PlayersTest.scrolledToEnd(list)
                && Backend.rowTexts(list, R.id.title_10).contains("Rivers of India")));
        // The row is found by title, and the click goes to its action text, not the row.
        TextView watch = list.getChildAt(Backend.rowTexts(list, R.id.title_10).indexOf("Rivers of India")).findViewById(R.id.action_text_2);
        assertEquals("Watch", watch.getText().toString());

        watch.performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("https://youtu.be/rIvErS12345", player.getStringExtra("url"));
        assertEquals("Rivers of India", player.getStringExtra("title"));
    }
}
