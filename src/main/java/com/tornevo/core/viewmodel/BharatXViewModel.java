/*
 * Starts a payment transaction for an item through the API, checks a transaction's status, and
 * marks the stored selected course as paid. initiatePayment builds the request body from the
 * stored email, name and phone plus the CURRENT_INSTRUCTOR preference, then hands it to the
 * private helper, which reports the created transaction to PaymentListener2. getStatus reports the
 * status string for a transaction id. Each network call is skipped when no network is available,
 * and failures are only logged, so the listener may never hear back.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;
import android.content.Context;

import com.tornevo.core.model.BharatXBodyModel;
import com.tornevo.core.model.BharatXResponseModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import logging.AppLogger;
import listeners.PaymentListener2;
import network.ApiClient;

public final class BharatXViewModel extends CustomViewModel {
    /**
     * Held for the network checks; taken from the Application, so it lives as long as the process.
     */
    private final Context appContext;

    public BharatXViewModel(Application application) {
        super(application);
        this.appContext = application.getApplicationContext();
    }

    private final void initiateBharatX(PaymentListener2 paymentListener2, BharatXBodyModel bharatXBodyModel) {
        if (AppUtils.isNetworkAvailable(this.appContext)) {
            getApi().initiatePayment(bharatXBodyModel.getAmount(), bharatXBodyModel.getEmail(), bharatXBodyModel.getName(), bharatXBodyModel.getPhoneNumber(), bharatXBodyModel.getItemType(), bharatXBodyModel.getItemId(), bharatXBodyModel.getTeacherId(), bharatXBodyModel.getCouponCode(), ApiClient.callbackUrl).enqueue(new Callback<BharatXResponseModel>() {
                @Override // retrofit2.Callback
                public void onFailure(Call<BharatXResponseModel> call, Throwable th) {
                    AppLogger.logError();
                }

                @Override // retrofit2.Callback
                public void onResponse(Call<BharatXResponseModel> call, Response<BharatXResponseModel> response) {
                    if (response.isSuccessful()) {
                        BharatXResponseModel bharatXResponseModel = response.body();
                        // A successful response with a null body notifies no one.
                        if (bharatXResponseModel != null) {
                            bharatXResponseModel.getData().toString();
                            AppLogger.log();
                            paymentListener2.transactionCreated(bharatXResponseModel.getData());
                        }
                    }
                }
            });
        }
    }

    public final Context getAppContext() {
        return this.appContext;
    }

    public final void getStatus(PaymentListener2 listener, String transactionId) {

        if (AppUtils.isNetworkAvailable(this.appContext)) {
            // Calls a fixed absolute status address, passing the client name "appx" and the
            // transaction id.
            getApi().getTransactionStatus("https://web.bharatx.tech/api/transaction/status", "appx", transactionId).enqueue(new Callback<JsonObject>() {
                @Override // retrofit2.Callback
                public void onFailure(Call<JsonObject> call, Throwable th) {
                    AppLogger.logError();
                }

                @Override // retrofit2.Callback
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            // The "status" field is passed to the listener unchanged, as a string.
                            listener.transactionStatus(jsonObject.get("status").getAsString());
                        }
                    }
                }
            });
        }
    }

    public final void initiatePayment(PaymentListener2 listener, long amount, int itemType, int itemId, String couponText) {
        String emailId = getLoginManager().getEmailId();
        String name = getLoginManager().getName();
        String number = getLoginManager().getPhone();
        // When no instructor is stored, the empty string is sent as the teacher id.
        initiateBharatX(listener, new BharatXBodyModel(amount, emailId, name, number, itemType, itemId, getSharedPreferences().getString("CURRENT_INSTRUCTOR", ""), couponText));
    }

    public final void setSelectedCourseAsPaid() {
        Type type = new TypeToken<CourseModel>(){}.getType();
        // With no stored course, Gson parses the empty default string to null, so nothing is
        // written. commit writes synchronously, so the paid flag is saved by the time the method
        // returns.
        CourseModel courseModel = (CourseModel) new Gson().fromJson(getSharedPreferences().getString("SELECTED_COURSE", ""), type);
        if (courseModel != null) {
            courseModel.setIsPaid("1");
            getEditor().putString("SELECTED_COURSE", new Gson().toJson(courseModel));
            getEditor().commit();
        }
    }
}
