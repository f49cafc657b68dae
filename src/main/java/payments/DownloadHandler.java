package payments;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.utils.LoginPrefs;

import listeners.PaymentCallback;

/** A screen that takes a phone number and starts a payment: its user, credits and preferences. */
public abstract class DownloadHandler implements PaymentCallback {
    public LoginPrefs loginPrefs;
    public String referCredits;
    public SharedPreferences preferences;
    public Context context;
}
