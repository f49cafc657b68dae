/*
 * Seeds the getQuickLinks collection and calls getQuickLinksForHomePage three times on one
 * QuickLinkViewModel. Each call gets a new recorder so that an earlier setList cannot satisfy the
 * wait. A link added between the first and second calls stays hidden; after ApiVersionHelper
 * records QUICKLINKS_API_VERSION "7", the third call shows both links.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.utils.LoginPrefs;

import helpers.ApiVersionHelper;

import java.util.List;
import java.util.stream.Collectors;

import listeners.QuickLinkListener;
import network.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home page keeps its quick links on the device until the server's version of them changes. */
@RunWith(RobolectricTestRunner.class)
public class QuickLinkViewModelTest {
    private Application app;

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Before
    public void fresh() {
        // Before each test, drops the shared LoginPrefs instance and gives the device an internet
        // connection, which the view models check before calling.
        LoginPrefs.instance = null;
        Backend.online();
        app = RuntimeEnvironment.getApplication();
    }

    private static void link(String title) {
        JsonObject l = new JsonObject();
        l.addProperty("title", title);
        Backend.add("getQuickLinks", l);
    }

    @SuppressWarnings("unchecked")
    private static String titles(Calls calls) throws Exception {
        // Waits for setList and joins the titles of its list argument with commas.
        return ((List<QuickLinkDataModel>) calls.await("setList")[1]).stream().map(QuickLinkDataModel::getTitle).collect(Collectors.joining(","));
    }

    @Test
    public void homePageLinksAreKeptUntilTheServerVersionChanges() throws Exception {
        QuickLinkViewModel model = new QuickLinkViewModel(app);
        link("Syllabus");
        Calls fetched = new Calls();
        model.getQuickLinksForHomePage(fetched.listener(QuickLinkListener.class), 0);
        assertEquals("Syllabus", titles(fetched));

        // Added after the first fetch, so only a new request can return it.
        link("Results");
        Calls cached = new Calls();
        model.getQuickLinksForHomePage(cached.listener(QuickLinkListener.class), 0);
        // Still one title, so the second call was answered from the links already kept.
        assertEquals("Syllabus", titles(cached));

        new ApiVersionHelper(app).setServerVersion("QUICKLINKS_API_VERSION", "7");
        Calls refreshed = new Calls();
        model.getQuickLinksForHomePage(refreshed.listener(QuickLinkListener.class), 0);
        assertEquals("Syllabus,Results", titles(refreshed));
        // The model's own list also holds the two refreshed links.
        assertEquals(2, model.getQuickLinkData().size());
    }
}
