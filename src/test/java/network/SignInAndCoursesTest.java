package network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.utils.LoginPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;

/** A learner signs up, signs in and lists the courses through the app's own client against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInAndCoursesTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void signUpSignInAndListCourses() throws Exception {
        ApiService api = ApiClient.getInstance().getApi();
        Map<String, String> fields = new HashMap<>();
        fields.put("email", "asha@example.org");
        fields.put("password", "secret1");
        fields.put("phone", "9000000001");
        fields.put("name", "Asha");
        assertTrue(api.signUp(fields).execute().isSuccessful());

        Response<SignInResponse> wrong = api.loginUser("asha@example.org", "nope", "", "device-1").execute();
        assertEquals(101, wrong.body().getStatus());

        Response<SignInResponse> signIn = api.loginUser("asha@example.org", "secret1", "", "device-1").execute();
        assertEquals("Asha", signIn.body().getData().getName());
        LoginPrefs.getInstance().saveSignIn(signIn.body().getData());
        assertEquals(signIn.body().getData().getId(), LoginPrefs.getInstance().getUserId());
        // Each sign-in issues a random UUID token, so it can't be empty.
        assertFalse(LoginPrefs.getInstance().getToken().isEmpty());

        List<CourseModel> courses = ApiClient.getInstance().getApi().getAllCourses().execute().body().getData();
        assertFalse(courses.isEmpty());
        assertFalse(courses.get(0).getCourseName().isEmpty());
        List<CourseModel> mine = ApiClient.getInstance().getApi().getMyCourses(LoginPrefs.getInstance().getUserId()).execute().body().getData();
        // A new user has no purchases, and getMyCourses lists only the courses that a purchase of
        // that user names.
        assertTrue(mine.isEmpty());
    }
}
