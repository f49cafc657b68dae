package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.PlayerEventListener;

/**
 * A plain ExoPlayer screen: it plays the selected recorded video (the record the list's tap saved) under its title;
 * the player's events go to PlayerEventListener, which logs errors and readiness. Back closes it.
 */
public class Exo2Activity extends CustomAppCompatActivity {
    private ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        AllRecordModel record = AppUtils.getSelectedRecordVideo(this);
        ((TextView) findViewById(R.id.title_text)).setText(record.getTitle());
        findViewById(R.id.back_button).setOnClickListener(new ActivityClickListener2(this, 9));
        player = new ExoPlayer.Builder(this).build();
        ((StyledPlayerView) findViewById(R.id.player_view)).setPlayer(player);
        player.addListener(new PlayerEventListener());
        player.setMediaItem(MediaItem.fromUri(record.getCurrentUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /** The screen's one handled view is Back, which closes it. */
    public static void onViewClicked(Exo2Activity activity, View view) {
        activity.finish();
    }
}
