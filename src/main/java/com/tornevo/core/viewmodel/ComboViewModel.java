/*
 * Backs the combo screen and its payment steps, with one preferences store as the state shared
 * between calls. fetchCombos downloads the combo list, caches the list and its total under fixed
 * keys, and hands the list to the fragment; getCombo and getDiscount parse those cached JSON
 * values back. Payment is two chained network calls: callPaymentApi starts a payment, and when
 * that succeeds with an order flag of 0, createRazorPayApi clears the stored order id and then
 * saves the id the server returns. Each payment method has two overloads, one per listener type,
 * and their bodies match line for line.
 */
package com.tornevo.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.ComboModel;
import com.tornevo.core.model.ComboResponseModel;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import fragment.ComboFragment;

import listener.ComboListener;
import listeners.CourseInstallmentListener;
import listeners.PaymentView;

import network.ApiClient;
import network.ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComboViewModel extends CustomViewModel {
    private static final String TAG = "ComboViewModel";
    /**
     * Taken from the ApiClient singleton once, in the constructor.
     */
    private ApiService api;
    private SharedPreferences sharedpreferences;
    /**
     * A single editor is reused for every write in this class, and each put is followed by commit,
     * which writes synchronously before the next step reads.
     */
    private SharedPreferences.Editor editor;
    private LoginPrefs loginManager;
    /**
     * Reassigned by every read method before it parses, so its value only matters inside the call
     * that just set it.
     */
    Type type;

    public ComboViewModel(Application application) {
        super(application);
        api = ApiClient.getInstance().getApi();
        sharedpreferences = AppUtils.getPreferences(getApplication());
        editor = sharedpreferences.edit();
        loginManager = new LoginPrefs(getApplication());
    }

    /**
     * Returns false without reading the cached list or any other state.
     */
    public boolean isComboPresent() {
               return false;
    }

    /**
     * If parsing yields null, for example when nothing has been cached yet, an empty list is
     * returned, so callers never receive null.
     */
    public List<ComboModel> getCombo() {
        type = new TypeToken<List<ComboModel>>() {}.getType();
        List<ComboModel> comboModelList = new Gson().fromJson(sharedpreferences.getString("COMBO_LIST", ""), type);

        if (comboModelList == null) {
            comboModelList = new ArrayList<>();
        }

        return comboModelList;
    }

    @Override
    public DiscountModel getDiscount() {
        // The default is null, and Gson returns null for a null string, so with no stored discount
        // this method returns null; createRazorPayApi checks for that.
        type = new TypeToken<DiscountModel>() {}.getType();
        return new Gson().fromJson(sharedpreferences.getString("DISCOUNT_MODEL", null), type);
    }

    /**
     * The listener is cast to ComboFragment on every UI path, so it must be that fragment or null.
     * Offline, no request is made and the same empty-state UI as a network failure is shown, with
     * a different message.
     */
    public void fetchCombos(ComboListener comboListener) {
        if(AppUtils.isNetworkAvailable(getApplication())) {
            this.api.getCombos(0, this.loginManager.getUserId()).enqueue(new Callback<ComboResponseModel>() {
                @Override
                public void onResponse(Call<ComboResponseModel> call, Response<ComboResponseModel> response) {
                    // Only a 2xx response with a body updates the cache and the fragment; a 2xx
                    // with no body changes nothing, not even the refresh indicator.
                    if (response.isSuccessful() && response.code() < 300) {
                        if (response.body() != null) {
                            editor.putString("COMBO_LIST", new Gson().toJson(response.body().getComboModelArrayList()));
                            editor.putString("COMBO_COUNT", response.body().getTotal());
                            // The commit happens before the fragment gets the list, so a getCombo
                            // call made from setComboList already sees the new data.
                            editor.commit();

                            if (comboListener != null) {
                                ((ComboFragment) comboListener).setComboList(response.body().getComboModelArrayList());
                            }
                        }
                    } else {
                        // Any non-2xx code is passed with the listener to handleErrorAuth in the
                        // base class.
                        handleErrorAuth(comboListener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<ComboResponseModel> call, Throwable t) {
                    logging.AppLogger.log();
                    if (comboListener != null) {
                        ComboFragment comboFragment = (ComboFragment) comboListener;
                        // Stops the pull-to-refresh spinner, hides the list and shows the empty
                        // layout, so the screen never stays in a loading state after a failed
                        // request.
                        comboFragment.swipeRefreshLayout.setRefreshing(false);
                        comboFragment.recyclerView.setVisibility(View.GONE);
                        comboFragment.noDataLayout.setVisibility(View.VISIBLE);
                    }
                    Toast.makeText(getApplication(), getApplication().getResources().getString(2132018523), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            logging.AppLogger.log();
            if (comboListener != null) {
                ComboFragment comboFragment = (ComboFragment) comboListener;
                comboFragment.swipeRefreshLayout.setRefreshing(false);
                comboFragment.recyclerView.setVisibility(View.GONE);
                comboFragment.noDataLayout.setVisibility(View.VISIBLE);
            }
            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018146), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stored as JSON under SELECTED_COMBO and committed immediately.
     */
    public void setSelectedCombo(ComboModel comboModel) {
        editor.putString("SELECTED_COMBO", new Gson().toJson(comboModel));
        editor.commit();
    }

    /**
     * Offline, this returns without a request or a message. The user id goes through
     * Integer.parseInt, so a non-numeric stored id throws NumberFormatException before any call is
     * queued.
     */
    public void callPaymentApi(CourseInstallmentListener courseListener, int id, String type, Activity activity, int orderTpe, int isStudyMaterial, int physicalRequired){
        if(AppUtils.isNetworkAvailable(getApplication())) {
            api.initiatePayment(Integer.parseInt(loginManager.getUserId()), String.valueOf(id), "0", 4, type, String.valueOf(isStudyMaterial), String.valueOf(physicalRequired), "-1").enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        // Only an order flag of 0 goes on to order creation; any other value ends
                        // the flow after the payment is started.
                        if(orderTpe == 0){
                            createRazorPayApi(courseListener, id, type, activity, isStudyMaterial, physicalRequired);
                        }
                    } else {
                        // A non-2xx response and a transport failure show the same message.
                        Toast.makeText(getApplication(), getApplication().getResources().getString(2132018672), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(2132018672), Toast.LENGTH_LONG).show();
                    logging.AppLogger.log();
                }
            });
        }
    }

    public void createRazorPayApi(CourseInstallmentListener courseListener, int id, String type, Activity activity, int isStudyMaterial, int physicalRequired) {
        // The old order id is cleared first, so if this request fails or never returns,
        // RAZORPAY_ORDER_ID holds "" rather than an id from an earlier order.
        editor.putString("RAZORPAY_ORDER_ID", "");
        editor.commit();

        // The coupon comes from the cached discount, or "" when none is stored. The price plan id
        // defaults to "-1" and the currency to "" when those keys were never saved.
        api.createRazorPayOrder(loginManager.getUserId(), id, 4, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getDeviceId(), String.valueOf(isStudyMaterial), String.valueOf(physicalRequired), "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), sharedpreferences.getString("CURRENCY", ""), AppUtils.hasSelectedItem() ? AppUtils.getAppInfo().getId() : "", AppUtils.getSavedString("0"), getConfigHelper().isPaymentFlagEnabled() ? "1" : "0")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        logging.AppLogger.log();
                        if (response.isSuccessful()) {
                            RazorPayOrderModel razorPayOrderModel = response.body();
                            logging.AppLogger.log();
                            // The order id is kept in preferences for the step that follows this
                            // one.
                            editor.putString("RAZORPAY_ORDER_ID", razorPayOrderModel.getOrderId());
                            editor.commit();
                            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018671), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                        logging.AppLogger.log();
                        // The error toast is built from the throwable.
                        ActivityUtils.showErrorToast(t, getApplication(), 1);

                    }
                });
    }

    /**
     * Same flow as the CourseInstallmentListener overload, but it chains into the PaymentView
     * overload of createRazorPayApi.
     */
    public void callPaymentApi(PaymentView courseListener, int id, String type, Activity activity, int orderTpe, int isStudyMaterial, int physicalRequired) {
        if(AppUtils.isNetworkAvailable(getApplication())) {
            api.initiatePayment(Integer.parseInt(loginManager.getUserId()), String.valueOf(id), "0", 4, type, String.valueOf(isStudyMaterial), String.valueOf(physicalRequired), "-1").enqueue(new Callback<PaymentResponse>() {
                @Override
                public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                    if (response.isSuccessful()) {
                        if(orderTpe == 0){
                            createRazorPayApi(courseListener, id, type, activity, isStudyMaterial, physicalRequired);
                        }
                    } else {
                        Toast.makeText(getApplication(), getApplication().getResources().getString(2132018672), Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Call<PaymentResponse> call, Throwable t) {
                    Toast.makeText(getApplication(), getApplication().getResources().getString(2132018672), Toast.LENGTH_LONG).show();
                    logging.AppLogger.log();
                }
            });
        }
    }

    public void createRazorPayApi(PaymentView courseListener, int id, String type, Activity activity, int isStudyMaterial, int physicalRequired) {
        // Both overloads write the same RAZORPAY_ORDER_ID key, so whichever order request finished
        // last decides the stored value.
        editor.putString("RAZORPAY_ORDER_ID", "");
        editor.commit();

        api.createRazorPayOrder(loginManager.getUserId(), id, 4, getDiscount() == null ? "" : getDiscount().getCouponCode(), AppUtils.getDeviceId(), String.valueOf(isStudyMaterial), String.valueOf(physicalRequired), "", "", "", sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1"), sharedpreferences.getString("CURRENCY", ""), AppUtils.hasSelectedItem() ? AppUtils.getAppInfo().getId() : "", AppUtils.getSavedString("0"), getConfigHelper().isPaymentFlagEnabled() ? "1" : "0")
                .enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        logging.AppLogger.log();
                        if (response.isSuccessful()) {
                            RazorPayOrderModel razorPayOrderModel = response.body();
                            logging.AppLogger.log();
                            editor.putString("RAZORPAY_ORDER_ID", razorPayOrderModel.getOrderId());
                            editor.commit();
                            Toast.makeText(getApplication(), getApplication().getResources().getString(2132018671), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                        logging.AppLogger.log();
                        ActivityUtils.showErrorToast(t, getApplication(), 1);

                    }
                });
    }
}
