package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.model.LiveVideoModel;

/**
 * type picks the link: 0 and anything above 2 open the second PDF, while 1 and 2 open the first.
 */
public final class PdfClickListener implements View.OnClickListener {
   public final int type;
   public final LiveVideoAdapter adapter;
   public final LiveVideoModel model;

   public PdfClickListener(LiveVideoAdapter videoListAdapter, LiveVideoModel liveVideoModel, int i) {
      this.type = i;
      this.adapter = videoListAdapter;
      this.model = liveVideoModel;
   }

   @Override
   public final void onClick(View view) {
      // Every case follows one rule. With checkAccess off, the PDF opens directly; with it on, a
      // locked model gets a toast instead.
      switch (this.type) {
         case 0:
            LiveVideoAdapter youtubeVideosAdapter = this.adapter;
            boolean z = youtubeVideosAdapter.compactMode;
            LiveVideoModel liveVideoModel = this.model;
            if (!z) {
               youtubeVideosAdapter.openSecondPdf(liveVideoModel);
            } else if (youtubeVideosAdapter.isFreeItem(liveVideoModel)) {
               // Duration 0 is Toast.LENGTH_SHORT.
               Toast.makeText(this.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
               this.adapter.openSecondPdf(liveVideoModel);
            }
            break;
         case 1:
            youtubeVideosAdapter = this.adapter;
            z = youtubeVideosAdapter.compactMode;
            liveVideoModel = this.model;
            if (!z) {
               youtubeVideosAdapter.openPdf(liveVideoModel);
            } else if (youtubeVideosAdapter.isFreeItem(liveVideoModel)) {
               Toast.makeText(this.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
               this.adapter.openPdf(liveVideoModel);
            }
            break;
         case 2:
            youtubeVideosAdapter = this.adapter;
            z = youtubeVideosAdapter.compactMode;
            liveVideoModel = this.model;
            if (!z) {
               youtubeVideosAdapter.openPdf(liveVideoModel);
            } else if (youtubeVideosAdapter.isFreeItem(liveVideoModel)) {
               Toast.makeText(this.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
               this.adapter.openPdf(liveVideoModel);
            }
            break;
         default:
            youtubeVideosAdapter = this.adapter;
            z = youtubeVideosAdapter.compactMode;
            liveVideoModel = this.model;
            if (!z) {
               youtubeVideosAdapter.openSecondPdf(liveVideoModel);
            } else if (youtubeVideosAdapter.isFreeItem(liveVideoModel)) {
               Toast.makeText(this.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
               this.adapter.openSecondPdf(liveVideoModel);
            }
      }
   }
}
