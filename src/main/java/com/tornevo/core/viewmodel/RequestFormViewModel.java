/*
 * Submits a request form to the server and reports the outcome to a RequestFormListener.
 * postRequest checks connectivity, then posts the model asynchronously. A 2xx reply with a body
 * shows the server's message, and every other outcome goes to the inherited handleError with a
 * code.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tornevo.core.model.GenericModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.utils.AppUtils;

import listeners.RequestFormListener;

public class RequestFormViewModel extends CustomViewModel {
    public RequestFormViewModel(@NonNull Application application) {
        super(application);
    }

    public void postRequest(RequestFormListener listener, RequestFormPostModel requestFormPostModel){

        if(AppUtils.isNetworkAvailable(getApplication())){
            getApi().submitRequest(requestFormPostModel).enqueue(new Callback<GenericModel>() {
                @Override
                public void onResponse(Call<GenericModel> call, Response<GenericModel> response) {

                    if(response.isSuccessful() && response.code() < 300){
                        // A 2xx reply without a body still counts as a failure and is passed on as
                        // 404.
                        if(response.body() != null){
                            listener.showMessage(response.body().getMessage());
                        } else {
                            handleError(listener, 404);
                        }
                    } else {
                        handleError(listener, response.code());
                    }
                }

                @Override
                public void onFailure(Call<GenericModel> call, Throwable t) {
                    // A transport failure has no HTTP code, so 500 is used in its place.
                    handleError(listener , 500);
                }
            });
        } else {
            handleError(listener , 1001);
        }
    }

}
