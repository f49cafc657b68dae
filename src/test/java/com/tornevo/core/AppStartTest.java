package com.tornevo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app as Android would: Appx from the manifest, then the manifest's launcher activity. Prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherShowsFirstScreen() throws Exception {
        Appx app = (Appx) RuntimeEnvironment.getApplication();
        assertSame(app, Appx.instance);
        assertNotNull(Appx.downloadComponents);
        assertEquals("DownloadList", Appx.downloadComponents.namespace);

        Activity shown = launch(app);
        StringBuilder texts = new StringBuilder();
        collectTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + shown.getClass().getSimpleName() + texts);
        assertEquals("SplashActivity", shown.getClass().getSimpleName());
        assertEquals(app.getString(R.string.app_name), ((TextView) shown.findViewById(R.id.splash_title)).getText().toString());
    }

    /** Launches the manifest's launcher activity and returns the activity that it leaves on the screen. */
    static Activity launch(Appx app) throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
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
