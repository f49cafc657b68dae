/*
 * Click handler for live video rows. The mode picks one action: show download qualities, fetch the
 * linked quiz, or open one of the video's two PDF links in PdfViewerActivity. It reaches the
 * adapter through the holder, so the holder must come from the constructor that takes an adapter,
 * or every branch throws NullPointerException.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.ui.QuizFetcher;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoClickListener implements View.OnClickListener {

    public final LiveVideoViewHolder holder;
    public final LiveVideoModel video;
    public final int mode;

    public LiveVideoClickListener(LiveVideoViewHolder holder, LiveVideoModel video, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Modes 0 and 1 share the download-quality chooser for this video.
            case 0:
            case 1:
                LiveVideoAdapter.showDownloadQualities(holder.adapter, video);
                break;

            case 2:
                // The adapter's selection listener must be a QuizFetcher. Its view model fetches
                // the quiz by the video's quiz title id and is given the fetcher itself as the
                // first argument.
                QuizFetcher fetcher = (QuizFetcher) holder.adapter.selectionListener;
                String liveId = video.getQuizTitleId();
                fetcher.quizViewModel.fetchQuizByTitleId(fetcher, liveId);
                break;

            // Mode 3 and the default open the second PDF link, and modes 4 and 5 open the first.
            // Each passes url, title and save_flag extras and starts the viewer from the adapter's
            // context cast to Context.
            case 3:
                LiveVideoViewHolder h3 = holder;
                h3.getClass();
                LiveVideoAdapter a3 = h3.adapter;
                Intent pdf2 = new Intent((Context) a3.context, PdfViewerActivity.class);
                LiveVideoModel v3 = video;
                pdf2.putExtra("url", v3.getPdfLink2());
                pdf2.putExtra("title", v3.getTitle());
                pdf2.putExtra("save_flag", v3.getSaveFlag());
                ((Context) a3.context).startActivity(pdf2);
                break;

            case 4:
                LiveVideoViewHolder h4 = holder;
                h4.getClass();
                LiveVideoAdapter a4 = h4.adapter;
                Intent pdf3 = new Intent((Context) a4.context, PdfViewerActivity.class);
                LiveVideoModel v4 = video;
                pdf3.putExtra("url", v4.getPdfLink());
                pdf3.putExtra("title", v4.getTitle());
                pdf3.putExtra("save_flag", v4.getSaveFlag());
                ((Context) a4.context).startActivity(pdf3);
                break;

            case 5:
                LiveVideoViewHolder h5 = holder;
                h5.getClass();
                LiveVideoAdapter a5 = h5.adapter;
                Intent pdf4 = new Intent((Context) a5.context, PdfViewerActivity.class);
                LiveVideoModel v5 = video;
                pdf4.putExtra("url", v5.getPdfLink());
                pdf4.putExtra("title", v5.getTitle());
                pdf4.putExtra("save_flag", v5.getSaveFlag());
                ((Context) a5.context).startActivity(pdf4);
                break;

            default:
                LiveVideoViewHolder h6 = holder;
                h6.getClass();
                LiveVideoAdapter a6 = h6.adapter;
                Intent pdf = new Intent((Context) a6.context, PdfViewerActivity.class);
                LiveVideoModel v = video;
                pdf.putExtra("url", v.getPdfLink2());
                pdf.putExtra("title", v.getTitle());
                pdf.putExtra("save_flag", v.getSaveFlag());
                ((Context) a6.context).startActivity(pdf);
                break;
        }
    }
}
