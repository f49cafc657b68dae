/*
 * Fetches study-material lists from the API, caches each list in shared preferences under
 * "STUDY_MATERIAL_" plus its type, and answers the emptiness checks from that cache. It also runs
 * a two-step purchase: callPaymentApi records a payment, and a successful response with mode 0
 * leads to createRazorPayApi, which stores the returned order id under "RAZORPAY_ORDER_ID". The
 * coupon sent with the order comes from getDiscount, which reads a Gson-serialized model saved
 * earlier in the same preferences. Network fetches report to the listener passed in, not through
 * return values.
 */
package com.tornevo.core.viewmodel;

import logging.AppLogger;

import android.app.Application;
import android.widget.Toast;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.MaterialResponse;
import com.tornevo.core.model.PaymentResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.RazorPayOrderModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import config.AppConfig;
import listeners.MaterialListener;
import listeners.PaymentListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyMaterialViewModel extends CustomViewModel {

    private static final String TAG = "StudyMaterialViewModel";
    /**
     * Scratch field that getDiscount and each emptiness check overwrite before parsing, so it
     * carries nothing from one call to the next.
     */
    private Type type;

    public StudyMaterialViewModel(Application application) {
        super(application);
    }

    /**
     * Returns without any callback when offline. The listener and description are only passed on
     * to createRazorPayApi, and the item id is sent as a string.
     */
    public void callPaymentApi(PaymentListener testSeriesListener,
                               int itemId,
                               int itemType,
                               String desc,
                               String amount,
                               int mode) {
        if (! AppUtils.isNetworkAvailable(this.getApplication())) {
            return;
        }

        // The stored user id is parsed as an int here, so a non-numeric id throws
        // NumberFormatException before the request is queued.
        this.getApi().createPayment(
                Integer.parseInt(this.getLoginManager().getUserId()),
                String.valueOf(itemId),
                "0",
                itemType,
                amount,
                "0",
                "0",
                "-1"
        ).enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                // A transport failure only shows a long toast from a string resource. It does not
                // retry and does not notify the listener.
                Toast.makeText(StudyMaterialViewModel.this.getApplication(), StudyMaterialViewModel.this.getApplication().getResources().getString(2132018672), Toast.LENGTH_LONG).show();
                logging.AppLogger.log();
            }

            // A non-2xx status, or any mode other than 0, ends the flow here with no feedback.
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                // Only mode 0 continues to the RazorPay order
                if (response.raw().isSuccessful() && mode == 0)
                        StudyMaterialViewModel.this.createRazorPayApi(testSeriesListener, itemId, itemType, desc, amount);
            }
        });
    }

    public void createRazorPayApi(PaymentListener listener, int itemId, int itemType, String desc, String amount) {
        // Blanks the stored order id before the request. If the order fails or is rejected,
        // readers then see an empty id rather than the id from an earlier order.
        this.getEditor().putString("RAZORPAY_ORDER_ID", "");
        this.getEditor().commit();

        this.getConfigHelper();
        // The coupon code is empty when no discount is saved. Currency defaults to empty. The app
        // id is sent only when a custom base URL is in use, and the last argument is "1" or "0"
        // depending on AppConfig.isPaymentEnabled.
        this.getApi().createRazorPayOrder(
                this.getLoginManager().getUserId(),
                itemId,
                itemType,
                this.getDiscount() == null ? "" : this.getDiscount().getCouponCode(),
                AppUtils.getIpAddress(),
                "0",
                "0",
                "",
                "",
                "",
                "-1",
                this.getSharedPreferences().getString("CURRENCY", ""),
                AppUtils.hasCustomBaseUrl() ? AppUtils.getAppInfo().getId() : "",
                AppUtils.getDeviceInfo("0"),
                AppConfig.isPaymentEnabled() ? "1" : "0").
                enqueue(new Callback<RazorPayOrderModel>() {
                    @Override
                    public void onFailure(Call<RazorPayOrderModel> call, Throwable t) {
                        logging.AppLogger.log(t.getMessage());
                        ActivityUtils.showErrorToast(t, StudyMaterialViewModel.this.getApplication(), Toast.LENGTH_LONG);
                    }

                    @Override
                    public void onResponse(Call<RazorPayOrderModel> call, Response<RazorPayOrderModel> response) {
                        logging.AppLogger.log(response.raw().code());
                        // Only a 2xx stores the new order id and shows the confirmation toast. Any
                        // other status leaves the blank id written before the request and shows
                        // nothing.
                        if (response.raw().isSuccessful()) {
                            final RazorPayOrderModel model = response.body();
                            logging.AppLogger.log(model.toString());
                            StudyMaterialViewModel.this.getEditor().putString("RAZORPAY_ORDER_ID", model.getOrderId());
                            StudyMaterialViewModel.this.getEditor().commit();
                            Toast.makeText(StudyMaterialViewModel.this.getApplication(), StudyMaterialViewModel.this.getApplication().getResources().getString(2132018671), Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Returns null when "DISCOUNT_MODEL" was never saved, because Gson maps a null JSON string to
     * null. createRazorPayApi checks for that and sends an empty coupon.
     */
    @Override
    public DiscountModel getDiscount() {
        this.type = new TypeToken<DiscountModel>() {
        }.getType();
        return new Gson().fromJson(this.getSharedPreferences().getString("DISCOUNT_MODEL", null), this.type);
    }

    /**
     * Unlike the other fetches, this one skips the connectivity check and writes no cache. It also
     * passes the data to the listener even when the list is empty, so the listener must be
     * non-null.
     */
    public void getMockTestPdf(String type, MaterialListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("start", "-1");
        map.put("type", type);

        this.getApi().getMaterials(map).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                listener.noData();
                t.getLocalizedMessage();
                logging.AppLogger.log();
            }

            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                if (response.raw().isSuccessful()) {
                    MaterialResponse materialResponse = response.body();
                    listener.onMaterialsLoaded(materialResponse.getData());
                }
                else handleErrorAuth(listener, response.raw().code());
            }
        });
    }

    /**
     * Uses the PDF endpoint but follows the same caching rules as getStudyMaterialsByType. The
     * listener may be null, in which case only the cache is updated.
     */
    public void getPDF(final String type, MaterialListener listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("start", "-1");
        map.put("type", "" + type);

        this.getApi().getPdfMaterials(map).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                if (listener != null)
                    listener.noData();
                // Blanking the entry on a transport failure makes the matching emptiness check
                // report empty afterwards.
                StudyMaterialViewModel.this.getEditor().putString("STUDY_MATERIAL_" + type, "").commit();
                t.getLocalizedMessage();
                logging.AppLogger.log();
            }

            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                if (response.raw().isSuccessful()) {
                    MaterialResponse materialResponse = response.body();
                    if (listener != null) {
                        if (! AppUtils.isNullOrEmpty(materialResponse.getData()))
                            listener.onMaterialsLoaded(materialResponse.getData());
                        else listener.noData();
                    }
                    // Cache the list per material type
                    StudyMaterialViewModel.this.getEditor().putString("STUDY_MATERIAL_" + type, new Gson().toJson(materialResponse.getData())).commit();
                }
                else handleErrorAuth(listener, response.raw().code());
            }
        });
    }

    /**
     * Offline, this reports noData and leaves the cached list untouched. A non-2xx status goes to
     * handleError, whereas getPDF uses handleErrorAuth.
     */
    public void getStudyMaterialsByType(String type, MaterialListener listener) {
        if (! isOnline()) {
            if (listener != null)
                listener.noData();
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("start", "-1");
        map.put("type", type);

        this.getApi().getMaterials(map).enqueue(new Callback<MaterialResponse>() {
            @Override
            public void onFailure(Call<MaterialResponse> call, Throwable t) {
                if (listener != null)
                    listener.noData();
                StudyMaterialViewModel.this.getEditor().putString("STUDY_MATERIAL_" + type, "").commit();
                logging.AppLogger.log(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<MaterialResponse> call, Response<MaterialResponse> response) {
                if (response.raw().isSuccessful()) {
                    MaterialResponse materialResponse = response.body();
                    if (listener != null) {
                        if (! AppUtils.isNullOrEmpty(materialResponse.getData()))
                            listener.onMaterialsLoaded(materialResponse.getData());
                        else listener.noData();
                    }
                    // The cache is written even for an empty list. A null data list serializes to
                    // the JSON text "null", which the emptiness checks parse back to null.
                    StudyMaterialViewModel.this.getEditor().putString("STUDY_MATERIAL_" + type, new Gson().toJson(materialResponse.getData())).commit();
                }
                else handleError(listener, response.raw().code());
            }
        });
    }

    /**
     * Checks the cache written for type "1", for example by getStudyMaterialsByType("1",
     * listener). A missing or blanked entry parses to null.
     */
    public boolean isEBooksEmpty() {
        this.type = new TypeToken<List<StudyModel>>() {
        }.getType();
        return AppUtils.isNullOrEmpty(new Gson().<List<StudyModel>>fromJson(this.getSharedPreferences().getString("STUDY_MATERIAL_1", ""), this.type));
    }

    /**
     * Same check as isEBooksEmpty, reading the cache entry for type "2".
     */
    public boolean isNotesEmpty() {
        this.type = new TypeToken<List<StudyModel>>() {
        }.getType();
        return AppUtils.isNullOrEmpty(new Gson().<List<StudyModel>>fromJson(this.getSharedPreferences().getString("STUDY_MATERIAL_2", ""), this.type));
    }

    /**
     * Same check, reading the cache entry for type "11".
     */
    public boolean isStudyMaterialEmpty() {
        this.type = new TypeToken<List<StudyModel>>() {
        }.getType();
        return AppUtils.isNullOrEmpty(new Gson().<List<StudyModel>>fromJson(this.getSharedPreferences().getString("STUDY_MATERIAL_11", ""), this.type));
    }

    /**
     * Same check, reading the cache entry for type "4".
     */
    public boolean isWebStoreEmpty() {
        this.type = new TypeToken<List<StudyModel>>() {
        }.getType();
        return AppUtils.isNullOrEmpty(new Gson().<List<StudyModel>>fromJson(this.getSharedPreferences().getString("STUDY_MATERIAL_4", ""), this.type));
    }

    /**
     * Putting null into a SharedPreferences editor removes the key, so later reads of
     * "LAST_PURCHASE_MODEL" fall back to their default.
     */
    public void resetPurchaseModel() {
        this.getEditor().putString("LAST_PURCHASE_MODEL", null);
        this.getEditor().commit();
    }

    /**
     * Stores the model as Gson JSON. commit writes synchronously, so the value is on disk by the
     * time this returns.
     */
    public void savePurchaseModel(PurchaseModel purchaseModel) {
        this.getEditor().putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
        this.getEditor().commit();
    }
}
