/*
 * Drives account creation and sign-in against the app's REST service for the sign-up, login and
 * social-login screens. Each public method builds a request from its arguments plus the stored
 * push token and a device id, enqueues it with Retrofit, and handles the answer in a callback that
 * Retrofit runs on the Android main thread. Some methods update the caller's views and finish the
 * Activity themselves, while others report to a listener that the screen supplies. The
 * Activity-driven flows store a successful answer in LoginPrefs and then clear the old session
 * with SessionCleaner, and makeUserToLogin does the same through saveSignIn. The listener-based
 * sign-ups store nothing and hand the data back instead, and analytics events are sent only when
 * the three Firebase config strings are set.
 */
package com.tornevo.core.viewmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import logging.AppLogger;

import android.app.Activity;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import analytics.Analytics;

import com.tornevo.core.Appx;
import com.tornevo.core.R;
import com.tornevo.core.activity.OpeningActivity;
import com.tornevo.core.model.CustomResponse;
import com.tornevo.core.model.NewSignUpPostModel;
import com.tornevo.core.model.SignInResponse;
import com.tornevo.core.model.SignUpResponse;
import com.tornevo.core.model.SocialSignInResponse;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseUser;

import java.util.HashSet;
import java.util.Map;

import session.SessionCleaner;
import router.ActivityRouter;
import network.ApiClient;
import listeners.UserExistsListener;
import listeners.SignUpListener;
import listeners.LoginListener;

public class AuthenticationViewModel extends CustomViewModel {


    public AuthenticationViewModel(Application application) {
        super(application);
    }

    /**
     * Asks the server whether userSucceedText is already registered and calls listener.redirect
     * with true only when the body's data is exactly the string "true"; any other value, such as
     * "false" or "1", gives false. When isOnline() is false nothing is sent and the listener is
     * never called, so the caller has to handle the offline case itself.
     */
    public void checkIfUserExists(UserExistsListener listener , String userSucceedText) {
        if(isOnline()){
            getApi()
                    .checkUserExists(userSucceedText)
                    .enqueue(new Callback<CustomResponse>() {
                        @Override
                        public void onFailure(Call<CustomResponse> call, Throwable t) {
                            // A transport failure has no HTTP status, so it is reported to
                            // handleError with the code 500.
                            handleError(listener,500);
                        }

                        @Override
                        public void onResponse(Call<CustomResponse> call, Response<CustomResponse> response) {
                            if (response.isSuccessful() ){
                                listener.redirect(response.body().getData().equals("true"));
                            }else{
                                // HTTP errors pass their real status code, for example 404, to the
                                // same handler.
                                handleError(listener,response.code());
                            }
                        }
                    });
        }
    }

    /**
     * Activity-driven sign-up: on any answer, and on failure, it hides progressBar and sets
     * registrationButtonContainer enabled and clickable again before branching, so the form
     * becomes usable whatever the outcome.
     */
    public void makeUserToSignUp(Activity activity, String email, String mobNumber, String name , String userName , String state , String password , LoginPrefs loginManager , ProgressBar progressBar , View registrationButtonContainer , String district){

        Map<String, String> data = new ArrayMap<>();
        data.put("email", email);
        data.put("password", password);
        data.put("phone", mobNumber);
        data.put("name", name);
        data.put("username", userName);
        data.put("state", state);
        data.put("district", district);

        // The push token comes from the LoginPrefs singleton, not from the loginManager argument,
        // which only receives the result.
        data.put("devicetoken", LoginPrefs.getInstance().getFbToken());
        data.put("mydeviceid", AppUtils.getDeviceId(activity));
        Call<SignUpResponse> call = ApiClient.getInstance().getService().signUp(data);
        call.enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                progressBar.setVisibility(View.INVISIBLE);
                SignUpResponse signUpResponse = response.body();
                registrationButtonContainer.setEnabled(true);
                registrationButtonContainer.setClickable(true);
                // A null body, as Retrofit gives for an HTTP error, or a null error code ends the
                // callback here with no message; only the views were reset above. Codes 101, 102
                // and 103 each show their own toast and keep the user on the form. Any other
                // non-null code, such as 104, takes the success branch.
                if (signUpResponse != null && signUpResponse.getError() != null) {
                    if (signUpResponse.getError() == 101) {
                        Toast.makeText(activity, AppUtils.getString(R.string.invalid_username_password), Toast.LENGTH_SHORT)
                                .show();
                    } else if (signUpResponse.getError() == 102) {
                        Toast.makeText(activity, AppUtils.getString(R.string.email_id_required), Toast.LENGTH_SHORT).
                                show();
                    } else if (signUpResponse.getError() == 103) {
                        Toast.makeText(activity, AppUtils.getString(R.string.user_not_verified),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // Analytics stays null unless all three Firebase string resources are
                        // non-empty, so a build without that config skips the SIGN_UP event
                        // instead of initialising the library.
                        Analytics firebaseAnalytics = null;
                        if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.firebase_api_key)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.firebase_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.firebase_project_id))) {
                            firebaseAnalytics = Analytics.getInstance(Appx.instance);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", signUpResponse.getData().getUserid());
                        bundle.putString("type", "Signup");
                        bundle.putString("name", signUpResponse.getData().getName());
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent( bundle, "SIGN_UP");

                        // The login flag is cleared first, and then every profile field from the
                        // response replaces what LoginPrefs held.
                        loginManager.clearLoginFlag();
                        loginManager.setToken(signUpResponse.getData().getToken());
                        loginManager.setUserId(signUpResponse.getData().getUserid());
                        loginManager.setEmailId(signUpResponse.getData().getEmail());
                        loginManager.setName(signUpResponse.getData().getName());
                        loginManager.setPhone(signUpResponse.getData().getPhone());
                        loginManager.setUsername(signUpResponse.getData().getUsername());
                        loginManager.setCd(signUpResponse.getData().getCd());
                        loginManager.setState(signUpResponse.getData().getState());
                        loginManager.setReportUrl(signUpResponse.getData().getReportUrl());
                        // The old session is cleared only after the new token and user id are
                        // stored, and before the router and the result run.
                        SessionCleaner sessionCleaner = new SessionCleaner(activity);
                        sessionCleaner.clearSession();
                        ActivityRouter activityRouter = new ActivityRouter(activity, 28);
                        activityRouter.navigate();

                        Intent intent = new Intent();
                        intent.putExtra("Login", true);
                        intent.putExtra("activity", "SignUpActivity");
                        // Returns OpeningActivity.LoginResultCode with Login=true and the activity
                        // name SignUpActivity to whichever Activity started this one for a result,
                        // then finishes this one.
                        activity.setResult(OpeningActivity.LoginResultCode, intent);
                        activity.finish();
                    }
                }
            }

            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                // Network or parsing failures show a long serverError toast and restore the form
                // the same way onResponse does.
                Toast.makeText(activity, AppUtils.getString(R.string.serverError), Toast.LENGTH_LONG)
                        .show();
                registrationButtonContainer.setEnabled(true);
                registrationButtonContainer.setClickable(true);
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Listener-based variant that also sends gender, height, weight and dob from the post model.
     * It stores nothing and sends no analytics, leaving the caller to handle the returned data in
     * userRegisteredSuccessfully. Known error codes arrive as localized strings through
     * signUpError. A null body or a null error code produces no callback at all, so the caller
     * cannot count on either listener method firing.
     */
    public void signUpWithExtraFields(Activity activity, SignUpListener listener, NewSignUpPostModel postModel){
        Map<String, String> data = new ArrayMap<>();
        data.put("email", postModel.getEmail());
        data.put("password", postModel.getPassword());
        data.put("phone", postModel.getPhone());
        data.put("name", postModel.getName());
        data.put("username", postModel.getUserName());
        data.put("state", postModel.getState());
        data.put("district", postModel.getDistrict());
        data.put("gender", postModel.getGender());
        data.put("height", postModel.getHeight());
        data.put("weight", postModel.getWeight());
        data.put("dob", postModel.getDob());

        data.put("devicetoken", LoginPrefs.getInstance().getFbToken());
        data.put("mydeviceid", AppUtils.getDeviceId(activity));
        Call<SignUpResponse> call = getApi().signUp(data);
        call.enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                // Transport failures always report the generic serverError text, not the exception
                // message.
                listener.signUpError(AppUtils.getString(R.string.serverError));
            }

            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                SignUpResponse signUpResponse = response.body();
                if (signUpResponse != null && signUpResponse.getError() != null) {
                    if (signUpResponse.getError() == 101) {
                        listener.signUpError(AppUtils.getString(R.string.invalid_username_password));
                    } else if (signUpResponse.getError() == 102) {
                        listener.signUpError(AppUtils.getString(R.string.email_id_required));
                    } else if (signUpResponse.getError() == 103) {
                        listener.signUpError(AppUtils.getString(R.string.user_not_verified));
                    } else {
                        listener.userRegisteredSuccessfully(response.body().getData());
                    }
                }
            }
        });
    }


    /**
     * showProgressBar runs before the request and dismissProgressBar in each callback, so each
     * call gives the listener one show and one dismiss.
     */
    public void makeUserToLogin(LoginListener listener, String emailAddress, String password) {
        listener.showProgressBar();
        String fb_token = LoginPrefs.getInstance().getFbToken();
        // The device id is taken from the Application context, so this method needs no Activity.
        Call<SignInResponse> call = getApi().loginUser(emailAddress, password, fb_token, AppUtils.getDeviceId(getApplication()));
        call.enqueue(new Callback<SignInResponse>() {
            @Override
            public void onResponse(Call<SignInResponse> call, Response<SignInResponse> response) {
                listener.dismissProgressBar();
                AppLogger.log();
                SignInResponse signInResponse = response.body();
                // The status field in the body, not the HTTP code, picks the branch. On 200,
                // saveSignIn stores the returned data, the previous session is cleared, and the
                // listener moves to the dashboard. Statuses 101 to 103 map to fixed toasts, and
                // any other status shows the server's message when there is one. A null body, or
                // no message, shows nothing.
                if (signInResponse != null && signInResponse.getStatus() == 200) {
                    getLoginManager().saveSignIn(signInResponse.getData());

                    SessionCleaner sessionCleaner = new SessionCleaner(getApplication());
                    sessionCleaner.clearSession();
                    listener.moveToDashboard();
                } else if (signInResponse != null && signInResponse.getStatus() == 101) {
                    Toast.makeText(
                            getApplication(),
                            getApplication().getResources().getString(R.string.invalid_username_password),
                            Toast.LENGTH_SHORT
                    ).show();
                } else if (signInResponse != null && signInResponse.getStatus() == 102) {
                    Toast.makeText(
                            getApplication(),
                            getApplication().getResources().getString(R.string.email_id_required),
                            Toast.LENGTH_SHORT
                    ).show();
                } else if (signInResponse != null && signInResponse.getStatus() == 103) {
                    Toast.makeText(
                            getApplication(),
                            getApplication().getResources().getString(R.string.user_not_verified),
                            Toast.LENGTH_SHORT
                    ).show();
                } else if (signInResponse != null && signInResponse.getMessage() != null) {
                    Toast.makeText(
                            getApplication(),
                            signInResponse.getMessage(),
                            Toast.LENGTH_SHORT
                    ).show();
                }
            }

            @Override
            public void onFailure(Call<SignInResponse> call, Throwable t) {
                // Only the failure message is logged; the user sees the generic serverError text.
                AppLogger.log(t.getMessage());
                Toast.makeText(
                        getApplication(),
                        getApplication().getResources().getString(R.string.serverError),
                        Toast.LENGTH_SHORT
                ).show();
                listener.dismissProgressBar();
            }
        });
    }

    /**
     * Sign-up with two free-form info fields and an optional image URL. The file_image_url key is
     * left out of the request entirely when imageUrl is null or empty. On success it sends SIGN_UP
     * when the Firebase config is present and passes the data to the listener. Transport failures
     * pass Throwable.getMessage(), which can be null.
     */
    public void signUpWithExtraFields2(
            String email,
            String password,
            String phone,
            String name,
            String userName,
            String state,
            String district,
            String info_1,
            String info_2,
            String imageUrl,
            SignUpListener listener
    ){
        Map<String, String> data = new ArrayMap<>();
        data.put("email", email);
        data.put("password", password);
        data.put("phone", phone);
        data.put("name", name);
        data.put("username", userName);
        data.put("state", state);
        data.put("district", district);
        data.put("info_1", info_1);
        data.put("info_2", info_2);
        if (!AppUtils.isNullOrEmpty(imageUrl)) {
            data.put("file_image_url", imageUrl);
        }
        // Here the push token comes from getLoginManager() rather than the LoginPrefs singleton
        // used by the first two sign-up methods.
        data.put("devicetoken", getLoginManager().getFbToken());
        data.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
        Call<SignUpResponse> call = getApi().signUp(data);
        call.enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                listener.signUpError(t.getMessage());
            }

            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                SignUpResponse signUpResponse = response.body();
                if (signUpResponse != null && signUpResponse.getError() != null) {
                    if (signUpResponse.getError() == 101) {
                        listener.signUpError(AppUtils.getString(R.string.invalid_username_password));
                    } else if (signUpResponse.getError() == 102) {
                        listener.signUpError(AppUtils.getString(R.string.email_id_required));
                    } else if (signUpResponse.getError() == 103) {
                        listener.signUpError(AppUtils.getString(R.string.user_not_verified));
                    } else {
                        Analytics firebaseAnalytics = null;
                        if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.firebase_api_key)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.firebase_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.firebase_project_id))) {
                            firebaseAnalytics = Analytics.getInstance(Appx.instance);
                        }
                        Bundle bundle = new Bundle();
                        // The event carries an empty id and the name typed into the form, not
                        // values read from the response.
                        bundle.putString("id", "");
                        bundle.putString("type", "Signup");
                        bundle.putString("name", name);
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent( bundle, "SIGN_UP");

                        listener.userRegisteredSuccessfully(response.body().getData());
                    }
                }
            }
        });
    }

    /**
     * The five spinner values are sent as info_1 to info_5 in the order given; an uploaded photo's
     * path goes as file_image_url.
     */
    public void signUpWithDropdownExtraFields(
            String email,
            String password,
            String phone,
            String name,
            String state,
            String district,
            String spinnerKey1Value,
            String spinnerKey2Value,
            String spinnerKey3Value,
            String spinnerKey4Value,
            String spinnerKey5Value,
            String imageUrl,
            SignUpListener listener
    ){
        Map<String, String> data = new ArrayMap<>();
        data.put("email", email);
        data.put("password", password);
        data.put("phone", phone);
        data.put("name", name);
        // The username is always sent as an empty string on this path.
        data.put("username", "");
        data.put("state", state);
        data.put("district", district);
        data.put("info_1", spinnerKey1Value);
        data.put("info_2", spinnerKey2Value);
        data.put("info_3", spinnerKey3Value);
        data.put("info_4", spinnerKey4Value);
        data.put("info_5", spinnerKey5Value);
        if (!AppUtils.isNullOrEmpty(imageUrl)) {
            data.put("file_image_url", imageUrl);
        }

        data.put("devicetoken", getLoginManager().getFbToken());
        data.put("mydeviceid", AppUtils.getDeviceId(getApplication()));
        Call<SignUpResponse> call = getApi().signUp(data);
        call.enqueue(new Callback<SignUpResponse>() {
            @Override
            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                // As in the two-field variant, the raw exception message is passed on, not the
                // serverError text.
                listener.signUpError(t.getMessage());
            }

            @Override
            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                SignUpResponse signUpResponse = response.body();
                if (signUpResponse != null && signUpResponse.getError() != null) {
                    if (signUpResponse.getError() == 101) {
                        listener.signUpError(AppUtils.getString(R.string.invalid_username_password));
                    } else if (signUpResponse.getError() == 102) {
                        listener.signUpError(AppUtils.getString(R.string.email_id_required));
                    } else if (signUpResponse.getError() == 103) {
                        listener.signUpError(AppUtils.getString(R.string.user_not_verified));
                    } else {
                        Analytics firebaseAnalytics = null;
                        if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.firebase_api_key)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.firebase_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.firebase_project_id))) {
                            firebaseAnalytics = Analytics.getInstance(Appx.instance);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("id", "");
                        bundle.putString("type", "Signup");
                        bundle.putString("name", name);
                        if (firebaseAnalytics != null)
                            firebaseAnalytics.logEvent( bundle, "SIGN_UP");

                        listener.userRegisteredSuccessfully(response.body().getData());
                    }
                }
            }
        });
    }

    /**
     * Social login: state 0 selects the Google branch and any other value selects the FirebaseUser
     * branch. Only the account object for the chosen branch is read, so the other one may be null.
     * A null mobile becomes "", so that field never goes out as null.
     */
    public void socialSignIn(Activity activity, String user_name, String profileURL, String mobile, String email, LoginPrefs loginManager, ProgressBar progressBar, ProgressDialog progressDialog, int state, GoogleSignInAccount account, FirebaseUser firebaseUser) {
        progressBar.setVisibility(View.VISIBLE);
        String fb_token = LoginPrefs.getInstance().getFbToken();
        if(mobile == null)
            mobile = "";

        AppUtils.getDeviceId(activity);
        AppLogger.log();

        // The device id sent here is the raw ANDROID_ID from Settings.Secure, not
        // AppUtils.getDeviceId as in the other requests.
        String android_id = Settings.Secure.getString(activity.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Call<SocialSignInResponse> call = ApiClient.getInstance().getService().socialSignIn(user_name, profileURL, android_id, fb_token, mobile, email);
        call.enqueue(new Callback<SocialSignInResponse>() {
            @Override
            public void onResponse(Call<SocialSignInResponse> call, Response<SocialSignInResponse> response) {
                    // The dialog is cancelled before the status is checked, so it closes on every
                    // answer, error codes included.
                    progressDialog.cancel();
                    AppUtils.getDeviceId(activity);
                    AppLogger.log();

                    progressBar.setVisibility(View.INVISIBLE);
                    AppLogger.log();
                    SocialSignInResponse signInResponse = response.body();
                    // Status mapping matches makeUserToLogin. On 200 only the token, id, email,
                    // name, phone and username are written to LoginPrefs, and then the session is
                    // cleared.
                    if (signInResponse != null && signInResponse.getStatus() == 200) {
                        loginManager.clearLoginFlag();
                        loginManager.setToken(signInResponse.getData().getToken());
                        loginManager.setUserId(signInResponse.getData().getUserid());
                        loginManager.setEmailId(signInResponse.getData().getEmail());
                        loginManager.setName(signInResponse.getData().getName());
                        loginManager.setPhone(signInResponse.getData().getPhone());
                        loginManager.setUsername(signInResponse.getData().getUsername());
                        //Simple Key, it confirms if this user is a tester or not
                        PreferenceManager.getDefaultSharedPreferences(loginManager.context).edit().putBoolean("is_tester", false).apply();
                        SessionCleaner sessionCleaner = new SessionCleaner(activity);
                        sessionCleaner.clearSession();
                        Intent intent = new Intent();
                        intent.putExtra("Login", true);
                        // state picks both the preference flag and the updateUI overload. 0 sets
                        // GOOGLE_SIGN_IN and calls the GoogleSignInAccount version, and any other
                        // value calls the FirebaseUser version and then sets the other flag. Java
                        // picks the overload at compile time from the declared argument type.
                        if(state == 0) {
                            getSharedPreferences().edit().putBoolean("GOOGLE_SIGN_IN", true).apply();
                            updateUI(activity, account);
                        }else{
                            updateUI(activity, firebaseUser);
                            getSharedPreferences().edit().putBoolean("FACEBOOK_SIGN_IN", true).apply();
                        }
                        activity.setResult(OpeningActivity.LoginResultCode, intent);
                        activity.finish();
                    } else if (signInResponse != null && signInResponse.getStatus() == 101) {
                        Toast.makeText(activity, AppUtils.getString(R.string.invalid_username_password), Toast.LENGTH_SHORT)
                                .show();
                    } else if (signInResponse != null && signInResponse.getStatus() == 102) {
                        Toast.makeText(activity, AppUtils.getString(R.string.email_id_required),
                                Toast.LENGTH_SHORT).show();
                    } else if (signInResponse != null && signInResponse.getStatus() == 103) {
                        Toast.makeText(activity, AppUtils.getString(R.string.user_not_verified),
                                Toast.LENGTH_SHORT).show();
                    } else if(signInResponse != null && signInResponse.getMessage() != null) {
                        Toast.makeText(activity, signInResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
            }

            @Override
            public void onFailure(Call<SocialSignInResponse> call, Throwable t) {
                t.getMessage();
                AppLogger.log();
                progressBar.setVisibility(View.INVISIBLE);
                // On failure the bar is hidden, the dialog is dismissed when present, and a long
                // serverError toast is shown; nothing is stored.
                if (progressDialog != null) progressDialog.dismiss();
                Toast.makeText(activity, AppUtils.getString(R.string.serverError), Toast.LENGTH_LONG)
                        .show();
            }
        });
    }
    /**
     * Used by the non-Google social branch: a null user is only logged, and otherwise a toast
     * shows google_signed_in_text followed by the user's email.
     */
    public void updateUI(Activity activity, FirebaseUser account) {
        if (account == null) {
            AppLogger.log();
        } else {
                account.getEmail();
                AppLogger.log();
                account.getUid();
                AppLogger.log();
                Toast.makeText(activity, AppUtils.getString(R.string.google_signed_in_text) + " " + account.getEmail(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns at once for a null account; it changes neither stored state nor the UI.
     */
    public void getAccountLog(GoogleSignInAccount account) {
        if(account == null ) {
            AppLogger.log();
            return;
        }
        AppLogger.log();
        AppLogger.log();
        AppLogger.log();
        account.getPhotoUrl().toString();
        AppLogger.log();
        AppLogger.log();
        AppLogger.log();
        AppLogger.log();
        AppLogger.log();
        new HashSet<>(account.getGrantedScopes()).toString();
        AppLogger.log();
        account.getEmail().toString();
        AppLogger.log();
    }

    /**
     * Shows google_signed_in_text with the display name and then runs getAccountLog. An exception
     * thrown inside the try block is caught, and its lowercased message is shown as a toast.
     */
    public void updateUI(Activity activity, GoogleSignInAccount account) {
            if (account == null) {
                AppLogger.log();
            } else {
                Toast.makeText(activity, AppUtils.getString(R.string.google_signed_in_text) + " " + account.getDisplayName(), Toast.LENGTH_SHORT).show();
                getAccountLog(account);
                try {
                    AppLogger.log();
                    account.getId().toString();
                   AppLogger.log();
                } catch (Exception e) {
                    e.getMessage().toString();
                    AppLogger.log();
                    Toast.makeText(activity, e.getMessage().toLowerCase(), Toast.LENGTH_SHORT).show();
                }
            }
        }
}
