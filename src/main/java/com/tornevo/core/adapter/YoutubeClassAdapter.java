/*
 * Lists recorded class materials as two kinds of row. Items whose material type is "PDF", in any
 * case, get a PDF row with a title and a clickable container. All others get a link row with
 * title, concept, thumbnail and up to two PDF buttons. The view type comes from the item in
 * getItemViewType and is worked out again in onBindViewHolder to choose the holder cast. Whether
 * free videos redirect to YouTube is decided once, in the constructor. The two static helpers open
 * PdfViewerActivity with the first or second PDF link, plus the title and save flag, as extras.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.utils.AppUtils;

import config.AppConfig;

import java.util.List;

public final class YoutubeClassAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * Raw list in which every element must be an AllRecordYoutubeClassModel.
     */
    public final List items;
    public final callbacks.PdfClickListener listener;
    public final boolean redirectToYoutube;
    public final Dialog dialog;

    public YoutubeClassAdapter(Activity activity, List items, callbacks.PdfClickListener listener) {
        // The course setting is read only when redirect is enabled, and the flag is true only for
        // the string "1". A disabled redirect gives false without calling getSettings().
        this.redirectToYoutube = AppConfig.isRedirectEnabled() ? "1".equals(AppConfig.getSettings().getCourse().getREDIRECT_FREE_VIDEOS_TO_YOUTUBE()) : false;
        this.activity = activity;
        this.items = items;
        this.listener = listener;

        dialog = new Dialog(activity);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AllRecordYoutubeClassModel record = (AllRecordYoutubeClassModel) items.get(position);
        // equalsIgnoreCase means "pdf" and "Pdf" count too. A null material type throws here.
        return record.getMaterial_type().equalsIgnoreCase("PDF") ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 0 is cast to PdfItemViewHolder2 and type 1 to LinkItemViewHolder. This matches
        // onCreateViewHolder, which builds a PDF holder for 0 and a link holder for any other
        // type.
        if (getItemViewType(position) == 0) {
            PdfItemViewHolder2 pdfHolder = (PdfItemViewHolder2) holder;
            AllRecordYoutubeClassModel record = (AllRecordYoutubeClassModel) items.get(position);
            pdfHolder.titleText.setText(record.getTitle());
            pdfHolder.container.setOnClickListener(new ClickActionListener(27,pdfHolder,record));
        } else if (getItemViewType(position) == 1) {
            LinkItemViewHolder linkHolder = (LinkItemViewHolder) holder;
            AllRecordYoutubeClassModel record = (AllRecordYoutubeClassModel) items.get(position);
            linkHolder.titleText.setText(record.getTitle());
            linkHolder.conceptText.setText(record.getConcept());
            // A non-empty thumbnail is loaded directly; otherwise the file link is passed to
            // loadVideoThumbnail.
            if (!AppUtils.isEmptyValue(record.getThumbnail())) {
                AppUtils.loadImage(linkHolder.adapter.activity, linkHolder.thumbnail, record.getThumbnail());
            } else {
                AppUtils.loadVideoThumbnail(linkHolder.adapter.activity, linkHolder.thumbnail, record.getFile_link());
            }
            linkHolder.contentLayout.setOnClickListener(new YoutubeClickListener(linkHolder, record,0));
            linkHolder.pdfLayout.setOnClickListener(new ClickHandler(linkHolder, 7));
            // The two PDF fields choose both visibility and the listener mode. Only the second
            // link shows the first button with mode 2, and only the first link shows it with mode
            // 1. Both links show both buttons with modes 3 and 4, and neither hides both. Every
            // branch sets both visibilities, so a recycled row never keeps a stale button.
            if (AppUtils.isEmptyValue(record.getPdf_link())) {
                if (AppUtils.isEmptyValue(record.getPdfLink2())) {
                    linkHolder.pdfButton.setVisibility(View.GONE);
                    linkHolder.pdfLink2Button.setVisibility(View.GONE);
                } else {
                    linkHolder.pdfButton.setVisibility(View.VISIBLE);
                    linkHolder.pdfLink2Button.setVisibility(View.GONE);
                    linkHolder.pdfButton.setOnClickListener(new YoutubeClickListener(linkHolder, record,2));
                }
            } else if (AppUtils.isEmptyValue(record.getPdfLink2())) {
                linkHolder.pdfButton.setVisibility(View.VISIBLE);
                linkHolder.pdfLink2Button.setVisibility(View.GONE);
                linkHolder.pdfButton.setOnClickListener(new YoutubeClickListener(linkHolder, record,1));
            } else {
                linkHolder.pdfButton.setVisibility(View.VISIBLE);
                linkHolder.pdfLink2Button.setVisibility(View.VISIBLE);
                linkHolder.pdfButton.setOnClickListener(new YoutubeClickListener(linkHolder, record,3));
                linkHolder.pdfLink2Button.setOnClickListener(new YoutubeClickListener(linkHolder, record,4));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts are inflated against the parent without attaching, and each holder is given
        // this adapter.
        return viewType == 0
                ? new PdfItemViewHolder2(this, ActivityUtils.inflateLayout(parent, 2131559221, parent, false))
                : new LinkItemViewHolder(this, ActivityUtils.inflateLayout(parent, 2131559379, parent, false));
    }

    /**
     * Builds an explicit Intent from the adapter's activity and starts it from that same activity,
     * with the first PDF link as the url extra.
     */
    public static void openPdfLink(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdf_link());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    /**
     * Same as openPdfLink except that getPdfLink2() is sent as the url extra; title and save_flag
     * are unchanged.
     */
    public static void openPdfLink2(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSave_flag());
        adapter.activity.startActivity(intent);
    }
}
