package analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.tornevo.core.model.PaymentResponse;

import listeners.PaymentCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's event analytics (sign-ups, "buy now" and "view details" clicks). No analytics
 * service is served here, so each event is written to the log with its parameters.
 * Made with a target and a kind, it is instead the answer to a payment verification (kind 26,
 * from PaymentHelper): the wait dialog closes, and a verification that fails shows the
 * transaction-failed dialog.
 */
public final class Analytics implements Callback<PaymentResponse> {
    private static final String TAG = "Analytics";
    private static Analytics instance;

    private final Context context;
    private final PaymentCallback target;
    private final int kind;

    private Analytics(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.target = null;
        this.kind = 0;
    }

    public Analytics(PaymentCallback target, int kind) {
        this.context = null;
        this.target = target;
        this.kind = kind;
    }

    public static synchronized Analytics getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics(context);
        }
        return instance;
    }

    /** Writes the values to the log as one line. */
    public static void log(Object... values) {
        StringBuilder line = new StringBuilder();
        for (Object value : values) {
            if (line.length() > 0) line.append(' ');
            line.append(value);
        }
        Log.d(TAG, line.toString());
    }

    public void logEvent(Bundle parameters, String event) {
        StringBuilder line = new StringBuilder(event);
        if (parameters != null) {
            for (String key : parameters.keySet()) {
                line.append(' ').append(key).append('=').append(parameters.get(key));
            }
        }
        Log.i(TAG, context.getPackageName() + ": " + line);
    }

    @Override
    public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
        target.hideDialog();
        if (!response.isSuccessful()) {
            target.showTransactionFailedDialog();
        }
    }

    @Override
    public void onFailure(Call<PaymentResponse> call, Throwable t) {
        target.hideDialog();
        target.showTransactionFailedDialog();
    }
}
