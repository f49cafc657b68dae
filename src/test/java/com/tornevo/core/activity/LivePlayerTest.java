package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import java.time.Duration;

import network.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live players: a class plays and its elapsed time runs on the seek bar; a failing stream is loaded again each time the buffer countdown ends. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {

    @Test
    public void liveClassPlaysAndShowsItsElapsedTime() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer2Activity.class).putExtra("videoId", "lIvE851abcd").putExtra("title", "Live polity 851");
        LivePlayer2Activity screen = Robolectric.buildActivity(LivePlayer2Activity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(66_000));
        assertEquals("Live polity 851", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        assertEquals("1:05", ((TextView) screen.findViewById(R.id.current_time_text)).getText().toString());
        assertEquals(65, ((SeekBar) screen.findViewById(R.id.seek_bar)).getProgress());
        screen.findViewById(R.id.back_button).performClick();
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void aFailingStreamIsLoadedAgainEachTimeTheBufferCountdownEnds() throws Exception {
        Backend.online();
        // the stand-in answers the stream's address with no playlist, and keeps each request of it
        String stream = TestBackend.start() + "live/optics-853.m3u8";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoLiveActivity.class).putExtra("url", stream).putExtra("title", "Live optics 853")
                .putExtra("chatID", "853").putExtra("courseID", "85").putExtra("liveCourseID", "853").putExtra("chat_status", "1").putExtra("quality", "");
        ExoLiveActivity screen = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup().get();
        StyledPlayerView view = screen.findViewById(R.id.player_view);
        Player first = view.getPlayer();
        for (int i = 0; i < 70; i++) { // 7 s of the 8 s buffer countdown, with time for the stream's loads to come back
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(1, requests("optics-853.m3u8"));
        assertSame(first, view.getPlayer());
        // the countdown's end builds a new player, which loads the stream again
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && requests("optics-853.m3u8") == 2));
        assertNotSame(first, view.getPlayer());
        // and the next countdown's end once more, while the stream keeps failing
        for (int i = 0; i < 90 && requests("optics-853.m3u8") < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(3, requests("optics-853.m3u8"));
    }

    /** How many times the backend stand-in was asked for the path ending in name. */
    private static int requests(String name) {
        synchronized (backend.BackendServer.class) {
            return backend.BackendServer.store.has(name) ? backend.BackendServer.store.getAsJsonArray(name).size() : 0;
        }
    }
}
