/*
 * Robolectric tests of LoginPrefs, the singleton that keeps the signed-in learner in preferences.
 * Each test first clears LoginPrefs.instance and AppConfig.configurationModel, so getInstance and
 * the configuration are rebuilt from that test's preferences. The learner helper builds a
 * SignInModel whose token is 'token-' plus the id, and RetrofitClientTest reuses it. The tests
 * cover saving and clearing a sign-in, how blank categories read back, and when setUserId sets the
 * CLEAR_DOWNLOADS flag.
 */
package com.tornevo.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.tornevo.core.Appx;
import com.tornevo.core.model.SignInModel;

import config.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The signed-in learner is kept in preferences; signing out clears all but the last user's id. */
@RunWith(RobolectricTestRunner.class)
public class LoginPrefsTest {

    @Before
    public void fresh() {
        LoginPrefs.instance = null;
        AppConfig.configurationModel = null;
    }

    public static SignInModel learner(String id, String category) {
        SignInModel model = new SignInModel();
        model.setId(id);
        model.setToken("token-" + id);
        model.setName("Asha");
        model.setEmail("asha@example.org");
        model.setPhone("9000000001");
        model.setAppCategory(category);
        return model;
    }

    @Test
    public void signInIsSavedAndSignOutKeepsOnlyTheLastUserId() {
        LoginPrefs prefs = LoginPrefs.getInstance();
        // Before any sign-in, the user id reads as '-2' and the learner counts as signed out.
        assertEquals("-2", prefs.getUserId());
        assertFalse(prefs.isLoggedIn());

        prefs.saveSignIn(learner("7", "[\"3\"]"));
        assertEquals("7", prefs.getUserId());
        assertEquals("token-7", prefs.getToken());
        assertEquals("Asha", prefs.getName());
        assertEquals("9000000001", prefs.getPhone());
        assertEquals("asha@example.org", prefs.getEmailId());
        assertEquals("[\"3\"]", prefs.getAppCategory());
        assertTrue(prefs.isLoggedIn());

        // clearPreferences resets the id, token and category to their defaults, but 'last_userid'
        // in the default shared preferences keeps '7'.
        prefs.clearPreferences();
        assertEquals("-2", prefs.getUserId());
        assertEquals("", prefs.getToken());
        assertEquals("-1", prefs.getAppCategory());
        assertFalse(prefs.isLoggedIn());
        assertEquals("7", PreferenceManager.getDefaultSharedPreferences(Appx.instance).getString("last_userid", ""));
    }

    @Test
    public void blankOrQuotedEmptyCategoryReadsAsMinusOne() {
        LoginPrefs prefs = LoginPrefs.getInstance();
        // Both whitespace and a quoted empty string read back as '-1', the same value a cleared
        // sign-in gives.
        prefs.saveSignIn(learner("7", "  "));
        assertEquals("-1", prefs.getAppCategory());
        prefs.saveSignIn(learner("7", "\"\""));
        assertEquals("-1", prefs.getAppCategory());
    }

    @Test
    public void downloadsAreClearedForANewUserAndForTheSameUserOnlyIfTheConfigSaysSo() {
        SharedPreferences app = AppUtils.getPreferences(Appx.instance);
        LoginPrefs prefs = LoginPrefs.getInstance();
        prefs.setUserId("7");
        // With no saved configuration, setting a user id sets CLEAR_DOWNLOADS; the false default
        // means the assertion passes only if true was actually stored.
        assertTrue(app.getBoolean("CLEAR_DOWNLOADS", false));

        // REMOVE_DOWNLOAD_ON_LOGOUT '0' keeps downloads when the same id '7' is set again; commit
        // writes synchronously, so the next call sees the configuration.
        app.edit().putString("CONFIGURATION_MODEL", "{\"basic\":{\"REMOVE_DOWNLOAD_ON_LOGOUT\":\"0\"}}").commit();
        prefs.setUserId("7");
        assertFalse(app.getBoolean("CLEAR_DOWNLOADS", true));
        // A different id, '8', sets the flag even though the configuration says not to remove
        // downloads.
        prefs.setUserId("8");
        assertTrue(app.getBoolean("CLEAR_DOWNLOADS", false));
    }
}
