/*
 * Starts the test backend once per class, seeds its fetchFeed collection with posts, and calls
 * FeedViewModel.getFeed through a recording PageViewHolder. It reads back which titles reach
 * setView. A post added after the first fetch must stay hidden until ApiVersionHelper records a
 * new posts version, after which the model fetches again.
 */
package com.tornevo.core.viewmodel;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.JsonObject;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.utils.LoginPrefs;

import helpers.ApiVersionHelper;

import java.util.List;
import java.util.stream.Collectors;

import listeners.PageViewHolder;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first page of the whole feed is kept on the device and shown from there until the server's posts version changes. */
@RunWith(RobolectricTestRunner.class)
public class FeedViewModelTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    private static void post(String course, String title) {
        JsonObject p = new JsonObject();
        p.addProperty("course_id", course);
        p.addProperty("title", title);
        Backend.add("fetchFeed", p);
    }

    @SuppressWarnings("unchecked")
    private static String shown(FeedViewModel model, String course) throws Exception {
        Calls calls = new Calls();
        // Course "-1" returns the posts of both courses 5 and 6 here. The other arguments (true,
        // page 0, false) are passed as they stand.
        model.getFeed(course, calls.listener(PageViewHolder.class), true, 0, false);
        // Waits for setView and joins the titles of its list argument, giving for example "Exam
        // dates,New batch".
        return ((List<FeedDataModel>) calls.await("setView")[1]).stream().map(FeedDataModel::getTitle).collect(Collectors.joining(","));
    }

    @Test
    public void firstPageOfTheWholeFeedIsCachedUntilThePostsVersionChanges() throws Exception {
        LoginPrefs.instance = null;
        Backend.online();
        Application app = RuntimeEnvironment.getApplication();
        FeedViewModel model = new FeedViewModel(app);
        post("5", "Exam dates");
        post("6", "New batch");

        assertEquals("Exam dates,New batch", shown(model, "-1"));
        // Two posts were seeded, and the first page kept on the model holds both.
        assertEquals(2, model.getCachedFeed().size());
        // This post is added after the page was kept, so the next call still shows two titles.
        post("5", "Holiday");
        assertEquals("Exam dates,New batch", shown(model, "-1")); // from the cache, no request

        // Once the server's POSTS_API_VERSION reads "2", the third call returns all three posts in
        // insertion order, so the kept page was not reused.
        new ApiVersionHelper(app).setServerVersion("POSTS_API_VERSION", "2");
        assertEquals("Exam dates,New batch,Holiday", shown(model, "-1"));
    }
}
