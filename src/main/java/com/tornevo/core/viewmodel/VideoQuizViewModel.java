/*
 * Decides whether a learner may open a test linked to a video, and in which mode, and fetches quiz
 * and test titles from the backend. A tap enters through setTestTitleClick, which checks the
 * question URL, the attempt flag and the purchase flags, then hands off to offlineTestAttemptClick
 * for the time-window check. From there the test either opens at once or goes through
 * getTestAttemptsCount, testAttemptCountSuccess and possibly reattemptTest, each a separate
 * asynchronous Retrofit call. Shared state lives in shared preferences: an int test mode under
 * "SHOW_RESULT", which setTestMode writes before every selectTestTitle call, plus JSON caches of
 * test papers under two keys. Results go back through LoadingListener callbacks, with fetchingData
 * marking the start and end of a load.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;
import android.util.ArrayMap;
import android.widget.Toast;

import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.QuizTitleByIdResponse;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import listeners.LoadingListener;

import network.ApiClient;
import network.ApiService;

import config.AppConfig;

public class VideoQuizViewModel extends CustomViewModel {

    /**
     * Parses a test's start, end and upcoming times; the trailing z means stored strings must
     * carry a time zone or parsing fails.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
    /**
     * Used only to render the upcoming start time in the toast shown when attempts are disabled.
     */
    private final SimpleDateFormat upcomingFormat = new SimpleDateFormat("dd MMM yyyy , hh:mm a z");
    private AppConfig configHelper = AppConfig.INSTANCE;
    private boolean viewCourseIfNotPurchased = AppConfig.isViewCourseIfNotPurchased();
    private ApiService api = ApiClient.getInstance().getApiService();
    /**
     * Supplies the user id for the quiz and test title requests; the attempt and reattempt calls
     * use getLoginManager() instead.
     */
    LoginPrefs loginManager = new LoginPrefs(getApplication());
    /**
     * Overwritten on every cache read, so it holds no state between calls.
     */
    private Type type;

    public VideoQuizViewModel(Application application) {
        super(application);
    }

    /**
     * Runs only after setTestTitleClick has passed the attempt and purchase checks. Example: start
     * 10:00, end 11:00, now 10:30 falls inside the window; with start 10:00, end 09:00 and now
     * 10:30, the end before the start is treated as open-ended once the start has passed.
     */
    private void offlineTestAttemptClick(final LoadingListener loadingListener, TestTitleModel object, final boolean isReattempt) {
        long startTime = AppUtils.getMillis(object.getDateTime(), format);
        long endTime = AppUtils.getMillis(object.getEndDateTime(), format);
        long userTime = System.currentTimeMillis();

        // Inside the test's time window, or start and end coincide, or the end lies before the start
        if ((userTime >= startTime && userTime <= endTime) || startTime == endTime || (userTime >= startTime && startTime > endTime)) {
            // A reattempt always proceeds. Otherwise the test proceeds only when the cached paper
            // is missing or incomplete and the title is not both attempted and completed. The
            // isTestPaperPresent check runs first, so getTestPaperPresent is never dereferenced
            // when it would return null.
            if (isReattempt || (!isTestPaperPresent(object) || !getTestPaperPresent(object).isCompleted()) && (!object.isAttempted() || !object.isCompleted())) {
                // With no cached paper, or on a reattempt, the server attempt check decides. With
                // an incomplete cached paper, the test opens in mode 2 with no network call.
                if (!isTestPaperPresent(object) || isReattempt) {
                    getTestAttemptsCount(loadingListener, object, isReattempt);
                } else {
                    setTestMode(2);
                    loadingListener.selectTestTitle(object, isReattempt);
                }
            } else if ("1".equals(object.getShowResult())) {
                setTestMode(3);
                loadingListener.selectTestTitle(object, isReattempt);
            } else {
                Toast.makeText(getApplication(), AppUtils.getString(2132018547), Toast.LENGTH_SHORT).show();
            }
        } else if (AppUtils.isDatePassed(object.getDateTime())) {
            Toast.makeText(getApplication(), AppUtils.getString(2132018615), Toast.LENGTH_SHORT).show();
        } else if (AppUtils.isDateInFormat(object.getEndDateTime(), "yyyy-MM-dd hh:mm:ss z") && startTime <= endTime) {
            Toast.makeText(getApplication(), AppUtils.getString(2132018614), Toast.LENGTH_SHORT).show();
            setTestMode(3);
            loadingListener.selectTestTitle(object, isReattempt);
        }
    }

    /**
     * Linked-course apps send the request to the linked course's own API base; all others use the
     * default client.
     */
    public void fetchQuizByTitleId(LoadingListener videoQuizListener, String quiz_title_id) {
        videoQuizListener.fetchingData(true);
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiService apiService = AppUtils.isLinkedCourseApp() ? getStudyPassApi(AppUtils.getLinkedCourse().getApiUrl()) : getApi();

            apiService.getQuizByTitleId(quiz_title_id, loginManager.getUserId()).enqueue(new Callback<QuizTitleByIdResponse>() {
                @Override
                public void onResponse(Call<QuizTitleByIdResponse> call, Response<QuizTitleByIdResponse> response) {
                    // On success the listener gets the data before loading is cleared; errors go
                    // to the shared handler with the HTTP code.
                    if (response.isSuccessful() && response.body() != null) {
                        response.body().toString();
                        AppLogger.log();
                        videoQuizListener.setQuizTitleModel(response.body().getData());
                    } else {
                        VideoQuizViewModel.this.handleError(videoQuizListener, response.code());
                    }
                    // Runs on both the success and the error path, so the loading state ends
                    // either way.
                    videoQuizListener.fetchingData(false);
                }

                @Override
                public void onFailure(Call<QuizTitleByIdResponse> call, Throwable t) {
                    Objects.toString(t);
                    AppLogger.log();
                    Toast.makeText(getApplication(), "Failed to fetch quiz", Toast.LENGTH_SHORT).show();
                    videoQuizListener.fetchingData(false);
                }
            });
        } else {
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
            videoQuizListener.fetchingData(false);
        }
    }

    /**
     * Unlike the quiz fetch, this clears the loading state before delivering the title, and it
     * passes isReattempt through to the listener unchanged.
     */
    public void fetchTestByTitleId(LoadingListener videoQuizListener, String id, boolean isReattempt) {
        videoQuizListener.fetchingData(true);
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put("id", id);
            map.put("userid", loginManager.getUserId());

            // Linked-course requests carry the app's own API URL and the linked course id so the
            // remote backend can resolve the learner.
            if (AppUtils.isLinkedCourseApp()) {
                map.put("lc_app_api_url", AppUtils.getAppApiUrl());
                map.put("linked_course_id", AppUtils.getLinkedCourse().getId());
            }

            if (AppUtils.isLinkedCourseApp()) {
                // The full URL is built from the linked course's base plus the path, so that base
                // must end with a slash.
                api.getTestTitleById(AppUtils.getLinkedCourse().getApiUrl() + "get/test_title_by_id", map).enqueue(new Callback<TestTitleByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleByIdResponseModel> call, Response<TestTitleByIdResponseModel> response) {
                        videoQuizListener.fetchingData(false);
                        if (response.isSuccessful() && response.body() != null) {
                            response.body().toString();
                            AppLogger.log();
                            videoQuizListener.setTestTitleModel(response.body().getTestTitleModel(), isReattempt);
                        } else {
                            VideoQuizViewModel.this.handleError(videoQuizListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleByIdResponseModel> call, Throwable t) {
                        Objects.toString(t);
                        AppLogger.log();
                        Toast.makeText(getApplication(), "Failed to fetch test", Toast.LENGTH_SHORT).show();
                        videoQuizListener.fetchingData(false);
                    }
                });
            } else {
                api.getTestTitleById(map).enqueue(new Callback<TestTitleByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleByIdResponseModel> call, Response<TestTitleByIdResponseModel> response) {
                        videoQuizListener.fetchingData(false);
                        if (response.isSuccessful() && response.body() != null) {
                            response.body().toString();
                            AppLogger.log();
                            videoQuizListener.setTestTitleModel(response.body().getTestTitleModel(), isReattempt);
                        } else {
                            VideoQuizViewModel.this.handleError(videoQuizListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleByIdResponseModel> call, Throwable t) {
                        Objects.toString(t);
                        AppLogger.log();
                        Toast.makeText(getApplication(), "Failed to fetch test", Toast.LENGTH_SHORT).show();
                        videoQuizListener.fetchingData(false);
                    }
                });
            }
        } else {
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
            videoQuizListener.fetchingData(false);
        }
    }

    /**
     * Returns the cached list of papers without section data. On the first call with no cached
     * copy, it builds the list from the full cache, and shortenTestPaperList writes it back. Once
     * the shortened key exists, even as an empty list, this method reuses it and never rebuilds it
     * from the full list.
     */
    public ArrayList<TestPaperModel> getShortenTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList<TestPaperModel> arrayList = new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST_SHORTENED", null), type);
        if (arrayList == null) {
            if (getTestPaperList() != null) {
                arrayList = shortenTestPaperList(getTestPaperList());
            }
            if (arrayList == null) {
                arrayList = new ArrayList<>();
            }
        }
        return arrayList;
    }

    /**
     * Opens the test directly in mode 3, with no network or cache check.
     */
    public void getTestAttempt(LoadingListener loadingListener, TestTitleModel object, boolean isReattempt) {
        setTestMode(3);
        loadingListener.selectTestTitle(object, isReattempt);
    }

    /**
     * Asks the server whether another attempt is allowed. When offline it returns silently, with
     * no toast and no listener call.
     */
    public void getTestAttemptsCount(final LoadingListener loadingListener, final TestTitleModel object, final boolean isReattempt) {
        if (!AppUtils.isNetworkAvailable(getApplication()))
            return;

        // A non-numeric id throws NumberFormatException here, before any request is made.
        int id = Integer.parseInt(object.getId());

        // Linked-course and test-series apps post to a Test_Series path under a chosen base. Other
        // apps call the plain endpoint with the id and user id.
        if (AppUtils.isLinkedCourseApp() || (AppUtils.isTestSeriesApp())) {
            Map<String, Object> map = new HashMap<>();
            String endpoint = "";
            if (AppUtils.isLinkedCourseApp()) {
                endpoint = AppUtils.getLinkedCourse().getApiUrl();
                map.put("test_id", id);
                map.put("user_id", getLoginManager().getUserId());
            } else if (AppUtils.isTestSeriesApp()) {
                map.put("test_id", id);
                map.put("user_id", getLoginManager().getUserId());
                map.put("client_api_url", "https://client-backend.example/");
                endpoint = "https://series-backend.example/";
            }
            String url = endpoint + "Test_Series/check_test_attempts";
            getApi().checkTestAttempts(url, map).enqueue(new Callback<AttemptTestModel>() {
                public void onFailure(Call<AttemptTestModel> call, Throwable th) {
                    Objects.toString(th);
                    AppLogger.log();
                    Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
                }

                public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                    AppLogger.log(response.code());
                    // Any successful response with a body counts as permission; the fields of
                    // AttemptTestModel are never read.
                    if (response.isSuccessful() && response.body() != null) {
                        testAttemptCountSuccess(loadingListener, object, isReattempt);
                        return;
                    }

                    VideoQuizViewModel.this.handleErrorTestAttempt(loadingListener, response.code());
                    // A refused reattempt shows only a message, while a refused first attempt
                    // opens the maximum-attempts dialog.
                    if (isReattempt) {
                        Toast.makeText(VideoQuizViewModel.this.getApplication(), VideoQuizViewModel.this.getApplication().getResources().getString(2132018621), Toast.LENGTH_SHORT).show();
                    } else {
                        loadingListener.showMaxTestAttemptDialog(object, isReattempt);
                    }
                }
            });
        } else {
            // Behaves the same as the Test_Series branch; only the request shape differs.
            getApi().checkTestAttempts(id, getLoginManager().getUserId()).enqueue(new Callback<AttemptTestModel>() {
                public void onFailure(Call<AttemptTestModel> call, Throwable th) {
                    Objects.toString(th);
                    AppLogger.log();
                    Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
                }

                public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                    AppLogger.log(response.code());

                    if (response.isSuccessful() && response.body() != null) {
                        testAttemptCountSuccess(loadingListener, object, isReattempt);
                        return;
                    }
                    VideoQuizViewModel.this.handleErrorTestAttempt(loadingListener, response.code());
                    if (isReattempt) {
                        Toast.makeText(VideoQuizViewModel.this.getApplication(), VideoQuizViewModel.this.getApplication().getResources().getString(2132018621), Toast.LENGTH_SHORT).show();
                    } else {
                        loadingListener.showMaxTestAttemptDialog(object, isReattempt);
                    }
                }
            });
        }
    }

    /**
     * Returns 1 when no mode has been stored yet.
     */
    public int getTestMode() {
        return getSharedPreferences().getInt("SHOW_RESULT", 1);
    }

    /**
     * Reads the full paper cache, which is written elsewhere; a missing key yields an empty list,
     * never null.
     */
    public ArrayList<TestPaperModel> getTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList arrayList = new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST", null), type);
        if (arrayList == null) {
            return new ArrayList<>();
        }
        return arrayList;
    }

    /**
     * Linear search by id over the shortened cache. Each call re-parses the JSON from preferences,
     * so pairing it with isTestPaperPresent parses twice. Returns null when no paper matches.
     */
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        for (TestPaperModel testPaperModel : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return testPaperModel;
            }
        }
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel object) {
        for (TestPaperModel next : getShortenTestPaperList()) {
            if (object.getId().equals(next.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the reattempt request after getTestAttemptsCount has allowed it. When offline it
     * returns silently after building the request.
     */
    public void reattemptTest(final TestTitleModel object, final LoadingListener loadingListener, final boolean isReattempt) {
        ReattemptTestModel reattemptTestModel = new ReattemptTestModel(object.getId(), getLoginManager().getUserId());

        Map<String, Object> map = new HashMap<>();
        String str = "";
        // The linked-course base comes from the linked course itself; the test-series branch also
        // sets the client API URL on the request body.
        if (AppUtils.isLinkedCourseApp()) {
            str = AppUtils.getLinkedCourse().getApiUrl();
        } else if (AppUtils.isTestSeriesApp()) {
            map.put("test_id", Integer.parseInt(object.getId()));
            reattemptTestModel.setClientApiUrl("https://client-backend.example/");
            str = "https://series-backend.example/";
        }

        if (!AppUtils.isNetworkAvailable(getApplication())) {
            return;
        }

        if (AppUtils.isLinkedCourseApp() || (AppUtils.isTestSeriesApp())) {
            getApi().reattempt(str + "Test_Series/reattempt_test", reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                // A failed reattempt request never opens the test; the learner is told to check
                // the connection.
                public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                    th.toString();
                    AppLogger.log();
                    Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
                }

                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    AppLogger.log();
                    // The mode is reset to 1 and the test opens only for codes below 400; codes
                    // 400 and above get the auth error handler instead.
                    if (response.code() >= 400) {
                        VideoQuizViewModel.this.handleErrorAuth(loadingListener, response.code());
                    } else {
                        VideoQuizViewModel.this.setTestMode(1);
                        loadingListener.selectTestTitle(object, isReattempt);
                    }
                }
            });
        } else {
            // Non-series apps use the default endpoint, with the same code-based handling.
            getApi().reattempt(reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                    th.toString();
                    AppLogger.log();
                    Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
                }

                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    AppLogger.log();
                    // Any code below 400 opens the test, including a success with an empty body.
                    if (response.code() >= 400) {
                        VideoQuizViewModel.this.handleErrorAuth(loadingListener, response.code());
                    } else {
                        VideoQuizViewModel.this.setTestMode(1);
                        loadingListener.selectTestTitle(object, isReattempt);
                    }
                }
            });
        }
    }

    /**
     * apply() writes to disk in the background, but getTestMode sees the new value at once through
     * the in-memory preferences.
     */
    public void setTestMode(int i) {
        getSharedPreferences().edit().putInt("SHOW_RESULT", i).apply();
    }

    /**
     * Entry point for a tap on a test title. A missing question URL blocks the test first, then
     * the attempt flag decides between trying to open the test and only informing the learner.
     */
    public void setTestTitleClick(LoadingListener loadingListener, TestTitleModel object, String promiumFlag, boolean isReattempt) {
        if (AppUtils.isNullOrEmpty(object.getTestQuestionUrl())) {
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018616), Toast.LENGTH_SHORT).show();
        } else if ("1".equals(object.getAttemptEnabled())) {
            // Purchase is required only when the test is not free and no premium flag is set.
            // Example: freeFlag "0" with promiumFlag "1" proceeds; freeFlag "1" proceeds whatever
            // the premium flag.
            if ("0".equals(object.getFreeFlag()) && (promiumFlag == null || "0".equals(promiumFlag))) {
                Toast.makeText(getApplication(), "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
            } else {
                offlineTestAttemptClick(loadingListener, object, isReattempt);
            }
        } else {
            // With attempts disabled, the message depends on whether a cached paper exists and is
            // completed.
            if (isTestPaperPresent(object) && getTestPaperPresent(object).isCompleted()) {
                Toast.makeText(getApplication(), getApplication().getResources().getString(2132018547), Toast.LENGTH_SHORT).show();
            } else if (isTestPaperPresent(object)) {
                Toast.makeText(getApplication(), getApplication().getResources().getString(2132018457), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplication(), getApplication().getResources().getString(2132017269), Toast.LENGTH_SHORT).show();
            }

            // If a future upcoming time is set, a second, longer toast shows when the test becomes
            // available, reformatted for display.
            if (AppUtils.isDateInFormat(object.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z") && !AppUtils.isDatePassed(object.getUpcomingDateTime(), "yyyy-MM-dd HH:mm:ss z")) {
                try {
                    Date parse = format.parse(object.getUpcomingDateTime());
                    Toast.makeText(getApplication(), AppUtils.getString(2132017912) + " " + upcomingFormat.format(parse), Toast.LENGTH_LONG).show();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Clears the section list on each paper in place, so the caller's objects are changed too,
     * then stores the result under the shortened key. Example: three papers with sections become
     * three papers with empty section lists, in the same order.
     */
    public ArrayList<TestPaperModel> shortenTestPaperList(ArrayList<TestPaperModel> testPapers) {
        ArrayList<TestPaperModel> shortenedList = new ArrayList<>();
        for (TestPaperModel current : testPapers) {
            current.setTestSectionModelArrayList(new ArrayList<>());
            shortenedList.add(current);
        }
        getSharedPreferences().edit().putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(shortenedList)).apply();
        return shortenedList;
    }

    /**
     * Called only after the server allows an attempt. A reattempt makes a second request through
     * reattemptTest; otherwise the mode follows the cached paper: 3 if completed, 2 if present, 1
     * if absent. When offline at this point, nothing happens. isReattempt is a boxed Boolean, so a
     * null value would throw when unboxed.
     */
    public void testAttemptCountSuccess(LoadingListener loadingListener, TestTitleModel object, Boolean isReattempt) {
        if (isReattempt) {
            reattemptTest(object, loadingListener, isReattempt);
        } else if (AppUtils.isNetworkAvailable(getApplication())) {
            if (isTestPaperPresent(object) && getTestPaperPresent(object).isCompleted()) {
                setTestMode(3);
            } else if (isTestPaperPresent(object)) {
                setTestMode(2);
            } else {
                setTestMode(1);
            }
            loadingListener.selectTestTitle(object, isReattempt);
        }
    }

    /**
     * Same search as the model overload, but by raw id; testID must not be null because equals is
     * called on it.
     */
    public TestPaperModel getTestPaperPresent(String testID) {
        for (TestPaperModel next : getShortenTestPaperList()) {
            if (testID.equals(next.getId())) {
                return next;
            }
        }
        return null;
    }

    /**
     * Same lookup as the model overload, returning only whether a match exists.
     */
    public boolean isTestPaperPresent(String testID) {
        for (TestPaperModel next : getShortenTestPaperList()) {
            if (testID.equals(next.getId())) {
                return true;
            }
        }
        return false;
    }
}
