/*
 * Seeds getTelegram rows keyed by course and subject and calls TelegramViewModel.fetch twice.
 * Course 9, subject 1 must return only "Physics doubts". Subject 5 has no rows and must reach
 * onEmpty with no setLayoutForNoResult call. The row for course 8, subject 1 checks that the
 * course is matched as well as the subject.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.tornevo.core.model.TelegramModel;
import com.tornevo.core.utils.LoginPrefs;

import java.util.List;
import java.util.stream.Collectors;

import listeners.TelegramListener;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A course subject's Telegram groups are listed; a subject without groups shows the empty state, not an error. */
@RunWith(RobolectricTestRunner.class)
public class TelegramViewModelTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void groupsOfTheSubjectAreShownElseTheEmptyState() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        // Each row is course id, subject id and group name.
        for (String[] g : new String[][]{{"9", "1", "Physics doubts"}, {"9", "2", "Chemistry doubts"}, {"8", "1", "Other course"}}) {
            JsonObject r = new JsonObject();
            r.addProperty("course_id", g[0]);
            r.addProperty("subject_id", g[1]);
            r.addProperty("group_name", g[2]);
            Backend.add("getTelegram", r);
        }
        TelegramViewModel model = new TelegramViewModel(RuntimeEnvironment.getApplication());
        Calls found = new Calls();
        model.fetch(found.listener(TelegramListener.class), "9", "1");
        assertEquals("Physics doubts", ((List<TelegramModel>) found.await("onTelegramLoaded")[1]).stream().map(TelegramModel::getGroup_name).collect(Collectors.joining(",")));

        // A separate recorder keeps the first fetch's calls apart from this one's.
        Calls none = new Calls();
        model.fetch(none.listener(TelegramListener.class), "9", "5");
        assertNotNull(none.await("onEmpty"));
        assertNull(none.last("setLayoutForNoResult"));
    }
}
