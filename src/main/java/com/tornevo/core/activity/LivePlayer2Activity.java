/*
 * Hosts a YouTube player fragment that loads the "videoId" extra. Once the player starts, a
 * PlayerTickRunnable in mode 2 is posted on the activity's Handler. processTime keeps the latest
 * time as three formatted strings. Static getters expose those strings, the player, the binding
 * and the handler to other classes. onDestroy removes every pending callback on the handler.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.tornevo.core.R;
import com.tornevo.core.utils.AppConstants;

import databinding.LivePlayer2Binding;

/** The live player ("videoId", "title"): plays the class in the YouTube player and shows its elapsed time on the seek bar; Back closes it. */
public class LivePlayer2Activity extends CustomAppCompatActivity {
    private LivePlayer2Binding binding;
    private YouTubePlayer player;
    /**
     * This Handler is created while the activity is constructed, so it is bound to the main
     * looper, and posted ticks run on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Until processTime first runs, the time reads "0", "0" and "00".
     */
    private String hours = "0";
    private String minutes = "0";
    private String seconds = "00";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LivePlayer2Binding.inflate(getLayoutInflater());
        setContentView(binding.root);
        binding.backButton.setOnClickListener(view -> finish());
        binding.titleText.setText(getIntent().getStringExtra("title"));
        YouTubePlayerSupportFragmentX playerFragment = new YouTubePlayerSupportFragmentX();
        // commitNow attaches the fragment at once, so it is in place before initialize is called
        // on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.live_player_frame, playerFragment).commitNow();
        playerFragment.initialize(AppConstants.YOUTUBE_API_KEY, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                // The player stays null until initialization succeeds, so getPlayer returns null
                // before then or after a failure.
                player = youTubePlayer;
                player.loadVideo(getIntent().getStringExtra("videoId"));
                // The tick shows the elapsed time once a second while the player is set.
                handler.post(new PlayerTickRunnable(LivePlayer2Activity.this, 2));
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                Toast.makeText(LivePlayer2Activity.this, "Player could not start", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onDestroy() {
        // A null token removes every callback and message on this handler, which stops the tick
        // after the screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Splits a time in seconds into the hours, minutes and seconds strings. */
    public void processTime(int time) {
        // For example, 3725 s gives hr 1, min 125 / 60 = 2 and sec 5, which becomes "1", "02",
        // "05". For 65 s it becomes "0", "1", "05", because minutes are padded only when hours are
        // above 0.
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
