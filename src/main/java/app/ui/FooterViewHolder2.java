/*
 * Checks the address form's pincode with a blocking Retrofit call on whatever thread runs it. It
 * then posts the resulting message to the main thread, which shows it as a Snackbar on the owner's
 * root view.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.google.android.material.snackbar.Snackbar;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.utils.InputFields;

import java.io.IOException;

import network.ApiClient;
import retrofit2.Response;

/** Pincode check of the address form, run off the UI thread: asks the server whether it delivers there and shows its answer. */
public final class FooterViewHolder2 implements Runnable {
    public final ActionClickListener3 owner;
    public final int kind;

    public FooterViewHolder2(ActionClickListener3 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        String message;
        try {
            // execute blocks until the server answers, so run must not be called on the main
            // thread.
            Response<CustomResponse> response = ApiClient.getInstance().getApi().verifyPincode(InputFields.text(owner.binding.pincode)).execute();
            // An unsuccessful response, or one without a body, gives the fixed not-delivering
            // text.
            message = response.isSuccessful() && response.body() != null ? response.body().getMessage() : "Not Delivering in this pincode";
        } catch (IOException e) {
            // A network failure leaves the message empty, so nothing is shown to the user.
            message = "";
        }
        // Copied into a final local so the lambda posted to the main thread can use it.
        final String shown = message;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Views may only be touched on the main thread, hence the post; a duration of 0 is
            // Snackbar's LENGTH_LONG.
            if (!shown.isEmpty()) Snackbar.make(owner.binding.root, shown, 0).show();
        });
    }
}
