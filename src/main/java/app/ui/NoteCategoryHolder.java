package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row with a YouTube player: YouTubeInitListener wires its play button to the player. */
public final class NoteCategoryHolder extends RecyclerView.ViewHolder {
    public final View playButton;

    public NoteCategoryHolder(View itemView, View playButton) {
        super(itemView);
        this.playButton = playButton;
    }
}
