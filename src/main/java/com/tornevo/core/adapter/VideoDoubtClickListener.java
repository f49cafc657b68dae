/*
 * Click listener for a video-doubt item that starts one of two screens from the context of the
 * bound card view, picking by the type given at construction. Type 0 opens FullImageViewActivity
 * with the model's photo under "image"; every other type opens VideoDoubtPlayerActivity with the
 * whole model under "userDoubt".
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.model.VideoDoubtUserDataModel;

public final class VideoDoubtClickListener implements View.OnClickListener {
    public final bindings.DetailBinding holder;

    public final VideoDoubtUserDataModel model;

    public final int type;

    public VideoDoubtClickListener(bindings.DetailBinding holder, VideoDoubtUserDataModel videoDoubtUserDataModel, int i) {
        this.type = i;
        this.holder = holder;
        this.model = videoDoubtUserDataModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        bindings.DetailBinding detailBinding;
        Context context;
        int i = this.type;
        VideoDoubtUserDataModel videoDoubtUserDataModel = this.model;
        switch (i) {
            case 0:
                // The card view's context is used both to build the intent and to start the
                // activity, so the listener stores no Activity of its own.
                Intent intent = new Intent(((CardView) this.holder.cardView).getContext(), FullImageViewActivity.class);
                detailBinding = this.holder;
                intent.putExtra("image", videoDoubtUserDataModel.getPhoto());
                context = ((CardView) detailBinding.cardView).getContext();
                context.startActivity(intent);
                return;
            default:
                // Any type other than 0, not just 1, lands here.
                Intent playerIntent = new Intent(((CardView) this.holder.cardView).getContext(), VideoDoubtPlayerActivity.class);
                detailBinding = this.holder;
                playerIntent.putExtra("userDoubt", videoDoubtUserDataModel);
                context = ((CardView) detailBinding.cardView).getContext();
                context.startActivity(playerIntent);
                return;
        }
    }
}
