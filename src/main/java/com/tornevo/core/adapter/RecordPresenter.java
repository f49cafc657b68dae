package com.tornevo.core.adapter;

import ui.ViewClickListener;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.RecordItemClickListener;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import databinding.EmptyItemBinding;
import databinding.QualityDialogBinding;
import listener.HlsQualitiesListener;
import listeners.VideoViewListener;
import app.ui.RecordSelector;
import layouts.DetailItemBinding;

/**
 * Adapter for records. Video rows get a detail item and every other row gets an empty placeholder.
 * It also routes quality choices to streaming, options or web screens.
 */
public final class RecordPresenter extends androidx.recyclerview.widget.RecyclerView.Adapter
   implements HlsQualitiesListener {

   /**
    * Must be set before any quality callback runs, because those callbacks read it without a null
    * check.
    */
   public AllRecordModel selectedModel;
   /**
    * Every row bind replaces this, so the quality dialogs use the binding from the most recently
    * bound row. It stays null until a row is bound.
    */
   public QualityDialogBinding qualityBinding;
   public final PlayerCallback listener;
   public final Dialog dialog;
   public final Context context;
   public final boolean showAllFree;
   public final VideoViewListener videoRecordListener;
   public final Activity activity;
   public final int otherViewType;
   public ArrayList<AllRecordModel> records;

   /**
    * The listener passed in must also be a RecordSelector, because launchStreaming casts it.
    */
   public RecordPresenter(PlayerCallback listener, Dialog dialog, Context context, VideoViewListener videoRecordListener, FragmentActivity activity) {
      this.listener = listener;
      this.dialog = dialog;
      this.context = context;
      // This constructor always sets it to true, so locked ends up false for every row in o.
      this.showAllFree = true;
      this.videoRecordListener = videoRecordListener;
      this.activity = activity;
      this.otherViewType = -1;
      this.records = new ArrayList<>();
      AppConfig.isEnabled();
   }

   // True when neither download link is usable (blank, "0" or containing a quote).
   public static boolean hasNoDownloadLink(AllRecordModel allRecordModel) {
      if (!AppUtils.isBlank(allRecordModel.getDownloadLink())
         && !kotlin.text.StringsKt.equals(allRecordModel.getDownloadLink(), "0", true)
         && !kotlin.text.StringsKt.contains(allRecordModel.getDownloadLink(), "'", false)) {
         return false;
      }
      if (!AppUtils.isBlank(allRecordModel.getDownloadLink2())
         && !kotlin.text.StringsKt.equals(allRecordModel.getDownloadLink2(), "0", true)
         && !kotlin.text.StringsKt.contains(allRecordModel.getDownloadLink2(), "'", false)) {
         return false;
      }
      return true;
   }

   /**
    * A non-blank thumbnail wins. Otherwise the image URL is built from the video id taken from the
    * file link.
    */
   public static String resolveThumbnail(AllRecordModel recordModel) {
      String thumbnail;
      if (!AppUtils.isBlank(recordModel.getThumbnail())) {
         thumbnail = recordModel.getThumbnail();
         kotlin.jvm.internal.Intrinsics.checkNotNull(thumbnail);
      } else {
         thumbnail = AppUtils.getHqThumbnailUrl(AppUtils.extractVideoId(recordModel.getFileLink()));
         kotlin.jvm.internal.Intrinsics.checkNotNull(thumbnail);
      }
      return thumbnail;
   }

   /**
    * url becomes the current URL and str2 the secondary URL. z7 is stored as the record's
    * show-qualities flag.
    */
   public final void launchStreaming(AllRecordModel allRecordModel, String url, String str2, boolean z7) {
      VideoViewListener videoRecordListener = this.videoRecordListener;
      if (videoRecordListener != null) {
         videoRecordListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
      }
      allRecordModel.setShowQualities(z7);
      allRecordModel.setCurrentUrl(url);
      allRecordModel.setSecondaryUrl(str2);
      allRecordModel.setImageUrl(resolveThumbnail(allRecordModel));
      allRecordModel.toString();
      logging.AppLogger.log();
      ((RecordSelector) this.listener).setSelectedRecordVideo(allRecordModel);
      Activity activity = this.activity;
      Intent intent = new Intent(activity, StreamingActivity.class);
      activity.startActivity(intent);
   }

   /**
    * Reuses the shared dialog, and setting its content replaces whatever it showed before.
    */
   public final void showVideoOptionsDialog(AllRecordModel allRecordModel) {
      Dialog dialog2 = this.dialog;
      dialog2.setContentView(2131559281);
      Window window = dialog2.getWindow();
      kotlin.jvm.internal.Intrinsics.checkNotNull(window);
      window.setBackgroundDrawableResource(android.R.color.transparent);
      View findViewById = dialog2.findViewById(2131363547);
      Button button = (Button) findViewById;
      View findViewById2 = dialog2.findViewById(2131363548);
      Button button2 = (Button) findViewById2;
      View findViewById3 = dialog2.findViewById(2131363549);
      Button button3 = (Button) findViewById3;
      View findViewById4 = dialog2.findViewById(2131362195);
      ImageView imageView = (ImageView) findViewById4;
      // Hides the third button when neither download link is usable.
      if (RecordPresenter.hasNoDownloadLink(allRecordModel)) {
         button3.setVisibility(View.GONE);
      }
      RecordClickListener2 onClickListener = new RecordClickListener2(this, allRecordModel, imageView, 0);
      button.setOnClickListener(onClickListener);
      RecordClickListener2 onClickListener2 = new RecordClickListener2(this, allRecordModel, imageView, 1);
      button2.setOnClickListener(onClickListener2);
      RecordClickListener2 onClickListener3 = new RecordClickListener2(allRecordModel, imageView, this);
      button3.setOnClickListener(onClickListener3);
      DialogDismissListener dialogDismissListener = new DialogDismissListener(this, 1);
      imageView.setOnClickListener(dialogDismissListener);
      dialog2.show();
   }

   public final void showQualityList(AllRecordModel allRecordModel, List<QualityModel> qualities) {
      // Showing a dialog on a finishing activity can fail with a bad window token, so nothing is
      // shown in that case.
      if (!activity.isFinishing()) {
         LinearLayout root = getQualityBinding().root;
         Dialog dialog = this.dialog;
         dialog.setContentView(root);
         Window window = dialog.getWindow();
         kotlin.jvm.internal.Intrinsics.checkNotNull(window);
         window.setBackgroundDrawableResource(android.R.color.transparent);
         QualityAdapter qualityAdapter = new QualityAdapter(qualities, allRecordModel, this);
         QualityDialogBinding qualityBinding = getQualityBinding();
         LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
         qualityBinding.recyclerView.setLayoutManager(linearLayoutManager);
         getQualityBinding().recyclerView.setAdapter(qualityAdapter);
         QualityDialogBinding qualityBinding3 = getQualityBinding();
         DialogDismissListener dialogDismissListener = new DialogDismissListener(this, 2);
         qualityBinding3.closeButton.setOnClickListener(dialogDismissListener);
         dialog.show();
      }
   }

   /**
    * Counts the view first. It then opens a rotated web view only when the file link passes the
    * "event" check; otherwise no screen opens.
    */
   public final void openWebView(AllRecordModel allRecordModel) {
      VideoViewListener videoRecordListener = this.videoRecordListener;
      if (videoRecordListener != null) {
         videoRecordListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
      }
      String fileLink = allRecordModel.getFileLink();
      if (kotlin.text.StringsKt.contains(fileLink, "event", false)) {
         Activity activity = this.activity;
         Intent intent = new Intent(activity, WebViewActivity.class);
         intent.putExtra("url", allRecordModel.getFileLink());
         intent.putExtra("is_notification", false);
         intent.putExtra("rotate", true);
         activity.startActivity(intent);
      }
   }

   @Override
   public final void onHlsQualitySelected(HlsQualityModel item) {
      // Plays the chosen HLS URL with an empty secondary URL and no quality picker. Clicking close
      // runs the dismiss listener rather than dismissing directly.
      launchStreaming(getSelectedModel(), item.getUrl(), "", false);
      getQualityBinding().closeButton.callOnClick();
   }

   @Override
   public final void onHlsQualitiesLoaded(ArrayList list) {
      // Fallback order: HLS qualities, then the record's download links, then a web view for a
      // Vimeo link with no usable download link when ytFlag is 2, then the options dialog when
      // ytFlag is 1. Otherwise both download links are streamed with qualities shown.
      List<QualityModel> downloadLinks = getSelectedModel().getDownload_links();
      if (!AppUtils.isNullOrEmpty(list)) {
         LinearLayout root = getQualityBinding().root;
         Dialog dialog = this.dialog;
         dialog.setContentView(root);
         Window window = dialog.getWindow();
         kotlin.jvm.internal.Intrinsics.checkNotNull(window);
         window.setBackgroundDrawableResource(android.R.color.transparent);
         kotlin.jvm.internal.Intrinsics.checkNotNull(list);
         DownloadLinkAdapter downloadLinkAdapter = new DownloadLinkAdapter(list, this);
         QualityDialogBinding qualityBinding = getQualityBinding();
         LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.activity);
         qualityBinding.recyclerView.setLayoutManager(linearLayoutManager);
         getQualityBinding().recyclerView.setAdapter(downloadLinkAdapter);
         QualityDialogBinding qualityBinding3 = getQualityBinding();
         DialogDismissListener dialogDismissListener = new DialogDismissListener(this, 0);
         qualityBinding3.closeButton.setOnClickListener(dialogDismissListener);
         dialog.show();
      } else if (!AppUtils.isNullOrEmpty(downloadLinks)) {
         showQualityList(getSelectedModel(), downloadLinks);
      } else {
         if (getSelectedModel().getYtFlag() == 2) {
            String fileLink = getSelectedModel().getFileLink();
            if (kotlin.text.StringsKt.contains(fileLink, "vimeo.com", false) && hasNoDownloadLink(getSelectedModel())) {
               openWebView(getSelectedModel());
               return;
            }
         }
         if (getSelectedModel().getYtFlag() == 1) {
            showVideoOptionsDialog(getSelectedModel());
         } else {
            AllRecordModel recordModel = getSelectedModel();
            launchStreaming(recordModel, recordModel.getDownloadLink(), recordModel.getDownloadLink2(), true);
         }
      }
   }

   /**
    * Does nothing in this adapter; only record and HLS selections start playback.
    */
   @Override
   public final void onLiveQualitySelected(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
   }

   @Override
   public final void onRecordQualitySelected(QualityModel qualityModel, AllRecordModel allRecordModel) {
      // The quality is saved as JSON under CURRENT_QUALITY before playback starts, so it stays
      // stored even if the launch fails.
      AppUtils.getPreferences(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
      launchStreaming(allRecordModel, qualityModel.getPath(), "", false);
      getQualityBinding().closeButton.callOnClick();
   }

   @Override
   public final int getItemCount() {
      return this.records.size();
   }

   /**
    * Returns 0 for video material. Others get otherViewType (-1), which p turns into the empty
    * placeholder.
    */
   @Override
   public final int getItemViewType(int position) {
      AllRecordModel record = this.records.get(position);
      kotlin.jvm.internal.Intrinsics.checkNotNull(record);
      return kotlin.text.StringsKt.equals(record.getMaterialType(), "video", true) ? 0 : this.otherViewType;
   }

   @Override
   public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof InfoViewHolder) {
         InfoViewHolder infoViewHolder = (InfoViewHolder) holder;
         Object obj = this.records.get(position);
         kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
         AllRecordModel allRecords = (AllRecordModel) obj;
         // getFreeFlag must not return null, because toString is called before the blank check.
         boolean freeFlagBlank = AppUtils.isBlank(allRecords.getFreeFlag().toString());
         // Locked unless everything is free or the record is not marked "0".
         boolean locked = true;
         boolean showAllFree = this.showAllFree;
         // With a blank free flag, showAllFree alone decides.
         if (!freeFlagBlank ? showAllFree || !kotlin.jvm.internal.Intrinsics.areEqual(allRecords.getFreeFlag().toString(), "0") : showAllFree) {
            locked = false;
         }
         // Each bind overwrites the shared field with a new inflation, and the dialogs always take
         // the latest one.
         this.qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(this.context));
         DetailItemBinding detailItemBinding = infoViewHolder.binding;
         AppUtils.loadImage(((LinearLayout) detailItemBinding.root).getContext(), (ImageView) detailItemBinding.thumbnail, allRecords.getThumbnail());
         ImageView lockIcon = (ImageView) detailItemBinding.lockIcon;
         View root = (LinearLayout) detailItemBinding.root;
         // Locked rows leave alpha unchanged, so a recycled view keeps whatever alpha it had
         // before.
         if (!locked) {
            root.setAlpha(1.0F);
            lockIcon.setVisibility(View.GONE);
         } else {
            lockIcon.setVisibility(View.VISIBLE);
         }
         ((TextView) detailItemBinding.title).setText(allRecords.getTitle());
         View timeAllowedLayout = (LinearLayout) detailItemBinding.timeAllowedLayout;
         if (!AppUtils.isBlank(allRecords.getMaxTimeAllowed())) {
            timeAllowedLayout.setVisibility(View.VISIBLE);
            String stringMaxTime = "Time Allowed : " + allRecords.getMaxTimeAllowed();
            ((TextView) detailItemBinding.timeAllowedText).setText(stringMaxTime);
         } else {
            timeAllowedLayout.setVisibility(View.GONE);
         }
         View durationLayout = (LinearLayout) detailItemBinding.durationLayout;
         if (!AppUtils.isBlank(allRecords.getDuration())) {
            durationLayout.setVisibility(View.VISIBLE);
            String duration = String.valueOf(allRecords.getDuration());
            ((TextView) detailItemBinding.durationText).setText(duration);
         } else {
            durationLayout.setVisibility(View.GONE);
         }
         // The lock state is passed as it is at bind time, so a later change reaches this listener
         // only after a rebind.
         RecordItemClickListener itemClickListener = new RecordItemClickListener(locked, this, detailItemBinding, allRecords);
         ((LinearLayout) detailItemBinding.playLayout).setOnClickListener(itemClickListener);
         View secondPdfButton = (TextView) detailItemBinding.secondPdfButton;
         View pdfButton = (TextView) detailItemBinding.pdfButton;
         // Covers four cases of the two PDF links. Variants 0 and 1 drive the single button, and 2
         // and 3 drive the pair. When only the second link is set, it still appears on the first
         // button.
         if (AppUtils.isBlank(allRecords.getPdfLink()) && AppUtils.isBlank(allRecords.getPdfLink2())) {
            pdfButton.setVisibility(View.GONE);
            secondPdfButton.setVisibility(View.GONE);
         } else if (!AppUtils.isBlank(allRecords.getPdfLink()) && AppUtils.isBlank(allRecords.getPdfLink2())) {
            pdfButton.setVisibility(View.VISIBLE);
            secondPdfButton.setVisibility(View.GONE);
            pdfButton.setOnClickListener(new RecordClickListener(locked, this, allRecords, 0));
         } else if (AppUtils.isBlank(allRecords.getPdfLink()) && !AppUtils.isBlank(allRecords.getPdfLink2())) {
            pdfButton.setVisibility(View.VISIBLE);
            secondPdfButton.setVisibility(View.GONE);
            pdfButton.setOnClickListener(new RecordClickListener(locked, this, allRecords, 1));
         } else if (!AppUtils.isBlank(allRecords.getPdfLink()) && !AppUtils.isBlank(allRecords.getPdfLink2())) {
            pdfButton.setVisibility(View.VISIBLE);
            secondPdfButton.setVisibility(View.VISIBLE);
            pdfButton.setOnClickListener(new RecordClickListener(locked, this, allRecords, 2));
            secondPdfButton.setOnClickListener(new RecordClickListener(locked, this, allRecords, 3));
         }
         root.setOnClickListener(new ViewClickListener(detailItemBinding, 25));
      } else {
         // Placeholder rows have nothing to bind.
         boolean isEmptyHolder = holder instanceof EmptyViewHolder;
      }
   }

   @Override
   public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
      // View type 0 gets the detail item. Any other type, including -1, gets the empty item.
      if (viewType == 0) {
         holder = new InfoViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131559257, parent, false, "inflate(...)"));
      } else {
         View view = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
         holder = new EmptyViewHolder(view);
         EmptyItemBinding.bind(view);
      }
      return holder;
   }

   public final QualityDialogBinding getQualityBinding() {
      return this.qualityBinding;
   }

   public final AllRecordModel getSelectedModel() {
      return this.selectedModel;
   }

   /**
    * Opens the second PDF link and passes the title and save flag along.
    */
   public final void openSecondaryPdf(AllRecordModel recordModel) {
      Activity context = this.activity;
      Intent intent = new Intent(context, PdfViewerActivity.class);
      intent.putExtra("url", recordModel.getPdfLink2());
      intent.putExtra("title", recordModel.getTitle());
      intent.putExtra("save_flag", recordModel.getSaveFlag());
      context.startActivity(intent);
   }

   /**
    * Same as openSecondaryPdf, but for the first link.
    */
   public final void openPrimaryPdf(AllRecordModel recordModel) {
      Activity context = this.activity;
      Intent intent = new Intent(context, PdfViewerActivity.class);
      intent.putExtra("url", recordModel.getPdfLink());
      intent.putExtra("title", recordModel.getTitle());
      intent.putExtra("save_flag", recordModel.getSaveFlag());
      context.startActivity(intent);
   }

}
