/*
 * Handles the Retrofit answer to a password reset. Both outcomes first dismiss the progress
 * dialog, then show a long toast on the target's activity if it is still set. A successful
 * response with a body shows the server's message; any other outcome shows the fixed
 * connection-problem text.
 */
package app.ui;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.tornevo.core.model.CustomResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer to the password reset request (kind 2): the progress dialog goes away and the server's
 * message, or the connection-problem text, is shown.
 */
public final class DialogCallback implements Callback<CustomResponse> {
    public final ResetPasswordFragment target;
    public final ProgressDialog dialog;
    public final int kind;
    /**
     * Used both for a failed call and for a response that is unsuccessful or has no body.
     */
    private static final String CONNECTION_PROBLEM = "Connection problem, please try again";

    public DialogCallback(ResetPasswordFragment target, ProgressDialog dialog, int kind) {
        this.target = target;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
        // Dismissed before the activity check, so the dialog closes even when no toast can be
        // shown.
        dialog.dismiss();
        if (target.activity == null) return;
        // An HTTP error status or an empty body falls back to CONNECTION_PROBLEM instead of the
        // server's message.
        String message = response.isSuccessful() && response.body() != null
                ? response.body().getMessage()
                : CONNECTION_PROBLEM;
        Toast.makeText(target.activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onFailure(Call<CustomResponse> call, Throwable t) {
        dialog.dismiss();
        if (target.activity == null) return;
        Toast.makeText(target.activity, CONNECTION_PROBLEM, Toast.LENGTH_LONG).show();
    }
}
