/*
 * Robolectric tests of the headers that the app's shared HTTP client adds. The send helper copies
 * the client behind RetrofitClient.getInstance() and adds a network interceptor that records each
 * request as sent. It then calls the test backend's getAllCourses path and returns the last
 * recorded request. Each test starts with the LoginPrefs singleton cleared and signs a learner in
 * before sending.
 */
package com.tornevo.core.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.LoginPrefsTest;

import java.util.ArrayList;
import java.util.List;

import network.TestBackend;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Every request of the app's client carries the signed-in learner's id, token and categories, read at send time. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitClientTest {
    private static String url;
    /**
     * Holds the requests captured by send's interceptor; JUnit makes a new test instance per
     * method, so each test starts with an empty list.
     */
    private final List<Request> sent = new ArrayList<>();

    @BeforeClass
    public static void backend() throws Exception {
        url = TestBackend.start();
    }

    @Before
    public void fresh() {
        LoginPrefs.instance = null;
    }

    /** Sends through RetrofitClient's own client and keeps the request as it went on the wire. */
    private Request send(Request.Builder request) throws Exception {
        // newBuilder keeps the original client's interceptors, and network interceptors run after
        // application ones and after any network interceptors already present. The captured
        // request therefore carries the headers the app's client added.
        OkHttpClient client = ((OkHttpClient) RetrofitClient.getInstance().retrofit.callFactory()).newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        // try-with-resources closes the response; requiring success keeps a failed call from
        // passing unnoticed.
        try (Response response = client.newCall(request.url(url + "api/getAllCourses").build()).execute()) {
            assertTrue(response.isSuccessful());
        }
        return sent.get(sent.size() - 1);
    }

    @Test
    public void signedInRequestsCarryTheLearnersHeaders() throws Exception {
        LoginPrefs.getInstance().saveSignIn(LoginPrefsTest.learner("7", "[\"3\", \"5\"]"));
        Request wire = send(new Request.Builder());
        assertEquals("7", wire.header("User-ID"));
        assertEquals("token-7", wire.header("Authorization"));
        // The stored category '["3", "5"]' goes out as '3,5'.
        assertEquals("3,5", wire.header("user_app_category"));

        // a later sign-in applies to the same client without rebuilding it
        RetrofitClient before = RetrofitClient.getInstance();
        LoginPrefs.getInstance().saveSignIn(LoginPrefsTest.learner("8", "-1"));
        // The same instance after a new sign-in shows that the headers are read from LoginPrefs
        // when each request is sent, not when the client was built.
        assertEquals(before, RetrofitClient.getInstance());
        wire = send(new Request.Builder());
        assertEquals("8", wire.header("User-ID"));
        assertEquals("", wire.header("user_app_category")); // "-1" goes as a blank value (OkHttp trims the space)
    }

    @Test
    public void requestMarkedAuthorizeFalseGoesWithoutLoginHeadersOrTheMarker() throws Exception {
        LoginPrefs.getInstance().saveSignIn(LoginPrefsTest.learner("7", "[\"3\"]"));
        // An 'authorize: false' header opts the request out: the client removes the login headers
        // and strips the marker itself before sending.
        Request wire = send(new Request.Builder().header("authorize", "false"));
        assertNull(wire.header("authorize"));
        assertNull(wire.header("User-ID"));
        assertNull(wire.header("Authorization"));
    }
}
