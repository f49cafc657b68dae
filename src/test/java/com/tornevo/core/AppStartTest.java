package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.viewmodel.Backend;

import config.AppConfig;
import network.TestBackend;

/**
 * Starts the app as Android would: Appx from the manifest, then the launcher, which loads the app settings and configuration
 * from the backend stand-in and sends a signed-out user to OpeningActivity. Prints the screen; a second start reloads the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void launcherShowsFirstScreen() throws Exception {
        Appx app = (Appx) RuntimeEnvironment.getApplication();
        assertSame(app, Appx.instance);
        assertNotNull(Appx.downloadComponents);
        assertEquals("DownloadList", Appx.downloadComponents.namespace);
        Backend.online();

        Activity shown = launch(app);
        StringBuilder texts = new StringBuilder();
        collectTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + shown.getClass().getSimpleName() + texts);
        assertEquals("OpeningActivity", shown.getClass().getSimpleName());

        // a signed-out user's sign-in choice opens the OTP screen
        shown.findViewById(R.id.bottomSignInBtn).performClick();
        Intent next = Shadows.shadowOf(shown).getNextStartedActivity();
        assertEquals(OTPSignInActivity.class.getName(), next.getComponent().getClassName());

        // "Contact us" lists the social links that the start loaded from the backend
        shown.findViewById(R.id.callUsTextView).performClick();
        Dialog links = ShadowDialog.getLatestDialog();
        ListView items = ((androidx.appcompat.app.AlertDialog) links).getListView();
        assertEquals(2, items.getAdapter().getCount());
        assertEquals("Phone", items.getAdapter().getItem(0));
        assertEquals("Email", items.getAdapter().getItem(1));
        // the start also loaded the app's configuration: the server's switches are on
        assertTrue(Backend.waitFor(AppConfig::isConfigReady));
        assertEquals("1", AppConfig.getConfig().getBasic().getPDF_WATERMARK());

        // a second start, with the settings cached, reloads them from the backend: its new social links are listed
        synchronized (backend.BackendServer.class) {
            backend.BackendServer.store.getAsJsonArray("getDynamicTiles").get(0).getAsJsonObject()
                    .addProperty("socialLinksUrl", "{base}api/getSocialLinksJson?type=email");
        }
        Activity again = launch(app);
        assertEquals("OpeningActivity", again.getClass().getSimpleName());
        again.findViewById(R.id.callUsTextView).performClick();
        ListView reloaded = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(1, reloaded.getAdapter().getCount());
        assertEquals("Email", reloaded.getAdapter().getItem(0));
    }

    /** Launches the manifest's launcher activity and follows the screens it opens while finishing; returns the one left on the screen. */
    static Activity launch(Appx app) throws Exception {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(intent);
        Activity shown;
        do {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            // the launcher waits (up to 10 s) for the app settings that it loads
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)) Backend.waitFor(shown::isFinishing);
            System.out.println("Screen opened: " + screen.getSimpleName());
        } while (shown.isFinishing() && (intent = Shadows.shadowOf(shown).getNextStartedActivity()) != null);
        return shown;
    }

    static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
