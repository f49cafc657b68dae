/*
 * Shows a list of course records in a RecyclerView, choosing one of six row layouts per entry
 * (empty, PDF, quiz, test, upcoming live or video detail) and wiring each row's clicks to action
 * listeners. When a record arrives through the setVideoDetails callback, the adapter stores it as
 * currentRecord and picks a playback path. The options are a quality list for live stream links, a
 * token-based web player, download-link quality dialogs, an embed player, an HLS lookup through
 * DataManager, a Vimeo-style fetch, a choice dialog, or a plain streaming screen. All dialogs
 * share the one Dialog passed in, and the quality dialogs also share the lazily inflated
 * QualityDialogBinding. Their selection callbacks act on currentRecord and close through that
 * binding, so a record must have been set before they fire. Feature switches from AppConfig are
 * read once per adapter into final fields.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;
import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import androidx.core.content.ContextCompat;
import config.AppConfig;
import databinding.QualityDialogBinding;
import listeners.ClickListenerWrapper2;
import listeners.DownloadLinksListener;
import listeners.PlaybackCallback;
import listeners.StreamListener;
import listeners.VideoViewListener;
import listeners.VimeoFetchHost;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the quality, download-link, HLS, playback and live-record listener interfaces so that
 * dialog adapters and DataManager can report back to the same instance that holds currentRecord,
 * binding and the shared Dialog.
 */
public final class RecordAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityClickListener, DownloadLinksListener, HlsQualityListener, PlaybackCallback, LiveRecordClickListener {
    /**
     * Each switch is read from AppConfig once, when the adapter is constructed; a later change in
     * config does not reach an existing adapter.
     */
    public final boolean useFreeFlag = AppConfig.isFreeFlagEnabled();
    public final boolean showDate = AppConfig.isShowDateEnabled();
    public final boolean showWatched = AppConfig.isWatchedIndicatorEnabled();
    public final boolean liveEnabled = AppConfig.isLiveEnabled();
    public final boolean showTestButton = AppConfig.isTestButtonEnabled();
    public final boolean singleQualityMode = AppConfig.isSingleQualityMode();
    public final Activity activity;
    public final VideoViewListener listener;
    /**
     * Raw list whose non-null entries are cast to AllRecordModel wherever they are read; a null
     * entry becomes an empty row of view type -1.
     */
    public final List items;
    /**
     * The one dialog reused by showYoutubeDialog, showQualityDialog, onDownloadLinksSelected and
     * setVideoDetails; each of them replaces its content view before showing it.
     */
    public final Dialog dialog;
    public final StreamListener callback;
    /**
     * Only a null or "0" folder id lets isFreeForUser return true.
     */
    public final String folderId;
    public final DataManager dataManager;
    public final boolean isFolder;
    /**
     * Lazily inflated in onBindViewHolder; once set it is reused for every quality dialog, so its
     * close button always carries the dismiss listener set most recently.
     */
    public QualityDialogBinding binding;
    /**
     * Assigned only in setVideoDetails for a non-null model; onQualitySelected,
     * onDownloadLinksSelected and onLiveRecordSelected all play this record, not one passed to
     * them.
     */
    public AllRecordModel currentRecord;

    public RecordAdapter3(Activity activity, List items, Dialog dialog, String folderId, VideoViewListener videoViewListener, StreamListener videoCallback, DataManager dataManager, Boolean isFolder) {
        this.items = items;
        this.notifyDataSetChanged();
        this.activity = activity;
        this.dialog = dialog;
        this.folderId = folderId;
        this.listener = videoViewListener;
        this.callback = videoCallback;
        this.dataManager = dataManager;
        // The Boolean argument is unboxed into the primitive field, so passing null throws
        // NullPointerException here.
        this.isFolder = isFolder;
    }

    /**
     * True only when both links are unusable. A link counts as unusable if it is null, empty, "0"
     * in any case, or contains a single quote. Example: link "0" with link2 null gives true; link
     * "a.mp4" with link2 null gives false.
     */
    public static boolean hasNoDownloadLink(AllRecordModel item) {
        return (item.getDownloadLink() == null || item.getDownloadLink().isEmpty() || item.getDownloadLink().equalsIgnoreCase("0") || item.getDownloadLink().contains("'")) && (item.getDownloadLink2() == null || item.getDownloadLink2().isEmpty() || item.getDownloadLink2().equalsIgnoreCase("0") || item.getDownloadLink2().contains("'"));
    }

    /**
     * Static helper that takes the adapter explicitly and does nothing when it has no listener;
     * the yt flag is passed as text, so 1 becomes "1", and the adapter itself is handed over as
     * the target of the lookup.
     */
    public static void fetchVideoDetails(RecordAdapter3 adapter, AllRecordModel record) {
        VideoViewListener videoViewListener = adapter.listener;
        if (videoViewListener != null) {
            videoViewListener.getVideoDetailsById(adapter, record.getCourseId(), String.valueOf(record.getYtFlag()), record.getId(), record.getFolderWiseCourse());
        }
    }

    /**
     * The key extra is added only when the record's encrypted marker is "1", and the encrypted
     * flag only when the version is "2". The two checks are independent, so an intent may carry a
     * key, the flag, both or neither.
     */
    public static void openPdf(RecordAdapter3 adapter, AllRecordModel record) {
        Activity activity = adapter.activity;
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink());
        intent.putExtra("title", record.getTitle());
        if ("1".equals(record.getIsPdfEncrypted())) {
            intent.putExtra("key", record.getPdfEncryptionKey());
        }
        if ("2".equals(record.getPdf_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag", record.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Same intent layout as openPdf, but built from the second PDF link and its own encryption
     * marker, key and version; the save flag and title are shared with the first PDF.
     */
    public static void openSecondPdf(RecordAdapter3 adapter, AllRecordModel record) {
        Activity activity = adapter.activity;
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", record.getPdfLink2());
        intent.putExtra("title", record.getTitle());
        if ("1".equals(record.getIsPdf2Encrypted())) {
            intent.putExtra("key", record.getPdf2EncryptionKey());
        }
        if ("2".equals(record.getPdf2_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag", record.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY before launching, then streams its
     * path with no secondary URL and with the quality list turned off.
     */
    public final void playWithQuality(QualityModel quality, AllRecordModel record) {
        AppUtils.getPreferences(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(quality)).apply();
        this.openStreaming(record, quality.getPath(), "", false);
    }

    /**
     * Picks the first matching source in a fixed order: player token, recording type "3" with
     * links, embed URL, media id, any download links, Vimeo-style file link, yt flag 1, then a
     * plain stream of the two download links.
     */
    public final void playRecord(AllRecordModel record) {
        List downloadLinks = record.getDownload_links();
        // Token-based records are stored on DataManager and opened in the newer web player with no
        // intent extras.
        if (!AppUtils.isNullOrEmpty(record.getVideo_player_token())) {
            AppLogger.log();
            if (this.listener != null) {
                this.listener.updateVideoView(record.getId(), record.getYtFlag());
            }
            // The thumbnail is resolved before the record is stored, so the player screen receives
            // a record whose image URL is already filled in.
            record.setImageUrl(RecordAdapter3.getThumbnailUrl(record));
            this.dataManager.setSelectedRecordVideo(record);
            this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivityNew.class));
        } else if (!AppUtils.isNullOrEmpty(record.getRecordingType()) && record.getRecordingType().equals("3") && !AppUtils.isNullOrEmpty(downloadLinks)) {
            AppLogger.log();
            // The first quality name is saved before branching, so it is stored both when playing
            // directly and when the dialog is shown.
            AppUtils.saveQuality(AppUtils.getFirstQualityName(downloadLinks));
            if (this.singleQualityMode) {
                this.playWithQuality(AppUtils.getFirstQuality(downloadLinks), record);
            } else {
                this.showQualityDialog(record, downloadLinks);
            }
        } else if (!AppUtils.isNullOrEmpty(record.getEmbedUrl())) {
            AppLogger.log();
            if (this.listener != null) {
                this.listener.updateVideoView(record.getId(), record.getYtFlag());
            }
            record.setImageUrl(RecordAdapter3.getThumbnailUrl(record));
            this.dataManager.setSelectedRecordVideo(record);
            this.activity.startActivity(new Intent(this.activity, WebViewPlayerActivity.class));
        } else if (!AppUtils.isNullOrEmpty(record.getMediaId())) {
            AppLogger.log();
            // Only starts an asynchronous lookup with this adapter as listener; nothing is
            // launched from this branch itself.
            this.dataManager.getHlsLinks(record.getMediaId(), this);
        } else if (!AppUtils.isNullOrEmpty(downloadLinks)) {
            AppLogger.log();
            AppUtils.saveQuality(AppUtils.getFirstQualityName(downloadLinks));
            if (this.singleQualityMode) {
                this.playWithQuality(AppUtils.getFirstQuality(downloadLinks), record);
            } else {
                this.showQualityDialog(record, downloadLinks);
            }
        } else if (record.getYtFlag() == 2 && record.getFileLink().contains("vimeo.com") && hasNoDownloadLink(record)) {
            AppLogger.log();
            this.openVimeo(record);
        } else if (record.getYtFlag() == 1) {
            AppLogger.log();
            this.showYoutubeDialog(record);
        } else {
            AppLogger.log();
            // Fallback passes both download links and turns the quality list on, the only call in
            // playRecord that sets that flag to true.
            this.openStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
        }
    }

    /**
     * The parameters are, in order, the record, the primary URL, the secondary URL and the
     * show-qualities flag. StreamingActivity gets no extras, so the record stored on DataManager
     * is the only data it is handed here.
     */
    public final void openStreaming(final AllRecordModel str, final String id, final String desc, final boolean ytFlag) {
        // Update video view if listener is available
        if (this.listener != null) {
            this.listener.updateVideoView(str.getId(), str.getYtFlag());
        }

        // Prepare video data
        str.setShowQualities(ytFlag);
        str.setCurrentUrl(id);
        str.setSecondaryUrl(desc);
        str.setImageUrl(RecordAdapter3.getThumbnailUrl(str));

        // Update selected video in data manager
        this.dataManager.setSelectedRecordVideo(str);

        // Launch streaming activity
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }

    /**
     * Precondition: the list is not empty. After removal the new size equals the removed index, so
     * with 5 items index 4 is removed and notifyItemRemoved(4) is sent.
     */
    public final void removeLastItem() {
        this.items.remove(this.items.size() - 1);
        this.notifyItemRemoved(this.items.size());
    }

    /**
     * Replaces the dialog content with the choice layout; the three buttons share one listener
     * class and differ only by action codes 0, 1 and 2, while the preview image dismisses with
     * code 0.
     */
    public final void showYoutubeDialog(final AllRecordModel item) {
        // Initialize dialog with layout
        this.dialog.setContentView(R.layout.layout_youtube_dialog);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Find buttons and image view
        final Button watchOnYoutubeButton = (Button) this.dialog.findViewById(R.id.dialog_watch_youtube_button);
        final Button simplePlayButton = (Button) this.dialog.findViewById(R.id.dialog_simple_play_button);
        final Button downloadButton = (Button) this.dialog.findViewById(R.id.dialog_download_button);
        final ImageView filePreviewImage = (ImageView) this.dialog.findViewById(R.id.dialog_file_preview_image);

        // Hide download button if there are no download links
        if (hasNoDownloadLink(item)) {
            downloadButton.setVisibility(View.GONE);
        }

        // Set click listener for watch on youtube button
        watchOnYoutubeButton.setOnClickListener(new RecordActionListener(this, item, filePreviewImage, 0));

        // Set click listener for simple play button
        simplePlayButton.setOnClickListener(new RecordActionListener(this, item, filePreviewImage, 1));

        // Set click listener for download button
        downloadButton.setOnClickListener(new RecordActionListener(this, item, filePreviewImage, 2));

        // Set click listener for file preview image
        filePreviewImage.setOnClickListener(new DismissClickListener(this, 0));

        // Show dialog
        this.dialog.show();
    }

    /**
     * Returns early when the activity is finishing, so no dialog is shown over an activity that is
     * going away.
     */
    public final void showQualityDialog(final AllRecordModel model, final List list) {
        // Skip if the activity is finishing
        if (this.activity.isFinishing()) {
            return;
        }

        // Set content view and transparent background
        this.dialog.setContentView(this.binding.root);
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Create adapter with quality options
        final PageAdapter pageadapter = new PageAdapter(list, model, this);

        // Setup RecyclerView with adapter
        com.tornevo.core.utils.ListLayouts.setLinear(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(pageadapter);

        // Set click listener for close button
        this.binding.closeButton.setOnClickListener(new DismissClickListener(this, 2));

        // Show dialog
        this.dialog.show();
    }

    /**
     * A file link containing "event" opens in a rotating web view. Any other link is fetched by
     * the hosting activity, which must implement VimeoFetchHost or the cast throws
     * ClassCastException.
     */
    public final void openVimeo(final AllRecordModel model) {
        if (this.listener != null) {
            this.listener.updateVideoView(model.getId(), model.getYtFlag());
        }
        if (model.getFileLink().contains("event")) {
            final Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        } else {
            ((VimeoFetchHost) this.activity).fetchVimeoUrls(model);
        }
    }

    /**
     * Streams the selected URL for currentRecord, then closes the dialog by clicking the shared
     * close button, which runs whichever dismiss listener was set last.
     */
    @Override
    public void onQualitySelected(final HlsQualityModel item) {
        this.openStreaming(this.currentRecord, item.getUrl(), "", false);
        this.binding.closeButton.callOnClick();
    }

    /**
     * Falls back in three tiers: the links passed in, then currentRecord's own download links,
     * then the Vimeo, choice-dialog and plain-stream tail of playRecord.
     */
    @Override
    public void onDownloadLinksSelected(final ArrayList linkList) {
        final List downloadLinks = this.currentRecord.getDownload_links();
        if (!AppUtils.isNullOrEmpty(linkList)) {
            AppUtils.saveQuality(AppUtils.getFirstQualityName(linkList));
            if (this.singleQualityMode) {
                this.openStreaming(this.currentRecord, AppUtils.getFirstLink(linkList), "", false);
            } else {
                // Reuses the shared dialog and binding with a different list adapter and dismiss
                // code 1.
                this.dialog.setContentView(this.binding.root);
                this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                final MultiViewAdapter multiviewadapter = new MultiViewAdapter(linkList, this);
                com.tornevo.core.utils.ListLayouts.setLinear(this.binding.recyclerView);
                this.binding.recyclerView.setAdapter(multiviewadapter);
                this.binding.closeButton.setOnClickListener(new DismissClickListener(this, 1));
                this.dialog.show();
            }
        } else if (!AppUtils.isNullOrEmpty(downloadLinks)) {
            AppUtils.saveQuality(AppUtils.getFirstQualityName(downloadLinks));
            if (this.singleQualityMode) {
                this.playWithQuality(AppUtils.getFirstQuality(downloadLinks), this.currentRecord);
            } else {
                this.showQualityDialog(this.currentRecord, downloadLinks);
            }
        } else {
            // Same test and order as in playRecord: the Vimeo-style path returns at once, before
            // the yt flag is checked.
            if (this.currentRecord.getYtFlag() == 2 && this.currentRecord.getFileLink().contains("vimeo.com") && hasNoDownloadLink(this.currentRecord)) {
                this.openVimeo(this.currentRecord);
                return;
            }
            if (this.currentRecord.getYtFlag() == 1) {
                this.showYoutubeDialog(this.currentRecord);
            } else {
                this.openStreaming(this.currentRecord, this.currentRecord.getDownloadLink(), this.currentRecord.getDownloadLink2(), true);
            }
        }
    }

    /**
     * Uses the selected link's path with currentRecord; the second argument is not read.
     */
    @Override
    public void onLiveRecordSelected(final LiveStreamModel record, final AllRecordModel videoDetailsModel) {
        this.openStreaming(this.currentRecord, record.getPath(), "", false);
        this.binding.closeButton.callOnClick();
    }

    @Override
    public void onLiveVideoQuality(QualityModel quality, LiveVideoModel video) {
    }

    /**
     * Saves the quality name first; playWithQuality then stores the whole quality as JSON before
     * the stream opens and the dialog closes.
     */
    @Override
    public void onRecordQuality(QualityModel quality, AllRecordModel record) {
        AppUtils.saveQuality(quality.getQuality());
        this.playWithQuality(quality, record);
        this.binding.closeButton.callOnClick();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Ids are the positions themselves, so an item's id changes whenever items before it are added
     * or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Maps null to -1, then material types PDF to 0, QUIZ to 2 and TEST to 4 (any case), then
     * upcoming live to 3, else 1. Material type wins, so a PDF with live status "2" is still type
     * 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (this.items.get(position) == null) {
            return -1;
        }
        if (((AllRecordModel) this.items.get(position)).getMaterialType().equalsIgnoreCase("PDF")) {
            return 0;
        }
        if (((AllRecordModel) this.items.get(position)).getMaterialType().equalsIgnoreCase("QUIZ")) {
            return 2;
        }
        if (((AllRecordModel) this.items.get(position)).getMaterialType().equalsIgnoreCase("TEST")) {
            return 4;
        }
        // Upcoming live when a date/time is present but AppUtils.isDateInFormat rejects it against
        // "dd-MM-yyyy hh:mm aa", or when live status is "2".
        if ((!AppUtils.isNullOrEmpty(((AllRecordModel) this.items.get(position)).getDateAndTime()) && !AppUtils.isDateInFormat(((AllRecordModel) this.items.get(position)).getDateAndTime(), "dd-MM-yyyy hh:mm aa")) || ((AllRecordModel) this.items.get(position)).getLiveStatus().equals("2")) {
            return 3;
        }
        return 1;
    }

    /**
     * Recomputes the view type and casts the holder to the class onCreateViewHolder makes for that
     * type; the two methods must stay in step.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int itemViewType = this.getItemViewType(position);
        // Empty rows have nothing to bind.
        if (itemViewType == -1) {
            return;
        }
        if (itemViewType == 0) {
            final CourseItemViewHolder2 material = (CourseItemViewHolder2) holder;
            final AllRecordModel irm = (AllRecordModel) this.items.get(position);
            // Both branches set alpha and icon visibility, because recycled holders keep the last
            // values they were given.
            if (material.adapter.isFreeForUser(irm)) {
                ((LinearLayout) material.binding.container).setAlpha(0.8f);
                ((ImageView) material.binding.checkIcon).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) material.binding.container).setAlpha(1.0f);
                ((ImageView) material.binding.checkIcon).setVisibility(View.GONE);
            }
            ((TextView) material.binding.titleText).setText(irm.getTitle());
            // A PDF is open when it has no date or its date has passed, and its live status is not
            // "2"; otherwise the row shows "Accessible on : " with the date in the secondary
            // colour.
            if ((AppUtils.isNullOrEmpty(irm.getDateAndTime()) || AppUtils.isDatePassed(irm.getDateAndTime())) && !irm.getLiveStatus().equals("2")) {
                if (this.showDate) {
                    ((TextView) material.binding.dateText).setText(irm.getDateAndTime());
                } else {
                    material.binding.dateText.setText("");
                }
                ((LinearLayout) material.binding.clickArea).setVisibility(View.VISIBLE);
                // The tag holds the original text colours saved by the locked branch; restoring
                // them here undoes the grey on a recycled row that was locked before.
                if (material.binding.dateText.getTag() instanceof ColorStateList) {
                    material.binding.dateText.setTextColor((ColorStateList) material.binding.dateText.getTag());
                }
                ((LinearLayout) material.binding.clickArea).setOnClickListener(new ActionClickListener3(21, material, irm));
                ((LinearLayout) material.binding.root).setOnClickListener(new MenuClickListener(material, 1));
            } else {
                ((LinearLayout) material.binding.clickArea).setVisibility(View.GONE);
                ((TextView) material.binding.dateText).setText("Accessible on : " + irm.getDateAndTime());
                // The colours are saved only once; saving again after grey was applied would make
                // the restore keep grey.
                if (material.binding.dateText.getTag() == null) {
                    material.binding.dateText.setTag(material.binding.dateText.getTextColors());
                }
                material.binding.dateText.setTextColor(ContextCompat.getColor(((LinearLayout) material.binding.root).getContext(), R.color.app_text_secondary));
                ((LinearLayout) material.binding.root).setOnClickListener(new MenuClickListener(material, 0));
            }
        } else if (itemViewType == 2) {
            final AssessmentViewHolder assessment = (AssessmentViewHolder) holder;
            final AllRecordModel irm = (AllRecordModel) this.items.get(position);
            assessment.titleText.setText(irm.getTitle());
            Drawable drawable;
            // Quiz and test rows show the unlock icon for free items and the lock icon otherwise,
            // instead of dimming the row.
            if (assessment.adapter.isFreeForUser(irm)) {
                drawable = ContextCompat.getDrawable(assessment.itemView.getContext(), R.drawable.ic_material_unlock);
            } else {
                drawable = ContextCompat.getDrawable(assessment.itemView.getContext(), R.drawable.ic_material_lock);
            }
            assessment.statusIcon.setBackground(drawable);
            // Clearing on an empty thumbnail stops a recycled row from keeping the previous item's
            // image.
            if (!AppUtils.isNullOrEmpty(irm.getThumbnail())) {
                Glide.with(assessment.thumbnail).load(irm.getThumbnail()).into(assessment.thumbnail);
            } else {
                Glide.with(assessment.thumbnail).clear(assessment.thumbnail);
            }
            assessment.itemView.setOnClickListener(new ActionClickListener3(22, assessment, irm));
        } else if (itemViewType == 4) {
            final TestViewHolder test = (TestViewHolder) holder;
            final AllRecordModel quiz2 = (AllRecordModel) this.items.get(position);
            ((TextView) test.binding.titleText).setText(quiz2.getTitle());
            Drawable drawable2;
            if (test.adapter.isFreeForUser(quiz2)) {
                drawable2 = test.adapter.activity.getResources().getDrawable(R.drawable.ic_material_unlock);
            } else {
                drawable2 = test.adapter.activity.getResources().getDrawable(R.drawable.ic_material_lock);
            }
            ((ImageView) test.binding.iconView).setBackground(drawable2);
            ((LinearLayout) test.binding.containerLayout).setOnClickListener(new TestActionListener(test, quiz2, 0));
            ((TextView) test.binding.actionView).setOnClickListener(new TestActionListener(test, quiz2, 1));
            // The action view is shown only when DataManager holds a test paper for this quiz
            // title id.
            if (test.adapter.dataManager.isTestPaperPresent(quiz2.getQuizTitleId())) {
                ((TextView) test.binding.actionView).setVisibility(View.VISIBLE);
            } else {
                ((TextView) test.binding.actionView).setVisibility(View.GONE);
            }
            // Status is completed only when a paper exists and reports completion, incomplete when
            // a paper exists but is not completed, and not attempted otherwise.
            if (test.adapter.dataManager.isTestPaperPresent(quiz2.getQuizTitleId()) && test.adapter.dataManager.getTestPaperPresent(quiz2.getQuizTitleId()).isCompleted()) {
                ((TextView) test.binding.statusText).setText(test.adapter.activity.getResources().getString(R.string.completed));
            } else if (test.adapter.dataManager.isTestPaperPresent(quiz2.getQuizTitleId())) {
                ((TextView) test.binding.statusText).setText(test.adapter.activity.getResources().getString(R.string.incomplete));
            } else {
                ((TextView) test.binding.statusText).setText(test.adapter.activity.getResources().getString(R.string.not_attempted));
            }
        } else if (itemViewType == 1) {
            final DetailViewHolder subj = (DetailViewHolder) holder;
            final AllRecordModel content = (AllRecordModel) this.items.get(position);
            if (subj.parentAdapter.isFreeForUser(content)) {
                ((LinearLayout) subj.binding.container).setAlpha(0.8f);
                ((ImageView) subj.binding.checkIcon).setVisibility(View.VISIBLE);
            } else {
                ((LinearLayout) subj.binding.container).setAlpha(1.0f);
                ((ImageView) subj.binding.checkIcon).setVisibility(View.GONE);
            }
            // The played icon needs the watched switch on and is_played equal to "1" in any case.
            if (subj.parentAdapter.showWatched && !AppUtils.isNullOrEmpty(content.getIs_played()) && content.getIs_played().equalsIgnoreCase("1")) {
                ((ImageView) subj.binding.playedIcon).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) subj.binding.playedIcon).setVisibility(View.GONE);
            }
            // The quality dialogs all draw from this binding, and it is only assigned here. It
            // is inflated on the first bind of a detail row, so the dialogs need at least
            // one type-1 row to have been bound first, and they all share that one binding.
            if (subj.parentAdapter.binding == null) {
                subj.parentAdapter.binding = QualityDialogBinding.inflate(LayoutInflater.from(subj.parentAdapter.activity));
            }
            ((TextView) subj.binding.titleText).setText(content.getTitle());
            if (subj.parentAdapter.showDate) {
                ((TextView) subj.binding.dateText).setText(content.getDateAndTime());
            }
            // Uses the record's own thumbnail if present, else one derived from its file link.
            final String thumbnailUrl = getThumbnailUrl(content);
            AppUtils.loadImage(subj.parentAdapter.activity, (ImageView) subj.binding.thumbnail, thumbnailUrl);
            // Tablets use CENTER_INSIDE; phones use FIT_XY, which stretches the image to the view.
            if (AppUtils.isTablet(subj.parentAdapter.activity)) {
                ((ImageView) subj.binding.thumbnail).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            } else {
                ((ImageView) subj.binding.thumbnail).setScaleType(ImageView.ScaleType.FIT_XY);
            }
            ((LinearLayout) subj.binding.container).setOnClickListener(new ClickListenerWrapper2(new VideoClickAction(subj, content, 0)));
            // The container and click area both go through ClickListenerWrapper2 but carry action
            // codes 0 and 1.
            ClickListenerWrapper2 vcl = new ClickListenerWrapper2(new VideoClickAction(subj, content, 1));
            ((LinearLayout) subj.binding.clickArea).setOnClickListener(vcl);
            // The test button always gets code 0; its visibility is set further down.
            subj.binding.actionButton.setOnClickListener(new RecordActionListener2(subj, content, 0));
            // Covers all four link cases. Only one PDF uses pdfButton with code 1 for the first
            // link or code 2 for the second; with both, pdfButton gets code 3 and pdfTwoButton
            // code 4.
            if (AppUtils.isNullOrEmpty(content.getPdfLink()) && AppUtils.isNullOrEmpty(content.getPdfLink2())) {
                subj.binding.pdfButton.setVisibility(View.GONE);
                ((TextView) subj.binding.pdfTwoButton).setVisibility(View.GONE);
            } else if (!AppUtils.isNullOrEmpty(content.getPdfLink()) && AppUtils.isNullOrEmpty(content.getPdfLink2())) {
                subj.binding.pdfButton.setVisibility(View.VISIBLE);
                ((TextView) subj.binding.pdfTwoButton).setVisibility(View.GONE);
                subj.binding.pdfButton.setOnClickListener(new RecordActionListener2(subj, content, 1));
            } else if (AppUtils.isNullOrEmpty(content.getPdfLink()) && !AppUtils.isNullOrEmpty(content.getPdfLink2())) {
                subj.binding.pdfButton.setVisibility(View.VISIBLE);
                ((TextView) subj.binding.pdfTwoButton).setVisibility(View.GONE);
                subj.binding.pdfButton.setOnClickListener(new RecordActionListener2(subj, content, 2));
            } else if (!AppUtils.isNullOrEmpty(content.getPdfLink()) && !AppUtils.isNullOrEmpty(content.getPdfLink2())) {
                subj.binding.pdfButton.setVisibility(View.VISIBLE);
                ((TextView) subj.binding.pdfTwoButton).setVisibility(View.VISIBLE);
                subj.binding.pdfButton.setOnClickListener(new RecordActionListener2(subj, content, 3));
                ((TextView) subj.binding.pdfTwoButton).setOnClickListener(new RecordActionListener2(subj, content, 4));
            }
            if (subj.parentAdapter.showTestButton) {
                // A null or empty quiz title id hides the test button; a non-numeric one makes
                // Integer.parseInt throw NumberFormatException. Only ids above 0 show the button.
                if (!AppUtils.isNullOrEmpty(content.getQuizTitleId()) && Integer.parseInt(content.getQuizTitleId()) > 0) {
                    subj.binding.actionButton.setVisibility(View.VISIBLE);
                } else {
                    subj.binding.actionButton.setVisibility(View.GONE);
                }
            } else {
                subj.binding.actionButton.setVisibility(View.GONE);
            }
            try {
                // The badge shows only when a study material link exists; the try block keeps a
                // failure here from stopping the rest of the bind.
                boolean hasSm = !AppUtils.isNullOrEmpty(content.getStudyMaterialLink());
                View badge = subj.binding.badge;
                if(badge != null) {
                    badge.setVisibility(hasSm ? View.VISIBLE : View.GONE);
                    badge.setOnClickListener(new RecordActionListener2(subj, content, 5));
                }
            } catch (final Exception ex2) {
                // Failure is logged with no arguments and its stack trace printed, and binding
                // goes on.
                Analytics.log(new Object[0]);
                ex2.printStackTrace();
            }
            // On screens of 4.5 inches or less the row is split by weights 7 and 4, the outer
            // width is 0 so its weight sets it, -2 is WRAP_CONTENT, and 5 px padding is applied.
            if (AppUtils.getScreenSizeInches(subj.parentAdapter.activity) <= 4.5) {
                ((LinearLayout) subj.binding.container).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 7.0f));
                final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, -2, 4.0f);
                ((LinearLayout) subj.binding.root).setLayoutParams(layoutParams);
                ((LinearLayout) subj.binding.container).setPadding(5, 5, 5, 5);
            }
        } else if (itemViewType == 3) {
            final ItemViewHolder4 videoDetails = (ItemViewHolder4) holder;
            final AllRecordModel irm = (AllRecordModel) this.items.get(position);
            videoDetails.titleView.setText(irm.getTitle());
            final String thumbnailUrl2 = getThumbnailUrl(irm);
            AppUtils.loadImage(videoDetails.listener.activity, videoDetails.imageView, thumbnailUrl2);
            // Subtitle is the upcoming-live label, a space, then the raw date text.
            videoDetails.subtitleView.setText(com.tornevo.core.utils.StringConcat.concat(AppUtils.getString(R.string.upcoming_live), " ", irm.getDateAndTime()));
            videoDetails.containerLayout.setOnClickListener(new ClickHandler(videoDetails, 24));
            // Backgrounds alternate by position: even rows use pdfcolor, odd rows toolbarbg.
            if (position % 2 == 0) {
                videoDetails.actionLayout.setBackgroundColor(ContextCompat.getColor(videoDetails.actionLayout.getContext(), R.color.pdfcolor));
            } else {
                videoDetails.actionLayout.setBackgroundColor(ContextCompat.getColor(videoDetails.actionLayout.getContext(), R.color.toolbarbg));
            }
        }
    }

    /**
     * An empty or null thumbnail falls back to one derived from the file link.
     */
    public static String getThumbnailUrl(AllRecordModel model) {
        if (!AppUtils.isNullOrEmpty(model.getThumbnail())) {
            return model.getThumbnail();
        } else {
            return AppUtils.thumbnailFromLink(model.getFileLink());
        }
    }

    /**
     * Any type not listed, including 1, gets a DetailViewHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == 0) {
            return new CourseItemViewHolder2(this, LayoutInflater.from(this.activity).inflate(R.layout.all_lhs_course_item_view_holder2, parent, false));
        }
        if (viewType == 2) {
            return new AssessmentViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.similar_courses_item, parent, false));
        }
        if (viewType == 4) {
            return new TestViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.row_test_series_video, parent, false));
        }
        if (viewType == 3) {
            return new ItemViewHolder4(this, LayoutInflater.from(this.activity).inflate(R.layout.video_upcoming_live, parent, false));
        }
        if (viewType == -1) {
            return new EmptyViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.empty_view, parent, false));
        }
        return new DetailViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.item_view_holder, parent, false));
    }

    /**
     * Ignores a null model. Otherwise it stores currentRecord first, so later dialog callbacks act
     * on it, then shows a toast instead of playing when screenshots are enabled.
     */
    @Override
    public void setVideoDetails(final AllRecordModel model) {
        if (model != null) {
            this.currentRecord = model;
            if (this.dataManager.isScreenshotEnabled()) {
                Toast.makeText(this.activity, AppUtils.getString(R.string.screenshot_disabled), Toast.LENGTH_SHORT).show();
            } else {
                // Saves the folder flag before any playback path is chosen.
                AppUtils.getPreferences(this.activity).edit().putBoolean("IS_FOLDER", isFolder).apply();
                if (this.liveEnabled) {
                    // Only live status "0" with the live switch on takes the live path; every
                    // other record goes to playRecord.
                    if ("0".equals(model.getLiveStatus())) {
                        final List liveStreamLinks = model.getLiveStreamLinks();
                        // With neither a file link nor live links there is nothing to play, so
                        // only a toast is shown.
                        if (AppUtils.isNullOrEmpty(model.getFileLink()) && AppUtils.isNullOrEmpty(liveStreamLinks)) {
                            Toast.makeText(this.activity, AppUtils.getString(R.string.no_video_found), Toast.LENGTH_SHORT).show();
                        } else {
                            // An .m3u8 file link together with live links gives a quality choice;
                            // any other combination streams the file link directly below.
                            if (!AppUtils.isNullOrEmpty(model.getFileLink()) && model.getFileLink().contains(".m3u8") && !AppUtils.isNullOrEmpty(liveStreamLinks)) {
                                AppLogger.log();
                                // All live quality names are saved, not only the first.
                                AppUtils.saveQuality(AppUtils.getLiveQualityNames(liveStreamLinks));
                                if (this.singleQualityMode) {
                                    final LiveStreamModel liveStreamModel = AppUtils.getFirstLiveStream(liveStreamLinks);
                                    // Writes a LiveStreamModel under the same CURRENT_QUALITY key
                                    // that playWithQuality uses for a QualityModel.
                                    AppUtils.getPreferences(this.activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(liveStreamModel)).apply();
                                    this.openStreaming(model, liveStreamModel.getPath(), "", false);
                                } else {
                                    // Checked before the dialog is touched, in the same way as
                                    // showQualityDialog.
                                    if (this.activity.isFinishing()) {
                                        return;
                                    }
                                    this.dialog.setContentView(this.binding.root);
                                    this.dialog.getWindow().setBackgroundDrawableResource(17170445);
                                    final FreeClassAdapter recordstypeadapter = new FreeClassAdapter(liveStreamLinks, model, this);
                                    com.tornevo.core.utils.ListLayouts.setLinear(this.binding.recyclerView);
                                    this.binding.recyclerView.setAdapter(recordstypeadapter);
                                    // Dismiss code 3 marks the live-links dialog.
                                    this.binding.closeButton.setOnClickListener(new DismissClickListener(this, 3));
                                    this.dialog.show();
                                }
                                // Returns so the direct stream of the file link below does not
                                // start as well.
                                return;
                            }
                            AppLogger.log();
                            // Reached when the file link is not .m3u8 or no live links exist; the
                            // file link is streamed with the quality list off.
                            this.openStreaming(model, model.getFileLink(), "", false);
                        }
                    } else {
                        this.playRecord(model);
                    }
                } else {
                    this.playRecord(model);
                }
            }
        }
    }

    /**
     * True only when the free switch is on, folderId is null or "0", and the record's free flag is
     * "0". Example: switch on with folderId "12" gives false whatever the record holds.
     */
    public final boolean isFreeForUser(AllRecordModel record) {
        return this.useFreeFlag && ((this.folderId == null || "0".equals(this.folderId)) && "0".equals(record.getFreeFlag()));
    }
}
