/*
 * Feeds push messages straight into the messaging service, then checks the home's unread badge,
 * the list its bell opens, and where a tapped row leads. Each test pushes through push, builds
 * MainActivity, and reaches the list through openList, which taps the bell and waits first for the
 * fragment and then for its rows. The shared test server is started once for the class, and every
 * test signs the same learner in afresh.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.firebase.MyFirebaseMessagingService;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Received pushes listed from the home's notifications, the badge cleared once opened, a row opening what it names. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void signedIn() throws Exception {
        // Drops the static LoginPrefs instance before signing in, so a test does not start with
        // the one an earlier test left behind.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Asha", "asha@example.org", "9000000041", "secret41");
    }

    /**
     * Takes extras as key, value, key, value; an odd count throws on the missing last value. The
     * service controller then runs the service's onCreate and onStartCommand with that intent.
     */
    private static void push(String... pairs) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFirebaseMessagingService.class);
        for (int i = 0; i < pairs.length; i += 2) intent.putExtra(pairs[i], pairs[i + 1]);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static RecyclerView openList(MainActivity home) throws Exception {
        home.findViewById(R.id.notificationBell).performClick();
        // The list lives in whatever fragment the bell puts into mainFrame, so the lookup waits
        // for that fragment before searching its view.
        assertTrue(Backend.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.mainFrame) != null));
        RecyclerView list = home.getSupportFragmentManager().findFragmentById(R.id.mainFrame).getView().findViewById(R.id.questions_recycler_view);
        // This wait is left unasserted, so an empty list still returns, which the empty-view test
        // needs.
        Backend.waitFor(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void pushesListedCountClearedAndAPostOpensTheFeed() throws Exception {
        push("notification_id", "501", "title", "New post", "body", "Weekly <b>mock</b> results", "itemtype", "18", "itemid", "31", "url", "");
        push("notification_id", "502", "title", "Live class at 6", "body", "Algebra revision", "itemtype", "3", "url", "https://youtu.be/abc");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = home.findViewById(R.id.notificationCount);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("2", badge.getText().toString());

        RecyclerView list = openList(home);
        assertEquals(View.GONE, badge.getVisibility());
        // The later push comes first. The body's bold tag is dropped, leaving plain text in the
        // second row's detail line.
        assertEquals("[Live class at 6, New post]", Backend.rowTexts(list, R.id.txt_progress).toString());
        assertEquals("Weekly mock results", Backend.rowTexts(list, R.id.second_text_3).get(1));

        // Row 1 is the earlier push, whose itemid 31 comes back as the id extra of the feed screen
        // it starts.
        list.getChildAt(1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(FeedActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("31", opened.getStringExtra("id"));
    }

    @Test
    public void aDoubtNotificationWithoutItsCourseOpensNothing() throws Exception {
        push("notification_id", "503", "title", "Your doubt was answered", "body", "See the answer", "itemtype", "13", "url", "");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openList(home);
        // This push carries no itemid and no course, so the tap shows a toast and starts no
        // screen.
        list.getChildAt(0).performClick();
        assertEquals("Course ID is missing", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aPushWithAnUnreadableDismissTimeIsStillListed() throws Exception {
        // dismiss_after holds text that is not a time, and the row must still appear.
        push("notification_id", "504", "title", "Mock test tonight", "body", "Starts at 8", "itemtype", "18", "itemid", "32", "url", "", "dismiss_after", "soon");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openList(home);
        assertEquals("[Mock test tonight]", Backend.rowTexts(list, R.id.txt_progress).toString());
    }

    @Test
    public void noNotificationsShowsTheEmptyView() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.notificationCount).getVisibility());
        RecyclerView list = openList(home);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.emptyView).getVisibility());
    }
}
