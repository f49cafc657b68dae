/*
 * Robolectric test of the learner's video-doubt list and its playback path. It signs a learner in
 * and seeds three doubts, two for that learner and one for another user. It then opens the doubts
 * screen and checks that only the learner's two appear, and that the rejected one shows its reason
 * and hides its video button. Clicking the solved doubt's button must start the player activity.
 * The recorded intent is replayed into a new player activity, which must show the doubt's topic
 * and play its video address.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The learner's video doubts: the server's doubts of this learner listed, and a solved one's answer played. */
@RunWith(RobolectricTestRunner.class)
public class VideoDoubtsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void myDoubtsAreListedAndASolvedOnesAnswerPlays() throws Exception {
        Backend.online();
        // Clearing the LoginPrefs singleton makes the next getInstance build afresh, so the id
        // read below belongs to the learner signed in here and not to an earlier test's.
        LoginPrefs.instance = null;
        Backend.signedIn("Meera", "meera.v@example.org", "9000000731", "secret731");
        String me = LoginPrefs.getInstance().getUserId();
        // The '{base}' in videoUrl must become the test server's base address, since the last
        // assertion expects TestBackend.start() followed by files/lens-answer.mp4.
        Backend.add("getUserVideoDoubts", Backend.record("{user_id:'" + me + "', exam:'NEET', subject:'Physics', topic:'Lens formula', statusText:'Solved', videoUrl:'{base}files/lens-answer.mp4', photo:'', reason:''}"));
        Backend.add("getUserVideoDoubts", Backend.record("{user_id:'" + me + "', exam:'NEET', subject:'Biology', topic:'Mitosis', statusText:'Rejected', videoUrl:'', photo:'', reason:'Photo unclear'}"));
        // A doubt owned by another user, which the list must leave out.
        Backend.add("getUserVideoDoubts", Backend.record("{user_id:'u-someone-else', exam:'JEE', subject:'Maths', topic:'Limits', statusText:'Pending', videoUrl:'', photo:'', reason:''}"));

        CourseLiveDoubtsActivity screen = Robolectric.buildActivity(CourseLiveDoubtsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.doubts_list);
        // Waits for PlayersTest.laidOut() and for exactly two rows; a third row would mean the
        // other user's doubt was listed.
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && list.getChildCount() == 2));
        assertEquals("[Lens formula, Mitosis]", Backend.rowTexts(list, R.id.topic).toString());
        assertEquals("Photo unclear", ((TextView) list.getChildAt(1).findViewById(R.id.reason)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.video_button).getVisibility());

        list.getChildAt(0).findViewById(R.id.video_button).performClick();
        // Robolectric records started activities instead of launching them, so the intent is taken
        // here and passed to buildActivity below.
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoDoubtPlayerActivity.class.getName(), open.getComponent().getClassName());
        VideoDoubtPlayerActivity player = Robolectric.buildActivity(VideoDoubtPlayerActivity.class, open).setup().get();
        assertEquals("Lens formula", ((TextView) player.findViewById(R.id.title_text)).getText().toString());
        Player playing = ((StyledPlayerView) player.findViewById(R.id.player_view)).getPlayer();
        // TestBackend.start() is called again only for its returned base address, which is what
        // '{base}' in the seeded record must have become.
        assertEquals(TestBackend.start() + "files/lens-answer.mp4", playing.getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
