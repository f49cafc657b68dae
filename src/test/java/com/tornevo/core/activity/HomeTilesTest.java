/*
 * Takes a signed-in learner from SplashActivity to MainActivity and checks the tile list built
 * from the server's tile config: the thirteen titles in order, tiles opening their screens, and
 * Settings leading to sign-out. A second test points the tile config at a different path for a
 * later start and expects the tiles to stay. A third writes a one-tile config straight into
 * preferences to check the body fat calculation.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.time.Duration;
import java.util.List;

import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A signed-in learner starts the app: the home lists the tiles of the server's tile config, and a tile opens its part of the app; Settings signs out. */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void homeListsTheTilesAndOpensTheirScreens() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Meera", "meera@example.org", "9000000004", "secret4");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash finishes on its own once it has moved on; its started intent is then used to
        // build the home.
        assertTrue(Backend.waitFor(splash::isFinishing));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView tiles = home.findViewById(R.id.r_v_tiles);
        // The wait's result is not asserted; a short list shows up as a failing title comparison
        // next.
        Backend.waitFor(() -> tiles.getChildCount() == 13);
        List<String> titles = Backend.rowTexts(tiles, R.id.title);
        assertEquals("[Courses, Tests, Store, Notes, Live Classes, Study Material, Teachers, Testimonials, Cart, My Purchases, Help, Settings, Refer]",
                titles.toString());

        // Each tile's child index comes from its title's position in the list read above.
        tiles.getChildAt(titles.indexOf("Courses")).performClick();
        assertEquals(CourseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        tiles.getChildAt(titles.indexOf("Refer")).performClick();
        assertEquals(ReferralActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // the Settings tile opens the profile screen, whose Sign out returns to the opening screen
        tiles.getChildAt(titles.indexOf("Settings")).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.setting_sign_out).performClick();
        // Sign out asks for confirmation in a dialog, whose confirm button is clicked here.
        ShadowDialog.getLatestDialog().findViewById(R.id.sign_out_confirm).performClick();
        // Advances the main looper by one second, so work posted with a delay after the
        // confirmation runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(OpeningActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // After sign-out, the stored user id is expected to read "-2".
        assertEquals("-2", LoginPrefs.getInstance().getUserId());
    }

    @Test
    public void tilesStayWhenANewTileConfigFailsToDownload() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Nila", "nila@example.org", "9000000005", "secret5");
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The first start loads the standard tile config, so the tiles exist before the config's
        // path is changed.
        assertTrue(Backend.waitFor(first::isFinishing));

        com.google.gson.JsonObject dynamic;
        // The shared store is changed only while holding the BackendServer class lock.
        synchronized (backend.BackendServer.class) {
            dynamic = backend.BackendServer.store.getAsJsonArray("getDynamicTiles").get(0).getAsJsonObject();
            // Points the tile config entry's data at a different path for the second start.
            dynamic.addProperty("data", "{base}files/tiles-v2");
        }
        try {
            SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
            assertTrue(Backend.waitFor(second::isFinishing));
            MainActivity home = Robolectric.buildActivity(MainActivity.class, shadowOf(second).getNextStartedActivity()).setup().get();
            RecyclerView tiles = home.findViewById(R.id.r_v_tiles);
            assertTrue(Backend.waitFor(() -> tiles.getChildCount() == 13));
        } finally {
            synchronized (backend.BackendServer.class) {
                dynamic.addProperty("data", "{base}api/getTilesConfig");
            }
        }
    }

    @Test
    public void bodyFatTileGivesAMalesBodyFatFromTheMaleCoefficients() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Arjun", "arjun@example.org", "9000000006", "secret6");
        // A config with a single BodyFatActivity tile, so child 0 of the tile list is that tile.
        RuntimeEnvironment.getApplication().getSharedPreferences("TILES_CONFIG", 0).edit()
                .putString("TILES_CONFIG", "{\"tiles\":[{\"type\":\"BodyFatActivity\",\"title\":\"Body Fat\"}]}").commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.r_v_tiles)).getChildAt(0).performClick();
        BodyFatActivity screen = Robolectric.buildActivity(BodyFatActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        ((Spinner) screen.findViewById(R.id.gender_spinner)).setSelection(1);
        ((EditText) screen.findViewById(R.id.waist_input)).setText("90");
        ((EditText) screen.findViewById(R.id.neck_input)).setText("40");
        ((EditText) screen.findViewById(R.id.height_input)).setText("180");
        screen.findViewById(R.id.calculate_button).performClick();
        // Waist minus neck is 50, log10(50) ≈ 1.69897 and log10(180) ≈ 2.25527, so the denominator
        // is 1.0324 − 0.32411 + 0.34858 ≈ 1.05686, and 495 / 1.05686 − 450 ≈ 18.3677.
        double male = 495 / (1.0324 - 0.19077 * Math.log10(90 - 40) + 0.15456 * Math.log10(180)) - 450;
        // The screen shows the result rounded to two places, 18.3677 giving "18.37%", while
        // BODY_FAT keeps the full value, which is compared within 1e-9.
        assertEquals("18.37%", ((TextView) screen.findViewById(R.id.body_fat_text)).getText().toString());
        assertEquals(male, Double.parseDouble(PreferenceManager.getDefaultSharedPreferences(screen).getString("BODY_FAT", "")), 1e-9);
    }
}
