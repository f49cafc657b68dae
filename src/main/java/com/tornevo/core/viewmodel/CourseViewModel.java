/*
 * Loads and caches the data behind the course screens. Course, category, teacher and GD course
 * lists are fetched through the Retrofit ApiService, and many of them are stored as Gson JSON in
 * SharedPreferences under fixed keys. Results go to a listener, a MutableLiveData field, or both.
 * The getters read those keys back and give an empty list or a new model when nothing is stored,
 * so a getter returns data only after its fetch has succeeded once. Sub-category views are built
 * from the current LiveData values and from per-category HashMaps, which are written in Retrofit
 * callbacks and read on the RxJava io scheduler, both under the instance lock. Payments take two
 * steps: a callPaymentApi overload initiates the transaction, and on success with mode 0 it chains
 * an order overload, chosen by the listener's static type, that commits the returned id under
 * RAZORPAY_ORDER_ID.
 */
package com.tornevo.core.viewmodel;

import android.view.Window;
import android.graphics.Color;
import android.view.View;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.schedulers.Schedulers;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import ui.TextViewUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import router.ActivityRouter;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.graphics.drawable.ColorDrawable;
import android.util.ArrayMap;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.utils.InputFields;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ChapterDataResponseModel;
import com.tornevo.core.model.CourseCategoriesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.DemoRequestResponseDataModel;
import com.tornevo.core.model.DemoRequestResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.model.GoogleDriveCourseModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.ItemAccessRequestModel;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.MyPurchaseResponseModel;
import com.tornevo.core.model.PurchaseInvoiceResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StatusResponseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TeacherPaidCourseResponseModel;
import com.tornevo.core.model.UserLikedCourses;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.core.utils.PlayerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.aabhasjindal.otptextview.OtpTextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;

import app.ui.BaseFragment;
import app.ui.CategorizedCourseFragment;
import app.ui.CourseDetailFragment;
import app.ui.CourseFragment3;
import app.ui.DemoOtpClickListener;
import app.ui.DemoVideoCallback;
import app.ui.InstructorDetailFragment;
import app.ui.MyCourseFragment;
import app.ui.MyPurchaseFragment;
import app.ui.VideoCourseDetailFragment;

import helpers.ApiVersionHelper;
import config.AppConfig;

import listeners.ActivityContext;
import listeners.CategorizedCourseListener;
import listeners.ChapterListener;
import listeners.CourseDetailListener;
import listeners.CourseInstallmentListener;
import listeners.CourseNavigator;
import listeners.DemoCallback;
import listeners.EmiListener;
import listeners.FeaturedCoursesListener;
import listeners.GDCourseListener;
import listeners.HomeListener;
import listeners.InstructorDetailListener;
import listeners.ItemAccessListener;
import listeners.PaymentView;
import listeners.PurchaseListener;
import listeners.SliderCallback;
import listeners.TeacherCourseListListener;
import listeners.TeacherCourseListener;

import network.ApiClient;
import network.ApiService;

import topics.NestedListBinding;

/**
 * handleError, handleErrorAuth, isOnline, getConfigHelper, getStudyPassApi, getSharedPreferences,
 * getApi and getLoginManager are called here but not declared in this class, so they come from
 * CustomViewModel or its ancestors. getDiscount overrides a method declared there.
 */
public class CourseViewModel extends CustomViewModel {
    private static final String TAG = "CourseViewModel";
    /**
     * Course list posted by fetchAllCourses, either from the network response or from the
     * ALL_COURSE_LIST cache. buildSubCategorizedList filters the current value of this field by
     * exam category, so a category view can only be built after a post has happened.
     */
    public MutableLiveData<List<CourseModel>> allCourses;

    /**
     * Whole GD course response (not just its list) posted by fetchAllGDCourses.
     * buildGDSubCategorizedList reads getValue().getData() from it, so it stays empty for that
     * method until fetchAllGDCourses succeeds.
     */
    public MutableLiveData<GoogleDriveCourseListResponse> allGDCourses;

    /**
     * Posted only by fetchAllCoursesByTeacherId, with the whole response model.
     * fetchAllCoursesByParam writes the same preference key but leaves this field untouched.
     */
    public MutableLiveData<TeacherPaidCourseResponseModel> allTeacherCourses;
    /**
     * Posted by fetchAllGDCoursesbyTeacherId, and only after a 2xx response that carries a body.
     */
    public MutableLiveData<GoogleDriveCourseListResponse> allTeacherGDCourses;
    /**
     * Output of buildSubCategorizedList: it is set to null while a category is being built and
     * then to that category's filtered courses.
     */
    public MutableLiveData<List<CourseModel>> categorizedList;
    /**
     * Maps an exam category to its filtered course list. buildSubCategorizedList fills it and
     * replaces the entry each time the same category is rebuilt.
     */
    public HashMap<String, List<CourseModel>> subCategorizedList;
    /**
     * Sub-category response for the GD category most recently asked for through getGDCategory.
     * Null is posted in between when the category changes.
     */
    public MutableLiveData<CourseSubCategoryResponse> gdSubTypes;
    /**
     * Output of buildGDSubCategorizedList: null while building, then that category's filtered GD
     * courses.
     */
    public MutableLiveData<List<GoogleDriveCourseModel>> gdCategorizedList;
    /**
     * Maps a category id to its sub-category response. getGDSubCategory's callback writes it and
     * postCachedGDSubCategory reads it on an io thread, and both do so while holding the view
     * model's lock.
     */
    private HashMap<String, CourseSubCategoryResponse> gdSubCatResponseList;
    /**
     * Maps a category to its filtered GD course list, replaced on each rebuild of that category.
     */
    public HashMap<String, List<GoogleDriveCourseModel>> gdSubCategorizedList;
    /**
     * One editor shared by all methods. A put stays pending until commit() or apply() is called on
     * it, and that call writes every pending put, whichever method made it.
     */
    private SharedPreferences.Editor editor;
    /**
     * Default service from the ApiClient singleton. The study-pass branches use
     * getStudyPassApi(...) for a single call and do not reassign this field.
     */
    private ApiService api;
    /**
     * Supplies the user id sent with purchases, demo and EMI requests, liked courses and my-course
     * requests.
     */
    private LoginPrefs loginManager;
    /**
     * Posted by fetchMyCourses with the whole response model after a 2xx response with a body.
     */
    public MutableLiveData<CourseResponseModel> myCourses;
    /**
     * Backing store for the cached lists and saved selections that the getters in this class read.
     */
    private SharedPreferences sharedpreferences;
    /**
     * Maps a category id to its sub-category response. getSubCategory writes it and
     * postCachedSubCategory reads it, both under the view model's lock.
     */
    private HashMap<String, CourseSubCategoryResponse> subCatResponseList;

    /**
     * Sub-category response for the category most recently asked for through getCategory. Null is
     * posted when the category changes.
     */
    public MutableLiveData<CourseSubCategoryResponse> subTypes;
    /**
     * Scratch Gson type token. Each reader overwrites it just before its own fromJson call, so its
     * value matters only inside that call.
     */
    Type type;

    /**
     * Creates every LiveData and map up front, so no getter or builder ever finds one of these
     * fields null.
     */
    public CourseViewModel(Application application) {
        super(application);
        this.allCourses = new MutableLiveData<>();
        this.allGDCourses = new MutableLiveData<>();
        this.myCourses = new MutableLiveData<>();
        this.allTeacherCourses = new MutableLiveData<>();
        this.allTeacherGDCourses = new MutableLiveData<>();
        this.subTypes = new MutableLiveData<>();
        this.categorizedList = new MutableLiveData<>();
        this.subCatResponseList = new HashMap<>();
        this.subCategorizedList = new HashMap<>();
        this.gdSubTypes = new MutableLiveData<>();
        this.gdCategorizedList = new MutableLiveData<>();
        this.gdSubCatResponseList = new HashMap<>();
        this.gdSubCategorizedList = new HashMap<>();
        this.api = ApiClient.getInstance().getApiService();
        this.sharedpreferences = AppUtils.getPreferences(getApplication());
        // The editor is created once from the same preferences the readers use, and every later
        // put in this class goes through this one instance.
        this.editor = this.sharedpreferences.edit();
        this.loginManager = new LoginPrefs(application);
    }

    /**
     * Posts the response cached for the category. When the category has no entry, HashMap.get
     * gives null and null is posted. Synchronized so that it does not read the map while
     * getSubCategory's callback is writing it. The returned empty string holds no data.
     */
    private synchronized String postCachedSubCategory(String category) {
        this.subTypes.postValue(this.subCatResponseList.get(category));
        return "";
    }

    /**
     * Static form of buildSubCategorizedList. It runs the same filter for the category and returns
     * the list that method stores in subCategorizedList and posts to categorizedList.
     */
    static List<CourseModel> lambda$fetchCourseList$2(CourseViewModel viewModel, String category) {
        return viewModel.buildSubCategorizedList(category);
    }

    /**
     * Static form of buildGDSubCategorizedList. It returns the filtered list that method stores in
     * gdSubCategorizedList and posts to gdCategorizedList.
     */
    static List<GoogleDriveCourseModel> lambda$fetchCourseList$11(CourseViewModel viewModel, String category) {
        return viewModel.buildGDSubCategorizedList(category);
    }

    /**
     * Static form of postCachedGDSubCategory. It posts the GD response cached for the category, or
     * null when none is cached.
     */
    static String lambda$getGDSubCategory$4(CourseViewModel viewModel, String category) {
        return viewModel.postCachedGDSubCategory(category);
    }

    /**
     * Static form of postCachedSubCategory. It posts the cached sub-category response, or null
     * when none is cached.
     */
    static String postSubCategory(CourseViewModel viewModel, String category) {
        return viewModel.postCachedSubCategory(category);
    }

    /**
     * Gives static callers the shared editor. Puts made through it join the same pending batch as
     * this class's own puts and are written by the next commit or apply from either side.
     */
    static SharedPreferences.Editor getEditor2(CourseViewModel viewModel) {
        return viewModel.editor;
    }

    /**
     * Gives static callers the same preferences instance that the cache getters of this class
     * read.
     */
    static SharedPreferences getPreferences(CourseViewModel viewModel) {
        return viewModel.sharedpreferences;
    }

    /**
     * GD counterpart of postCachedSubCategory. It takes the same lock as getGDSubCategory's map
     * write and posts null when the category was never fetched.
     */
    private synchronized String postCachedGDSubCategory(String category) {
        this.gdSubTypes.postValue(this.gdSubCatResponseList.get(category));
        return "";
    }

    /**
     * Reached through getGDSubCategorizedList on an io thread, which is why every result goes out
     * with postValue rather than setValue. Synchronized so that two builds, or a build and a
     * cached-post read, never touch the maps at the same time.
     */
    private synchronized List<GoogleDriveCourseModel> buildGDSubCategorizedList(String category) {
        ArrayList<GoogleDriveCourseModel> list = new ArrayList<>();
        // Clears what observers see before filtering. LiveData delivers only the latest value when
        // several posts land before the main thread runs, so an observer may see just the final
        // list and not the null.
        this.gdCategorizedList.postValue(null);
        // When no GD response has been posted yet, only the null above goes out, and an empty list
        // is returned without being cached under the category.
        if (this.allGDCourses.getValue() != null) {
            for (GoogleDriveCourseModel model : this.allGDCourses.getValue().getData()) {
                // Exact, case-sensitive match. A model with exam category "SSC" is left out when
                // the category asked for is "ssc", unlike getCategoryGoogleDriveCourses, which
                // ignores case.
                if (model.getExamCategory().equals(category)) {
                    list.add(model);
                }
            }
            // Storing under the category replaces any earlier list for it, so a rebuild after a
            // newer fetch reflects the newer data.
            this.gdSubCategorizedList.put(category, list);
            this.gdCategorizedList.postValue(this.gdSubCategorizedList.get(category));
        }
        return list;
    }

    /**
     * Builds the per-category view of allCourses, the same way buildGDSubCategorizedList does for
     * GD courses. It is synchronized on the instance and posts from whatever thread
     * getSubCategorizedList's io scheduler uses.
     */
    private synchronized List<CourseModel> buildSubCategorizedList(String category) {
        ArrayList<CourseModel> list = new ArrayList<>();
        // Clears the previous category's list for observers. As with postValue elsewhere, a null
        // followed quickly by the list may reach observers as the list alone.
        this.categorizedList.postValue(null);
        // With nothing posted to allCourses yet, only the null goes out and an empty, uncached
        // list is returned.
        if (this.allCourses.getValue() != null) {
            for (CourseModel model : this.allCourses.getValue()) {
                // Compared with equals, so case matters here, while getCategoryCourses compares
                // through AppUtils.isSameText.
                if (model.getExamCategory().equals(category)) {
                    list.add(model);
                }
            }
            this.subCategorizedList.put(category, list);
            this.categorizedList.postValue(this.subCategorizedList.get(category));
        }
        return list;
    }

    /**
     * Rebuilds the stored FIREBASE_ALL_COURSES list from the given courses. Each course whose
     * isPaid is "0" adds one string, made of a fixed prefix followed by its slug. Example: courses
     * (isPaid "0", slug "a") and (isPaid "1", slug "b") store a JSON array with a single element,
     * the prefix plus "a".
     */
    private void resetAllCourseSlugs(List<CourseModel> list) {
        // The removal and the write go through two separate editors, each applied, so the key is
        // replaced as a whole and the shared editor's pending puts are not flushed. An empty input
        // list is stored as the JSON array "[]".
        this.sharedpreferences.edit().remove("FIREBASE_ALL_COURSES").apply();
        ArrayList arrayList = new ArrayList();
        for (CourseModel next : list) {
            // isPaid is compared as a string, so only the exact text "0" adds the course. Values
            // such as "00" or " 0" do not.
            if (next.getIsPaid().equals("0")) {
                arrayList.add("com.tornevo.lakshya_classes-np-" + next.getCourseSlug());
            }
        }
        this.sharedpreferences.edit().putString("FIREBASE_ALL_COURSES", new Gson().toJson(arrayList)).apply();
    }

    /**
     * First payment step for a course bought through a DemoCallback screen. It sends the
     * discounted total multiplied by 100 and, when the response is successful and mode is 0,
     * chains createRazorPayOrder for the same course. When offline, or when the response is not
     * successful, nothing is shown and nothing is chained.
     */
    public void callPaymentApi(DemoCallback courseDetailListener, CourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // The amount is computed twice, once for the log and once for the request, both
            // through getTotalPriceInDouble and an int cast that truncates. Example: price "500",
            // study material discount price "100", isStudyMaterialSelected 1 and a stored 10
            // percent discount give 540.0, which is sent as "54000".
            AppLogger.printInformationLog(String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected).doubleValue() * 100.0)));
            // The course id is parsed to int and turned back into a string, so "007" is sent as
            // "7" and a non-numeric id throws before any request. The item type is fixed at 1, and
            // the price plan id falls back to "-1" when none is stored.
            this.api.initiatePayment(Integer.parseInt(this.loginManager.getUserId()), String.valueOf(Integer.parseInt(courseModel.getId())), "0", 1, String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected).doubleValue() * 100.0)), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable th) {
                    Toast.makeText(CourseViewModel.this.getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    AppLogger.printInformationLog();
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    // A mode other than 0 ends the flow after initiation. The response body is
                    // never read in this callback.
                    if (response.isSuccessful() && mode == 0) {
                        CourseViewModel.this.createRazorPayOrder(courseDetailListener, courseModel.getId(), isStudyMaterialSelected, isBookSelected);
                    }
                }
            });
        }
    }

    /**
     * Writes through PrefsWriter with the preferences object rather than through the shared
     * editor, so this write is not part of that editor's pending batch.
     */
    public void clearBookUserModel() {
        com.tornevo.core.utils.PrefsWriter.putString(this.sharedpreferences, "SELECTED_BOOK_USER_MODEL", "");
    }

    /**
     * Order step for installment-capable purchases. It requests an order for itemId and itemType,
     * adds the stored upsell items, installment id, price plan and currency, and on success
     * commits the returned order id. It switches to the study-pass service when study pass is
     * enabled, unlike createRazorPayOrder, which always uses the default one.
     */
    public void createRazorPayApi(CourseInstallmentListener courseInstallmentListener, int itemId, int itemType, String desc, String amount, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        AppLogger.printInformationLog(amount);
        // This put is not committed here. The empty order id stays pending in the shared editor
        // until the success callback's commit, or any other commit or apply on that editor, writes
        // it.
        this.editor.putString("RAZORPAY_ORDER_ID", "");
        // Gson returns null when the key is absent, so upsellItems may be null. Both upsell fields
        // become empty strings unless AppUtils.isNullOrEmpty reports items.
        Map<String, String> upsellItems = new Gson().fromJson(this.sharedpreferences.getString("COURSE_UPSELL_ITEMS", (String) null), new TypeToken<Map<String, String>>() {
        }.getType());
        // This model is used only as a flag: when an installment model is stored, the installment
        // id comes from AppUtils.getCurrentInstallmentId(), and otherwise an empty string is sent.
        CourseModel courseModel = new Gson().fromJson(this.sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        // Starts as the default service. The replacement below applies to this call only and is
        // never stored in the field.
        ApiService apiService = this.api;
        AppLogger.printInformationLog(this.loginManager.getUserId(), itemId, itemType, getDiscount() == null ? "" : getDiscount().getCouponCode());
        if (AppUtils.isStudyPassEnabled()) {
            apiService = getStudyPassApi(AppUtils.getAppInfo().getApiUrl());
        }
        String userId = this.loginManager.getUserId();
        // getDiscount() is called twice, and each call parses DISCOUNT_MODEL again. When nothing
        // is stored, the coupon code sent is empty.
        String couponCode = getDiscount() == null ? "" : getDiscount().getCouponCode();
        String deviceId = AppUtils.getDeviceId();
        String studyMaterial = String.valueOf(isStudyMaterialSelected);
        String book = String.valueOf(isBookSelected);
        // AppUtils.joinKeys supplies the string form here and the next line supplies the JSON form
        // of the same upsell map. Both are empty when the map is null, or empty according to
        // AppUtils.isNullOrEmpty.
        String upsellString = !AppUtils.isNullOrEmpty(upsellItems) ? AppUtils.joinKeys(upsellItems) : "";
        String upsellJson = !AppUtils.isNullOrEmpty(upsellItems) ? new Gson().toJson(upsellItems) : "";
        String installmentId = courseModel == null ? "" : AppUtils.getCurrentInstallmentId();
        // Price plan and currency are read from preferences at call time. A missing plan sends
        // "-1" and a missing currency sends an empty string.
        String pricePlanId = this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        String currency = this.sharedpreferences.getString("CURRENCY", "");
        String studyPassId = AppUtils.isStudyPassEnabled() ? AppUtils.getAppInfo().getId() : "";
        String paymentReference = AppUtils.getDeviceInfo("0");
        // getConfigHelper() runs before AppConfig is read for the live flag, as it does in each
        // method here that reads AppConfig.
        getConfigHelper();
        // The final argument is "1" when AppConfig.isRazorPayLive() is true and "0" otherwise. The
        // remaining arguments are passed in the order the service method declares them.
        apiService.createRazorPayOrder(userId, itemId, itemType, couponCode, deviceId, studyMaterial, book, upsellString, upsellJson, installmentId, pricePlanId, currency, studyPassId, paymentReference, AppConfig.isRazorPayLive() ? "1" : "0").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable th) {
                AppLogger.printInformationLog(th.getMessage());
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                // Only a successful response stores a new id. After a failure, the order id keeps
                // the empty value put above, once some commit writes it.
                AppLogger.printInformationLog(response.code());
                if (response.isSuccessful()) {
                    RazorPayOrderModel body = response.body();
                    AppLogger.printInformationLog(body.toString());
                    // Stored with commit(), which writes synchronously, so the new order id can be
                    // read as soon as this callback returns.
                    CourseViewModel.this.editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    CourseViewModel.this.editor.commit();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018671, CourseViewModel.this.getApplication(), 1);
                }
            }
        });
    }

    /**
     * Order step chained by the DemoCallback callPaymentApi overloads. It sends the same fields as
     * createRazorPayApi, but with item type fixed at 1 and courseId as the item, and always uses
     * the default service.
     */
    public void createRazorPayOrder(DemoCallback demoCallback, String courseId, int isStudyMaterialSelected, int isBookSelected) {
        // Clearing and committing first means the stored order id is empty from this point until a
        // successful response arrives, and it stays empty if the request fails.
        this.editor.putString("RAZORPAY_ORDER_ID", "");
        this.editor.commit();
        Map<String, String> upsellItems = new Gson().fromJson(this.sharedpreferences.getString("COURSE_UPSELL_ITEMS", (String) null), new TypeToken<Map<String, String>>() {
        }.getType());
        CourseModel courseModel = new Gson().fromJson(this.sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        String userId = this.loginManager.getUserId();
        // A non-numeric courseId throws NumberFormatException here, before any request is made.
        int parsedCourseId = Integer.parseInt(courseId);
        String couponCode = getDiscount() == null ? "" : getDiscount().getCouponCode();
        String deviceId = AppUtils.getDeviceId();
        String studyMaterial = String.valueOf(isStudyMaterialSelected);
        String book = String.valueOf(isBookSelected);
        String upsellString = !AppUtils.isNullOrEmpty(upsellItems) ? AppUtils.joinKeys(upsellItems) : "";
        String upsellJson = !AppUtils.isNullOrEmpty(upsellItems) ? new Gson().toJson(upsellItems) : "";
        String installmentId = courseModel == null ? "" : AppUtils.getCurrentInstallmentId();
        String pricePlanId = this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        String currency = this.sharedpreferences.getString("CURRENCY", "");
        String studyPassId = AppUtils.isStudyPassEnabled() ? AppUtils.getAppInfo().getId() : "";
        String paymentReference = AppUtils.getDeviceInfo("0");
        getConfigHelper();
        // On success, the order id is committed and a toast is shown, the same as in
        // createRazorPayApi. A transport failure shows an error toast built from the throwable.
        this.api.createRazorPayOrder(userId, parsedCourseId, 1, couponCode, deviceId, studyMaterial, book, upsellString, upsellJson, installmentId, pricePlanId, currency, studyPassId, paymentReference, AppConfig.isRazorPayLive() ? "1" : "0").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable th) {
                AppLogger.printInformationLog(th.getMessage());
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                AppLogger.printInformationLog(response.code());
                if (response.isSuccessful()) {
                    RazorPayOrderModel body = response.body();
                    AppLogger.printInformationLog(body.toString());
                    CourseViewModel.this.editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    CourseViewModel.this.editor.commit();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018671, CourseViewModel.this.getApplication(), 1);
                }
            }
        });
    }

    /**
     * Study-pass order step, chained by the eight-argument callPaymentApi when isStudyPass is
     * true. It calls createStudyPassOrder on the default service with the caller's item type, and
     * sends no device id, currency, payment reference or live flag.
     */
    public void createRazorPayOrderForStudyPass(DemoCallback demoCallback, String courseId, int isStudyMaterialSelected, int isBookSelected, int itemType) {
        this.editor.putString("RAZORPAY_ORDER_ID", "");
        this.editor.commit();
        Map<String, String> upsellItems = new Gson().fromJson(this.sharedpreferences.getString("COURSE_UPSELL_ITEMS", (String) null), new TypeToken<Map<String, String>>() {
        }.getType());
        CourseModel courseModel = new Gson().fromJson(this.sharedpreferences.getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        // Arguments are the user id, the parsed course id, the item type, the coupon, the two
        // add-on flags, both upsell forms, the installment id and the price plan. A non-numeric
        // courseId throws before the request is made.
        this.api.createStudyPassOrder(this.loginManager.getUserId(), Integer.parseInt(courseId), itemType, getDiscount() == null ? "" : getDiscount().getCouponCode(), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), !AppUtils.isNullOrEmpty(upsellItems) ? AppUtils.joinKeys(upsellItems) : "", !AppUtils.isNullOrEmpty(upsellItems) ? new Gson().toJson(upsellItems) : "", courseModel != null ? AppUtils.getCurrentInstallmentId() : "", this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable th) {
                AppLogger.printInformationLog(th.getMessage());
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                AppLogger.printInformationLog(response.code());
                if (response.isSuccessful()) {
                    RazorPayOrderModel body = response.body();
                    AppLogger.printInformationLog(body.toString());
                    CourseViewModel.this.editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    CourseViewModel.this.editor.commit();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018671, CourseViewModel.this.getApplication(), 1);
                }
            }
        });
    }

    /**
     * Loads the full course list. It fetches from the network when ApiVersionHelper reports that
     * NORMAL_COURSE_LIST_API_VERSION needs an update, or when the ALL_COURSE_LIST cache is empty;
     * otherwise it serves that cache. Both paths deliver to the optional listener and post to
     * allCourses, which is why getAllCourses(boolean) can pass a null listener.
     */
    public void fetchAllCourses(CourseNavigator courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            // The cache path is taken only when no update is required and the cache is non-empty.
            // A cached empty list therefore triggers a request on every call.
            if (apiVersionHelper.isUpdateRequired("NORMAL_COURSE_LIST_API_VERSION") || AppUtils.isNullOrEmpty(getAllCourse())) {
                this.api.getAllCourses().enqueue(new Callback<CourseResponseModel>() {
                    @Override
                    public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                        AppLogger.printInformationLog(th.toString());
                        if (courseListListener != null) {
                            courseListListener.setLayoutForNoConnection();
                            courseListListener.hideDialog();
                        }
                        ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                    }

                    @Override
                    public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                        // Any code outside 200 to 299 goes to handleErrorAuth with the listener.
                        // Nothing is cached or posted, so allCourses keeps its earlier value.
                        if (!response.isSuccessful() || response.code() >= 300) {
                            CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                            return;
                        }
                        // The version is marked as fetched before the list is stored. From then
                        // on, calls take the cache path for as long as ALL_COURSE_LIST holds a
                        // non-empty list.
                        apiVersionHelper.markFetched("NORMAL_COURSE_LIST_API_VERSION");
                        if (response.body() != null) {
                            AppLogger.printInformationLog(response.body().getData().size());
                        }
                        // The FIREBASE_ALL_COURSES slug list is rebuilt from the fresh data before
                        // the listener and the LiveData receive it.
                        CourseViewModel.this.resetAllCourseSlugs(response.body().getData());
                        CourseViewModel.this.getConfigHelper();
                        if (AppConfig.isFirebaseEnabled()) {
                            // clearCache is given the same key that resetAllCourseSlugs just
                            // rewrote, and only when AppConfig.isFirebaseEnabled() is true.
                            new NestedListBinding(CourseViewModel.this.getApplication()).clearCache("FIREBASE_ALL_COURSES");
                        }
                        // This commit lets getAllCourse, getCategoryCourses and
                        // getFitAppCategoryCourses read the list later without a request.
                        CourseViewModel.this.editor.putString("ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                        CourseViewModel.this.editor.commit();
                        if (courseListListener != null) {
                            courseListListener.setCourses(response.body().getData());
                        }
                        CourseViewModel.this.allCourses.postValue(response.body().getData());
                        new ActivityRouter(CourseViewModel.this.getApplication(), 28).route(response.body().getData());
                    }
                });
                return;
            }
            // Cache path: the listener and allCourses get the stored list, with no request and no
            // change to the version marker.
            if (courseListListener != null) {
                courseListListener.setCourses(getAllCourse());
            }
            this.allCourses.postValue(getAllCourse());
            return;
        }
        // Offline path. The listener is told only when one is given; getAllCourses passes none, so
        // in that case only the toast appears.
        AppLogger.printInformationLog();
        if (courseListListener != null) {
            courseListListener.hideDialog();
            courseListListener.setLayoutForNoConnection();
        }
        ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
    }

    /**
     * Courses for one class id, delivered only to the listener. Unlike fetchAllCourses, nothing is
     * cached, posted or checked against a version.
     */
    public void fetchAllCoursesByClass(int classId, CourseNavigator courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getCoursesByClass(classId).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    AppLogger.printInformationLog(th.toString());
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                        courseListListener.hideDialog();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        AppLogger.printInformationLog(response.body().getData().size());
                    }
                    if (courseListListener != null) {
                        courseListListener.setCourses(response.body().getData());
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.hideDialog();
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * The teacher course response is written under TEACHER_ALL_COURSE_LIST, the same key
     * getAllTeacherPaidCourse() reads as a list of TeacherPaidCourseModel.
     */
    public void fetchAllCoursesByParam(TeacherCourseListListener courseListListener, String param) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // param is passed to getTeacherCoursesByParam unchanged. The list is cached, but
            // allTeacherCourses is not posted, unlike in fetchAllCoursesByTeacherId.
            this.api.getTeacherCoursesByParam(param).enqueue(new Callback<TeacherPaidCourseResponseModel>() {
                @Override
                public void onFailure(Call<TeacherPaidCourseResponseModel> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<TeacherPaidCourseResponseModel> call, Response<TeacherPaidCourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        response.body().getData().size();
                        AppLogger.printInformationLog();
                    }
                    CourseViewModel.this.editor.putString("TEACHER_ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                    CourseViewModel.this.editor.commit();
                    if (courseListListener != null) {
                        courseListListener.setTeacherCourses(response.body().getData());
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Fetches a teacher's courses by teacherId. It caches the list like fetchAllCoursesByParam and
     * also posts the whole response to allTeacherCourses, so observers receive the response model
     * rather than only the list.
     */
    public void fetchAllCoursesByTeacherId(TeacherCourseListListener courseListListener, String teacherId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getTeacherCourses(teacherId).enqueue(new Callback<TeacherPaidCourseResponseModel>() {
                @Override
                public void onFailure(Call<TeacherPaidCourseResponseModel> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<TeacherPaidCourseResponseModel> call, Response<TeacherPaidCourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        response.body().getData().size();
                        AppLogger.printInformationLog();
                    }
                    // Writes the TEACHER_ALL_COURSE_LIST key that fetchAllCoursesByParam also
                    // writes. Whichever request finishes last decides what getAllTeacherPaidCourse
                    // returns.
                    CourseViewModel.this.editor.putString("TEACHER_ALL_COURSE_LIST", new Gson().toJson(response.body().getData()));
                    CourseViewModel.this.editor.commit();
                    if (courseListListener != null) {
                        courseListListener.setTeacherCourses(response.body().getData());
                    }
                    CourseViewModel.this.allTeacherCourses.postValue(response.body());
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Fetches the GD course list. It caches the list under GOOGLE_DRIVE_COURSE_LIST for
     * getAllGDCourse and getCategoryGoogleDriveCourses, and posts the response to allGDCourses for
     * buildGDSubCategorizedList.
     */
    public void fetchAllGDCourses(GDCourseListener courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getGDCourses().enqueue(new Callback<GoogleDriveCourseListResponse>() {
                @Override
                public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                    // Error codes go to handleErrorAuth. allGDCourses keeps its earlier value, so
                    // a later getAllGDCourses(false) refetches only if nothing was ever posted.
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        response.body().getData().size();
                        AppLogger.printInformationLog();
                    }
                    CourseViewModel.this.editor.putString("GOOGLE_DRIVE_COURSE_LIST", new Gson().toJson(response.body().getData()));
                    CourseViewModel.this.editor.commit();
                    if (courseListListener != null) {
                        courseListListener.setGDCourses(response.body().getData());
                    }
                    // The whole response is posted, not just its list, because
                    // getGDSubCategorizedList later reads getValue().getData() from it.
                    CourseViewModel.this.allGDCourses.postValue(response.body());
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Teacher-scoped GD courses, cached under TEACHER_GOOGLE_DRIVE_COURSE_LIST for
     * getAllTeacherGDCourse and posted to allTeacherGDCourses. Unlike fetchAllGDCourses, it calls
     * the listener's dismissLoading on a transport failure, on an error code and on a 2xx response
     * without a body.
     */
    public void fetchAllGDCoursesbyTeacherId(GDCourseListener courseListListener, String teacherId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getTeacherGDCourses(teacherId).enqueue(new Callback<GoogleDriveCourseListResponse>() {
                @Override
                public void onFailure(Call<GoogleDriveCourseListResponse> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                        courseListListener.dismissLoading();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<GoogleDriveCourseListResponse> call, Response<GoogleDriveCourseListResponse> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        if (courseListListener != null) {
                            courseListListener.dismissLoading();
                        }
                        return;
                    }
                    // A 2xx response with no body ends here after dismissLoading, leaving both the
                    // cache and the LiveData untouched.
                    if (response.body() != null) {
                        response.body().getData().size();
                        AppLogger.printInformationLog();
                    } else {
                        if (courseListListener != null) {
                            courseListListener.dismissLoading();
                        }
                        return;
                    }
                    CourseViewModel.this.editor.putString("TEACHER_GOOGLE_DRIVE_COURSE_LIST", new Gson().toJson(response.body().getData()));
                    CourseViewModel.this.editor.commit();
                    if (courseListListener != null) {
                        courseListListener.setGDCourses(response.body().getData());
                    }
                    CourseViewModel.this.allTeacherGDCourses.postValue(response.body());
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Refreshes the ALL_CATEGORIES_LIST cache without a listener. When online with a current
     * version and a non-empty cache it does nothing at all. Only the offline case and a transport
     * failure show a toast.
     */
    public void fetchCategories() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            if (apiVersionHelper.isUpdateRequired("NORMAL_COURSE_CATEGORY_API_VERSION") || AppUtils.isNullOrEmpty(getCourseCategoriesFromCache())) {
                this.api.getCategories().enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable th) {
                        AppLogger.printInformationLog(th.toString());
                        ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                    }

                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        // Error codes are ignored without a toast. markFetched and the cache write
                        // run only inside this 2xx branch.
                        if (response.isSuccessful() && response.code() < 300) {
                            if (response.body() != null) {
                                AppLogger.printInformationLog(response.body().getData().size());
                            }
                            apiVersionHelper.markFetched("NORMAL_COURSE_CATEGORY_API_VERSION");
                            CourseViewModel.this.editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                            CourseViewModel.this.editor.commit();
                        }
                    }
                });
            }
            return;
        }
        AppLogger.printInformationLog();
        ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
    }

    /**
     * Caches the categorized courses under ALL_CATEGORIZED_COURSE_LIST and then notifies the
     * listener. The listener must be a CategorizedCourseFragment, because the cast fails for any
     * other implementation. A transport failure shows a toast, and an error code does nothing.
     */
    public void fetchCategorizedCourseList(CategorizedCourseListener categorizedCourseListener) {
        AppLogger.printInformationLog();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getCategorizedCourses().enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onFailure(Call<CourseCategoriesModel> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            response.body().getData().size();
                            AppLogger.printInformationLog();
                        }
                        // The list is committed before onCategoriesLoaded runs, so it is already
                        // stored when the fragment is notified.
                        CourseViewModel.this.editor.putString("ALL_CATEGORIZED_COURSE_LIST", new Gson().toJson(response.body().getData()));
                        CourseViewModel.this.editor.commit();
                        ((CategorizedCourseFragment) categorizedCourseListener).onCategoriesLoaded();
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Gets the data of one chapter, identified by course, folder and chapter id, and passes it to
     * chapterListener. Problems go to handleError with a code: 500 for a transport failure, the
     * HTTP code for an error or for a response without data, and 1001 when offline.
     */
    public void fetchChapterData(ChapterListener chapterListener, String courseId, String folderId, String chapterId) {
        if (isOnline()) {
            this.api.getChapterData(courseId, folderId, chapterId).enqueue(new Callback<ChapterDataResponseModel>() {
                @Override
                public void onFailure(Call<ChapterDataResponseModel> call, Throwable th) {
                    CourseViewModel.this.handleError(chapterListener, 500);
                }

                @Override
                public void onResponse(Call<ChapterDataResponseModel> call, Response<ChapterDataResponseModel> response) {
                    // A 2xx response whose data is null is also sent to handleError, with the
                    // success code, for example 200.
                    if (!response.isSuccessful() || response.body().getData() == null) {
                        CourseViewModel.this.handleError(chapterListener, response.code());
                    } else {
                        chapterListener.setChapterData(response.body().getData());
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            // The null check applies only to the offline path. The callbacks use chapterListener
            // directly, so a request needs a non-null listener.
            if (chapterListener != null) {
                handleError(chapterListener, 1001);
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Fetches one course by id and caches the returned list under CURRENT_COURSE_BY_ID, which
     * getCourseById reads back as its first item. For a deep link it also saves the first course
     * as SELECTED_COURSE and asks the CourseActivity to move to the course detail.
     */
    public void fetchCourseById(CourseNavigator courseListListener, String courseId, CourseActivity activity, Boolean isDeepLink) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getCourseById(courseId).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        response.body().getData().size();
                        AppLogger.printInformationLog();
                        response.body().getData().get(0).getIsPaid();
                        AppLogger.printInformationLog();
                    }
                    // apply() on the shared editor writes every put pending on it, not only this
                    // one.
                    CourseViewModel.this.editor.putString("CURRENT_COURSE_BY_ID", new Gson().toJson(response.body().getData())).apply();
                    // isDeepLink is a Boolean that is unboxed here, so it must not be null.
                    if (isDeepLink) {
                        // setSelectedCourse commits before moveToCourseDetailFragment runs, so the
                        // detail screen finds the course already stored under SELECTED_COURSE.
                        CourseViewModel.this.setSelectedCourse(response.body().getData().get(0));
                        activity.moveToCourseDetailFragment();
                    }
                }

                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Takes no id. It calls the categorized-courses endpoint, the same one
     * fetchCategorizedCourseList calls, but stores the data under ALL_CATEGORIES_LIST, the key
     * getCourseCategoriesFromCache reads. It skips the version check used by fetchCategories and
     * notifies no listener.
     */
    public void fetchCourseCategoriesById() {
        AppLogger.printInformationLog();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getCategorizedCourses().enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onFailure(Call<CourseCategoriesModel> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            response.body().getData().size();
                            AppLogger.printInformationLog();
                        }
                        CourseViewModel.this.editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                        CourseViewModel.this.editor.commit();
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Caches the user's demo records under DEMO_COURSES, which getDemoCourseList splits into
     * course ids. The Activity overload of requestDemoVerification calls it after a verification
     * answer that carries a message. A transport failure is ignored without any message.
     */
    public void fetchDemoCourses() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getDemoCourses(this.loginManager.getUserId()).enqueue(new Callback<DemoRequestResponseModel>() {
                @Override
                public void onFailure(Call<DemoRequestResponseModel> call, Throwable th) {
                }

                @Override
                public void onResponse(Call<DemoRequestResponseModel> call, Response<DemoRequestResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        response.body().getData().toString();
                        AppLogger.printInformationLog();
                        CourseViewModel.this.editor.putString("DEMO_COURSES", new Gson().toJson(response.body().getData()));
                        CourseViewModel.this.editor.commit();
                    }
                }
            });
            return;
        }
        ActivityUtils.showCourseToast(this, 2132018160, getApplication(), 0);
    }

    /**
     * Requests the courses for one exam name, sent as the single map entry exam_name. The result
     * goes only to the listener, but it still rebuilds the FIREBASE_ALL_COURSES slug list, so
     * afterwards that list reflects only the filtered courses. ALL_COURSE_LIST is left unchanged.
     */
    public void fetchFilteredCourses(CourseNavigator courseListListener, String examName) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            arrayMap.put("exam_name", examName);
            this.api.getFilteredCourses(arrayMap).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    AppLogger.printInformationLog(th.toString());
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                        courseListListener.hideDialog();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        AppLogger.printInformationLog(response.body().getData().size());
                    }
                    CourseViewModel.this.resetAllCourseSlugs(response.body().getData());
                    CourseViewModel.this.getConfigHelper();
                    if (AppConfig.isFirebaseEnabled()) {
                        new NestedListBinding(CourseViewModel.this.getApplication()).clearCache("FIREBASE_ALL_COURSES");
                    }
                    if (courseListListener != null) {
                        courseListListener.setCourses(response.body().getData());
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.hideDialog();
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Passes the getFreeCourses list to the listener. When AppConfig.isFirebaseEnabled() is true,
     * it also saves the list through NestedListBinding under FIREBASE_FREE_COURSES. Nothing is
     * written through the shared editor.
     */
    public void fetchFreeCourseList(CourseNavigator courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getFreeCourses().enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    AppLogger.printInformationLog(th.toString());
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        AppLogger.printInformationLog(response.body().getData().size());
                    }
                    CourseViewModel.this.getConfigHelper();
                    if (AppConfig.isFirebaseEnabled()) {
                        new NestedListBinding(CourseViewModel.this.getApplication()).saveList("FIREBASE_FREE_COURSES", response.body().getData());
                    }
                    if (courseListListener != null) {
                        courseListListener.setCourses(response.body().getData());
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Caches GD categories under ALL_GD_CATEGORIES_LIST. fetchGoogleDriveCategories calls the same
     * endpoint but stores under GOOGLE_DRIVE_CATEGORIES_LIST and reports error codes to a
     * listener.
     */
    public void fetchGDCategories() {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getGDCategories().enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onFailure(Call<CourseCategoriesModel> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            response.body().getData().size();
                            AppLogger.printInformationLog();
                        }
                        CourseViewModel.this.editor.putString("ALL_GD_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                        CourseViewModel.this.editor.commit();
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Same request as fetchGDCategories, but with a different key and an error path: any code
     * outside 200 to 299 goes to handleErrorAuth with the listener, and nothing is stored.
     */
    public void fetchGoogleDriveCategories(ActivityContext listener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getGDCategories().enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onFailure(Call<CourseCategoriesModel> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(listener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        response.body().getData().size();
                        AppLogger.printInformationLog();
                    }
                    CourseViewModel.this.editor.putString("GOOGLE_DRIVE_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                    CourseViewModel.this.editor.commit();
                }
            });
        } else {
            AppLogger.printInformationLog();
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Always asks the server, with no version check. It overwrites ALL_CATEGORIES_LIST, the cache
     * that fetchCategories and getCourseCategoriesFromCache use, before passing the list to
     * homeListener.
     */
    public void fetchMultipleCategories(HomeListener homeListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getMultipleCategories().enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onFailure(Call<CourseCategoriesModel> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                    if (homeListener != null) {
                        homeListener.hideDialog();
                    }
                }

                @Override
                public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(homeListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        response.body().getData().size();
                        AppLogger.printInformationLog();
                        response.body().toString();
                        AppLogger.printInformationLog();
                    }
                    CourseViewModel.this.editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                    CourseViewModel.this.editor.commit();
                    if (homeListener != null) {
                        homeListener.setCategories(response.body().getData());
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (homeListener != null) {
                homeListener.hideDialog();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Loads the signed-in user's courses. On success it caches them under MY_COURSE_LIST, posts
     * the response to myCourses, refreshes the course screen through setCategories and then passes
     * the response to MyCoursesCallback. The wait dialog is shown only when online, before the
     * request.
     */
    public void fetchMyCourses(CourseNavigator courseNavigator) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            if (courseNavigator != null) {
                courseNavigator.showPleaseWaitDialog();
            }
            this.api.getMyCourses(this.loginManager.getUserId()).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                    if (courseNavigator != null) {
                        courseNavigator.dismissPleaseWaitDialog();
                    }
                }

                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseNavigator, response.code());
                        if (courseNavigator != null) {
                            courseNavigator.dismissPleaseWaitDialog();
                        }
                    } else if (response.body() != null) {
                        // The list is committed before setCategories runs, so the
                        // isMyCoursePresent check inside it reads this response's list rather than
                        // an older one.
                        CourseViewModel.this.editor.putString("MY_COURSE_LIST", new Gson().toJson(response.body().getData()));
                        CourseViewModel.this.editor.commit();
                        CourseViewModel.this.myCourses.postValue(response.body());
                        CourseViewModel.this.setCategories(response);
                        if (courseNavigator != null) {
                            courseNavigator.dismissPleaseWaitDialog();
                        }
                        // the my-courses callback caches the list and sets the courses' expiry alarms
                        new MyCoursesCallback(CourseViewModel.this, null).onResponse(call, response);
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseNavigator != null) {
                courseNavigator.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * The user's courses for one class id, passed to the listener. The list is saved through
     * NestedListBinding under FIREBASE_MY_COURSES_BY_CLASS without the
     * AppConfig.isFirebaseEnabled() check that fetchFreeCourseList makes.
     */
    public void fetchMyCoursesByClass(int classId, CourseNavigator courseListListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getMyCoursesByClass(this.loginManager.getUserId(), classId).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    AppLogger.printInformationLog(th.toString());
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        AppLogger.printInformationLog(response.body().getData().size());
                    }
                    new NestedListBinding(CourseViewModel.this.getApplication()).saveList("FIREBASE_MY_COURSES_BY_CLASS", response.body().getData());
                    if (courseListListener != null) {
                        courseListListener.setCourses(response.body().getData());
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Fetches categories from a base URL chosen by the caller, passing the full URL to the service
     * method. baseUrl and sliderCallback must be non-null. A response outside 200 to 299 calls
     * nothing, and a transport failure only shows a toast.
     */
    public void fetchStackedCategories(String baseUrl, SliderCallback sliderCallback) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // A trailing slash is added only when missing, so "base" and "base/" both lead to
            // "base/get/coursecategories".
            String url = !baseUrl.endsWith("/") ? baseUrl.concat("/") : baseUrl;
            this.api.getStackedCategories(url + "get/coursecategories").enqueue(new Callback<CourseCategoriesModel>() {
                @Override
                public void onFailure(Call<CourseCategoriesModel> call, Throwable th) {
                    AppLogger.printInformationLog(th.toString());
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                    if (response.isSuccessful() && response.code() < 300) {
                        sliderCallback.setStackedCategories(response.body().getData());
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Fetches the course list of one category from the caller's base URL. It saves the list under
     * STUDY_PASS_COURSE_LIST for getStudyPassAllCourses and getStudyPassCategoryCourses, then
     * passes it to courseNavigator. courseNavigator is used without a null check, so it must be
     * non-null.
     */
    public void fetchStackedCourses(CourseNavigator courseNavigator, String baseUrl, String categoryId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // As in fetchStackedCategories, the slash is added only when missing: "base" gives
            // "base/get/courselist", and categoryId is sent as a separate argument.
            String url = !baseUrl.endsWith("/") ? baseUrl.concat("/") : baseUrl;
            this.api.getStackedCourses(url + "get/courselist", categoryId).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    AppLogger.printInformationLog(th.toString());
                    courseNavigator.setLayoutForNoConnection();
                    courseNavigator.hideDialog();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseNavigator, response.code());
                        return;
                    }
                    // Written through a new editor with apply(), so the shared editor's pending
                    // puts are not flushed here.
                    CourseViewModel.this.sharedpreferences.edit().putString("STUDY_PASS_COURSE_LIST", new Gson().toJson(response.body().getData())).apply();
                    courseNavigator.setCourses(response.body().getData());
                }
            });
        } else {
            AppLogger.printInformationLog();
            courseNavigator.hideDialog();
            courseNavigator.setLayoutForNoConnection();
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Fetches subscription courses either as folders (isFolder true sends "1") or as plain courses
     * ("0"). Only the plain list is cached, under ALL_COURSE_SUB_LIST, which
     * getSubscriptionCourses and getSubcriptionCategoryCourses read. Both kinds go to
     * setCourseSubs.
     */
    public void fetchSubscriptionCourses(CourseNavigator courseNavigator, boolean isFolder) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getSubscriptionCourses(isFolder ? "1" : "0").enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    AppLogger.printInformationLog(th.toString());
                    if (courseNavigator != null) {
                        courseNavigator.setLayoutForNoConnection();
                        courseNavigator.hideDialog();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        courseNavigator.setLayoutForNoConnection();
                        CourseViewModel.this.handleErrorAuth(courseNavigator, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        AppLogger.printInformationLog(response.body().getData().size());
                    }
                    // Folder results are passed on but not cached, so the subscription getters
                    // keep returning the last plain list.
                    if (!isFolder) {
                        CourseViewModel.this.editor.putString("ALL_COURSE_SUB_LIST", new Gson().toJson(response.body().getData()));
                        CourseViewModel.this.editor.commit();
                    }
                    if (courseNavigator != null) {
                        courseNavigator.setCourseSubs(response.body().getData());
                    }
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseNavigator != null) {
                courseNavigator.hideDialog();
                courseNavigator.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Reads ALL_COURSE_LIST as written by fetchAllCourses. When the key is missing or parses to
     * null, a new empty list is returned, never null.
     */
    public List<CourseModel> getAllCourse() {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("ALL_COURSE_LIST", ""), this.type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * When forceFetch is true, a fetch is forced. A fetch also starts whenever nothing has been posted yet.
     * The LiveData is returned at once and filled asynchronously.
     */
    public LiveData<List<CourseModel>> getAllCourses(boolean forceFetch) {
        if (forceFetch) {
            fetchAllCourses((CourseNavigator) null);
        }
        if (this.allCourses.getValue() == null) {
            fetchAllCourses((CourseNavigator) null);
        }
        return this.allCourses;
    }

    /**
     * Reads GOOGLE_DRIVE_COURSE_LIST as written by fetchAllGDCourses, returning an empty list
     * instead of null.
     */
    public List<GoogleDriveCourseModel> getAllGDCourse() {
        this.type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("GOOGLE_DRIVE_COURSE_LIST", ""), this.type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Starts fetchAllGDCourses with no listener when forced or when nothing has been posted yet,
     * then returns allGDCourses at once. The value arrives later from the callback.
     */
    public LiveData<GoogleDriveCourseListResponse> getAllGDCourses(boolean forceFetch) {
        if (forceFetch) {
            fetchAllGDCourses((GDCourseListener) null);
        }
        if (this.allGDCourses.getValue() == null) {
            fetchAllGDCourses((GDCourseListener) null);
        }
        return this.allGDCourses;
    }

    /**
     * Reads the list cached by fetchAllGDCoursesbyTeacherId, or returns an empty list when none is
     * stored.
     */
    public List<GoogleDriveCourseModel> getAllTeacherGDCourse() {
        this.type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("TEACHER_GOOGLE_DRIVE_COURSE_LIST", ""), this.type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Returns a new empty list instead of null when nothing is cached.
     */
    public List<TeacherPaidCourseModel> getAllTeacherPaidCourse() {
        this.type = new TypeToken<List<TeacherPaidCourseModel>>() {
        }.getType();
        List<TeacherPaidCourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("TEACHER_ALL_COURSE_LIST", ""), this.type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Returns subTypes at once and fills it in one of three ways. With nothing posted yet it
     * fetches. With a value present and the category cached, it posts null and then the cached
     * response from an io thread. Otherwise it posts null and fetches. Example: after
     * getCategory("5") has been answered, getCategory("7") fetches, and a later getCategory("5")
     * is served from subCatResponseList.
     */
    public LiveData<CourseSubCategoryResponse> getCategory(String categoryId) {
        if (this.subTypes.getValue() == null) {
            getSubCategory(categoryId);
        } else if (this.subTypes.getValue() == null || this.subCatResponseList.containsKey(categoryId)) {
            // Posting null first hides the previous category's sub-types from observers until the
            // new ones arrive.
            this.subTypes.postValue(null);
            // Posts the cached sub category on a background scheduler
            CompletableFromAction source = new CompletableFromAction(() -> postCachedSubCategory(categoryId));
            // Together with the next two lines this works like
            // Completable.fromAction(...).subscribeOn(Schedulers.io()).subscribe(). The action
            // runs on an io thread, and with no error consumer, an exception it throws goes to
            // RxJavaPlugins' error handler.
            Scheduler scheduler = Schedulers.io();
            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            new CompletableSubscribeOn(source, scheduler).subscribe();
        } else {
            // Category not cached: after clearing, the network fetch caches the response and posts
            // it when it arrives.
            this.subTypes.postValue(null);
            getSubCategory(categoryId);
        }
        return this.subTypes;
    }

    /**
     * Filters the cached ALL_COURSE_LIST by exam category through AppUtils.isSameText. An empty or
     * missing cache gives an empty list. The result is a new list each time.
     */
    public List<CourseModel> getCategoryCourses(String examCategory) {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> allCourse = getAllCourse();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < allCourse.size(); i++) {
            if (AppUtils.isSameText(allCourse.get(i).getExamCategory(), examCategory)) {
                arrayList.add(allCourse.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Filters GOOGLE_DRIVE_COURSE_LIST by exam category ignoring case, so "SSC" matches "ssc". A
     * missing cache gives an empty list.
     */
    public List<GoogleDriveCourseModel> getCategoryGoogleDriveCourses(String examCategory) {
        this.type = new TypeToken<List<GoogleDriveCourseModel>>() {
        }.getType();
        List<GoogleDriveCourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("GOOGLE_DRIVE_COURSE_LIST", ""), this.type);
        if (list == null) {
            list = new ArrayList<>();
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getExamCategory().equalsIgnoreCase(examCategory)) {
                arrayList.add(list.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Reads the first course of the CURRENT_COURSE_BY_ID list. A missing value gives an empty
     * CourseModel, never null.
     */
    public CourseModel getCourseById() {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("CURRENT_COURSE_BY_ID", ""), this.type);
        return AppUtils.isNullOrEmpty(list) ? new CourseModel() : list.get(0);
    }

    /**
     * Returns the cached ALL_CATEGORIES_LIST, or a new empty list. Both versions of
     * fetchCategories treat an empty result as a reason to fetch.
     */
    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        this.type = new TypeToken<List<CourseCategoryItem>>() {
        }.getType();
        List<CourseCategoryItem> list = (List) new Gson().fromJson(this.sharedpreferences.getString("ALL_CATEGORIES_LIST", ""), this.type);
        return AppUtils.isNullOrEmpty(list) ? new ArrayList() : list;
    }

    /**
     * Splits each cached demo record's course id string on commas into one list of ids and logs
     * it. Nothing is returned or stored.
     */
    public void getDemoCourseList() {
        this.type = new TypeToken<List<DemoRequestResponseDataModel>>() {
        }.getType();
        ArrayList arrayList = new ArrayList();
        List<DemoRequestResponseDataModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("DEMO_COURSES", (String) null), this.type);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.toString();
        AppLogger.printInformationLog();
        if (!list.isEmpty()) {
            for (DemoRequestResponseDataModel demoRequest : list) {
                // StringTokenizer skips empty tokens, so "12,,15" gives "12" and "15", and records
                // with a single id add one entry.
                StringTokenizer stringTokenizer = new StringTokenizer(demoRequest.getCourseId(), ",");
                while (stringTokenizer.hasMoreTokens()) {
                    arrayList.add(stringTokenizer.nextToken());
                }
            }
        }
        arrayList.toString();
        AppLogger.printInformationLog();
    }

    /**
     * Returns null when DISCOUNT_MODEL is absent, because Gson returns null for a null string.
     * Callers treat null as no coupon code and no percent off.
     */
    @Override
    public DiscountModel getDiscount() {
        this.type = new TypeToken<DiscountModel>() {
        }.getType();
        return (DiscountModel) new Gson().fromJson(this.sharedpreferences.getString("DISCOUNT_MODEL", (String) null), this.type);
    }

    /**
     * Fetches featured courses with the fixed argument "-1". It caches them under
     * FEATURED_NORMAL_COURSES through getSharedPreferences(), the same accessor the no-argument
     * overload reads from, and passes them to the listener. Problems go to handleError: 500 on a
     * transport failure, the HTTP code on an error response, and 1001 when offline.
     */
    public void getFeaturedNormalCourses(FeaturedCoursesListener featuredCoursesListener) {
        if (isOnline()) {
            this.api.getFeaturedCourses("-1").enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    CourseViewModel.this.handleError(featuredCoursesListener, 500);
                }

                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (response.isSuccessful()) {
                        CourseViewModel.this.getSharedPreferences().edit().putString("FEATURED_NORMAL_COURSES", new Gson().toJson(response.body().getData())).apply();
                        featuredCoursesListener.setFeaturedCourses(response.body().getData());
                        return;
                    }
                    CourseViewModel.this.handleError(featuredCoursesListener, response.code());
                }
            });
        } else {
            handleError(featuredCoursesListener, 1001);
        }
    }

    /**
     * Picks cached courses that belong to a category. A course matches when its exam category
     * equals the item's, ignoring case, or when its non-empty categories list contains the item's
     * id. Example: for an item with exam category "Math", a course with no categories and exam
     * category "math" matches, and so does one in category "Art" whose categories hold the item's
     * id.
     */
    public List<CourseModel> getFitAppCategoryCourses(CourseCategoryItem courseCategoryItem) {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("ALL_COURSE_LIST", ""), this.type);
        if (list == null) {
            list = new ArrayList<>();
        }
        ArrayList arrayList = new ArrayList();
        for (CourseModel next : list) {
            // Courses with no categories can match only by exam category, because there is no list
            // to search.
            if (!next.getCategories().isEmpty()) {
                if (next.getCategories().contains(courseCategoryItem.getId()) || next.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                    arrayList.add(next);
                }
            } else if (next.getExamCategory().equalsIgnoreCase(courseCategoryItem.getExamCategory())) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Adds at most one extra to the course price: the study material's discount price when
     * studyMaterialFlag is 1, otherwise the book price when bookFlag is 1. With both flags set
     * only the study material is added, so price "500", material "100" and book "200" give "600".
     * All three must be whole-number strings for Integer.parseInt.
     */
    public String getFullPrice(CourseModel courseModel, int studyMaterialFlag, int bookFlag) {
        if (studyMaterialFlag == 1) {
            return String.valueOf(Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()) + Integer.parseInt(courseModel.getPrice()));
        } else if (bookFlag == 1) {
            return String.valueOf(Integer.parseInt(courseModel.getBookModel().getPrice()) + Integer.parseInt(courseModel.getPrice()));
        } else {
            return courseModel.getPrice();
        }
    }

    /**
     * Same three-way logic as getCategory, applied to gdSubTypes and gdSubCatResponseList, with
     * getGDSubCategory as the fetch.
     */
    public LiveData<CourseSubCategoryResponse> getGDCategory(String categoryId) {
        if (this.gdSubTypes.getValue() == null) {
            getGDSubCategory(categoryId);
        } else if (this.gdSubTypes.getValue() == null || this.gdSubCatResponseList.containsKey(categoryId)) {
            // Posting null first hides the previous GD category's sub-types until the new ones
            // arrive.
            this.gdSubTypes.postValue(null);
            // Posts the cached sub category on a background scheduler
            CompletableFromAction source = new CompletableFromAction(() -> postCachedGDSubCategory(categoryId));
            Scheduler scheduler = Schedulers.io();
            ObjectHelper.requireNonNull(scheduler, "scheduler is null");
            new CompletableSubscribeOn(source, scheduler).subscribe();
        } else {
            this.gdSubTypes.postValue(null);
            getGDSubCategory(categoryId);
        }
        return this.gdSubTypes;
    }

    /**
     * Starts buildGDSubCategorizedList on an io thread and returns gdCategorizedList at once.
     * Observers get null and then the filtered list, or only null when no GD response has been
     * posted yet.
     */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String categoryId) {
        CompletableFromAction source = new CompletableFromAction(() -> buildGDSubCategorizedList(categoryId));
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        new CompletableSubscribeOn(source, scheduler).subscribe();
        return this.gdCategorizedList;
    }

    /**
     * Fetches the GD sub-categories of categoryId. It caches the response in gdSubCatResponseList
     * for later getGDCategory calls, then posts it. Error codes and empty bodies post nothing, and
     * a transport failure only shows a toast.
     */
    public void getGDSubCategory(final String categoryId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getGDSubCategories(categoryId).enqueue(new Callback<CourseSubCategoryResponse>() {
                @Override
                public void onFailure(Call<CourseSubCategoryResponse> call, Throwable th) {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseSubCategoryResponse> call, Response<CourseSubCategoryResponse> response) {
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        // The map write is synchronized on the view model because
                        // postCachedGDSubCategory reads the same HashMap from an io thread while
                        // holding that lock.
                        synchronized (CourseViewModel.this) {
                            CourseViewModel.this.gdSubCatResponseList.put(categoryId, response.body());
                        }
                        CourseViewModel.this.gdSubTypes.postValue(response.body());
                    }
                }
            });
        } else {
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Courses are passed to the navigator before the status code is checked. Codes of 400 and
     * above then also go to handleErrorAuth. The body is used only when present.
     */
    public void getInstructorCourses(CourseNavigator courseNavigator, String instructorId) {
        // No connectivity check is made before the request, and a transport failure is only
        // logged. courseNavigator must be non-null whenever a response carries a body.
        this.api.getInstructorCourses(instructorId).enqueue(new Callback<CourseResponseModel>() {
            @Override
            public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                th.getLocalizedMessage();
                AppLogger.printInformationLog();
            }

            @Override
            public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                if (response.body() != null) {
                    response.body().getData().toString();
                    AppLogger.printInformationLog();
                    courseNavigator.setCourses(response.body().getData());
                }
                int code = response.code();
                if (code >= 400) {
                    CourseViewModel.this.handleErrorAuth(courseNavigator, code);
                }
            }
        });
    }

    /**
     * Fetches the invoice of one purchase and passes its URL to the listener. The listener must be
     * a MyPurchaseFragment because of the cast. Error codes and empty bodies show nothing, and a
     * transport failure shows a toast.
     */
    public void getInvoice(String purchaseId, PurchaseListener purchaseListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getInvoice(purchaseId).enqueue(new Callback<PurchaseInvoiceResponse>() {
                @Override
                public void onFailure(Call<PurchaseInvoiceResponse> call, Throwable th) {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<PurchaseInvoiceResponse> call, Response<PurchaseInvoiceResponse> response) {
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        String url = response.body().getData().getUrl();
                        ((MyPurchaseFragment) purchaseListener).showInvoice(url);
                    }
                }
            });
        } else {
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * The signed-in learner's purchases, handed to the page only on a successful response with a
     * body.
     */
    public void getMyPurchases(MyPurchaseFragment page) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            // A transport failure shows a toast. An error code or a response without a body shows
            // nothing.
            this.api.getMyPurchases(this.loginManager.getUserId()).enqueue(new Callback<MyPurchaseResponseModel>() {
                @Override
                public void onFailure(Call<MyPurchaseResponseModel> call, Throwable th) {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<MyPurchaseResponseModel> call, Response<MyPurchaseResponseModel> response) {
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        page.showPurchases(response.body().getData());
                    }
                }
            });
        } else {
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Returns the MY_COURSE_LIST cached by fetchMyCourses, or a new empty list.
     */
    public List<CourseModel> getMyCourse() {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("MY_COURSE_LIST", ""), this.type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Returns the model stored by setSelectedAppCategoryModel, or null when none was saved.
     */
    public AppCategoryDataModel getSelectedAppCategoryModel() {
        this.type = new TypeToken<AppCategoryDataModel>() {
        }.getType();
        return (AppCategoryDataModel) new Gson().fromJson(this.sharedpreferences.getString("SELECTED_APP_CATEGORY_MODEL", ""), this.type);
    }

    /**
     * A stored null or missing entry both give null: no delivery address was given.
     */
    public StoreOrderModel getSelectedBookUserModel() {
        this.type = new TypeToken<StoreOrderModel>() {
        }.getType();
        StoreOrderModel storeOrderModel = (StoreOrderModel) new Gson().fromJson(this.sharedpreferences.getString("SELECTED_BOOK_USER_MODEL", ""), this.type);
        return storeOrderModel;
    }

    /**
     * Never returns null: a missing SELECTED_COURSE gives a new, empty CourseModel.
     * getSelectedCourseModel, by contrast, returns null in that case.
     */
    public CourseModel getSelectedCourse() {
        this.type = new TypeToken<CourseModel>() {
        }.getType();
        CourseModel courseModel = (CourseModel) new Gson().fromJson(this.sharedpreferences.getString("SELECTED_COURSE", ""), this.type);
        return courseModel == null ? new CourseModel() : courseModel;
    }

    /**
     * May return null, since a missing key reads as a null string and Gson turns that into null.
     */
    public CourseModel getSelectedCourseModel() {
        this.type = new TypeToken<CourseModel>() {
        }.getType();
        return (CourseModel) new Gson().fromJson(this.sharedpreferences.getString("SELECTED_COURSE", (String) null), this.type);
    }

    /**
     * Fills the course detail fragment from SELECTED_GOOGLE_DRIVE_COURSE: demo video, title,
     * expandable description, price, teacher image and teacher name. The listener must be a
     * CourseDetailFragment, because its fields are set directly. A missing entry gives an empty
     * GoogleDriveCourseModel.
     */
    public void getSelectedGDCourse(CourseDetailListener courseDetailListener) {
        this.type = new TypeToken<GoogleDriveCourseModel>() {
        }.getType();
        GoogleDriveCourseModel googleDriveCourseModel = (GoogleDriveCourseModel) new Gson().fromJson(this.sharedpreferences.getString("SELECTED_GOOGLE_DRIVE_COURSE", ""), this.type);
        if (googleDriveCourseModel == null) {
            googleDriveCourseModel = new GoogleDriveCourseModel();
        }
        CourseDetailFragment fragment = (CourseDetailFragment) courseDetailListener;
        fragment.gdCourseModel = googleDriveCourseModel;
        // The video id is the "v" parameter, else taken after "=" and, failing that, after the last "/"
        String videoId = Uri.parse(googleDriveCourseModel.getDemoVideo()).getQueryParameter("v");
        // Example: "media?id=abc12" has no v parameter, so everything after the last "=" is kept,
        // giving "abc12". A link whose query holds v=abc12 yields "abc12" directly.
        if (videoId == null) videoId = googleDriveCourseModel.getDemoVideo().substring(googleDriveCourseModel.getDemoVideo().lastIndexOf("=") + 1);
        // A result as long as the link means no "=" was found: lastIndexOf gave -1 and substring
        // returned the whole link. Example: "media/embed/abc12" then falls through to the "/" cut
        // and gives "abc12".
        if (videoId.length() == googleDriveCourseModel.getDemoVideo().length() || videoId.isEmpty()) {
            videoId = googleDriveCourseModel.getDemoVideo().substring(googleDriveCourseModel.getDemoVideo().lastIndexOf("/") + 1);
        }
        // An id of length zero, as from a link ending in "/", hides the video layout and shows the
        // thumbnail image. The player is still initialized below with that id.
        if (videoId == null || videoId.isEmpty()) {
            fragment.videoLayout.setVisibility(View.GONE);
            fragment.thumbnailImage.setVisibility(View.VISIBLE);
            Glide.with(fragment.getContext()).load(googleDriveCourseModel.getThumbnail()).into(fragment.thumbnailImage);
        }
        DemoVideoCallback videoCallback = new DemoVideoCallback(fragment, videoId);
        fragment.youTubePlayerView.initialize(PlayerOptions.DEFAULT, videoCallback);
        googleDriveCourseModel.getDemoVideo();
        AppLogger.printInformationLog();
        fragment.titleText.setText(googleDriveCourseModel.getTitle());
        TextViewUtils.setExpandableText(googleDriveCourseModel.getDescription(), fragment.descriptionText, 500, null);
        // The price line is a string resource's text, a space, and then the model's price string.
        fragment.priceText.setText(fragment.getActivity().getResources().getString(2132018465) + " " + googleDriveCourseModel.getPrice());
        ((RequestBuilder) Glide.with(fragment.getActivity()).load(googleDriveCourseModel.getTeacherImage()).diskCacheStrategy(DiskCacheStrategy.ALL)).into(fragment.teacherImage);
        fragment.teacherNameText.setText(googleDriveCourseModel.getTeacherName());
    }

    /**
     * Shows the stored SELECTED_INSTRUCTOR on an InstructorDetailFragment: the name, and the
     * picture with a placeholder drawable while it loads. A missing entry gives an empty
     * InstructorDataItem, and the listener must be that fragment type.
     */
    public void getSelectedInstructor(InstructorDetailListener instructorDetailListener) {
        this.type = new TypeToken<InstructorDataItem>() {
        }.getType();
        InstructorDataItem instructorDataItem = (InstructorDataItem) new Gson().fromJson(this.sharedpreferences.getString("SELECTED_INSTRUCTOR", ""), this.type);
        if (instructorDataItem == null) {
            instructorDataItem = new InstructorDataItem();
        }
        InstructorDetailFragment fragment = (InstructorDetailFragment) instructorDetailListener;
        fragment.nameText.setText(instructorDataItem.getName());
        ((RequestBuilder) Glide.with(fragment.getActivity()).load(instructorDataItem.getPicture()).placeholder(2131230873)).into(fragment.profileImage);
        // Hides both the about text and its read-more view. The length test below checks whatever
        // text the view already holds, because this method sets none.
        fragment.aboutText.setVisibility(View.GONE);
        fragment.readMoreText.setVisibility(View.GONE);
        // Text longer than 200 characters is made resizable to 3 lines, with a string resource as
        // the toggle label.
        if (fragment.aboutText.length() > 200) {
            AppUtils.makeTextViewResizable(fragment.aboutText, 3, fragment.getString(2132018756), true);
        }
    }

    /**
     * Never returns null: a missing SELECTED_OFFLINE_COURSE gives a new, empty
     * OfflineCenterCourseModel.
     */
    public OfflineCenterCourseModel getSelectedOfflineCourse() {
        this.type = new TypeToken<OfflineCenterCourseModel>() {
        }.getType();
        OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) new Gson().fromJson(this.sharedpreferences.getString("SELECTED_OFFLINE_COURSE", ""), this.type);
        return offlineCenterCourseModel == null ? new OfflineCenterCourseModel() : offlineCenterCourseModel;
    }

    /**
     * Passes a non-null model to the listener: the stored teacher course, or a new empty one.
     */
    public void getSelectedTeacherCourse(TeacherCourseListener teacherCourseListener) {
        this.type = new TypeToken<TeacherPaidCourseModel>() {
        }.getType();
        TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) new Gson().fromJson(this.sharedpreferences.getString("SELECTED_TEACHER_COURSE", ""), this.type);
        teacherCourseListener.setTeacherCourse(teacherPaidCourseModel == null ? new TeacherPaidCourseModel() : teacherPaidCourseModel);
    }

    /**
     * Reads the list saved by fetchStackedCourses, or returns a new empty list.
     */
    public List<CourseModel> getStudyPassAllCourses() {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("STUDY_PASS_COURSE_LIST", ""), this.type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Filters getStudyPassAllCourses by exam category with AppUtils.isSameText, the same
     * comparison getCategoryCourses uses.
     */
    public List<CourseModel> getStudyPassCategoryCourses(String examCategory) {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> studyPassAllCourses = getStudyPassAllCourses();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < studyPassAllCourses.size(); i++) {
            if (AppUtils.isSameText(studyPassAllCourses.get(i).getExamCategory(), examCategory)) {
                arrayList.add(studyPassAllCourses.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Starts buildSubCategorizedList on an io thread and returns categorizedList at once.
     * Observers get null and then the filtered courses, or only null when allCourses has no value
     * yet.
     */
    public LiveData<List<CourseModel>> getSubCategorizedList(String categoryId) {
        CompletableFromAction source = new CompletableFromAction(() -> buildSubCategorizedList(categoryId));
        Scheduler scheduler = Schedulers.io();
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");
        new CompletableSubscribeOn(source, scheduler).subscribe();
        return this.categorizedList;
    }

    /**
     * Fetches the sub-categories of categoryId. It caches the response in subCatResponseList so
     * that a repeat getCategory for this id is served without a request, then posts it. Error
     * codes and empty bodies post nothing.
     */
    public void getSubCategory(final String categoryId) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getSubCategories(categoryId).enqueue(new Callback<CourseSubCategoryResponse>() {
                @Override
                public void onFailure(Call<CourseSubCategoryResponse> call, Throwable th) {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }

                @Override
                public void onResponse(Call<CourseSubCategoryResponse> call, Response<CourseSubCategoryResponse> response) {
                    if (response.isSuccessful() && response.code() < 300 && response.body() != null) {
                        // Synchronized on the view model because postCachedSubCategory reads this
                        // map from an io thread while holding the same lock.
                        synchronized (CourseViewModel.this) {
                            CourseViewModel.this.subCatResponseList.put(categoryId, response.body());
                        }
                        CourseViewModel.this.subTypes.postValue(response.body());
                    }
                }
            });
        } else {
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Filters ALL_COURSE_SUB_LIST by exam category, ignoring case. That list is written only by
     * non-folder subscription fetches.
     */
    public List<CourseModel> getSubcriptionCategoryCourses(String examCategory) {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("ALL_COURSE_SUB_LIST", ""), this.type);
        if (list == null) {
            list = new ArrayList<>();
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getExamCategory().equalsIgnoreCase(examCategory)) {
                arrayList.add(list.get(i));
            }
        }
        return arrayList;
    }

    /**
     * Reads the plain subscription list, or returns a new empty list.
     */
    public List<CourseModel> getSubscriptionCourses() {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("ALL_COURSE_SUB_LIST", ""), this.type);
        return list == null ? new ArrayList() : list;
    }

    /**
     * Computes the same sum as getFullPrice, then passes it through getTransactionPrice for the
     * stored discount. Example: price "500", book "200", bookFlag 1 and 10 percent off turn "700"
     * into "630.0". With no discount stored, the result stays "700".
     */
    public String getTotalPrice(CourseModel courseModel, int studyMaterialFlag, int bookFlag) {
        if (studyMaterialFlag == 1) {
            return getTransactionPrice(String.valueOf(Integer.parseInt(courseModel.getStudyMaterial().getDiscountPrice()) + Integer.parseInt(courseModel.getPrice())));
        } else if (bookFlag == 1) {
            return getTransactionPrice(String.valueOf(Integer.parseInt(courseModel.getBookModel().getPrice()) + Integer.parseInt(courseModel.getPrice())));
        } else {
            return getTransactionPrice(courseModel.getPrice());
        }
    }

    /**
     * Parses getTotalPrice's string. Both the plain form, such as "700", and the discounted form,
     * such as "630.0", parse.
     */
    public Double getTotalPriceInDouble(CourseModel courseModel, int studyMaterialFlag, int bookFlag) {
        return Double.valueOf(Double.parseDouble(getTotalPrice(courseModel, studyMaterialFlag, bookFlag)));
    }

    /**
     * Subtracts percentOff percent of the price when a discount is stored: "600" with percentOff
     * "10" gives 600 - 10*600/100, returned as "540.0". With no discount, the input string is
     * returned unchanged. percentOff must be a whole-number string, and price must parse as a
     * double.
     */
    public String getTransactionPrice(String price) {
        DiscountModel discount = getDiscount();
        if (discount == null) {
            return price;
        }
        return String.valueOf(Double.valueOf(Double.parseDouble(price) - (((double) Integer.parseInt(discount.getPercentOff())) * Double.parseDouble(price)) / 100.0d));
    }

    /**
     * Caches the user's liked courses under LIKED_COURSES_BY_USER through getSharedPreferences().
     * Offline, a transport failure, an error code or null data leave the cache as it was.
     */
    public void getUserLikedCourses() {
        if (isOnline()) {
            this.api.getUserLikedCourses(this.loginManager.getUserId()).enqueue(new Callback<UserLikedCourses>() {
                @Override
                public void onFailure(Call<UserLikedCourses> call, Throwable th) {
                }

                @Override
                public void onResponse(Call<UserLikedCourses> call, Response<UserLikedCourses> response) {
                    if (response.isSuccessful() && response.body().getData() != null) {
                        CourseViewModel.this.getSharedPreferences().edit().putString("LIKED_COURSES_BY_USER", new Gson().toJson(response.body().getData())).apply();
                    }
                }
            });
        }
    }

    /**
     * True only when MY_COURSE_LIST holds at least one course. setCategories calls it right after
     * fetchMyCourses commits the list.
     */
    public boolean isMyCoursePresent() {
        this.type = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> list = (List) new Gson().fromJson(this.sharedpreferences.getString("MY_COURSE_LIST", ""), this.type);
        if (list == null) {
            list = new ArrayList<>();
        }
        return list.size() > 0;
    }

    /**
     * Requests access to a course with an ItemAccessRequestModel made from "1" and the course id.
     * The listener must be a BaseFragment, and a VideoCourseDetailFragment by the time a response
     * arrives.
     */
    public void itemAccessRequests(ItemAccessListener itemAccessListener, CourseModel courseModel) {
        ItemAccessRequestModel itemAccessRequestModel = new ItemAccessRequestModel("1", courseModel.getId());
        ((BaseFragment) itemAccessListener).showPleaseWaitDialog();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.requestItemAccess(itemAccessRequestModel).enqueue(new Callback<StatusResponseModel>() {
                @Override
                public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                    ((BaseFragment) itemAccessListener).dismissPleaseWaitDialog();
                    th.toString();
                    AppLogger.printInformationLog();
                }

                @Override
                public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                    ((BaseFragment) itemAccessListener).dismissPleaseWaitDialog();
                    // Any response, whatever its code, opens MainActivity and shows a toast. Only
                    // a transport failure leaves the user on this screen.
                    VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) itemAccessListener;
                    videoCourseDetailFragment.startActivity(new Intent(videoCourseDetailFragment.activity, MainActivity.class));
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132017852, CourseViewModel.this.getApplication(), 0);
                    AppLogger.printInformationLog();
                }
            });
        } else {
            ((BaseFragment) itemAccessListener).dismissPleaseWaitDialog();
        }
    }

    /**
     * Asks for a demo of courseId with type "6" and the given phone. A 200 response builds and
     * shows an OTP dialog on the CourseDetailFragment, with DemoOtpClickListener on its buttons
     * using codes 3 and 4. requestDemoVerification for CourseDetailListener dismisses this dialog,
     * so it must run after this method has shown it.
     */
    public void requestDemo(CourseDetailListener courseDetailListener, String courseId, String phone) {
        this.loginManager.getUserId();
        AppLogger.printInformationLog();
        this.api.requestDemo(this.loginManager.getUserId(), courseId, "6", phone).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                th.getMessage();
                AppLogger.printInformationLog();
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                AppLogger.printInformationLog();
                StatusResponseModel statusResponseModel = response.body();
                // The body is read before the status check, so the message toast appears for error
                // responses that carry a body too.
                if (statusResponseModel != null && statusResponseModel.getMessage() != null) {
                    Toast.makeText(CourseViewModel.this.getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                int code = response.code();
                if (response.isSuccessful() && code < 300) {
                    // A 2xx code other than 200 neither opens the dialog nor reports an error.
                    if (code == 200) {
                        CourseDetailFragment fragment = (CourseDetailFragment) courseDetailListener;
                        // Each 200 response creates a new Dialog and replaces the fragment's
                        // previous otpDialog reference.
                        fragment.otpDialog = new Dialog(fragment.activity);
                        fragment.otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        fragment.otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        fragment.otpDialog.setContentView(2131558742);
                        // The dialog is not cancelable, so back presses and outside touches do not
                        // close it; only its buttons or a dismiss() call do.
                        fragment.otpDialog.setCancelable(false);
                        fragment.verifyOtpButton = (TextView) fragment.otpDialog.findViewById(2131363459);
                        fragment.otpTextView = (OtpTextView) fragment.otpDialog.findViewById(2131363460);
                        fragment.closeButton = (TextView) fragment.otpDialog.findViewById(2131362105);
                        ((TextView) fragment.otpDialog.findViewById(2131364541)).setText(fragment.getResources().getString(2132018230));
                        fragment.otpDialog.show();
                        fragment.verifyOtpButton.setOnClickListener(new DemoOtpClickListener(fragment, 3));
                        fragment.closeButton.setOnClickListener(new DemoOtpClickListener(fragment, 4));
                    }
                } else {
                    CourseViewModel.this.handleErrorAuth(courseDetailListener, code);
                }
            }
        });
    }

    /**
     * Verifies the demo OTP with type "1". The server's message is toasted, or a fixed resource
     * toast is shown when none comes. Only a 200 response hides the OTP dialog; any other code
     * goes to handleErrorAuth.
     */
    public void requestDemoVerification(DemoCallback courseDetailListener, String courseId, String otp) {
        this.loginManager.getUserId();
        AppLogger.printInformationLog();
        this.api.verifyDemo(this.loginManager.getUserId(), courseId, "1", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                th.getMessage();
                AppLogger.printInformationLog();
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                AppLogger.printInformationLog();
                StatusResponseModel body = response.body();
                if (body != null && body.getMessage() != null) {
                    Toast.makeText(CourseViewModel.this.getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132017844, CourseViewModel.this.getApplication(), 0);
                }
                int code = response.code();
                if (response.isSuccessful() && code == 200) {
                    courseDetailListener.hideOTPDialog();
                } else {
                    CourseViewModel.this.handleErrorAuth(courseDetailListener, code);
                }
            }
        });
    }

    /**
     * EMI request for courseId with type "1". A 200 response whose body has a message opens the
     * success dialog, a 400 opens the failure dialog, and other codes outside 200 to 299 go to
     * handleErrorAuth.
     */
    public void requestEmi(EmiListener emiListener, String courseId, String name, String phone, String email) {
        this.loginManager.getUserId();
        AppLogger.printInformationLog();
        this.api.requestEmi(this.loginManager.getUserId(), courseId, "1", name, phone, email).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                th.getMessage();
                AppLogger.printInformationLog();
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                AppLogger.printInformationLog();
                int code = response.code();
                if (response.isSuccessful() && code < 300) {
                    // A 200 response without a body or message, and any other 2xx code, shows
                    // nothing.
                    if (code == 200) {
                        StatusResponseModel body = response.body();
                        if (body != null && body.getMessage() != null) {
                            emiListener.showEMISuccessDialog();
                        }
                    }
                } else if (code == 400) {
                    emiListener.showEMIFailureDialog();
                } else {
                    CourseViewModel.this.handleErrorAuth(emiListener, code);
                }
            }
        });
    }

    /**
     * Putting a null string removes the key in SharedPreferences, so getSelectedBookUserModel()
     * then returns null.
     */
    public void resetBookCourseModel() {
        this.editor.putString("SELECTED_BOOK_USER_MODEL", (String) null);
        this.editor.commit();
    }

    /**
     * Putting null removes LAST_PURCHASE_MODEL, the key savePurchaseModel writes.
     */
    public void resetPurchaseModel() {
        this.editor.putString("LAST_PURCHASE_MODEL", (String) null);
        this.editor.commit();
    }

    /**
     * Stores the purchase as JSON under LAST_PURCHASE_MODEL with a synchronous commit.
     */
    public void savePurchaseModel(PurchaseModel purchaseModel) {
        this.editor.putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
        this.editor.commit();
    }

    /**
     * Refreshes CourseFragment3's static controller once for each course whose exam category
     * differs, ignoring case, from a string resource, and once more when MY_COURSE_LIST is empty.
     * Example: three courses with one matching give two refreshes, or three if no my-courses are
     * cached. The response body is read without a check, so it must be present.
     */
    public void setCategories(Response<CourseResponseModel> response) {
        for (int i = 0; i < response.body().getData().size(); i++) {
            if (!response.body().getData().get(i).getExamCategory().equalsIgnoreCase(getApplication().getResources().getString(2132017736))) {
                CourseFragment3.controller.refresh();
            }
        }
        // isMyCoursePresent reads the list that fetchMyCourses committed just before calling this
        // method.
        if (!isMyCoursePresent()) {
            getApplication().getResources().getString(2132018099);
            CourseFragment3.controller.refresh();
        }
    }

    /**
     * Stored with a synchronous commit. getSelectedAppCategoryModel reads it back.
     */
    public void setSelectedAppCategoryModel(AppCategoryDataModel appCategoryDataModel) {
        this.editor.putString("SELECTED_APP_CATEGORY_MODEL", new Gson().toJson(appCategoryDataModel));
        this.editor.commit();
    }

    /**
     * Committed synchronously. It is read back by getSelectedCourse, getSelectedCourseModel and
     * getSelectedCourse(DemoCallback), and also by the deep-link path of fetchCourseById.
     */
    public void setSelectedCourse(CourseModel courseModel) {
        this.editor.putString("SELECTED_COURSE", new Gson().toJson(courseModel));
        this.editor.commit();
    }

    /**
     * getSelectedGDCourse reads this entry to fill the detail fragment.
     */
    public void setSelectedGDCourse(GoogleDriveCourseModel googleDriveCourseModel) {
        this.editor.putString("SELECTED_GOOGLE_DRIVE_COURSE", new Gson().toJson(googleDriveCourseModel));
        this.editor.commit();
    }

    /**
     * getSelectedInstructor reads this entry.
     */
    public void setSelectedInstructor(InstructorDataItem instructorDataItem) {
        this.editor.putString("SELECTED_INSTRUCTOR", new Gson().toJson(instructorDataItem));
        this.editor.commit();
    }

    /**
     * getSelectedOfflineCourse reads this entry and falls back to an empty model.
     */
    public void setSelectedOfflineCourse(OfflineCenterCourseModel offlineCenterCourseModel) {
        this.editor.putString("SELECTED_OFFLINE_COURSE", new Gson().toJson(offlineCenterCourseModel));
        this.editor.commit();
    }

    /**
     * getSelectedTeacherCourse reads this entry.
     */
    public void setSelectedTeacherCourse(TeacherPaidCourseModel teacherPaidCourseModel) {
        this.editor.putString("SELECTED_TEACHER_COURSE", new Gson().toJson(teacherPaidCourseModel));
        this.editor.commit();
    }

    /**
     * Sends a store order field by field. On success with a body, resetBookCourseModel removes
     * SELECTED_BOOK_USER_MODEL. Any other response goes to handleErrorAuth, and a transport
     * failure is only logged.
     */
    public void submitOrder(ActivityContext activityContext, StoreOrderModel storeOrderModel) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            storeOrderModel.toString();
            AppLogger.printInformationLog();
            this.api.submitOrder(storeOrderModel.getPurchaseId(), storeOrderModel.getUserId(), storeOrderModel.getProductId(), storeOrderModel.getEmail(), storeOrderModel.getPhone(), storeOrderModel.getCity(), storeOrderModel.getLandmark(), storeOrderModel.getState(), storeOrderModel.getAddress(), storeOrderModel.getPinCode(), storeOrderModel.getColor(), storeOrderModel.getSize(), storeOrderModel.getQuantity(), storeOrderModel.getPhone2(), storeOrderModel.getCareOf(), storeOrderModel.getPost()).enqueue(new Callback<SubmitOrderResponse>() {
                @Override
                public void onFailure(Call<SubmitOrderResponse> call, Throwable th) {
                    Objects.toString(th);
                    AppLogger.printInformationLog();
                }

                @Override
                public void onResponse(Call<SubmitOrderResponse> call, Response<SubmitOrderResponse> response) {
                    AppLogger.printInformationLog();
                    // A 2xx response without a body falls through to handleErrorAuth with its
                    // success code.
                    if (response.isSuccessful() && response.body() != null) {
                        AppLogger.printInformationLog();
                        CourseViewModel.this.resetBookCourseModel();
                        return;
                    }
                    CourseViewModel.this.handleErrorAuth(activityContext, response.code());
                }
            });
            return;
        }
        ActivityUtils.showCourseToast(this, 2132018161, getApplication(), 0);
    }

    /**
     * Teacher-course variant with type "1". It shows the server's message for any response that
     * carries one, and on 200 asks the listener to open its own OTP dialog.
     */
    public void requestDemo(TeacherCourseListener courseDetailListener, String courseId, String phone) {
        this.loginManager.getUserId();
        AppLogger.printInformationLog();
        this.api.requestDemo(this.loginManager.getUserId(), courseId, "1", phone).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                th.getMessage();
                AppLogger.printInformationLog();
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                AppLogger.printInformationLog();
                StatusResponseModel statusResponseModel = response.body();
                if (statusResponseModel != null && statusResponseModel.getMessage() != null) {
                    Toast.makeText(CourseViewModel.this.getApplication(), statusResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                }
                int code = response.code();
                if (response.isSuccessful() && code < 300) {
                    if (code == 200) {
                        courseDetailListener.openOTPDialog();
                    }
                } else {
                    CourseViewModel.this.handleErrorAuth(courseDetailListener, code);
                }
            }
        });
    }

    /**
     * Verifies with type "6", matching requestDemo for CourseDetailListener. On 200 it dismisses
     * the otpDialog that requestDemo created and finishes the fragment's activity. The listener
     * must be a CourseDetailFragment.
     */
    public void requestDemoVerification(CourseDetailListener courseDetailListener, String courseId, String otp) {
        this.loginManager.getUserId();
        AppLogger.printInformationLog();
        this.api.verifyDemo(this.loginManager.getUserId(), courseId, "6", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                th.getMessage();
                AppLogger.printInformationLog();
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                AppLogger.printInformationLog();
                StatusResponseModel body = response.body();
                if (body != null && body.getMessage() != null) {
                    Toast.makeText(CourseViewModel.this.getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132017844, CourseViewModel.this.getApplication(), 0);
                }
                int code = response.code();
                // Every other code, including other 2xx codes, goes to handleErrorAuth after the
                // toast.
                if (response.isSuccessful() && code == 200) {
                    CourseDetailFragment fragment = (CourseDetailFragment) courseDetailListener;
                    fragment.otpDialog.dismiss();
                    fragment.getActivity().finish();
                } else {
                    CourseViewModel.this.handleErrorAuth(courseDetailListener, code);
                }
            }
        });
    }

    /**
     * Initiates payment for itemId with itemType, while the amount is still computed from
     * courseModel's total multiplied by 100. On success with mode 0 it chains
     * createRazorPayOrderForStudyPass, which receives itemType, when isStudyPass is true, and
     * otherwise createRazorPayOrder, which fixes the type at 1. Both receive courseModel's id.
     */
    public void callPaymentApi(DemoCallback courseDetailListener, CourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected, int itemId, int itemType, boolean isStudyPass) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            AppLogger.printInformationLog(String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected).doubleValue() * 100.0)));
            // itemId and itemType take the place of the course id and the fixed 1 used by the
            // five-argument overload. The price plan falls back to "-1".
            this.api.initiatePayment(Integer.parseInt(this.loginManager.getUserId()), String.valueOf(itemId), "0", itemType, String.valueOf((int) (getTotalPriceInDouble(courseModel, isStudyMaterialSelected, isBookSelected).doubleValue() * 100.0)), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable th) {
                    Toast.makeText(CourseViewModel.this.getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    AppLogger.printInformationLog();
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful() && mode == 0) {
                        if (isStudyPass) {
                            CourseViewModel.this.createRazorPayOrderForStudyPass(courseDetailListener, courseModel.getId(), isStudyMaterialSelected, isBookSelected, itemType);
                        } else {
                            CourseViewModel.this.createRazorPayOrder(courseDetailListener, courseModel.getId(), isStudyMaterialSelected, isBookSelected);
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the list cached by the listener overload, or a new empty list when nothing, or an
     * empty list, is stored.
     */
    public List<CourseModel> getFeaturedNormalCourses() {
        Type featuredType = new TypeToken<List<CourseModel>>() {
        }.getType();
        List<CourseModel> list = (List) new Gson().fromJson(getSharedPreferences().getString("FEATURED_NORMAL_COURSES", ""), featuredType);
        if (!AppUtils.isNullOrEmpty(list)) {
            return list;
        }
        return new ArrayList<>();
    }

    /**
     * Passes the stored course, or a new empty one, to demoCallback.setView.
     */
    public void getSelectedCourse(DemoCallback demoCallback) {
        this.type = new TypeToken<CourseModel>() {
        }.getType();
        CourseModel courseModel = (CourseModel) new Gson().fromJson(this.sharedpreferences.getString("SELECTED_COURSE", ""), this.type);
        demoCallback.setView(courseModel == null ? new CourseModel() : courseModel);
    }

    /**
     * DemoCallback variant with type "1". The server's message is shown only on 200, just before
     * openOTPDialog. A 400 shows a fixed resource toast instead of going to handleErrorAuth.
     */
    public void requestDemo(DemoCallback courseDetailListener, String courseId, String phone) {
        this.loginManager.getUserId();
        AppLogger.printInformationLog();
        this.api.requestDemo(this.loginManager.getUserId(), courseId, "1", phone).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                th.getMessage();
                AppLogger.printInformationLog();
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                AppLogger.printInformationLog();
                int code = response.code();
                if (response.isSuccessful() && code < 300) {
                    if (code == 200) {
                        StatusResponseModel body = response.body();
                        if (body != null && body.getMessage() != null) {
                            Toast.makeText(CourseViewModel.this.getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        courseDetailListener.openOTPDialog();
                    }
                } else if (code == 400) {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132017480, CourseViewModel.this.getApplication(), 0);
                } else {
                    CourseViewModel.this.handleErrorAuth(courseDetailListener, code);
                }
            }
        });
    }

    /**
     * Same handling as the DemoCallback verification without an activity: a message or fallback
     * toast, then a 200 hides the OTP dialog and any other code goes to handleErrorAuth.
     */
    public void requestDemoVerification(TeacherCourseListener courseDetailListener, String courseId, String otp) {
        this.loginManager.getUserId();
        AppLogger.printInformationLog();
        this.api.verifyDemo(this.loginManager.getUserId(), courseId, "1", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                th.getMessage();
                AppLogger.printInformationLog();
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                AppLogger.printInformationLog();
                StatusResponseModel body = response.body();
                if (body != null && body.getMessage() != null) {
                    Toast.makeText(CourseViewModel.this.getApplication(), body.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132017844, CourseViewModel.this.getApplication(), 0);
                }
                int code = response.code();
                if (response.isSuccessful() && code == 200) {
                    courseDetailListener.hideOTPDialog();
                } else {
                    CourseViewModel.this.handleErrorAuth(courseDetailListener, code);
                }
            }
        });
    }

    /**
     * Initiates a teacher-course payment with item type 1. The base amount is the course price
     * when no discount is stored and its MRP when one is; getTransactionPrice then takes off the
     * percent. Example: MRP "1000", price "800" and 10 percent off send "90000", while no discount
     * sends "80000".
     */
    public void callPaymentApi(TeacherCourseListener courseDetailListener, TeacherPaidCourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected) {
        AppLogger.printInformationLog();
        if (AppUtils.isNetworkAvailable(getApplication())) {
            AppLogger.printInformationLog(String.valueOf((int) (Double.parseDouble(getTransactionPrice(courseModel.getPrice())) * 100.0)));
            String finalAmount = getDiscount() == null ? courseModel.getPrice() : courseModel.getMrp();
            this.api.initiatePayment(Integer.parseInt(this.loginManager.getUserId()), String.valueOf(Integer.parseInt(courseModel.getId())), "0", 1, String.valueOf((int) (Double.parseDouble(getTransactionPrice(finalAmount)) * 100.0)), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable th) {
                    Toast.makeText(CourseViewModel.this.getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    AppLogger.printInformationLog();
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful() && mode == 0) {
                        CourseViewModel viewModel = CourseViewModel.this;
                        // Static type resolution picks the TeacherCourseListener overload of
                        // createRazorPayOrder. The amount is recomputed from finalAmount exactly
                        // as in the request above.
                        viewModel.createRazorPayOrder(courseDetailListener, (int) (Double.parseDouble(viewModel.getTransactionPrice(finalAmount)) * 100.0), Integer.parseInt(courseModel.getId()), isStudyMaterialSelected, isBookSelected);
                    }
                }
            });
        }
    }

    /**
     * Verifies the demo OTP. When the server sends a message, it refreshes DEMO_COURSES and swaps
     * a new MyCourseFragment into the calling activity's container. The activity's type picks the
     * container; an activity of any other type gets only the toast and the refresh. The dialog
     * outcome depends on the code alone: 200 hides it, and anything else goes to handleErrorAuth.
     */
    public void requestDemoVerification(DemoCallback courseDetailListener, String courseId, String otp, Activity activity) {
        this.loginManager.getUserId();
        AppLogger.printInformationLog();
        this.api.verifyDemo(this.loginManager.getUserId(), courseId, "1", otp).enqueue(new Callback<StatusResponseModel>() {
            @Override
            public void onFailure(Call<StatusResponseModel> call, Throwable th) {
                th.getMessage();
                AppLogger.printInformationLog();
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<StatusResponseModel> call, Response<StatusResponseModel> response) {
                AppLogger.printInformationLog();
                StatusResponseModel body = response.body();
                if (body != null) {
                    if (body.getMessage() != null) {
                        Toast.makeText(CourseViewModel.this.getApplication(), body.getMessage(), Toast.LENGTH_LONG).show();
                        CourseViewModel.this.fetchDemoCourses();
                        // Opens the user's courses in the container of the calling screen
                        if (activity instanceof CourseActivity) {
                            FragmentManager supportFragmentManager = ((CourseActivity) activity).getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            // The tag "MyCourseFragment" lets the fragment be found later by tag.
                            // Replacing it removes whatever fragment the container held before.
                            transaction.replace(2131362997, new MyCourseFragment(), "MyCourseFragment");
                            transaction.commitAllowingStateLoss();
                        } else if (activity instanceof SliderCourseActivity) {
                            // This activity type has two containers: one is hidden and the other
                            // shown before the fragment is placed into it.
                            activity.findViewById(2131363098).setVisibility(View.GONE);
                            activity.findViewById(2131362732).setVisibility(View.VISIBLE);
                            FragmentManager supportFragmentManager = ((SliderCourseActivity) activity).getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(2131362732, new MyCourseFragment(), "MyCourseFragment");
                            transaction.commitAllowingStateLoss();
                        } else if (activity instanceof ExampurStyleCourseActivity) {
                            FragmentManager supportFragmentManager = ((ExampurStyleCourseActivity) activity).getSupportFragmentManager();
                            androidx.fragment.app.FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                            transaction.replace(2131362997, new MyCourseFragment(), "MyCourseFragment");
                            transaction.commit();
                        }
                    } else {
                        ActivityUtils.showCourseToast(CourseViewModel.this, 2132017844, CourseViewModel.this.getApplication(), 0);
                    }
                } else {
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132017844, CourseViewModel.this.getApplication(), 0);
                }
                int code = response.code();
                if (response.isSuccessful() && code == 200) {
                    courseDetailListener.hideOTPDialog();
                } else {
                    CourseViewModel.this.handleErrorAuth(courseDetailListener, code);
                }
            }
        });
    }

    /**
     * Same flow as the CourseActivity overload; only the activity type that receives
     * moveToCourseDetailFragment differs.
     */
    public void fetchCourseById(CourseNavigator courseListListener, String courseId, ExampurStyleCourseActivity activity, Boolean isDeepLink) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getCourseById(courseId).enqueue(new Callback<CourseResponseModel>() {
                @Override
                public void onResponse(Call<CourseResponseModel> call, Response<CourseResponseModel> response) {
                    if (!response.isSuccessful() || response.code() >= 300) {
                        CourseViewModel.this.handleErrorAuth(courseListListener, response.code());
                        return;
                    }
                    if (response.body() != null) {
                        response.body().getData().size();
                        AppLogger.printInformationLog();
                        response.body().getData().get(0).getIsPaid();
                        AppLogger.printInformationLog();
                    }
                    CourseViewModel.this.editor.putString("CURRENT_COURSE_BY_ID", new Gson().toJson(response.body().getData())).apply();
                    if (isDeepLink) {
                        CourseViewModel.this.setSelectedCourse(response.body().getData().get(0));
                        activity.moveToCourseDetailFragment();
                    }
                }

                @Override
                public void onFailure(Call<CourseResponseModel> call, Throwable th) {
                    th.toString();
                    AppLogger.printInformationLog();
                    if (courseListListener != null) {
                        courseListListener.setLayoutForNoConnection();
                    }
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                }
            });
        } else {
            AppLogger.printInformationLog();
            if (courseListListener != null) {
                courseListListener.setLayoutForNoConnection();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Listener form of fetchCategories(). With a current version and a non-empty cache, it passes
     * the cached categories to homeListener without a request. Otherwise it fetches, marks the
     * version as fetched, caches the list and delivers it. Offline and transport failures hide the
     * listener's dialog.
     */
    public void fetchCategories(HomeListener homeListener) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiVersionHelper apiVersionHelper = new ApiVersionHelper(getApplication());
            if (!apiVersionHelper.isUpdateRequired("NORMAL_COURSE_CATEGORY_API_VERSION") && !AppUtils.isNullOrEmpty(getCourseCategoriesFromCache())) {
                if (homeListener != null) {
                    homeListener.setCategories(getCourseCategoriesFromCache());
                }
            } else {
                this.api.getCategories().enqueue(new Callback<CourseCategoriesModel>() {
                    @Override
                    public void onResponse(Call<CourseCategoriesModel> call, Response<CourseCategoriesModel> response) {
                        if (!response.isSuccessful() || response.code() >= 300) {
                            CourseViewModel.this.handleErrorAuth(homeListener, response.code());
                            return;
                        }
                        if (response.body() != null) {
                            AppLogger.printInformationLog(response.body().getData().size());
                            response.body().toString();
                            AppLogger.printInformationLog();
                        }
                        // Marked only after a 2xx response, so a failed fetch leaves the next call
                        // to ask isUpdateRequired again.
                        apiVersionHelper.markFetched("NORMAL_COURSE_CATEGORY_API_VERSION");
                        CourseViewModel.this.editor.putString("ALL_CATEGORIES_LIST", new Gson().toJson(response.body().getData()));
                        CourseViewModel.this.editor.commit();
                        if (homeListener != null) {
                            homeListener.setCategories(response.body().getData());
                        }
                    }

                    @Override
                    public void onFailure(Call<CourseCategoriesModel> call, Throwable th) {
                        ActivityUtils.showCourseToast(CourseViewModel.this, 2132018523, CourseViewModel.this.getApplication(), 0);
                        if (homeListener != null) {
                            homeListener.hideDialog();
                        }
                    }
                });
            }
        } else {
            AppLogger.printInformationLog();
            if (homeListener != null) {
                homeListener.hideDialog();
            }
            ActivityUtils.showCourseToast(this, 2132018146, getApplication(), 0);
        }
    }

    /**
     * Initiation step for installment purchases. It sends amount exactly as the caller formatted
     * it and uses the study-pass service when study pass is enabled. On success with mode 0 it
     * chains createRazorPayApi for the same item, and a response that is not successful shows the
     * same toast as a transport failure.
     */
    public void callPaymentApi(CourseInstallmentListener courseListener, int itemId, int itemType, String desc, String amount, Activity activityParameter, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            ApiService apiService;
            if (AppUtils.isStudyPassEnabled()) {
                apiService = getStudyPassApi(AppUtils.getAppInfo().getApiUrl());
            } else {
                apiService = this.api;
            }
            // amount is sent unchanged. Unlike the course overloads, no price is computed or
            // discounted here.
            apiService.initiatePayment(Integer.parseInt(this.loginManager.getUserId()), String.valueOf(itemId), "0", itemType, amount, String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable th) {
                    Toast.makeText(CourseViewModel.this.getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    AppLogger.printInformationLog();
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        if (mode == 0) {
                            // The static type CourseInstallmentListener selects the
                            // createRazorPayApi overload that sends upsell items and the
                            // installment id.
                            CourseViewModel.this.createRazorPayApi(courseListener, itemId, itemType, desc, amount, activityParameter, isStudyMaterialSelected, isBookSelected);
                        }
                    } else {
                        Toast.makeText(CourseViewModel.this.getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Order step chained by callPaymentApi(CourseDetailListener, GoogleDriveCourseModel, ...). It
     * uses item type 6 with empty upsell and installment fields and always the default service.
     */
    public void createRazorPayOrder(CourseDetailListener courseDetailListener, int amount, int itemId, int isStudyMaterialSelected, int isBookSelected) {
        AppLogger.printInformationLog(amount);
        // The empty order id is put without a commit. It reaches storage with the next commit or
        // apply on the shared editor, such as the one on success.
        this.editor.putString("RAZORPAY_ORDER_ID", "");
        String userId = this.loginManager.getUserId();
        String couponCode = getDiscount() == null ? "" : getDiscount().getCouponCode();
        String deviceId = AppUtils.getDeviceId();
        String studyMaterial = String.valueOf(isStudyMaterialSelected);
        String book = String.valueOf(isBookSelected);
        String pricePlanId = this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        String currency = this.sharedpreferences.getString("CURRENCY", "");
        String studyPassId = AppUtils.isStudyPassEnabled() ? AppUtils.getAppInfo().getId() : "";
        String paymentReference = AppUtils.getDeviceInfo("0");
        getConfigHelper();
        this.api.createRazorPayOrder(userId, itemId, 6, couponCode, deviceId, studyMaterial, book, "", "", "", pricePlanId, currency, studyPassId, paymentReference, AppConfig.isRazorPayLive() ? "1" : "0").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable th) {
                AppLogger.printInformationLog(th.getMessage());
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                AppLogger.printInformationLog(response.code());
                if (response.isSuccessful()) {
                    AppLogger.printInformationLog();
                    RazorPayOrderModel body = response.body();
                    AppLogger.printInformationLog(body.toString());
                    CourseViewModel.this.editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    CourseViewModel.this.editor.commit();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018671, CourseViewModel.this.getApplication(), 1);
                }
            }
        });
    }

    /**
     * Initiates with item type fixed at 6, while itemType is passed on to the order step. On
     * success with mode 0, static type resolution runs the PaymentView overload of
     * createRazorPayApi. A response that is not successful does nothing.
     */
    public void callPaymentApi(PaymentView courseListener, int itemId, int itemType, String desc, String amount, Activity activityParameter, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            this.api.initiatePayment(Integer.parseInt(this.loginManager.getUserId()), String.valueOf(itemId), "0", 6, amount, String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable th) {
                    Toast.makeText(CourseViewModel.this.getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    AppLogger.printInformationLog();
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        AppLogger.printInformationLog(itemType);
                        if (mode == 0) {
                            CourseViewModel.this.createRazorPayApi(courseListener, itemId, itemType, desc, amount, activityParameter, isStudyMaterialSelected, isBookSelected);
                        }
                    }
                }
            });
        }
    }

    /**
     * Initiates a GD course payment with the item type taken from PurchaseType.GoogleDriveCourse.
     * The amount is the model's price after getTransactionPrice, multiplied by 100 and truncated:
     * "250" with 20 percent off becomes 200.0, sent as "20000".
     */
    public void callPaymentApi(CourseDetailListener courseDetailListener, GoogleDriveCourseModel courseModel, int mode, int isStudyMaterialSelected, int isBookSelected) {
        if (AppUtils.isNetworkAvailable(getApplication())) {
            AppLogger.printInformationLog(String.valueOf((int) (Double.parseDouble(getTransactionPrice(courseModel.getPrice())) * 100.0)));
            AppLogger.printInformationLog();
            String finalAmount = getDiscount() == null ? courseModel.getPrice() : courseModel.getPrice();
            this.api.initiatePayment(Integer.parseInt(this.loginManager.getUserId()), String.valueOf(Integer.parseInt(courseModel.getId())), "0", PurchaseType.GoogleDriveCourse.getKey(), String.valueOf((int) (Double.parseDouble(getTransactionPrice(finalAmount)) * 100.0)), String.valueOf(isStudyMaterialSelected), String.valueOf(isBookSelected), this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable th) {
                    Toast.makeText(CourseViewModel.this.getApplication(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    AppLogger.printInformationLog();
                }

                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful() && mode == 0) {
                        CourseViewModel viewModel = CourseViewModel.this;
                        // Static type resolution picks the CourseDetailListener overload of
                        // createRazorPayOrder, which sends item type 6. The amount is recomputed
                        // from finalAmount.
                        viewModel.createRazorPayOrder(courseDetailListener, (int) (Double.parseDouble(viewModel.getTransactionPrice(finalAmount)) * 100.0), Integer.parseInt(courseModel.getId()), isStudyMaterialSelected, isBookSelected);
                    }
                }
            });
        }
    }

    /**
     * Teacher-course order step. It uses item type 1, empty upsell and installment fields and the
     * default service, and stores the order id the same way as the other order methods.
     */
    public void createRazorPayOrder(TeacherCourseListener teacherCourseListener, int amount, int itemId, int isStudyMaterialSelected, int isBookSelected) {
        AppLogger.printInformationLog(amount);
        // Put without a commit, as in the other int-amount overload. The success callback's commit
        // writes it along with the new id.
        this.editor.putString("RAZORPAY_ORDER_ID", "");
        String userId = this.loginManager.getUserId();
        String couponCode = getDiscount() == null ? "" : getDiscount().getCouponCode();
        String deviceId = AppUtils.getDeviceId();
        String studyMaterial = String.valueOf(isStudyMaterialSelected);
        String book = String.valueOf(isBookSelected);
        String pricePlanId = this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        String currency = this.sharedpreferences.getString("CURRENCY", "");
        String studyPassId = AppUtils.isStudyPassEnabled() ? AppUtils.getAppInfo().getId() : "";
        String paymentReference = AppUtils.getDeviceInfo("0");
        getConfigHelper();
        this.api.createRazorPayOrder(userId, itemId, 1, couponCode, deviceId, studyMaterial, book, "", "", "", pricePlanId, currency, studyPassId, paymentReference, AppConfig.isRazorPayLive() ? "1" : "0").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable th) {
                AppLogger.printInformationLog(th.getMessage());
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                AppLogger.printInformationLog(response.code());
                if (response.isSuccessful()) {
                    RazorPayOrderModel body = response.body();
                    AppLogger.printInformationLog(body.toString());
                    AppLogger.printInformationLog();
                    CourseViewModel.this.editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    CourseViewModel.this.editor.commit();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018671, CourseViewModel.this.getApplication(), 1);
                }
            }
        });
    }

    /**
     * PaymentView order step. It sends the caller's itemType, leaves the upsell and installment
     * fields empty and always uses the default service, unlike the CourseInstallmentListener
     * overload, which can switch to the study-pass service.
     */
    public void createRazorPayApi(PaymentView paymentView, int itemId, int itemType, String desc, String amount, Activity activity, int isStudyMaterialSelected, int isBookSelected) {
        AppLogger.printInformationLog(amount);
        // Put without a commit. The empty id is written only by a later commit or apply on the
        // shared editor.
        this.editor.putString("RAZORPAY_ORDER_ID", "");
        String userId = this.loginManager.getUserId();
        String couponCode = getDiscount() == null ? "" : getDiscount().getCouponCode();
        String deviceId = AppUtils.getDeviceId();
        String studyMaterial = String.valueOf(isStudyMaterialSelected);
        String book = String.valueOf(isBookSelected);
        String pricePlanId = this.sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        String currency = this.sharedpreferences.getString("CURRENCY", "");
        String studyPassId = AppUtils.isStudyPassEnabled() ? AppUtils.getAppInfo().getId() : "";
        String paymentReference = AppUtils.getDeviceInfo("0");
        getConfigHelper();
        this.api.createRazorPayOrder(userId, itemId, itemType, couponCode, deviceId, studyMaterial, book, "", "", "", pricePlanId, currency, studyPassId, paymentReference, AppConfig.isRazorPayLive() ? "1" : "0").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public void onFailure(Call<RazorPayOrderModel> call, Throwable th) {
                AppLogger.printInformationLog(th.getMessage());
                ActivityUtils.showErrorToast(th, CourseViewModel.this.getApplication(), 1);
            }

            @Override
            public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                AppLogger.printInformationLog(response.code());
                if (response.isSuccessful()) {
                    RazorPayOrderModel body = response.body();
                    AppLogger.printInformationLog(body.toString());
                    CourseViewModel.this.editor.putString("RAZORPAY_ORDER_ID", body.getOrderId());
                    CourseViewModel.this.editor.commit();
                    ActivityUtils.showCourseToast(CourseViewModel.this, 2132018671, CourseViewModel.this.getApplication(), 1);
                }
            }
        });
    }

    /** Asks for an EMI on the course itemId; the answer's message is shown and the screen closes on success. */
    public void requestEmi(com.tornevo.core.activity.EmiActivity activity, String itemId, String email, String phone, String name) {
        // Uses the inherited getApi() and getLoginManager() rather than the api and loginManager
        // fields. It sends PurchaseType.Course's key, converted to a string, as the type.
        getApi().requestEmi(getLoginManager().getUserId(), itemId, String.valueOf(com.tornevo.core.model.PurchaseType.Course.getKey()), name, phone, email)
                .enqueue(new Callback<com.tornevo.core.model.StatusResponseModel>() {
                    @Override
                    public void onResponse(Call<com.tornevo.core.model.StatusResponseModel> call, Response<com.tornevo.core.model.StatusResponseModel> response) {
                        com.tornevo.core.model.StatusResponseModel body = response.body();
                        Toast.makeText(activity, body != null ? body.getMessage() : "Request failed", Toast.LENGTH_SHORT).show();
                        // The activity finishes only after a 2xx response with a body. Any other
                        // answer leaves it open after the toast.
                        if (response.isSuccessful() && body != null) activity.finish();
                    }

                    @Override
                    public void onFailure(Call<com.tornevo.core.model.StatusResponseModel> call, Throwable t) {
                        Toast.makeText(activity, "Request failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
