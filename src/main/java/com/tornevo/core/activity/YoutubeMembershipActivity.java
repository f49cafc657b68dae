package com.tornevo.core.activity;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.tornevo.core.R;
import com.tornevo.core.model.Item;

import kotlin.Unit;

/**
 * YouTube membership (the courses menu's "YouTube membership"): the learner signs in with Google
 * (the prompt's go-ahead is DemoRequestClickListener 27, "Not now" AlertDialogClickListener), the
 * account's YouTube token is fetched off the main thread (GoogleTokenTask 1) and kept; Sign out
 * ends the Google session (TaskCompleteListener 1). Back closes it.
 */
public class YoutubeMembershipActivity extends AppCompatActivity {
    private static final int SIGN_IN = 9002;

    /** A finished sign-out or token task is only logged. */
    public static void onTaskComplete(com.google.android.gms.tasks.Task task) {
        logging.AppLogger.log(task.isSuccessful());
    }

    private GoogleSignInClient googleSignInClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_youtube_membership);
        googleSignInClient = GoogleSignIn.getClient(this, GoogleSignInOptions.DEFAULT_SIGN_IN);
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        findViewById(R.id.membership_sign_in).setOnClickListener(view -> askToSignIn());
        findViewById(R.id.membership_sign_out).setOnClickListener(view -> signOut());
        showState();
        askToSignIn();
    }

    private void askToSignIn() {
        AlertDialog dialog = new AlertDialog.Builder(this).setMessage("Sign in with the Google account of your YouTube membership")
                .setPositiveButton("Sign in", null).setNegativeButton("Not now", null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new DemoRequestClickListener(27, this, dialog));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new AlertDialogClickListener(dialog, 1));
    }

    private void signOut() {
        googleSignInClient.signOut().addOnCompleteListener(new TaskCompleteListener(1));
        youtubeToken = null;
        showState();
    }

    private void showState() {
        boolean signedIn = youtubeToken != null;
        ((TextView) findViewById(R.id.membership_status)).setText(signedIn ? "Signed in to YouTube" : "Not signed in");
        findViewById(R.id.membership_sign_in).setVisibility(signedIn ? View.GONE : View.VISIBLE);
        findViewById(R.id.membership_sign_out).setVisibility(signedIn ? View.VISIBLE : View.GONE);
    }

    /** The sign-in prompt's go-ahead: Google's account picker. */
    public static void onDialogActionClick(YoutubeMembershipActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
        activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), SIGN_IN);
    }

    /** The chosen Google account's YouTube token is fetched off the main thread (GoogleTokenTask 1). */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != SIGN_IN) return;
        Task<GoogleSignInAccount> signIn = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (signIn.isSuccessful()) new GoogleTokenTask(this, signIn.getResult(), 1).execute();
        else Toast.makeText(this, "Google sign-in failed", Toast.LENGTH_SHORT).show();
    }

    /** A channel picked in the channel popup closes the popup. */
    public static Unit onChannelSelected(YoutubeMembershipActivity activity, PopupWindow popupWindow, Item item) {
        popupWindow.dismiss();
        return Unit.INSTANCE;
    }

    /** The YouTube token of the signed-in Google account; kept for the screen's YouTube calls. */
    public String youtubeToken;

    public void hitApiForYoutube(String token) {
        this.youtubeToken = token;
        showState();
    }

    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
