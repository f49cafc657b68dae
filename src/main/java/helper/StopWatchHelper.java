/*
 * Accumulates watched time across pauses and resumes. elapsedBefore holds the closed spans, and
 * startedAt marks the open span while running is true.
 */
package helper;

import android.os.SystemClock;

import java.util.Locale;

/** Measures how long a video has been watched: started, paused, resumed and stopped with the player. */
public final class StopWatchHelper {
    private long startedAt;
    private long elapsedBefore;
    private boolean running;

    public void start() {
        // Starting again discards any earlier total.
        elapsedBefore = 0;
        startedAt = SystemClock.elapsedRealtime();
        running = true;
    }

    public void pause() {
        if (running) {
            // Closes the open span into the total; a second pause in a row adds nothing.
            elapsedBefore += SystemClock.elapsedRealtime() - startedAt;
            running = false;
        }
    }

    public void resume() {
        if (!running) {
            // A resume with no earlier start simply begins counting from zero.
            startedAt = SystemClock.elapsedRealtime();
            running = true;
        }
    }

    public void stop() {
        pause();
    }

    public void reset() {
        elapsedBefore = 0;
        running = false;
    }

    public long getElapsedMillis() {
        return running ? elapsedBefore + SystemClock.elapsedRealtime() - startedAt : elapsedBefore;
    }

    public long getElapsedTime() {
        return getElapsedMillis();
    }

    public long getElapsed() {
        return getElapsedMillis();
    }

    /** The time measured as "HH:mm:ss". */
    @Override
    public String toString() {
        long seconds = getElapsedMillis() / 1000;
        // Hours do not wrap at a day: 3725000 ms gives "01:02:05" and 90000 s gives "25:00:00".
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
    }
}
