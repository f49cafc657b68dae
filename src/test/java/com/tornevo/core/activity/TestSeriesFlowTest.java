/*
 * Walks the Tests path: the series list, a series' titles, and the start of a test. No records are
 * added, so the expected titles rely on what the backend returns unseeded. Tapping a series puts
 * the title list as the first child of testSeriesFrame, which titleList finds, while row() gives
 * the first bound row or null, so both can serve inside Backend.waitFor conditions.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.TestViewModel;

import java.time.Duration;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** From the Tests tile: the server's test series, a tapped series' test titles, and a tapped title's attempt. */
@RunWith(RobolectricTestRunner.class)
public class TestSeriesFlowTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void seriesThenTitleStartsTheTest() throws Exception {
        Backend.online();
        TestSeriesActivity screen = Robolectric.buildActivity(TestSeriesActivity.class).setup().get();
        RecyclerView series = screen.findViewById(R.id.testSeriesList);
        assertTrue(Backend.waitFor(() -> row(series) != null));
        assertEquals("Algebra Mock Series", ((TextView) row(series).findViewById(R.id.title)).getText().toString());

        row(series).findViewById(R.id.row_layout).performClick();
        assertTrue(Backend.waitFor(() -> titleList(screen) != null && row(titleList(screen)) != null));
        View title = row(titleList(screen));
        assertEquals("Algebra Mock 1", ((TextView) title.findViewById(R.id.name_edit_text)).getText().toString());

        title.findViewById(R.id.pdf).performClick();
        // Peek leaves the intent queued, so getNextStartedActivity below can still take it.
        assertTrue(Backend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), started.getComponent().getClassName());
        // A new TestViewModel returns the tapped title, so the selection outlives the view model
        // instance the screen used.
        assertEquals("Algebra Mock 1", new TestViewModel(RuntimeEnvironment.getApplication()).getSelectedTestTitle().getTitle());
    }

    private static View row(RecyclerView list) {
        // Idles the main looper 20 ms before each lookup, so repeated calls from waitFor let
        // loading progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        return holder == null ? null : holder.itemView;
    }

    private static RecyclerView titleList(TestSeriesActivity screen) {
        View frame = screen.findViewById(R.id.testSeriesFrame);
        // Returns null when the frame is not a ViewGroup or its first child is not yet a
        // RecyclerView, such as before the title list has been placed.
        return frame instanceof android.view.ViewGroup && ((android.view.ViewGroup) frame).getChildAt(0) instanceof RecyclerView
                ? (RecyclerView) ((android.view.ViewGroup) frame).getChildAt(0) : null;
    }
}
