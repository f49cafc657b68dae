/*
 * Collects a phone number in a dialog and then runs a payment: process shows the input dialog and
 * hands its submit to ClickDispatchListener, while the PaymentCallback methods show a blocking
 * progress dialog, hide it, and report a failed transaction. The login preferences, refer credits
 * and shared preferences are read once in the constructor and kept in public fields.
 */
package payments;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.tornevo.core.adapter.ClickDispatchListener;
import com.tornevo.core.model.InterestedPaymentModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;

import listeners.PaymentCallback;
import shorts.FragmentShortsBinding;

/** A screen that takes a phone number and starts a payment: its user, credits and preferences. */
public class DownloadHandler implements PaymentCallback {
    public LoginPrefs loginPrefs;
    public String referCredits;
    public SharedPreferences preferences;
    public Context context;
    public AlertDialog progressDialog;

    public DownloadHandler(Context context) {
        this.context = context;
        this.loginPrefs = LoginPrefs.getInstance();
        this.referCredits = AppUtils.getReferCredits();
        this.preferences = AppUtils.getPreferences(context);
    }

    /** Asks for the phone number; its submit creates the payment for the model. */
    public void process(InterestedPaymentModel model) {
        FragmentShortsBinding binding = FragmentShortsBinding.inflate(LayoutInflater.from(context));
        // The positive button gets a null listener here only so that it exists; its real listener
        // is set after show.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
        // AlertDialog creates its buttons during show, so getButton would return null before it; a
        // listener set directly on the button also replaces the default dismiss on click, so the
        // dialog stays open until it is closed elsewhere.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickDispatchListener(binding, model, this, dialog, 9));
    }

    @Override
    public void showDialog() {
        // Not cancelable, so back and outside taps don't close it; each call replaces the
        // reference, so hideDialog acts only on the latest one.
        progressDialog = new AlertDialog.Builder(context).setCancelable(false).create();
        progressDialog.show();
    }

    @Override
    public void hideDialog() {
        // The checks make hideDialog a no-op before any showDialog call or when the dialog is
        // already gone.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void showTransactionFailedDialog() {
        new AlertDialog.Builder(context).setMessage("Transaction failed").setPositiveButton(android.R.string.ok, null).show();
    }
}
