/*
 * Lists recorded and scheduled lessons in a RecyclerView and turns a tapped record into playback.
 * Rows split into regular, live or upcoming, and footer view types, and regular rows show lock,
 * played, duration and time-allowed state. setVideoDetails stores the tapped record as
 * selectedModel and picks a route: a web player activity, a quality picker, an asynchronous HLS
 * link request answered in setHlsLinks, a YouTube choice dialog, an event web page, or direct
 * streaming. Quality picks come back through the listener callbacks and end in startStreaming,
 * which writes playback fields onto the record, hands it to the CoursesFragment and opens
 * StreamingActivity. One shared Dialog hosts every popup, and the quality popup reuses a binding
 * inflated during row binding.
 */
package com.tornevo.core.adapter;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import viewbinding.CircleCardBinding;
import config.AppConfig;
import databinding.FooterBinding;
import databinding.QualityDialogBinding;
import databinding.RecordItemLayoutBinding;
import app.ui.CoursesFragment;
import handlers.BindingClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import listeners.ClickListenerWrapper;
import listeners.HlsLinksListener;
import listeners.RecordVideoDetailsListener;
import listeners.StreamListener;
import listeners.VideoViewListener;

public final class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecordVideoDetailsListener, HlsQualityListener, QualityClickListener, HlsLinksListener, LiveRecordClickListener {
    /**
     * Cast to CoursesFragment in setVideoDetails and startStreaming, so any other implementation
     * makes those calls throw ClassCastException.
     */
    public final RecordItemListener listener;
    /**
     * One dialog reused for the YouTube and quality popups; each setContentView call replaces
     * whatever it showed before.
     */
    public final Dialog dialog;
    public final Context context;
    /**
     * Not final, so the caller may change it; onBindViewHolder reads it to decide the lock on each
     * row it binds.
     */
    public boolean purchased;
    /**
     * Replaced on every bind of a regular row and read only through getBinding, which throws until
     * the first such bind has happened.
     */
    public QualityDialogBinding qualityBinding;
    public final VideoViewListener videoViewListener;
    public final StreamListener streamListener;
    public final Activity activity;

    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder; any other code,
     * including noViewType for a null entry, produces a footer row.
     */
    public final int viewTypeItem;
    public final int viewTypeLive;
    public final int noViewType;

    /**
     * Raw list whose entries are cast to AllRecordModel on read; a null entry is allowed and
     * becomes a footer row.
     */
    public ArrayList items;

    /**
     * Set by setVideoDetails and read by setHlsLinks, onQualitySelected and onLiveRecordSelected,
     * which throw through getSelectedModel if no record was set first.
     */
    public AllRecordModel selectedModel;

    public final kotlin.jvm.functions.Function0 activityLauncher;

    public final AppConfig settings = AppConfig.INSTANCE;
    /**
     * These flags are read once, when the adapter is built, so later config changes reach only new
     * adapters. When downloadEnabled is true, the best user quality is played at once instead of
     * opening a picker.
     */
    public final boolean downloadEnabled = AppConfig.isDownloadEnabled();
    public final boolean showDateTime = AppConfig.isShowDateTime();
    public final boolean showPlayed = AppConfig.isShowPlayed();
    public final boolean useAltPlayer = AppConfig.isUseAltPlayer();

    public RecordAdapter(
            RecordItemListener listener,
            Dialog dialog,
            Context context,
            boolean purchased,
            VideoViewListener videoViewListener,
            StreamListener streamListener,
            FragmentActivity activity,
            kotlin.jvm.functions.Function0 activityLauncher
    ) {
        super();
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.purchased = purchased;
        this.videoViewListener = videoViewListener;
        this.streamListener = streamListener;
        this.activity = activity;
        this.activityLauncher = activityLauncher;
        this.viewTypeItem = 2;
        this.viewTypeLive = 3;
        this.noViewType = -1;
        this.items = new ArrayList();
    }

    // True when each download link is blank, "0" or contains a quote.
    public static boolean hasDownloadLink(AllRecordModel allRecordModel) {
        // Trace: a first link of "0" and a blank second link pass both checks and return true; a
        // non-blank first link without a quote mark returns false at once.
        boolean linkBlank = AppUtils.isBlank(allRecordModel.getDownloadLink());
        if (!linkBlank && !StringsKt.equals(allRecordModel.getDownloadLink(), "0", true)) {
            String downloadLink = allRecordModel.getDownloadLink();
            if (!StringsKt.contains(downloadLink, "\'", false)) {
                return false;
            }
        }
        if (!AppUtils.isBlank(allRecordModel.getDownloadLink2())) {
            if (!StringsKt.equals(allRecordModel.getDownloadLink2(), "0", true)) {
                String downloadLink2 = allRecordModel.getDownloadLink2();
                if (!StringsKt.contains(downloadLink2, "\'", false)) {
                    return false;
                }
                return true;
            }
            return true;
        }
        return true;
    }

    /**
     * Falls back to the high-quality thumbnail for the video id extracted from fileLink when the
     * record has no thumbnail of its own.
     */
    public static String thumbnailOf(AllRecordModel allRecordModel) {
        return !AppUtils.isBlank(allRecordModel.getThumbnail()) ? allRecordModel.getThumbnail() : AppUtils.getHqThumbnailUrl(AppUtils.extractVideoId(allRecordModel.getFileLink()));
    }

    /**
     * Fills the shared dialog with three play choices and a close icon for a YouTube record, then
     * shows it.
     */
    public final void showYoutubeDialog(AllRecordModel allRecordModel) {
        Dialog dialog2 = dialog;
        dialog2.setContentView(R.layout.activity_watch_youtube_video_dialog);
        Window window = dialog2.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        View inflate = dialog2.findViewById(R.id.yt_play_with_yt_player);
        Button button = (Button) inflate;

        View inflate2 = dialog2.findViewById(R.id.yt_new);
        Button button2 = (Button) inflate2;

        View inflate3 = dialog2.findViewById(R.id.yt_ext);
        Button button3 = (Button) inflate3;

        View inflate4 = dialog2.findViewById(R.id.cross_watch_youtube);
        ImageView imageView = (ImageView) inflate4;

        // When hasDownloadLink returns true, the third choice is hidden.
        if (hasDownloadLink(allRecordModel)) {
            button3.setVisibility(View.GONE);
        }

        // All three buttons use one listener class; the int codes and the third constructor form
        // tell the buttons apart.
        button.setOnClickListener(new RecordActionListener3(this, allRecordModel, imageView, 0));
        button2.setOnClickListener(new RecordActionListener3(this, allRecordModel, imageView, 1));
        button3.setOnClickListener(new RecordActionListener3(allRecordModel, imageView, this));

        imageView.setOnClickListener(new DialogDismissListener2(this, 3));
        dialog2.show();
    }

    public final void showQualityDialog(AllRecordModel allRecordModel, List<QualityModel> downloadLinks) {
        Activity activity2 = activity;
        // Skips everything while the activity is finishing, so no dialog is shown over an activity
        // that is going away.
        if (!activity2.isFinishing()) {
            // Saves the offered qualities through AppUtils as a string before showing the picker.
            AppUtils.setQualityList(AppUtils.qualityListToString(downloadLinks));
            LinearLayout rootLayout = getBinding().rootLayout;
            Dialog dialog2 = dialog;
            dialog2.setContentView(rootLayout);
            Window window = dialog2.getWindow();
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // The list adapter gets this adapter as its listener, so a pick returns through one of
            // the quality callbacks below.
            PageAdapter pageAdapter = new PageAdapter(downloadLinks, allRecordModel, this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            getBinding().qualityList.setLayoutManager(linearLayoutManager);
            getBinding().qualityList.setAdapter(pageAdapter);
            getBinding().closeButton.setOnClickListener(new DialogDismissListener2(this, 1));
            dialog2.show();
        }
    }

    /**
     * Notifies the video view listener in every case, but only launches the web page when the file
     * link contains "event"; any other link stops after the notify.
     */
    public final void openEventLink(AllRecordModel record) {
        VideoViewListener videoViewListener = this.videoViewListener;
        if (videoViewListener != null) {
            videoViewListener.updateVideoView(record.getId(), record.getYtFlag());
        }
        String fileLink = record.getFileLink();
        if (StringsKt.contains(fileLink, "event", false)) {
            Intent intent = new Intent(this.activity, WebViewActivity.class);
            intent.putExtra("url", record.getFileLink());
            // Extras tell WebViewActivity the URL to load, that this is not a notification launch,
            // and that rotation is on.
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            this.activity.startActivity(intent);
        }
    }

    @Override
    public final void onQualitySelected(HlsQualityModel hlsQualityModel) {
        // Starts the stream before the close click, with no secondary URL and the quality list
        // turned off.
        startStreaming(getSelectedModel(), hlsQualityModel.getUrl(), "", false);
        getBinding().closeButton.callOnClick();
    }

    @Override
    public final void setHlsLinks(ArrayList arrayList) {
        AllRecordModel selectedModel = getSelectedModel();
        List<QualityModel> downloadLinks = selectedModel.getDownload_links();
        boolean noHlsLinks = AppUtils.isNullOrEmpty(arrayList);
        boolean downloadEnabled2 = this.downloadEnabled;
        // With no HLS links, it falls back in the same order as setVideoDetails: download links,
        // then a vimeo event page, then the YouTube dialog, then direct streaming.
        if (noHlsLinks) {
            if (!AppUtils.isNullOrEmpty(downloadLinks)) {
                AppUtils.setQualityList(AppUtils.qualityListToString(downloadLinks));
                if (downloadEnabled2) {
                    QualityModel userQuality = AppUtils.getUserQualityModel(downloadLinks);
                    playQuality(userQuality, getSelectedModel());
                    return;
                }
                showQualityDialog(getSelectedModel(), downloadLinks);
                return;
            } else if (selectedModel.getYtFlag() == 2) {
                String fileLink = selectedModel.getFileLink();
                if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDownloadLink(selectedModel)) {
                    openEventLink(selectedModel);
                    return;
                }
            }
            // A record with ytFlag 2 whose link is not a vimeo event ends here and goes to direct
            // streaming.
            if (selectedModel.getYtFlag() == 1) {
                showYoutubeDialog(selectedModel);
                return;
            } else {
                // Direct streaming passes both download links and turns the in-player quality list
                // on.
                startStreaming(selectedModel, selectedModel.getDownloadLink(), selectedModel.getDownloadLink2(), true);
                return;
            }
        }
        AppUtils.setQualityList(AppUtils.hlsQualityListToString(arrayList));
        // With HLS links present, the flag either plays the user's HLS URL at once or opens the
        // picker below.
        if (downloadEnabled2) {
            startStreaming(getSelectedModel(), AppUtils.getUserHlsUrl(arrayList), "", false);
            return;
        }
        LinearLayout rootLayout = getBinding().rootLayout;
        Dialog dialog2 = this.dialog;
        dialog2.setContentView(rootLayout);
        Window window = dialog2.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Builds the HLS picker; a row tap returns through onQualitySelected, and the close button
        // is wired to its own dismiss code.
        MultiViewAdapter multiViewAdapter = new MultiViewAdapter(arrayList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        getBinding().qualityList.setLayoutManager(linearLayoutManager);
        getBinding().qualityList.setAdapter(multiViewAdapter);
        getBinding().closeButton.setOnClickListener(new DialogDismissListener2(this, 0));
        dialog2.show();
    }

    @Override
    public final void onLiveRecordSelected(LiveStreamModel liveStreamModel, AllRecordModel liveVideoModel) {
        // Plays the stream path on selectedModel, not on the record passed in, then closes the
        // picker.
        startStreaming(getSelectedModel(), liveStreamModel.getPath(), "", false);
        getBinding().closeButton.callOnClick();
    }

    @Override
    public final void onLiveVideoQuality(QualityModel quality, LiveVideoModel liveVideoModel) {
    }

    @Override
    public final void onRecordQuality(QualityModel qualityModel, AllRecordModel model) {
        // Persists the chosen quality name before playing, then closes the picker.
        AppUtils.saveQuality(qualityModel.getQuality());
        playQuality(qualityModel, model);
        getBinding().closeButton.callOnClick();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        AllRecordModel record = (AllRecordModel) items.get(position);
        if (record == null) {
            return noViewType;
        }

        // The date is parsed with the pattern "dd-MM-yyyy hh:mm aa", and the material type is
        // compared without regard to case.
        if (!AppUtils.isBlank(record.getDateAndTime())
                && StringsKt.equals(record.getMaterialType(), "video", true)
                && !AppUtils.isDatePassed(record.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) {
            return viewTypeLive;
        }
        if (Intrinsics.areEqual(record.getLiveStatus(), "2")) {
            return viewTypeLive;
        }
        StringsKt.equals(record.getMaterialType(), "video", true);
        return viewTypeItem;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder3) {
            ContentViewHolder3 contentViewHolder3 = (ContentViewHolder3) holder;
            Object obj2 = items.get(position);
            AllRecordModel model = (AllRecordModel) obj2;
            boolean lock = false;
            // Trace: purchased false with freeFlag "0" locks the row; freeFlag "1" leaves it open;
            // a blank freeFlag locks it; purchased true never locks.
            if (!AppUtils.isBlank(model.getFreeFlag().toString())
                    ? (!purchased && Intrinsics.areEqual(model.getFreeFlag().toString(), "0"))
                    : !purchased) {
                lock = true;
            }

            // Inflated on each bind so getBinding has a binding once any regular row exists; the
            // quality popup uses the one made last.
            qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(context));

            RecordItemLayoutBinding recordItemLayoutBinding = contentViewHolder3.binding;

            AppUtils.loadImage(recordItemLayoutBinding.card.getContext(), recordItemLayoutBinding.thumbnail, thumbnailOf(model));

            ImageView lockIcon = (ImageView) recordItemLayoutBinding.lockIcon;
            if (!lock) {
                // Only the unlocked case resets alpha to full, so any dimming of a locked card
                // must come from elsewhere.
                recordItemLayoutBinding.card.setAlpha(1.0f);
                lockIcon.setVisibility(View.GONE);
                lockIcon.setImageResource(R.drawable.ic_baseline_lock_open_24);
            } else {
                lockIcon.setVisibility(View.VISIBLE);
                lockIcon.setImageResource(R.drawable.ic_lock_items);
            }

            // The played icon shows only when showPlayed is on and is_played equals "1", ignoring
            // case.
            if (!showPlayed || AppUtils.isBlank(model.getIs_played())) {
                recordItemLayoutBinding.playedIcon.setVisibility(View.GONE);
            } else if (StringsKt.equals(model.getIs_played(), "1", true)) {
                recordItemLayoutBinding.playedIcon.setVisibility(View.VISIBLE);
            } else {
                recordItemLayoutBinding.playedIcon.setVisibility(View.GONE);
            }

            recordItemLayoutBinding.titleText.setSelected(true);
            recordItemLayoutBinding.titleText.setText(model.getTitle());

            TextView dateText = (TextView) recordItemLayoutBinding.dateText;
            // Live status "2" shows the live layout and sets its text from the started message and
            // the date and time.
            if (model.getLiveStatus().equals("2")) {
                recordItemLayoutBinding.liveLayout.setVisibility(View.VISIBLE);
                String string = activity.getResources().getString(R.string.zoom_is_started);
                com.tornevo.core.utils.StringConcat.concat(string, " ", model.getDateAndTime(), dateText);
            } else {
                recordItemLayoutBinding.liveLayout.setVisibility(View.GONE);
            }
            // Runs after the live check, so when showDateTime is on, the raw date and time replace
            // that text and the layout shows for every row.
            if (showDateTime) {
                dateText.setText(model.getDateAndTime());
                recordItemLayoutBinding.liveLayout.setVisibility(View.VISIBLE);
            }

            if (!AppUtils.isBlank(model.getMaxTimeAllowed())) {
                recordItemLayoutBinding.timeAllowedLayout.setVisibility(View.VISIBLE);
                String timeAllowed = com.tornevo.core.utils.StringConcat.concat("Time Allowed : ", model.getMaxTimeAllowed());
                recordItemLayoutBinding.timeAllowedText.setText(timeAllowed);
            } else {
                recordItemLayoutBinding.timeAllowedLayout.setVisibility(View.GONE);
            }

            if (!AppUtils.isBlank(model.getDuration())) {
                recordItemLayoutBinding.durationLayout.setVisibility(View.VISIBLE);
                String duration = com.tornevo.core.utils.StringConcat.concat("Duration : ", model.getDuration());
                recordItemLayoutBinding.durationText.setText(duration);
            } else {
                recordItemLayoutBinding.durationLayout.setVisibility(View.GONE);
            }

            // Unlike the flags in the fields, this setting is read again on each bind.
            recordItemLayoutBinding.playLayout.setVisibility(!AppConfig.isShowPlayButton() ? View.GONE : View.VISIBLE);

            // The play tap gets the lock result and position, so that handler can refuse a locked
            // row; the card tap works on the row binding only.
            recordItemLayoutBinding.playLayout.setOnClickListener(new ClickListenerWrapper(new RecordClickAction(lock, this, position, model, 0)));
            recordItemLayoutBinding.card.setOnClickListener(new ClickListenerWrapper(new BindingClickListener(recordItemLayoutBinding, 2)));

        } else if (!(holder instanceof FooterViewHolder2) && holder instanceof BindingViewHolder10) {
            Object obj3 = this.items.get(position);
            AllRecordModel model2 = (AllRecordModel) obj3;
            CircleCardBinding circleCardBinding2 = ((BindingViewHolder10) holder).binding;
            AppUtils.loadImage(((RelativeLayout) circleCardBinding2.root).getContext(), (ImageView) circleCardBinding2.thumbnail, model2.getThumbnail());
            ((TextView) circleCardBinding2.title).setText(model2.getTitle());

            TextView textView = (TextView) circleCardBinding2.dateText;
            textView.setText(String.format("%s %s", Arrays.copyOf(new Object[]{AppUtils.getString(R.string.next_live), model2.getDateAndTime()}, 2)));
            ((RelativeLayout) circleCardBinding2.root).setOnClickListener(new DialogDismissListener2(this, 2));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == viewTypeItem) {
            return new ContentViewHolder3(ActivityUtils.inflateNamedLayout(viewGroup, 2131558844, viewGroup, false, "inflate(...)"));
        } else if (type == viewTypeLive) {
            return new BindingViewHolder10(ActivityUtils.inflateNamedLayout(viewGroup, 2131558842, viewGroup, false, "inflate(...)"));
        } else {
            View footerView = ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
            FooterViewHolder2 footerViewHolder = new FooterViewHolder2(footerView);
            FooterBinding.bind(footerView);
            return footerViewHolder;
        }
    }

    @Override
    public final void setVideoDetails(AllRecordModel allRecordModel) {
        if (allRecordModel == null) {
            return;
        }
        // Set before the screenshot check, so the record stays selected even when playback is
        // refused below.
        selectedModel = allRecordModel;
        CoursesFragment coursesFragment = (CoursesFragment) listener;
        if (coursesFragment.isScreenshotEnabled()) {
            Toast.makeText(context, AppUtils.getString(R.string.screenshot_not_allowed_toast), Toast.LENGTH_SHORT).show();
            return;
        }
        Activity activity2 = activity;
        // Writes IS_FOLDER true to the preferences before any route is chosen.
        AppUtils.getPreferences(activity2).edit().putBoolean("IS_FOLDER", true).apply();
        List<QualityModel> download_links = allRecordModel.getDownload_links();
        boolean noPlayerToken = AppUtils.isBlank(allRecordModel.getVideo_player_token());
        VideoViewListener videoViewListener = this.videoViewListener;
        boolean downloadEnabled2 = this.downloadEnabled;
        // Routes are tried in this order, and the first match wins: player token, recording type
        // "3" with download links, embed URL, media id, download links, then the link-based
        // fallbacks.
        if (!noPlayerToken) {
            logging.AppLogger.log();
            if (videoViewListener != null) {
                videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
            }
            allRecordModel.setImageUrl(thumbnailOf(allRecordModel));
            coursesFragment.setSelectedRecordVideo(allRecordModel);

            // The new web player gets no extras; the record goes through the fragment just above.
            activity2.startActivity(new Intent(activity2, WebViewPlayerActivityNew.class));
        } else if (!AppUtils.isBlank(allRecordModel.getRecordingType()) && Intrinsics.areEqual(allRecordModel.getRecordingType(), "3")
                && !AppUtils.isNullOrEmpty(download_links)) {
            logging.AppLogger.log();
            AppUtils.setQualityList(AppUtils.qualityListToString(download_links));
            if (downloadEnabled2) {
                QualityModel userQuality = AppUtils.getUserQualityModel(download_links);
                playQuality(userQuality, allRecordModel);
                return;
            }
            showQualityDialog(allRecordModel, download_links);
        } else if (!AppUtils.isBlank(allRecordModel.getEmbedUrl())) {
            logging.AppLogger.log();
            if (videoViewListener != null) {
                videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
            }
            allRecordModel.setImageUrl(thumbnailOf(allRecordModel));
            coursesFragment.setSelectedRecordVideo(allRecordModel);

            activity2.startActivity(new Intent(activity2, WebViewPlayerActivity.class));
        } else if (!AppUtils.isBlank(allRecordModel.getMediaId())) {
            logging.AppLogger.log();
            String mediaId = allRecordModel.getMediaId();
            VideoRecordViewModel videoRecordViewModel = coursesFragment.videoRecordViewModel;
            if (videoRecordViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                throw null;
            }
            // The answer comes back through setHlsLinks, which relies on the
            // selectedModel set above.
            videoRecordViewModel.getHlsLinks(mediaId, this, coursesFragment);
        } else if (!AppUtils.isNullOrEmpty(download_links)) {
            logging.AppLogger.log();
            AppUtils.setQualityList(AppUtils.qualityListToString(download_links));
            if (downloadEnabled2) {
                QualityModel userQuality = AppUtils.getUserQualityModel(download_links);
                playQuality(userQuality, allRecordModel);
                return;
            }
            showQualityDialog(allRecordModel, download_links);
        } else {
            // A ytFlag 2 record opens the event page only if its link holds "vimeo.com" and
            // hasDownloadLink is true; otherwise it goes on to the later checks.
            if (allRecordModel.getYtFlag() == 2) {
                String fileLink = allRecordModel.getFileLink();
                if (StringsKt.contains(fileLink, "vimeo.com", false) && hasDownloadLink(allRecordModel)) {
                    logging.AppLogger.log();
                    openEventLink(allRecordModel);
                    return;
                }
            }
            if (allRecordModel.getYtFlag() == 1) {
                logging.AppLogger.log();
                showYoutubeDialog(allRecordModel);
                return;
            }
            logging.AppLogger.log();
            startStreaming(allRecordModel, allRecordModel.getDownloadLink(), allRecordModel.getDownloadLink2(), true);
        }
    }

    /**
     * Throws until onBindViewHolder has bound a regular row, because only that method sets
     * qualityBinding.
     */
    public final QualityDialogBinding getBinding() {
        QualityDialogBinding binding = qualityBinding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        throw null;
    }

    /**
     * Throws until setVideoDetails has stored a non-null record.
     */
    public final AllRecordModel getSelectedModel() {
        AllRecordModel allRecordModel = selectedModel;
        if (allRecordModel != null) {
            return allRecordModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        throw null;
    }

    /**
     * Saves the whole QualityModel as JSON under CURRENT_QUALITY, then streams its path with no
     * secondary URL and no quality list.
     */
    public final void playQuality(QualityModel qualityModel, AllRecordModel allRecordModel) {
        AppUtils.getPreferences(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(qualityModel)).apply();
        startStreaming(allRecordModel, qualityModel.getPath(), "", false);
    }

    /**
     * Shared end point of every streaming route; it changes the record it is given rather than a
     * copy.
     */
    public final void startStreaming(AllRecordModel allRecordModel, String url, String secondaryUrl, boolean showQualities) {
        VideoViewListener videoViewListener = this.videoViewListener;
        if (videoViewListener != null) {
            videoViewListener.updateVideoView(allRecordModel.getId(), allRecordModel.getYtFlag());
        }
        // These playback fields are stored on the record itself, which the fragment gets next.
        allRecordModel.setShowQualities(showQualities);
        allRecordModel.setCurrentUrl(url);
        allRecordModel.setSecondaryUrl(secondaryUrl);
        allRecordModel.setImageUrl(thumbnailOf(allRecordModel));

        allRecordModel.toString();
        logging.AppLogger.log();
        ((CoursesFragment) listener).setSelectedRecordVideo(allRecordModel);
        // The intent carries no extras; the record and its playback fields were handed to the
        // fragment just before.
        Activity activity2 = activity;
        activity2.startActivity(new Intent(activity2, StreamingActivity.class));
    }
}
