/*
 * Seeds eleven shorts on the test server and hosts ShortsFragment in a bare FragmentActivity. The
 * test then checks the first page of ten and the first video's address, and that reaching the
 * tenth short loads the eleventh.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.R;
import com.tornevo.core.viewmodel.Backend;

import app.ui.ShortsFragment;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The shorts: the server's short videos, a page of ten at a time, each page playing its video. */
@RunWith(RobolectricTestRunner.class)
public class ShortsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void shortsPlayAndTheLastOneLoadsTheNextPage() throws Exception {
        Backend.online();
        // Eleven records is one more than a page, so a second page exists to be loaded.
        for (int i = 1; i <= 11; i++) Backend.add("shorts", Backend.record("{imageUrl:'', videoUrl:'{base}files/short-" + i + ".mp4'}"));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShortsFragment shorts = new ShortsFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shorts).commitNow();
        ViewPager2 pager = shorts.binding.viewPager;
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && pager.getAdapter().getItemCount() == 10));
        assertEquals(View.VISIBLE, pager.getVisibility());
        // A ViewPager2's first child is its inner RecyclerView, and that view's first child is the
        // page on show.
        VideoView first = ((RecyclerView) pager.getChildAt(0)).getChildAt(0).findViewById(R.id.player_view);
        // The {base} in the record comes back as the api.base.url system property.
        assertEquals(System.getProperty("api.base.url") + "files/short-1.mp4", shadowOf(first).getVideoPath());

        // Jumps straight to the last loaded page, index 9, without animation; landing there asks
        // for the next page.
        pager.setCurrentItem(9, false);
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && pager.getAdapter().getItemCount() == 11));
    }
}
