package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.youtube.player.YouTubePlayer;

import databinding.LivePlayer2Binding;

/** The Live Player screen: shows the elapsed time of its player, once one is set; Back closes it. */
public class LivePlayer2Activity extends CustomAppCompatActivity {
    private LivePlayer2Binding binding;
    private YouTubePlayer player;
    private final Handler handler = new Handler();
    private String hours = "0";
    private String minutes = "0";
    private String seconds = "00";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LivePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.screenBack.setOnClickListener(view -> finish());
        handler.post(new PlayerTickRunnable(this, 2));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Splits a time in seconds into the hours, minutes and seconds strings. */
    public void processTime(int time) {
        int hr = time / 3600;
        int min = (time % 3600) / 60;
        int sec = time % 60;
        hours = String.valueOf(hr);
        minutes = min < 10 && hr > 0 ? "0" + min : String.valueOf(min);
        seconds = sec < 10 ? "0" + sec : String.valueOf(sec);
    }

    public static YouTubePlayer getPlayer(LivePlayer2Activity activity) {
        return activity.player;
    }

    public static LivePlayer2Binding getBinding(LivePlayer2Activity activity) {
        return activity.binding;
    }

    public static Handler getHandler(LivePlayer2Activity activity) {
        return activity.handler;
    }

    public static String getHours(LivePlayer2Activity activity) {
        return activity.hours;
    }

    public static String getMinutes(LivePlayer2Activity activity) {
        return activity.minutes;
    }

    public static String getSeconds(LivePlayer2Activity activity) {
        return activity.seconds;
    }

    public static void reenableChatSend(LivePlayer2Activity activity) {
    }

    public static void submitAnswerTask(LivePlayer2Activity activity) {
    }

    public static void submitReportClick(LivePlayer2Activity activity, Boolean[] reasons, Dialog dialog, View view) {
        dialog.dismiss();
    }
}
