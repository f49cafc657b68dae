/*
 * Opens a subjective test by id through TestSubjectiveViewModel and checks three results of one
 * call: the model handed to setView, the model's selected test and the result it keeps. Two tests
 * and two attempts are seeded so each check can tell test 31 from 30.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.LoginPrefs;

import listener.ViewInflater;
import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A subjective test opened by its id: the test becomes the selected one and the learner's result for it is kept. */
@RunWith(RobolectricTestRunner.class)
public class TestSubjectiveViewModelTest {
    private TestSubjectiveViewModel model;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void fresh() {
        LoginPrefs.instance = null;
        Backend.online();
        // A new view model is made for each test, after the static prefs field is cleared and the
        // backend is reset.
        model = new TestSubjectiveViewModel(RuntimeEnvironment.getApplication());
    }

    private static void row(String collection, String... pairs) {
        JsonObject r = new JsonObject();
        // Pairs run key, value; an odd count throws at pairs[i + 1].
        for (int i = 0; i < pairs.length; i += 2) r.addProperty(pairs[i], pairs[i + 1]);
        Backend.add(collection, r);
    }

    @Test
    public void testOpenedByIdIsSelectedAndItsResultKept() throws Exception {
        row("fetchSubjectiveTest", "id", "30", "test_id", "30", "title", "Essay I");
        row("fetchSubjectiveTest", "id", "31", "test_id", "31", "title", "Essay II");
        // Both attempts carry the same user_id, so only the test id separates them: 17 marks, not
        // 12, shows that attempt a2 was the one kept.
        row("attempts", "test_id", "30", "user_id", "-2", "id", "a1", "marks_obtained", "12");
        row("attempts", "test_id", "31", "user_id", "-2", "id", "a2", "marks_obtained", "17");

        Calls calls = new Calls();
        model.getTestSubjectiveAttemptById(calls.listener(ViewInflater.class), "31");
        TestSubjectiveModel shown = (TestSubjectiveModel) calls.await("setView")[1];
        assertEquals("Essay II", shown.getTitle());
        assertEquals("31", model.getSelectedTestSubjective().getId());
        assertEquals("17", model.getTestSubjectiveResult().getMarksObtained());
    }
}
