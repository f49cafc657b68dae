package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.R;
import com.tornevo.core.model.CustomExoPlayerBundle;

/**
 * The video player of solution videos and chat videos: its callers pass a CustomExoPlayerBundle under "model"; the
 * bundle's URL plays in the player view (its controls offer the playback speeds) under the bundle's title;
 * its events go to PlayerEventListener2, which logs errors and readiness. Back closes it.
 */
public class CustomExoPlayerActivity extends CustomAppCompatActivity {
    private ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        CustomExoPlayerBundle model = (CustomExoPlayerBundle) getIntent().getSerializableExtra("model");
        ((TextView) findViewById(R.id.title_text)).setText(model.getTitle());
        findViewById(R.id.back_button).setOnClickListener(new ActivityClickListener2(this, 7));
        player = new ExoPlayer.Builder(this).build();
        player.addListener(new com.tornevo.core.utils.PlayerEventListener2());
        StyledPlayerView playerView = findViewById(R.id.player_view);
        playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(model.getUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /** The screen's one handled view is Back, which closes it. */
    public static void onViewClicked(CustomExoPlayerActivity activity, View view) {
        activity.finish();
    }
}
