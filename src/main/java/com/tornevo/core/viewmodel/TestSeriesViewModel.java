/*
 * Serves the screens that list, open and attempt test series. For each request it picks an API:
 * the default client, or a URL-addressed endpoint for the isBharatStudy and isTestPass flavors. It
 * sends the Retrofit call and passes the result to a listener interface, or to a fragment the
 * listener is cast to. SharedPreferences, reached through getSharedPreferences(), holds the shared
 * state: Gson JSON caches of fetched lists, the item the user selected, and locally saved test
 * papers and subjective attempts. ApiVersionHelper versions decide whether a cached list may be
 * served instead of calling out, and locally saved papers decide whether an attempt check goes to
 * the server at all. Payment is a two-step chain: callPaymentApi creates an order, and for mode 0
 * it calls createRazorPayApi, which stores the returned payment order id.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.widget.Toast;

import com.tornevo.core.utils.InputFields;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.AttemptTestModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.CourseTestSeriesResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.LiveTestModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.QuizTestSeriesResponseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.TestAttemptServerResponseModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesByIdResponseModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSeriesResponseModel;
import com.tornevo.core.model.TestSeriesSubjectDataModel;
import com.tornevo.core.model.TestSeriesSubjectResponseModel;
import com.tornevo.core.model.TestSubjectiveAttemptModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleByIdResponseModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestTitleResponseModel;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import helpers.ApiVersionHelper;

import app.ui.TestSeriesFragment;
import app.ui.TestTitleFragment;

import listeners.AttemptListener;
import listeners.CourseTestSeriesListener;
import listeners.CourseViewHolder;
import listeners.FacultyViewHolder;
import listeners.OfflineFormListener;
import listeners.PaymentListener;
import listeners.TestController;
import listeners.TestSeriesExamListener;
import listeners.TestSeriesHost;
import listeners.TestTitleListener;

import topics.NestedListBinding;

/**
 * Network, config, login and preference access all go through helpers this class inherits: getApi,
 * getStudyPassApi, getSharedPreferences, getLoginManager, getConfigHelper, isOnline and the
 * handleError variants. Each method here routes a request through those helpers and converts data
 * with Gson.
 */
public class TestSeriesViewModel extends CustomViewModel {
    private static final String TAG = "TestSeriesViewModel";
    /**
     * Scratch Gson Type that many getters overwrite just before they call fromJson. Its value
     * between calls carries no meaning, and no method reads a value set by another method.
     */
    private Type type;


    /**
     * Passes the Application up so that getApplication() is available for connectivity checks,
     * ApiVersionHelper and toasts.
     */
    public TestSeriesViewModel(Application application) {
        super(application);
    }

    /**
     * Creates a purchase order for one item and, when mode is 0, chains straight into
     * createRazorPayApi. Nothing happens when the device is offline: there is no toast and no
     * callback. The listener and the desc and amount values are only handed on to
     * createRazorPayApi, in its listener, orderId and deliveryCharge positions.
     */
    public void callPaymentApi(PaymentListener testSeriesListener, int itemId, int itemType, String desc, String amount, int mode) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Only the API client differs between the flavors. The study-pass client is built from
            // the app info API URL, and the other branch uses the default getApi() client.
            if (AppUtils.isBharatStudy()) {
                // The user id must parse as an int, or parseInt throws before any request is
                // queued. itemId goes out as a string and itemType as an int, and both flavors
                // send the same fixed trailing arguments.
                getStudyPassApi(AppUtils.getAppInfo().getApiUrl()).createOrder(Integer.parseInt(getLoginManager().getUserId()), String.valueOf(itemId), "0", itemType, amount, "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        // Only a successful response combined with mode 0 moves on to the
                        // payment-order step. Any other mode stops after the order request. An
                        // unsuccessful HTTP status produces no toast and no callback.
                        if (response.isSuccessful() && mode == 0) {
                            createRazorPayApi(testSeriesListener, itemId, itemType, desc, amount);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        // A transport failure shows a long toast built from a fixed string
                        // resource. No listener is told, so the caller gets no completion signal
                        // on this path.
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018672, getApplication(), Toast.LENGTH_LONG);
                        AppLogger.log();
                    }
                });
            } else {
                // Same request as the study-pass branch but through the default client. The
                // callbacks are duplicated, not shared, so a change to one branch has to be copied
                // to the other.
                getApi().createOrder(Integer.parseInt(getLoginManager().getUserId()), String.valueOf(itemId), "0", itemType, amount, "0", "0", "-1").enqueue(new Callback<PaymentResponse>() {
                    @Override
                    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                        if (response.isSuccessful() && mode == 0) {
                            createRazorPayApi(testSeriesListener, itemId, itemType, desc, amount);
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentResponse> call, Throwable t) {
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018672, getApplication(), Toast.LENGTH_LONG);
                        AppLogger.log();
                    }
                });
            }
        }
    }

    /**
     * Requests a payment order for a test series and saves the returned order id under
     * RAZORPAY_ORDER_ID. The key is blanked before the request and only refilled on success, so
     * after a failed attempt it holds an empty string, not an older id. The caller learns the
     * outcome only through toasts and the stored key.
     */
    public void createRazorPayApi(PaymentListener testSeriesListener, int testSeriesId, int type, String orderId, String deliveryCharge) {
        // Clearing the key first is what keeps a previous order id from surviving a failed or
        // unsuccessful request. Without this line, a reader of RAZORPAY_ORDER_ID could pick up an
        // old order after a new attempt failed.
        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", "").apply();
        if (AppUtils.isBharatStudy()) {
            // The coupon code comes from the cached DiscountModel; with no DISCOUNT_MODEL stored,
            // getDiscount() returns null and an empty code is sent. The currency is read from
            // preferences and defaults to empty. The app info id is sent only for the study-pass
            // flavor. The final flag is "1" when getConfigHelper() reports the payment provider as
            // enabled, else "0".
            getStudyPassApi(AppUtils.getAppInfo().getApiUrl()).createRazorPayOrder(getLoginManager().getUserId(), testSeriesId, type, (getDiscount() == null ? "" : getDiscount().getCouponCode()), AppUtils.getDeviceId(), "0", "0", "", "", "", "-1", getSharedPreferences().getString("CURRENCY", ""), (AppUtils.isBharatStudy() ? AppUtils.getAppInfo().getId() : ""), AppUtils.getDeviceInfo("0"), (getConfigHelper().isRazorPayEnabled() ? "1" : "0")).enqueue(new Callback<RazorPayOrderModel>() {
                @Override
                public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                    response.code();
                    AppLogger.log();
                    // Only a successful status stores the id. An unsuccessful status leaves
                    // RAZORPAY_ORDER_ID as the empty string written at the start.
                    if (response.isSuccessful()) {
                        RazorPayOrderModel orderModel = response.body();
                        orderModel.toString();
                        AppLogger.log();
                        // Overwrites the empty value written at the start of the method with the
                        // id from the response body.
                        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", orderModel.getOrderId()).apply();
                        // The success toast uses a fixed string resource, different from the one
                        // used for the order-creation failure.
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018671, getApplication(), Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                    t.getMessage();
                    AppLogger.log();
                    // On transport failure the toast text comes from the Throwable, through
                    // ActivityUtils.showErrorToast, and not from a fixed resource.
                    ActivityUtils.showErrorToast(t, getApplication(), Toast.LENGTH_LONG);
                }
            });
        } else {
            // Mirror of the study-pass branch using the default client. The app-id ternary is
            // evaluated again here, and it sends an empty string whenever isBharatStudy() still
            // returns false.
            getApi().createRazorPayOrder(getLoginManager().getUserId(), testSeriesId, type, (getDiscount() == null ? "" : getDiscount().getCouponCode()), AppUtils.getDeviceId(), "0", "0", "", "", "", "-1", getSharedPreferences().getString("CURRENCY", ""), (AppUtils.isBharatStudy() ? AppUtils.getAppInfo().getId() : ""), AppUtils.getDeviceInfo("0"), (getConfigHelper().isRazorPayEnabled() ? "1" : "0")).enqueue(new Callback<RazorPayOrderModel>() {
                @Override
                public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                    response.code();
                    AppLogger.log();
                    if (response.isSuccessful()) {
                        RazorPayOrderModel orderModel = response.body();
                        orderModel.toString();
                        AppLogger.log();
                        getSharedPreferences().edit().putString("RAZORPAY_ORDER_ID", orderModel.getOrderId()).apply();
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018671, getApplication(), Toast.LENGTH_LONG);
                    }
                }

                @Override
                public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                    t.getMessage();
                    AppLogger.log();
                    ActivityUtils.showErrorToast(t, getApplication(), Toast.LENGTH_LONG);
                }
            });
        }
    }

    /**
     * Loads the paid test-series list for the listener, one page per call, with start as the page
     * offset. There are three routes: a cached first page, the default API with price filtering
     * and caching, or a URL-addressed call for the study-pass and test-pass flavors that filters
     * but never caches. keyword is only sent on the test-pass route.
     */
    public void fetchAllTestSeries(TestSeriesHost testSeriesFragmentListener, int start, String keyword) {
        if (isOnline()) {
            // A fresh ApiVersionHelper is made per call. The callback keeps a reference to it, so
            // saveVersion runs against the same helper once the response arrives.
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            // The cache is served only when four things are all true: the version is not stale,
            // TEST_SERIES_LIST is non-empty, start is 0 or below, and the app is not test-pass.
            // For example, start=20 always goes to the network, and so does a test-pass build even
            // with a fresh cache.
            if (!apiVersionHelper.isStale("PAID_TEST_SERIES_API_VERSION") && !AppUtils.isNullOrEmpty(getAllTestSeries()) && start <= 0 && !AppUtils.isTestPass()) {
                // Every listener call in this method is null-guarded, so a null listener is
                // allowed and the fetch still refreshes the cache.
                if (testSeriesFragmentListener != null) {
                    testSeriesFragmentListener.setTestSeries(getAllTestSeries());
                }
            } else if (!AppUtils.isBharatStudy() && !AppUtils.isTestPass()) {
                getApi().getTestSeries(start).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        // Both conditions hold only for 2xx codes. Any other status goes to
                        // handleErrorAuth with the raw code, and the listener gets no list.
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                AppLogger.log(testSeriesResponseModel.getData().size());
                                // The slug cache is rebuilt from the unfiltered page, before the
                                // price filter. Series the filter drops below still add a slug
                                // when their paid flag is "0".
                                resetAllTestSeriesSlugs(testSeriesResponseModel.getData());
                                // Only when the config enables Firebase is NestedListBinding told
                                // to clear the FIREBASE_ALL_TEST_SERIES entry that was just
                                // rewritten.
                                if (getConfigHelper().isFirebaseEnabled()) {
                                    new NestedListBinding(getApplication()).clear("FIREBASE_ALL_TEST_SERIES");
                                }
                                // Keeps series whose price parses to more than 0 or to exactly -3.
                                // For example, prices "499", "0", "-3" and "-1" keep the first and
                                // third entries only.
                                List<TestSeriesModel> filteredData = new ArrayList<>();
                                for (TestSeriesModel model : testSeriesResponseModel.getData()) {
                                    try {
                                        // Price is a string on the model, so each check parses it.
                                        // parseInt runs up to twice per item but always gives the
                                        // same result.
                                        if (Integer.parseInt(model.getPrice()) > 0 || Integer.parseInt(model.getPrice()) == -3) {
                                            filteredData.add(model);
                                        }
                                    } catch (Exception e) {
                                        e.toString();
                                        AppLogger.log();
                                    }
                                }
                                // Only the first page (start == 0) is cached and version-stamped.
                                // Later pages reach the listener but are never persisted, so the
                                // cache always holds page 0 only.
                                if (start == 0) {
                                    apiVersionHelper.saveVersion("PAID_TEST_SERIES_API_VERSION");
                                    // The cache stores the filtered list, so the cache hit in the
                                    // first branch returns exactly what the listener saw on page
                                    // 0.
                                    getSharedPreferences().edit().putString("TEST_SERIES_LIST", new Gson().toJson(filteredData)).apply();
                                }
                                if (testSeriesFragmentListener != null) {
                                    AppLogger.log();
                                    testSeriesFragmentListener.setTestSeries(filteredData);
                                }
                            }
                        } else {
                            // handleErrorAuth receives the status code and the listener. The list
                            // stays whatever the listener last showed.
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Reached only when isBharatStudy() or isTestPass() is true, so one of the two
                // branches below always fills baseUrl and the params.
                String baseUrl = "";
                Map<String, Object> params = new HashMap<>();
                // The study-pass flavor sends the start offset and the app info id. The search
                // keyword is not sent on this route.
                if (AppUtils.isBharatStudy()) {
                    baseUrl = AppUtils.getAppInfo().getApiUrl();
                    params.put("start", start);
                    params.put("bharatstudy_teacher_id", AppUtils.getAppInfo().getId());
                } else if (AppUtils.isTestPass()) {
                    baseUrl = "https://exam-api.example/";
                    params.put("start", start);
                    params.put("search", keyword);
                    params.put("client_api_url", "https://client-api.example/");
                }

                // The endpoint path is appended to the flavor's base, so baseUrl must end with a
                // slash for the path to join correctly.
                getApi().getTestSeriesByUrl(baseUrl + "get/test_series", params).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                AppLogger.log(testSeriesResponseModel.getData().size());
                                List<TestSeriesModel> filteredData = new ArrayList<>();
                                for (TestSeriesModel model : testSeriesResponseModel.getData()) {
                                    // This loop has no try, so every price on this route must
                                    // parse as an integer. A non-numeric price throws
                                    // NumberFormatException out of onResponse instead of being
                                    // skipped, and the listener is never called.
                                    if (Integer.parseInt(model.getPrice()) > 0 || Integer.parseInt(model.getPrice()) == -3) {
                                        filteredData.add(model);
                                    }
                                }
                                // Unlike the default route, nothing is cached or version-stamped
                                // here. Every call on this route goes to the network.
                                if (testSeriesFragmentListener != null) {
                                    AppLogger.log();
                                    testSeriesFragmentListener.setTestSeries(filteredData);
                                }
                            }
                        } else {
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        } else {
            // isOnline() is false, so the listener, if present, gets the no-connection layout and
            // a short toast from a separate fixed string resource.
            AppLogger.log();
            if (testSeriesFragmentListener != null) {
                testSeriesFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads free test series, always requesting with start -1 and applying no price filter. A
     * fresh FREE_TEST_SERIES_API_VERSION with a non-empty PREVIOUS_YEAR_TEST_LIST cache skips the
     * network. Both flavors write that cache on success.
     */
    public void fetchFreeTestSeries(TestSeriesHost testSeriesFragmentListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            // Unlike fetchAllTestSeries, there is no paging or flavor condition on the cache hit.
            // A stored non-empty list is enough while the version is current.
            if (!apiVersionHelper.isStale("FREE_TEST_SERIES_API_VERSION") && !AppUtils.isNullOrEmpty(getFreeTestSeries())) {
                if (testSeriesFragmentListener != null) {
                    testSeriesFragmentListener.setTestSeries(getFreeTestSeries());
                }
            } else if (AppUtils.isBharatStudy()) {
                // The study-pass flavor calls its own URL-based endpoint with start -1. The result
                // is cached the same way as on the default route.
                getApi().getFreeTestSeriesByUrl(AppUtils.getAppInfo().getApiUrl() + "get/test_series_free", -1).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                AppLogger.log(testSeriesResponseModel.getData().size());
                                AppLogger.log(testSeriesResponseModel.getData().toString());
                                // The version is saved before the list is written. Both writes
                                // happen before the listener is called, so a quick re-entry from
                                // the listener already sees a fresh cache.
                                apiVersionHelper.saveVersion("FREE_TEST_SERIES_API_VERSION");
                                // set shared preferences
                                getSharedPreferences().edit().putString("PREVIOUS_YEAR_TEST_LIST", new Gson().toJson(testSeriesResponseModel.getData())).apply();

                                if (testSeriesFragmentListener != null) {
                                    AppLogger.log();
                                    testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                                }
                            }
                        } else {
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Default route: same request shape and the same caching into
                // PREVIOUS_YEAR_TEST_LIST, the key that getFreeTestSeries reads.
                getApi().getFreeTestSeries(-1).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                AppLogger.log(testSeriesResponseModel.getData().size());
                                AppLogger.log(testSeriesResponseModel.getData().toString());
                                apiVersionHelper.saveVersion("FREE_TEST_SERIES_API_VERSION");
                                // set shared preferences
                                getSharedPreferences().edit().putString("PREVIOUS_YEAR_TEST_LIST", new Gson().toJson(testSeriesResponseModel.getData())).apply();


                                if (testSeriesFragmentListener != null) {
                                    AppLogger.log();
                                    testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                                }
                            }
                        } else {
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        // Unlike the other failure handlers, this one passes the Throwable text
                        // straight to the logger.
                        AppLogger.log(t.toString());
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        } else {
            // Offline: the null-guarded listener is switched to the no-connection layout, and a
            // short toast from a fixed resource is shown.
            AppLogger.log();
            if (testSeriesFragmentListener != null) {
                testSeriesFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads live test series with start 0. Only the default route caches into
     * LIVE_TEST_SERIES_LIST and stamps LIVE_TEST_SERIES_API_VERSION. A cache hit can therefore
     * only come from a list the default route saved earlier.
     */
    public void fetchLiveTestSeries(TestSeriesHost testSeriesFragmentListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            // The cache is served when the version is current and the list is non-empty.
            // isLiveTestSeriesPresent reads the same key without checking the version.
            if (!apiVersionHelper.isStale("LIVE_TEST_SERIES_API_VERSION") && !AppUtils.isNullOrEmpty(getLiveTestSeries())) {
                if (testSeriesFragmentListener != null) {
                    testSeriesFragmentListener.setTestSeries(getLiveTestSeries());
                }
            } else if (AppUtils.isBharatStudy()) {
                // The study-pass route sends start 0 and the app info id, and it never writes the
                // cache.
                getApi().getLiveTestSeriesByUrl(AppUtils.getAppInfo().getApiUrl() + "get/test_series_live", 0, AppUtils.getAppInfo().getId()).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        // Logs the status code before any branching, on both routes.
                        AppLogger.log(response.code());
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                AppLogger.log(testSeriesResponseModel.getData().size());
                                if (testSeriesFragmentListener != null) {
                                    AppLogger.log();
                                    testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                                }
                            } else if (testSeriesFragmentListener != null) {
                                testSeriesFragmentListener.setLayoutForNoConnection();
                            }
                        } else {
                            // An error status both switches to the no-connection layout and calls
                            // handleErrorAuth. This is unlike the other list fetches, which only
                            // call handleErrorAuth.
                            if (testSeriesFragmentListener != null) {
                                testSeriesFragmentListener.setLayoutForNoConnection();
                            }
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                getApi().getLiveTestSeries(0).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        AppLogger.log(response.code());
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                AppLogger.log(testSeriesResponseModel.getData().size());
                                // Stamps the version and stores the list before notifying the
                                // listener, as in the free-series fetch.
                                apiVersionHelper.saveVersion("LIVE_TEST_SERIES_API_VERSION");
                                getSharedPreferences().edit().putString("LIVE_TEST_SERIES_LIST", new Gson().toJson(testSeriesResponseModel.getData())).apply();

                                if (testSeriesFragmentListener != null) {
                                    AppLogger.log();
                                    testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                                }
                            } else if (testSeriesFragmentListener != null) {
                                testSeriesFragmentListener.setLayoutForNoConnection();
                            }
                        } else {
                            if (testSeriesFragmentListener != null) {
                                testSeriesFragmentListener.setLayoutForNoConnection();
                            }
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        AppLogger.log(t.toString());
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        } else {
            AppLogger.log();
            if (testSeriesFragmentListener != null) {
                testSeriesFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads live test titles (start -1) into the title screen. The listener is used without a null
     * check whenever showLoading is true or a response arrives, so it must be non-null in those
     * cases. When showLoading is true, loadingData(true) is paired with loadingData(false) in both
     * callbacks.
     */
    public void fetchLiveTestTitle(TestController testTitleFragmentListener, boolean showLoading) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (showLoading) {
                // Starts the loading indicator before the request is queued. Every callback path
                // below turns it off again when showLoading was set.
                testTitleFragmentListener.loadingData(true);
            }
            getApi().getLiveTestTitles(-1).enqueue(new Callback<LiveTestModel>() {
                @Override
                public void onResponse(Call<LiveTestModel> call, Response<LiveTestModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        LiveTestModel liveTestModel = response.body();
                        if (liveTestModel != null) {
                            // Writes the LiveTestModel JSON to TEST_TITLE_RESPONSE, the same key
                            // the title fetches fill with a TestTitleResponseModel. getTestTitles,
                            // getTestPDF and getTestSubjective parse whatever was written last as
                            // a TestTitleResponseModel.
                            getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(liveTestModel)).apply();
                            testTitleFragmentListener.setTestTitleForLive(liveTestModel.getData());
                        }
                    } else {
                        // The loading flag is cleared after the error is handled as well, because
                        // the loadingData(false) call below sits outside the success check.
                        handleErrorAuth(testTitleFragmentListener, response.code());
                    }
                    if (showLoading) {
                        testTitleFragmentListener.loadingData(false);
                    }
                }

                @Override
                public void onFailure(Call<LiveTestModel> call, Throwable t) {
                    AppLogger.log(t.toString());
                    // No null check here: a transport failure calls the listener directly for the
                    // no-connection layout, then shows a toast and stops loading.
                    testTitleFragmentListener.setLayoutForNoConnection();
                    ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    if (showLoading){
                        testTitleFragmentListener.loadingData(false);
                    }

                }
            });
        } else {
            AppLogger.log();
            if (testTitleFragmentListener != null) {
                testTitleFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads the user's purchased test series. The user id is parsed once before branching, and a
     * non-numeric id throws before any request. Only the default route caches into
     * MY_TEST_SERIES_LIST and reconciles topic slugs through NestedListBinding.
     */
    public void fetchMyTestSeries(TestSeriesHost testSeriesFragmentListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            int userId = Integer.parseInt(getLoginManager().getUserId());
            if (AppUtils.isBharatStudy()) {
                // The study-pass route sends the user id and app info id to its URL-based
                // endpoint, and only forwards the list; nothing is cached.
                getApi().getPurchasedTestSeriesByUrl(AppUtils.getAppInfo().getApiUrl() + "get/purchasedtest_series", userId, AppUtils.getAppInfo().getId()).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                AppLogger.log(testSeriesResponseModel.getData().size());
                                if (testSeriesFragmentListener != null) {
                                    AppLogger.log();
                                    testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                                }
                            }
                        } else {
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        AppLogger.log(t.toString());
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                getApi().getPurchasedTestSeries(userId).enqueue(new Callback<TestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                AppLogger.log(testSeriesResponseModel.getData().size());
                                // Cached before the listener is called, so isMyTestSeriesPresent
                                // and getMyTestSeries already reflect this response by the time
                                // setTestSeries runs.
                                getSharedPreferences().edit().putString("MY_TEST_SERIES_LIST", new Gson().toJson(testSeriesResponseModel.getData())).apply();
                                if (testSeriesFragmentListener != null) {
                                    AppLogger.log();
                                    testSeriesFragmentListener.setTestSeries(testSeriesResponseModel.getData());
                                }
                                // A single NestedListBinding instance handles the paid flag, the
                                // slug comparison and the final clear, so all three use the same
                                // prefs object and list type.
                                NestedListBinding nestedListBinding = new NestedListBinding(getApplication());
                                if (!AppUtils.isNullOrEmpty(testSeriesResponseModel.getData())) {
                                    // The scan stops at the first price that is not exactly "0".
                                    // For example, prices "0","0","199" give true, and "0","0"
                                    // give false. The string is compared as is, so "0.0" counts as
                                    // paid.
                                    boolean hasPaidItems = false;
                                    for (TestSeriesModel model : testSeriesResponseModel.getData()) {
                                        if (!model.getPrice().equals("0")) {
                                            hasPaidItems = true;
                                            break;
                                        }
                                    }
                                    // A paid item leads to update on the TEST_SERIES entry. No
                                    // paid items, or an empty list, leads to reset on it.
                                    if (hasPaidItems) {
                                        nestedListBinding.update("TEST_SERIES");
                                    } else {
                                        nestedListBinding.reset("TEST_SERIES");
                                    }
                                } else {
                                    nestedListBinding.reset("TEST_SERIES");
                                }
                                // Each purchased series becomes a slug string: a fixed prefix
                                // joined to the series slug. These are compared with the slugs
                                // saved by the previous call.
                                List<TestSeriesModel> data = testSeriesResponseModel.getData();
                                ArrayList<String> slugs = new ArrayList<>();
                                for (TestSeriesModel model : data) {
                                    slugs.add("com.example.academy-" + model.getTestSeriesSlug());
                                }
                                Gson gson = new Gson();
                                SharedPreferences sharedPreferences = nestedListBinding.prefs;
                                // Reads the slugs saved by the previous successful call from
                                // NestedListBinding's own prefs. It is null on first run, which
                                // skips the removal step entirely.
                                ArrayList savedSlugs = (ArrayList) gson.fromJson(sharedPreferences.getString("FIREBASE_MY_TEST_SERIES", null), nestedListBinding.listType);
                                if (!AppUtils.isNullOrEmpty(savedSlugs)) {
                                    // Slugs that were saved before but are no longer purchased
                                    ArrayList removedSlugs = new ArrayList<>();
                                    // With nothing purchased now, every previously saved slug is
                                    // treated as removed.
                                    if (AppUtils.isNullOrEmpty(slugs)) {
                                        removedSlugs.addAll(savedSlugs);
                                    } else {
                                        // Set difference of saved minus current. For example,
                                        // saved [a, b, c] and current [b, d] give removed [a, c].
                                        // The new slug d is not added to the removed list.
                                        for (Object savedSlug : savedSlugs) {
                                            String slug = (String) savedSlug;
                                            if (!slugs.contains(slug)) {
                                                removedSlugs.add(slug);
                                            }
                                        }
                                    }
                                    // Only the slugs that dropped out are handed to appendItems.
                                    // The current slugs are written next.
                                    nestedListBinding.appendItems(removedSlugs);
                                }
                                // The current slugs replace the saved ones before clear runs, so
                                // the next call compares against this response.
                                sharedPreferences.edit().putString("FIREBASE_MY_TEST_SERIES", new Gson().toJson(slugs)).apply();
                                nestedListBinding.clear("FIREBASE_MY_TEST_SERIES");
                            }
                        } else {
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                        AppLogger.log(t.toString());
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        } else {
            AppLogger.log();
            if (testSeriesFragmentListener != null) {
                testSeriesFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads quiz test series with start -1, or from the QUIZ_TEST_SERIES cache while
     * QUIZ_TEST_SERIES_API_VERSION is current. The cache hit and the success paths call the
     * listener without a null check, so it must be non-null. Only the default route writes the
     * cache.
     */
    public void fetchQuizTestSeries(TestSeriesHost testSeriesFragmentListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            if (!apiVersionHelper.isStale("QUIZ_TEST_SERIES_API_VERSION") && !AppUtils.isNullOrEmpty(getCachedQuizTestSeries())) {
                // Served from cache when the version is current and the cached list is non-empty.
                // getCachedQuizTestSeries turns a missing or empty cache into an empty list, and
                // the isNullOrEmpty check then fails.
                testSeriesFragmentListener.setQuizTestSeries(getCachedQuizTestSeries());
            } else if (AppUtils.isBharatStudy()) {
                // The study-pass route fetches from its own URL with start -1, forwards the data
                // and leaves the cache untouched.
                getApi().getQuizTestSeriesByUrl(AppUtils.getAppInfo().getApiUrl() + "get/quiz_test_series", -1).enqueue(new Callback<QuizTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<QuizTestSeriesResponseModel> call, Response<QuizTestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            QuizTestSeriesResponseModel quizTestSeriesResponseModel = response.body();
                            if (quizTestSeriesResponseModel != null) {
                                testSeriesFragmentListener.setQuizTestSeries(quizTestSeriesResponseModel.getData());
                            }
                        } else {
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizTestSeriesResponseModel> call, Throwable t) {
                        // Failures, unlike successes, are null-guarded before switching to the
                        // no-connection layout.
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                getApi().getQuizTestSeries(-1).enqueue(new Callback<QuizTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<QuizTestSeriesResponseModel> call, Response<QuizTestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            QuizTestSeriesResponseModel quizTestSeriesResponseModel = response.body();
                            if (quizTestSeriesResponseModel != null) {
                                // save it to shared preference
                                apiVersionHelper.saveVersion("QUIZ_TEST_SERIES_API_VERSION");
                                // The cache write follows the version stamp, and both happen
                                // before the listener sees the data.
                                getSharedPreferences().edit().putString("QUIZ_TEST_SERIES", new Gson().toJson(quizTestSeriesResponseModel.getData())).apply();
                                testSeriesFragmentListener.setQuizTestSeries(quizTestSeriesResponseModel.getData());
                            }
                        } else {
                            handleErrorAuth(testSeriesFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<QuizTestSeriesResponseModel> call, Throwable t) {
                        if (testSeriesFragmentListener != null) {
                            testSeriesFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        } else {
            if (testSeriesFragmentListener != null) {
                testSeriesFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads the titles of one test series for one subject (start -1), together with its PDFs and
     * subjective items. Results go to TEST_TITLE_LIST and TEST_TITLE_RESPONSE and then to the
     * listener. Empty PDF and subjective lists are replaced with new empty lists, so the listener
     * never receives null for them.
     */
    public void fetchQuizTestTitles(TestController testTitleFragmentListener, String test_id, String subjectId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (!AppUtils.isBharatStudy() && !AppUtils.isTestPass()) {
                // On the default route test_id, the user id and subjectId must all parse as ints.
                // Any of them being non-numeric throws before the request is queued.
                getApi().getTestTitles(-1, Integer.parseInt(test_id), Integer.parseInt(getLoginManager().getUserId()), Integer.parseInt(subjectId)).enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestTitleResponseModel testTitleResponseModel = response.body();
                            if (testTitleResponseModel != null) {
                                AppLogger.log(testTitleResponseModel.getTestTitleModelList().size());
                                // Logs the PDF count as 0 when that list is null or empty, so the
                                // log line never dereferences a null list.
                                AppLogger.log(AppUtils.isNullOrEmpty(testTitleResponseModel.getTestPdfModelList()) ? 0 : testTitleResponseModel.getTestPdfModelList().size());
                                // TEST_TITLE_LIST holds only the titles, while TEST_TITLE_RESPONSE
                                // holds the whole response. getTestTitles, getTestPDF and
                                // getTestSubjective read the latter.
                                getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(testTitleResponseModel.getTestTitleModelList())).apply();
                                getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(testTitleResponseModel)).apply();

                                if (testTitleFragmentListener != null) {
                                    // The two ternaries replace null or empty PDF and subjective
                                    // lists with fresh ArrayLists, so the listener can iterate
                                    // them without null checks.
                                    testTitleFragmentListener.setTestTitle(testTitleResponseModel.getTestTitleModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestPdfModelList()) ? new ArrayList<TestPdfModel>() : testTitleResponseModel.getTestPdfModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestSubjectiveList()) ? new ArrayList<TestSubjectiveModel>() : testTitleResponseModel.getTestSubjectiveList());
                                }
                            }
                        } else {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        AppLogger.log(t.toString());
                        if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Reached only for the study-pass or test-pass flavor, so one branch below always
                // sets baseUrl. subjectId is put in as the raw string here, while test_id and
                // userid are still parsed to ints.
                String baseUrl = "";
                Map<String, Object> params = new HashMap<>();
                if (AppUtils.isBharatStudy()) {
                    baseUrl = AppUtils.getAppInfo().getApiUrl();
                    params.put("start", -1);
                    params.put("testseriesid", Integer.parseInt(test_id));
                    params.put("userid", Integer.parseInt(getLoginManager().getUserId()));
                    // subject_id travels as a string on this route, but as an int on the default
                    // route.
                    params.put("subject_id", subjectId);
                    params.put("bharatstudy_teacher_id", AppUtils.getAppInfo().getId());
                } else if (AppUtils.isTestPass()) {
                    baseUrl = "https://exam-api.example/";
                    params.put("start", -1);
                    params.put("testseriesid", Integer.parseInt(test_id));
                    params.put("userid", Integer.parseInt(getLoginManager().getUserId()));
                    params.put("subject_id", subjectId);
                    params.put("client_api_url", "https://client-api.example/");
                }

                // Both non-default flavors post to the same V2 path under their own base. The
                // response is handled exactly as on the default route.
                getApi().getTestTitlesByUrl(baseUrl + "get/test_titleV2", params).enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestTitleResponseModel testTitleResponseModel = response.body();
                            if (testTitleResponseModel != null) {
                                AppLogger.log(testTitleResponseModel.getTestTitleModelList().size());
                                AppLogger.log(AppUtils.isNullOrEmpty(testTitleResponseModel.getTestPdfModelList()) ? 0 : testTitleResponseModel.getTestPdfModelList().size());
                                getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(testTitleResponseModel.getTestTitleModelList())).apply();
                                getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(testTitleResponseModel)).apply();

                                if (testTitleFragmentListener != null) {
                                    testTitleFragmentListener.setTestTitle(testTitleResponseModel.getTestTitleModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestPdfModelList()) ? new ArrayList<TestPdfModel>() : testTitleResponseModel.getTestPdfModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestSubjectiveList()) ? new ArrayList<TestSubjectiveModel>() : testTitleResponseModel.getTestSubjectiveList());
                                }
                            }
                        } else {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        AppLogger.log(t.toString());
                        if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        } else {
            AppLogger.log();
            if (testTitleFragmentListener != null) {
                testTitleFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Reports whether the user has completed one test, through listener.onAttemptStatus. A locally
     * saved paper answers without a request. Otherwise the server is asked, and any failure
     * reports false. When offline, the method does nothing and the listener is never called.
     */
    public void fetchTestAttemptWithUrl(CourseViewHolder listener, TestTitleModel testTitleModel) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The local check scans the shortened paper list by id. A match short-circuits the
            // server call, and the paper's own completed flag is reported.
            if (isTestAttemptPresent(testTitleModel)) {
                boolean isCompleted = getTestAttemptPresent(testTitleModel).isCompleted();
                listener.onAttemptStatus(testTitleModel, isCompleted);
            } else {
                // The request always carries test_id and user_id. The flavor branches below add
                // the app API URL plus either the linked course id or the client API URL.
                Map<String, Object> requestData = new ArrayMap<>();
                requestData.put("test_id", testTitleModel.getId());
                requestData.put("user_id", getLoginManager().getUserId());
                String baseUrl = "";

                if (AppUtils.isBharatStudy()) {
                    baseUrl = AppUtils.getAppInfo().getApiUrl();
                    requestData.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    requestData.put("linked_course_id", AppUtils.getAppInfo().getId());
                } else if (AppUtils.isTestPass()) {
                    baseUrl = "https://exam-api.example/";
                    requestData.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    requestData.put("client_api_url", "https://client-api.example/");
                }

                // The flavor is tested again to pick the endpoint. The default route leaves
                // baseUrl empty and uses the plain attempt call instead.
                if (AppUtils.isBharatStudy() || AppUtils.isTestPass()) {
                    getApi().getTestAttemptByUrl(baseUrl + "Test_Series/test_attempt_with_urls", requestData).enqueue(new Callback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                TestAttemptServerResponseModel serverResponse = response.body();
                                if (serverResponse != null && serverResponse.getTestResultResponseModel() != null) {
                                    // Completion is true only when the attempt's isCompleted
                                    // string is exactly "1". "0", null or "true" all give false,
                                    // and the constant-first equals never throws on null.
                                    boolean isCompleted = "1".equals(serverResponse.getTestResultResponseModel().getTestAttempt().isCompleted());
                                    listener.onAttemptStatus(testTitleModel, isCompleted);
                                    // Returns so the fallback false below is not sent too. Each
                                    // path calls onAttemptStatus exactly once.
                                    return;
                                }
                                // A 2xx response without a body, or without a result model,
                                // reports false, the same as an error status.
                                listener.onAttemptStatus(testTitleModel, false);
                            } else {
                                listener.onAttemptStatus(testTitleModel, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                            // A transport failure also reports false, so the caller cannot tell
                            // "not completed" from "could not check".
                            listener.onAttemptStatus(testTitleModel, false);
                        }
                    });
                } else {
                    getApi().getTestAttempt(requestData).enqueue(new Callback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                TestAttemptServerResponseModel serverResponse = response.body();
                                if (serverResponse != null && serverResponse.getTestResultResponseModel() != null) {
                                    boolean isCompleted = "1".equals(serverResponse.getTestResultResponseModel().getTestAttempt().isCompleted());
                                    listener.onAttemptStatus(testTitleModel, isCompleted);
                                    return;
                                }
                                listener.onAttemptStatus(testTitleModel, false);
                            } else {
                                listener.onAttemptStatus(testTitleModel, false);
                            }
                        }

                        @Override
                        public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                            listener.onAttemptStatus(testTitleModel, false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Loads the test series linked to one course (start -1), with isTile sent as "1" or "0". The
     * listener is cast to TestSeriesFragment in the success, failure and offline paths, so any
     * other CourseTestSeriesListener throws ClassCastException there. Nothing is cached.
     */
    public void fetchTestSeriesByCourseID(CourseTestSeriesListener courseTestSeriesListener, String courseId, boolean isTile) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isBharatStudy()) {
                // The study-pass route adds its API base URL to the path; the query values are the
                // same as on the default route.
                getApi().getTestSeriesByCourseUrl(AppUtils.getAppInfo().getApiUrl() + "get/test_seriesbycourseid", -1, getLoginManager().getUserId(), courseId, isTile ? "1" : "0").enqueue(new Callback<CourseTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseTestSeriesResponseModel> call, Response<CourseTestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            CourseTestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                ((TestSeriesFragment) courseTestSeriesListener).showList(testSeriesResponseModel.getData());
                            }
                        } else {
                            // Error statuses go to handleErrorAuth with the uncast listener, so
                            // this path is the only one that works with a non-fragment listener.
                            handleErrorAuth(courseTestSeriesListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseTestSeriesResponseModel> call, Throwable t) {
                        AppLogger.log(t.toString());
                        ((TestSeriesFragment) courseTestSeriesListener).showEmptyState();
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                getApi().getTestSeriesByCourse(-1, getLoginManager().getUserId(), courseId, isTile ? "1" : "0").enqueue(new Callback<CourseTestSeriesResponseModel>() {
                    @Override
                    public void onResponse(Call<CourseTestSeriesResponseModel> call, Response<CourseTestSeriesResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            CourseTestSeriesResponseModel testSeriesResponseModel = response.body();
                            if (testSeriesResponseModel != null) {
                                ((TestSeriesFragment) courseTestSeriesListener).showList(testSeriesResponseModel.getData());
                            }
                        } else {
                            handleErrorAuth(courseTestSeriesListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseTestSeriesResponseModel> call, Throwable t) {
                        AppLogger.log(t.toString());
                        ((TestSeriesFragment) courseTestSeriesListener).showEmptyState();
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        } else {
            // Offline: the fragment is switched to its empty state rather than a no-connection
            // layout, and a short toast from a fixed resource follows.
            AppLogger.log();
            ((TestSeriesFragment) courseTestSeriesListener).showEmptyState();
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads one test series by id while a please-wait dialog is shown. On success it stores the
     * series as selected and passes it to the title listener, which may be null. For a deep link
     * it also navigates to the title screen. testSeriesListener must be non-null, because it owns
     * the dialog.
     */
    public void fetchTestSeriesById(TestController testTitleFragmentListener, int testSeriesId, PaymentListener testSeriesListener, boolean isDeepLink) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The dialog opens before the request is queued. Both callbacks dismiss it first, so
            // it closes on every outcome.
            testSeriesListener.showPleaseWaitDialog();
            if (AppUtils.isBharatStudy()) {
                // The study-pass route sends its base URL, the id, the tile flag from the tiles
                // preferences and the app info id.
                getApi().getTestSeriesById(AppUtils.getAppInfo().getApiUrl() + "Test_Series/test_series_by_id", testSeriesId, AppUtils.isTileEnabled(getTilesSharedPreferences()) ? "1" : "0", AppUtils.getAppInfo().getId()).enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        testSeriesListener.dismissPleaseWaitDialog();
                        if (response.isSuccessful() && response.code() < 300) {
                            // Stores the series under SELECTED_TEST_SERIES before the listener is
                            // told. Code reached from setView can therefore read it back through
                            // getSelectedTestSeries.
                            setSelectedTestSeries(response.body().getTestSeriesModel());
                            if (testTitleFragmentListener != null) {
                                testTitleFragmentListener.setView(response.body().getTestSeriesModel());
                            }
                            if (isDeepLink) {
                                setSelectedTestSeries(response.body().getTestSeriesModel());
                                // The flag passed on is "1" when isPaid is not "0" or the offer
                                // price is 0 or less, and "0" otherwise. For example, isPaid "0"
                                // with offer "299" gives "0", isPaid "0" with offer "0" gives "1",
                                // and isPaid "1" gives "1" at any price. A non-numeric offer price
                                // throws NumberFormatException.
                                testSeriesListener.moveToTestTitleFragment(!response.body().getTestSeriesModel().isPaid().equals("0") || Integer.parseInt(response.body().getTestSeriesModel().getOfferPrice()) <= 0 ? "1" : "0");
                            }
                        } else {
                            // Error statuses are reported against the payment listener, not the
                            // title listener. This works even when the title listener is null.
                            handleErrorAuth(testSeriesListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        testSeriesListener.dismissPleaseWaitDialog();
                        AppLogger.log(t.toString());
                        if (testTitleFragmentListener != null) {
                            // A transport failure closes the dialog, then switches the
                            // null-guarded title listener to its no-connection layout and shows a
                            // short toast.
                            testTitleFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Default route: same handling, through the endpoint that needs no base URL.
                getApi().getTestSeriesByIdNoUrl(testSeriesId, AppUtils.isTileEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        testSeriesListener.dismissPleaseWaitDialog();
                        if (response.isSuccessful() && response.code() < 300) {
                            setSelectedTestSeries(response.body().getTestSeriesModel());
                            if (testTitleFragmentListener != null) {
                                testTitleFragmentListener.setView(response.body().getTestSeriesModel());
                            }
                            if (isDeepLink) {
                                setSelectedTestSeries(response.body().getTestSeriesModel());
                                testSeriesListener.moveToTestTitleFragment(!response.body().getTestSeriesModel().isPaid().equals("0") || Integer.parseInt(response.body().getTestSeriesModel().getOfferPrice()) <= 0 ? "1" : "0");
                            }
                        } else {
                            handleErrorAuth(testSeriesListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        testSeriesListener.dismissPleaseWaitDialog();
                        t.toString();
                        AppLogger.log();
                        if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }

        } else {
            AppLogger.log();
            if (testTitleFragmentListener != null) {
                testTitleFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Loads a test series by id, stores it as selected, then chains into fetchTestSeriesSubject.
     * There is no connectivity check, and an error status or a transport failure only ends the
     * chain: the listener hears nothing. The id must parse as an int here, but it is passed on to
     * the subject fetch as the original string.
     */
    public void fetchTestSeriesSlider(FacultyViewHolder listener, String testSeriesId) {
        getApi().getTestSeriesByIdNoUrl(Integer.parseInt(testSeriesId), AppUtils.isTileEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
            @Override
            public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                if (response.isSuccessful() && response.code() < 300) {
                    // The selection is saved before the subject fetch starts, so it is in place by
                    // the time that fetch's listener receives subjects.
                    setSelectedTestSeries(response.body().getTestSeriesModel());
                    fetchTestSeriesSubject(listener, testSeriesId);
                }
            }

            @Override
            public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                t.toString();
                AppLogger.log();
            }
        });
    }

    /**
     * Loads the subjects of one test series behind a please-wait dialog, caches them in
     * TEST_SERIES_SUBJECT for getTestSeriesSubject, and passes them to the listener. Errors go
     * through handleError, not handleErrorAuth. A transport failure passes the code 500, and being
     * offline passes 1001, so all outcomes share one handler.
     */
    public void fetchTestSeriesSubject(FacultyViewHolder listener, String testSeriesId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // Opened before the request; both callbacks dismiss it before doing anything else. The
            // offline branch never opens it.
            listener.showPleaseWaitDialog();
            if (!AppUtils.isBharatStudy() && !AppUtils.isTestPass()) {
                getApi().getTestSeriesSubjects(testSeriesId).enqueue(new Callback<TestSeriesSubjectResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesSubjectResponseModel> call, Response<TestSeriesSubjectResponseModel> response) {
                        listener.dismissPleaseWaitDialog();
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesSubjectResponseModel subjectResponseModel = response.body();
                            if (subjectResponseModel != null) {
                                // Cached before the listener is called. A 2xx response with a null
                                // body skips both the cache write and the listener call.
                                getSharedPreferences().edit().putString("TEST_SERIES_SUBJECT", new Gson().toJson(subjectResponseModel.getData())).apply();
                                listener.setTestSeriesSubject(subjectResponseModel.getData());
                            }
                        } else {
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesSubjectResponseModel> call, Throwable t) {
                        listener.dismissPleaseWaitDialog();
                        // A transport failure is reported with the status code 500, so the handler
                        // treats it like a server error.
                        handleError(listener, 500);
                    }
                });
            } else {
                String baseUrl = "";
                Map<String, Object> params = new HashMap<>();
                if (AppUtils.isBharatStudy()) {
                    baseUrl = AppUtils.getAppInfo().getApiUrl();
                    // The test series id is sent as the original string on both non-default
                    // flavors. The study-pass flavor adds the app info id, and test-pass adds the
                    // fixed client API URL.
                    params.put("testseries_id", testSeriesId);
                    params.put("bharatstudy_teacher_id", AppUtils.getAppInfo().getId());
                } else if (AppUtils.isTestPass()) {
                    baseUrl = "https://exam-api.example/";
                    params.put("testseries_id", testSeriesId);
                    params.put("client_api_url", "https://client-api.example/");
                }

                getApi().getTestSeriesSubjectsByUrl(baseUrl + "get/testseries_subjects", params).enqueue(new Callback<TestSeriesSubjectResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesSubjectResponseModel> call, Response<TestSeriesSubjectResponseModel> response) {
                        listener.dismissPleaseWaitDialog();
                        if (response.isSuccessful() && response.code() < 300) {
                            TestSeriesSubjectResponseModel subjectResponseModel = response.body();
                            if (subjectResponseModel != null) {
                                getSharedPreferences().edit().putString("TEST_SERIES_SUBJECT", new Gson().toJson(subjectResponseModel.getData())).apply();
                                listener.setTestSeriesSubject(subjectResponseModel.getData());
                            }
                        } else {
                            handleError(listener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesSubjectResponseModel> call, Throwable t) {
                        listener.dismissPleaseWaitDialog();
                        handleError(listener, 500);
                    }
                });
            }

        } else {
            // Offline goes straight to handleError with 1001, without opening the dialog.
            handleError(listener, 1001);
        }
    }

    /**
     * Loads the titles of a test series model for one subject (start -1), and optionally toggles
     * the listener's loading state around the request. Only TEST_TITLE_RESPONSE is written, not
     * TEST_TITLE_LIST. The listener is called without a null check in both callbacks, so it must
     * be non-null whenever the device is online.
     */
    public void fetchTestTitle(TestController testTitleFragmentListener, TestSeriesModel testSeriesModel, boolean showLoading, int subjectId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (showLoading) {
                testTitleFragmentListener.loadingData(true);
            }
            if (!AppUtils.isBharatStudy() && !AppUtils.isTestPass()) {
                // The series id from the model and the user id must parse as ints; subjectId is
                // already an int.
                getApi().getTestTitles(-1, Integer.parseInt(testSeriesModel.getId()), Integer.parseInt(getLoginManager().getUserId()), subjectId).enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestTitleResponseModel testTitleResponseModel = response.body();
                            if (testTitleResponseModel != null) {
                                getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(testTitleResponseModel)).apply();
                                // As in fetchQuizTestTitles, empty or null PDF and subjective
                                // lists are replaced with new empty lists before reaching the
                                // listener.
                                testTitleFragmentListener.setTestTitle(testTitleResponseModel.getTestTitleModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestPdfModelList()) ? new ArrayList<TestPdfModel>() : testTitleResponseModel.getTestPdfModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestSubjectiveList()) ? new ArrayList<TestSubjectiveModel>() : testTitleResponseModel.getTestSubjectiveList());
                            }
                        } else {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        }
                        // Sits outside the success check, so loading stops after an error status
                        // as well as after success.
                        if (showLoading) {
                            testTitleFragmentListener.loadingData(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        AppLogger.log(t.toString());
                        testTitleFragmentListener.setLayoutForNoConnection();
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                        if (showLoading) {
                            testTitleFragmentListener.loadingData(false);
                        }
                    }
                });
            } else {
                // The shared params are built once for both non-default flavors. Unlike
                // fetchQuizTestTitles, subject_id is an int here.
                String baseUrl = "";
                Map<String, Object> params = new HashMap<>();
                params.put("start", -1);
                params.put("testseriesid", Integer.parseInt(testSeriesModel.getId()));
                params.put("userid", Integer.parseInt(getLoginManager().getUserId()));
                params.put("subject_id", subjectId);

                // Each flavor adds its own key: the study-pass app info id or the test-pass client
                // API URL. The base URL follows the same split.
                if (AppUtils.isBharatStudy()) {
                    baseUrl = AppUtils.getAppInfo().getApiUrl();
                    params.put("bharatstudy_teacher_id", AppUtils.getAppInfo().getId());
                } else if (AppUtils.isTestPass()) {
                    baseUrl = "https://exam-api.example/";
                    params.put("client_api_url", "https://client-api.example/");
                }

                getApi().getTestTitlesByUrl(baseUrl + "get/test_titleV2", params).enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestTitleResponseModel testTitleResponseModel = response.body();
                            if (testTitleResponseModel != null) {
                                getSharedPreferences().edit().putString("TEST_TITLE_RESPONSE", new Gson().toJson(testTitleResponseModel)).apply();
                                testTitleFragmentListener.setTestTitle(testTitleResponseModel.getTestTitleModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestPdfModelList()) ? new ArrayList<TestPdfModel>() : testTitleResponseModel.getTestPdfModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestSubjectiveList()) ? new ArrayList<TestSubjectiveModel>() : testTitleResponseModel.getTestSubjectiveList());
                            }
                        } else {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        }
                        if (showLoading) {
                            testTitleFragmentListener.loadingData(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        AppLogger.log(t.toString());
                        // On transport failure the no-connection layout is shown before loading is
                        // turned off.
                        testTitleFragmentListener.setLayoutForNoConnection();
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                        if (showLoading) {
                            testTitleFragmentListener.loadingData(false);
                        }
                    }
                });
            }
        } else {
            AppLogger.log();
            if (testTitleFragmentListener != null) {
                testTitleFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Same attempt-status logic as fetchTestAttemptWithUrl, but it reports through
     * TestTitleFragment.onAttemptStatus. The listener must therefore be a TestTitleFragment, or
     * the cast throws. Nothing is reported when offline.
     */
    public void fetchTestTitleAttemptWithUrl(AttemptListener listener, TestTitleModel testTitleModel) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // A locally saved paper with a matching id answers immediately from its completed
            // flag.
            if (isTestAttemptPresent(testTitleModel)) {
                boolean isCompleted = getTestAttemptPresent(testTitleModel).isCompleted();
                ((TestTitleFragment) listener).onAttemptStatus(testTitleModel, isCompleted);
            } else {
                Map<String, Object> requestData = new ArrayMap<>();
                requestData.put("test_id", testTitleModel.getId());
                requestData.put("user_id", getLoginManager().getUserId());
                String baseUrl = "";

                if (AppUtils.isBharatStudy()) {
                    baseUrl = AppUtils.getAppInfo().getApiUrl();
                    requestData.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    requestData.put("linked_course_id", AppUtils.getAppInfo().getId());
                } else if (AppUtils.isTestPass()) {
                    baseUrl = "https://exam-api.example/";
                    requestData.put("lc_app_api_url", AppUtils.getAppApiUrl());
                    requestData.put("client_api_url", "https://client-api.example/");
                }

                // The request map is built as in fetchTestAttemptWithUrl, and the flavor check
                // again selects the URL-based or the default endpoint.
                if (AppUtils.isBharatStudy() || AppUtils.isTestPass()) {
                    getApi().getTestAttemptByUrl(baseUrl + "Test_Series/test_attempt_with_urls", requestData).enqueue(new Callback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                TestAttemptServerResponseModel serverResponse = response.body();
                                if (serverResponse != null && serverResponse.getTestResultResponseModel() != null) {
                                    // True only when the attempt's completed string is "1".
                                    // Non-success, a missing body or a missing result all fall
                                    // through to the single false call below.
                                    boolean isCompleted = "1".equals(serverResponse.getTestResultResponseModel().getTestAttempt().isCompleted());
                                    ((TestTitleFragment) listener).onAttemptStatus(testTitleModel, isCompleted);
                                    return;
                                }
                            }
                            ((TestTitleFragment) listener).onAttemptStatus(testTitleModel, false);
                        }

                        @Override
                        public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                            ((TestTitleFragment) listener).onAttemptStatus(testTitleModel, false);
                        }
                    });
                } else {
                    getApi().getTestAttempt(requestData).enqueue(new Callback<TestAttemptServerResponseModel>() {
                        @Override
                        public void onResponse(Call<TestAttemptServerResponseModel> call, Response<TestAttemptServerResponseModel> response) {
                            if (response.isSuccessful() && response.code() < 300) {
                                TestAttemptServerResponseModel serverResponse = response.body();
                                if (serverResponse != null && serverResponse.getTestResultResponseModel() != null) {
                                    boolean isCompleted = "1".equals(serverResponse.getTestResultResponseModel().getTestAttempt().isCompleted());
                                    ((TestTitleFragment) listener).onAttemptStatus(testTitleModel, isCompleted);
                                    return;
                                }
                            }
                            ((TestTitleFragment) listener).onAttemptStatus(testTitleModel, false);
                        }

                        @Override
                        public void onFailure(Call<TestAttemptServerResponseModel> call, Throwable t) {
                            ((TestTitleFragment) listener).onAttemptStatus(testTitleModel, false);
                        }
                    });
                }
            }
        }
    }

    /**
     * Looks up one test title by id on every flavor. The default flavor passes the path with an
     * empty base. On success it stores the title as selected and either opens the test directly or
     * asks for its attempt status. The listener must be a TestTitleFragment. Offline shows a
     * literal toast and nothing else.
     */
    public void fetchTestTitleByTitleId(TestTitleListener videoQuizListener, String titleId, boolean reattempt) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // id and userid are sent as strings. The flavor branches add the app API URL plus
            // either the linked course id or the client API URL.
            Map<String, Object> params = new ArrayMap<>();
            params.put("id", titleId);
            params.put("userid", getLoginManager().getUserId());

            String baseUrl = "";
            if (AppUtils.isBharatStudy()) {
                baseUrl = AppUtils.getAppInfo().getApiUrl();
                params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                params.put("linked_course_id", AppUtils.getAppInfo().getId());
            } else if (AppUtils.isTestPass()) {
                baseUrl = "https://exam-api.example/";
                params.put("lc_app_api_url", AppUtils.getAppApiUrl());
                params.put("client_api_url", "https://client-api.example/");
            }

            getApi().getTestTitleById(baseUrl + "get/test_title_by_id", params).enqueue(new Callback<TestTitleByIdResponseModel>() {
                @Override
                public void onResponse(Call<TestTitleByIdResponseModel> call, Response<TestTitleByIdResponseModel> response) {
                    if (response.isSuccessful()) {
                        TestTitleByIdResponseModel res = response.body();
                        if (res != null) {
                            res.toString();
                            AppLogger.log();
                            TestTitleModel testTitleModel = res.getTestTitleModel();
                            // The cast requires a TestTitleFragment. Its own testSeriesViewModel
                            // field is used for the follow-up calls instead of this instance.
                            TestTitleFragment fragment = (TestTitleFragment) videoQuizListener;
                            // The title is saved as selected before either follow-up, so openTest
                            // and the attempt check both find it in preferences.
                            fragment.testSeriesViewModel.setSelectedTestTitle(testTitleModel);
                            // With openDirectly set the test opens at once and no attempt check is
                            // made. Otherwise the attempt status decides what the fragment does
                            // next.
                            if (fragment.openDirectly) {
                                fragment.openTest();
                                return;
                            }
                            fragment.testSeriesViewModel.fetchTestTitleAttemptWithUrl(fragment, testTitleModel);
                            return;
                        }
                    }
                    // Reached for an unsuccessful status and also for a successful response with a
                    // null body; in the second case a 2xx code is passed to handleError.
                    handleError(videoQuizListener, response.code());
                }

                @Override
                public void onFailure(Call<TestTitleByIdResponseModel> call, Throwable t) {
                    Objects.toString(t);
                    AppLogger.log();
                    // A transport failure shows a fixed English message instead of a string
                    // resource and does not notify the listener.
                    Toast.makeText(TestSeriesViewModel.this.getApplication(), "Failed to fetch test", Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(getApplication(), "Please check your connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads every test title attached to a course (start -1), with the tile flag from the tiles
     * preferences, and caches only TEST_TITLE_LIST. Unlike the other title fetches, an empty or
     * missing PDF or subjective list reaches the listener as null, so setTestTitle has to accept
     * null here.
     */
    public void fetchTestTitleNew(TestController testTitleFragmentListener, int courseId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isBharatStudy()) {
                // The user id must parse as an int. The study-pass route adds its base URL and
                // otherwise sends the same values as the default route.
                getApi().getTestTitlesByCourseUrl(AppUtils.getAppInfo().getApiUrl() + "get/test_titlebycourseidv2", -1, courseId, Integer.parseInt(getLoginManager().getUserId()), AppUtils.isTileEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestTitleResponseModel testTitleResponseModel = response.body();
                            if (testTitleResponseModel != null) {
                                testTitleResponseModel.getTestTitleModelList().size();
                                AppLogger.log();
                                if (testTitleResponseModel.getTestPdfModelList() != null) {
                                    testTitleResponseModel.getTestPdfModelList().size();
                                }
                                AppLogger.log();
                                // Each title is turned into a string before an empty log call;
                                // this loop leaves the data unchanged.
                                for (TestTitleModel model : testTitleResponseModel.getTestTitleModelList()) {
                                    model.toString();
                                    AppLogger.log();
                                }
                                getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(testTitleResponseModel.getTestTitleModelList())).apply();

                                if (testTitleFragmentListener != null) {
                                    // Passes null for empty extra lists. fetchTestTitle and
                                    // fetchQuizTestTitles pass empty lists in the same situation.
                                    testTitleFragmentListener.setTestTitle(testTitleResponseModel.getTestTitleModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestPdfModelList()) ? null : testTitleResponseModel.getTestPdfModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestSubjectiveList()) ? null : testTitleResponseModel.getTestSubjectiveList());
                                }
                            }
                        } else {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                getApi().getTestTitlesByCourse(-1, courseId, Integer.parseInt(getLoginManager().getUserId()), AppUtils.isTileEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestTitleResponseModel>() {
                    @Override
                    public void onResponse(Call<TestTitleResponseModel> call, Response<TestTitleResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            TestTitleResponseModel testTitleResponseModel = response.body();
                            if (testTitleResponseModel != null) {
                                testTitleResponseModel.getTestTitleModelList().size();
                                AppLogger.log();
                                if (testTitleResponseModel.getTestPdfModelList() != null) {
                                    testTitleResponseModel.getTestPdfModelList().size();
                                }
                                AppLogger.log();
                                for (TestTitleModel model : testTitleResponseModel.getTestTitleModelList()) {
                                    model.toString();
                                    AppLogger.log();
                                }
                                getSharedPreferences().edit().putString("TEST_TITLE_LIST", new Gson().toJson(testTitleResponseModel.getTestTitleModelList())).apply();

                                if (testTitleFragmentListener != null) {
                                    testTitleFragmentListener.setTestTitle(testTitleResponseModel.getTestTitleModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestPdfModelList()) ? null : testTitleResponseModel.getTestPdfModelList(), AppUtils.isNullOrEmpty(testTitleResponseModel.getTestSubjectiveList()) ? null : testTitleResponseModel.getTestSubjectiveList());
                                }
                            }
                        } else {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestTitleResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }

        } else {
            AppLogger.log();
            if (testTitleFragmentListener != null) {
                testTitleFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Reads the cached paid list written by fetchAllTestSeries. A missing key gives null to Gson,
     * which returns null, and that becomes an empty list, so callers never get null.
     */
    public List<TestSeriesModel> getAllTestSeries() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> modelList = new Gson().fromJson(getSharedPreferences().getString("TEST_SERIES_LIST", null), type);
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        return modelList;
    }

    /**
     * Same pattern for the quiz cache. Both null and an empty parsed list come back as a fresh
     * empty list.
     */
    public List<QuizTestSeriesDataModel> getCachedQuizTestSeries() {
        Type type = new TypeToken<List<QuizTestSeriesDataModel>>() {
        }.getType();
        List<QuizTestSeriesDataModel> modelList = new Gson().fromJson(getSharedPreferences().getString("QUIZ_TEST_SERIES", null), type);
        return AppUtils.isNullOrEmpty(modelList) ? new ArrayList<QuizTestSeriesDataModel>() : modelList;
    }

    /**
     * No fallback: with TEST_SERIES_CATEGORIES absent the result is null, and callers must check
     * for it.
     */
    public List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> getCachedTestSeriesCategories() {
        return (List<TestSeriesCategoriesResponse.TestSeriesCategoriesData>) new Gson().fromJson(getSharedPreferences().getString("TEST_SERIES_CATEGORIES", null), new TypeToken<List<TestSeriesCategoriesResponse.TestSeriesCategoriesData>>() {
        }.getType());
    }

    /**
     * Returns the stored discount, or null when DISCOUNT_MODEL was never written.
     * createRazorPayApi relies on that null to send an empty coupon code.
     */
    @Override
    public DiscountModel getDiscount() {
        type = new TypeToken<DiscountModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("DISCOUNT_MODEL", null), type);
    }

    /**
     * Reads the free-series cache under PREVIOUS_YEAR_TEST_LIST and never returns null.
     */
    public List<TestSeriesModel> getFreeTestSeries() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> modelList = new Gson().fromJson(getSharedPreferences().getString("PREVIOUS_YEAR_TEST_LIST", null), type);
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        return modelList;
    }

    /**
     * False until setHideSolution has stored a value.
     */
    public boolean getHideSolution() {
        return getSharedPreferences().getBoolean("HIDE_TEST_SOLUTION", false);
    }

    /**
     * Reads LIVE_TEST_SERIES_LIST. Only the default route of fetchLiveTestSeries fills it.
     */
    public List<TestSeriesModel> getLiveTestSeries() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> modelList = new Gson().fromJson(getSharedPreferences().getString("LIVE_TEST_SERIES_LIST", null), type);
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        return modelList;
    }

    /**
     * Reads MY_TEST_SERIES_LIST, filled only by the default route of fetchMyTestSeries.
     */
    public List<TestSeriesModel> getMyTestSeries() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> modelList = new Gson().fromJson(getSharedPreferences().getString("MY_TEST_SERIES_LIST", null), type);
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        return modelList;
    }

    /**
     * Returns null when setOfflineTestSeries has never stored a series.
     */
    public TestSeriesModel getOfflineTestSeries() {
        Type type = new TypeToken<TestSeriesModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("OFFLINE_TEST_SERIES", null), type);
    }

    /**
     * Pushes the selected quiz series into the listener. The empty-string default makes Gson
     * return null, which becomes a blank QuizTestSeriesDataModel, so the listener always gets an
     * object.
     */
    public void getSelectedQuizTestSeries(TestController testSeriesFragmentListener) {
        type = new TypeToken<QuizTestSeriesDataModel>() {
        }.getType();
        QuizTestSeriesDataModel dataModel = new Gson().fromJson(getSharedPreferences().getString("SELECTED_QUIZ_TEST_SERIES", ""), type);
        if (dataModel == null) {
            dataModel = new QuizTestSeriesDataModel();
        }
        testSeriesFragmentListener.setView(dataModel);
    }

    /**
     * Returns the PDF saved by setSelectedTestPdfModel, or null when none was saved.
     */
    public TestPdfModel getSelectedTestPdfModel() {
        Type type = new TypeToken<TestPdfModel>() {
        }.getType();
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_PDF", null), type);
    }

    /**
     * Never null: an absent selection yields a blank TestSeriesModel. setSelectedCourseTestSeries
     * writes a CourseTestSeriesDataModel to this same key, and Gson maps back only the fields the
     * two types share by name.
     */
    public TestSeriesModel getSelectedTestSeries() {
        type = new TypeToken<TestSeriesModel>() {
        }.getType();
        TestSeriesModel model = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_SERIES", ""), type);
        if (model == null) {
            model = new TestSeriesModel();
        }
        return model;
    }

    /**
     * Prefers the stored shortened list. When it is absent, the list is built from the full
     * TEST_PAPER_LIST through shortenTestPaperList, which also saves it, so the next call reads
     * the stored copy. An empty result is returned as an empty list.
     */
    public ArrayList<TestPaperModel> getShortenTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList<TestPaperModel> paperModelArrayList = new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST_SHORTENED", null), type);
        if (paperModelArrayList == null) {
            paperModelArrayList = getTestPaperList() != null ? shortenTestPaperList(getTestPaperList()) : null;
            if (paperModelArrayList == null) {
                paperModelArrayList = new ArrayList<>();
            }
        }
        return paperModelArrayList;
    }

    /**
     * Local only, with no request: it sets test mode 3 on the listener and selects the title.
     */
    public void getTestAttempt(TestController testTitleFragmentListener, TestTitleModel testTitleModel) {
        testTitleFragmentListener.setTestMode(3);
        testTitleFragmentListener.selectTestTitle(testTitleModel);
    }

    /**
     * Returns the first shortened paper whose id equals the title's id, or null.
     * isTestAttemptPresent runs the same scan, so calling both parses the list twice.
     */
    public TestPaperModel getTestAttemptPresent(TestTitleModel testTitleModel) {
        for (TestPaperModel testPaperModel : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return testPaperModel;
            }
        }
        return null;
    }

    /**
     * Checks with the server whether the user may attempt a test again. A good response, or a
     * transport failure, goes to testAttemptCountSuccess. An error status is passed to
     * handleErrorTestAttempt, then shows a toast for a reattempt, or calls testAttemptCountFailure
     * for a first attempt. Offline does nothing.
     */
    public void getTestAttemptsCount(TestController testTitleFragmentListener, TestTitleModel testTitleModel, boolean isReattempt) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (!AppUtils.isBharatStudy() && !AppUtils.isTestPass()) {
                // The title id must parse as an int; the user id goes out as a string.
                getApi().getAttemptsCount(Integer.parseInt(testTitleModel.getId()), getLoginManager().getUserId()).enqueue(new Callback<AttemptTestModel>() {
                    @Override
                    public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                        AppLogger.log(response.code());
                        // Success needs a 2xx status and a non-null body. The body's contents are
                        // not examined.
                        if (response.isSuccessful() && response.body() != null) {
                            testTitleFragmentListener.testAttemptCountSuccess(testTitleModel, isReattempt);
                        } else {
                            handleErrorTestAttempt(testTitleFragmentListener, response.code());
                            if (isReattempt) {
                                ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018621, getApplication(), Toast.LENGTH_SHORT);
                            } else {
                                testTitleFragmentListener.testAttemptCountFailure(testTitleModel);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                        // A transport failure is routed to the success callback, the same as a
                        // good response, so the listener proceeds without a server answer.
                        testTitleFragmentListener.testAttemptCountSuccess(testTitleModel, isReattempt);
                    }
                });
            } else {
                String baseUrl = "";
                Map<String, Object> requestParams = new HashMap<>();

                // Both non-default flavors send test_id as an int and user_id as a string;
                // test-pass adds the fixed client API URL.
                if (AppUtils.isBharatStudy()) {
                    baseUrl = AppUtils.getAppInfo().getApiUrl();
                    requestParams.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    requestParams.put("user_id", getLoginManager().getUserId());
                } else if (AppUtils.isTestPass()) {
                    baseUrl = "https://exam-api.example/";
                    requestParams.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    requestParams.put("user_id", getLoginManager().getUserId());
                    requestParams.put("client_api_url", "https://client-api.example/");
                }

                getApi().checkTestAttemptsByUrl(baseUrl + "Test_Series/check_test_attempts", requestParams).enqueue(new Callback<AttemptTestModel>() {
                    @Override
                    public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                        AppLogger.log(response.code());
                        if (response.isSuccessful() && response.body() != null) {
                            testTitleFragmentListener.testAttemptCountSuccess(testTitleModel, isReattempt);
                        } else {
                            handleErrorTestAttempt(testTitleFragmentListener, response.code());
                            if (isReattempt) {
                                ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018621, getApplication(), Toast.LENGTH_SHORT);
                            } else {
                                testTitleFragmentListener.testAttemptCountFailure(testTitleModel);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                        testTitleFragmentListener.testAttemptCountSuccess(testTitleModel, isReattempt);
                    }
                });
            }
        }
    }

    /**
     * Defaults to 1 when setTestMode has never run. reattemptTest sets 1 on the listener, and
     * getTestAttempt sets 3.
     */
    public int getTestMode() {
        return getSharedPreferences().getInt("SHOW_RESULT", 1);
    }

    /**
     * Returns the PDFs from the last TEST_TITLE_RESPONSE. A missing key parses from "" to null and
     * gives an empty list, as does a stored response without PDFs.
     */
    public List<TestPdfModel> getTestPDF() {
        type = new TypeToken<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel model = new Gson().fromJson(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), type);
        if (model != null) {
            List<TestPdfModel> testPdfModels = AppUtils.isNullOrEmpty(model.getTestPdfModelList()) ? new ArrayList<>() : model.getTestPdfModelList();
            return testPdfModels;
        }
        return new ArrayList<>();
    }

    /**
     * Full saved papers including sections, as written by saveTestPaper. It is never null.
     */
    public ArrayList<TestPaperModel> getTestPaperList() {
        type = new TypeToken<ArrayList<TestPaperModel>>() {
        }.getType();
        ArrayList<TestPaperModel> paperModelArrayList = new Gson().fromJson(getSharedPreferences().getString("TEST_PAPER_LIST", null), type);
        if (paperModelArrayList == null) {
            paperModelArrayList = new ArrayList<>();
        }
        return paperModelArrayList;
    }

    /**
     * Test-pass listing for one exam and category. A non-empty cache keyed by exam id only is
     * shown first, and a network call then always follows. The listener may therefore get
     * setTestSeriesByExamId twice, cached then fresh. The same price filter applies, and a
     * non-numeric price skips that item.
     */
    public void getTestSeriesByExamId(TestSeriesExamListener listener, String examId, String categoryId) {
        if (isOnline()) {
            // The cache key holds only the exam id. Two categories under one exam share and
            // overwrite the same cached list.
            if (listener != null && !AppUtils.isNullOrEmpty(getSharedPreferences().getString("TEST_PASS_TEST_SERIES_BY_ID_" + examId, ""))) {
                listener.setTestSeriesByExamId(new Gson().fromJson(getSharedPreferences().getString("TEST_PASS_TEST_SERIES_BY_ID_" + examId, ""), new TypeToken<ArrayList<TestSeriesModel>>() {
                }.getType()));
            }
            // Always fetched with start "-1" from a fixed exam API URL and a fixed client API URL,
            // whether or not the cache was shown.
            getApi().getTestSeriesByExamId("https://exam-api.example/get/test_series", "https://client-api.example/", "-1", examId, categoryId).enqueue(new Callback<TestSeriesResponseModel>() {
                @Override
                public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        TestSeriesResponseModel testSeriesResponseModel = response.body();
                        if (testSeriesResponseModel != null) {
                            List<TestSeriesModel> filteredData = new ArrayList<>();
                            for (TestSeriesModel model : testSeriesResponseModel.getData()) {
                                try {
                                    if (Integer.parseInt(model.getPrice()) > 0 || Integer.parseInt(model.getPrice()) == -3) {
                                        filteredData.add(model);
                                    }
                                } catch (Exception e) {
                                    e.toString();
                                    AppLogger.log();
                                }
                            }
                            // Writes the filtered list to the per-exam key before the listener is
                            // called. An empty result is also stored, as "[]".
                            getSharedPreferences().edit().putString("TEST_PASS_TEST_SERIES_BY_ID_" + examId, new Gson().toJson(filteredData)).apply();
                            if (listener != null) {
                                listener.setTestSeriesByExamId(filteredData);
                            }
                        }
                    } else {
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                    t.toString();
                    AppLogger.log();
                    ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Same listing and price filter, but against a fixed client endpoint and without any cache.
     * The parameters are in (categoryId, examId) order, the reverse of getTestSeriesByExamId.
     */
    public void getTestSeriesByExamIdWithCategory(TestSeriesExamListener listener, String categoryId, String examId) {
        if (isOnline()) {
            getApi().getTestSeriesByExamIdWithCategory("https://client-api.example/get/test_series", "-1", categoryId, examId).enqueue(new Callback<TestSeriesResponseModel>() {
                @Override
                public void onResponse(Call<TestSeriesResponseModel> call, Response<TestSeriesResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        TestSeriesResponseModel testSeriesResponseModel = response.body();
                        if (testSeriesResponseModel != null) {
                            List<TestSeriesModel> filteredData = new ArrayList<>();
                            for (TestSeriesModel model : testSeriesResponseModel.getData()) {
                                try {
                                    if (Integer.parseInt(model.getPrice()) > 0 || Integer.parseInt(model.getPrice()) == -3) {
                                        filteredData.add(model);
                                    }
                                } catch (Exception e) {
                                    e.toString();
                                    AppLogger.log();
                                }
                            }
                            if (listener != null) {
                                // Unlike the exam-only variant, there is no cached first delivery;
                                // the listener is called once per successful response.
                                listener.setTestSeriesByExamId(filteredData);
                            }
                        }
                    } else {
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TestSeriesResponseModel> call, Throwable t) {
                    t.toString();
                    AppLogger.log();
                    ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Loads exam categories from a fixed exam endpoint, caches them under TEST_SERIES_CATEGORIES
     * for getCachedTestSeriesCategories, and passes them on. The listener is called without a null
     * check.
     */
    public void getTestSeriesCategories(TestSeriesExamListener listener) {
        if (isOnline()) {
            getApi().getTestSeriesCategories("https://exam-api.example/get/get_testseries_exams", "https://client-api.example/").enqueue(new Callback<TestSeriesCategoriesResponse>() {
                @Override
                public void onResponse(Call<TestSeriesCategoriesResponse> call, Response<TestSeriesCategoriesResponse> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        TestSeriesCategoriesResponse testSeriesCategoriesResponse = response.body();
                        if (testSeriesCategoriesResponse != null) {
                            AppLogger.log(testSeriesCategoriesResponse.getData().size());
                            // Cached before delivery, so the cached and delivered lists are the
                            // same data.
                            getSharedPreferences().edit().putString("TEST_SERIES_CATEGORIES", new Gson().toJson(testSeriesCategoriesResponse.getData())).apply();
                            listener.setTestSeriesCategories(testSeriesCategoriesResponse.getData());
                        }
                    } else {
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TestSeriesCategoriesResponse> call, Throwable t) {
                    t.toString();
                    AppLogger.log();
                    ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            AppLogger.log();
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Same category load from a fixed client endpoint, without caching. TEST_SERIES_CATEGORIES
     * keeps whatever getTestSeriesCategories last wrote.
     */
    public void getTestSeriesCategoriesForTest(TestSeriesExamListener listener) {
        if (isOnline()) {
            getApi().getTestSeriesCategoriesForTest("https://client-api.example/get/get_testseries_exams").enqueue(new Callback<TestSeriesCategoriesResponse>() {
                @Override
                public void onResponse(Call<TestSeriesCategoriesResponse> call, Response<TestSeriesCategoriesResponse> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        TestSeriesCategoriesResponse testSeriesCategoriesResponse = response.body();
                        if (testSeriesCategoriesResponse != null) {
                            AppLogger.log(testSeriesCategoriesResponse.getData().size());
                            listener.setTestSeriesCategories(testSeriesCategoriesResponse.getData());
                        }
                    } else {
                        handleErrorAuth(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<TestSeriesCategoriesResponse> call, Throwable t) {
                    t.toString();
                    AppLogger.log();
                    ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                }
            });
        } else {
            AppLogger.log();
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Reads subjects cached by fetchTestSeriesSubject. The empty-string default parses to null and
     * gives an empty list.
     */
    public List<TestSeriesSubjectDataModel> getTestSeriesSubject() {
        type = new TypeToken<List<TestSeriesSubjectDataModel>>() {
        }.getType();
        List<TestSeriesSubjectDataModel> list = new Gson().fromJson(getSharedPreferences().getString("TEST_SERIES_SUBJECT", ""), type);
        return list == null ? new ArrayList<TestSeriesSubjectDataModel>() : list;
    }

    /**
     * Subjective items from the last TEST_TITLE_RESPONSE, or an empty list when the response or
     * the list is missing.
     */
    public List<TestSubjectiveModel> getTestSubjective() {
        type = new TypeToken<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel model = new Gson().fromJson(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), type);
        if (model != null) {
            return AppUtils.isNullOrEmpty(model.getTestSubjectiveList()) ? new ArrayList<TestSubjectiveModel>() : model.getTestSubjectiveList();
        }
        return new ArrayList<>();
    }

    /**
     * Subjective attempts saved by addToAttemptList; never null.
     */
    public List<TestSubjectiveAttemptModel> getTestSubjectiveAttemptList() {
        type = new TypeToken<List<TestSubjectiveAttemptModel>>() {
        }.getType();
        List<TestSubjectiveAttemptModel> modelList = new Gson().fromJson(getSharedPreferences().getString("TEST_SUBJECTIVE_MODEL_ATTEMPT_LIST", null), type);
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        return modelList;
    }

    /**
     * First saved attempt whose id equals the subjective item's id, or null when there is none.
     */
    public TestSubjectiveAttemptModel getTestSubjectiveAttemptPresent(TestSubjectiveModel testSubjectiveModel) {
        for (TestSubjectiveAttemptModel testPaperModel : getTestSubjectiveAttemptList()) {
            if (testSubjectiveModel.getId().equals(testPaperModel.getId())) {
                return testPaperModel;
            }
        }
        return null;
    }

    /**
     * Same lookup as getTestAttemptPresent, keyed by a TestPaperModel instead of a title.
     */
    public TestPaperModel getTestTitleAttemptPresent(TestPaperModel testPaperModel) {
        for (TestPaperModel savedPaperModel : getShortenTestPaperList()) {
            if (testPaperModel.getId().equals(savedPaperModel.getId())) {
                return savedPaperModel;
            }
        }
        return null;
    }

    /**
     * Same attempt-count check as getTestAttemptsCount, for a TestPaperModel. Results go through
     * TestTitleFragment casts, so the listener must be a TestTitleFragment. As there, a transport
     * failure counts as success, and offline does nothing.
     */
    public void getTestTitleAttemptsCount(TestTitleListener testTitleFragmentListener, TestPaperModel testTitleModel, boolean isReattempt) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (!AppUtils.isBharatStudy() && !AppUtils.isTestPass()) {
                getApi().getAttemptsCount(Integer.parseInt(testTitleModel.getId()), getLoginManager().getUserId()).enqueue(new Callback<AttemptTestModel>() {
                    @Override
                    public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                        AppLogger.log(response.code());
                        // Success requires a 2xx status and a non-null body; the body contents are
                        // not examined.
                        if (response.isSuccessful() && response.body() != null) {
                            ((TestTitleFragment) testTitleFragmentListener).onAttemptCountSuccess(testTitleModel, isReattempt);
                        } else {
                            handleErrorTestAttempt(testTitleFragmentListener, response.code());
                            // For a reattempt the failure shows only a toast; otherwise
                            // onAttemptCountFailure is called on the fragment.
                            if (isReattempt) {
                                ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018621, getApplication(), Toast.LENGTH_SHORT);
                            } else {
                                ((TestTitleFragment) testTitleFragmentListener).onAttemptCountFailure(testTitleModel);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                        ((TestTitleFragment) testTitleFragmentListener).onAttemptCountSuccess(testTitleModel, isReattempt);
                    }
                });
            } else {
                String baseUrl = "";
                Map<String, Object> params = new HashMap<>();
                if (AppUtils.isBharatStudy()) {
                    baseUrl = AppUtils.getAppInfo().getApiUrl();
                    params.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    params.put("user_id", getLoginManager().getUserId());
                } else if (AppUtils.isTestPass()) {
                    baseUrl = "https://exam-api.example/";
                    params.put("test_id", Integer.parseInt(testTitleModel.getId()));
                    params.put("user_id", getLoginManager().getUserId());
                    params.put("client_api_url", "https://client-api.example/");
                }

                getApi().checkTestAttemptsByUrl(baseUrl + "Test_Series/check_test_attempts", params).enqueue(new Callback<AttemptTestModel>() {
                    @Override
                    public void onResponse(Call<AttemptTestModel> call, Response<AttemptTestModel> response) {
                        AppLogger.log(response.code());
                        if (response.isSuccessful() && response.body() != null) {
                            ((TestTitleFragment) testTitleFragmentListener).onAttemptCountSuccess(testTitleModel, isReattempt);
                        } else {
                            handleErrorTestAttempt(testTitleFragmentListener, response.code());
                            if (isReattempt) {
                                ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018621, getApplication(), Toast.LENGTH_SHORT);
                            } else {
                                ((TestTitleFragment) testTitleFragmentListener).onAttemptCountFailure(testTitleModel);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AttemptTestModel> call, Throwable t) {
                        ((TestTitleFragment) testTitleFragmentListener).onAttemptCountSuccess(testTitleModel, isReattempt);
                    }
                });
            }
        }
    }

    /**
     * Titles from the last stored TEST_TITLE_RESPONSE, which may have been written by
     * fetchTestTitle, fetchQuizTestTitles or fetchLiveTestTitle. A missing key gives an empty
     * list.
     */
    public List<TestTitleModel> getTestTitles() {
        type = new TypeToken<TestTitleResponseModel>() {
        }.getType();
        TestTitleResponseModel model = new Gson().fromJson(getSharedPreferences().getString("TEST_TITLE_RESPONSE", ""), type);
        if (model != null) {
            List<TestTitleModel> testTitleList = AppUtils.isNullOrEmpty(model.getTestTitleModelList()) ? new ArrayList<>() : model.getTestTitleModelList();
            return testTitleList;
        }
        return new ArrayList<>();
    }

    /**
     * Checks only that LIVE_TEST_SERIES_LIST parses to a non-empty list. The version stamp is
     * ignored, so an old list still counts.
     */
    public boolean isLiveTestSeriesPresent() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> modelList = new Gson().fromJson(getSharedPreferences().getString("LIVE_TEST_SERIES_LIST", null), type);
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        return modelList.size() > 0;
    }

    /**
     * False until setMyTestSeries stores a value.
     */
    public boolean isMyTestSeries() {
        return getSharedPreferences().getBoolean("IS_MY_TEST_SERIES", false);
    }

    /**
     * True when MY_TEST_SERIES_LIST parses to at least one series, regardless of version.
     */
    public boolean isMyTestSeriesPresent() {
        type = new TypeToken<List<TestSeriesModel>>() {
        }.getType();
        List<TestSeriesModel> modelList = new Gson().fromJson(getSharedPreferences().getString("MY_TEST_SERIES_LIST", null), type);
        if (modelList == null) {
            modelList = new ArrayList<>();
        }
        return modelList.size() > 0;
    }

    /**
     * Matches by title id against the shortened papers. Reading them may create and store the
     * shortened list on first use.
     */
    public boolean isTestAttemptPresent(TestTitleModel testTitleModel) {
        for (TestPaperModel testPaperModel : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id match against saved subjective attempts; an empty store gives false.
     */
    public boolean isTestSubjectivePresent(TestSubjectiveModel testSubjectiveModel) {
        for (TestSubjectiveAttemptModel testSubjectiveAttemptModel : getTestSubjectiveAttemptList()) {
            if (testSubjectiveModel.getId().equals(testSubjectiveAttemptModel.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same id scan as isTestAttemptPresent, keyed by a TestPaperModel.
     */
    public boolean isTestTitleAttemptPresent(TestPaperModel testTitleModel) {
        for (TestPaperModel testPaperModel : getShortenTestPaperList()) {
            if (testTitleModel.getId().equals(testPaperModel.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends the offline-test registration form as a flat map. Only an exact 200 counts as success,
     * so a 201 goes to handleError. A transport failure passes 500 and being offline passes 1001,
     * so every failure path uses handleError.
     */
    public void postOfflineTestData(OfflineTestFormModel offlineTestFormModel, OfflineFormListener offlineFormListener) {
        if (isOnline()) {
            // An androidx ArrayMap with an initial capacity of 0 grows as the fields below are
            // added.
            androidx.collection.ArrayMap requestParams = new androidx.collection.ArrayMap(0);
            requestParams.put("test_series_id", offlineTestFormModel.getTestSeriesID());
            requestParams.put("name", offlineTestFormModel.getFullName());
            requestParams.put("phone", offlineTestFormModel.getMobile());
            requestParams.put("email", offlineTestFormModel.getEmail());
            requestParams.put("father_name", offlineTestFormModel.getCareOf());
            requestParams.put("dob", offlineTestFormModel.getDob());
            requestParams.put("exam", offlineTestFormModel.getSelectedExam());
            requestParams.put("language_1", offlineTestFormModel.getLanguage1());
            requestParams.put("language_2", offlineTestFormModel.getLanguage2());
            requestParams.put("exam_center_city", offlineTestFormModel.getExamCenterCity());
            requestParams.put("city", offlineTestFormModel.getDistrict());
            requestParams.put("address", offlineTestFormModel.getAddress());
            requestParams.put("tahsil", offlineTestFormModel.getTehsil());
            // The enrolled answer becomes "1" only for "yes" in any letter case, such as "Yes" or
            // "YES"; every other value, including "y", becomes "0".
            requestParams.put("enrolled_in_course", offlineTestFormModel.getEnrolled().equalsIgnoreCase("yes") ? "1" : "0");
            requestParams.put("reason", offlineTestFormModel.getSelectedOption());

            getApi().postOfflineTestForm(requestParams).enqueue(new Callback<GenericModel>() {
                @Override
                public void onResponse(Call<GenericModel> call, Response<GenericModel> response) {
                    if (response.isSuccessful() && response.code() == 200) {
                        offlineFormListener.postedSuccessfully();
                    } else {
                        handleError(offlineFormListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<GenericModel> call, Throwable t) {
                    handleError(offlineFormListener, 500);
                }
            });
        } else {
            handleError(offlineFormListener, 1001);
        }
    }

    /**
     * Asks the server to reset a test attempt. Any status below 400, including a redirect code,
     * puts the listener in test mode 1 and selects the title. A status of 400 or above goes to
     * handleErrorAuth. A transport failure only toasts, and offline does nothing, although the
     * request model is built first.
     */
    public void reattemptTest(TestTitleModel testTitleModel, TestController testTitleFragmentListener) {
        // The model carries the title id and user id as given; the id is not parsed on the
        // study-pass or default path.
        ReattemptTestModel reattemptTestModel = new ReattemptTestModel(testTitleModel.getId(), getLoginManager().getUserId());

        Map<String, Object> params = new HashMap<>();
        String baseUrl = "";

        if (AppUtils.isBharatStudy()) {
            baseUrl = AppUtils.getAppInfo().getApiUrl();
        } else if (AppUtils.isTestPass()) {
            // For test-pass the title id must parse as an int, and the request body gains the
            // fixed client API URL.
            params.put("test_id", Integer.parseInt(testTitleModel.getId()));
            reattemptTestModel.setClientApiUrl("https://client-api.example/");
            baseUrl = "https://exam-api.example/";
        }

        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (!AppUtils.isBharatStudy() && !AppUtils.isTestPass()) {
                getApi().reattemptTest(reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        AppLogger.log();
                        // Only codes of 400 or above are treated as errors. A 2xx with an empty
                        // body still counts as a reset.
                        if (response.code() >= 400) {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        } else {
                            testTitleFragmentListener.setTestMode(1);
                            testTitleFragmentListener.selectTestTitle(testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                // Both non-default flavors post the same model to their own base plus the
                // reattempt path.
                getApi().reattemptTestByUrl(baseUrl + "Test_Series/reattempt_test", reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        AppLogger.log();
                        if (response.code() >= 400) {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        } else {
                            testTitleFragmentListener.setTestMode(1);
                            testTitleFragmentListener.selectTestTitle(testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        }
    }

    /**
     * Same reattempt flow as reattemptTest, for a TestPaperModel. On success the listener, cast to
     * TestTitleFragment, is put in mode 1 and the paper is selected with selectTestPaper.
     */
    public void reattemptTestTitleAttempt(TestPaperModel testTitleModel, TestTitleListener testTitleFragmentListener) {
        ReattemptTestModel reattemptTestModel = new ReattemptTestModel(testTitleModel.getId(), getLoginManager().getUserId());

        Map<String, Object> params = new HashMap<>();
        String baseUrl = "";

        if (AppUtils.isBharatStudy()) {
            baseUrl = AppUtils.getAppInfo().getApiUrl();
        } else if (AppUtils.isTestPass()) {
            params.put("test_id", Integer.parseInt(testTitleModel.getId()));
            reattemptTestModel.setClientApiUrl("https://client-api.example/");
            baseUrl = "https://exam-api.example/";
        }

        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (!AppUtils.isBharatStudy() && !AppUtils.isTestPass()) {
                getApi().reattemptTest(reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        AppLogger.log();
                        // Codes of 400 or above go to handleErrorAuth; anything lower is treated
                        // as a successful reset.
                        if (response.code() >= 400) {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        } else {
                            ((TestTitleFragment) testTitleFragmentListener).setTestMode(1);
                            ((TestTitleFragment) testTitleFragmentListener).selectTestPaper(testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                getApi().reattemptTestByUrl(baseUrl + "Test_Series/reattempt_test", reattemptTestModel).enqueue(new Callback<StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                        AppLogger.log();
                        if (response.code() >= 400) {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        } else {
                            ((TestTitleFragment) testTitleFragmentListener).setTestMode(1);
                            ((TestTitleFragment) testTitleFragmentListener).selectTestPaper(testTitleModel);
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        }
    }

    /**
     * Android treats putString with a null value as remove, so LAST_PURCHASE_MODEL is deleted
     * rather than stored as text.
     */
    public void resetPurchaseModel() {
        getSharedPreferences().edit().putString("LAST_PURCHASE_MODEL", null).apply();
    }

    /**
     * Replaces the stored purchase with the JSON of the given model.
     */
    public void savePurchaseModel(PurchaseModel purchaseModel) {
        getSharedPreferences().edit().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel)).apply();
    }

    /**
     * Records a finished test paper. It is marked completed, any stored paper with the same id is
     * replaced, and it is appended at the end. The full list is saved, and the shortened list is
     * then rebuilt. For example, with [A(5), B(7)] stored, saving a new id-5 paper gives [B(7),
     * A'(5)].
     */
    public void saveTestPaper(TestPaperModel testPaperModel) {
        try {
            // Sets completed on the caller's own object, so the caller's instance also changes.
            testPaperModel.setCompleted(true);
            ArrayList<TestPaperModel> testPaperArrayList = getTestPaperList();
            TestPaperModel deletePaper = null;
            // The loop keeps going after a match, so when ids repeat, the last matching entry is
            // the one removed.
            for (TestPaperModel paper : testPaperArrayList) {
                if (testPaperModel.getId().equals(paper.getId())) {
                    deletePaper = paper;
                }
            }
            if (deletePaper != null) {
                testPaperArrayList.remove(deletePaper);
            }
            testPaperArrayList.add(testPaperModel);
            // The full list is written before shortening. shortenTestPaperList empties each
            // paper's sections in place, so this order is what keeps sections in TEST_PAPER_LIST.
            // It also means the caller's paper ends up without sections.
            getSharedPreferences().edit().putString("TEST_PAPER_LIST", new Gson().toJson(testPaperArrayList)).apply();
            shortenTestPaperList(testPaperArrayList);
        } catch (Exception e) {
            // Any exception, such as a null id, only prints a stack trace. The earlier writes may
            // already have happened.
            e.printStackTrace();
        }
    }

    /**
     * Read back through getHideSolution.
     */
    public void setHideSolution(boolean hideSolution) {
        getSharedPreferences().edit().putBoolean("HIDE_TEST_SOLUTION", hideSolution).apply();
    }

    /**
     * Read back through isMyTestSeries.
     */
    public void setMyTestSeries(boolean isMyTestSeries) {
        getSharedPreferences().edit().putBoolean("IS_MY_TEST_SERIES", isMyTestSeries).apply();
    }

    /**
     * Read back through getOfflineTestSeries.
     */
    public void setOfflineTestSeries(TestSeriesModel courseTestSeriesDataModel) {
        getSharedPreferences().edit().putString("OFFLINE_TEST_SERIES", new Gson().toJson(courseTestSeriesDataModel)).apply();
    }

    /**
     * Shares SELECTED_TEST_SERIES with setSelectedTestSeries, so whichever ran last is what
     * getSelectedTestSeries parses as a TestSeriesModel.
     */
    public void setSelectedCourseTestSeries(CourseTestSeriesDataModel courseTestSeriesDataModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_SERIES", new Gson().toJson(courseTestSeriesDataModel)).apply();
    }

    /**
     * Read back by both getSelectedQuizTestSeries overloads.
     */
    public void setSelectedQuizTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        getSharedPreferences().edit().putString("SELECTED_QUIZ_TEST_SERIES", new Gson().toJson(quizTestSeriesDataModel)).apply();
    }

    /**
     * Read back through getSelectedTestPdfModel.
     */
    public void setSelectedTestPdfModel(TestPdfModel testPdfModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_PDF", new Gson().toJson(testPdfModel)).apply();
    }

    /**
     * Also called by the by-id and slider fetches, which overwrite any selection made by hand.
     */
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_SERIES", new Gson().toJson(testSeriesModel)).apply();
    }

    /**
     * Stored under TEST_SUBJECTIVE_MODEL, a key separate from the attempt list.
     */
    public void setSelectedTestSubjective(TestSubjectiveModel testSubjectiveModel) {
        getSharedPreferences().edit().putString("TEST_SUBJECTIVE_MODEL", new Gson().toJson(testSubjectiveModel)).apply();
    }

    /**
     * Called by fetchTestTitleByTitleId through the fragment's view model before it opens the test
     * or checks the attempt.
     */
    public void setSelectedTestTitle(TestTitleModel testTitleModel) {
        getSharedPreferences().edit().putString("SELECTED_TEST_TITLE", new Gson().toJson(testTitleModel)).apply();
    }

    /**
     * Marks the first saved attempt with a matching id as completed and writes the whole list
     * back. With no match the list is written back unchanged, so a missing attempt is not created
     * here.
     */
    public void setSubjectiveToCompleted(TestSubjectiveModel testSubjectiveModel) {
        List<TestSubjectiveAttemptModel> testSubjectiveAttemptList = getTestSubjectiveAttemptList();
        for (TestSubjectiveAttemptModel testSubjectiveAttemptModel : testSubjectiveAttemptList) {
            if (testSubjectiveAttemptModel.getId().equals(testSubjectiveModel.getId())) {
                testSubjectiveAttemptModel.setCompleted(true);
                break;
            }
        }
        com.tornevo.core.utils.PrefsWriter.putJson(testSubjectiveAttemptList, getSharedPreferences().edit(), "TEST_SUBJECTIVE_MODEL_ATTEMPT_LIST");
    }

    /**
     * Read back through getTestMode, which defaults to 1.
     */
    public void setTestMode(int mode) {
        getSharedPreferences().edit().putInt("SHOW_RESULT", mode).apply();
    }

    /**
     * Empties each paper's section list in place and collects the same objects into a new list,
     * which is saved as TEST_PAPER_LIST_SHORTENED and returned. The input list's papers therefore
     * lose their sections too, which is why saveTestPaper saves the full list first.
     */
    public ArrayList<TestPaperModel> shortenTestPaperList(ArrayList<TestPaperModel> testPaperList) {
        ArrayList<TestPaperModel> shortenedList = new ArrayList<>();
        for (TestPaperModel testPaperModel : testPaperList) {
            testPaperModel.setTestSectionModelArrayList(new ArrayList<>());
            shortenedList.add(testPaperModel);
        }
        getSharedPreferences().edit().putString("TEST_PAPER_LIST_SHORTENED", new Gson().toJson(shortenedList)).apply();
        return shortenedList;
    }

    /**
     * Same read as the no-argument getSelectedTestSeries, but it hands the result to the
     * listener's setView instead of returning it; a blank model is passed when nothing is
     * selected.
     */
    public void getSelectedTestSeries(TestController testTitleFragmentListener) {
        type = new TypeToken<TestSeriesModel>() {
        }.getType();
        TestSeriesModel model = new Gson().fromJson(getSharedPreferences().getString("SELECTED_TEST_SERIES", ""), type);
        if (model == null) {
            model = new TestSeriesModel();
        }
        testTitleFragmentListener.setView(model);
    }

    /**
     * Returning variant of the listener-based getter; never null.
     */
    public QuizTestSeriesDataModel getSelectedQuizTestSeries() {
        type = new TypeToken<QuizTestSeriesDataModel>() {
        }.getType();
        QuizTestSeriesDataModel dataModel = new Gson().fromJson(getSharedPreferences().getString("SELECTED_QUIZ_TEST_SERIES", ""), type);
        if (dataModel == null) {
            dataModel = new QuizTestSeriesDataModel();
        }
        return dataModel;
    }

    /**
     * Lighter overload of fetchTestSeriesById: no dialog, no selection write and no deep-link
     * navigation. It only passes the series to the listener, which may be null.
     */
    public void fetchTestSeriesById(TestController testTitleFragmentListener, int testSeriesId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (AppUtils.isBharatStudy()) {
                getApi().getTestSeriesById(AppUtils.getAppInfo().getApiUrl() + "Test_Series/test_series_by_id", testSeriesId, AppUtils.isTileEnabled(getTilesSharedPreferences()) ? "1" : "0", AppUtils.getAppInfo().getId()).enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (testTitleFragmentListener != null) {
                                // A 2xx response with a null body throws on getTestSeriesModel,
                                // because the body is used without a check.
                                testTitleFragmentListener.setView(response.body().getTestSeriesModel());
                            }
                        } else {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            } else {
                getApi().getTestSeriesByIdNoUrl(testSeriesId, AppUtils.isTileEnabled(getTilesSharedPreferences()) ? "1" : "0").enqueue(new Callback<TestSeriesByIdResponseModel>() {
                    @Override
                    public void onResponse(Call<TestSeriesByIdResponseModel> call, Response<TestSeriesByIdResponseModel> response) {
                        if (response.isSuccessful() && response.code() < 300) {
                            if (testTitleFragmentListener != null) {
                                testTitleFragmentListener.setView(response.body().getTestSeriesModel());
                            }
                        } else {
                            handleErrorAuth(testTitleFragmentListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<TestSeriesByIdResponseModel> call, Throwable t) {
                        t.toString();
                        AppLogger.log();
                        if (testTitleFragmentListener != null) {
                            testTitleFragmentListener.setLayoutForNoConnection();
                        }
                        ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018523, getApplication(), Toast.LENGTH_SHORT);
                    }
                });
            }
        } else {
            AppLogger.log();
            if (testTitleFragmentListener != null) {
                testTitleFragmentListener.setLayoutForNoConnection();
            }
            ActivityUtils.showTestSeriesToast(TestSeriesViewModel.this, 2132018146, getApplication(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Adds a subjective attempt built from the item, replacing any saved attempt with the same id.
     * The replacement goes to the end of the list before it is written back.
     */
    private void addToAttemptList(TestSubjectiveModel testSubjectiveModel) {
        List<TestSubjectiveAttemptModel> list = getTestSubjectiveAttemptList();
        TestSubjectiveAttemptModel testSubjectiveAttemptModel = new TestSubjectiveAttemptModel(testSubjectiveModel);
        for (TestSubjectiveAttemptModel existingAttemptModel : list) {
            if (existingAttemptModel.getId().equals(testSubjectiveAttemptModel.getId())) {
                // Only the first match is removed. The break must directly follow the removal,
                // because continuing the for-each over the changed ArrayList can throw
                // ConcurrentModificationException.
                list.remove(existingAttemptModel);
                break;
            }
        }
        list.add(testSubjectiveAttemptModel);
        com.tornevo.core.utils.PrefsWriter.putJson(list, getSharedPreferences().edit(), "TEST_SUBJECTIVE_MODEL_ATTEMPT_LIST");
    }

    /**
     * Rebuilds the FIREBASE_ALL_TEST_SERIES slug list from a page of test series. Only series
     * whose paid flag is exactly "0" contribute, each as a fixed prefix joined to the series slug.
     */
    private void resetAllTestSeriesSlugs(List<TestSeriesModel> testSeriesModels) {
        // Clear the existing cache
        getSharedPreferences().edit().remove("FIREBASE_ALL_TEST_SERIES").apply();

        // Collect topic slugs of the free test series
        List<String> slugs = new ArrayList<>();
        // Receives the unfiltered page from fetchAllTestSeries, so series the price filter drops
        // still contribute slugs.
        for (TestSeriesModel model : testSeriesModels) {
            // A paid flag such as "00" or null does not count as "0"; a null flag throws on
            // equals.
            if (model.getIsPaid().equals("0")) {
                // This prefix differs from the one fetchMyTestSeries uses, which keeps the two
                // slug sets distinct.
                slugs.add("com.example.academy-np-" + model.getTestSeriesSlug());
            }
        }

        // Save new cache
        getSharedPreferences()
                .edit()
                .putString("FIREBASE_ALL_TEST_SERIES", new Gson().toJson(slugs))
                .apply();
    }
}
