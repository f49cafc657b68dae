package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import java.util.List;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home shortcut's live classes screen lists the server's live classes, and tapping one opens its player on that class. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest {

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
        assertTrue(Backend.waitFor(() -> list.getChildCount() >= 2));
        List<String> titles = Backend.rowTexts(list, R.id.title_view_2);
        assertTrue(titles.toString(), titles.contains("Live: Algebra Doubt Session") && titles.contains("Upcoming: Physics Revision"));

        View row = list.getChildAt(titles.indexOf("Live: Algebra Doubt Session"));
        row.findViewById(R.id.container_5).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), player.getComponent().getClassName());
        assertEquals("aBcDeFgHiJk", player.getStringExtra("videoId"));
        assertEquals("Live: Algebra Doubt Session", player.getStringExtra("title"));

        YoutubePlayer2Activity playing = Robolectric.buildActivity(YoutubePlayer2Activity.class, player).setup().get();
        assertEquals("Live: Algebra Doubt Session", ((TextView) playing.findViewById(R.id.txt_progress)).getText().toString());
    }
}
