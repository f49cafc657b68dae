/*
 * Robolectric tests cover the live-class flows. They check the navigation screen's list and its
 * tap into the video player, the title and connection state after loading, a playback-speed pick
 * made before the player is ready, and a timetable class that opens ExoLiveActivity with its chat.
 * Each launch is read from Robolectric's record of started activities, and that intent is passed
 * to buildActivity to run the next screen, so each step sees the extras the previous one set. The
 * chat test seeds a Firebase room and checks that a sent message lands in it.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.model.LiveChatModel;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.util.List;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home shortcut's live classes screen lists the server's live classes and a tap opens its player; a timetable live class opens ExoLiveActivity with its chat, where a doubt is asked. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest {

    /**
     * Starts the backend once, and every test of the class shares it.
     */
    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void listsTheServersClassesAndTapOpensThePlayer() throws Exception {
        Backend.online();
        Intent open = new Intent().putExtra("title", "Featured Videos");
        NavigationLiveClassActivity screen = Robolectric.buildActivity(NavigationLiveClassActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.sub_banner_recycler_view);
        // The check uses >= rather than == because these rows come from the server's own data, not
        // from records seeded here. Only the two titles the test needs are required.
        assertTrue(Backend.waitFor(() -> list.getChildCount() >= 2));
        List<String> titles = Backend.rowTexts(list, R.id.title_view_2);
        assertTrue(titles.toString(), titles.contains("Live: Algebra Doubt Session") && titles.contains("Upcoming: Physics Revision"));

        // The row is found by its title's index, not by a fixed position, so the server's order
        // does not matter. This relies on rowTexts listing titles in child order.
        View row = list.getChildAt(titles.indexOf("Live: Algebra Doubt Session"));
        row.findViewById(R.id.container_5).performClick();
        // getNextStartedActivity removes and returns the intent the click started, without running
        // that activity.
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("aBcDeFgHiJk", player.getStringExtra("videoId"));
        assertEquals("Live: Algebra Doubt Session", player.getStringExtra("title"));

        // Building the player from the captured intent checks that its extras alone are enough for
        // it to show the title.
        YoutubePlayer2Activity playing = Robolectric.buildActivity(YoutubePlayer2Activity.class, player).setup().get();
        assertEquals("Live: Algebra Doubt Session", ((TextView) playing.findViewById(R.id.txt_progress)).getText().toString());
    }

    @Test
    public void loadedClassesShowTheTitleAndNoConnectionError() throws Exception {
        Backend.online();
        NavigationLiveClassActivity screen = Robolectric.buildActivity(NavigationLiveClassActivity.class, new Intent().putExtra("title", "Featured Videos")).setup().get();
        // The views are looked up inside the fragment hosted in R.id.frame, so these checks are
        // tied to that page's view tree.
        View page = screen.getSupportFragmentManager().findFragmentById(R.id.frame).requireView();
        RecyclerView list = page.findViewById(R.id.sub_banner_recycler_view);
        assertTrue(Backend.waitFor(() -> list.getChildCount() >= 2));
        TextView title = page.findViewById(R.id.titleText);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals("Featured Videos", title.getText().toString());
        // A GONE no_connection_layout shows that the page loaded under the online state rather
        // than falling back to its error view.
        assertEquals(View.GONE, page.findViewById(R.id.no_connection_layout).getVisibility());
    }

    @Test
    public void aSpeedPickedBeforeThePlayerIsReadyKeepsThePlayerOpen() throws Exception {
        Backend.online();
        Intent player = new Intent().putExtra("videoId", "aBcDeFgHiJk").putExtra("title", "Live: Algebra Doubt Session");
        YoutubePlayer2Activity playing = Robolectric.buildActivity(YoutubePlayer2Activity.class, player).setup().get();
        com.jaredrummler.materialspinner.MaterialSpinner speed = playing.binding.speedSpinner;
        // expand opens the dropdown so its list view exists before an item is clicked.
        speed.expand();
        speed.getListView().performItemClick(null, 1, 1); // "1.5x Speed" (the list leaves out the entry shown), while the video still loads
        // The title still showing after the early pick means the activity kept running instead of
        // closing.
        assertEquals("Live: Algebra Doubt Session", ((TextView) playing.findViewById(R.id.txt_progress)).getText().toString());
    }

    @Test
    public void aLiveClassOpensWithItsChatAndADoubtIsAsked() throws Exception {
        Backend.online();
        // The shared LoginPrefs instance is cleared before signedIn, so the user stored below is
        // not mixed with one left over from an earlier test.
        LoginPrefs.instance = null;
        Backend.signedIn("Meera", "meera.l@example.org", "9000000751", "secret751");
        // recordingSchedule holds the chat room key. That is why the started intent's chatID is
        // chat951 and why the Firebase room below sits under the same key.
        Backend.add("live_classes", Backend.record("{id:'951', courseId:'95', title:'Live: Thermodynamics', fileLink:'{base}files/thermo.m3u8', recordingSchedule:'chat951', chatStatus:'1', liveStatus:'1', isPremiere:'0', dateAndTime:'19 Dec 2026, 10:00 AM'}"));
        DatabaseReference room = FirebaseDatabase.getInstance().getReference().child("youtubedata").child("chat951");
        // One message is pushed before the screen opens. The count of two checked later can then
        // only come from the doubt sent by this test.
        room.push().setValue(new LiveChatModel("t1", "Teacher", "Welcome to the class", 1000L, ""));
        Intent open = new Intent().putExtra("is_notification", true).putExtra("courseId", "95");
        TimeTableVideoActivity timetable = Robolectric.buildActivity(TimeTableVideoActivity.class, open).setup().get();
        RecyclerView classes = timetable.findViewById(R.id.class_list_list);
        // With &&, laidOut() is evaluated first on each poll, and the child count is read only
        // once it returns true.
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && classes.getChildCount() == 1));
        classes.getChildAt(0).findViewById(R.id.click_area).performClick();
        Intent player = shadowOf(timetable).getNextStartedActivity();
        assertEquals(ExoLiveActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("chat951", player.getStringExtra("chatID"));

        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, player).setup().get();
        // The static getBinding accessor gives direct access to the chat panel's views.
        chat.ChatLayoutBinding chatPanel = ExoLiveActivity.getBinding(live).chatLayout;
        RecyclerView messages = chatPanel.chatRecycler;
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && Backend.rowTexts(messages, R.id.user_comment).contains("Welcome to the class")));
        chatPanel.commentInput.setText("Why is entropy a state function?");
        chatPanel.sendButton.performClick();
        DataSnapshot[] saved = new DataSnapshot[1];
        // get() reads the room once and completes asynchronously. The listener stores the snapshot
        // in the array, which waitFor then polls.
        room.get().addOnSuccessListener(s -> saved[0] = s);
        // Two children means the seeded welcome message plus the doubt just sent.
        assertTrue(Backend.waitFor(() -> saved[0] != null && saved[0].getChildrenCount() == 2));
        // The sent doubt must also come back into the visible chat list, not only into the
        // database.
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && Backend.rowTexts(messages, R.id.user_comment).contains("Why is entropy a state function?")));
    }
}
