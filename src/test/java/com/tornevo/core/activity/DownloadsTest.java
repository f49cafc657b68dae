/*
 * Robolectric tests of recorded-video playback and offline downloads against the test backend. A
 * video stored as the selected recording opens in VideoDownloadActivity, whose download button
 * starts DownloadsActivity. That screen downloads and lists the video, and its row starts
 * ExoActivity with the saved model. A zip registered in VIDEO_DOWNLOAD_LIST is unpacked by the
 * downloads screen and opened in VideoJsPlayer, which loads its page from a local HTTP server on
 * port 8080. The tests that change the static BuildFlags restore them in finally, so later tests
 * see the defaults.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.Backend;
import com.tornevo.core.viewmodel.NewDownloadViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import config.AppConfig;
import config.BuildFlags;
import downloads.DownloadRecorder;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The recorded player shows its comments panel and its YouTube video full screen; a recorded video's download button hands it to the downloads screen, which downloads it, keeps it encrypted and plays it offline; a zipped download plays in the web player, whose server gives only that video's files. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before all tests, so every test uses the same running backend.
        TestBackend.start();
    }

    @Test
    public void aVideoIsDownloadedEncryptedAndPlayedOffline() throws Exception {
        Backend.online();
        // The phrase joined 120 times gives 120 × 25 + 119 spaces = 3119 characters of text for
        // the file record.
        String text = String.join(" ", java.util.Collections.nCopies(120, "light bends at a boundary"));
        Backend.add("files", Backend.record("{name:'refraction-571.mp4', text:'" + text + "'}"));
        // api.base.url is the test backend's base address, so this is where the backend serves the
        // file named above.
        String link = System.getProperty("api.base.url") + "files/refraction-571.mp4";
        // Saves the video as the selected recording; VideoDownloadActivity is built with no intent
        // extras, so this is where its video comes from.
        AppUtils.saveSelectedRecordVideo(RuntimeEnvironment.getApplication(),
                "{id:'571', title:'Refraction offline', downloadLink:'" + link + "', ytFlag:0, saveFlag:'0', quizTitleId:'0'}");

        // The player is built only after the configuration is ready, because the comments panel
        // checked below depends on it.
        Robolectric.buildActivity(SplashActivity.class).setup(); // the start loads the app configuration (comments in recorded videos on)
        assertTrue(Backend.waitFor(AppConfig::isConfigReady));

        VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        // isShown requires the panel and each of its ancestors to be visible.
        assertTrue(player.findViewById(R.id.chat_container).isShown());
        player.findViewById(R.id.download_high_button).performClick();
        Intent open = shadowOf(player).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), open.getComponent().getClassName());

        DownloadsActivity screen = Robolectric.buildActivity(DownloadsActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(R.id.downloads_list);
        // The row has to reach "Done" in sixth_text before its title and button are read, because
        // the download runs asynchronously.
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && list.getChildCount() == 1
                && Backend.rowTexts(list, R.id.sixth_text).equals(Arrays.asList("Done"))));

        assertEquals("[Refraction offline]", Backend.rowTexts(list, R.id.txt_progress).toString());
        View watch = list.getChildAt(0).findViewById(R.id.layout);
        assertEquals("Watch", Backend.rowTexts(list, R.id.text_view).get(0));

        watch.performClick();
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(ExoActivity.class.getName(), play.getComponent().getClassName());
        NewDownloadModel model = (NewDownloadModel) play.getSerializableExtra("model");
        assertEquals("Refraction offline", model.getName());
        byte[] served;
        // The same link is fetched again to get the plain bytes the server sent.
        try (InputStream in = new URL(link).openStream()) {
            served = in.readAllBytes();
        }
        File saved = new File(model.getSavedPath());
        // The saved file must differ from those bytes, yet decrypting it with the model's key must
        // give them back exactly.
        assertFalse("stored encrypted", Arrays.equals(served, Files.readAllBytes(saved.toPath())));
        assertArrayEquals(served, DownloadRecorder.decryptFile(model.getKey(), saved, false));

        ExoActivity offline = Robolectric.buildActivity(ExoActivity.class, play).setup().get();
        assertEquals("Refraction offline", ((TextView) offline.findViewById(R.id.title_text)).getText().toString());
        // The offline player must be set to start playing as soon as it is ready.
        assertTrue(((com.google.android.exoplayer2.ui.StyledPlayerView) offline.findViewById(R.id.player_view)).getPlayer().getPlayWhenReady());
    }

    @Test
    public void theYouTubeVideosFullScreenCoversThePlayerUntilItExits() throws Exception {
        Backend.online();
        AppUtils.saveSelectedRecordVideo(RuntimeEnvironment.getApplication(),
                "{id:'573', title:'Prisms', downloadLink:'" + System.getProperty("api.base.url") + "files/prisms.mp4', ytFlag:0, saveFlag:'0', quizTitleId:'0'}");
        VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
        // player_view is a WebView here, and its WebChromeClient handles the embed's full-screen
        // requests.
        android.webkit.WebChromeClient embed = shadowOf((android.webkit.WebView) player.findViewById(R.id.player_view)).getWebChromeClient();
        View fullScreen = new View(player);
        boolean[] exited = {false};
        // The callback records that the player asked the embed to leave full screen.
        embed.onShowCustomView(fullScreen, () -> exited[0] = true); // the embed's full-screen button
        assertTrue(fullScreen.isShown());
        embed.onHideCustomView(); // and its exit
        // Hiding must both call that callback and take the full-screen view off the screen.
        assertTrue(exited[0] && !fullScreen.isShown());
    }

    @Test
    public void thePlayersKeepOutOfRecordingsWhenOnlyRecordingIsBlocked() throws Exception {
        Backend.online();
        String link = System.getProperty("api.base.url") + "files/mirrors-574.mp4";
        AppUtils.saveSelectedRecordVideo(RuntimeEnvironment.getApplication(),
                "{id:'574', title:'Mirrors', downloadLink:'" + link + "', ytFlag:0, saveFlag:'0', quizTitleId:'0'}");
        // The old value is saved because BuildFlags fields are static and would otherwise leak
        // into later tests.
        boolean screenshots = BuildFlags.screenshotBlocked;
        BuildFlags.screenshotBlocked = false; // screenshots allowed, screen recording blocked
        BuildFlags.recordingBlocked = true;
        try {
            VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class).setup().get();
            // Masking the flags with FLAG_SECURE gives FLAG_SECURE only when that bit is set, so
            // this checks that blocking recording alone secures the window.
            assertEquals(WindowManager.LayoutParams.FLAG_SECURE, player.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
            // A model built by hand with a key and link, so ExoActivity can open without any
            // download having run.
            NewDownloadModel saved = new NewDownloadModel("574", "Mirrors offline", "", link, "k574", "", "1", "0", "", "", "0", "", "");
            ExoActivity offline = Robolectric.buildActivity(ExoActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), ExoActivity.class).putExtra("model", saved)).setup().get();
            assertEquals(WindowManager.LayoutParams.FLAG_SECURE, offline.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        } finally {
            BuildFlags.screenshotBlocked = screenshots;
            BuildFlags.recordingBlocked = false;
        }
    }

    @Test
    public void aZippedDownloadPlaysInTheWebPlayer() throws Exception {
        Backend.online();
        String link = System.getProperty("api.base.url") + "files/waves-572.zip";
        // Maps the zip's url to a key URL with a {base} placeholder; the playlist check below
        // expects {base} to become api.base.url.
        Backend.add("video_keys", Backend.record("{url:'" + link + "', keyUrl:'{base}files/waves-572.key'}"));
        // Written straight into the download directory under the name 572_1.zip, as if an earlier
        // download had saved it.
        File saved = new File(AppUtils.getDownloadDirectory(RuntimeEnvironment.getApplication()), "572_1.zip");
        saved.getParentFile().mkdirs();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(saved))) {
            zip.putNextEntry(new ZipEntry("waves/index.m3u8"));
            // The playlist names its key only by the relative file enc.key.
            zip.write("#EXTM3U\n#EXT-X-KEY:METHOD=AES-128,URI=\"enc.key\"\n#EXTINF:4.0,\nseg0.ts\n#EXT-X-ENDLIST\n".getBytes());
            zip.putNextEntry(new ZipEntry("waves/seg0.ts"));
            byte[] segment = new byte[4096];
            // A fixed seed gives the same 4096 segment bytes on every run.
            new java.util.Random(572).nextBytes(segment);
            zip.write(segment);
        }
        NewDownloadModel earlier = new NewDownloadModel("572", "Waves offline", "", link, "k572", "", "1", "0", "", "", "0", "", "");
        earlier.setSavedPath(saved.getPath());
        // Adding the model to VIDEO_DOWNLOAD_LIST makes the downloads screen list it without
        // downloading anything.
        new NewDownloadViewModel(RuntimeEnvironment.getApplication()).addToDownloadList(earlier, "VIDEO_DOWNLOAD_LIST");

        DownloadsActivity screen = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.downloads_list);
        assertTrue(Backend.waitFor(() -> PlayersTest.laidOut() && list.getChildCount() == 1));
        // the row plays once the zip is unpacked (until then it shows "Preparing")
        assertTrue(Backend.waitFor(() -> {
            // The click is repeated until a start shows up; peekNextStartedActivity does not
            // remove the intent, so getNextStartedActivity still returns it below.
            list.getChildAt(0).findViewById(R.id.layout).performClick();
            return PlayersTest.laidOut() && shadowOf(screen).peekNextStartedActivity() != null;
        }));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoJsPlayer.class.getName(), play.getComponent().getClassName());

        ActivityController<VideoJsPlayer> controller = Robolectric.buildActivity(VideoJsPlayer.class, play).setup();
        VideoJsPlayer player = controller.get();
        assertEquals("Waves offline", ((TextView) player.findViewById(R.id.title_text_3)).getText().toString());
        // The unpacked playlist is expected in a folder named after the video id, beside the zip.
        File playlist = new File(saved.getParent() + "/572", "572.m3u8");
        assertTrue(Backend.waitFor(playlist::exists));
        // The key URI in the playlist is rewritten to an absolute URL on the backend.
        assertTrue(new String(Files.readAllBytes(playlist.toPath())).contains("URI=\"" + System.getProperty("api.base.url") + "files/waves-572.key\""));
        // The page is loaded with the local server as its base URL.
        assertEquals("http://localhost:8080/", shadowOf((android.webkit.WebView) player.findViewById(R.id.web_view_2)).getLastLoadDataWithBaseURL().baseUrl);
        // the page asks "http://localhost:8080/" + a file's path: the playlist is given, the app's preferences are not
        assertEquals(200, status(playlist));
        File preferences = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/" + AppUtils.PREFERENCES + ".xml");
        // The preferences file exists, so the 404 below is a refusal to serve it and not a missing
        // file.
        assertTrue(preferences.isFile());
        assertEquals(404, status(preferences));
        // Destroys the player activity at the end of the test.
        controller.destroy();
    }

    /**
     * Appends the file's path to the local server's address and returns only the HTTP status code,
     * without reading the body.
     */
    private static int status(File file) throws Exception {
        return ((java.net.HttpURLConnection) new URL("http://localhost:8080/" + file).openConnection()).getResponseCode();
    }
}
