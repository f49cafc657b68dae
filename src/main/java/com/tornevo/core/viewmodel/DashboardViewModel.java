/*
 * Acts as the view model behind the dashboard and sign-in flows. It issues Retrofit calls, caches
 * their results as Gson JSON in SharedPreferences, and reports outcomes to listener interfaces or
 * LiveData. Many network methods share one shape: check connectivity, enqueue, then on success
 * store or forward the body, and on failure pass an HTTP code, 500 for a transport failure or 1001
 * for no connection, to handleError or handleErrorAuth. configuration() pushes per-endpoint server
 * versions into ApiVersionHelper, and the slider, blocked-app and currency fetchers consult it
 * before going to the network. Three Firebase Realtime Database listeners watch app versions, a
 * logout version and the single-device login entry, and stay attached until removeVersionListener
 * or removeUserListeners detach them. The app-settings chain that starts at getTilesJson and runs
 * through the tile and social-link downloads ends by writing a status string into
 * isAppSettingDone.
 */
package com.tornevo.core.viewmodel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import analytics.Analytics;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.UserManager;
import android.provider.Settings;
import android.util.ArrayMap;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.QRScannerActivity;
import com.tornevo.core.model.ApiQuotaModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.AppCategoryPostResponseModel;
import com.tornevo.core.model.AppCategoryResponseModel;
import com.tornevo.core.model.BlockedAppResponse;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.ConfigurationResponseModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CurrencyConversionResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DeletedDisabledDataModel;
import com.tornevo.core.model.DeletedDisabledItemsResponseModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DynamicTilesModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.FirebaseTokenResponce;
import com.tornevo.core.model.FirebaseVersionModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.GeneralResponse;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.InstructorResponseModel;
import com.tornevo.core.model.LikedCoursesData;
import com.tornevo.core.model.NewOrderModel;
import com.tornevo.core.model.OTPSignInResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.SliderResponse;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StudyPassContentResponse;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.StudyPassResponse;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TestimonialsResponseModel;
import com.tornevo.core.model.TilesModel;
import com.tornevo.core.model.TilesResponse;
import com.tornevo.core.model.UpdateNameResponse;
import com.tornevo.core.model.VideoWatchTimeBodyModel;
import com.tornevo.core.model.YoutubeApiModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.common.reflect.TypeToken;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;

import callbacks.VersionCheckCallback;

import helpers.ApiVersionHelper;
import config.AppConfig;

import topics.NestedListBinding;

import listeners.ActivityContext;
import listeners.CategoryCallback;
import listeners.ChangePasswordListener;
import listeners.FeaturedDiscountListener;
import listeners.FileSaveCallback;
import listeners.FirebaseTokenListener;
import listeners.LikeListener;
import listeners.OnSettingsItemListener;
import listeners.OtpListener;
import listeners.PasswordResetListener;
import listeners.ProfileListener;
import listeners.QrListener;
import listeners.SignUpListener;
import listeners.SliderCallback;
import listeners.StackCallback;
import listeners.StudyPassCallback;
import listeners.StudyPassContentCallback;
import listeners.TeacherListener;
import listeners.TestimonialsCallback;

/**
 * Persistent results live in the preference stores returned by getSharedPreferences, getEditor and
 * getTilesSharedPreferences. The fields below hold only the Firebase references and listeners, the
 * retry constants and the LiveData that screens observe.
 */
public class DashboardViewModel extends CustomViewModel {
    /**
     * Shared retry cap for the tile chain: handleRetryOrFailure and fetchTilesDataWithRetry retry
     * only while retryCount is below it. With the value 1, a call at retryCount 0 gets one more
     * attempt and the attempt at retryCount 1 is the last, so each chain makes at most two
     * requests.
     */
    private static final int MAX_RETRY_ATTEMPTS = 1;
    private static final int MAX_RETRY_COUNT = 1;
    /**
     * Delay before the first retry in both tile retry paths. fetchTilesDataWithRetry doubles it
     * for each following attempt (1000 ms, then 2000 ms), but with the cap of one retry only the
     * first 1000 ms wait takes place.
     */
    private static final long INITIAL_BACKOFF_DELAY = 1000L; // 1 second
    private static final long INITIAL_BACKOFF_MS = 1000L;
    /**
     * Progress of the app-settings chain, observed through moveToNextActivity. It starts at "0".
     * The tile code writes "3" only when the dynamic-tiles request (after its retry) or the
     * fallback request fails with no cache present, "4" only when getTilesJson finds neither a
     * cache nor a connection, and "2" on every other exit.
     */
    private final MutableLiveData<String> isAppSettingDone = new MutableLiveData<>("0");
    /**
     * Social-links JSON address taken from the dynamic-tiles reply by updateSocialUrl.
     * getLatestTilesJsonResponse and fetchTilesDataWithRetry read it back through getSocialUrl to
     * decide whether the links must be downloaded again.
     */
    private final MutableLiveData<String> socialUrl = new MutableLiveData<>("");
    /**
     * Kept in fields so removeUserListeners and removeVersionListener can detach the exact
     * listener objects later. Each stays null until its register method (userCheck, versionCheck
     * or logoutCheck) has run.
     */
    private ValueEventListener userLoginListener;
    private ValueEventListener versionListener;
    private ValueEventListener logoutVersionListener;
    /**
     * Built once in the constructor: the userLogins node keyed by user id, the versions node read
     * by versionCheck, and data/logout_version read by logoutCheck.
     */
    private final DatabaseReference databaseReferenceUserLogins;
    private final DatabaseReference databaseReferenceVersions;
    private final DatabaseReference logoutVersionReference;
    public MutableLiveData<Boolean> canGoAhead = new MutableLiveData<>(false);

    /**
     * Resolves the three database references up front, so the register and remove methods always
     * address the same paths.
     */
    public DashboardViewModel(@NonNull Application application) {
        super(application);
        FirebaseDatabase firebaseDatabase = FirebaseDatabase.getInstance();
        this.databaseReferenceUserLogins = firebaseDatabase.getReference().child("userLogins");
        this.databaseReferenceVersions = firebaseDatabase.getReference().child("versions");
        this.logoutVersionReference = firebaseDatabase.getReference().child("data").child("logout_version");
    }

    public MutableLiveData<String> getSocialUrl() {
        return socialUrl;
    }

    /**
     * Reads the flag with a default of true, so a fresh install or a cleared store reports a first
     * launch until setFirstTimeLaunch stores false.
     */
    public boolean isFirstTimeLaunch() {
        return getSharedPreferences().getBoolean("IS_FIRST_TIME_LAUNCH", true);
    }

    /**
     * Uses commit, which writes synchronously, rather than the apply calls used by most writers
     * here.
     */
    public void setFirstTimeLaunch() {
        getEditor().putBoolean("IS_FIRST_TIME_LAUNCH", false);
        getEditor().commit();
    }

    /**
     * Returns null when SELECTED_DISCOUNT_MODEL was never stored, because Gson maps a null string
     * to null; callers must check the result. getBrokerCourseModel below follows the same rule for
     * BROKER_COURSE_MODEL.
     */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_DISCOUNT_MODEL", null), FeaturedDiscountDataModel.class);
    }

    public CourseModel getBrokerCourseModel() {
        return new Gson().fromJson(getSharedPreferences().getString("BROKER_COURSE_MODEL", null), CourseModel.class);
    }

    /**
     * Stores a one-element list holding only this item, so whatever CART_ITEMS held before is
     * replaced rather than extended.
     */
    public void addToCart(DialogPaymentModel dialogPaymentModel) {
        List<DialogPaymentModel> cartItems = new ArrayList<>();
        cartItems.add(dialogPaymentModel);
        getSharedPreferences().edit().putString("CART_ITEMS", new Gson().toJson(cartItems)).apply();
    }

    /**
     * A missing key and an empty stored list both come back as a new empty ArrayList, so callers
     * never receive null.
     */
    public List<DialogPaymentModel> getCartItems() {
        Type type = new TypeToken<List<DialogPaymentModel>>() {}.getType();
        List<DialogPaymentModel> cartItems = new Gson().fromJson(getSharedPreferences().getString("CART_ITEMS", null), type);
        if(!AppUtils.isNullOrEmpty(cartItems)) return cartItems;
        return new ArrayList<>();
    }

    public void updateCart(List<NewOrderModel> cartItems) {
        com.tornevo.core.utils.PrefsWriter.putJson(cartItems, getSharedPreferences().edit(), "CART_ITEMS");
    }

    public void clearCart() {
        getSharedPreferences().edit().remove("CART_ITEMS").apply();
    }

    /**
     * Scratch Type reassigned by callPaymentApi and several cache readers. It only ever holds the
     * Type built most recently and carries no state that one call relies on from another.
     */
    private Type type;
    /**
     * Resends the purchase saved under LAST_PURCHASE_MODEL to savePayment, together with the
     * selected price plan id. It does nothing when offline or when no purchase is stored, so it
     * only sends while a purchase is pending.
     */
    public void callPaymentApi() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            type = new com.google.gson.reflect.TypeToken<PurchaseModel>() {}.getType();
            PurchaseModel purchaseModel = new Gson().fromJson(getSharedPreferences().getString("LAST_PURCHASE_MODEL", null), type);
            if(purchaseModel != null) {
                AppLogger.log();
                // The two "0" arguments are always sent as fixed values. The plan id falls back to
                // "-1" when COURSE_SELECTED_PRICE_PLAN_ID is absent.
                getApi().savePayment(purchaseModel.getUserId(), String.valueOf(purchaseModel.getItemId()), purchaseModel.getTransactionId(), purchaseModel.getItemType(), purchaseModel.getAmount(), "0", "0", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<>() {
                    @Override
                    public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) {
                        AppLogger.log();
                        // Any HTTP reply, even an error status, clears the pending purchase and
                        // resets the plan id to "-1". Only a transport failure in onFailure leaves
                        // LAST_PURCHASE_MODEL in place, so a later call sends it again.
                        getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID","-1");
                        getEditor().putString("LAST_PURCHASE_MODEL", null);
                        getEditor().commit();
                    }

                    @Override
                    public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable throwable) {
                        AppLogger.log();
                    }
                });
            }
        }
    }

    /**
     * Refreshes the home slider into SLIDER_LIST and signals sliderDataUpdated; screens then read
     * the list with getSliderData. showError selects handleError for failed replies, otherwise
     * handleErrorAuth is used and transport failures stay silent. Being offline always reports
     * 1001, whatever showError says.
     */
    public void fetchSliderData(SliderCallback callback, boolean showError) {
        AppLogger.log();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            // Skips the request when ApiVersionHelper says SLIDER_API_VERSION is current and a
            // non-empty list is cached. The server version it compares against is set by
            // configuration(), so that call must have run for a newer slider version to be
            // noticed.
            if(!apiVersionHelper.isUpdateRequired("SLIDER_API_VERSION") && !AppUtils.isNullOrEmpty(getSliderData())) {
                callback.sliderDataUpdated();
                return;
            }
            // The stored user id must parse as an int; a non-numeric value throws
            // NumberFormatException here, before any request is made.
            getApi().getSliders("-1", Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<SliderResponse> call, @NonNull Response<SliderResponse> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            // markFetched runs only for a successful reply with a body, so a
                            // failed refresh leaves the version outdated and the next call tries
                            // again.
                            apiVersionHelper.markFetched("SLIDER_API_VERSION");
                            AppLogger.log(response.body());
                            getEditor().remove("SLIDER_LIST").apply();
                            getEditor().putString("SLIDER_LIST", new Gson().toJson(response.body().getData())).apply();
                            callback.sliderDataUpdated();
                            // An empty list is still saved and announced first, and only then
                            // reported as 404 when showError is set. With showError false an empty
                            // slider is accepted silently.
                            if (response.body().getData().size() == 0 && showError) handleError(callback, 404);
                        }
                    } else {
                        if(showError) handleError(callback, response.code());
                        else handleErrorAuth(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SliderResponse> call, @NonNull Throwable throwable) {
                    // With showError false a transport failure reaches no callback at all.
                    if(showError) handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * A missing key reads as "", which Gson turns into null, so the result is an empty list rather
     * than null.
     */
    public List<SliderModel> getSliderData() {
        type = new com.google.gson.reflect.TypeToken<List<SliderModel>>() {}.getType();
        List<SliderModel> sliderList = new Gson().fromJson(getSharedPreferences().getString("SLIDER_LIST", ""), type);
        return sliderList == null ? new ArrayList<>() : sliderList;
    }

    /**
     * Unlike fetchSliderData, this caches nothing and has no version check: each call goes to the
     * network and hands the list straight to setSliderData.
     */
    public void fetchStudyPassSlider(StudyPassCallback callback, boolean showError) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getStudyPassSliders("-1", Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<SliderResponse> call, @NonNull Response<SliderResponse> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            callback.setSliderData(response.body().getData());
                            if (response.body().getData().size() == 0 && showError) handleError(callback, 404);
                        }
                    } else {
                        if(showError) handleError(callback, response.code());
                        else handleErrorAuth(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<SliderResponse> call, @NonNull Throwable throwable) {
                    if(showError) handleError(callback, 500);
                }
            });
        } else handleError(callback, 1001);
    }

    /**
     * Sends the configuration body from AppConfig and only logs the reply. No listener hears the
     * result, and an offline call does nothing.
     */
    public void postConfiguration(){
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().postConfiguration(AppConfig.getConfigurationBody()).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                    if (response.isSuccessful()) {
                        AppLogger.log(response.body().toString());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable throwable) {
                    AppLogger.log();
                }
            });
        }
    }

    /**
     * Loads the server configuration, stores it as CONFIGURATION_MODEL and in
     * AppConfig.configurationModel, and seeds ApiVersionHelper with one server version per cached
     * endpoint. Offline calls and transport failures leave the previous configuration in place.
     */
    public void configuration(ActivityContext commonListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getConfiguration().enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<ConfigurationResponseModel> call, @NonNull Response<ConfigurationResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        ConfigurationModel configurationModel = response.body().getConfigurationModel();
                        // COMMENT_LIST is dropped on every successful configuration load, so
                        // cached comments do not outlive a configuration refresh.
                        getEditor().putString("COMMENT_LIST", null).apply();
                        getEditor().putString("CONFIGURATION_MODEL", new Gson().toJson(configurationModel)).apply();
                        // The model is also held in the static AppConfig.configurationModel for
                        // the rest of the process; getConfigurationModel reads the persisted copy
                        // instead.
                        AppConfig.configurationModel = configurationModel;
                        String appSettingsVersion = getSharedPreferences().getString("APP_SETTINGS_VERSION", "");
                        // APP_SETTINGS_VERSION is rewritten only when it is empty or differs from
                        // the server value; in either case the branch only writes or logs and
                        // triggers nothing else.
                        if(AppUtils.isNullOrEmpty(appSettingsVersion) || !appSettingsVersion.equals(configurationModel.getAppSettingsVersion())) {
                            AppLogger.log();
                            getSharedPreferences().edit().putString("APP_SETTINGS_VERSION", configurationModel.getAppSettingsVersion()).apply();
                        }
                        else AppLogger.log();

                        // setting up api Versions
                        ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
                        // Sixteen endpoint keys get their server version here. Fetchers later
                        // compare against these with isUpdateRequired and call markFetched after a
                        // good reply. When apiVersions is absent, the stored server versions stay
                        // as they were.
                        if(configurationModel.getApiVersions() != null) {
                            apiVersionHelper.setServerVersion("LIVE_TEST_SERIES_API_VERSION", configurationModel.getApiVersions().getLIVE_TEST_SERIES_API_VERSION());
                            apiVersionHelper.setServerVersion("PAID_TEST_SERIES_API_VERSION", configurationModel.getApiVersions().getPAID_TEST_SERIES_API_VERSION());
                            apiVersionHelper.setServerVersion("FREE_TEST_SERIES_API_VERSION", configurationModel.getApiVersions().getFREE_TEST_SERIES_API_VERSION());
                            apiVersionHelper.setServerVersion("FOLDER_LEVEL_COURSE_LIST_API_VERSION", configurationModel.getApiVersions().getFOLDER_LEVEL_COURSE_LIST_API_VERSION());
                            apiVersionHelper.setServerVersion("NORMAL_COURSE_CATEGORY_API_VERSION", configurationModel.getApiVersions().getNORMAL_COURSE_CATEGORY_API_VERSION());
                            apiVersionHelper.setServerVersion("NORMAL_COURSE_LIST_API_VERSION", configurationModel.getApiVersions().getNORMAL_COURSE_LIST_API_VERSION());
                            apiVersionHelper.setServerVersion("SLIDER_API_VERSION", configurationModel.getApiVersions().getSLIDER_API_VERSION());
                            apiVersionHelper.setServerVersion("QUICKLINKS_API_VERSION", configurationModel.getApiVersions().getQUICKLINKS_API_VERSION());
                            apiVersionHelper.setServerVersion("POPUP_API_VERSION", configurationModel.getApiVersions().getPOPUP_API_VERSION());
                            apiVersionHelper.setServerVersion("CLONINGAPP_API_VERSION", configurationModel.getApiVersions().getCLONINGAPP_API_VERSION());
                            apiVersionHelper.setServerVersion("POSTS_API_VERSION", configurationModel.getApiVersions().getPOSTS_API_VERSION());
                            apiVersionHelper.setServerVersion("SOCIAL_LINK_URL_API_VERSION", configurationModel.getApiVersions().getSOCIAL_LINK_URL_API_VERSION());
                            apiVersionHelper.setServerVersion("QUIZ_TEST_SERIES_API_VERSION", configurationModel.getApiVersions().getQUIZ_TEST_SERIES_API_VERSION());
                            apiVersionHelper.setServerVersion("NOTES_CATEGORY_API_VERSION", configurationModel.getApiVersions().getNOTES_CATEGORY_API_VERSION());
                            apiVersionHelper.setServerVersion("PDF_NOTES_CATEGORY_API_VERSION", configurationModel.getApiVersions().getPDF_NOTES_CATEGORY_API_VERSION());
                            apiVersionHelper.setServerVersion("CURRENCY_API_VERSION", configurationModel.getApiVersions().getCURRENCY_API_VERSION());
                        }
                    } else {
                        // A 2xx reply with a null body also lands here and passes its 2xx code to
                        // handleErrorAuth.
                        handleErrorAuth(commonListener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ConfigurationResponseModel> call, @NonNull Throwable throwable) {
                    AppLogger.log();
                }
            });
        }
    }

    /**
     * Attaches a persistent listener to the versions node and runs its checks in a fixed order on
     * each change: developer settings, then root, then maintenance, then the force-update
     * threshold. A failed security check reports through checkResult and returns, so the later
     * checks are not reached for that event.
     */
    public void versionCheck(ActivityContext commonListener) {
        this.versionListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                databaseError.toString();
                AppLogger.log();
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    FirebaseVersionModel model = dataSnapshot.getValue(FirebaseVersionModel.class);
                    model.toString();
                    AppLogger.log();

                    // The developer-settings check runs only when the server sets usb to 1. It
                    // reads the secure setting with a default of 0, so a device that lacks the
                    // setting passes.
                    if (1L == model.getUsb()) {
                        Context context = getApplication();
                        if (Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0) {
                            commonListener.checkResult(AppUtils.getString(R.string.developer_settings_title), AppUtils.getString(R.string.developer_settings_desc), 0, "");
                            return;
                        }
                    }

                    // Root detection runs only when the server sets root to 1. The checks stop at
                    // the first hit, so the which process is started only when neither Build.TAGS
                    // nor the fixed su paths found anything.
                    if (1L == model.getRoot()) {
                        // rooted if built with test keys, a su binary exists or "which su" finds one
                        boolean isRooted = false;
                        String buildTags = Build.TAGS;
                        if (buildTags != null && buildTags.contains("test-keys")) {
                            isRooted = true;
                        } else {
                            String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
                                    "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su",
                                    "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
                            for (String suPath : suPaths) {
                                if (new File(suPath).exists()) {
                                    isRooted = true;
                                    break;
                                }
                            }
                            if (!isRooted) {
                                Process process = null;
                                try {
                                    // Any output line from which counts as a find. An exception,
                                    // such as the binary being absent, is ignored and leaves
                                    // isRooted false, and the finally block destroys the process
                                    // whenever one was started.
                                    process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
                                    isRooted = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
                                } catch (Throwable ignored) {
                                } finally {
                                    if (process != null) process.destroy();
                                }
                            }
                        }
                        if (isRooted) {
                            commonListener.checkResult(AppUtils.getString(R.string.rooted_device_title), AppUtils.getString(R.string.rooted_device_desc), 0, "");
                            return;
                        }
                    }

                    // Maintenance outranks the update check. A server appversion above 179 asks
                    // for a forced update with type 1, while the other checkResult calls here pass
                    // 0; for example, appversion 180 triggers the update and 179 does not.
                    if (1L == model.getMaintainence()) {
                        commonListener.checkResult("Maintenance Break", getApplication().getResources().getString(R.string.maintenance_msg), 0, "");
                    } else if (179L < model.getAppversion()) {
                        commonListener.checkResult(getApplication().getResources().getString(R.string.force_update), getApplication().getResources().getString(R.string.new_version_available), 1, "");
                    } else {
                        model.getApkurl();
                    }
                }
            }
        };

        // addValueEventListener delivers the current value at once and again on every change, so
        // these checks rerun whenever the node changes until removeVersionListener detaches the
        // listener. If versionCheck is called twice, only the second listener is kept in
        // versionListener.
        this.databaseReferenceVersions.addValueEventListener(versionListener);
    }

    /**
     * Returns null until configuration() has stored a model at least once.
     */
    public ConfigurationModel getConfigurationModel() {
        return new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
    }

    /**
     * A 401 is reported through handleError; any other non-2xx reply only calls error(). A
     * transport failure calls both error() and handleError with 500.
     */
    public void changePassword(String email, String oldPassword, String newPassword, ChangePasswordListener callback) {
        if(isOnline()) {
            getApi().changePassword(email, oldPassword, newPassword).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
                    if(response.isSuccessful()) {
                        callback.changedSuccessfully(response.body().getMessage());
                    }
                    else {
                        if(response.code() == 401) {
                            handleError(callback, 401);
                        }
                        else {
                            callback.error();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable throwable) {
                    callback.error();
                    handleError(callback, 500);
                }
            });
        }
        else {
            handleError(callback, 1001);
        }
    }

    /**
     * Requests an OTP for the phone number, sending this device's id. A 400 reply is passed on as
     * sent, with an empty message; other non-2xx replies reach no callback.
     */
    public void getOTP(String phoneNumber, OtpListener callback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getOtp(phoneNumber, AppUtils.getDeviceId(getApplication())).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful()) {
                        if(response.body() != null) callback.OTPSentSuccessfully(response.body().getMessage());
                    }
                    else {
                        if(response.code() == 400) { // disabled user
                            callback.OTPSentSuccessfully("");
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable throwable) {
                    handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * Same flow as getOTP against the V2 endpoint, except that a 400 reply also shows a
     * disabled-account toast.
     */
    public void getOTPV2(String phoneNumber, OtpListener callback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getOtpV2(phoneNumber, AppUtils.getDeviceId(getApplication())).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful()) {
                        if(response.body() != null) callback.OTPSentSuccessfully(response.body().getMessage());
                    }
                    else {
                        if(response.code() == 400) { // disabled user
                            callback.OTPSentSuccessfully("");
                            Toast.makeText(getApplication(), "Your account is disabled", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable throwable) {
                    handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * Verifies the OTP together with the device id and the stored push token, marking the attempt
     * as sign_up or sign_in. isSignUp is unboxed, so passing null throws before the request is
     * built.
     */
    public void verifyOTP(String username, String userOtp, OtpListener callback, Boolean isSignUp) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().verifyOtp(username, userOtp, AppUtils.getDeviceId(getApplication()), LoginPrefs.getInstance().getFbToken(), isSignUp ? "sign_up" : "sign_in").enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<OTPSignInResponse> call, @NonNull Response<OTPSignInResponse> response) {
                    AppLogger.log(response.code());
                    // A 2xx reply is passed to verifiedSuccessfully even when its body carries
                    // status 404. That case then also reaches handleError with 404, after the
                    // listener has already been told.
                    if (response.isSuccessful() && response.code() < 300) {
                        callback.verifiedSuccessfully(response.body());
                        if(response.body().getStatus() == 404) handleError(callback, 404);
                    }
                    else {
                        // Any non-2xx reply first calls inCorrectOTP and then forwards the real
                        // HTTP code, so a server error triggers both calls.
                        callback.inCorrectOTP();
                        handleError(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OTPSignInResponse> call, @NonNull Throwable throwable) {
                    callback.inCorrectOTP();
                    handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * V2 variant without the sign_up or sign_in flag; its reply handling matches verifyOTP.
     */
    public void verifyOTPV2(String username, String userOtp, OtpListener callback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().verifyOtpV2(username, userOtp, AppUtils.getDeviceId(getApplication()), LoginPrefs.getInstance().getFbToken()).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<OTPSignInResponse> call, @NonNull Response<OTPSignInResponse> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        callback.verifiedSuccessfully(response.body());
                        if(response.body().getStatus() == 404) handleError(callback, 404);
                    }
                    else {
                        callback.inCorrectOTP();
                        handleError(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OTPSignInResponse> call, @NonNull Throwable throwable) {
                    callback.inCorrectOTP();
                    handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * Registers a user and, on success, fills the login manager with the returned token and
     * profile, then calls profileUpdated. The progress bar is dismissed before any branch runs,
     * including on transport failure.
     */
    public void signUpOtp(String mobile, String userName, String state, String email, String password, String username,
                          String district, String info1, String info2, SignUpListener callback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put("email", email);
            map.put("password", password);
            map.put("phone", mobile);
            map.put("name", userName);
            map.put("username", username);
            map.put("state", state);
            map.put("district", district);
            map.put("info_1", info1);
            map.put("info_2", info2);
            map.put("devicetoken", getLoginManager().getFbToken());
            map.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
            getApi().signUp(map).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<SignUpResponse> call, @NonNull Response<SignUpResponse> response) {
                    AppLogger.log(response.code());
                    callback.dismissProgressBar();
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            AppLogger.log(response.body());
                            SignUpResponse signUpResponse = response.body();
                            // The body's error field decides the outcome: 101, 102 and 103 each
                            // show a toast, any other non-null value is treated as success, and a
                            // null error does nothing further. For example, error 0 stores the
                            // session, while error 404 stores it and then also reports 404 below.
                            if (signUpResponse.getError() != null) {
                                if (signUpResponse.getError() == 101) {
                                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.phone_already_exists), Toast.LENGTH_SHORT).show();
                                } else if (signUpResponse.getError() == 102) {
                                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.email_already_exitst), Toast.LENGTH_SHORT).show();
                                } else if (signUpResponse.getError() == 103) {
                                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.wrong_details),Toast.LENGTH_SHORT).show();
                                } else {
                                    // Analytics is used only when the app_id, organization_id and
                                    // package_name resources are all non-empty. Otherwise the
                                    // event is skipped and sign-up proceeds.
                                    Analytics analytics = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.organization_id)) ||
                                            AppUtils.isNullOrEmpty(AppUtils.getString(R.string.package_name))) ? null : Analytics.getInstance(Appx.instance);
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("id", signUpResponse.getData().getUserid());
                                    bundle.putString("type", "Signup");
                                    bundle.putString("name", signUpResponse.getData().getName());
                                    if (analytics != null) analytics.logEvent(bundle, "SIGN_UP");
                                    // Token, id and profile fields are copied from getData() in
                                    // one pass, so getData() must be non-null on this path.
                                    getLoginManager().clearLoginFlag();
                                    getLoginManager().setToken(signUpResponse.getData().getToken());
                                    getLoginManager().setUserId(signUpResponse.getData().getUserid());
                                    getLoginManager().setEmailId(signUpResponse.getData().getEmail());
                                    getLoginManager().setName(signUpResponse.getData().getName());
                                    getLoginManager().setPhone(signUpResponse.getData().getPhone());
                                    getLoginManager().setUsername(signUpResponse.getData().getUsername());
                                    getLoginManager().setCd(signUpResponse.getData().getCd());
                                    getLoginManager().setState(signUpResponse.getData().getState());
                                    getLoginManager().setReportUrl(signUpResponse.getData().getReportUrl());
                                    callback.profileUpdated(signUpResponse.getMessage());
                                }
                            }
                            if (signUpResponse.getError() != null && signUpResponse.getError() == 404) handleError(callback, 404);
                        }
                    } else handleError(callback, response.code());
                }

                @Override
                public void onFailure(@NonNull Call<SignUpResponse> call, @NonNull Throwable throwable) {
                    callback.dismissProgressBar();
                    handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * Same request and outcome rules as signUpOtp, with three extra info fields.
     */
    public void signUpOtpForDropdown(String email, String password, String mobile, String userName, String state, String district,
                          String info1, String info2, String info3, String info4, String info5, SignUpListener callback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ArrayMap<String, String> map = new ArrayMap<>();
            map.put("email", email);
            map.put("password", password);
            map.put("phone", mobile);
            map.put("name", userName);
            // The username key is always sent empty on this path.
            map.put("username", "");
            map.put("state", state);
            map.put("district", district);
            map.put("info_1", info1);
            map.put("info_2", info2);
            map.put("info_3", info3);
            map.put("info_4", info4);
            map.put("info_5", info5);
            map.put("devicetoken", getLoginManager().getFbToken());
            map.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
            getApi().signUp(map).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<SignUpResponse> call, @NonNull Response<SignUpResponse> response) {
                    AppLogger.log(response.code());
                    callback.dismissProgressBar();
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            AppLogger.log(response.body());
                            SignUpResponse signUpResponse = response.body();
                            if (signUpResponse.getError() != null) {
                                if (signUpResponse.getError() == 101) {
                                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.phone_already_exists), Toast.LENGTH_SHORT).show();
                                } else if (signUpResponse.getError() == 102) {
                                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.email_already_exitst), Toast.LENGTH_SHORT).show();
                                } else if (signUpResponse.getError() == 103) {
                                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.wrong_details),Toast.LENGTH_SHORT).show();
                                } else {
                                    Analytics analytics = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.organization_id)) ||
                                            AppUtils.isNullOrEmpty(AppUtils.getString(R.string.package_name))) ? null : Analytics.getInstance(Appx.instance);
                                    final Bundle bundle = new Bundle();
                                    bundle.putString("id", signUpResponse.getData().getUserid());
                                    bundle.putString("type", "Signup");
                                    bundle.putString("name", signUpResponse.getData().getName());
                                    if (analytics != null) analytics.logEvent(bundle, "SIGN_UP");
                                    getLoginManager().clearLoginFlag();
                                    getLoginManager().setToken(signUpResponse.getData().getToken());
                                    getLoginManager().setUserId(signUpResponse.getData().getUserid());
                                    getLoginManager().setEmailId(signUpResponse.getData().getEmail());
                                    getLoginManager().setName(signUpResponse.getData().getName());
                                    getLoginManager().setPhone(signUpResponse.getData().getPhone());
                                    getLoginManager().setUsername(signUpResponse.getData().getUsername());
                                    getLoginManager().setCd(signUpResponse.getData().getCd());
                                    getLoginManager().setState(signUpResponse.getData().getState());
                                    getLoginManager().setReportUrl(signUpResponse.getData().getReportUrl());
                                    callback.profileUpdated(signUpResponse.getMessage());
                                }
                            }
                            if (signUpResponse.getError() != null && signUpResponse.getError() == 404) handleError(callback, 404);
                        }
                    } else handleError(callback, response.code());
                }

                @Override
                public void onFailure(@NonNull Call<SignUpResponse> call, @NonNull Throwable throwable) {
                    callback.dismissProgressBar();
                    handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * Completes a profile after OTP sign-in from a caller-built field map. The body's status
     * decides: 404 goes to handleError, 203 shows the server message and closes the progress bar,
     * and anything else counts as success.
     */
    public void updateProfileThroughOTP(final HashMap<String, String> bodyFields, SignUpListener callback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().updateProfile(bodyFields).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            AppLogger.log(response.body());
                            // Read from the request map, not the response. An empty or missing
                            // password sets SHOW_CHANGE_PASSWORD to true below.
                            String password = bodyFields.get("password");
                            StatusResponseModel statusResponseModel = response.body();
                            if (statusResponseModel.getStatus() == 404) handleError(callback, 404);
                            else if (statusResponseModel.getStatus() == 203) {
                                Toast.makeText(getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                callback.dismissProgressBar();
                            } else {
                                Analytics analytics = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.organization_id)) ||
                                        AppUtils.isNullOrEmpty(AppUtils.getString(R.string.package_name))) ? null : Analytics.getInstance(Appx.instance);
                                final Bundle bundle = new Bundle();
                                bundle.putString("id", bodyFields.get("userid"));
                                bundle.putString("type", "Signup");
                                bundle.putString("name", bodyFields.get("name"));
                                if (analytics != null) analytics.logEvent(bundle, "SIGN_UP");
                                getEditor().putBoolean("SHOW_CHANGE_PASSWORD", AppUtils.isNullOrEmpty(password));
                                getEditor().commit();
                                // Only name and state are copied into the login manager, both
                                // taken from the request map rather than from the reply.
                                getLoginManager().setName(bodyFields.get("name"));
                                getLoginManager().setState(bodyFields.get("state"));
                                callback.profileUpdated(statusResponseModel.getMessage());
                            }
                        }
                    } else handleError(callback, response.code());
                }

                @Override
                public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable throwable) {
                    handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * Same completion flow as updateProfileThroughOTP, but it builds the map itself, tags it with
     * update_type SIGNUP, also stores the email locally, and always writes SHOW_CHANGE_PASSWORD as
     * false.
     */
    public void updateProfileThroughOTPWithEmailAndPassword(final String userId, String phoneNumber, String userName, String state, SignUpListener callback,
                                                            final String email, final String password, String district, String info1, String info2) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            HashMap<String, String> map = new HashMap<>();
            map.put("userid", userId);
            map.put("name", userName);
            map.put("phone", phoneNumber);
            map.put("state", state);
            map.put("email", email);
            map.put("password", password);
            map.put("info_1", info1);
            map.put("info_2", info2);
            map.put("devicetoken", LoginPrefs.getInstance().getFbToken());
            map.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
            // district is sent only when app settings exist and DISTRICT_FIELD_IN_OTP_SIGNUP is
            // "1". Objects.equals keeps a null setting from throwing.
            if(AppConfig.hasAppSettings() && Objects.equals(AppConfig.getAppSettings().getAuthentication().getDISTRICT_FIELD_IN_OTP_SIGNUP(), "1")) {
                map.put("district", district);
            }
            map.put("update_type", "SIGNUP");
            getApi().updateProfile(map).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            StatusResponseModel statusResponseModel = response.body();
                            if (statusResponseModel.getStatus() == 404) handleError(callback, 404);
                            else if (statusResponseModel.getStatus() == 203) {
                                Toast.makeText(getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                                callback.dismissProgressBar();
                            } else {
                                AppLogger.log(response.body());
                                Analytics analytics = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.organization_id)) ||
                                        AppUtils.isNullOrEmpty(AppUtils.getString(R.string.package_name))) ? null : Analytics.getInstance(Appx.instance);
                                final Bundle bundle = new Bundle();
                                bundle.putString("id", userId);
                                bundle.putString("type", "Signup");
                                bundle.putString("name", userName);
                                if (analytics != null) analytics.logEvent(bundle, "SIGN_UP");
                                getLoginManager().setName(userName);
                                getLoginManager().setState(state);
                                getLoginManager().setEmailId(email); // save user email as well here
                                getEditor().putBoolean("SHOW_CHANGE_PASSWORD", false);
                                getEditor().commit();
                                callback.profileUpdated(statusResponseModel.getMessage());
                            }
                        }
                        // A 2xx reply with no body is reported as 404.
                        if (response.body() == null) handleError(callback, 404);
                    } else handleError(callback, response.code());
                }

                @Override
                public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable throwable) {
                    handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * Records a lead for an item and page. Study-pass apps post to the study-pass API built from
     * the app's API url, others post to the main API. The reply and any failure are ignored, and
     * no connectivity check is made first.
     */
    public void insertLeads(String pageType, int itemId, int itemType) {
        // needs user_id, page_type, item_id, item_type variables
        if(AppUtils.isStudyPassEnabled()) {
            getStudyPassApi(AppUtils.getAppInfo().getApiUrl()).insertLeads(getLoginManager().getUserId(), itemType, itemId, pageType).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) { }

                @Override
                public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable throwable) { }
            });
        }
        else {
            getApi().insertLeads(getLoginManager().getUserId(), itemType, itemId, pageType).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<PaymentResponse> call, @NonNull Response<PaymentResponse> response) { }

                @Override
                public void onFailure(@NonNull Call<PaymentResponse> call, @NonNull Throwable throwable) { }
            });
        }
    }

    /**
     * Reports quota use for a key. There is no connectivity check, and both outcomes only log or
     * do nothing.
     */
    public void postYoutubeQuota(String quotaId, String totalDuration) {
        getApi().postYoutubeQuota(quotaId, totalDuration).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<ApiQuotaModel> call, @NonNull Response<ApiQuotaModel> response) {
                if (response.isSuccessful()) {
                    AppLogger.log();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ApiQuotaModel> call, @NonNull Throwable throwable) { }
        });
    }

    /**
     * Caches the YouTube API list under YOUTUBE_API_LIST. A failed or empty reply keeps the
     * previous list.
     */
    public void getYoutubeApis() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getYoutubeApis("-1").enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<YoutubeApiModel> call, @NonNull Response<YoutubeApiModel> response) {
                    AppLogger.log();
                    if (response.isSuccessful() && response.body() != null) {
                        response.body().toString();
                        AppLogger.log();
                        getEditor().putString("YOUTUBE_API_LIST", new Gson().toJson(response.body().getData()));
                        getEditor().commit();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<YoutubeApiModel> call, @NonNull Throwable throwable) {
                    AppLogger.log();
                }
            });
        }
    }

    /**
     * Fetches the profile, caches it as USER_DETAILS with the referral credits stored separately,
     * then passes it to setProfile. callback may be null and each use is guarded; a non-2xx reply
     * only dismisses the wait dialog.
     */
    public void getUserDetails(ProfileListener callback) {
        if (isOnline()) {
            if(callback != null) callback.showPleaseWaitDialog();
            getApi().getUserDetails(Integer.parseInt(getLoginManager().getUserId())).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                    if(callback != null) callback.dismissPleaseWaitDialog();
                    if (response.isSuccessful() && response.body() != null) {
                        AppLogger.log(response.body().getData().toString());
                        // Takes element 0, so a successful reply must hold at least one item; an
                        // empty list would throw IndexOutOfBoundsException inside the callback.
                        GeneralModel profileData = response.body().getData().get(0);
                        getEditor().putString("USER_DETAILS", new Gson().toJson(profileData)).apply();
                        getEditor().putString("AVAILABLE_REFERRAL_CREDITS", profileData.getReferCredits()).apply();
                        if(callback!=null) callback.setProfile(profileData);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable throwable) {
                    if(callback != null) callback.dismissPleaseWaitDialog();
                    AppLogger.log();
                }
            });
        }
    }

    /**
     * A 2xx reply is the only path to logout. When the server call fails, the user stays logged in
     * locally and the code goes to handleError.
     */
    public void disableAccount(ActivityContext activityContext) {
        if (isOnline()) {
            getApi().disableAccount().enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                    if(response.isSuccessful()) {
                        activityContext.logout();
                    }
                    else {
                        handleError(activityContext, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) {
                    handleError(activityContext, 500);
                }
            });
        }
        else {
            handleError(activityContext, 1001);
        }
    }

    /**
     * Posts a watch record. With isTop, the record joins a persisted queue and the whole queue is
     * sent in one batch. Without it, the single record is sent directly, is never cached, and is
     * dropped if offline. isPDF travels as "1" or "0".
     */
    public void postVideoWatchTime(String courseId, String videoTitle, String videoDetails, String videoId, String videoDuration, boolean isPDF, boolean isTop) {
        if (isTop) {
            VideoWatchTimeBodyModel bodyModel = new VideoWatchTimeBodyModel(courseId, videoTitle, videoDetails, videoId, videoDuration, isPDF ? "1" : "0");
            // cache the API first and delete it if response is successful
            List<VideoWatchTimeBodyModel> list = getCachedVideoWatchData();
            // The merged list is written back before it is sent.
            // CACHE_VIDEO_TIME is removed only after a 2xx reply, so cached records
            // survive a failed send.
            list.add(bodyModel);
            com.tornevo.core.utils.PrefsWriter.putJson(list, getSharedPreferences().edit(), "CACHE_VIDEO_TIME");
            if (isOnline()) {
                if (!AppUtils.isNullOrEmpty(list)) {
                    // Batch payload: user_id plus data holding every queued record. For example,
                    // two records left over from earlier failed sends plus this one are sent as
                    // three.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("user_id", getLoginManager().getUserId());
                    jsonObject.add("data", new Gson().toJsonTree(list));
                    if(AppUtils.isStudyPassEnabled()) {
                        // calling StudyPass video watch time API
                        getStudyPassApi(AppUtils.getAppInfo().getApiUrl()).postVideoWatchTimeList(jsonObject).enqueue(new Callback<>() {
                            @Override
                            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                                if (response.isSuccessful()) {
                                    getSharedPreferences().edit().remove("CACHE_VIDEO_TIME").apply();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) { }
                        });
                    }
                    else {
                        getApi().postVideoWatchTimeList(jsonObject).enqueue(new Callback<>() {
                            @Override
                            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                                if (response.isSuccessful()) {
                                    getSharedPreferences().edit().remove("CACHE_VIDEO_TIME").apply();
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) { }
                        });
                    }
                }
            } else {
                // Offline, the queue stays stored for the next isTop call, which sends it together
                // with its own new record.
                com.tornevo.core.utils.PrefsWriter.putJson(list, getSharedPreferences().edit(), "CACHE_VIDEO_TIME");
            }
        } else {
            // Direct path: an offline call drops the record, and the reply's success flag is read
            // but not acted on.
            if(isOnline()) {
                if(AppUtils.isStudyPassEnabled()) {
                    // calling StudyPass video watch time API
                    getStudyPassApi(AppUtils.getAppInfo().getApiUrl()).postVideoWatchTime(getLoginManager().getUserId(), courseId, videoTitle, videoDetails, videoId, videoDuration, isPDF ? "1" : "0").enqueue(new Callback<>() {
                        @Override
                        public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                            response.isSuccessful();
                        }

                        @Override
                        public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) { }
                    });
                }
                else {
                    getApi().postVideoWatchTime(getLoginManager().getUserId(), courseId, videoTitle, videoDetails, videoId, videoDuration, isPDF ? "1" : "0").enqueue(new Callback<>() {
                        @Override
                        public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                            response.isSuccessful();
                        }

                        @Override
                        public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) { }
                    });
                }
            }
        }
    }

    /**
     * Returns the queued records, or a new empty list when CACHE_VIDEO_TIME is absent, so the
     * caller can always append.
     */
    private List<VideoWatchTimeBodyModel> getCachedVideoWatchData() {
        Type type = new TypeToken<List<VideoWatchTimeBodyModel>>() {}.getType();
        List<VideoWatchTimeBodyModel> list = new Gson().fromJson(getSharedPreferences().getString("CACHE_VIDEO_TIME", null), type);
        return Objects.requireNonNullElseGet(list, ArrayList::new);
    }

    /**
     * Fetches testimonials, caches them under TESTIMONIALS and hands them to the callback;
     * getCachedTestimonials reads that cache later.
     */
    public void getTestimonials(TestimonialsCallback callback) {
        if(isOnline()) {
            getApi().getTestimonials("-1").enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<TestimonialsResponseModel> call, @NonNull Response<TestimonialsResponseModel> response) {
                    if(response.isSuccessful()) {
                        getSharedPreferences().edit().putString("TESTIMONIALS", new Gson().toJson(response.body().getData())).apply();
                        callback.setTestimonials(response.body().getData());
                    }
                    else {
                        handleError(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<TestimonialsResponseModel> call, @NonNull Throwable throwable) {
                    handleError(callback, 500);
                }
            });
        }
        else {
            handleError(callback, 1001);
        }
    }

    /**
     * An absent key yields an empty list, never null.
     */
    public List<TestimonialsDataModel> getCachedTestimonials() {
        type = new TypeToken<List<TestimonialsDataModel>>() {}.getType();
        List<TestimonialsDataModel> list = new Gson().fromJson(getSharedPreferences().getString("TESTIMONIALS", null), type);
        return Objects.requireNonNullElseGet(list, ArrayList::new);
    }

    /**
     * There is no fallback here: an absent STACK_LIST reads as "" and comes back as null.
     */
    public List<StudyPassDataModel> getCachedStackList() {
        Type type = new com.google.gson.reflect.TypeToken<List<StudyPassDataModel>>() {}.getType();
        return new Gson().fromJson(getSharedPreferences().getString("STACK_LIST", ""), type);
    }

    /**
     * Pages through the stack list by lastId. Only the first page (lastId 0) is cached as
     * STACK_LIST; later pages go straight to setStackList. A 2xx reply without a body counts as
     * 404.
     */
    public void getStackList(StackCallback callback, int lastId) {
        if (isOnline()) {
            getApi().getStackList(String.valueOf(lastId)).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<StudyPassResponse> call, @NonNull Response<StudyPassResponse> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            if(lastId == 0) {
                                getEditor().putString("STACK_LIST", new Gson().toJson(response.body().getData())).apply();
                            }
                            callback.setStackList(response.body().getData());
                        }
                        else {
                            handleError(callback, 404);
                        }
                    }
                    else {
                        handleError(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StudyPassResponse> call, @NonNull Throwable throwable) {
                    handleError(callback, 500);
                }
            });
        }
        else {
            handleError(callback, 1001);
        }
    }

    /**
     * Fetches selectable app categories. The listener always receives the raw list, but the cache
     * is updated only when the list is non-empty, so an empty reply keeps the old
     * APP_CATEGORY_MODEL. A transport failure hands null to the listener, and being offline only
     * shows a toast.
     */
    public void getAppCategories(CategoryCallback callback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getAppCategories(-1, getLoginManager().getUserId()).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<AppCategoryResponseModel> call, @NonNull Response<AppCategoryResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        AppLogger.log(response.body().getData().toString());
                        callback.setUserAppCategories(response.body().getData());
                        if(!AppUtils.isNullOrEmpty(response.body().getData())) {
                            saveAppCategoryModel(response.body().getData());
                        }
                    }
                    else handleErrorAuth(callback, response.code());
                }

                @Override
                public void onFailure(@NonNull Call<AppCategoryResponseModel> call, @NonNull Throwable throwable) {
                    callback.setUserAppCategories(null);
                }
            });
        }
        else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.please_connect_to_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the user's category choice on the server, then syncs topic subscriptions through
     * NestedListBinding and stores app_category with the login manager. userCategoryUpdated fires
     * only on a 2xx reply with a body. A transport failure is silent, and being offline only shows
     * a toast.
     */
    public void postUserCategory(CategoryCallback callback, String appCategory, String selectedAppCategorySubject) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().postUserCategory(getLoginManager().getUserId(), appCategory).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<AppCategoryPostResponseModel> call, @NonNull Response<AppCategoryPostResponseModel> response) {
                    if(response.isSuccessful() && response.body() != null) {
                        AppLogger.log(response.body().toString());
                        NestedListBinding nestedListBinding = new NestedListBinding(getApplication());
                        AppLogger.trace();
                        ArrayList<String> categoryTopics = new ArrayList<>();
                        try {
                            // appCategory may list several ids: "3,7" yields topics ending in -3
                            // and -7, while a value with no comma yields one topic.
                            // StringTokenizer skips empty tokens, so "3,,7" still gives two.
                            if (kotlin.text.StringsKt.contains(appCategory, ",", false)) {
                                StringTokenizer tokenizer = new StringTokenizer(appCategory, ",");
                                while (tokenizer.hasMoreTokens()) {
                                    categoryTopics.add("com.example.demo_app-appcategory-" + tokenizer.nextToken());
                                }
                            } else {
                                categoryTopics.add("com.example.demo_app-appcategory-".concat(appCategory));
                            }
                        } catch (Exception exception) {
                            exception.toString();
                            AppLogger.log();
                        }
                        SharedPreferences preferences = nestedListBinding.preferences;
                        // Topics saved by the previous call. This is null on first use, in which
                        // case nothing is removed.
                        ArrayList<String> savedTopics = new Gson().fromJson(preferences.getString("FIREBASE_APP_CATEGORY", null), nestedListBinding.listType);
                        // previously saved categories that are no longer selected
                        ArrayList<String> removedTopics = new ArrayList<>();
                        if (savedTopics != null) {
                            for (String savedTopic : savedTopics) {
                                if (!categoryTopics.contains(savedTopic)) {
                                    removedTopics.add(savedTopic);
                                }
                            }
                        }
                        // Stale topics are removed before the new list is saved and registered,
                        // and a topic present in both lists is not removed. For example, saved
                        // -3,-5 and new -3,-7 removes only -5.
                        nestedListBinding.removeCategories(removedTopics);
                        preferences.edit().putString("FIREBASE_APP_CATEGORY", new Gson().toJson(categoryTopics)).apply();
                        nestedListBinding.saveCategories("FIREBASE_APP_CATEGORY", categoryTopics);
                        // app_category goes into the login manager's own editor, not this view
                        // model's store, and is committed synchronously.
                        SharedPreferences.Editor editor = getLoginManager().editor;
                        editor.putString("app_category", appCategory);
                        editor.commit();
                        callback.userCategoryUpdated();
                    }
                    else handleErrorAuth(callback, response.code());
                }

                @Override
                public void onFailure(@NonNull Call<AppCategoryPostResponseModel> call, @NonNull Throwable throwable) { }
            });
        }
        else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.please_connect_to_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An absent key reads as "" and Gson returns null, so the fallback gives an empty list.
     */
    public List<AppCategoryDataModel> getSavedAppCategoryModel() {
        type = new com.google.gson.reflect.TypeToken<List<AppCategoryDataModel>>() {}.getType();
        List<AppCategoryDataModel> dataModelList =  new Gson().fromJson(getSharedPreferences().getString("APP_CATEGORY_MODEL", ""), type);
        return Objects.requireNonNullElseGet(dataModelList, ArrayList::new);
    }

    public void saveAppCategoryModel(List<AppCategoryDataModel> dataModelList) {
        getEditor().putString("APP_CATEGORY_MODEL", new Gson().toJson(dataModelList));
        getEditor().commit();
    }

    /**
     * Sends the rating with the course id; teacherName and teacherId go under the keys video_id
     * and ytFlag, and folder-wise courses are flagged "1". No connectivity check is made, and
     * failures go to handleError with the HTTP code or 500.
     */
    public void rateTeacher(OnSettingsItemListener callback, String courseId, String teacherName, String teacherId, int ratingValue, boolean isFolderWise) {
        JsonObject object = new JsonObject();
        object.addProperty("course_id", courseId);
        object.addProperty("video_id", teacherName);
        object.addProperty("ytFlag", teacherId);
        object.addProperty("rating", ratingValue);
        object.addProperty("folder_wise_course", isFolderWise ? "1" : "0");
        getApi().rateTeacher(object).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                if(response.isSuccessful()) {
                    callback.ratingSubmitted();
                }
                else {
                    handleError(callback, response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) {
                handleError(callback, 500);
            }
        });
    }

    /**
     * Pages instructors by lastId and caches only the first page (lastId 0) as INSTRUCTOR_LIST.
     * teacherListener may be null; a transport failure is only logged.
     */
    public void getInstructors(TeacherListener teacherListener, int lastId) {
        getApi().getInstructors(String.valueOf(lastId)).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<InstructorResponseModel> call, @NonNull Response<InstructorResponseModel> response) {
                if(response.isSuccessful() && response.body() != null) {
                    if (lastId == 0) {
                        getEditor().putString("INSTRUCTOR_LIST", new Gson().toJson(response.body().getData()));
                        getEditor().commit();
                    }
                    if (teacherListener != null) teacherListener.setInstructors(response.body().getData());
                }
                else {
                    handleErrorAuth(teacherListener, response.code());
                }
            }

            @Override
            public void onFailure(@NonNull Call<InstructorResponseModel> call, @NonNull Throwable throwable) {
                AppLogger.log(throwable.getLocalizedMessage());
            }
        });
    }

    /**
     * There is no fallback here: before the first page is cached, this returns null.
     */
    public List<InstructorDataItem> getAllInstructors() {
        Type type = new com.google.gson.reflect.TypeToken<List<InstructorDataItem>>() {}.getType();
        return new Gson().fromJson(getSharedPreferences().getString("INSTRUCTOR_LIST", ""), type);
    }

    /**
     * The default "{}" is an object, not an array, so parsing it as a list throws and the catch
     * returns an empty ArrayList; the same catch covers corrupt data. Gson builds an ArrayList for
     * the List type, which lets getUpdateLikeCount append to the result.
     */
    public ArrayList<LikedCoursesData> getUserLikedCourses() {
        try {
            Type type = new com.google.gson.reflect.TypeToken<List<LikedCoursesData>>() {}.getType();
            String jsonString = getSharedPreferences().getString("LIKED_COURSES_BY_USER", "{}");
            return new Gson().fromJson(jsonString, type);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Sends a like for a course, with type defaulting to "0" when null. On success it appends a
     * local record to LIKED_COURSES_BY_USER and passes the server's data to setLikeDislike. Each
     * repeated like of the same course adds one more record, and nothing here removes entries.
     */
    public void getUpdateLikeCount(LikeListener callback, String courseId, String type) {
        if (isOnline()) {
            getApi().updateLikeCount(getLoginManager().getUserId(), courseId, type != null ? type : "0").enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                    if (response.isSuccessful()) {
                        // The local record fills its remaining fields with the fixed values "0",
                        // "" and "1".
                        LikedCoursesData likedCoursesData = new LikedCoursesData("0", getLoginManager().getUserId(), courseId, type != null ? type : "0", "", "1");
                        List<LikedCoursesData> likedCoursesDataList = getUserLikedCourses();
                        likedCoursesDataList.add(likedCoursesData);
                        getSharedPreferences().edit().putString("LIKED_COURSES_BY_USER", new Gson().toJson(likedCoursesDataList)).apply();
                        callback.setLikeDislike(response.body().getData());
                        Objects.toString(getUserLikedCourses());
                        Analytics.log(new Object[0]);
                    }
                    else {
                        handleError(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) {
                    handleError(callback, 500);
                }
            });
        }
        else {
            handleError(callback, 1001);
        }
    }

    /**
     * Fetches a Firebase token from the API. A transport failure passes null to setFirebaseToken,
     * a bad HTTP reply goes to handleErrorAuth, and being offline only shows a toast.
     */
    public void getfirebaseToken(FirebaseTokenListener callback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getFirebaseToken().enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<FirebaseTokenResponce> call, @NonNull Response<FirebaseTokenResponce> response) {
                    if(response.isSuccessful() && response.body() != null) {
                        FirebaseTokenResponce firebaseTokenResponce = response.body();
                        AppLogger.log(firebaseTokenResponce.toString());
                        callback.setFirebaseToken(firebaseTokenResponce);
                    }
                    else {
                        handleErrorAuth(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FirebaseTokenResponce> call, @NonNull Throwable throwable) {
                    callback.setFirebaseToken(null);
                }
            });
        }
        else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.please_connect_to_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Refreshes BLOCKED_APP_LIST only when ApiVersionHelper reports CLONINGAPP_API_VERSION as
     * outdated; otherwise it returns at once and the listener hears nothing. markFetched follows
     * only a good reply, so a failure is retried on the next call.
     */
    public void blockedApps(ActivityContext commonListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            if(!apiVersionHelper.isUpdateRequired("CLONINGAPP_API_VERSION")) return;
            getApi().getBlockedApps().enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<BlockedAppResponse> call, @NonNull Response<BlockedAppResponse> response) {
                    AppLogger.log();
                    if (response.isSuccessful() && response.body() != null) {
                        apiVersionHelper.markFetched("CLONINGAPP_API_VERSION");
                        AppLogger.log(response.body().getData().toString());
                        BlockedAppResponse blockedAppResponse = response.body();
                        getEditor().putString("BLOCKED_APP_LIST", new Gson().toJson(blockedAppResponse.getData()));
                        getEditor().commit();
                    }
                    else {
                        handleErrorAuth(commonListener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BlockedAppResponse> call, @NonNull Throwable throwable) {
                    AppLogger.log();
                }
            });
        }
    }

    /**
     * Adds a purchase credited to a broker. Any non-2xx reply is shown as an invalid broker id
     * before handleErrorAuth receives the code. Once shown, the wait dialog is dismissed on both
     * reply and failure.
     */
    public void addPurchaseThroughBrokerId(ActivityContext commonListener, BrokerBodyModel bodyModel) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            commonListener.showPleaseWaitDialog();
            getApi().addPurchaseThroughBroker(bodyModel.getItemType(), bodyModel.getItemId(), bodyModel.getBrokerId(), bodyModel.getBrokerName()).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                    commonListener.dismissPleaseWaitDialog();
                    if(response.isSuccessful()) {
                        commonListener.addedFreePurchase();
                    }
                    else {
                        Toast.makeText(getApplication(), "Invalid Broker ID", Toast.LENGTH_SHORT).show();
                        handleErrorAuth(commonListener, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) {
                    commonListener.dismissPleaseWaitDialog();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            });
        }
        else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Claims a free purchase. It applies the coupon from DISCOUNT_REQUEST_MODEL when one is stored
     * (an empty code otherwise) and the selected price plan id ("-1" when none is stored).
     */
    public void addFreePurchase(ActivityContext commonListener, String itemId, String itemType, String pageType) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            commonListener.showPleaseWaitDialog();
            String appliedDiscountModel = getSharedPreferences().getString("DISCOUNT_REQUEST_MODEL", null);
            DiscountRequestModel requestModel = new Gson().fromJson(appliedDiscountModel, DiscountRequestModel.class);
            // Store items use a separate endpoint that also takes pageType; every other item type
            // goes to addFreePurchase.
            if (itemType.equals(String.valueOf(PurchaseType.Store.getKey()))) {
                getApi().addFreeStorePurchase(itemType, itemId, requestModel != null ? requestModel.getCouponCode() : "", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), pageType).enqueue(new Callback<>() {
                    @Override
                    public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                        commonListener.dismissPleaseWaitDialog();
                        if(response.isSuccessful() && response.code() < 300) {
                            // The saved discount is removed only after success, so a failed claim
                            // keeps the coupon for the next attempt.
                            getSharedPreferences().edit().remove("DISCOUNT_REQUEST_MODEL").apply();
                            commonListener.addedFreePurchase();
                        } else {
                            handleErrorAuth(commonListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) {
                        commonListener.dismissPleaseWaitDialog();
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                getApi().addFreePurchase(itemType, itemId, requestModel != null ? requestModel.getCouponCode() : "", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<>() {
                    @Override
                    public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) {
                        commonListener.dismissPleaseWaitDialog();
                        if(response.isSuccessful() && response.code() < 300) {
                            getSharedPreferences().edit().remove("DISCOUNT_REQUEST_MODEL").apply();
                            commonListener.addedFreePurchase();
                        } else {
                            handleErrorAuth(commonListener, response.code());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) {
                        commonListener.dismissPleaseWaitDialog();
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
        else {
            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * isFolderWise is unboxed, so null throws. Only a 2xx reply reaches setFeaturedDiscounts;
     * errors, failures and offline calls are silent.
     */
    public void getFeaturedDiscountsByCourseId(FeaturedDiscountListener callback, String courseId, Boolean isFolderWise) {
        if(isOnline()) {
            HashMap<String, String> requestBody = new HashMap<>();
            requestBody.put("courseid", courseId);
            requestBody.put("folder_wise_course", isFolderWise ? "1" : "0");
            getApi().getFeaturedDiscounts(requestBody).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<FeaturedDiscountsResponseModel> call, @NonNull Response<FeaturedDiscountsResponseModel> response) {
                    if(response.isSuccessful()) {
                        callback.setFeaturedDiscounts(response.body().getData());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<FeaturedDiscountsResponseModel> call, @NonNull Throwable throwable) { }
            });
        }
    }

    /**
     * Asks the PDF API for a file, passing the link, the key as formatted by
     * AppUtils.formatEncryptionKey, the version and the password. After the wait dialog closes,
     * saveFile gets the response body on success and null on an HTTP error or transport failure.
     */
    public void getPasswordProtectPdf(String link, String encryptionKey, String password, FileSaveCallback callback, String encryptionVersion) {
        callback.showPleaseWaitDialog();
        JsonObject object = new JsonObject();
        object.addProperty("link", link);
        // isEncrypted is "1" only when a key is given; an empty or null key sends "0".
        object.addProperty("isEncrypted", AppUtils.isNullOrEmpty(encryptionKey) ? "0" : "1");
        object.addProperty("encryptionKey", AppUtils.formatEncryptionKey(encryptionKey));
        object.addProperty("encryptionVersion", encryptionVersion);
        object.addProperty("password", password);
        getPdfApi().getPasswordProtectedPdf(object).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                callback.dismissPleaseWaitDialog();
                if(response.isSuccessful()) {
                    callback.saveFile(response.body());
                }
                else {
                    callback.saveFile(null);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable throwable) {
                callback.dismissPleaseWaitDialog();
                callback.saveFile(null);
            }
        });
    }

    /**
     * Starts a password reset. Success needs both a 2xx reply and a body status of 200. A 401 goes
     * to handleError, and anything else reports the body's message, or "Server Error" when there
     * is none.
     */
    public void verifyEmailForOtp(String username, PasswordResetListener callback) {
        if (isOnline()) {
            getApi().verifyEmailForOtp(username).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<UpdateNameResponse> call, @NonNull Response<UpdateNameResponse> response) {
                    if (response.isSuccessful() && response.body().getStatus() == 200) {
                        callback.otpSent(response.body().getMessage());
                    }
                    else {
                        if (response.code() == 401) {
                            handleError(callback, 401);
                        } else {
                            if (response.body() != null && !AppUtils.isNullOrEmpty(response.body().getMessage())) {
                                callback.otpSentError(response.body().getMessage());
                            } else {
                                callback.otpSentError("Server Error");
                            }
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UpdateNameResponse> call, @NonNull Throwable throwable) {
                    callback.otpSentError("Server Error");
                    handleError(callback, 500);
                }
            });
        }
        else {
            handleError(callback, 1001);
        }
    }

    /**
     * Checks the reset OTP for this device. As in verifyEmailForOtp, success needs a 2xx reply
     * plus body status 200; other replies report the body message or "Server Error".
     */
    public void resetPasswordVerifyOTP(String username, String userOtp, PasswordResetListener callback) {
        if (isOnline()) {
            getApi().resetPasswordVerifyOtp(username, userOtp, AppUtils.getDeviceId(getApplication())).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<OTPSignInResponse> call, @NonNull Response<OTPSignInResponse> response) {
                    if (response.isSuccessful() && response.body().getStatus() == 200) {
                        callback.otpVerified();
                    }
                    else if (response.code() == 401) {
                        handleError(callback, 401);
                    }
                    else {
                        callback.otpVerifyError(response.body() != null ? response.body().getMessage() : "Server Error");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<OTPSignInResponse> call, @NonNull Throwable throwable) {
                    callback.otpVerifyError("Server Error");
                    handleError(callback, 500);
                }
            });
        }
        else {
            handleError(callback, 1001);
        }
    }

    /**
     * Resends an OTP. Only a 400 reply is reported, through handleError; other non-2xx replies are
     * silent.
     */
    public void resendOtp(String username, String phoneNumber, OtpListener callback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().resendOtp(username, phoneNumber).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                    AppLogger.log(response.code());
                    if (response.isSuccessful()) {
                        if(response.body() != null) callback.OTPSentSuccessfully(response.body().getMessage());
                    }
                    else {
                        if(response.code() == 400) handleError(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable throwable) {
                    handleError(callback, 500);
                }
            });
        }
        else handleError(callback, 1001);
    }

    /**
     * Moves a course id from the unchecked list to the checked list of the matching kind, then
     * saves both. remove does nothing for an absent id, and add does not check for duplicates, so
     * repeated calls with the same id add it again.
     */
    public void setCheckedIds(boolean isFolderWise, String checkedId) {
        DeletedDisabledDataModel uncheckedData = getUnCheckedDisabledIds();
        DeletedDisabledDataModel checkedData = getCheckedDisabledIds();
        if(isFolderWise) {
            uncheckedData.getFolder_wise_courses().remove(checkedId);
            checkedData.getFolder_wise_courses().add(checkedId);
        }
        else {
            uncheckedData.getNormal_courses().remove(checkedId);
            checkedData.getNormal_courses().add(checkedId);
        }
        getSharedPreferences().edit().putString("CHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(checkedData)).apply();
        getSharedPreferences().edit().putString("UNCHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(uncheckedData)).apply();
    }

    /**
     * Missing data reads as a model with two empty lists, so callers can add and remove without
     * null checks. getCheckedDisabledIds below follows the same rule.
     */
    public DeletedDisabledDataModel getUnCheckedDisabledIds() {
        return Objects.requireNonNullElseGet(new Gson().fromJson(getSharedPreferences().getString("UNCHECKED_DELETED_DISABLED_ITEMS", null), DeletedDisabledDataModel.class), () -> new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>()));
    }

    public DeletedDisabledDataModel getCheckedDisabledIds() {
        return Objects.requireNonNullElseGet(new Gson().fromJson(getSharedPreferences().getString("CHECKED_DELETED_DISABLED_ITEMS", null), DeletedDisabledDataModel.class), () -> new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>()));
    }

    /**
     * Reports developer options as enabled only when the global setting is non-zero and the user
     * has no DISALLOW_DEBUGGING_FEATURES restriction.
     */
    public boolean isDevelopmentSettingsEnabled(Context context) {
        UserManager um = (UserManager)context.getSystemService(Context.USER_SERVICE);
        // When the setting is absent, it defaults to 1 on an eng build and to 0 on other builds.
        int devSettingsDefault = Build.TYPE.equals("eng") ? 1 : 0;
        int devSettingsEnabled = Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, devSettingsDefault);

        return !um.hasUserRestriction(UserManager.DISALLOW_DEBUGGING_FEATURES) && devSettingsEnabled != 0;
    }

    /**
     * Posts a demo lead as a JSON body. An offline call does nothing, and the reply is ignored.
     */
    public void postDemoLeads(String itemId, String itemType, String pageType) {
        // needs user_id, item_type, item_id, page_type variables
        if(isOnline()) {
            JsonObject object = new JsonObject();
            object.addProperty("user_id", getLoginManager().getUserId());
            object.addProperty("item_type", itemType);
            object.addProperty("item_id", itemId);
            object.addProperty("page_type", pageType);
            getApi().postDemoLeads(object).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<CustomResponse> call, @NonNull Response<CustomResponse> response) { }

                @Override
                public void onFailure(@NonNull Call<CustomResponse> call, @NonNull Throwable throwable) { }
            });
        }
    }

    /**
     * Removes every key from the main store except the five that hold download and notification
     * data, so those survive a reset. clearDownloadAndNotificationData removes exactly that
     * complementary set.
     */
    public void clearData() {
        Map<String, ?> sharedPreferencesDafault = getSharedPreferences().getAll();
        for (String keyDefualt : sharedPreferencesDafault.keySet()) {
            if(!keyDefualt.equals("LATEST_VIDEO_DOWNLOAD_MODEL") && !keyDefualt.equals("LATEST_PDF_DOWNLOAD_MODEL") && !keyDefualt.equals("VIDEO_DOWNLOAD_LIST")
                    && !keyDefualt.equals("PDF_DOWNLOAD_LIST") && !keyDefualt.equals("NOTIFICATION_LIST")) getEditor().remove(keyDefualt).apply();
            else AppLogger.trace();
        }
    }

    /**
     * Removes only the five keys that clearData spares; every other key stays.
     */
    public void clearDownloadAndNotificationData() {
        AppLogger.log();
        Map<String, ?> sharedPreferencesDafault = getSharedPreferences().getAll();
        for (String keyDefualt : sharedPreferencesDafault.keySet()) {
            if(keyDefualt.equals("LATEST_VIDEO_DOWNLOAD_MODEL") || keyDefualt.equals("LATEST_PDF_DOWNLOAD_MODEL") || keyDefualt.equals("VIDEO_DOWNLOAD_LIST")
                    || keyDefualt.equals("PDF_DOWNLOAD_LIST") || keyDefualt.equals("NOTIFICATION_LIST")) getEditor().remove(keyDefualt).apply();
        }
    }

    /**
     * setValue must run on the main thread, and LiveData throws otherwise.
     */
    public void updateSocialUrl(String url) {
        socialUrl.setValue(url);
    }

    public void updateValue(String value) {
        isAppSettingDone.setValue(value);
    }

    /**
     * Exposes the progress LiveData described at isAppSettingDone, so screens can wait for the
     * tile chain to finish.
     */
    public MutableLiveData<String> moveToNextActivity() {
        return isAppSettingDone;
    }

    /**
     * Fetches the tile configuration into TILES_CONFIG in the tiles store. Every outcome,
     * including a failed request and no connection, ends with "2".
     */
    public void getTiles() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            getApi().getTiles().enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<TilesResponse> call, @NonNull Response<TilesResponse> response) {
                    if(response.isSuccessful() && response.body().getData() != null) {
                        getTilesSharedPreferences().edit().putString("TILES_CONFIG", new Gson().toJson(response.body().getData())).apply();
                    }
                    updateValue("2");
                }

                @Override
                public void onFailure(@NonNull Call<TilesResponse> call, @NonNull Throwable throwable) {
                    AppLogger.log();
                    updateValue("2");
                }
            });
        }
        else updateValue("2");
    }

    /**
     * Entry point of the dynamic-tiles chain. With a cache it uses getAppSettingsApi and ends with
     * "2" when offline; without a cache it uses the main API and ends with "4" when offline.
     */
    public void getTilesJson() {
        if(isTilesCachePresent()) {
            if (AppUtils.isNetworkAvailable(getApplication())) getTilesJsonUrl(getAppSettingsApi().getDynamicTiles(), 0);
            else updateValue("2");
        }
        else {
            if (AppUtils.isNetworkAvailable(getApplication())) getTilesJsonUrl(getApi().getDynamicTiles(), 0);
            else updateValue("4");
        }
    }

    private boolean isTilesCachePresent() {
        SharedPreferences tilesPreferences = getTilesSharedPreferences();
        TilesModel tiles = new Gson().fromJson(tilesPreferences.getString("TILES_CONFIG", null), TilesModel.class);
        int status = getTilesSharedPreferences().getInt("APP_SETTINGS_RESPONSE_STATUS", -1);
        // The stored status counts as a cache on its own. handleApiResponse writes the HTTP code
        // even for failed responses, so a stored 404 makes this return true even when TILES_CONFIG
        // is absent. Only an absent status (-1) together with an absent config means "no
        // cache".
        return tiles != null || status > 0;
    }

    /**
     * Runs the dynamic-tiles request. A good reply with data records the social URL and moves on
     * to the tile download; anything else goes to handleRetryOrFailure.
     */
    private void getTilesJsonUrl(Call<DynamicTilesModel> call, int retryCount) {
        // A Retrofit Call can be executed only once, so each attempt enqueues a clone and leaves
        // the passed call unused for the retry.
        call.clone().enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<DynamicTilesModel> call, @NonNull Response<DynamicTilesModel> response) {
                if(response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    // The social URL is recorded before the tile download, so the later steps can
                    // read it through getSocialUrl.
                    updateSocialUrl(response.body().getSocialLinksUrl());
                    getLatestTilesJsonResponse(response.body().getData());
                }
                else {
                    handleRetryOrFailure(call, retryCount);
                }
            }

            @Override
            public void onFailure(@NonNull Call<DynamicTilesModel> call, @NonNull Throwable throwable) {
                AppLogger.log(throwable.getMessage());
                handleRetryOrFailure(call, retryCount);
            }
        });
    }
    /**
     * With MAX_RETRY_ATTEMPTS at 1, a call at retryCount 0 repeats the request after 1000 ms with
     * retryCount 1. At retryCount 1 the chain ends with "2" if a cache exists, or "3" if not.
     */
    private void handleRetryOrFailure(Call<DynamicTilesModel> call, int retryCount) {
        if (retryCount < MAX_RETRY_ATTEMPTS) {
            // Retry once after a fixed delay
            long delay = INITIAL_BACKOFF_DELAY;
            // Posted on the main looper, so the retry and the LiveData updates it leads to run on
            // the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(() -> getTilesJsonUrl(call.clone(), retryCount + 1), delay);
        } else {
            if(isTilesCachePresent()) updateValue("2");
            else updateValue("3");
        }
    }

    /**
     * data from the dynamic-tiles reply is used as the tiles download URL. When a cache exists and
     * the URL equals TILES_URL, the download is skipped and the chain goes straight to the social
     * links.
     */
    private void getLatestTilesJsonResponse(String latestUrl) {
        if(isTilesCachePresent()) {
            // Offline with a cache, the chain ends with "2" and keeps the cached tiles.
            if(!isOnline()) {
                updateValue("2");
                return;
            }
            String cachedUrl = getTilesSharedPreferences().getString("TILES_URL", null);
            if(cachedUrl != null && cachedUrl.equals(latestUrl)) {
                getLatestSocialLinksJsonResponse(getSocialUrl().getValue());
            }
            else {
                // TILES_URL is saved only after this download succeeds, so a failed download is
                // tried again on a later run.
                fetchTilesDataWithRetry(latestUrl, 0, INITIAL_BACKOFF_DELAY);
            }
        }
        else {
            // With no cache, the download always runs, whatever TILES_URL held before.
            fetchTilesDataWithRetry(latestUrl, 0, INITIAL_BACKOFF_DELAY);
        }
    }

    /**
     * Downloads the tiles JSON from url, through getAppSettingsApi when a cache exists or
     * getDefaultAppSettings otherwise. Any HTTP reply, good or bad, is recorded by
     * handleApiResponse and leads on to the social links. Only a transport failure retries, and
     * after the retry the fallback config is fetched.
     */
    private void fetchTilesDataWithRetry(String url, int retryCount, long delay) {
        (isTilesCachePresent() ? getAppSettingsApi().getTilesConfig(url) : getDefaultAppSettings().getTilesConfig(url)).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                handleApiResponse(response);
                if (response.isSuccessful() && response.body() != null) getTilesSharedPreferences().edit().putString("TILES_URL", url).apply();
                getLatestSocialLinksJsonResponse(getSocialUrl().getValue());
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable throwable) {
                if (retryCount < MAX_RETRY_ATTEMPTS) {
                    // Log the error and retry
                    AppLogger.log(retryCount + 1);
                    // The next attempt gets retryCount + 1 and twice the delay: the first retry
                    // waits 1000 ms and carries 2000 ms forward. A failure at retryCount 1 goes to
                    // fetchFallbackConfig instead.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> fetchTilesDataWithRetry(url, retryCount + 1, delay * 2), delay);
                } else {
                    // Exhausted retry attempts, fallback to default
                    AppLogger.log(retryCount + 1);
                    fetchFallbackConfig();
                }
            }
        });
    }

    /**
     * Last resort for the tile download. A transport failure ends with "2" if a cache exists (a
     * status stored by an earlier reply is enough) or with "3" otherwise.
     */
    public void fetchFallbackConfig() {
        Callback<JsonObject> callback = new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                // Any HTTP status from the fallback is stored and ends the flow with "2", even an
                // error while TILES_CONFIG is null.
                handleApiResponse(response);
                updateValue("2");
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable throwable) {
                if (isTilesCachePresent()) updateValue("2");
                else updateValue("3");
            }
        };
        getDefaultAppSettings().getFallbackConfig().enqueue(callback);
    }

    /**
     * Writes the reply into the tiles store through one editor: the status always, and
     * TILES_CONFIG only for a 2xx reply with a body, so an error leaves the previous config
     * untouched. apply writes to disk later but updates the in-memory values at once, so
     * isTilesCachePresent sees them straight away.
     */
    @SuppressLint("CommitPrefEdits")
    private void handleApiResponse(Response<JsonObject> response) {
        SharedPreferences.Editor editor = getTilesSharedPreferences().edit();
        // The status code is written for every response, success or not. This keeps
        // isTilesCachePresent true after a failed download, which leaves any earlier config in
        // place. Later runs
        // are therefore steered to getAppSettingsApi and to the "2" outcome rather than "3" or
        // "4".
        editor.putInt("APP_SETTINGS_RESPONSE_STATUS", response.code());

        if(response.isSuccessful() && response.body() != null) {
            editor.putString("TILES_CONFIG", new Gson().toJson(response.body()));
        }
        editor.apply();
    }
    private void handleApiFailure() {
        getTilesSharedPreferences().edit().putInt("APP_SETTINGS_RESPONSE_STATUS", 500).apply();
    }

    /**
     * Final step of the tile chain. It downloads the social links only when their URL has changed,
     * and ends with "2" on every path, including offline, HTTP error and transport failure.
     */
    private void getLatestSocialLinksJsonResponse(String socialLinksUrl) {
        AppLogger.log();
        if(isOnline()) {
            String cachedSocialLinkUrl = getTilesSharedPreferences().getString("SOCIAL_LINKS_URL", null);
            // A URL equal to the saved SOCIAL_LINKS_URL skips the download; a first run or a
            // changed address fetches the links.
            if (cachedSocialLinkUrl != null && cachedSocialLinkUrl.equals(socialLinksUrl)) {
                updateValue("2");
            }
            else {
                AppLogger.log();
                getApi().getSocialLinksJson(socialLinksUrl).enqueue(new Callback<>() {
                    @Override
                    public void onResponse(@NonNull Call<JsonArray> call, @NonNull Response<JsonArray> response) {
                        if (response.isSuccessful()) {
                            // The links and their URL are saved together, so the URL check above
                            // only matches data that was actually stored.
                            getTilesSharedPreferences().edit().putString("SOCIAL_LINKS", new Gson().toJson(response.body())).putString("SOCIAL_LINKS_URL", socialLinksUrl).apply();
                        }
                        else {
                            // An HTTP error clears both keys, so the next run downloads again; a
                            // transport failure leaves them as they were.
                            getTilesSharedPreferences().edit().putString("SOCIAL_LINKS", null).putString("SOCIAL_LINKS_URL", null).apply();
                        }
                        updateValue("2");
                    }

                    @Override
                    public void onFailure(@NonNull Call<JsonArray> call, @NonNull Throwable t) {
                        updateValue("2");
                    }
                });
            }
        }
        else {
            updateValue("2");
        }
    }

    /**
     * Reads SOCIAL_LINKS from the tiles store. Missing, empty and malformed data all give a new
     * empty list.
     */
    public List<SocialLinksModel> getSocialLinks() {
        try {
            Type type = new com.google.gson.reflect.TypeToken<List<SocialLinksModel>>() {}.getType();
            List<SocialLinksModel> socialLinksList = new Gson().fromJson(getTilesSharedPreferences().getString("SOCIAL_LINKS", "[]"), type);
            if(!AppUtils.isNullOrEmpty(socialLinksList)) return socialLinksList;
        }
        catch (JsonSyntaxException exception) {
            exception.printStackTrace();
        }
        return new ArrayList<>();
    }


    /**
     * Returns the installed version code as text: getLongVersionCode on Android P and later, the
     * int versionCode before that. If the package cannot be found, the result is an empty string.
     */
    public static String getVersion(Context context) {
        String version = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
                version = String.valueOf(packageInfo.getLongVersionCode());
            else
                version = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Rebuilds UNCHECKED_DELETED_DISABLED_ITEMS as the server's ids minus those already in the
     * checked lists, separately for normal and folder-wise courses. For example, server normal ids
     * 4, 5 and 6 with 5 checked stores 4 and 6. A null data block stores two empty lists, and the
     * checked lists are never changed here.
     */
    public void getDeletedDisabledItems() {
        if(isOnline()) {
            getApi().getDeletedDisabledItems().enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<DeletedDisabledItemsResponseModel> call, @NonNull Response<DeletedDisabledItemsResponseModel> response) {
                    if(response.isSuccessful()) {
                        DeletedDisabledDataModel fetchedData = response.body().getData();
                        DeletedDisabledDataModel checkedData = getCheckedDisabledIds();
                        DeletedDisabledDataModel uncheckedData = new DeletedDisabledDataModel(new ArrayList<>(), new ArrayList<>());
                        if(fetchedData != null) {
                            if (!AppUtils.isNullOrEmpty(fetchedData.getNormal_courses())) { // normal
                                for (String fetchedCourse : fetchedData.getNormal_courses()) {
                                    if (!checkedData.getNormal_courses().contains(fetchedCourse)) {
                                        uncheckedData.getNormal_courses().add(fetchedCourse);
                                    }
                                }
                            }
                            if (!AppUtils.isNullOrEmpty(fetchedData.getFolder_wise_courses())) { // folder-wise
                                for (String fetchedCourse : fetchedData.getFolder_wise_courses()) {
                                    if (!checkedData.getFolder_wise_courses().contains(fetchedCourse)) {
                                        uncheckedData.getFolder_wise_courses().add(fetchedCourse);
                                    }
                                }
                            }
                        }

                        getSharedPreferences().edit().putString("UNCHECKED_DELETED_DISABLED_ITEMS", new Gson().toJson(uncheckedData)).apply();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<DeletedDisabledItemsResponseModel> call, @NonNull Throwable throwable) { }
            });
        }
    }

    // Retrives logout version from firebase and checks if it is greater than perviously saved one
    public void logoutCheck(ActivityContext commonListener) {
        // Watches data/logout_version. The first value seen is only stored as LAST_LOGOUT_VERSION.
        // After that, a value strictly greater than the stored one shows a toast and logs out,
        // while an equal or smaller value does nothing.
        logoutVersionListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                error.toString();
                AppLogger.log();
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.getValue() != null) {
                    try {
                        // The snapshot value goes through toString and parseInt, so an integer
                        // such as 3 passes; a value that does not parse, such as 3.0, throws and
                        // is ignored by the catch.
                        int new_logout_version = Integer.parseInt(dataSnapshot.getValue().toString());
                        AppLogger.log(new_logout_version);
                        int old_logout_version = getSharedPreferences().getInt("LAST_LOGOUT_VERSION", -1);
                        AppLogger.log(old_logout_version);
                        if (old_logout_version == -1) {
                            getEditor().putInt("LAST_LOGOUT_VERSION", new_logout_version);
                            getEditor().commit();
                        } else if (old_logout_version < new_logout_version) {
                            Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.you_are_logged_out), Toast.LENGTH_SHORT).show();
                            commonListener.logout();
                        }
                    } catch (Exception ignored) { }
                }
            }
        };
        logoutVersionReference.addValueEventListener(logoutVersionListener);
    }

    /**
     * Shows the wait dialog, fetches the count for one content type and passes it to
     * setContentCount. The dialog is dismissed on both reply and failure.
     */
    public void getStudyPassContentCount(StudyPassContentCallback callback, String contentTypeId) {
        if(isOnline()) {
            callback.showPleaseWaitDialog();
            getApi().getStudyPassContentCount(contentTypeId).enqueue(new Callback<>() {
                @Override
                public void onResponse(@NonNull Call<StudyPassContentResponse> call, @NonNull Response<StudyPassContentResponse> response) {
                    callback.dismissPleaseWaitDialog();
                    if(response.isSuccessful()) {
                        callback.setContentCount(response.body().getData());
                    }
                    else {
                        handleError(callback, response.code());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<StudyPassContentResponse> call, @NonNull Throwable throwable) {
                    callback.dismissPleaseWaitDialog();
                    handleError(callback, 500);
                }
            });
        }
        else {
            handleError(callback, 1001);
        }
    }

    /**
     * Reports whether setFirebaseUser has succeeded since the store was last cleared; the default
     * is false.
     */
    public Boolean isFirebaseUserSet() {
        getSharedPreferences().getBoolean("IS_FIREBASE_USER_SET", false);
        AppLogger.log();
        return getSharedPreferences().getBoolean("IS_FIREBASE_USER_SET", false);
    }

    /**
     * Writes this device's id under userLogins/<userId>, and only after the write succeeds starts
     * userCheck. Because of that order, the listener's first snapshot already holds this device's
     * id instead of another device's. A user id of "-1" skips everything.
     */
    public void setFirebaseUser(ActivityContext commonListener) {
        AppLogger.log(getLoginManager().getUserId(), AppUtils.getDeviceId(getApplication()));
        if (getLoginManager().getUserId().equals("-1")) return;
        // Make Firebase User here
        databaseReferenceUserLogins.child(getLoginManager().getUserId()).setValue(AppUtils.getDeviceId(getApplication())).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                getSharedPreferences().edit().putBoolean("IS_FIREBASE_USER_SET", true).apply();
                userCheck(commonListener);
            }
        });
    }

    /**
     * Static helper with the same effect as the completion listener in setFirebaseUser: on a
     * successful task it sets IS_FIREBASE_USER_SET and starts userCheck for the given view model.
     */
    static void lambda$setFirebaseUser$1(DashboardViewModel viewModel, ActivityContext commonListener, com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            viewModel.getSharedPreferences().edit().putBoolean("IS_FIREBASE_USER_SET", true).apply();
            viewModel.userCheck(commonListener);
        }
    }

    // Logs the user out when the device id saved under userLogins is missing or belongs to another device
    public void userCheck(ActivityContext commonListener) {
        // The listener stays attached, so every later write to this user's entry is checked; a
        // setFirebaseUser call from another device overwrites the id and triggers a logout here.
        userLoginListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                databaseError.toString();
                AppLogger.log();
            }

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing or empty entry also counts as logged out. Preferences are cleared
                // before the listener's logout runs.
                if (dataSnapshot.getValue() == null || AppUtils.isNullOrEmpty(dataSnapshot.getValue().toString())) {
                    getLoginManager().clearPreferences();
                    Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.you_are_logged_out), Toast.LENGTH_SHORT).show();
                    commonListener.logout();
                } else {
                    dataSnapshot.getValue().toString();
                    AppLogger.log();
                    // Compares the stored value itself with this device's id; any difference
                    // clears the login and logs out with the other-device message.
                    if (!dataSnapshot.getValue().equals(AppUtils.getDeviceId(getApplication()))) {
                        getLoginManager().clearPreferences();
                        Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.you_are_logged_in_other_device), Toast.LENGTH_SHORT).show();
                        commonListener.logout();
                    }
                }
            }
        };
        databaseReferenceUserLogins.child(getLoginManager().getUserId()).addValueEventListener(userLoginListener);
    }

    /**
     * Detaches from the entry of the user id that is current when this is called. Does nothing if
     * userCheck never ran.
     */
    public void removeUserListeners() {
        if (userLoginListener != null) {
            databaseReferenceUserLogins.child(getLoginManager().getUserId()).removeEventListener(userLoginListener);
        }
    }

    /**
     * Detaches the versions and logout-version listeners when present; the user-login listener is
     * removed separately by removeUserListeners.
     */
    public void removeVersionListener() {
        if (versionListener != null) databaseReferenceVersions.removeEventListener(versionListener);
        if(logoutVersionListener != null) logoutVersionReference.removeEventListener(logoutVersionListener);
    }

    /**
     * Lists the keys of CURRENCY_CONVERSION_DATA. The default "{}" gives an empty map and so an
     * empty list.
     */
    public List<String> getCurrencies() {
        List<String> currencyList = new ArrayList<>();
        type = new TypeToken<Map<String, Double>>() {}.getType();
        Map<String, Double> conversionMap = new Gson().fromJson(getSharedPreferences().getString("CURRENCY_CONVERSION_DATA", "{}"), type);
        if(!AppUtils.isNullOrEmpty(conversionMap)) {
            currencyList.addAll(conversionMap.keySet());
        }
        return currencyList;
    }
    /**
     * Refreshes the conversion table only when online, when CURRENCY_API_VERSION is outdated, and
     * when the chosen currency is not "INR". "INR" is also the default from getCurrency, so a user
     * who never set a currency makes no request.
     */
    public void getCurrencyConversions() {
        if(isOnline()) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            if(apiVersionHelper.isUpdateRequired("CURRENCY_API_VERSION") && !getCurrency().equals("INR")) {
                getApi().getCurrencyConversions().enqueue(new Callback<>() {
                    @Override
                    public void onResponse(@NonNull Call<CurrencyConversionResponseModel> call, @NonNull Response<CurrencyConversionResponseModel> response) {
                        if(response.isSuccessful()) {
                            apiVersionHelper.markFetched("CURRENCY_API_VERSION");
                            getSharedPreferences().edit().putString("CURRENCY_CONVERSION_DATA", new Gson().toJson(response.body().getData())).apply();
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CurrencyConversionResponseModel> call, @NonNull Throwable throwable) { }
                });
            }
        }
    }

    public void setCurrency(String currency) {
        getSharedPreferences().edit().putString("CURRENCY", currency).apply();
    }
    public String getCurrency() {
        return getSharedPreferences().getString("CURRENCY", "INR");
    }
    public void getCheckVersion(VersionCheckCallback callback) {

    }
    /**
     * Validates a scanned QR code for the current user. A 200 redirects to my courses, and
     * whenever a body exists its message is also passed to showFailedMessage, even after a 200.
     * Codes of 400 and above also go to handleErrorAuth.
     */
    public void validateQrCode(final String qrCode, QrListener listener, QRScannerActivity qrActivity) {
        AppLogger.log();
        getApi().validateQrCode(getLoginManager().getUserId(), qrCode).enqueue(new Callback<>() {
            @Override
            public void onResponse(@NonNull Call<StatusResponseModel> call, @NonNull Response<StatusResponseModel> response) {
                if(response != null) {
                    AppLogger.log();
                    if(response.code() == 200) {
                        AppLogger.log(qrCode);
                        if(listener != null) listener.redirectToMyCourses();
                    }
                    if(listener != null && response.body() != null) listener.showFailedMessage(response.body().getMessage());
                } else {
                    listener.showFailedMessage(qrActivity.getResources().getString(R.string.invalid_qr_code));
                }

                int responseCode = response.code();
                if(responseCode >= 400) handleErrorAuth(listener, responseCode);
            }

            @Override
            public void onFailure(@NonNull Call<StatusResponseModel> call, @NonNull Throwable throwable) {
                AppLogger.log(throwable.getLocalizedMessage());
                // listener must be non-null on this path; the throwable's message, which may be
                // null, is passed as shown.
                listener.showFailedMessage(throwable.getLocalizedMessage());
            }
        });
    }

}
