package handlers;

import com.tornevo.core.model.CustomResponse;

import listeners.PaymentCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a failed-transaction report (kind 24, from PaymentHelper). The failure dialog is
 * already up when the report goes out, so either way the answer only closes the wait dialog.
 */
public final class CardBinding implements Callback<CustomResponse> {
    public final PaymentCallback target;
    public final int kind;

    public CardBinding(PaymentCallback target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
        target.hideDialog();
    }

    @Override
    public void onFailure(Call<CustomResponse> call, Throwable t) {
        target.hideDialog();
    }
}
