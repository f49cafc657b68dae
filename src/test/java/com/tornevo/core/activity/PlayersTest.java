/*
 * Drives each player screen the way the app reaches it and checks what it plays, using media
 * addresses on the shared test server. The exo player test seeds a free test series and title,
 * taps through TestSeriesActivity to the title list, and hands the started intent to
 * CustomExoPlayerActivity. The streaming test saves a selected recording and opens
 * NewStreamingActivity directly. scrolledToEnd and laidOut always return true, so they can sit
 * inside a waitFor condition and do their work on each poll; ShortsTest uses laidOut as well.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.time.Duration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.JsonObject;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The player screens, each opened where the app opens it, on a recorded video of the test's own. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Later lines call start again to read the server's base address.
        TestBackend.start();
    }

    @Test
    public void aTestTitlesSolutionVideoPlaysInTheExoPlayer() throws Exception {
        Backend.online();
        JsonObject series = new JsonObject();
        series.addProperty("id", "71");
        series.addProperty("title", "Geometry Video Series");
        series.addProperty("freeTest", "1");
        Backend.add("test_series", series);
        JsonObject title = new JsonObject();
        title.addProperty("id", "71");
        title.addProperty("title", "Geometry Mock");
        title.addProperty("testSeriesId", "71");
        title.addProperty("freeFlag", "1");
        title.addProperty("testSolutionsVideo", "{base}media/geometry-solutions.mp4");
        Backend.add("test_titles", title);

        TestSeriesActivity screen = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.testSeriesList);
        // The adapter is checked first because scrolledToEnd reads the adapter's count. Each poll
        // scrolls again, since the test's series is added last and may lie off screen.
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && scrolledToEnd(list) && Backend.rowTexts(list, R.id.title).contains("Geometry Video Series")));
        list.getChildAt(Backend.rowTexts(list, R.id.title).indexOf("Geometry Video Series")).findViewById(R.id.row_layout).performClick();
        ViewGroup frame = screen.findViewById(R.id.testSeriesFrame);
        // After the tap, the title list replaces the frame's content. laidOut at the front lets
        // rows bind before the child check on each poll.
        assertTrue(Backend.waitFor(() -> laidOut() && frame.getChildAt(0) instanceof RecyclerView && ((RecyclerView) frame.getChildAt(0)).getChildCount() > 0));
        View row = ((RecyclerView) frame.getChildAt(0)).getChildAt(0);
        assertEquals("Geometry Mock", ((TextView) row.findViewById(R.id.name_edit_text)).getText().toString());

        row.findViewById(R.id.linear_layout).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomExoPlayerActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<CustomExoPlayerActivity> controller = Robolectric.buildActivity(CustomExoPlayerActivity.class, open).setup();
        CustomExoPlayerActivity player = controller.get();
        assertEquals("Geometry Mock", ((TextView) player.findViewById(R.id.title_text)).getText().toString());
        Player playing = ((StyledPlayerView) player.findViewById(R.id.player_view)).getPlayer();
        // The {base} in the record comes back as the server's address followed by the media path.
        assertEquals(TestBackend.start() + "media/geometry-solutions.mp4", playing.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(playing.getPlayWhenReady());

        player.findViewById(R.id.back_button).performClick();
        assertTrue(player.isFinishing());
        // Destroys the player screen and drains the main looper, so work queued by the destroy
        // runs inside this test rather than later.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSelectedRecordingPlaysInTheNewStreamingPlayer() throws Exception {
        Backend.online();
        // The recording's address is on the test server. The saved record below is lenient JSON,
        // with single quotes and bare keys, and its currentUrl is what the player must load.
        String link = TestBackend.start() + "media/lenses-581.mp4";
        // nothing in this version opens it: it plays the recording that a class list selected
        AppUtils.saveSelectedRecordVideo(RuntimeEnvironment.getApplication(),
                "{id:'581', courseId:'58', title:'Lenses in practice', currentUrl:'" + link + "', ytFlag:0, quizTitleId:''}");
        // The screen is built with no intent, so it takes its title and address from the saved
        // selection.
        NewStreamingActivity player = Robolectric.buildActivity(NewStreamingActivity.class).setup().get();
        assertEquals("Lenses in practice", ((TextView) player.findViewById(R.id.name_edit_text)).getText().toString());
        Player playing = ((PlayerView) player.findViewById(R.id.player_view)).getPlayer();
        assertEquals(link, playing.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /** Shows the list's last row (the test's own record is added last). */
    static boolean scrolledToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return laidOut();
    }

    /** Lets a frame pass, so that lists lay out the rows their adapters were given. */
    static boolean laidOut() {
        // Robolectric's paused main looper runs nothing on its own; idleFor moves its clock 20 ms
        // and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return true;
    }
}
