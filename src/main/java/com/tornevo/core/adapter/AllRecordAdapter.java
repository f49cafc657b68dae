/*
 * Lists recorded lessons in a RecyclerView and, when a lesson is opened, works out how to play it
 * and starts the matching player screen. Each row is one of three layouts, chosen by the lesson's
 * date, material type and live status. setVideoDetails stores the lesson in selectedModel and
 * tries each playback route in a fixed order; the media-id route finishes asynchronously in
 * onQualitiesLoaded, which reads selectedModel back. One shared Dialog and the qualityBinding
 * inflated during row binding hold every option and quality picker. playStream stores the chosen
 * URLs on the model, passes it to the host and starts StreamingActivity.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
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
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import viewbinding.CircleCardBinding;
import config.AppConfig;
import databinding.QualityDialogBinding;
import databinding.ViewHelper;
import itembinding.ItemPdfBinding;
import listeners.ClickListenerWrapper;
import listeners.PlaybackCallback;
import listeners.RecordDetailsListener;
import listeners.StreamListener;
import listeners.VideoViewListener;
import logging.AppLogger;
import screen.RecordVideoHost;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import viewutils.ItemClickAction;

/**
 * The adapter is also the callback target for playback requests, HLS quality loading and quality
 * clicks, so the picker adapters and the view model report back to this same instance.
 */
public final class AllRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RecordDetailsListener, HlsQualityListener, QualityClickListener, PlaybackCallback, LiveRecordClickListener {
    /**
     * When true, playback uses the stored user quality or the first link straight away; when
     * false, a quality picker dialog is shown instead.
     */
    public final boolean isQualityPickerEnabled;
    public final boolean showDownloadOptions;
    public final boolean showLiveDate;
    public final boolean showPlayedStatus;
    public final boolean showThumbnails;
    /**
     * View type codes used by getItemViewType and onCreateViewHolder; viewTypeNone (-1) marks a
     * null record and falls through to the placeholder layout.
     */
    public final int viewTypeHeader;
    public final int viewTypeItem;
    public final int viewTypeNone;
    /**
     * Set by setVideoDetails before any asynchronous lookup, because onQualitiesLoaded,
     * onQualitySelected and onLiveRecordSelected play this model rather than one passed to them.
     */
    public AllRecordModel selectedModel;
    /**
     * Only assigned while binding an item row, so the quality dialogs depend on at least one such
     * row having been bound first.
     */
    public QualityDialogBinding qualityBinding;
    public final Activity activity;
    public final Context context;
    public final RecordListener listener;
    public final StreamListener qualityListener;
    public ArrayList records;
    public final AppConfig settings;
    /**
     * One Dialog is reused for every picker; each show call replaces its content view, so only one
     * picker is visible at a time.
     */
    public final Dialog dialog;
    public final VideoViewListener videoViewListener;

    public AllRecordAdapter(
        RecordListener listener,
        Dialog dialog,
        Context context,
        VideoViewListener videoViewListener,
        StreamListener qualityListener,
        FragmentActivity activity
    ) {
        super();
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.videoViewListener = videoViewListener;
        this.qualityListener = qualityListener;
        this.activity = activity;
        this.records = new ArrayList();
        this.settings = AppConfig.INSTANCE;
        this.isQualityPickerEnabled = AppConfig.isQualityPickerEnabled();
        this.showLiveDate = AppConfig.isShowLiveDate();
        this.showPlayedStatus = AppConfig.isShowPlayedStatus();
        this.showDownloadOptions = AppConfig.isShowDownloadOptions();
        // Fixed to true, which makes the purchase check in onBindViewHolder come out false in both
        // of its branches.
        this.showThumbnails = true;
        this.viewTypeItem = 2;
        this.viewTypeHeader = 3;
        this.viewTypeNone = -1;
    }

    /**
     * Prefers the stored thumbnail; otherwise it builds a high-quality thumbnail URL from the
     * video id that AppUtils extracts from the file link.
     */
    public static String getThumbnailUrl(AllRecordModel allRecordlist) {
        String thumbPath;
        if (!AppUtils.isNullOrEmpty(allRecordlist.getThumbnail())) {
            thumbPath = allRecordlist.getThumbnail();
        }
        else {
            thumbPath = AppUtils.getHqThumbnailUrl(AppUtils.extractVideoId(allRecordlist.getFileLink()));
        }
        return thumbPath;
    }

    // True when each download link is empty, "0" or contains a quote.
    public static boolean hasNoPlayableLink(final AllRecordModel allRecordModel) {
        // Returns false as soon as the first link is usable. For example, a first link of "0" and
        // a second link holding a normal URL gives false, while "0" and an empty second link gives
        // true.
        final boolean b = AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink()) || StringsKt.equals(allRecordModel.getDownloadLink(), "0", true) || StringsKt.contains(allRecordModel.getDownloadLink(), "'", false);
        if (!b) {
            return false;
        }
        return AppUtils.isNullOrEmpty(allRecordModel.getDownloadLink2()) || StringsKt.equals(allRecordModel.getDownloadLink2(), "0", true) || StringsKt.contains(allRecordModel.getDownloadLink2(), "'", false);
    }

    /**
     * Fills the shared dialog with a fixed layout and wires its three buttons and close image to
     * listeners that receive this adapter and the record.
     */
    public final void showOptionsDialog(AllRecordModel recordModel) {
        final Dialog dialog = this.dialog;
        dialog.setContentView(2131559281);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(17170445);
        final View viewById = dialog.findViewById(2131363547);
        final Button button = (Button)viewById;
        final View viewById2 = dialog.findViewById(2131363548);
        final Button button2 = (Button)viewById2;
        final View viewById3 = dialog.findViewById(2131363549);
        final Button button3 = (Button)viewById3;
        final View viewById4 = dialog.findViewById(2131362195);
        final ImageView imageView = (ImageView)viewById4;
        // The third button is hidden when neither download link can be played.
        if (hasNoPlayableLink(recordModel)) {
            button3.setVisibility(View.GONE);
        }
        button.setOnClickListener((View.OnClickListener)new DialogClickListener(this, recordModel, imageView, 0));
        button2.setOnClickListener((View.OnClickListener)new DialogClickListener(this, recordModel, imageView, 1));
        button3.setOnClickListener((View.OnClickListener)new DialogClickListener(recordModel, imageView, this));
        // The close image uses dismiss mode 1; other modes are passed from the quality dialogs and
        // the header rows.
        imageView.setOnClickListener((View.OnClickListener)new DialogDismissClickListener(this, 1));
        dialog.show();
    }

    public final void showQualityDialog(final AllRecordModel allRecordModel, final List<QualityModel> list) {
        // Stops when the activity is finishing, since showing a dialog on a closing activity can
        // fail with a window token error.
        if (this.activity.isFinishing()) {
            return;
        }
        // The offered links are saved before the dialog appears, so they are already stored
        // whichever entry the user picks.
        AppUtils.saveSelectedLinks(AppUtils.qualityListToString(list));
        final LinearLayout root = this.getQualityBinding().root;
        final Dialog dialog = this.dialog;
        dialog.setContentView((View)root);
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(17170445);
        // PageAdapter receives this adapter as its listener, so a picked quality returns through
        // one of the quality callbacks below.
        final PageAdapter adapter = new PageAdapter(list, allRecordModel, this);
        this.getQualityBinding().recyclerView.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager((Context)this.activity));
        this.getQualityBinding().recyclerView.setAdapter((RecyclerView.Adapter)adapter);
        this.getQualityBinding().closeButton.setOnClickListener((View.OnClickListener)new DialogDismissClickListener(this, 2));
        dialog.show();
    }

    public final void openEventUrl(final AllRecordModel allRecordModel) {
        final VideoViewListener videoViewListener = this.videoViewListener;
        if (videoViewListener != null) {
            videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        // Only file links containing "event" open the web view; for other links only the
        // video-view listener is notified.
        if (StringsKt.contains(allRecordModel.getFileLink(), "event", false)) {
            final Intent intent = new Intent((Context)this.activity, (Class)WebViewActivity.class);
            intent.putExtra("url", allRecordModel.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        }
    }

    @Override
    public void onQualitySelected(HlsQualityModel selectedQuality) {
        // Plays the chosen HLS URL with no secondary URL and no quality list, then clicks the
        // close button so its dismiss listener closes the picker.
        this.playStream(selectedModel,selectedQuality.getUrl(),"",false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public void onQualitiesLoaded(ArrayList qualities) {
        // Runs once the view model has fetched HLS qualities for selectedModel. It uses the
        // fetched list if it has any entries, otherwise the model's own download links, and
        // otherwise the same Vimeo, options-dialog and direct-play fallbacks that end
        // setVideoDetails.
        List<QualityModel> downloadLinksArr = selectedModel.getDownload_links();
        if (!AppUtils.isNullOrEmpty(qualities)) {
            AppUtils.saveSelectedLinks(AppUtils.qualityListToString(qualities));
            // With the flag on, the first HLS link plays at once; with it off, a MultiViewAdapter
            // picker lists every fetched quality.
            if (isQualityPickerEnabled) {
                this.playStream(selectedModel,AppUtils.getFirstLink(qualities),"",false);
            }
            else {
                LinearLayout root = getQualityBinding().root;
                dialog.setContentView(root);
                Window window = this.dialog.getWindow();
                window.setBackgroundDrawableResource(android.R.color.transparent);
                MultiViewAdapter adapter = new MultiViewAdapter(qualities, this);
                getQualityBinding().recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                this.getQualityBinding().recyclerView.setAdapter(adapter);
                this.getQualityBinding().closeButton.setOnClickListener((View.OnClickListener)new DialogDismissClickListener(this, 0));
                dialog.show();
            }
        }
        else if(!AppUtils.isNullOrEmpty(downloadLinksArr)) {
            AppUtils.saveSelectedLinks(AppUtils.qualityListToString(downloadLinksArr));
            if (isQualityPickerEnabled) {
                QualityModel userQualityModel = AppUtils.getUserQualityModel(downloadLinksArr);
                saveQualityAndPlay(userQualityModel,selectedModel);
            }
            else {
                showQualityDialog(selectedModel,downloadLinksArr);
            }
        }
        else if ((selectedModel.getYtFlag() == 2) && StringsKt.contains(selectedModel.getFileLink(), "vimeo.com", false) && hasNoPlayableLink(this.selectedModel)) {
            this.openEventUrl(selectedModel);
        }
        else {
            // ytFlag 1 asks the user through the options dialog; any other flag plays both
            // download links with the quality menu turned on.
            if ((selectedModel.getYtFlag() == 1)) {
                showOptionsDialog(selectedModel);
            }
            else {
                playStream(selectedModel,selectedModel.getDownloadLink(),selectedModel.getDownloadLink2(),true);
            }
        }
    }

    @Override
    public void onLiveRecordSelected(LiveStreamModel liveStreamModel,AllRecordModel liveVideoModel) {
        // Plays selectedModel at the live stream's path; the model passed as the second argument
        // is not read.
        this.playStream(selectedModel,liveStreamModel.getPath(),"",false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public void onLiveVideoQuality(QualityModel qualityModel,LiveVideoModel model) {
    }

    @Override
    public void onRecordQuality(QualityModel qualityModel, AllRecordModel model) {
        // Stores the picked quality name, then the full quality model as JSON through
        // saveQualityAndPlay, before closing the picker.
        AppUtils.saveQuality(qualityModel.getQuality());
        this.saveQualityAndPlay(qualityModel,model);
        this.getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public int getItemViewType(int position) {
        final AllRecordModel model = (AllRecordModel) this.records.get(position);
        // A null entry gets viewTypeNone and is shown with the placeholder layout.
        if (model == null) {
            return this.viewTypeNone;
        }
        // A header row is used for a video whose date string, parsed as "dd-MM-yyyy hh:mm aa", has
        // not yet passed, or for any lesson whose live status is "2"; every other lesson gets an
        // item row.
        if ((!AppUtils.isNullOrEmpty(model.getDateAndTime()) && StringsKt.equals(model.getMaterialType(), "video", true) && !AppUtils.isDatePassed(model.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) || Objects.equals(model.getLiveStatus(), "2")) {
            return this.viewTypeHeader;
        }
        // Result is not used
        StringsKt.equals(model.getMaterialType(), "video", true);
        return this.viewTypeItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyclerViewHolder, int position) {
        if (recyclerViewHolder instanceof ShareItemViewHolder) {
            final ShareItemViewHolder shareHolder = (ShareItemViewHolder) recyclerViewHolder;
            final AllRecordModel item = (AllRecordModel) this.records.get(position);
            final AllRecordModel allRecordModel = item;
            // With showThumbnails fixed to true this is false for any free flag, and it is passed
            // on to the options click action.
            boolean isPurchased = !AppUtils.isNullOrEmpty(allRecordModel.getFreeFlag().toString()) ? (!this.showThumbnails && Objects.equals(allRecordModel.getFreeFlag().toString(), "0")) : !this.showThumbnails;
            // A fresh quality-dialog binding is inflated on every item bind, and the later dialogs
            // use the most recently inflated one.
            this.qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(this.context));
            ItemPdfBinding binding = shareHolder.binding;
            AppUtils.loadImage(((RelativeLayout) binding.root).getContext(), (RoundedImageView) binding.thumbnail, getThumbnailUrl(allRecordModel));
            // The played marker appears only when the config flag is on and the record's played
            // value equals "1", ignoring case.
            if (this.showPlayedStatus && !AppUtils.isNullOrEmpty(allRecordModel.getIs_played()) && StringsKt.equals(allRecordModel.getIs_played(), "1", true)) {
                binding.playedIcon.setVisibility(View.VISIBLE);
            }
            else {
                binding.playedIcon.setVisibility(View.GONE);
            }
            ((TextView) binding.title).setSelected(true);
            ((TextView) binding.title).setText((CharSequence)allRecordModel.getTitle());
            // Live status "2" shows the date after a prefix string; with showLiveDate on, the
            // block below then replaces that text with the bare date and keeps it visible.
            if (allRecordModel.getLiveStatus().equals("2")) {
                ((LinearLayout) binding.dateLayout).setVisibility(View.VISIBLE);
                com.tornevo.core.utils.StringConcat.concat(this.activity.getResources().getString(2132018338), " ", allRecordModel.getDateAndTime(), binding.dateText);
            }
            else {
                ((LinearLayout) binding.dateLayout).setVisibility(View.GONE);
            }
            if (this.showLiveDate) {
                ((TextView) binding.dateText).setText((CharSequence)allRecordModel.getDateAndTime());
                ((LinearLayout) binding.dateLayout).setVisibility(View.VISIBLE);
            }
            // The time-allowed and duration rows are shown only when the matching value is
            // non-empty, each with a fixed label in front.
            if (!AppUtils.isNullOrEmpty(allRecordModel.getMaxTimeAllowed())) {
                ((LinearLayout) binding.timeLayout).setVisibility(View.VISIBLE);
                final String concatStrings = Intrinsics.stringPlus("Time Allowed : ", allRecordModel.getMaxTimeAllowed());
                ((TextView) binding.timeText).setText((CharSequence)concatStrings);
            }
            else {
                ((LinearLayout) binding.timeLayout).setVisibility(View.GONE);
            }
            if (!AppUtils.isNullOrEmpty(allRecordModel.getDuration())) {
                ((LinearLayout) binding.durationLayout).setVisibility(View.VISIBLE);
                final String concatStrings2 = Intrinsics.stringPlus("Duration : ", allRecordModel.getDuration());
                ((TextView) binding.durationText).setText((CharSequence)concatStrings2);
            }
            else {
                ((LinearLayout) binding.durationLayout).setVisibility(View.GONE);
            }
            ((LinearLayout) binding.optionsLayout).setVisibility(!AppConfig.isDownloadEnabled() ? View.GONE : View.VISIBLE);
            ((LinearLayout) binding.optionsLayout).setOnClickListener((View.OnClickListener)new ClickListenerWrapper(new RecordClickAction(isPurchased, this, position, allRecordModel, 1)));
            ((RelativeLayout) binding.root).setOnClickListener((View.OnClickListener)new ClickListenerWrapper(new ItemClickAction(binding,3)));
        }
        else if(!(recyclerViewHolder instanceof PlaceholderViewHolder)) {
            // Header rows load the thumbnail field directly, with no file-link fallback, and place
            // a resource prefix before the date using "%s %s".
            if (recyclerViewHolder instanceof DataViewHolder) {
                final DataViewHolder dataHolder = (DataViewHolder) recyclerViewHolder;
                final AllRecordModel item2 = (AllRecordModel) this.records.get(position);
                final AllRecordModel allRecordModel2 = item2;
                CircleCardBinding binding  = dataHolder.binding;
                AppUtils.loadImage(((RelativeLayout) binding.root).getContext(), (ImageView) binding.thumbnail, allRecordModel2.getThumbnail());
                ((TextView) binding.titleText).setText((CharSequence)allRecordModel2.getTitle());
                final String format = java.lang.String.format("%s %s", Arrays.copyOf(new Object[] { AppUtils.getString(2132018700), allRecordModel2.getDateAndTime() }, 2));
                ((TextView) binding.dateText).setText((CharSequence)format);
                ((RelativeLayout) binding.root).setOnClickListener((View.OnClickListener)new DialogDismissClickListener(this, 3));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Object holder;
        // Maps item to ShareItemViewHolder and header to DataViewHolder; any other code, including
        // viewTypeNone, gets a PlaceholderViewHolder whose view goes through ViewHelper.setup.
        if (viewType == this.viewTypeItem) {
            holder = new ShareItemViewHolder(ActivityUtils.inflateNamedLayout(parent,2131558845,parent,false,"inflate(...)"));
        }
        else {
            if (viewType != this.viewTypeHeader) {
                View view = ActivityUtils.inflateNamedLayout(parent,2131559074,parent,false,"inflate(...)");
                holder = new PlaceholderViewHolder(view);
                ViewHelper.setup(view);
            }
            else {
                holder = new DataViewHolder(ActivityUtils.inflateNamedLayout(parent,2131558842,parent,false,"inflate(...)"));
            }
        }
        return (RecyclerView.ViewHolder) holder;
    }

    @Override
    public void setVideoDetails(AllRecordModel model) {
        // A null model is ignored, and selectedModel keeps its previous value.
        if (model == null) return;

        this.selectedModel = model;
        RecordVideoHost host = (RecordVideoHost) this.listener;

        // While the host reports screenshots as enabled, playback is refused with a toast and
        // nothing is started.
        if (host.isScreenshotEnabled()) {
            String message = AppUtils.getString(2132018292);
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            return;
        }

        // IS_FOLDER is written as true on every playback attempt, before any route is chosen.
        AppUtils.getPreferences(activity).edit().putBoolean("IS_FOLDER", true).apply();

        List<QualityModel> linksArr = model.getDownload_links();
        // Each route below runs only while this is still false, so the first matching route wins:
        // player token, recording type "3" with links, embed URL, media id, download links, Vimeo
        // event page, and finally the options dialog or direct play.
        boolean isFunctional = false;

        if ((!AppUtils.isNullOrEmpty(model.getVideo_player_token())) && !isFunctional) {
            isFunctional = true;
            AppLogger.logEvent();

            if (videoViewListener != null) {
                videoViewListener.updateVideoView(model.getId(), model.getYtFlag());
            }

            model.setImageUrl(getThumbnailUrl(model));
            host.setSelectedRecordVideo(model);
            activity.startActivity(new Intent(activity, WebViewPlayerActivityNew.class));
        }

        if ((!AppUtils.isNullOrEmpty(model.getRecordingType()) &&
                Objects.equals(model.getRecordingType(), "3")) && !AppUtils.isNullOrEmpty(linksArr) && !isFunctional) {
            isFunctional = true;
            AppLogger.logEvent();

            AppUtils.saveSelectedLinks(AppUtils.qualityListToString(linksArr));
            if (isQualityPickerEnabled) {
                QualityModel qualityModel = AppUtils.getUserQualityModel(linksArr);
                saveQualityAndPlay(qualityModel, model);
            } else {
                showQualityDialog(model, linksArr);
            }
        }

        if (!AppUtils.isNullOrEmpty(model.getEmbedUrl()) && !isFunctional) {
            isFunctional = true;
            AppLogger.logEvent();

            if (videoViewListener != null) {
                videoViewListener.updateVideoView(model.getId(), model.getYtFlag());
            }

            model.setImageUrl(getThumbnailUrl(model));
            host.setSelectedRecordVideo(model);
            activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
        }

        if (!AppUtils.isNullOrEmpty(model.getMediaId()) && !isFunctional) {
            isFunctional = true;
            AppLogger.logEvent();

            String id = model.getMediaId();

            // This lookup is asynchronous: passing this adapter as the callback means the result
            // comes back through onQualitiesLoaded, which relies on selectedModel set above.
            VideoRecordViewModel viewModel = host.videoRecordViewModel;
            viewModel.getHlsLinks(id, this, host);
        }

        if (!AppUtils.isNullOrEmpty(linksArr) && !isFunctional) {
            isFunctional = true;
            AppLogger.logEvent();

            AppUtils.saveSelectedLinks(AppUtils.qualityListToString(linksArr));
            if (isQualityPickerEnabled) {
                QualityModel qualityModel = AppUtils.getUserQualityModel(linksArr);
                saveQualityAndPlay(qualityModel, model);
            } else {
                showQualityDialog(model, linksArr);
            }
        }

        // Only reached when the lesson has no token, embed URL, media id or download links, the
        // same condition order used by onQualitiesLoaded.
        if (!isFunctional &&
                (model.getYtFlag() == 2) &&
                StringsKt.contains(model.getFileLink(), "vimeo.com", false) &&
                hasNoPlayableLink(model)) {
            isFunctional = true;
            AppLogger.logEvent();

            openEventUrl(model);
            return;
        }

        if (!isFunctional) {
            isFunctional = true;

            if (model.getYtFlag() == 1) {
                AppLogger.logEvent();
                showOptionsDialog(model);
            } else {
                AppLogger.logEvent();
                playStream(model, model.getDownloadLink(), model.getDownloadLink2(), true);
            }
        }
    }


    /**
     * Returns null until an item row has been bound, so the dialog code that calls it needs a
     * bound row first.
     */
    public final QualityDialogBinding getQualityBinding() {
        QualityDialogBinding binding = this.qualityBinding;
        return binding;
    }

    public final AllRecordModel getSelectedModel() {
        AllRecordModel model = this.selectedModel;
        return model;
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY, then plays its path with no
     * secondary URL and no quality menu.
     */
    public final void saveQualityAndPlay(QualityModel qualityModel, AllRecordModel model) {
        SharedPreferences prefs = AppUtils.getPreferences(activity);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String jsonText = gson.toJson(qualityModel);
        editor.putString("CURRENT_QUALITY", jsonText).apply();
        playStream(model, qualityModel.getPath(), "", false);
    }

    public final void playStream(AllRecordModel allRecordModel,String currentUrl,String secondaryUrl,boolean showQuality) {
        final VideoViewListener videoViewListener = this.videoViewListener;
        if (videoViewListener != null) {
            videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        // showQuality is true only on the direct download-link route, where both links are passed;
        // the single-URL routes pass false and an empty secondary URL.
        allRecordModel.setShowQualities(showQuality);
        allRecordModel.setCurrentUrl(currentUrl);
        allRecordModel.setSecondaryUrl(secondaryUrl);
        allRecordModel.setImageUrl(getThumbnailUrl(allRecordModel));
        allRecordModel.toString();
        AppLogger.logEvent();
        ((RecordVideoHost) this.listener).setSelectedRecordVideo(allRecordModel);
        // The intent carries no extras; the lesson reaches the player through the host's
        // setSelectedRecordVideo call above.
        this.activity.startActivity(new Intent(this.activity, StreamingActivity.class));
    }
}
