/*
 * Handles a tap on a free-class row by opening one of two viewers for the row's model. Type 0
 * starts the YouTube player activity with the model's file link, a video id taken from that link,
 * the title and a false notification flag. Any other type starts the PDF viewer, passing the PDF
 * link both as url and as save_flag. Both launches use the adapter's context field, cast to
 * Context.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.FreeClassModel;

public final class FreeClassClickListener2 implements View.OnClickListener {
    public final int type;
    public final FreeClassAdapter adapter;
    public final FreeClassModel model;

    public FreeClassClickListener2(
            FreeClassAdapter adapter,
            FreeClassModel model,
            int type
    ) {
        this.type = type;
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type){
            // Only type 0 plays video; the type is fixed when the listener is built for a row.
            case 0:
                FreeClassAdapter adapter = this.adapter;
                Context context = (Context) adapter.context;
                Intent intent = new Intent(context, YoutubePlayer2Activity.class);
                intent.putExtra("url", this.model.getFile_link());
                // the player reads a plain launch's video from "videoId"
                intent.putExtra("videoId", com.tornevo.core.utils.AppUtils.extractVideoId(this.model.getFile_link()));
                intent.putExtra("title", (this.model).getTitle());
                intent.putExtra("is_notification", false);
                context.startActivity(intent);
                break;

            // Every type other than 0 lands here, not just type 1.
            default:
                Context context2 = (Context) this.adapter.context;
                Intent intent2 = new Intent(context2, PdfViewerActivity.class);
                intent2.putExtra("url", this.model.getPdf_link());
                intent2.putExtra("title", (this.model).getTitle());
                intent2.putExtra("save_flag", (this.model).getPdf_link());
                context2.startActivity(intent2);
                break;
        }
    }
}
