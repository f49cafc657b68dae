/*
 * Drives the book store: it fetches categories, sub-categories, new books, product pages, teacher
 * products and search results from the API, verifies delivery pincodes and submits orders. It also
 * caches product lists and order or purchase models in shared preferences. Each network method
 * checks connectivity first, then enqueues a Retrofit call whose callback either hands parsed data
 * to a BookListener or ActionHandler or passes the HTTP status to the inherited handleError or
 * handleErrorAuth. fetchProducts (first page only) and fetchProductsByTeacherId write the cached
 * lists, which getProducts, getProductsByTeacherId and isStoreEmpty read back synchronously, so
 * those readers only see what an earlier successful fetch stored.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.CategorizedBookResponseModel;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.DiscountModel;
import com.tornevo.core.model.NewBookResponseModel;
import com.tornevo.core.model.ProductByIdResponse;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.ProductResponse;
import com.tornevo.core.model.PurchaseModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.model.SubCategoryResponseModel;
import com.tornevo.core.model.SubmitOrderResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import listeners.ActionHandler;
import listeners.BookListener;

import network.ApiClient;
import network.ApiService;

public class StoreViewModel extends CustomViewModel {
  private static final String TAG = "StoreViewModel";

  private LoginPrefs loginManager;
  private SharedPreferences sharedpreferences;
  private SharedPreferences.Editor editor;
  /**
   * Scratch field that each reader reassigns just before its Gson call; it carries nothing from
   * one call to the next.
   */
  private Type type;
  private ApiService api;

  public StoreViewModel(Application application) {
    super(application);
    this.loginManager = new LoginPrefs(application);
    this.sharedpreferences = AppUtils.getPreferences(getApplication());
    // This single editor serves every write in the class, and each write is followed by commit(),
    // which persists synchronously before returning.
    this.editor = sharedpreferences.edit();
    this.api = ApiClient.getInstance().getService();
  }

  @Override
  public DiscountModel getDiscount() {
    // Reads the discount stored under DISCOUNT_MODEL, giving null when that key is absent.
    type = new TypeToken<DiscountModel>() {}.getType();
    return new Gson()
      .fromJson(sharedpreferences.getString("DISCOUNT_MODEL", null), type);
  }

  public void getCategorizedBooks(BookListener bookListener) {
    AppLogger.log();
    // When offline, the listener gets code 1001 and no request is made.
    if (AppUtils.isNetworkAvailable(getApplication())) {
      getApi()
        .getCategorizedBooks()
        .enqueue(
          new Callback<CategorizedBookResponseModel>() {
            @Override
            public void onFailure(
              Call<CategorizedBookResponseModel> call,
              Throwable t
            ) {
              // A transport failure is reported as 500.
              handleError(
                  bookListener,
                  500
              );
            }

            @Override
            public void onResponse(
              Call<CategorizedBookResponseModel> call,
              Response<CategorizedBookResponseModel> response
            ) {
              AppLogger.log(response.raw().code());
              okhttp3.Response status = response.raw();
              // Only a 2xx status reaches the data branch; any other status code is forwarded to
              // handleError.
              if (status.isSuccessful() && status.code() < 300) {
                CategorizedBookResponseModel categoryResponse = response.body();
                if (categoryResponse != null) {
                  AppLogger.log(categoryResponse);
                  bookListener.setCategories(categoryResponse.getData());
                  // An empty category list is still delivered to setCategories and then also
                  // reported as 404, so the listener receives both calls.
                  if (categoryResponse.getData().size() == 0) {
                    handleError(bookListener, 404);
                  }
                }
              } else {
                handleError(bookListener, status.code());
              }
            }
          }
        );
    } else handleError(bookListener, 1001);
  }

  public void getSubCategoryBooks(BookListener bookListener, String categoryId) {
    AppLogger.log();
    if (AppUtils.isNetworkAvailable(getApplication())) {
      getApi()
        .getSubCategoryBooks(categoryId)
        .enqueue(
          new Callback<SubCategoryResponseModel>() {
            @Override
            public void onFailure(
              Call<SubCategoryResponseModel> call,
              Throwable t
            ) {
              // A transport failure is reported as 500.
              handleError(
                  bookListener,
                  500
              );
            }

            @Override
            public void onResponse(
              Call<SubCategoryResponseModel> call,
              Response<SubCategoryResponseModel> response
            ) {
              AppLogger.log(response.raw().code());
              okhttp3.Response status = response.raw();
              if (status.isSuccessful() && status.code() < 300) {
                SubCategoryResponseModel subCategoryResponseModel = response
                  .body();
                if (subCategoryResponseModel != null) {
                  AppLogger.log(subCategoryResponseModel);
                  bookListener.setSubCategories(
                    subCategoryResponseModel.getData()
                  );
                  // Same pattern as the categories: the data is delivered first, then a 404 is
                  // reported when the list is empty.
                  if (subCategoryResponseModel.getData().size() == 0) {
                    handleError(bookListener, 404);
                  }
                }
              } else {
                handleError(bookListener, status.code());
              }
            }
          }
        );
    } else handleError(bookListener, 1001);
  }

  /**
   * Unlike the category fetches, this one also drives the listener's loading state, setting it on
   * before the request and off in both callbacks.
   */
  public void getNewBooks(
    ActionHandler storeListener,
    String subCategoryId,
    String limit
  ) {
    AppLogger.log();
    if (AppUtils.isNetworkAvailable(getApplication())) {
      storeListener.loadingData(true);
      getApi()
        .getNewBooks(subCategoryId, limit)
        .enqueue(
          new Callback<NewBookResponseModel>() {
            @Override
            public void onResponse(
              Call<NewBookResponseModel> call,
              Response<NewBookResponseModel> response
            ) {
              AppLogger.log(response.raw().code());
              // Loading is cleared before the status is examined, so every response path ends
              // loading, whatever the outcome.
              storeListener.loadingData(false);
              okhttp3.Response status = response.raw();
              if (status.isSuccessful() && status.code() < 300) {
                NewBookResponseModel subCategoryResponseModel = response
                  .body();
                if (subCategoryResponseModel != null) {
                  AppLogger.log(subCategoryResponseModel.getData());
                  storeListener.setProducts(
                    subCategoryResponseModel.getData()
                  );
                  // An empty list is delivered to setProducts and then reported as 404.
                  if (subCategoryResponseModel.getData().size() == 0) {
                    handleError(storeListener, 404);
                  }
                }
              } else {
                handleError(storeListener, status.code());
              }
            }

            @Override
            public void onFailure(
              Call<NewBookResponseModel> call,
              Throwable t
            ) {
              // On a transport failure, 500 is reported first and then loading is cleared.
              handleError(
                  storeListener,
                  500
              );
              storeListener.loadingData(false);
            }
          }
        );
    } else handleError(storeListener, 1001);
  }

  /**
   * showPleaseWaitDialog decides whether the wait dialog is opened here and closed in both
   * callbacks. startFrom is passed straight to the API and also decides caching.
   */
  public void fetchProducts(
    ActionHandler storeListener,
    int startFrom,
    boolean showPleaseWaitDialog
  ) {
    if (AppUtils.isNetworkAvailable(getApplication())) {
      // The dialog and loading state are raised together, and each callback lowers both before
      // handling the result.
      if (showPleaseWaitDialog) storeListener.showPleaseWaitDialog();
      if (storeListener != null) storeListener.loadingData(true);
      api
        .getProducts(startFrom)
        .enqueue(
          new Callback<ProductResponse>() {
            @Override
            public void onResponse(
              Call<ProductResponse> call,
              Response<ProductResponse> response
            ) {
              if (storeListener != null) storeListener.loadingData(false);
              if (showPleaseWaitDialog) storeListener.dismissPleaseWaitDialog();
              if (response.raw().isSuccessful()) {
                ProductResponse product = response.body();
                if (product != null) {
                  // Only the first page (startFrom 0) is cached, replacing any earlier
                  // STORE_LIST_DATA. A call with startFrom 10 delivers its products to the
                  // listener but leaves the cache as it was.
                  if (startFrom == 0) {
                    editor.putString(
                      "STORE_LIST_DATA",
                      new Gson().toJson(product.getData())
                    );
                    editor.commit();
                  }
                  if (storeListener != null) {
                    storeListener.setProducts(product.getData());
                  }
                  return;
                }
              }
              // Reached for a non-2xx status or a 2xx with a null body; the status code goes to
              // handleErrorAuth.
              handleErrorAuth(storeListener, response.raw().code());
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
              AppLogger.log(t.getMessage());
              // A transport failure only closes the dialog and clears loading; the listener
              // receives no error code.
              if (showPleaseWaitDialog) storeListener.dismissPleaseWaitDialog();
              if (storeListener != null) storeListener.loadingData(false);
            }
          }
        );
    } else
      Toast
        .makeText(
          getApplication(),
          getApplication()
            .getResources()
            .getString(R.string.internet_connection_error),
          Toast.LENGTH_SHORT
        )
        .show();
  }

  public void fetchProductsByTeacherId(
    ActionHandler storeListener,
    String teacherId
  ) {
    if (AppUtils.isNetworkAvailable(getApplication())) {
      storeListener.loadingData(true);
      api
        .getProductsByTeacher(teacherId)
        .enqueue(
          new Callback<ProductResponse>() {
            @Override
            public void onResponse(
              Call<ProductResponse> call,
              Response<ProductResponse> response
            ) {
              storeListener.loadingData(false);
              if (response.raw().isSuccessful()) {
                ProductResponse product = response.body();
                if (product != null) {
                  // Every successful teacher fetch overwrites TEACHER_STORE_LIST_DATA, whichever
                  // teacher was requested, so the cache holds only the last teacher's products.
                  editor.putString(
                    "TEACHER_STORE_LIST_DATA",
                    new Gson().toJson(product.getData())
                  );
                  editor.commit();
                  storeListener.setProducts(product.getData());
                  return;
                }
              }
              handleErrorAuth(storeListener, response.raw().code());
            }

            @Override
            public void onFailure(Call<ProductResponse> call, Throwable t) {
              AppLogger.log(t.toString());
              storeListener.loadingData(false);
            }
          }
        );
    } else
      Toast
        .makeText(
          getApplication(),
          getApplication()
            .getResources()
            .getString(R.string.internet_connection_error),
          Toast.LENGTH_SHORT
        )
        .show();
  }

  /**
   * The activity must be a StoreActivity, because a successful response casts it to call
   * moveToProductInfoFragment.
   */
  public void fetchNotificationProduct(
    ActionHandler storeListener,
    String storeid,
    String slug,
    Activity activity
  ) {
    if (AppUtils.isNetworkAvailable(getApplication())) {
      storeListener.loadingData(true);
      api
        .getProductById(storeid)
        .enqueue(
          new Callback<ProductByIdResponse>() {
            @Override
            public void onResponse(
              Call<ProductByIdResponse> call,
              Response<ProductByIdResponse> response
            ) {
              storeListener.loadingData(false);
              if (response.raw().isSuccessful()) {
                ProductByIdResponse product = response.body();
                if (product != null) {
                  // The single product is cached under STORE_LIST_ITEM before moving to the
                  // product info screen.
                  editor.putString(
                    "STORE_LIST_ITEM",
                    new Gson().toJson(product.getData())
                  );
                  editor.commit();
                  ((StoreActivity) activity)
                      .moveToProductInfoFragment(product.getData());
                  return;
                }
              }
              // For a non-2xx status or a null body, the error is reported, loading is cleared
              // again and kill() is called on the listener.
              handleErrorAuth(storeListener, response.raw().code());
              storeListener.loadingData(false);
              storeListener.kill();
            }

            @Override
            public void onFailure(Call<ProductByIdResponse> call, Throwable t) {
              AppLogger.log(t.toString());
              // A transport failure only clears loading and does not call kill().
              storeListener.loadingData(false);
            }
          }
        );
    } else
      Toast
        .makeText(
          getApplication(),
          getApplication()
            .getResources()
            .getString(R.string.internet_connection_error),
          Toast.LENGTH_SHORT
        )
        .show();
  }

  public void verifyPincode(String pincode, ActionHandler storeListener) {
    if (AppUtils.isNetworkAvailable(getApplication())) {
      api
        .verifyPincode(pincode)
        .enqueue(
          new Callback<CustomResponse>() {
            @Override
            public void onResponse(
              Call<CustomResponse> call,
              Response<CustomResponse> response
            ) {
              // A 2xx gives true with the body's message, or "" when the body is null. Any other
              // status gives false with a fixed text, and a transport failure gives false with "".
              if (response.raw().isSuccessful()) {
                CustomResponse body = response.body();
                storeListener.pinCodeStatus(true, body != null ? body.getMessage() : "");
              } else {
                storeListener.pinCodeStatus(
                  false,
                  "Not Delivering in this pincode"
                );
              }
            }

            @Override
            public void onFailure(Call<CustomResponse> call, Throwable t) {
              storeListener.pinCodeStatus(false, "");
            }
          }
        );
    } else
      Toast
        .makeText(
          getApplication(),
          getApplication()
            .getResources()
            .getString(R.string.internet_connection_error),
          Toast.LENGTH_SHORT
        )
        .show();
  }

  public void getProducts(ActionHandler storeListener) {
    // Reads the first page that fetchProducts cached. Gson returns null when the key is absent.
    type = new TypeToken<List<ProductDataItem>>() {}.getType();
    List<ProductDataItem> products = new Gson()
      .fromJson(
        sharedpreferences.getString("STORE_LIST_DATA", null),
        type
      );
    // Nothing is delivered when no cache exists, so the listener keeps whatever it already shows.
    if (products != null) storeListener.setProducts(products);
  }

  public void getProductsByTeacherId(ActionHandler storeListener) {
    type = new TypeToken<List<ProductDataItem>>() {}.getType();
    List<ProductDataItem> products = new Gson()
      .fromJson(
        sharedpreferences.getString("TEACHER_STORE_LIST_DATA", null),
        type
      );
    // Reads back the products of the last teacher fetched; if none were cached, the listener is
    // not called.
    if (products != null) storeListener.setProducts(products);
  }

  public void postOrder(ActionHandler storeListener, StoreOrderModel model) {
    if (AppUtils.isNetworkAvailable(getApplication())) {
      model.toString();
      AppLogger.log();
      // The sixteen order fields are sent as separate arguments, so their order here must match
      // the parameter order of submitOrder.
      api
        .submitOrder(
          model.getPurchaseId(),
          model.getUserId(),
          model.getProductId(),
          model.getEmail(),
          model.getPhone(),
          model.getCity(),
          model.getLandmark(),
          model.getState(),
          model.getAddress(),
          model.getPinCode(),
          model.getColor(),
          model.getSize(),
          model.getQuantity(),
          model.getPhone2(),
          model.getCareOf(),
          model.getPost()
        )
        .enqueue(
          new Callback<SubmitOrderResponse>() {
            @Override
            public void onResponse(
              Call<SubmitOrderResponse> call,
              Response<SubmitOrderResponse> response
            ) {
              AppLogger.log();
              okhttp3.Response status = response.raw();
              // Success needs both a 2xx status and a non-null body. The body's contents are not
              // read, and kill() is called on the listener.
              if (status.isSuccessful() && response.body() != null) {
                AppLogger.log();
                storeListener.kill();
              } else {
                // A non-2xx status or an empty body sends the status code to handleErrorAuth.
                handleErrorAuth(storeListener, status.code());
              }
            }

            @Override
            public void onFailure(Call<SubmitOrderResponse> call, Throwable t) {
              // A transport failure is logged and reported to the listener as 500.
              AppLogger.log(t.toString());
              handleError(storeListener, 500);
            }
          }
        );
    } else
      Toast
        .makeText(
          getApplication(),
          getApplication()
            .getResources()
            .getString(R.string.internet_connection_error),
          Toast.LENGTH_SHORT
        )
        .show();
  }

  /**
   * True when nothing is cached, or when the cached first page is empty according to
   * AppUtils.isNullOrEmpty.
   */
  public boolean isStoreEmpty() {
    type = new TypeToken<List<ProductDataItem>>() {}.getType();
    List<ProductDataItem> products = new Gson()
      .fromJson(
        sharedpreferences.getString("STORE_LIST_DATA", null),
        type
      );
    // Gson yields null for a missing key, so a store that was never fetched counts as empty.
    return AppUtils.isNullOrEmpty(products);
  }

  public void setSelectedBookUserModel(StoreOrderModel storeOrderModel) {
    // Overwrites any earlier selection with the model serialized as JSON.
    editor.putString("SELECTED_BOOK_USER_MODEL", new Gson().toJson(storeOrderModel));
    editor.commit();
  }

  public void resetPurchaseModel() {
    // Putting a null string removes the key, so later reads of LAST_PURCHASE_MODEL find it absent.
    editor.putString("LAST_PURCHASE_MODEL", null);
    editor.commit();
  }

  public void savePurchaseModel(PurchaseModel purchaseModel) {
    // Replaces the last purchase model; resetPurchaseModel clears the same key.
    editor.putString("LAST_PURCHASE_MODEL", new Gson().toJson(purchaseModel));
    editor.commit();
  }

  /** The store search's results: the products whose title holds the query, from start on. */
  public void searchProducts(ActionHandler storeListener, String query, int start) {
    // When offline, search reports 1001 to the listener and returns, whereas fetchProducts and the
    // other product methods show a toast.
    if (!AppUtils.isNetworkAvailable(getApplication())) {
      handleError(storeListener, 1001);
      return;
    }
    storeListener.loadingData(true);
    api.searchProducts(query, start).enqueue(new Callback<ProductResponse>() {
      @Override
      public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
        storeListener.loadingData(false);
        // Retrofit's isSuccessful and code report the same status that the other methods read from
        // the raw OkHttp response; a 2xx with a null body also falls to handleErrorAuth.
        if (response.isSuccessful() && response.body() != null) storeListener.setProducts(response.body().getData());
        else handleErrorAuth(storeListener, response.code());
      }

      @Override
      public void onFailure(Call<ProductResponse> call, Throwable t) {
        storeListener.loadingData(false);
        // Loading is cleared before the 500 error is reported.
        handleError(storeListener, 500);
      }
    });
  }
}
