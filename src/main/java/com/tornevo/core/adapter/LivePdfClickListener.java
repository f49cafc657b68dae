/*
 * Click handler for ContentListAdapter rows that opens a live video's PDF in PdfViewerActivity.
 * Each instance is fixed to one actionType, which only picks the link that is sent: 1 and 2 send
 * getPdfLink, and every other value sends getPdfLink2. Every branch also passes the title and the
 * save flag, and starts the viewer from the activity of the adapter reached through the holder.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

public final class LivePdfClickListener implements View.OnClickListener {
    /**
     * Set by the code that builds the listener; for example, actionType 3 falls to the default
     * branch and opens getPdfLink2.
     */
    public final int actionType;
    /**
     * Gives access to the owning ContentListAdapter, whose activity serves both as the Intent's
     * Context and as the component that starts it.
     */
    public final LiveVideoPdfViewHolder holder;
    public final LiveVideoModel model;

    public LivePdfClickListener(LiveVideoPdfViewHolder liveVideoPdfViewHolder, LiveVideoModel liveVideoModel, int i) {
        this.actionType = i;
        this.holder = liveVideoPdfViewHolder;
        this.model = liveVideoModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0: {
                ContentListAdapter contentAdapter = this.holder.adapter;
                Intent intent = new Intent(contentAdapter.activity, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel = this.model;
                intent.putExtra("url", liveVideoModel.getPdfLink2());
                intent.putExtra("title", liveVideoModel.getTitle());
                // The viewer receives the model's save flag as given, under the save_flag key that
                // all branches share.
                intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                contentAdapter.activity.startActivity(intent);
                return;
            }
            case 1: {
                ContentListAdapter contentAdapter2 = this.holder.adapter;
                Intent intent2 = new Intent(contentAdapter2.activity, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel2 = this.model;
                intent2.putExtra("url", liveVideoModel2.getPdfLink());
                intent2.putExtra("title", liveVideoModel2.getTitle());
                intent2.putExtra("save_flag", liveVideoModel2.getSaveFlag());
                contentAdapter2.activity.startActivity(intent2);
                return;
            }
            case 2: {
                ContentListAdapter contentAdapter3 = this.holder.adapter;
                Intent intent3 = new Intent(contentAdapter3.activity, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel3 = this.model;
                intent3.putExtra("url", liveVideoModel3.getPdfLink());
                intent3.putExtra("title", liveVideoModel3.getTitle());
                intent3.putExtra("save_flag", liveVideoModel3.getSaveFlag());
                contentAdapter3.activity.startActivity(intent3);
                return;
            }
            default: {
                ContentListAdapter contentAdapter4 = this.holder.adapter;
                Intent intent4 = new Intent(contentAdapter4.activity, PdfViewerActivity.class);
                LiveVideoModel liveVideoModel4 = this.model;
                intent4.putExtra("url", liveVideoModel4.getPdfLink2());
                intent4.putExtra("title", liveVideoModel4.getTitle());
                intent4.putExtra("save_flag", liveVideoModel4.getSaveFlag());
                contentAdapter4.activity.startActivity(intent4);
                return;
            }
        }
    }
}
