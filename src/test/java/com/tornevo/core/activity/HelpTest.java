/*
 * Signs a learner in on the test server, then fills and submits HelpActivity's form. It checks the
 * toast, the cleared message field and the server's stored request. MyHelpActivity is then opened
 * to check that the single request is listed with its topic and message.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.tornevo.core.R;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import network.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Help: the form (the home menu's support entry) sends a request to the server, and my help lists it with its topic. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {

    @Test
    public void aHelpRequestIsSentAndListedInMyHelp() throws Exception {
        TestBackend.start();
        // Cleared before signing in, so no LoginPrefs instance kept from an earlier test is
        // reused.
        LoginPrefs.instance = null;
        Backend.online();
        Backend.signedIn("Tara", "tara@example.org", "9000000031", "secret31");

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // The name field is expected to be filled from the signed-in profile without any input.
        assertEquals("Tara", ((EditText) help.findViewById(R.id.name_input)).getText().toString());
        ((Spinner) help.findViewById(R.id.topic_spinner)).setSelection(1);
        ((EditText) help.findViewById(R.id.message_input)).setText("My payment went through but the course is locked");
        // Topic position 1 was selected above; further down it is expected to be listed as
        // "Payment".
        help.findViewById(R.id.help_submit).performClick();
        assertTrue(Backend.waitFor(() -> "Your message has been submitted".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        // A successful submit is expected to empty the message field.
        assertEquals("", ((EditText) help.findViewById(R.id.message_input)).getText().toString());
        boolean sent = false;
        // Any matching entry among the server's stored helps counts; the loop does not require it
        // to be the only one.
        for (JsonElement r : backend.BackendServer.store.getAsJsonArray("helps")) {
            sent |= r.getAsJsonObject().get("message").getAsString().equals("My payment went through but the course is locked");
        }
        assertTrue(sent);

        MyHelpActivity mine = Robolectric.buildActivity(MyHelpActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.my_help_list);
        assertTrue(Backend.waitFor(() -> list.getChildCount() == 1));
        assertEquals("[Issue : Payment]", Backend.rowTexts(list, R.id.date_text_6).toString());
        assertEquals("[Query : My payment went through but the course is locked]", Backend.rowTexts(list, R.id.detail_view).toString());
    }
}
