/*
 * Feeds status codes straight into CustomViewModel's error handlers, each with a fresh recording
 * listener from Calls, and checks which callbacks each code produces. No request is made; the
 * handlers are called directly.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.tornevo.core.utils.LoginPrefs;

import listeners.ActivityContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every view model reports a failed call the same way: a message for the known codes, a sign-out for 401. */
@RunWith(RobolectricTestRunner.class)
public class CustomViewModelTest {

    @Test
    public void errorCodesGiveTheirMessageAndOnly401SignsOut() {
        // Drops the shared LoginPrefs instance so sign-in state built by an earlier test is not
        // reused.
        LoginPrefs.instance = null;
        Application app = RuntimeEnvironment.getApplication();
        CustomViewModel model = new CustomViewModel(app);

        Calls unauthorised = new Calls();
        model.handleError(unauthorised.listener(ActivityContext.class), 401);
        // Index 1 of a recorded call is its first argument, after the method name; here the
        // message is compared with a string read from the app's resources.
        assertEquals(app.getString(2132018526), unauthorised.last("setLayoutForNoResult")[1]);
        assertNotNull(unauthorised.last("logout"));

        Calls offline = new Calls();
        model.handleError(offline.listener(ActivityContext.class), 1001);
        assertEquals(app.getString(2132018146), offline.last("setLayoutForNoResult")[1]);
        assertNull(offline.last("logout"));

        // One recorder serves three calls, so the empty names() check below covers both the 302
        // and the 404 call before handleErrorAuth adds one.
        Calls unknown = new Calls();
        model.handleError(unknown.listener(ActivityContext.class), 302);
        model.handleErrorTestAttempt(unknown.listener(ActivityContext.class), 404);
        // handleError ignores 302 and handleErrorTestAttempt ignores 404: nothing is recorded, not
        // even a message.
        assertEquals("", unknown.names());
        model.handleErrorAuth(unknown.listener(ActivityContext.class), 302);
        assertEquals(app.getString(2132017604), unknown.last("setLayoutForNoResult")[1]);
    }
}
