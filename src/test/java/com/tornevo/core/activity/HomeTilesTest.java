package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.viewmodel.Backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.ApiClient;
import network.ApiService;
import network.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A signed-in learner starts the app: the home lists the tiles of the server's tile config, and a tile opens its part of the app. */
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
        ApiService api = ApiClient.getInstance().getApi();
        Map<String, String> fields = new HashMap<>();
        fields.put("email", "meera@example.org");
        fields.put("password", "secret4");
        fields.put("phone", "9000000004");
        fields.put("name", "Meera");
        api.signUp(fields).execute();
        SignInResponse signIn = api.loginUser("meera@example.org", "secret4", "", "device-4").execute().body();
        LoginPrefs.getInstance().saveSignIn(signIn.getData());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Backend.waitFor(splash::isFinishing));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        RecyclerView tiles = home.findViewById(R.id.r_v_tiles);
        Backend.waitFor(() -> tiles.getChildCount() == 5);
        List<String> titles = new ArrayList<>();
        View courses = null;
        for (int i = 0; i < tiles.getChildCount(); i++) {
            View tile = tiles.getChildAt(i);
            titles.add(((TextView) tile.findViewById(R.id.title)).getText().toString());
            if ("Courses".equals(titles.get(i))) courses = tile;
        }
        assertEquals("[Courses, Tests, Store, Notes, Live Classes]", titles.toString());

        courses.performClick();
        assertEquals(CourseActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
