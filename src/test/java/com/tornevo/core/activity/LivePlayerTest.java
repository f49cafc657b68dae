package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tornevo.core.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live player: a class plays and its elapsed time runs on the seek bar. */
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
}
