package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tornevo.core.R;
import com.tornevo.core.model.VideoDoubtUserDataModel;

import kotlin.jvm.internal.Ref;

/**
 * The answer video of a solved video doubt (the "userDoubt" extra of a doubt row's video button): it plays under the
 * doubt's topic; when it ends, the rating dialog asks how the answer was (its bar keeps the rating, its button closes it).
 * Back closes it.
 */
public class VideoDoubtPlayerActivity extends CustomAppCompatActivity implements Player.Listener {
    private ExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_exo_player);
        VideoDoubtUserDataModel doubt = (VideoDoubtUserDataModel) getIntent().getSerializableExtra("userDoubt");
        ((TextView) findViewById(R.id.title_text)).setText(doubt.getTopic());
        findViewById(R.id.back_button).setOnClickListener(view -> finish());
        player = new ExoPlayer.Builder(this).build();
        ((StyledPlayerView) findViewById(R.id.player_view)).setPlayer(player);
        player.addListener(this);
        player.setMediaItem(MediaItem.fromUri(doubt.getVideoUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        if (state != Player.STATE_ENDED || isFinishing()) return;
        Ref.FloatRef rating = new Ref.FloatRef();
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.rating_dialog_layout);
        ((TextView) dialog.findViewById(R.id.rating_title)).setText("Rate this answer");
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setOnRatingBarChangeListener(new RatingChangeListener(rating, 3));
        dialog.findViewById(R.id.submit_button).setOnClickListener(new ActionClickListener(this, rating, dialog, 7));
        dialog.show();
    }

    @Override
    public void onDestroy() {
        player.release();
        super.onDestroy();
    }

    /** The rating dialog keeps the chosen rating in the shared holder. */
    public static void onRatingChanged(Ref.FloatRef rating, RatingBar ratingBar, float value, boolean fromUser) {
        rating.element = value;
    }

    public static void onDoubtDialogClick(VideoDoubtPlayerActivity activity, Ref.FloatRef rating, Dialog dialog, View view) {
        dialog.dismiss();
    }
}
