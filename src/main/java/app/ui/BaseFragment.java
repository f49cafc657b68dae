package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;

import listeners.ActivityContext;

/**
 * The app's base screen fragment. The ActivityContext calls go to the host activity when it is
 * one (the app's screens are); otherwise the wait dialog is the fragment's own.
 */
public class BaseFragment extends Fragment implements ActivityContext {
    public Context context;
    /** The host activity, set when the fragment attaches. */
    public FragmentActivity activity;
    /** The app's preferences (where the screens read what a fragment hands them), set when the fragment attaches. */
    public SharedPreferences sharedPreferences;
    public LoginPrefs loginPrefs;
    private ProgressDialog pleaseWaitDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
        this.sharedPreferences = AppUtils.getPreferences(context);
        this.loginPrefs = new LoginPrefs(context);
    }

    public FragmentActivity getHostActivity() {
        return requireActivity();
    }

    public Context getHostContext() {
        return requireContext();
    }

    private ActivityContext host() {
        return getActivity() instanceof ActivityContext ? (ActivityContext) getActivity() : null;
    }

    @Override
    public void onPause() {
        super.onPause();
        onScreenPaused();
    }

    @Override
    public void onStop() {
        super.onStop();
        onScreenStopped();
    }

    /** Runs when the fragment pauses. */
    public void onScreenPaused() {
    }

    /** Runs when the fragment stops. */
    public void onScreenStopped() {
    }

    @Override
    public void showPleaseWaitDialog() {
        if (host() != null) {
            host().showPleaseWaitDialog();
            return;
        }
        if (getActivity() == null) return;
        if (pleaseWaitDialog == null) {
            pleaseWaitDialog = new ProgressDialog(getActivity());
            pleaseWaitDialog.setMessage("Please wait...");
            pleaseWaitDialog.setCancelable(false);
        }
        pleaseWaitDialog.show();
    }

    @Override
    public void dismissPleaseWaitDialog() {
        if (host() != null) host().dismissPleaseWaitDialog();
        if (pleaseWaitDialog != null && pleaseWaitDialog.isShowing()) pleaseWaitDialog.dismiss();
    }

    @Override
    public void addedFreePurchase() {
        if (host() != null) host().addedFreePurchase();
    }

    @Override
    public void checkResult(String message, String description, int type, String link) {
        if (host() != null) host().checkResult(message, description, type, link);
    }

    @Override
    public void logout() {
        if (host() != null) host().logout();
    }

    @Override
    public void setLayoutForNoResult(String purchaseType) {
        if (host() != null) host().setLayoutForNoResult(purchaseType);
    }
}
