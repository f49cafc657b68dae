/*
 * Runs one of two jobs through AsyncTask: fetching a Google OAuth token with the YouTube read-only
 * scope for a signed-in account, or executing a Facebook Graph request batch. onPreExecute first
 * gives a batch a callback handler. doInBackground then yields either the token or null, or the
 * batch's response list. onPostExecute, on the UI thread, hands a non-null token from owner to
 * hitApiForYoutube or to the view model's getYoutubeRecords, and for a batch it only logs an
 * exception that doInBackground stored in account. The mode fixes what owner and account must
 * hold, because every branch casts them without checking.
 */
package com.tornevo.core.activity;

import android.accounts.Account;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.util.List;
import java.util.Set;

import app.ui.CourseUpsellFragment;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleTokenTask extends AsyncTask {

    // the scope that the library's two-argument token call asked for
    private static final String YOUTUBE_SCOPE = "oauth2:https://www.googleapis.com/auth/youtube.readonly";

    // 0 and 1 fetch a token for a page, 2 runs a request batch, any other value fetches a token for the fragment
    public final int mode;
    public final Object owner;
    // the signed-in account; in mode 2 the exception thrown by the batch
    public Object account;

    /**
     * Batch constructor; account stays null here, so a null in onPostExecute means the batch did
     * not throw.
     */
    public GoogleTokenTask(GraphRequestBatch requestConnection) {
        this.mode = 2;
        this.owner = requestConnection;
    }

    /**
     * For token modes, owner must be the OttCourseDetailPage for 0, the YoutubeMembershipActivity
     * for 1, or the CourseUpsellFragment for values other than 2.
     */
    public GoogleTokenTask(Object owner, GoogleSignInAccount account, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.account = account;
    }

    @Override
    public final Object doInBackground(Object... objArr) {
        switch (this.mode) {
            case 0:
                // Checked outside the try, so a null argument array throws rather than yielding a
                // null token.
                Intrinsics.checkNotNullParameter((Void[]) objArr, "p0");
                // getToken blocks on the network, which is why it runs here; any failure, a null
                // Account included, is caught and becomes a null result that onPostExecute
                // ignores.
                try {
                    OttCourseDetailPage page = (OttCourseDetailPage) this.owner;
                    Account googleAccount = ((GoogleSignInAccount) this.account).getAccount();
                    Intrinsics.checkNotNull(googleAccount);
                    return GoogleAuthUtil.getToken(page, googleAccount, YOUTUBE_SCOPE);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            case 1:
                // Same as mode 0, with the membership activity as the Context.
                Intrinsics.checkNotNullParameter((Void[]) objArr, "p0");
                try {
                    YoutubeMembershipActivity membershipActivity = (YoutubeMembershipActivity) this.owner;
                    Account androidGoogleAccount = ((GoogleSignInAccount) this.account).getAccount();
                    Intrinsics.checkNotNull(androidGoogleAccount);
                    return GoogleAuthUtil.getToken(membershipActivity, androidGoogleAccount, YOUTUBE_SCOPE);
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            case 2: {
                // Stays null if the crash shield flags this task or the batch throws, so
                // onPostExecute then receives null.
                List list = null;
                if (!CrashShieldHandler.isObjectCrashing(this)) {
                    try {
                        if (!CrashShieldHandler.isObjectCrashing(this)) {
                            try {
                                try {
                                    // Waits until the whole batch has finished; an Exception is
                                    // kept in account for onPostExecute to log.
                                    list = GraphRequest.executeBatchAndWait((GraphRequestBatch) this.owner);
                                } catch (Exception e) {
                                    this.account = e;
                                }
                            } catch (Throwable th) {
                                // Other throwables are passed to CrashShieldHandler.handleThrowable with this task instead
                                // of escaping doInBackground.
                                CrashShieldHandler.handleThrowable(th, this);
                            }
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, this);
                    }
                }
                return list;
            }
            default:
                Intrinsics.checkNotNullParameter((Void[]) objArr, "p0");
                String str = null;
                try {
                    CourseUpsellFragment fragment = (CourseUpsellFragment) this.owner;
                    if (fragment.activity != null) {
                        Account androidGoogleAccount = ((GoogleSignInAccount) this.account).getAccount();
                        Intrinsics.checkNotNull(androidGoogleAccount);
                        String token = GoogleAuthUtil.getToken(fragment.activity, androidGoogleAccount, YOUTUBE_SCOPE);
                        Intrinsics.checkNotNullExpressionValue(token, "getToken(...)");
                        return token;
                    }
                    // Kotlin's uninitialized-property exception is a RuntimeException, so a
                    // missing activity is caught below and returns null, like a failed token call.
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    return str;
                }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Object owner = this.owner;
        switch (this.mode) {
            case 0: {
                String token = (String) obj;
                // A null token means the fetch failed, and the page is then not called.
                if (token != null) {
                    ((OttCourseDetailPage) owner).hitApiForYoutube(token);
                }
                return;
            }
            case 1: {
                String token = (String) obj;
                if (token != null) {
                    ((YoutubeMembershipActivity) owner).hitApiForYoutube(token);
                }
                return;
            }
            case 2: {
                // Each crash-shield check returns early without reading the result.
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    List list = (List) obj;
                    if (CrashShieldHandler.isObjectCrashing(this)) {
                        return;
                    }
                    try {
                        super.onPostExecute(list);
                        // Apart from the super call the list is not read; only the stored
                        // exception's message is logged.
                        Throwable exc = (Exception) this.account;
                        if (exc != null) {
                            Log.d("RequestAsyncTask", "onPostExecute: exception encountered during request: " + exc.getMessage());
                            Set behaviors = FacebookSdk.getLoggingBehaviors();
                        }
                    } catch (Throwable th) {
                        CrashShieldHandler.handleThrowable(th, this);
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                }
                return;
            }
            default: {
                String token = (String) obj;

                if (token != null) {
                    CourseUpsellFragment fragment = (CourseUpsellFragment) owner;
                    FolderCourseViewModel folderCourseViewModel = fragment.folderCourseViewModel;
                    // A null view model throws out of onPostExecute, since nothing here catches
                    // it.
                    if (folderCourseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    folderCourseViewModel.getYoutubeRecords(token, fragment);
                }
                return;
            }
        }
    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 2: {
                GraphRequestBatch connection = (GraphRequestBatch) this.owner;
                if (CrashShieldHandler.isObjectCrashing(this)) {
                    return;
                }
                try {
                    super.onPreExecute();
                    Set behaviors = FacebookSdk.getLoggingBehaviors();
                    // An existing handler is kept. Otherwise, because new Handler() needs a looper
                    // on the current thread, only a HandlerThread caller uses it; any other
                    // thread, the main one included, gets a main-looper handler.
                    if (connection.getCallbackHandler() == null) {
                        connection.setCallbackHandler(Thread.currentThread() instanceof HandlerThread
                                ? new Handler()
                                : new Handler(Looper.getMainLooper()));
                    }
                } catch (Throwable th) {
                    CrashShieldHandler.handleThrowable(th, this);
                }
                break;
            }
            default:
                // Token modes need no preparation before the background step.
                super.onPreExecute();
                break;
        }
    }

    @Override
    public String toString() {
        // Only batch tasks get a custom text, built from the batch's own toString.
        switch (mode) {
            case 2:
                return "{RequestAsyncTask:  connection: null, requests: " + ((GraphRequestBatch) owner) + "}";
            default:
                return super.toString();
        }
    }
}
