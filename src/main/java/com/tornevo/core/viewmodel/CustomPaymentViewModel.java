/*
 * Runs checkout for single items and for the cart. It builds request bodies from the order model,
 * the login id and values kept in shared preferences, sends them through enqueued Retrofit calls,
 * and reports each outcome to a CheckoutListener, CouponListener or another listener. The QR path
 * goes createQRCode, optionally through saveAddressDetails, then createQRCodeWithNotes, then
 * repeated calls to checkQRCodePaymentStatus. The gateway path goes initiatePayment, then
 * createRazorPayOrder or subscribePayment, then the listener's startPayment, and finally
 * savePurchaseStatus with the payment id. The steps share state only through preference keys such
 * as COURSE_UPSELL_ITEMS, COURSE_SELECTED_PRICE_PLAN_ID, IS_EXTENDED, QR_CODE_DETAILS,
 * RAZORPAY_ORDER_ID, CURRENT_CART_ID and the current-order keys, and a confirmed payment clears
 * most of them.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArrayMap;
import android.widget.Toast;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.AddressActivity;
import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CreateOrderForCartResponseModel;
import com.tornevo.core.model.CreateQRCodeResponseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.DiscountResponseModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.model.FeaturedDiscountsResponseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QRCodePaymentStatusResponseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubscriptionPaymentResponseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import config.AppConfig;
import helpers.CartItemsTypeToken;

import listeners.AddressIdListener;
import listeners.CheckoutListener;
import listeners.CouponListener;
import listeners.FeaturedDiscountListener;

import logging.AppLogger;

import network.ApiClient;
import network.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no order object in memory. Every getter here deserializes from shared preferences on each
 * call, so each call returns a fresh object built from the last value written. A caller that edits
 * a returned model must pass it to the matching setter for the change to be stored.
 */
public final class CustomPaymentViewModel extends CustomViewModel {

    /**
     * Preference key under which setCurrentOrderModel stores the order being paid as JSON. The
     * constructor sets its value to the same text as the field name, and resetOrderModel removes
     * it.
     */
    private final String CURRENT_ORDER_MODEL;

    /**
     * Preference key for the shipping and store details of a store order. createQRCode checks
     * whether a value is stored under it to decide if an address must be saved first.
     */
    private final String CURRENT_STORE_ORDER_MODEL;

    /**
     * Preference key for the stored PaymentDetailsModel JSON, written by setPaymentDetailsModel
     * and read by getPaymentDetailsModel.
     */
    private final String PAYMENT_DETAILS_MODEL;

    /**
     * The application context is kept rather than an Activity, so callbacks that finish after a
     * screen has closed can still show toasts and read string resources.
     */
    private final Context appContext;

    public CustomPaymentViewModel(Application application) {
        super(application);

        this.CURRENT_ORDER_MODEL = "CURRENT_ORDER_MODEL";
        this.CURRENT_STORE_ORDER_MODEL = "CURRENT_STORE_ORDER_MODEL";
        this.PAYMENT_DETAILS_MODEL = "PAYMENT_DETAILS_MODEL";
        Context applicationContext = application.getApplicationContext();
        this.appContext = applicationContext;
    }

    /**
     * Creates a QR payment request for one item and stores the returned QR data so that
     * checkQRCodePaymentStatus can poll it later. The caller supplies the notes object, either
     * from getDefaultNotesObject or from that object with an address id added. The request body
     * mixes order fields with values read from preferences and with the current discount.
     */
    final void createQRCodeWithNotes(final CheckoutListener checkoutListener, CustomOrderModel customOrderModel, JsonObject jsonObject) {
        // Gson returns null when the key is missing, so the upsell map may be null, and the
        // isNullOrEmpty guard below covers that case.
        Map<String, String> map = new Gson().fromJson(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
        }.getType());
        CourseModel courseModel = new Gson().fromJson(getSharedPreferences().getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);

        JsonObject jsonObject2 = new JsonObject();
        jsonObject2.addProperty("userid", getLoginManager().getUserId());
        jsonObject2.addProperty("itemtype", Integer.valueOf(customOrderModel.getItemType()));
        jsonObject2.addProperty("itemid", Integer.valueOf(customOrderModel.getItemId()));
        jsonObject2.addProperty("coupon_code", getDiscount() == null ? "" : getDiscount().getCouponCode());
        jsonObject2.addProperty("refer_credits", AppUtils.getReferCredits());
        jsonObject2.addProperty("is_studymaterial_selected", customOrderModel.isStudyMaterialSelected());
        jsonObject2.addProperty("is_book_selected", customOrderModel.isBookSelected());
        // Upsell fields are sent only when something was chosen. For a stored
        // {"12":"499","15":"299"}, upsell_items gets AppUtils.joinKeys of the keys and
        // upsell_prices gets that same JSON back.
        if (!AppUtils.isNullOrEmpty(map)) {
            jsonObject2.addProperty("upsell_items", AppUtils.joinKeys(map));
            jsonObject2.addProperty("upsell_prices", new Gson().toJson(map));
        }
        // The extended-purchase flag is sent as the string "1" only when set. It is never sent as
        // "0", and it is removed from preferences once a QR code is created.
        if (getSharedPreferences().getBoolean("IS_EXTENDED", false)) {
            jsonObject2.addProperty("is_extended", "1");
        }
        jsonObject2.addProperty("installment_no", AppUtils.getCurrentInstallmentId());
        jsonObject2.addProperty("pricing_plan_id", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
        AppUtils.isStudyPass();
        jsonObject2.addProperty("bharatstudy_teacher_id", "");
        jsonObject2.addProperty("currency", getSharedPreferences().getString("CURRENCY", "INR"));
        jsonObject2.add("notes", jsonObject);
        String url;
        // Test-pass builds post to the central endpoint and pass the client API base in the body,
        // and they omit both test-pass flags. All other builds post to the client endpoint with
        // is_testpass_selected and test_pass_mandatory ("1" when AppConfig says mandatory, else
        // "0").
        if (AppUtils.isTestPass()) {
            jsonObject2.addProperty("client_api_url", "https://client.coaching.example/");
            url = "https://central.exams-hub.example/post/createQRCodeForPayment";
        } else {
            jsonObject2.addProperty("is_testpass_selected", AppUtils.getTestPassFlag(customOrderModel.isTestPassSelected()));
            getConfigHelper();
            jsonObject2.addProperty("test_pass_mandatory", !AppConfig.isTestPassMandatory() ? "0" : "1");
            url = "https://client.coaching.example/post/createQRCodeForPayment";
        }
        getApi().createQRCodeForPayment(url, jsonObject2).enqueue(new Callback<CreateQRCodeResponseModel>() {
            @Override
            public final void onFailure(Call<CreateQRCodeResponseModel> call, Throwable t) {
                handleError(checkoutListener, 500);
            }

            @Override
            public final void onResponse(Call<CreateQRCodeResponseModel> call, Response<CreateQRCodeResponseModel> response) {
                // Only a successful response with both a body and data reaches the listener. A
                // successful response with a null body or null data returns without any callback,
                // so the caller's UI gets no signal in that case.
                if (response.isSuccessful()) {
                    CreateQRCodeResponseModel createQRCodeResponseModel = response.body();
                    if (createQRCodeResponseModel != null && createQRCodeResponseModel.getData() != null) {
                        Map<String, String> arrayMap = new ArrayMap<>();
                        // QR_CODE_DETAILS holds exactly one entry: the QR code as the key and its
                        // id as the value. For a QR code "qr_A" with id "id_9" the stored JSON is
                        // {"qr_A":"id_9"}, and checkQRCodePaymentStatus later reads "id_9" from
                        // it.
                        arrayMap.put(createQRCodeResponseModel.getData().getQr_code(), createQRCodeResponseModel.getData().getId());
                        getSharedPreferences().edit().remove("IS_EXTENDED").apply();
                        getSharedPreferences().edit().putString("QR_CODE_DETAILS", new Gson().toJson(arrayMap)).apply();
                        checkoutListener.qrCodeCreated();
                        return;
                    }
                    return;
                }
                handleError(checkoutListener, response.code());
            }
        });
    }

    /**
     * Builds the notes object that travels with a QR request. Unlike the outer body in
     * createQRCodeWithNotes, it always writes the upsell fields, using empty strings when there
     * are none, and it always writes both test-pass fields whatever the build mode. It also
     * carries the base URL and the order price as the amount.
     */
    final JsonObject getDefaultNotesObject(CustomOrderModel customOrderModel, Map<String, String> map) {
        JsonObject jsonObject = new JsonObject();
        AppUtils.isStudyPass();
        jsonObject.addProperty("base_url", ApiClient.BASE_URL);
        jsonObject.addProperty("user_id", getLoginManager().getUserId());
        jsonObject.addProperty("item_type", Integer.valueOf(customOrderModel.getItemType()));
        jsonObject.addProperty("item_id", Integer.valueOf(customOrderModel.getItemId()));
        jsonObject.addProperty("amount", customOrderModel.getPrice());
        jsonObject.addProperty("is_studymaterial_selected", customOrderModel.isStudyMaterialSelected());
        jsonObject.addProperty("is_book_selected", customOrderModel.isBookSelected());
        // With a null or empty map both upsell entries become "". With {"7":"199"}, upsell_items
        // is AppUtils.joinKeys of the map and upsell_prices is {"7":"199"}.
        jsonObject.addProperty("upsell_items", !AppUtils.isNullOrEmpty(map) ? AppUtils.joinKeys(map) : "");
        jsonObject.addProperty("upsell_prices", !AppUtils.isNullOrEmpty(map) ? new Gson().toJson(map) : "");
        jsonObject.addProperty("installment_no", AppUtils.getCurrentInstallmentId());
        jsonObject.addProperty("pricing_plan_id", getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
        jsonObject.addProperty("is_testpass_selected", AppUtils.getTestPassFlag(customOrderModel.isTestPassSelected()));
        getConfigHelper();
        jsonObject.addProperty("test_pass_mandatory", AppConfig.isTestPassMandatory() ? "1" : "0");
        // The coupon comes from getDiscount(), so a coupon accepted earlier by applyDiscount is
        // sent here. With no discount the field is an empty string.
        jsonObject.addProperty("coupon_code", getDiscount() != null ? getDiscount().getCouponCode() : "");
        jsonObject.addProperty("refer_credits", AppUtils.getReferCredits());
        return jsonObject;
    }

    /**
     * Validates a coupon for the item described by the request. It fills in the user, price plan
     * and installment, saves the request under DISCOUNT_REQUEST_MODEL, shows the listener's
     * dialog, then calls one of two APIs. On success the discount is stored under DISCOUNT_MODEL,
     * which later order requests read through getDiscount().
     */
    public final void applyDiscount(final CouponListener couponListener, DiscountRequestModel discountRequestModel) {

        // The user id, plan id and installment number are set before the request is saved and
        // sent. The stored copy and the query therefore hold the same values; a missing plan is
        // sent as "-1".
        discountRequestModel.setUserId(getLoginManager().getUserId());
        discountRequestModel.setPricingPlanId(getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"));
        CourseModel courseModel = new Gson().fromJson(getSharedPreferences().getString("COURSE_INSTALLMENT_MODEL", null), CourseModel.class);
        discountRequestModel.setInstallmentNo(AppUtils.getCurrentInstallmentId());
        discountRequestModel.toString();
        AppLogger.log();

        // The request is saved before the network call, so it stays stored even when the coupon is
        // then rejected or the call fails.
        getSharedPreferences().edit().putString("DISCOUNT_REQUEST_MODEL", new Gson().toJson(discountRequestModel)).apply();
        couponListener.showDialog();
        // Study-pass builds send the check to the API base taken from AppUtils.getAppInfo(). Other
        // builds use the default ApiService. Both callbacks map status codes in the same way.
        if (AppUtils.isStudyPass()) {
            getStudyPassApi(AppUtils.getAppInfo().getApiUrl()).checkDiscount(discountRequestModel.getCouponCode(), discountRequestModel.getUserId(), discountRequestModel.getItemType(), discountRequestModel.getItemId(), discountRequestModel.getPricingPlanId(), discountRequestModel.getInstallmentNo(), discountRequestModel.getIsCartCoupon()).enqueue(new Callback<DiscountResponseModel>() {
                @Override
                public final void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                    // A transport failure shows the exception message and passes a null discount
                    // to the listener, the same signal a 404 gives.
                    Toast.makeText(getAppContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                    couponListener.showCouponMessage(null);
                }

                @Override
                public final void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                    int code = response.code();
                    AppLogger.log(code);
                    // For 2xx responses the discount is stored and passed to the listener. Other
                    // codes each show their own string resource: 401 also logs the user out, 404
                    // reports a null discount, and 500, 504 and any other code such as 403 or 502
                    // only dismiss the dialog.
                    if (response.isSuccessful() && code < 300) {
                        DiscountResponseModel discountResponseModel = response.body();
                        if (discountResponseModel != null) {
                            AppLogger.log(String.valueOf(discountResponseModel));
                        }
                        ActivityUtils.showToast(2132017445, 0, getAppContext());
                        SharedPreferences.Editor editor = getEditor();
                        // The discount is written through the editor and then committed
                        // synchronously, so it is already stored by the time showCouponMessage
                        // runs.
                        editor.putString("DISCOUNT_MODEL", new Gson().toJson(discountResponseModel.getDiscount()));
                        getEditor().commit();
                        couponListener.showCouponMessage(discountResponseModel.getDiscount());
                    } else if (code == 401) {
                        AppUtils.getString(2132017278);
                        AppLogger.log();
                        ActivityUtils.showToast(2132017278, 0, getAppContext());
                        couponListener.dismissDialog();
                        couponListener.logout();
                    } else if (code == 404) {
                        AppUtils.getString(2132017845);
                        AppLogger.log();
                        ActivityUtils.showToast(2132017845, 0, getAppContext());
                        couponListener.showCouponMessage(null);
                    } else if (code == 500) {
                        AppUtils.getString(2132017686);
                        AppLogger.log();
                        ActivityUtils.showToast(2132017686, 0, getAppContext());
                        couponListener.dismissDialog();
                    } else if (code == 504) {
                        AppUtils.getString(2132018645);
                        AppLogger.log();
                        ActivityUtils.showToast(2132018645, 0, getAppContext());
                        couponListener.dismissDialog();
                    } else {
                        AppUtils.getString(2132018523);
                        AppLogger.log();
                        ActivityUtils.showToast(2132018523, 0, getAppContext());
                        couponListener.dismissDialog();
                    }
                }
            });
        } else {
            // Same flow as the study-pass branch but through getApi(). Here the toast is shown
            // before the discount is read and stored, and the response body is read without a null
            // check.
            getApi().checkDiscount(discountRequestModel.getCouponCode(), discountRequestModel.getUserId(), discountRequestModel.getItemType(), discountRequestModel.getItemId(), discountRequestModel.getPricingPlanId(), discountRequestModel.getInstallmentNo(), discountRequestModel.getIsCartCoupon()).enqueue(new Callback<DiscountResponseModel>() {
                @Override
                public final void onFailure(Call<DiscountResponseModel> call, Throwable t) {
                    Toast.makeText(getAppContext(), t.getMessage(), Toast.LENGTH_LONG).show();
                    couponListener.showCouponMessage(null);
                }

                @Override
                public final void onResponse(Call<DiscountResponseModel> call, Response<DiscountResponseModel> response) {
                    int code = response.code();
                    if (response.isSuccessful() && code < 300) {
                        ActivityUtils.showToast(2132017445, 0, getAppContext());
                        SharedPreferences.Editor editor = getEditor();
                        DiscountResponseModel discountResponseModel = response.body();
                        editor.putString("DISCOUNT_MODEL", new Gson().toJson(discountResponseModel.getDiscount()));
                        getEditor().commit();
                        Objects.toString(discountResponseModel.getDiscount());
                        AppLogger.log();
                        couponListener.showCouponMessage(discountResponseModel.getDiscount());
                    } else if (code == 401) {
                        AppUtils.getString(2132017278);
                        AppLogger.log();
                        ActivityUtils.showToast(2132017278, 0, getAppContext());
                        couponListener.dismissDialog();
                        couponListener.logout();
                    } else if (code == 404) {
                        AppUtils.getString(2132017845);
                        AppLogger.log();
                        ActivityUtils.showToast(2132017845, 0, getAppContext());
                        couponListener.showCouponMessage(null);
                    } else if (code == 500) {
                        AppUtils.getString(2132017686);
                        AppLogger.log();
                        ActivityUtils.showToast(2132017686, 0, getAppContext());
                        couponListener.dismissDialog();
                    } else if (code == 504) {
                        AppUtils.getString(2132018645);
                        AppLogger.log();
                        ActivityUtils.showToast(2132018645, 0, getAppContext());
                        couponListener.dismissDialog();
                    } else {
                        AppUtils.getString(2132018523);
                        AppLogger.log();
                        ActivityUtils.showToast(2132018523, 0, getAppContext());
                        couponListener.dismissDialog();
                    }
                }
            });
        }
    }

    /**
     * Polls whether the stored QR code has been paid. It does nothing when offline or when no QR
     * details are stored, and a "not yet paid" answer also produces no callback. The caller must
     * therefore call it again until paymentSuccessful arrives.
     */
    public final void checkQRCodePaymentStatus(final CheckoutListener checkoutListener) {
        if (isOnline()) {
            ArrayMap<String, String> arrayMap = new ArrayMap<>();
            if (!AppUtils.isNullOrEmpty(getQRCodeDetails())) {
                // The map holds one entry, so the first value is the QR id. For {"qr_A":"id_9"}
                // the request sends qrCodeId=id_9.
                arrayMap.put("qrCodeId", new ArrayList<>(getQRCodeDetails().values()).get(0));
                String url;
                // Uses the same endpoint choice as createQRCodeWithNotes. A code created in
                // test-pass mode is checked against the central endpoint together with the client
                // base.
                if (AppUtils.isTestPass()) {
                    arrayMap.put("client_api_url", "https://client.coaching.example/");
                    url = "https://central.exams-hub.example/get/checkPaymentStatusForQRCode";
                } else {
                    url = "https://client.coaching.example/get/checkPaymentStatusForQRCode";
                }
                getApi().checkPaymentStatusForQRCode(url, arrayMap).enqueue(new Callback<QRCodePaymentStatusResponseModel>() {
                    @Override
                    public final void onFailure(Call<QRCodePaymentStatusResponseModel> call, Throwable t) {
                        handleError(checkoutListener, 500);
                    }

                    @Override
                    public final void onResponse(Call<QRCodePaymentStatusResponseModel> call, Response<QRCodePaymentStatusResponseModel> response) {
                        if (response.isSuccessful()) {
                            QRCodePaymentStatusResponseModel qRCodePaymentStatusResponseModel = response.body();
                            // When the server reports payment, the price plan is reset to "-1" and
                            // upsells to "{}", the QR and installment keys are removed, and the
                            // purchase, order and folder caches are cleared before the listener is
                            // told. A false value leaves all state unchanged so the next poll can
                            // check again.
                            if (qRCodePaymentStatusResponseModel.getData()) {
                                getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
                                getEditor().putString("COURSE_UPSELL_ITEMS", "{}");
                                getEditor().commit();
                                getSharedPreferences().edit().remove("QR_CODE_DETAILS").apply();
                                getSharedPreferences().edit().remove("SELECTED_INSTALLMENTS").apply();
                                resetPurchaseModel();
                                resetOrderModel();
                                clearCaches();
                                Toast.makeText(getAppContext(), "Transaction Successful", Toast.LENGTH_LONG).show();
                                checkoutListener.paymentSuccessful();
                            }
                        } else {
                            handleError(checkoutListener, response.code());
                        }
                    }
                });
            }
        }
    }

    /**
     * Removes the saved folder filter for each content type that AppConfig names. Each key is
     * "FOLDER_FILTER_" followed by that type's folder key, so a purchase does not leave old
     * filters behind.
     */
    public final void clearCaches() {
        getSharedPreferences().edit().remove("FOLDER_FILTER_" + AppConfig.getCourseFolderKey()).apply();
        getSharedPreferences().edit().remove("FOLDER_FILTER_" + AppConfig.getVideoFolderKey()).apply();
        getSharedPreferences().edit().remove("FOLDER_FILTER_" + AppConfig.getTestSeriesFolderKey()).apply();
        getSharedPreferences().edit().remove("FOLDER_FILTER_" + AppConfig.getPdfFolderKey()).apply();
        getSharedPreferences().edit().remove("FOLDER_FILTER_" + AppConfig.getAudioFolderKey()).apply();
        getSharedPreferences().edit().remove("FOLDER_FILTER_" + AppConfig.getQuizFolderKey()).apply();
        getSharedPreferences().edit().remove("FOLDER_FILTER_" + AppConfig.getNotesFolderKey()).apply();
        getSharedPreferences().edit().remove("FOLDER_FILTER_" + AppConfig.getLiveFolderKey()).apply();
    }

    /**
     * Creates one server order for everything in the cart and hands it to the payment screen.
     * Items are read from a separate preferences file, a JSON body with one entry per item is
     * sent, and on success the order and cart ids are stored. A synthetic cart order then becomes
     * the current order for startPayment.
     */
    public final void createOrderForCart(final CheckoutListener checkoutListener, final String addressId) {
        if (isOnline()) {
            checkoutListener.showPleaseWaitDialog();
            // Any cart id from an earlier order is dropped first. A new one is stored only when
            // this request succeeds, so on failure no cart id remains.
            getEditor().remove("CURRENT_CART_ID").apply();
            Context context = this.appContext;
            SharedPreferences sharedPreferences = context.getSharedPreferences("lakshya_classes_udaipur", Context.MODE_PRIVATE);
            Type type = new CartItemsTypeToken().getType();
            List<DialogPaymentModel> list = new Gson().fromJson(sharedPreferences.getString("CART_ITEMS", null), type);
            // A missing CART_ITEMS value yields an empty list, so the request is still sent with
            // an empty items array.
            List<DialogPaymentModel> cartItems = list != null ? list : new ArrayList<>();
            JsonObject jsonObject = new JsonObject();
            String referCredits = AppUtils.getReferCredits();
            jsonObject.addProperty("userid", getLoginManager().getUserId());
            jsonObject.addProperty("coupon_code", getDiscount() == null ? "" : getDiscount().getCouponCode());
            // Refer credits and the address id are added only when not blank, so a null or ""
            // address id leaves address_id out of the body.
            if (!AppUtils.isBlank(referCredits)) {
                jsonObject.addProperty("refer_credits", referCredits);
            }
            if (!AppUtils.isBlank(addressId)) {
                jsonObject.addProperty("address_id", addressId);
            }
            JsonArray jsonArray = new JsonArray();
            for (DialogPaymentModel cartItem : cartItems) {
                JsonObject jsonObject2 = new JsonObject();
                jsonObject2.addProperty("itemid", cartItem.getItemId());
                jsonObject2.addProperty("itemtype", Integer.valueOf(cartItem.getItemType().getKey()));
                // Only Course and FolderCourse items carry material, book, plan, installment and
                // upsell fields. A store item, for example, is sent with just itemid and itemtype.
                if (cartItem.getItemType() == PurchaseType.FolderCourse || cartItem.getItemType() == PurchaseType.Course) {
                    jsonObject2.addProperty("is_studymaterial_selected", Integer.valueOf(cartItem.isStudyMaterialSelected()));
                    jsonObject2.addProperty("is_book_selected", Integer.valueOf(cartItem.isBookSelected()));
                    jsonObject2.addProperty("pricing_plan_id", cartItem.getPricingPlanId());
                    jsonObject2.addProperty("installment_no", cartItem.getInstallmentNo());
                    jsonObject2.addProperty("upsell_items", !AppUtils.isNullOrEmpty(cartItem.getUpSellSelectedItems()) ? AppUtils.joinKeys(cartItem.getUpSellSelectedItems()) : "");
                    jsonObject2.addProperty("upsell_prices", !AppUtils.isNullOrEmpty(cartItem.getUpSellSelectedItems()) ? new Gson().toJson(cartItem.getUpSellSelectedItems()) : "");
                }
                jsonArray.add(jsonObject2);
            }
            jsonObject.add("items", jsonArray);
            getApi().createOrderForCart(jsonObject).enqueue(new Callback<CreateOrderForCartResponseModel>() {
                @Override
                public final void onFailure(Call<CreateOrderForCartResponseModel> call, Throwable th) {
                    checkoutListener.dismissPleaseWaitDialog();
                    handleError(checkoutListener, 500);
                }

                @Override
                public final void onResponse(Call<CreateOrderForCartResponseModel> call, Response<CreateOrderForCartResponseModel> response) {
                    checkoutListener.dismissPleaseWaitDialog();
                    if (response.isSuccessful()) {
                        CreateOrderForCartResponseModel body = response.body();
                        // The order id and cart id are stored with apply. savePurchaseStatus later
                        // sends the cart id instead of an item id when the current order's item id
                        // is 0.
                        getEditor().putString("RAZORPAY_ORDER_ID", body.getOrder_id()).apply();
                        getEditor().putString("CURRENT_CART_ID", body.getCart_id()).apply();
                        Toast.makeText(getAppContext(), getAppContext().getResources().getString(2132018671), Toast.LENGTH_LONG).show();
                        int key = PurchaseType.Cart.getKey();
                        String valueOf = String.valueOf(body.getAmount());
                        // The cart is represented as a single order of type Cart. Its price is the
                        // server's amount as a string, its label is "Cart Items", and it carries
                        // the given address id; it is saved as the current order before
                        // startPayment.
                        CustomOrderModel customOrderModel = new CustomOrderModel(0, "0", key, valueOf, "0", "0", "Cart Items", addressId, "", "", "");
                        CustomPaymentViewModel.this.setCurrentOrderModel(customOrderModel);
                        checkoutListener.startPayment(customOrderModel);
                        return;
                    }
                    handleError(checkoutListener, response.code());
                }
            });
        }
    }

    /**
     * Starts a QR payment for one item. When a shipping address is needed it first saves the
     * address through saveAddressDetails, which then creates the QR code with the new address id.
     * Otherwise it creates the QR code directly with the default notes.
     */
    public final void createQRCode(final CheckoutListener checkoutListener, final CustomOrderModel customOrderModel) {
        if (isOnline()) {
            getEditor().putString("RAZORPAY_ORDER_ID", "");
            StoreOrderModel selectedBookUserModel = getSelectedBookUserModel();
            StoreOrderModel currentStoreOrderModel = getCurrentStoreOrderModel();
            // An address is needed when a book was chosen and a book-user model is stored, or
            // whenever a store order is stored. The book-user model is preferred. For example,
            // isBookSelected "0" with no stored store order goes straight to the QR code.
            if ((selectedBookUserModel != null && Objects.equals(customOrderModel.isBookSelected(), "1")) || currentStoreOrderModel != null) {
                if (selectedBookUserModel == null) {
                    selectedBookUserModel = currentStoreOrderModel;
                }
                // A null Activity is passed because with isQR true saveAddressDetails goes to
                // createQRCodeWithNotes and never reaches razorPayCheckout, the only place that
                // uses the Activity.
                saveAddressDetails(checkoutListener, null, selectedBookUserModel, customOrderModel, true);
            } else {
                Map<String, String> upSellItems = new Gson().fromJson(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
                }.getType());
                createQRCodeWithNotes(checkoutListener, customOrderModel, getDefaultNotesObject(customOrderModel, upSellItems));
            }
        }
    }

    /**
     * Asks the server for a gateway order id for one item, stores it under RAZORPAY_ORDER_ID and
     * then calls startPayment. There are two request shapes: an extended-purchase order when
     * IS_EXTENDED is set, and the full order otherwise. Transport failures only show a toast, and
     * a non-2xx response produces no callback at all.
     */
    public final void createRazorPayOrder(final CheckoutListener checkoutListener, final CustomOrderModel customOrderModel) {
        getEditor().putString("RAZORPAY_ORDER_ID", "");
        Map<String, String> map = new Gson().fromJson(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
        }.getType());
        // The extended request sends no upsells, installment or currency, and it passes "1" in its
        // own position instead of those fields.
        if (getSharedPreferences().getBoolean("IS_EXTENDED", false)) {
            ApiService api = getApi();
            String userId = getLoginManager().getUserId();
            int itemId = customOrderModel.getItemId();
            int itemType = customOrderModel.getItemType();
            String couponCode = getDiscount() != null ? getDiscount().getCouponCode() : "";
            String referCredits = AppUtils.getReferCredits();
            String isStudyMaterialSelected = customOrderModel.isStudyMaterialSelected();
            String isBookSelected = customOrderModel.isBookSelected();
            String pricePlanId = getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");

            String testPassFlag = AppUtils.getTestPassFlag(customOrderModel.isTestPassSelected());
            getConfigHelper();
            api.createExtendedRazorPayOrder(userId, itemId, itemType, couponCode, referCredits, isStudyMaterialSelected, isBookSelected, "1", pricePlanId, testPassFlag, AppConfig.isTestPassMandatory() ? "1" : "0").enqueue(new Callback<RazorPayOrderModel>() {
                @Override
                public final void onFailure(Call<RazorPayOrderModel> call, Throwable th) {
                    Toast.makeText(getAppContext(), th.getMessage(), Toast.LENGTH_LONG).show();
                }

                @Override
                public final void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                    if (response.isSuccessful()) {
                        // IS_EXTENDED is removed only after a successful extended order, so after
                        // a failure the next attempt takes this branch again.
                        getSharedPreferences().edit().remove("IS_EXTENDED").apply();
                        getEditor().putString("RAZORPAY_ORDER_ID", response.body().getOrderId());
                        getEditor().commit();
                        Toast.makeText(getAppContext(), getAppContext().getResources().getString(2132018671), Toast.LENGTH_LONG).show();
                        checkoutListener.startPayment(customOrderModel);
                    }
                }
            });
            return;
        }
        // The standard request carries the upsell keys and prices, the installment, the price plan
        // ("-1" when none) and the currency ("INR" when none is stored), plus both test-pass
        // flags.
        ApiService api2 = getApi();
        String userId2 = getLoginManager().getUserId();
        int itemId2 = customOrderModel.getItemId();
        int itemType2 = customOrderModel.getItemType();
        String couponCode2 = getDiscount() == null ? "" : getDiscount().getCouponCode();
        String referCredits2 = AppUtils.getReferCredits();
        String isStudyMaterialSelected2 = customOrderModel.isStudyMaterialSelected();
        String isBookSelected2 = customOrderModel.isBookSelected();
        String upsellItems = !AppUtils.isNullOrEmpty(map) ? AppUtils.joinKeys(map) : "";
        String json = !AppUtils.isNullOrEmpty(map) ? new Gson().toJson(map) : "";
        String installmentNo = AppUtils.getCurrentInstallmentId();
        String pricePlanId = getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
        String currency = getSharedPreferences().getString("CURRENCY", "INR");
        AppUtils.isStudyPass();

        String testPassFlag2 = AppUtils.getTestPassFlag(customOrderModel.isTestPassSelected());
        getConfigHelper();
        api2.createRazorPayOrder(userId2, itemId2, itemType2, couponCode2, referCredits2, isStudyMaterialSelected2, isBookSelected2, upsellItems, json, installmentNo, pricePlanId, currency, "", testPassFlag2, AppConfig.isTestPassMandatory() ? "1" : "0").enqueue(new Callback<RazorPayOrderModel>() {
            @Override
            public final void onFailure(Call<RazorPayOrderModel> call, Throwable th) {
                Toast.makeText(getAppContext(), th.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public final void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                if (response.isSuccessful()) {
                    RazorPayOrderModel body = response.body();
                    // The order id is stored before startPayment, so the payment step can read it
                    // from preferences.
                    getEditor().putString("RAZORPAY_ORDER_ID", body.getOrderId()).apply();
                    body.toString();
                    AppLogger.log();
                    Toast.makeText(getAppContext(), getAppContext().getResources().getString(2132018671), Toast.LENGTH_LONG).show();
                    checkoutListener.startPayment(customOrderModel);
                }
            }
        });
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final String getCURRENT_ORDER_MODEL() {
        return this.CURRENT_ORDER_MODEL;
    }

    public final String getCURRENT_STORE_ORDER_MODEL() {
        return this.CURRENT_STORE_ORDER_MODEL;
    }

    /**
     * Returns the order saved by setCurrentOrderModel. savePurchaseStatus reads the item, type,
     * price and selections it sends from this model.
     */
    public final CustomOrderModel getCurrentOrderModel() {
        return new Gson().fromJson(getSharedPreferences().getString(CURRENT_ORDER_MODEL, ""), CustomOrderModel.class);
    }

    /**
     * Returns null when nothing is stored under the key, because Gson maps a null string to null.
     * createQRCode depends on this null to skip the address step.
     */
    public final StoreOrderModel getCurrentStoreOrderModel() {
        return new Gson().fromJson(getSharedPreferences().getString(CURRENT_STORE_ORDER_MODEL, null), StoreOrderModel.class);
    }

    /**
     * Loads the featured discounts for one item and passes them to the listener. Offline calls,
     * transport failures and non-2xx responses all leave the listener uncalled.
     */
    public final void getFeaturedDiscountsByItemId(final FeaturedDiscountListener featuredDiscountListener, String itemid, String itemtype) {
        if (isOnline()) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("item_id", itemid);
            hashMap.put("item_type", itemtype);
            getApi().getFeaturedDiscountsByItemId(hashMap).enqueue(new Callback<FeaturedDiscountsResponseModel>() {
                @Override
                public final void onFailure(Call<FeaturedDiscountsResponseModel> call, Throwable th) {
                }

                @Override
                public final void onResponse(Call<FeaturedDiscountsResponseModel> call, Response<FeaturedDiscountsResponseModel> response) {
                    if (response.isSuccessful()) {
                        featuredDiscountListener.setFeaturedDiscounts(response.body().getData());
                    }
                }
            });
        }
    }

    public final String getPAYMENT_DETAILS_MODEL() {
        return this.PAYMENT_DETAILS_MODEL;
    }

    public final PaymentDetailsModel getPaymentDetailsModel() {
        return new Gson().fromJson(getSharedPreferences().getString(this.PAYMENT_DETAILS_MODEL, ""), PaymentDetailsModel.class);
    }

    /**
     * The default "{}" makes this return an empty map rather than null when no QR code has been
     * created. checkQRCodePaymentStatus treats that as nothing to poll.
     */
    public final Map<String, String> getQRCodeDetails() {
        Type type = new TypeToken<Map<String, String>>() {
        }.getType();
        Map<String, String> qrCodeDetails = new Gson().fromJson(getSharedPreferences().getString("QR_CODE_DETAILS", "{}"), type);
        return qrCodeDetails;
    }

    public final StoreOrderModel getSelectedBookUserModel() {
        // Null when no book-user model is stored, which makes createQRCode fall back to the stored
        // store order.
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_BOOK_USER_MODEL", null), StoreOrderModel.class);
    }

    public final FeaturedDiscountDataModel getSelectedDiscountModel() {
        return new Gson().fromJson(getSharedPreferences().getString("SELECTED_DISCOUNT_MODEL", null), FeaturedDiscountDataModel.class);
    }

    /**
     * Records the start of a transaction for the order's item and transaction id, then asks for a
     * gateway order. A non-blank subscription plan id leads to subscribePayment, and otherwise to
     * createRazorPayOrder. Any failure at this step only shows a toast, and neither follow-up call
     * is made.
     */
    public final void initiatePayment(final CheckoutListener checkoutListener, final CustomOrderModel customOrderModel) {
        if (isOnline()) {
            ApiService api = getApi();
            String userId = getLoginManager().getUserId();
            // The user id must be numeric. A non-numeric id throws NumberFormatException here,
            // before any request is made.
            int parseInt = Integer.parseInt(userId);
            String valueOf = String.valueOf(customOrderModel.getItemId());
            String transactionId = customOrderModel.getTransactionId();
            int itemType = customOrderModel.getItemType();
            String price = customOrderModel.getPrice();
            String isStudyMaterialSelected = customOrderModel.isStudyMaterialSelected();
            String isBookSelected = customOrderModel.isBookSelected();
            String pricePlanId = getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");

            api.savePaymentStatus(parseInt, valueOf, transactionId, itemType, price, isStudyMaterialSelected, isBookSelected, pricePlanId).enqueue(new Callback<PaymentResponse>() {
                @Override
                public final void onFailure(Call<PaymentResponse> call, Throwable th) {
                    Toast.makeText(getAppContext(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    AppLogger.log();
                }

                @Override
                public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        if (!AppUtils.isBlank(customOrderModel.getSubscriptionPlanId())) {
                            subscribePayment(checkoutListener, customOrderModel);
                        } else {
                            createRazorPayOrder(checkoutListener, customOrderModel);
                        }
                    } else {
                        Toast.makeText(getAppContext(), "Transaction Initiation Failed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    /**
     * Reads the stored configuration and returns false when none is stored. Otherwise it returns
     * the configuration's discount flag.
     */
    public final boolean isDiscountEnabled() {
        ConfigurationModel configurationModel = new Gson().fromJson(getSharedPreferences().getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
        if (configurationModel == null) {
            return false;
        }
        return configurationModel.getDiscountEnabled();
    }

    public final void resetDiscountModel() {
        // Storing null through a SharedPreferences editor removes the key, so the stored discount
        // is gone after this call.
        getEditor().putString("DISCOUNT_MODEL", null).apply();
    }

    /**
     * Removes both current-order keys and the selected subscription model. It is called after a
     * confirmed payment so that the next checkout starts empty.
     */
    public final void resetOrderModel() {
        getEditor().remove(this.CURRENT_ORDER_MODEL).apply();
        getEditor().remove(this.CURRENT_STORE_ORDER_MODEL).apply();
        getEditor().remove("COURSE_SELECTED_SUBSCRIPTION_MODEL").apply();
    }

    public final void resetPurchaseModel() {
        // Clears the last purchase model by storing null, then commits synchronously.
        getEditor().putString("LAST_PURCHASE_MODEL", null);
        getEditor().commit();
    }

    /**
     * Saves the buyer's shipping details and then continues the checkout with the returned address
     * id. With isQR true it creates the QR code. Otherwise a blank order price means a cart
     * checkout through createOrderForCart, and a priced order goes to the listener's
     * razorPayCheckout. When offline, only a toast is shown and no dialog opens.
     */
    public final void saveAddressDetails(final CheckoutListener checkoutListener, final Activity activity, final StoreOrderModel storeOrderModel, final CustomOrderModel customOrderModel, final boolean isQR) {
        if (isOnline()) {
            checkoutListener.showPleaseWaitDialog();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("base_url", ApiClient.BASE_URL);
            jsonObject.addProperty("name", storeOrderModel.getName());
            jsonObject.addProperty("user_id", getLoginManager().getUserId());
            jsonObject.addProperty("email", storeOrderModel.getEmail());
            jsonObject.addProperty("phone", storeOrderModel.getPhone());
            jsonObject.addProperty("city", storeOrderModel.getCity());
            jsonObject.addProperty("state", storeOrderModel.getState());
            jsonObject.addProperty("address", storeOrderModel.getAddress());
            jsonObject.addProperty("landmark", storeOrderModel.getLandmark());
            jsonObject.addProperty("pincode", storeOrderModel.getPinCode());
            jsonObject.addProperty("quantity", storeOrderModel.getQuantity());
            jsonObject.addProperty("phone_number_2", storeOrderModel.getPhone2());
            jsonObject.addProperty("post_office", storeOrderModel.getPost());
            jsonObject.addProperty("care_of", storeOrderModel.getCareOf());
            // The product id is sent only for store orders. Course orders that ship books send the
            // address fields without it.
            if (customOrderModel.getItemType() == PurchaseType.Store.getKey()) {
                jsonObject.addProperty("product_id", storeOrderModel.getProductId());
            }
            getApi().saveAddressDetails(jsonObject).enqueue(new Callback<CustomResponse>() {
                @Override
                public final void onFailure(Call<CustomResponse> call, Throwable th) {
                    checkoutListener.dismissPleaseWaitDialog();
                    ActivityUtils.showToast(2132018523, 0, getAppContext());
                }

                @Override
                public final void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    checkoutListener.dismissPleaseWaitDialog();
                    if (response.isSuccessful()) {
                        CustomResponse body = response.body();
                        // The server's data field is taken as the address id and set on the passed
                        // order model. This changes the caller's object but does not save it to
                        // preferences.
                        customOrderModel.setAddressId(body.getData());
                        if (isQR) {
                            Map<String, String> map = new Gson().fromJson(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
                            }.getType());
                            JsonObject defaultNotesObject = getDefaultNotesObject(customOrderModel, map);
                            // The address id is added to the notes on top of the default fields,
                            // so only the QR request for an order that ships carries it.
                            defaultNotesObject.addProperty("address_id", customOrderModel.getAddressId());
                            createQRCodeWithNotes(checkoutListener, customOrderModel, defaultNotesObject);
                            return;
                        }
                        // The price decides the route. A blank price such as "" sends the new
                        // address id into createOrderForCart, while a price such as "499" opens
                        // checkout for this order with the given Activity.
                        if (AppUtils.isBlank(customOrderModel.getPrice())) {
                            CustomPaymentViewModel.this.createOrderForCart(checkoutListener, body.getData());
                        } else {
                            checkoutListener.razorPayCheckout(activity, customOrderModel);
                        }
                    } else {
                        handleErrorAuth(checkoutListener, response.code());
                    }
                }
            });
            return;
        }
        ActivityUtils.showToast(2132018146, 0, this.appContext);
    }

    /**
     * Saves a shipping address for books without starting any payment. The new id arrives only
     * through addressIdListener once the call finishes. The value this method returns is read
     * straight away, so it is whatever address id the order model already held before the call.
     */
    public final String saveAddressDetailsForFreeBooks(final CheckoutListener checkoutListener, final StoreOrderModel storeOrderModel, final CustomOrderModel customOrderModel, boolean isQR, final AddressIdListener addressIdListener) {
        if (isOnline()) {
            checkoutListener.showPleaseWaitDialog();
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("base_url", ApiClient.BASE_URL);
            jsonObject.addProperty("name", storeOrderModel.getName());
            jsonObject.addProperty("user_id", getLoginManager().getUserId());
            jsonObject.addProperty("email", storeOrderModel.getEmail());
            jsonObject.addProperty("phone", storeOrderModel.getPhone());
            jsonObject.addProperty("city", storeOrderModel.getCity());
            jsonObject.addProperty("state", storeOrderModel.getState());
            jsonObject.addProperty("address", storeOrderModel.getAddress());
            jsonObject.addProperty("landmark", storeOrderModel.getLandmark());
            jsonObject.addProperty("pincode", storeOrderModel.getPinCode());
            jsonObject.addProperty("quantity", storeOrderModel.getQuantity());
            jsonObject.addProperty("phone_number_2", storeOrderModel.getPhone2());
            jsonObject.addProperty("post_office", storeOrderModel.getPost());
            jsonObject.addProperty("care_of", storeOrderModel.getCareOf());
            if (customOrderModel.getItemType() == PurchaseType.Store.getKey()) {
                jsonObject.addProperty("product_id", storeOrderModel.getProductId());
            }
            getApi().saveAddressDetails(jsonObject).enqueue(new Callback<CustomResponse>() {
                @Override
                public final void onFailure(Call<CustomResponse> call, Throwable th) {
                    checkoutListener.dismissPleaseWaitDialog();
                    ActivityUtils.showToast(2132018523, 0, getAppContext());
                }

                @Override
                public final void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                    checkoutListener.dismissPleaseWaitDialog();
                    if (response.isSuccessful()) {
                        CustomResponse body = response.body();
                        // A null body leaves the address id null.
                        customOrderModel.setAddressId(body != null ? body.getData() : null);
                        addressIdListener.onAddressIdReceived(customOrderModel.getAddressId());
                        return;
                    }
                    handleErrorAuth(checkoutListener, response.code());
                }
            });
        } else {
            ActivityUtils.showToast(2132018146, 0, this.appContext);
        }
        // Runs before the enqueued request has finished, so it never contains the id from this
        // call's response.
        return customOrderModel.getAddressId();
    }

    public final void savePurchaseModel(PurchaseModel purchaseModel) {
        getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel)).apply();
    }

    /**
     * Reports a completed payment to the server using the stored current order and the gateway
     * payment id. On success all checkout state is cleared and the listener is told. A non-2xx
     * reply records a lead on the activity instead of retrying.
     */
    public final void savePurchaseStatus(final CheckoutListener checkoutListener, final CustomAppCompatActivity customAppCompatActivity, final String paymentId) {
        final CustomOrderModel currentOrderModel = getCurrentOrderModel();
        if (isOnline()) {
            ApiService api = getApi();
            String userId = getLoginManager().getUserId();
            // Cart orders have item id 0, so the stored CURRENT_CART_ID is sent in place of the
            // item id. Any other order sends its own item id as a string, and the price plan
            // defaults to "-1".
            api.savePaymentStatus(Integer.parseInt(userId), currentOrderModel.getItemId() == 0 ? getSharedPreferences().getString("CURRENT_CART_ID", "") : String.valueOf(currentOrderModel.getItemId()), paymentId, currentOrderModel.getItemType(), currentOrderModel.getPrice(), currentOrderModel.isStudyMaterialSelected(), currentOrderModel.isBookSelected(), getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1")).enqueue(new Callback<PaymentResponse>() {
                @Override
                public final void onFailure(Call<PaymentResponse> call, Throwable th) {
                    AppLogger.log();
                    // A transport failure calls this method again with the same arguments.
                    // Attempts repeat while the device is online and calls keep failing, and they
                    // stop once the check finds the device offline.
                    savePurchaseStatus(checkoutListener, customAppCompatActivity, paymentId);
                }

                @Override
                public final void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    // Clears the same state as the QR success path except QR_CODE_DETAILS, which
                    // is not used on this path.
                    if (response.isSuccessful()) {
                        getEditor().putString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
                        getEditor().putString("COURSE_UPSELL_ITEMS", "{}");
                        getEditor().commit();
                        getSharedPreferences().edit().remove("SELECTED_INSTALLMENTS").apply();
                        resetPurchaseModel();
                        resetOrderModel();
                        clearCaches();
                        Toast.makeText(getAppContext(), "Transaction Successful", Toast.LENGTH_LONG).show();
                        checkoutListener.paymentSuccessful();
                        return;
                    }
                    // The lead is tagged with the order's item type and id, so for a cart order
                    // the item id sent is 0 rather than the cart id.
                    customAppCompatActivity.insertLead("Purchase Table not Updated", currentOrderModel.getItemType(), currentOrderModel.getItemId(), true);
                }
            });
        }
    }

    public final void setCurrentOrderModel(CustomOrderModel customOrderModel) {
        // The JSON is written with apply. getCurrentOrderModel reads it from the same preferences,
        // and savePurchaseStatus depends on it after payment.
        getEditor().putString(this.CURRENT_ORDER_MODEL, new Gson().toJson(customOrderModel)).apply();
    }

    public final void setCurrentStoreOrderModel(StoreOrderModel storeOrderModel) {
        getEditor().putString(this.CURRENT_STORE_ORDER_MODEL, new Gson().toJson(storeOrderModel)).apply();
    }

    public final void setPaymentDetailsModel(PaymentDetailsModel paymentDetailsModel) {
        getEditor().putString(this.PAYMENT_DETAILS_MODEL, new Gson().toJson(paymentDetailsModel)).apply();
    }

    /**
     * Creates a subscription for the order's subscription plan using the same fields as the
     * standard gateway order. On a successful reply with a body it sets the returned subscription
     * id on the passed model and calls startPayment. A transport failure only shows a toast; an
     * unsuccessful reply or a null body produces no callback at all.
     */
    public final void subscribePayment(final CheckoutListener checkoutListener, final CustomOrderModel customOrderModel) {
        if (isOnline()) {
            getEditor().putString("RAZORPAY_ORDER_ID", "");
            Map<String, String> map = new Gson().fromJson(getSharedPreferences().getString("COURSE_UPSELL_ITEMS", null), new TypeToken<Map<String, String>>() {
            }.getType());
            ApiService api = getApi();
            String userId = getLoginManager().getUserId();
            int itemId = customOrderModel.getItemId();
            int itemType = customOrderModel.getItemType();
            String couponCode = getDiscount() == null ? "" : getDiscount().getCouponCode();
            String referCredits = AppUtils.getReferCredits();
            String isStudyMaterialSelected = customOrderModel.isStudyMaterialSelected();
            String isBookSelected = customOrderModel.isBookSelected();
            String upsellItems = !AppUtils.isNullOrEmpty(map) ? AppUtils.joinKeys(map) : "";
            String json = !AppUtils.isNullOrEmpty(map) ? new Gson().toJson(map) : "";
            String installmentNo = AppUtils.getCurrentInstallmentId();
            String pricePlanId = getSharedPreferences().getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
            String currency = getSharedPreferences().getString("CURRENCY", "INR");
            AppUtils.isStudyPass();

            String testPassFlag = AppUtils.getTestPassFlag(customOrderModel.isTestPassSelected());
            getConfigHelper();
            // The plan id comes last, after the same fifteen values that createRazorPayOrder
            // sends, so both requests carry the same upsell, installment, currency and test-pass
            // data.
            api.createSubscription(userId, itemId, itemType, couponCode, referCredits, isStudyMaterialSelected, isBookSelected, upsellItems, json, installmentNo, pricePlanId, currency, "", testPassFlag, AppConfig.isTestPassMandatory() ? "1" : "0", customOrderModel.getSubscriptionPlanId()).enqueue(new Callback<SubscriptionPaymentResponseModel>() {
                @Override
                public final void onFailure(Call<SubscriptionPaymentResponseModel> call, Throwable th) {
                    Toast.makeText(getAppContext(), th.getMessage(), Toast.LENGTH_LONG).show();
                }

                @Override
                public final void onResponse(Call<SubscriptionPaymentResponseModel> call, Response<SubscriptionPaymentResponseModel> response) {
                    if (response.isSuccessful()) {
                        SubscriptionPaymentResponseModel subscriptionPaymentResponseModel = response.body();
                        if (subscriptionPaymentResponseModel != null) {
                            CustomOrderModel customOrderModel2 = customOrderModel;
                            CheckoutListener checkoutListener2 = checkoutListener;
                            // The subscription id is set on the caller's own order model, so
                            // startPayment receives the same object that was passed in, now with
                            // the id filled.
                            customOrderModel2.setSubscriptionId(subscriptionPaymentResponseModel.getSubscription_id());
                            checkoutListener2.startPayment(customOrderModel2);
                        }
                    }
                }
            });
        }
    }
}
