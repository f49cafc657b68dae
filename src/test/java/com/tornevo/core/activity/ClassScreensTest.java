/*
 * Exercises the class listing screens with Robolectric against a test backend started once for the
 * class. Most tests seed records with Backend.add, build a screen, wait on Backend.waitFor until
 * its list is laid out, then check which records are listed and which activity or dialog a click
 * opens. A '{base}' prefix in seeded links is expected back as the api.base.url system property.
 * The live interactive test reads the request back from the database, and the membership test
 * reaches its screen through the courses menu, declines the first prompt, then returns an empty OK
 * result from the sign-in picker and expects a failure toast.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The class screens of the video side: special classes, the timetable's classes, a concept's recordings, the live interactive request and the YouTube membership sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ClassScreensTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void specialClassesAreListedAndOnePlays() throws Exception {
        Backend.online();
        // Status 3 is the value every listed item must carry (checked below); downloadLink should
        // come back as api.base.url plus files/vedic.mp4.
        Backend.add("live_classes", Backend.record("{id:'901', courseId:'', title:'Special: Vedic Maths', downloadLink:'{base}files/vedic.mp4', liveStatus:'3', dateAndTime:'18 Dec 2026, 05:00 PM'}"));
        EPSpecialWatchActivity screen = Robolectric.buildActivity(EPSpecialWatchActivity.class).setup().get();
        assertEquals("Special Classes", ((TextView) screen.findViewById(R.id.title_text)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.class_list_list);
        // Waits for an adapter, a list scrolled to its end and an attached row with the seeded
        // title; row returns null until that row is bound.
        assertTrue(Backend.waitFor(() -> list.getAdapter() != null && PlayersTest.scrolledToEnd(list) && row(list, "Special: Vedic Maths") != null));
        // The check runs over the adapter's items, not only the rows on screen.
        for (Object listed : ((com.tornevo.core.adapter.LiveVideoAdapter) list.getAdapter()).items) // not the seed's live and upcoming classes
            assertEquals("3", ((com.tornevo.core.model.LiveVideoModel) listed).getLiveStatus());
        // The click goes to click_area inside the row, not to the row view itself.
        row(list, "Special: Vedic Maths").findViewById(R.id.click_area).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(System.getProperty("api.base.url") + "files/vedic.mp4", player.getStringExtra("url"));
        // The player is started with the resolved url and with specialClass set to true.
        assertTrue(player.getBooleanExtra("specialClass", false));
    }

    @Test
    public void theTimetableShowsItsCoursesLiveAndUpcomingClassesOnly() throws Exception {
        Backend.online();
        Backend.add("live_classes", Backend.record("{id:'911', courseId:'91', title:'Timetable: Organic Chemistry', videoId:'oRgAnIcChm1', link:'', liveStatus:'1', dateAndTime:'19 Dec 2026, 09:00 AM'}"));
        Backend.add("live_classes", Backend.record("{id:'921', courseId:'92', title:'Timetable: Other Course', videoId:'oThErCoUrS1', link:'', liveStatus:'1', dateAndTime:'19 Dec 2026, 11:00 AM'}"));
        Backend.add("live_classes", Backend.record("{id:'912', courseId:'91', title:'Special: Reaction Mechanisms', downloadLink:'{base}files/mechanisms.mp4', liveStatus:'3', dateAndTime:'12 Dec 2026, 05:00 PM'}"));
        // Opened as from a notification for course 91: of the three records only 911 has both that
        // course and status 1; 921 is course 92 and 912 is a status 3 special class.
        Intent open = new Intent().putExtra("is_notification", true).putExtra("courseId", "91");
        TimeTableVideoActivity screen = Robolectric.buildActivity(TimeTableVideoActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.class_list_list);
        // Exactly one child must appear, so the test fails if either of the other two records is
        // listed.
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && list.getChildCount() == 1));
        assertEquals("[Timetable: Organic Chemistry]", Backend.rowTexts(list, R.id.title).toString());
    }

    @Test
    public void aConceptsRecordingsAreListed() throws Exception {
        Backend.online();
        Backend.add("recorded", Backend.record("{id:'931', courseId:'93', subjectid:'193', topicid:'293', conceptid:'393', title:'Ohm law worked examples', liveStatus:'1', ytFlag:0,"
                + " embedUrl:'{base}embed/ohm-931', downloadLink:'{base}files/ohm-931.mp4', quizTitleId:''}"));
        Backend.add("recorded", Backend.record("{id:'932', courseId:'93', subjectid:'193', topicid:'293', conceptid:'394', title:'Another concept', liveStatus:'1', ytFlag:0}"));
        Backend.add("recorded", Backend.record("{id:'933', courseId:'93', subjectid:'193', topicid:'293', conceptid:'393', title:'Ohm law lab demo', liveStatus:'1', ytFlag:1, downloadLink:'{base}files/ohm-lab.mp4'}"));
        Backend.add("recorded", Backend.record("{id:'934', courseId:'93', subjectid:'193', topicid:'293', conceptid:'393', title:'Kirchhoff laws', liveStatus:'2', ytFlag:1, dateAndTime:'05-01-2027 10:00 AM'}"));
        // Concept 393 selects records 931, 933 and 934; 932 is concept 394 and is left out, so
        // three rows are expected.
        Intent open = new Intent().putExtra("courseid", "93").putExtra("subjectid", "193").putExtra("topicid", "293")
                .putExtra("isPurchased", "1").putExtra("conceptid", "393");
        PaidCourseRecordActivity screen = Robolectric.buildActivity(PaidCourseRecordActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.class_list_list);
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && list.getChildCount() == 3));
        // The two live records show their titles in txt_progress in seeded order: 931 has ytFlag 0
        // and an embed url, 933 has ytFlag 1 and a download link.
        assertEquals("Ohm law worked examples|Ohm law lab demo", ((TextView) list.getChildAt(0).findViewById(R.id.txt_progress)).getText() + "|"
                + ((TextView) list.getChildAt(1).findViewById(R.id.txt_progress)).getText());

        View upcoming = list.getChildAt(2); // not yet live: its title and when it goes live
        assertEquals("Kirchhoff laws|Upcoming: 05-01-2027 10:00 AM", ((TextView) upcoming.findViewById(R.id.title_text)).getText() + "|"
                + ((TextView) upcoming.findViewById(R.id.date_text)).getText());
        // A status 2 row answers a click with this toast.
        upcoming.performClick();
        assertEquals("Video is not yet live", ShadowToast.getTextOfLatestToast());

        list.getChildAt(1).performClick(); // a YouTube record offers its options
        // The options dialog opens asynchronously, so the test waits until it is both latest and
        // showing.
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog options = ShadowDialog.getLatestDialog();
        // The find_view_by_id_2 option starts VideoDownloadActivity and dismisses the dialog.
        options.findViewById(R.id.find_view_by_id_2).performClick();
        assertEquals(VideoDownloadActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(options.isShowing());

        // an embedded recording plays in the web player
        list.getChildAt(0).performClick();
        // The web player intent is started asynchronously, so the test peeks until it exists
        // before taking it.
        assertTrue(Backend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The started intent is replayed to build the player, which must show the title and load
        // the embed url with '{base}' resolved.
        WebViewPlayerActivity player = Robolectric.buildActivity(WebViewPlayerActivity.class, play).setup().get();
        assertEquals("Ohm law worked examples", ((TextView) player.findViewById(R.id.name_edit_text)).getText().toString());
        assertEquals(System.getProperty("api.base.url") + "embed/ohm-931", shadowOf((android.webkit.WebView) player.findViewById(R.id.web_view_2)).getLastLoadedUrl());
    }

    @Test
    public void aLiveInteractiveRequestReachesTheTutors() throws Exception {
        Backend.online();
        // Clears the static prefs instance before signing in a fresh learner for this test.
        LoginPrefs.instance = null;
        Backend.signedIn("Kiran", "kiran.i@example.org", "9000000741", "secret741");
        LiveInteractiveActivity screen = Robolectric.buildActivity(LiveInteractiveActivity.class).setup().get();
        screen.findViewById(R.id.interactive_request).performClick();
        // After one tap the request button is disabled.
        assertFalse(screen.findViewById(R.id.interactive_request).isEnabled());
        DataSnapshot[] saved = new DataSnapshot[1];
        // The whole courseInteractive node is read; the request must sit under the learner's id
        // with a userId field equal to that id.
        FirebaseDatabase.getInstance().getReference().child("courseInteractive").get().addOnSuccessListener(s -> saved[0] = s);
        assertTrue(Backend.waitFor(() -> saved[0] != null));
        String me = LoginPrefs.getInstance().getUserId();
        assertEquals(me, saved[0].child(me).child("userId").getValue());
    }

    /** The row of a live or recorded class with this title (upcoming rows have another layout). */
    private static android.view.View row(RecyclerView list, String title) {
        // Scans attached rows only and returns the first whose title view holds exactly this text,
        // or null; rows without an R.id.title view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.title);
            if (text != null && title.contentEquals(text.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theCoursesMenuOpensYoutubeMembershipWhoseGoogleSignInIsRefused() throws Exception {
        // A bare AppCompatActivity hosts CoursesFragment in android.R.id.content, so the menu is
        // tested without MainActivity.
        androidx.appcompat.app.AppCompatActivity host = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        app.ui.CoursesFragment menu = new app.ui.CoursesFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        // The fragment's root view is cast to ViewGroup, and only its direct TextView children are
        // searched for the entry.
        android.view.ViewGroup entries = (android.view.ViewGroup) menu.getView();
        for (int i = 0; i < entries.getChildCount(); i++)
            if (entries.getChildAt(i) instanceof TextView && "YouTube membership".contentEquals(((TextView) entries.getChildAt(i)).getText())) entries.getChildAt(i).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals(YoutubeMembershipActivity.class.getName(), open.getComponent().getClassName());

        // Building the screen shows a prompt at once; its negative button closes it and leaves the
        // status at Not signed in.
        YoutubeMembershipActivity screen = Robolectric.buildActivity(YoutubeMembershipActivity.class, open).setup().get();
        androidx.appcompat.app.AlertDialog prompt = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(prompt.isShowing());
        assertEquals("Not signed in", ((TextView) screen.findViewById(R.id.membership_status)).getText().toString());
        // The sign-in button prompts again, and accepting it starts an activity for a result.
        screen.findViewById(R.id.membership_sign_in).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The picker returns RESULT_OK with an empty intent, which holds no extras; the screen
        // reports a failed Google sign-in and keeps the status unchanged.
        shadowOf(screen).receiveResult(picker.intent, android.app.Activity.RESULT_OK, new Intent());
        assertEquals("Google sign-in failed", ShadowToast.getTextOfLatestToast());
        assertEquals("Not signed in", ((TextView) screen.findViewById(R.id.membership_status)).getText().toString());
    }
}
