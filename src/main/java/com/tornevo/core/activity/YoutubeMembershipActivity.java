package com.tornevo.core.activity;

import androidx.appcompat.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.R;
import com.tornevo.core.model.Item;

import kotlin.Unit;

/** The YouTube Membership screen: shows its title; Back closes it. */
public class YoutubeMembershipActivity extends AppCompatActivity {

    /** A finished sign-out or token task is only logged. */
    public static void onTaskComplete(com.google.android.gms.tasks.Task task) {
        logging.AppLogger.log(task.isSuccessful());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_youtube_membership);
        ((TextView) findViewById(R.id.screenValues)).setText("");
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void onDialogActionClick(YoutubeMembershipActivity activity, AlertDialog dialog, View view) {
        dialog.dismiss();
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
    }

    public static void onDialogClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }
}
