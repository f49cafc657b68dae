/*
 * Lets a signed-in user set a new password. onCreateView binds the layout and fails at once if a
 * required view is missing. onViewCreated shows a wait dialog and requests the user's details,
 * with the response going to FragmentCallback. attemptSubmit checks connectivity, validates the
 * password against the configured rule and sends the reset request through DialogCallback. The
 * activity field is set in onViewCreated and must be set before attemptSubmit runs.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import databinding.FeedBinding;
import callbacks.FragmentCallback;
import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.DialogClickListener;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.android.material.textfield.TextInputEditText;
import config.AppConfig;
import network.ApiClient;
import views.ViewFinder;

import java.util.regex.Pattern;

public class ResetPasswordFragment extends BaseFragment {

    /**
     * Requires at least one capital letter, at least one of @ # $ % ^ & + ! -, and six or more
     * characters in total. For example, Abc@12 matches, while abc@12 fails because it has no
     * capital.
     */
    public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[A-Z])(?=.*[@#$%^&+!-]).{6,}$");
    /**
     * Read once when the fragment is constructed, so a later config change affects only new
     * instances.
     */
    public final boolean useStrictPasswordCheck = AppConfig.isStrongPasswordRequired();
    public boolean submitting;

    public FeedBinding binding;
    public String oldPassword;
    public String newPassword;
    public String token;
    public FragmentActivity activity;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558974, null, false);
        // i always holds the id of the view currently being looked up, so when a lookup fails the
        // exception names the first missing view.
        int i = R.id.backButton;
        RelativeLayout backButton = (RelativeLayout) ViewFinder.findChildViewById(R.id.backButton, root);
        if (backButton != null) {
            i = R.id.forgotPasswordTitle;
            // The title views and signInText are only checked for presence; they are not kept in
            // the binding.
            if (ViewFinder.findChildViewById(R.id.forgotPasswordTitle, root) != null) {
                i = R.id.forgotPasswordTitle2;
                if (ViewFinder.findChildViewById(R.id.forgotPasswordTitle2, root) != null) {
                    i = R.id.forgotPasswordTitle3;
                    if (ViewFinder.findChildViewById(R.id.forgotPasswordTitle3, root) != null) {
                        i = R.id.group;
                        ImageView group = (ImageView) ViewFinder.findChildViewById(R.id.group, root);
                        if (group != null) {
                            i = R.id.group2;
                            ImageView group2 = (ImageView) ViewFinder.findChildViewById(R.id.group2, root);
                            if (group2 != null) {
                                i = R.id.group3;
                                ImageView group3 = (ImageView) ViewFinder.findChildViewById(R.id.group3, root);
                                if (group3 != null) {
                                    i = R.id.signInText;
                                    if (ViewFinder.findChildViewById(R.id.signInText, root) != null) {
                                        i = R.id.submitButton;
                                        Button submitButton = (Button) ViewFinder.findChildViewById(R.id.submitButton, root);
                                        if (submitButton != null) {
                                            i = R.id.usernameEditText;
                                            TextInputEditText oldPasswordEditText = (TextInputEditText) ViewFinder.findChildViewById(R.id.usernameEditText, root);
                                            if (oldPasswordEditText != null) {
                                                i = R.id.usernameEditText1;
                                                TextInputEditText newPasswordEditText = (TextInputEditText) ViewFinder.findChildViewById(R.id.usernameEditText1, root);
                                                if (newPasswordEditText != null) {
                                                    i = R.id.usernameEditText2;
                                                    TextInputEditText confirmPasswordEditText = (TextInputEditText) ViewFinder.findChildViewById(R.id.usernameEditText2, root);
                                                    if (confirmPasswordEditText != null) {
                                                        LinearLayout rootLayout = (LinearLayout) root;
                                                        binding = new FeedBinding(rootLayout, backButton, group, group2, group3, submitButton, oldPasswordEditText, newPasswordEditText, confirmPasswordEditText);
                                                        return rootLayout;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup reaches this line, and the message uses the resource name of the id
        // held in i.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        showPleaseWaitDialog();
        fetch.FetchClient downloadComponents = Appx.downloadComponents;
        // The stored user id must parse as an int, or Integer.parseInt throws before any request
        // is sent.
        ApiClient.getInstance().getApiService().getUserDetails(Integer.parseInt(loginPrefs.getUserId())).enqueue(new FragmentCallback(this, 6));
        binding.submitButton.setOnClickListener(new BuyNowClickListener(this, 14));
    }

    public final void attemptSubmit() {
        // A null active network counts as offline and shows an alert instead of validating.
        if (((ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null) {
            String password = binding.passwordEditText.getText().toString().trim();
            // In strict mode the trimmed password must match PASSWORD_PATTERN; otherwise six
            // characters are enough, so abc123 passes only in lenient mode. Null or empty text
            // fails in both modes.
            if (useStrictPasswordCheck ? (!AppUtils.isNullOrEmpty(password) && PASSWORD_PATTERN.matcher(password).matches()) : (!AppUtils.isNullOrEmpty(password) && password.length() >= 6)) {
                // The progress dialog is handed to DialogCallback; this method keeps no other
                // reference to it.
                ProgressDialog progressDialog = new ProgressDialog(activity);
                progressDialog.setTitle(activity.getResources().getString(2132018710));
                progressDialog.setMessage(activity.getResources().getString(2132018325));
                progressDialog.show();
                getContext();
                // The request sends the user id from LoginPrefs plus the oldPassword, newPassword
                // and token fields as they stand when the click arrives.
                ApiClient.getInstance().getApiService().resetPassword(
                        LoginPrefs.getInstance().getUserId(),
                        oldPassword,
                        newPassword,
                        token
                ).enqueue(new DialogCallback(this, progressDialog, 2));
            } else {
                // The two failure toasts differ so the message matches the rule that was applied.
                if(useStrictPasswordCheck) {
                    Toast.makeText(activity, activity.getResources().getString(2132018246), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, activity.getResources().getString(2132018245), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
            alertDialogBuilder.setMessage(activity.getResources().getString(2132018161));
            alertDialogBuilder.setCancelable(true)
                    .setPositiveButton(activity.getResources().getString(2132017156), new DialogClickListener(12))
                    .create().show();
        }
    }
}
