/*
 * Binds a list of course records to RecyclerView rows and turns a tap on a video into a playback
 * path. getItemViewType sorts each AllRecordModel into a view-type code by start time, live status
 * and material type. onCreateViewHolder maps that code to a holder and layout, and
 * onBindViewHolder fills the holder, with a lock state worked out from the record's free flag and
 * the adapter's access flag. setVideoDetails stores the tapped record in selectedRecord and tries
 * a fixed order of sources before it opens a player activity or a dialog. The quality dialogs
 * share one Dialog and the qualityBinding made while binding a video card, and the HLS and quality
 * callbacks read selectedRecord, so a record must be selected and a video card bound before those
 * dialogs run.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import viewutils.ItemClickAction;
import databinding.BannerBinding;
import codingtests.CodingTestBinding;
import ui.ViewClickListener;
import com.tornevo.core.activity.AdapterActionListener;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import config.AppConfig;
import databinding.CourseCardBinding;
import databinding.QualityDialogBinding;
import databinding.ViewHelper;
import databinding.ListItemBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import feed.FeedBinding;
import listeners.ClickListenerWrapper;
import listeners.PlaybackCallback;
import listeners.StreamListener;
import listeners.VideoDetailsListener;
import listeners.VideoViewListener;
import logging.AppLogger;
import quizzes.ItemPdfBinding;
import viewbinding.CircleCardBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own callback for quality, HLS and playback events: the dialog adapters and the
 * listener receive this instance, so their results come back into the override methods below.
 */
public final class RecordListAdapter extends RecyclerView.Adapter implements VideoDetailsListener, HlsQualityListener, QualityClickListener, PlaybackCallback, AllRecordListener {
    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder. The value 0, used for
     * any material type not listed, has no named constant and is drawn as the folder-style row
     * with content counts.
     */
    public final int viewTypePdf = 1;
    public final int viewTypeVideo = 2;
    public final int viewTypeUpcoming = 3;
    public final int viewTypeTest = 4;
    public final int viewTypeImage = 5;
    public final int viewTypeQuiz = 6;
    public final int viewTypeLink = 7;
    public final int viewTypeDoc = 8;
    public final int viewTypeCodingTest = 9;
    public final int viewTypeSubjectiveTest = 10;
    /**
     * Returned for a null list entry. onCreateViewHolder has no branch for it, so it falls through
     * to the empty holder, whose bind never reads the item.
     */
    public final int viewTypeNone = -1;

    public final RecordActionListener4 listener;
    /**
     * Raw list that getItemViewType and every bind branch cast to AllRecordModel by position, so
     * each entry must be an AllRecordModel or null.
     */
    public ArrayList items = new ArrayList();
    public final AppConfig appPrefs = AppConfig.INSTANCE;
    /**
     * Set only in setVideoDetails. getSelectedRecord throws until then, so the HLS and quality
     * callbacks need a tapped record first.
     */
    public AllRecordModel selectedRecord;
    public final VideoViewListener videoViewUpdater;
    /**
     * Replaced by a freshly inflated binding each time a video card is bound, so the dialogs
     * always use the latest one. Before the first video card is bound, getQualityBinding throws.
     */
    public QualityDialogBinding qualityBinding;
    public final StreamListener qualityListener;
    public final Activity activity;
    /**
     * One Dialog shared by the playback-options, HLS-quality and download-quality views. Each
     * method sets its own content view before show(), so the previous content is replaced.
     */
    public final Dialog dialog;

    /**
     * Read once when the adapter is built. When true, the user's stored quality is played at once
     * and no quality list is shown.
     */
    public final boolean directPlayEnabled = AppConfig.isDirectPlayEnabled();
    public final Context context;
    /**
     * Full access unlocks every row. Without it, only rows whose free flag is non-blank and not
     * "0" are unlocked, as isLocked works out.
     */
    public final boolean hasFullAccess;
    public final boolean hideFolderCount;
    public final boolean showDateText;
    public final boolean showPlayedBadge;
    public final boolean showDownloadImage;
    public final boolean showAnyQuiz;
    public final boolean hideResumeButton;

    /**
     * Copies the AppConfig switches into final fields here, so a config change after construction
     * takes effect only in a new adapter.
     */
    public RecordListAdapter(RecordActionListener4 listener, Dialog dialog, Context context, boolean hasFullAccess, VideoViewListener videoViewListener, StreamListener streamListener, Activity activity) {
        this.listener = listener;
        this.dialog = dialog;
        this.context = context;
        this.hasFullAccess = hasFullAccess;
        this.videoViewUpdater = videoViewListener;
        this.qualityListener = streamListener;
        this.activity = activity;

        // True only when a config exists and its course value is exactly "1". A missing config
        // keeps the folder counts visible.
        hideFolderCount = AppConfig.hasConfig() && "1".equals(AppConfig.getConfig().getCourse().getHIDE_COUNT_IN_FOLDER_COURSES());
        showDateText = AppConfig.isDateTextEnabled();
        showPlayedBadge = AppConfig.isPlayedBadgeEnabled();
        // Defaults to showing: a missing config or a blank value gives true, and otherwise only
        // "1" does, so "0" gives false.
        showDownloadImage = !AppConfig.hasConfig() || AppUtils.isBlank(AppConfig.getConfig().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON()) || "1".equals(AppConfig.getConfig().getCourse().getHIDE_SHOW_DOWNLOAD_IMAGE_BUTTON());
        showAnyQuiz = AppConfig.isAnyQuizEnabled();
        // True only when a config exists and its test value is "1". Test rows use it to hide the
        // action layout for an unfinished paper.
        hideResumeButton = AppConfig.hasConfig() && !AppUtils.isBlank(AppConfig.getConfig().getTest().getREMOVE_TEST_RESUME_BUTTON()) && "1".equals(AppConfig.getConfig().getTest().getREMOVE_TEST_RESUME_BUTTON());
    }

    // A link counts as missing when it is blank, "0" or contains a quote.
    public static boolean hasNoDownloadLink(AllRecordModel model) {
        // The second link is checked only when the first counts as missing, so the method returns
        // true only when both are missing. Example: a first link of "0" and a second that is
        // non-blank and has no quote give false. The match against "0" ignores case.
        boolean isDownloadLink1Blank = AppUtils.isBlank(model.getDownloadLink()) || StringsKt.equals(model.getDownloadLink(), "0", true) || StringsKt.contains(model.getDownloadLink(), "'", false);
        if (!isDownloadLink1Blank) return false;
        return AppUtils.isBlank(model.getDownloadLink2()) || StringsKt.equals(model.getDownloadLink2(), "0", true) || StringsKt.contains(model.getDownloadLink2(), "'", false);
    }

    /**
     * Prefers the record's own thumbnail. When that is blank, it builds the high-quality thumbnail
     * URL for the video id that AppUtils extracts from the file link. Each null check throws if
     * its source returns null.
     */
    public static String thumbnailOf(AllRecordModel model) {
        String str;
        if (!AppUtils.isBlank(model.getThumbnail())) {
            str = model.getThumbnail();
            Intrinsics.checkNotNull(str);
        } else {
            str = AppUtils.getHqThumbnailUrl(AppUtils.extractVideoId(model.getFileLink()));
            Intrinsics.checkNotNull(str);
        }
        return str;
    }

    /**
     * Most paths that play a video in StreamingActivity end here. The optional view updater learns
     * the record id and YouTube flag first. Then the record is filled with the URLs, the quality
     * flag and a thumbnail and passed to the listener before StreamingActivity is started, so the
     * listener already holds the record when the activity launches.
     */
    public final void startStreaming(AllRecordModel model, String currentUrl, String secondaryUrl, boolean downloadable) {
        VideoViewListener videoViewListener = this.videoViewUpdater;
        if (videoViewListener != null) {
            videoViewListener.updateVideoView(model.getId(), model.getYtFlag());
        }
        // downloadable becomes showQualities. Callers pass true only when streaming the record's
        // own two download links, and false for a chosen HLS, live or saved-quality URL.
        model.setShowQualities(downloadable);
        model.setCurrentUrl(currentUrl);
        model.setSecondaryUrl(secondaryUrl);
        model.setImageUrl(thumbnailOf(model));
        model.toString();
        AppLogger.trace();
        listener.setSelectedRecordVideo(model);
        activity.startActivity(new Intent(activity, StreamingActivity.class));
    }

    /**
     * Offers three actions for a record with YouTube flag 1, using a layout and view ids given as
     * raw resource numbers. The first two buttons share RecordClickListener4 and differ only by
     * code 0 or 1. The share button uses the three-argument form.
     */
    public final void showPlaybackOptions(AllRecordModel model) {
        // Setting the content view on each call lets the same Dialog later host the quality lists.
        dialog.setContentView(2131559281);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background removes the default dialog frame, so only the layout's
        // own background shows.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        View findViewById = dialog.findViewById(2131363547);
        Button openInApp = (Button) findViewById;
        View findViewById2 = dialog.findViewById(2131363548);
        Button openInBrowser = (Button) findViewById2;
        View findViewById3 = dialog.findViewById(2131363549);
        Button share = (Button) findViewById3;
        View findViewById4 = dialog.findViewById(2131362195);
        ImageView close = (ImageView) findViewById4;

        // Sharing is hidden only when both download links count as missing under
        // hasNoDownloadLink.
        if (hasNoDownloadLink(model)) share.setVisibility(View.GONE);
        openInApp.setOnClickListener(new RecordClickListener4(this, model, close, 0));
        openInBrowser.setOnClickListener(new RecordClickListener4(this, model, close, 1));
        share.setOnClickListener(new RecordClickListener4(model, close, this));
        // The close icon gets the shared cancel listener with code 1; the other dialogs and rows
        // use codes 0, 2, 3 and 4.
        close.setOnClickListener(new QualityCancelListener(this, 1));
        dialog.show();
    }

    /**
     * Lists the record's download-link qualities in the shared dialog. PageAdapter receives the
     * list, the record and this adapter as its callback. Nothing is shown if the activity is
     * finishing, so no dialog is opened on a closing activity.
     */
    public final void showQualityDialog(AllRecordModel model, List list) {
        if (!activity.isFinishing()) {
            AppUtils.log(AppUtils.describeQualities(list));
            // Needs qualityBinding, so it throws unless a video card has been bound earlier.
            dialog.setContentView(getQualityBinding().root);
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            PageAdapter pageAdapter = new PageAdapter(list, model, this);
            getQualityBinding().qualityList.setLayoutManager(new LinearLayoutManager(context));
            getQualityBinding().qualityList.setAdapter(pageAdapter);
            getQualityBinding().closeButton.setOnClickListener(new QualityCancelListener(this, 4));
            dialog.show();
        }
    }

    /**
     * Always notifies the view updater, but opens the web view only when the file link contains
     * "event", matched case-sensitively. Other links are not opened here.
     */
    public final void openEventLink(AllRecordModel model) {
        VideoViewListener videoViewListener = this.videoViewUpdater;
        if (videoViewListener != null) {
            videoViewListener.updateVideoView(model.getId(), model.getYtFlag());
        }
        if (StringsKt.contains(model.getFileLink(), "event", false)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", model.getFileLink());
            // Extras passed to WebViewActivity: the page is marked as not coming from a
            // notification, and rotation is allowed.
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }
    }

    /**
     * Receives the chosen HLS entry. It streams that URL with an empty secondary URL and qualities
     * off, then closes the dialog by clicking its close button, which runs the cancel listener set
     * when the list was shown.
     */
    @Override
    public void onQualitySelected(HlsQualityModel model) {
        startStreaming(getSelectedRecord(), model.getUrl(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public void onQualitiesReceived(ArrayList arrayList) {
        List<QualityModel> download_links = getSelectedRecord().getDownload_links();
        if (!AppUtils.isNullOrEmpty(arrayList)) {
            AppUtils.log(AppUtils.describeHlsQualities(arrayList));

            // With direct play on, AppUtils picks the user's HLS URL from the list and no dialog
            // appears.
            if (directPlayEnabled) {
                startStreaming(getSelectedRecord(), AppUtils.getUserHlsUrl(arrayList), "", false);
            } else {
                dialog.setContentView(getQualityBinding().root);
                Window window = dialog.getWindow();
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // MultiViewAdapter receives the HLS list and this adapter as its callback.
                MultiViewAdapter multiViewAdapter = new MultiViewAdapter(arrayList, this);
                getQualityBinding().qualityList.setLayoutManager(new LinearLayoutManager(context));
                getQualityBinding().qualityList.setAdapter(multiViewAdapter);
                // Cancel code 0 marks the close action of this HLS dialog, apart from the other
                // dialogs' codes.
                getQualityBinding().closeButton.setOnClickListener(new QualityCancelListener(this, 0));
                dialog.show();
            }
        } else if (!AppUtils.isNullOrEmpty(download_links)) {

            AppUtils.log(AppUtils.describeQualities(download_links));
            if (directPlayEnabled) {
                QualityModel qualityModel = AppUtils.getUserQualityModel(download_links);
                playSavedQuality(qualityModel, getSelectedRecord());
            } else {
                showQualityDialog(getSelectedRecord(), download_links);
            }
        } else if (getSelectedRecord().getYtFlag() == 2 && StringsKt.contains(getSelectedRecord().getFileLink(), "vimeo.com", false) && hasNoDownloadLink(getSelectedRecord())) {
            openEventLink(getSelectedRecord());
        } else if (getSelectedRecord().getYtFlag() == 1) {
            showPlaybackOptions(getSelectedRecord());
        } else {
            // Last resort: stream the first download link with the second as secondary, and with
            // qualities shown.
            AllRecordModel model = getSelectedRecord();
            startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
        }
    }

    @Override
    public void onLiveRecordSelected(LiveStreamModel liveStreamModel, AllRecordModel liveVideoModel) {
        AllRecordModel record = getSelectedRecord();
        Intrinsics.checkNotNull(liveStreamModel);
        startStreaming(record, liveStreamModel.getPath(), "", false);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public void onLiveVideoQuality(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
    }

    @Override
    public void onRecordQuality(QualityModel qualityModel, AllRecordModel model) {
        AppUtils.saveQuality(qualityModel.getQuality());
        playSavedQuality(qualityModel, model);
        getQualityBinding().closeButton.callOnClick();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        AllRecordModel model = (AllRecordModel) items.get(position);
        // A null entry is not given a material type and maps to the empty row.
        if (model == null) return viewTypeNone;
        if ((!AppUtils.isBlank(model.getDateAndTime()) && StringsKt.equals(model.getMaterialType(), "video", true) && !AppUtils.isDatePassed(model.getDateAndTime(), "dd-MM-yyyy hh:mm aa")) ||
                Intrinsics.areEqual(model.getLiveStatus(), "2")) return viewTypeUpcoming;
        if (StringsKt.equals(model.getMaterialType(), "pdf", true)) return viewTypePdf;
        if (StringsKt.equals(model.getMaterialType(), "video", true)) return viewTypeVideo;
        if (StringsKt.equals(model.getMaterialType(), "test", true)) return viewTypeTest;
        if (StringsKt.equals(model.getMaterialType(), "image", true)) return viewTypeImage;
        if (StringsKt.equals(model.getMaterialType(), "quiz", true)) return viewTypeQuiz;
        if (StringsKt.equals(model.getMaterialType(), "link", true)) return viewTypeLink;
        if (StringsKt.equals(model.getMaterialType(), "doc", true)) return viewTypeDoc;
        if (StringsKt.equals(model.getMaterialType(), "coding_test", true)) return viewTypeCodingTest;
        if (StringsKt.equals(model.getMaterialType(), "subjective_test", true)) return viewTypeSubjectiveTest;
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View type 0: folder-style row for material types not named in getItemViewType.
        if (holder instanceof FeedViewHolder) {
            FeedViewHolder feedViewHolder = (FeedViewHolder) holder;
            Object item = items.get(position);
            Intrinsics.checkNotNull(item);
            AllRecordModel model = (AllRecordModel) item;
            // Same result as isLocked, written as a negation. Example: without full access, free
            // flag "1" gives unlocked, and "0" or blank gives locked.
            boolean isLocked = !(AppUtils.isBlank(model.getFreeFlag().toString()) ?
                    hasFullAccess : hasFullAccess || !Intrinsics.areEqual(model.getFreeFlag().toString(), "0"));

            FeedBinding feedBinding = feedViewHolder.binding;
            if (!isLocked) {
                ((RelativeLayout) feedBinding.root).setAlpha(1.0F);
                ((ImageView) feedBinding.iconView).setVisibility(View.GONE);
            } else {
                ((ImageView) feedBinding.iconView).setVisibility(View.VISIBLE);
            }
            ((TextView) feedBinding.titleView).setText(model.getTitle());
            if (!AppUtils.isBlank(model.getThumbnail())) {
                Glide.with(((RelativeLayout) feedBinding.root).getContext()).load(model.getThumbnail()).into((ImageView) feedBinding.imageView);
            } else {
                Glide.with(((RelativeLayout) feedBinding.root).getContext()).load(Integer.valueOf(2131231436)).into((ImageView) feedBinding.imageView);
            }

            // Builds the summary from non-zero counts only, joined by commas. Example: video, file
            // and test counts "3", "0", "2" give "3 video(s), 2 test(s)". When all are zero or
            // blank, the subtitle stays visible but empty.
            if (!hideFolderCount) {
                ((TextView) feedBinding.subtitleView).setVisibility(View.VISIBLE);
                StringBuilder sb = new StringBuilder();
                if (!AppUtils.isBlank(model.getVideosCount()) && !model.getVideosCount().equals("0")) {
                    sb.append(model.getVideosCount()).append(" video(s)");
                }
                if (!AppUtils.isBlank(model.getFilesCount()) && !model.getFilesCount().equals("0")) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(model.getFilesCount()).append(" file(s)");
                }
                if (!AppUtils.isBlank(model.getTestsCount()) && !model.getTestsCount().equals("0")) {
                    if (sb.length() > 0) sb.append(", ");
                    sb.append(model.getTestsCount()).append(" test(s)");
                }
                ((TextView) feedBinding.subtitleView).setText(sb.toString());
            } else {
                ((TextView) feedBinding.subtitleView).setVisibility(View.GONE);
            }

            // The badge reads "1 free content" only for exactly "1" and uses the plural for any
            // other non-zero string, since the count is compared as text, not as a number.
            if (AppUtils.isBlank(model.getFreeContentCount()) || Intrinsics.areEqual(model.getFreeContentCount(), "0")) {
                ((TextView) feedBinding.infoView).setVisibility(View.GONE);
            } else {
                ((TextView) feedBinding.infoView).setVisibility(View.VISIBLE);
                ((TextView) feedBinding.infoView).setText(Intrinsics.areEqual(model.getFreeContentCount(), "1") ?
                        model.getFreeContentCount() + " free content" : model.getFreeContentCount() + " free contents");
            }
            ((TextView) feedBinding.actionView).setOnClickListener(new RecordClickListener3(isLocked, this, model, 2));

            ((RelativeLayout) feedBinding.root).setOnClickListener(new ItemRootClickListener(feedBinding, 0));
        } else if (holder instanceof LiveViewHolder) {
            // View type 1 (pdf) row. The lock test here gives the same result as isLocked.
            LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
            Object item2 = items.get(position);
            Intrinsics.checkNotNull(item2);
            AllRecordModel model2 = (AllRecordModel) item2;
            boolean isLocked2 = AppUtils.isBlank(model2.getFreeFlag().toString()) ?
                    !hasFullAccess : !hasFullAccess && Intrinsics.areEqual(model2.getFreeFlag().toString(), "0");

            BannerBinding bannerBinding = liveViewHolder.binding;
            ((TextView) bannerBinding.titleText).setText(model2.getTitle());

            if (!AppUtils.isBlank(model2.getThumbnail())) {
                Glide.with((RelativeLayout) bannerBinding.root).load(model2.getThumbnail()).into((ImageView) bannerBinding.thumbnail);
            } else {
                Glide.with((RelativeLayout) bannerBinding.root).load(Integer.valueOf(2131231456)).into((ImageView) bannerBinding.thumbnail);
            }
            if (!isLocked2) {
                ((RelativeLayout) bannerBinding.root).setAlpha(1.0F);
                bannerBinding.lockIcon.setVisibility(View.GONE);
            } else {
                bannerBinding.lockIcon.setVisibility(View.VISIBLE);
            }

            // Items whose start time is still ahead fall through to the "Accessible on" state.
            block: {
                // Start time is parsed as dd-MM-yyyy 'at' hh:mm a in the device locale. If parsing
                // fails, startTime stays null and the comparison below throws. The outer catch
                // then prints the error, and the record takes the already-started path.
                if (!AppUtils.isBlank(model2.getDateAndTime())) {
                    String dateAndTime = model2.getDateAndTime();
                    try {
                        if (!AppUtils.isBlank(dateAndTime)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            DateFormat format = new SimpleDateFormat("dd-MM-yyyy 'at' hh:mm a", Locale.getDefault());
                            Long startTime = null;
                            try {
                                Date date = format.parse(dateAndTime);
                                if (date != null) {
                                    startTime = date.getTime();
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Equal times count as not started, so a record becomes accessible
                            // only after its exact start millisecond.
                            if (currentTimeMillis <= startTime) {
                                break block;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Started and without live status "2": the normal state. It shows the action text,
                // restores the date colours and returns before the Accessible-on code.
                if (!Intrinsics.areEqual(model2.getLiveStatus(), "2")) {
                    if (showDateText) {
                        ((TextView) bannerBinding.dateText).setText(model2.getDateAndTime());
                        bannerBinding.dateText.setVisibility(View.VISIBLE);
                    } else {
                        bannerBinding.dateText.setVisibility(View.GONE);
                    }
                    bannerBinding.actionText.setVisibility(View.VISIBLE);
                    // The tag holds the date text's original colours, saved the first time this
                    // recycled row showed the Accessible-on state. Restoring them removes the
                    // highlight colour that state applied.
                    if (bannerBinding.dateText.getTag() instanceof ColorStateList) {
                        bannerBinding.dateText.setTextColor((ColorStateList) bannerBinding.dateText.getTag());
                    }
                    ((TextView) bannerBinding.actionText).setOnClickListener(new RecordClickListener3(isLocked2, this, model2, 1));
                    ((RelativeLayout) bannerBinding.root).setOnClickListener(new ClickForwardListener(bannerBinding, 0));
                    return;
                }
            }
            // Not started yet, or live status "2". The action text is hidden and the date is
            // always shown with its prefix, even when showDateText is off. The row click goes to
            // cancel code 3 instead of opening the record.
            bannerBinding.actionText.setVisibility(View.GONE);
            bannerBinding.dateText.setVisibility(View.VISIBLE);
            ((TextView) bannerBinding.dateText).setText(String.format("Accessible on : %s", Arrays.copyOf(new Object[]{model2.getDateAndTime()}, 1)));
            // The default colours are saved only once, so a later bind cannot replace them with
            // the highlight colour set on the next line.
            if (bannerBinding.dateText.getTag() == null) {
                bannerBinding.dateText.setTag(bannerBinding.dateText.getTextColors());
            }
            ((TextView) bannerBinding.dateText).setTextColor(ContextCompat.getColor(((RelativeLayout) bannerBinding.root).getContext(), 2131100838));
            ((RelativeLayout) bannerBinding.root).setOnClickListener(new QualityCancelListener(this, 3));

        } else if (holder instanceof CourseCardViewHolder) {
            // View type 2 (video) card, the only branch that sets qualityBinding.
            CourseCardViewHolder courseCardViewHolder = (CourseCardViewHolder) holder;
            Object item3 = items.get(position);
            Intrinsics.checkNotNull(item3);
            AllRecordModel model3 = (AllRecordModel) item3;
            boolean isLocked3 = AppUtils.isBlank(model3.getFreeFlag().toString()) ?
                    !hasFullAccess : (!hasFullAccess && Intrinsics.areEqual(model3.getFreeFlag().toString(), "0"));
            // A new quality-dialog binding is inflated on every video-card bind and stored in the
            // shared field the dialogs read, so binding any video card makes the dialogs usable.
            qualityBinding = QualityDialogBinding.inflate(LayoutInflater.from(context));
            CourseCardBinding cardBinding = courseCardViewHolder.binding;
            Context cardContext = ((RelativeLayout) cardBinding.root).getContext();
            String photolink = thumbnailOf(model3);
            AppUtils.loadImage(cardContext, (ImageView) cardBinding.thumbnail, photolink);
            if (!isLocked3) {
                ((RelativeLayout) cardBinding.root).setAlpha(1.0f);
                cardBinding.lockIcon.setVisibility(View.GONE);
            } else {
                cardBinding.lockIcon.setVisibility(View.VISIBLE);
            }
            // The played badge needs the config switch and is_played equal to "1", ignoring case.
            // A blank value hides it.
            if (showPlayedBadge && !AppUtils.isBlank(model3.getIs_played()) && StringsKt.equals(model3.getIs_played(), "1", true)) {
                cardBinding.playedBadge.setVisibility(View.VISIBLE);
            } else {
                cardBinding.playedBadge.setVisibility(View.GONE);
            }
            cardBinding.titleText.setText(model3.getTitle());
            // Live status "2" shows the date with a prefix string. If showDateText is on, the next
            // block replaces that text with the bare date and forces the layout visible, so the
            // prefix is lost.
            if (model3.getLiveStatus().equals("2")) {
                ((LinearLayout) cardBinding.dateLayout).setVisibility(View.VISIBLE);

                ((TextView) cardBinding.dateText).setText(activity.getResources().getString(2132018338) + " " + model3.getDateAndTime());
            } else {
                ((LinearLayout) cardBinding.dateLayout).setVisibility(View.GONE);
            }
            if (showDateText) {
                ((TextView) cardBinding.dateText).setText(model3.getDateAndTime());
                ((LinearLayout) cardBinding.dateLayout).setVisibility(View.VISIBLE);
            }
            // Time-allowed and duration rows each show only for a non-blank value, with a fixed
            // English label before it.
            if (AppUtils.isBlank(model3.getMaxTimeAllowed())) {
                ((LinearLayout) cardBinding.timeAllowedLayout).setVisibility(View.GONE);
            } else {
                ((LinearLayout) cardBinding.timeAllowedLayout).setVisibility(View.VISIBLE);
                String timeAllowed = "Time Allowed : " + model3.getMaxTimeAllowed();
                cardBinding.timeAllowedText.setText(timeAllowed);
            }
            if (AppUtils.isBlank(model3.getDuration())) {
                cardBinding.durationLayout.setVisibility(View.GONE);
            } else {
                cardBinding.durationLayout.setVisibility(View.VISIBLE);
                String duration = "Duration : " + model3.getDuration();
                cardBinding.durationText.setText(duration);
            }
            if (AppConfig.isQuizButtonEnabled()) {
                String quizTitleId = model3.getQuizTitleId();
                // With the quiz button enabled, a blank quizTitleId hides the button; otherwise it
                // must parse as an int, and a non-numeric id throws NumberFormatException here.
                // Only values above 0 show the button.
                if (!AppUtils.isBlank(quizTitleId) && Integer.parseInt(quizTitleId) > 0) {
                    cardBinding.quizButton.setVisibility(View.VISIBLE);
                } else {
                    cardBinding.quizButton.setVisibility(View.GONE);
                }
            } else {
                cardBinding.quizButton.setVisibility(View.GONE);
            }
            // The test button has no config switch: a non-blank test title id that parses as an
            // int above 0 shows it, and a non-numeric id throws here just as the quiz id does.
            if (AppUtils.isBlank(model3.getTestTitleId())) {
                cardBinding.testButton.setVisibility(View.GONE);
            } else {
                String testTitleId = model3.getTestTitleId();
                if (Integer.parseInt(testTitleId) > 0) {
                    cardBinding.testButton.setVisibility(View.VISIBLE);
                } else {
                    cardBinding.testButton.setVisibility(View.GONE);
                }
            }
            cardBinding.quizButton.setOnClickListener(new RecordClickListener3(isLocked3, this, model3, 3));
            cardBinding.testButton.setOnClickListener(new RecordClickListener3(isLocked3, this, model3, 4));

            cardBinding.downloadButton.setVisibility(AppConfig.isDownloadButtonEnabled() ? View.VISIBLE : View.GONE);

            // Unlike the other buttons, the download click also passes the adapter position and is
            // wrapped in ClickListenerWrapper.
            cardBinding.downloadButton.setOnClickListener(new ClickListenerWrapper(new RecordClickAction(isLocked3, this, position, model3, 2)));
            // The PDF button shows when either of the two PDF links is non-blank.
            if (AppUtils.isBlank(model3.getPdfLink()) && AppUtils.isBlank(model3.getPdfLink2())) {
                cardBinding.pdfButton.setVisibility(View.GONE);
            } else {
                cardBinding.pdfButton.setVisibility(View.VISIBLE);
            }
            cardBinding.pdfButton.setOnClickListener(new RecordClickListener3(isLocked3, this, model3, 5));
            boolean hasStudyMaterial = !AppUtils.isBlank(model3.getStudyMaterialLink());
            // With all three buttons shown, the study material link moves to the compact icon.
            boolean allButtonsVisible = cardBinding.downloadButton.getVisibility() == 0 && cardBinding.pdfButton.getVisibility() == 0 && cardBinding.quizButton.getVisibility() == 0;
            cardBinding.studyMaterialButton.setVisibility(hasStudyMaterial && !allButtonsVisible ? View.VISIBLE : View.GONE);
            cardBinding.studyMaterialIcon.setVisibility(hasStudyMaterial && allButtonsVisible ? View.VISIBLE : View.GONE);
            RecordClickListener3 studyMaterialListener = new RecordClickListener3(isLocked3, this, model3, 6);
            cardBinding.studyMaterialButton.setOnClickListener(studyMaterialListener);
            cardBinding.studyMaterialIcon.setOnClickListener(studyMaterialListener);
            ((RelativeLayout) cardBinding.root).setOnClickListener(new ClickListenerWrapper(new ItemClickAction(cardBinding, 5)));
        } else if (holder instanceof EmptyViewHolder) {
            return;
        } else if (holder instanceof ToolbarViewHolder) {
            // View type 4 (test) row. The listener looks up a test paper by the record's quiz
            // title id.
            ToolbarViewHolder d = (ToolbarViewHolder) holder;
            Object item4 = items.get(position);
            Intrinsics.checkNotNull(item4);
            AllRecordModel model4 = (AllRecordModel) item4;
            ((TextView) d.binding.actionView).setText(model4.getTitle());
            boolean isLocked4 = isLocked(model4);
            if (!isLocked4) {
                ((ImageView) d.binding.imageView).setAlpha(1.0F);
                ((ImageView) d.binding.imageView).setVisibility(View.GONE);
            } else {
                ((ImageView) d.binding.imageView).setVisibility(View.VISIBLE);
            }
            if (!AppUtils.isBlank(model4.getThumbnail())) {
                Glide.with(((RelativeLayout) d.binding.root).getContext()).load(model4.getThumbnail()).into((ImageView) d.binding.infoView);
            } else {
                Glide.with(((RelativeLayout) d.binding.root).getContext()).load(Integer.valueOf(2131231457)).into((ImageView) d.binding.infoView);
            }
            ((LinearLayout) d.binding.subtitleView).setOnClickListener(new PressClickListener(this, model4, 0));
            ((LinearLayout) d.binding.subtitleView).setVisibility(View.VISIBLE);
            ((TextView) d.binding.iconView).setOnClickListener(new PressClickListener(this, model4, 1));
            // The second action view shows only when the listener reports a test paper for this
            // quiz title id.
            if (listener.isTestPaperPresent(model4.getQuizTitleId())) {
                ((TextView) d.binding.iconView).setVisibility(View.VISIBLE);
            } else {
                ((TextView) d.binding.iconView).setVisibility(View.GONE);
            }
            // Net result of the checks: a paper that is present and completed gets one string. A
            // present but unfinished paper gets a second string, or has its action layout hidden
            // when hideResumeButton is set. When no paper is present, a third string is used.
            if (listener.isTestPaperPresent(model4.getQuizTitleId())) {
                TestPaperModel testPaperPresent = listener.getTestPaperPresent(model4.getQuizTitleId());
                Intrinsics.checkNotNull(testPaperPresent);
                if (testPaperPresent.isCompleted()) {
                    ((TextView) d.binding.labelView).setText(activity.getResources().getString(2132018767));
                } else if (listener.isTestPaperPresent(model4.getQuizTitleId())) {
                    if (hideResumeButton) {
                        ((LinearLayout) d.binding.subtitleView).setVisibility(View.GONE);
                    } else {
                        ((TextView) d.binding.labelView).setText(activity.getResources().getString(2132018458));
                    }
                } else {
                    ((TextView) d.binding.labelView).setText(activity.getResources().getString(2132017268));
                }
            } else if (listener.isTestPaperPresent(model4.getQuizTitleId())) {
                if (hideResumeButton) {
                    ((LinearLayout) d.binding.subtitleView).setVisibility(View.GONE);
                } else {
                    ((TextView) d.binding.labelView).setText(activity.getResources().getString(2132018458));
                }
            } else {
                ((TextView) d.binding.labelView).setText(activity.getResources().getString(2132017268));
            }

            // The event title is hidden first on every bind. A future event date then shows it
            // with a prefix and the formatted date, and hides the action layout until that date.
            d.binding.titleView.setVisibility(View.GONE);
            if (!AppUtils.isBlank(model4.getEventDate())) {
                boolean canAttend = AppUtils.isFutureDate(model4.getEventDate());
                if (canAttend) {
                    ((TextView) d.binding.titleView).setVisibility(View.VISIBLE);
                    ((TextView) d.binding.titleView).setText(String.format("%s %s",
                            Arrays.copyOf(new Object[]{AppUtils.getString(2132018631), AppUtils.formatDate(model4.getEventDate())}, 2)));
                    ((LinearLayout) d.binding.subtitleView).setVisibility(View.GONE);
                }
            }

        } else if (holder instanceof ImageTextViewHolder7) {
            // View type 5 (image) row.
            ImageTextViewHolder7 e = (ImageTextViewHolder7) holder;
            Object item5 = items.get(position);
            Intrinsics.checkNotNull(item5);
            AllRecordModel model5 = (AllRecordModel) item5;
            ListItemBinding listItemBinding = e.binding;
            ((TextView) listItemBinding.titleText).setText(model5.getTitle());
            boolean isLocked5 = isLocked(model5);
            if (!isLocked5) {
                ((RelativeLayout) listItemBinding.root).setAlpha(1.0F);
                ((ImageView) listItemBinding.lockIcon).setVisibility(View.GONE);
            } else {
                ((ImageView) listItemBinding.lockIcon).setVisibility(View.VISIBLE);
            }
            // Without a thumbnail, the row shows a placeholder and its click listener is cleared,
            // so a tap does nothing. With one, the click uses action code 15.
            if (AppUtils.isBlank(model5.getThumbnail())) {
                Glide.with(((RelativeLayout) listItemBinding.root).getContext()).load(Integer.valueOf(2131230873)).into((ImageView) listItemBinding.image);
                ((RelativeLayout) listItemBinding.root).setOnClickListener(null);
            } else {
                Glide.with(((RelativeLayout) listItemBinding.root).getContext()).load(model5.getThumbnail()).into((ImageView) listItemBinding.image);
                ((RelativeLayout) listItemBinding.root).setOnClickListener(new AdapterActionListener(this, model5, listItemBinding, 15));
            }

        } else if (holder instanceof ItemViewHolder) {
            // View type 3 (upcoming) row: thumbnail, title and a prefixed date. A tap goes to
            // cancel code 2 and does not start playback.
            ItemViewHolder f = (ItemViewHolder) holder;
            Object item6 = items.get(position);
            Intrinsics.checkNotNull(item6);
            AllRecordModel model6 = (AllRecordModel) item6;
            CircleCardBinding circleCardBinding = f.binding;
            AppUtils.loadImage(((RelativeLayout) circleCardBinding.root).getContext(), (ImageView) circleCardBinding.thumbnail, model6.getThumbnail());
            ((TextView) circleCardBinding.titleText).setText(model6.getTitle());

            // The line joins a string resource and the raw date-and-time value with one space.
            String dateLine = String.format("%s %s",
                    Arrays.copyOf(new Object[]{AppUtils.getString(2132018700), model6.getDateAndTime()}, 2));
            ((TextView) circleCardBinding.dateText).setText(dateLine);

            ((RelativeLayout) circleCardBinding.root).setOnClickListener(new QualityCancelListener(this, 2));

        } else if (holder instanceof ItemPdfViewHolder) {
            // View type 6 (quiz) row.
            ItemPdfViewHolder g = (ItemPdfViewHolder) holder;
            Object item7 = items.get(position);
            Intrinsics.checkNotNull(item7);
            AllRecordModel model7 = (AllRecordModel) item7;
            ItemPdfBinding itemPdfBinding = g.binding;
            ((TextView) itemPdfBinding.titleText).setText(model7.getTitle());

            // The lock icon's background is one of two drawables, chosen by isLocked, so the
            // locked and unlocked rows differ by image.
            boolean isLocked7 = isLocked(model7);
            Drawable drawable;
            if (isLocked7) {
                drawable = ContextCompat.getDrawable(((LinearLayout) itemPdfBinding.root).getContext(), 2131231553);
            } else {
                drawable = ContextCompat.getDrawable(((LinearLayout) itemPdfBinding.root).getContext(), 2131231507);
            }
            ((ImageView) itemPdfBinding.lockIcon).setBackground(drawable);
            if (!AppUtils.isBlank(model7.getThumbnail())) {
                ImageView thumbnail = (ImageView) itemPdfBinding.thumbnail;
                Glide.with(thumbnail).load(model7.getThumbnail()).into(thumbnail);
            }
            ((LinearLayout) itemPdfBinding.root).setEnabled(true);
            ((LinearLayout) itemPdfBinding.actionLayout).setVisibility(View.VISIBLE);
            // Enabled state, action layout and event date are reset first, because a recycled row
            // may have been disabled by an earlier future event date.
            itemPdfBinding.eventDateText.setVisibility(View.GONE);
            if (!AppUtils.isBlank(model7.getEventDate())) {
                boolean canAttend = AppUtils.isFutureDate(model7.getEventDate());
                // Before a future event date, the row is disabled and its actions hidden, with
                // only the prefixed date shown.
                if (canAttend) {
                    ((TextView) itemPdfBinding.eventDateText).setVisibility(View.VISIBLE);
                    ((TextView) itemPdfBinding.eventDateText).setText(String.format("%s %s",
                            Arrays.copyOf(new Object[]{AppUtils.getString(2132018393), AppUtils.formatDate(model7.getEventDate())}, 2)));

                    ((LinearLayout) itemPdfBinding.root).setEnabled(false);
                    ((LinearLayout) itemPdfBinding.actionLayout).setVisibility(View.GONE);
                }
            }
            ((LinearLayout) itemPdfBinding.root).setOnClickListener(new PressClickListener(this, model7, 2));

        } else if (holder instanceof SimpleViewHolder5) {
            // View type 7 (link) row. It uses the same layout as view type 0, with the counts and
            // free badge hidden.
            SimpleViewHolder5 h = (SimpleViewHolder5) holder;
            Object item8 = items.get(position);
            Intrinsics.checkNotNull(item8);
            AllRecordModel model8 = (AllRecordModel) item8;
            FeedBinding linkBinding = h.binding;
            ((TextView) linkBinding.titleView).setText(model8.getTitle());

            boolean isLocked8 = isLocked(model8);
            if (!isLocked8) {
                ((RelativeLayout) linkBinding.root).setAlpha(1.0f);
                ((ImageView) linkBinding.iconView).setVisibility(View.GONE);
            } else {
                ((ImageView) linkBinding.iconView).setVisibility(View.VISIBLE);
            }
            if (!AppUtils.isBlank(model8.getThumbnail())) {
                Glide.with(((RelativeLayout) linkBinding.root).getContext()).load(model8.getThumbnail()).into((ImageView) linkBinding.imageView);
            } else {
                // The placeholder is tinted with a colour resource. The record's own thumbnail
                // gets no tint in this branch.
                Glide.with(((RelativeLayout) linkBinding.root).getContext()).load(Integer.valueOf(2131231703)).into((ImageView) linkBinding.imageView);
                ((ImageView) linkBinding.imageView).setColorFilter(ContextCompat.getColor(((RelativeLayout) linkBinding.root).getContext(), 2131099715));
            }
            ((TextView) linkBinding.subtitleView).setVisibility(View.GONE);
            ((TextView) linkBinding.infoView).setVisibility(View.GONE);
            ((TextView) linkBinding.actionView).setOnClickListener(new AdapterActionListener(this, model8, linkBinding, 16));
            ((RelativeLayout) linkBinding.root).setOnClickListener(new ItemRootClickListener(linkBinding, 1));

        } else if (holder instanceof CodingTestViewHolder) {
            // View type 9 (coding test) row. b9 is the same lock test as isLocked.
            CodingTestViewHolder i = (CodingTestViewHolder) holder;
            Object item9 = items.get(position);
            Intrinsics.checkNotNull(item9);
            AllRecordModel model9 = (AllRecordModel) item9;
            boolean b9 = AppUtils.isBlank(model9.getFreeFlag().toString()) ?
                    !hasFullAccess : (!hasFullAccess && Intrinsics.areEqual(model9.getFreeFlag().toString(), "0"));

            CodingTestBinding binding = i.binding;
            ((TextView) binding.titleText).setText(model9.getTitle());

            if (!b9) {
                ((RelativeLayout) binding.root).setAlpha(1.0f);
                ((ImageView) binding.lockIcon).setVisibility(View.GONE);
            } else {
                ((ImageView) binding.lockIcon).setVisibility(View.VISIBLE);
            }
            ((TextView) binding.actionText).setOnClickListener(new RecordClickListener3(b9, this, model9, 0));

            RelativeLayout root = (RelativeLayout) binding.root;
            // A root tap goes to ViewClickListener with the binding and code 4.
            root.setOnClickListener(new ViewClickListener(binding, 4));

        } else if (holder instanceof BannerViewHolder3) {
            // View type 8 (doc) row. It uses the same layout as view type 1 but has no start-time
            // check, so it is always in the normal state.
            BannerViewHolder3 j = (BannerViewHolder3) holder;
            Object item10 = items.get(position);
            Intrinsics.checkNotNull(item10);
            AllRecordModel model10 = (AllRecordModel) item10;

            if (!AppUtils.isBlank(model10.getThumbnail())) {
                Glide.with((RelativeLayout) j.binding.root).load(model10.getThumbnail()).into((ImageView) j.binding.thumbnail);
            } else {
                Glide.with((RelativeLayout) j.binding.root).load(Integer.valueOf(2131231447)).into((ImageView) j.binding.thumbnail);
            }
            boolean isLocked10 = isLocked(model10);
            if (!isLocked10) {
                ((RelativeLayout) j.binding.root).setAlpha(1.0f);
                j.binding.lockIcon.setVisibility(View.GONE);
            } else {
                ((ImageView) j.binding.lockIcon).setVisibility(View.VISIBLE);
            }
            // The date shows only when showDateText is on, with no prefix.
            if (showDateText) {
                ((TextView) j.binding.dateText).setText(model10.getDateAndTime());
                ((TextView) j.binding.dateText).setVisibility(View.VISIBLE);
            } else {
                ((TextView) j.binding.dateText).setVisibility(View.GONE);
            }
            ((TextView) j.binding.titleText).setText(model10.getTitle());

            ((TextView) j.binding.actionText).setOnClickListener(new PressClickListener(this, model10, 3));

            RelativeLayout relativeLayout = (RelativeLayout) j.binding.root;

            relativeLayout.setOnClickListener(new ClickForwardListener(j.binding, 1));

        } else if (holder instanceof SimpleViewHolder) {
            // View type 10 (subjective test) row, using the test layout with the second action
            // always hidden. Only the action layout reacts to taps, with code 4.
            SimpleViewHolder k = (SimpleViewHolder) holder;
            Object item11 = items.get(position);
            Intrinsics.checkNotNull(item11);
            AllRecordModel model11 = (AllRecordModel) item11;
            ((TextView) k.binding.iconView).setVisibility(View.GONE);
            ((TextView) k.binding.actionView).setText(model11.getTitle());

            boolean isLocked11 = isLocked(model11);
            if (!isLocked11) {
                ((ImageView) k.binding.imageView).setAlpha(1.0f);
                k.binding.imageView.setVisibility(View.GONE);
            } else {
                ((ImageView) k.binding.imageView).setVisibility(View.VISIBLE);
            }
            if (!AppUtils.isBlank(model11.getThumbnail())) {
                Glide.with(((RelativeLayout) k.binding.root).getContext()).load(model11.getThumbnail()).into((ImageView) k.binding.infoView);
            } else {
                Glide.with(((RelativeLayout) k.binding.root).getContext()).load(Integer.valueOf(2131231457)).into((ImageView) k.binding.infoView);
            }
            ((LinearLayout) k.binding.subtitleView).setOnClickListener(new PressClickListener(this, model11, 4));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new FeedViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558840, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypePdf) {
            return new LiveViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558841, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypeVideo) {
            return new CourseCardViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558843, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypeUpcoming) {
            return new ItemViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558842, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypeTest) {
            return new ToolbarViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131559322, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypeImage) {
            return new ImageTextViewHolder7(ActivityUtils.inflateNamedLayout(parent, 2131559038, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypeQuiz) {
            return new ItemPdfViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131559255, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypeLink) {
            return new SimpleViewHolder5(ActivityUtils.inflateNamedLayout(parent, 2131558840, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypeDoc) {
            return new BannerViewHolder3(ActivityUtils.inflateNamedLayout(parent, 2131558841, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypeCodingTest) {
            return new CodingTestViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558839, parent, false, "inflate(...)"));
        }
        if (viewType == viewTypeSubjectiveTest) {
            return new SimpleViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131559322, parent, false, "inflate(...)"));
        }
        // The empty layout is passed to ViewHelper.bind, but the holder is built from the raw
        // view.
        View view = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
        EmptyViewHolder emptyViewHolder = new EmptyViewHolder(view);
        ViewHelper.bind(view);
        return emptyViewHolder;
    }

    @Override
    public void setVideoDetails(AllRecordModel model) {
        if (model != null) {
            selectedRecord = model;
            // With the listener's screenshot check on, only a toast is shown and nothing plays,
            // though selectedRecord is already set.
            if (listener.isScreenshotEnabled()) {
                String message = AppUtils.getString(2132018292);
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            } else {
                // Writes IS_FOLDER as true to the app preferences before any source is chosen.
                AppUtils.getPreferences(activity).edit().putBoolean("IS_FOLDER", true).apply();
                List<QualityModel> download_links = model.getDownload_links();
                // Sources are tried in order and the first match wins: player token, recording
                // type "3" with download links, embed URL, media id, download links, and then the
                // Vimeo and YouTube flag cases.
                if (!AppUtils.isBlank(model.getVideo_player_token())) {
                    AppLogger.trace();
                    VideoViewListener videoViewListener = videoViewUpdater;
                    if (videoViewListener != null) {
                        videoViewListener.updateVideoView(model.getId(), model.getYtFlag());
                    }
                    model.setImageUrl(thumbnailOf(model));
                    listener.setSelectedRecordVideo(model);
                    activity.startActivity(new Intent(activity, WebViewPlayerActivityNew.class));
                    return;
                }
                // Recording type "3" uses the download links before the embed URL and media id are
                // checked. Without links it falls to the next case.
                if (!AppUtils.isBlank(model.getRecordingType()) && Intrinsics.areEqual(model.getRecordingType(), "3") && !AppUtils.isNullOrEmpty(download_links)) {
                    AppLogger.trace();
                    AppUtils.log(AppUtils.describeQualities(download_links));
                    if (directPlayEnabled) {
                        QualityModel qualityModel = AppUtils.getUserQualityModel(download_links);
                        playSavedQuality(qualityModel, model);
                    } else {
                        showQualityDialog(model, download_links);
                    }
                } else if (!AppUtils.isBlank(model.getEmbedUrl())) {
                    AppLogger.trace();
                    VideoViewListener videoViewListener2 = videoViewUpdater;
                    if (videoViewListener2 != null) {
                        videoViewListener2.updateVideoView(model.getId(), model.getYtFlag());
                    }
                    model.setImageUrl(thumbnailOf(model));
                    listener.setSelectedRecordVideo(model);
                    activity.startActivity(new Intent(activity, WebViewPlayerActivity.class));
                } else if (!AppUtils.isBlank(model.getMediaId())) {
                    AppLogger.trace();
                    String mediaId = model.getMediaId();
                    listener.getHlsLinks(mediaId, this);
                } else if (!AppUtils.isNullOrEmpty(download_links)) {
                    AppLogger.trace();
                    AppUtils.log(AppUtils.describeQualities(download_links));
                    if (directPlayEnabled) {
                        QualityModel qualityModel2 = AppUtils.getUserQualityModel(download_links);
                        playSavedQuality(qualityModel2, model);
                    } else {
                        showQualityDialog(model, download_links);
                    }
                } else if (model.getYtFlag() != 2 || !StringsKt.contains(model.getFileLink(), "vimeo.com", false) || !hasNoDownloadLink(model)) {
                    if (model.getYtFlag() == 1) {
                        AppLogger.trace();
                        showPlaybackOptions(model);
                    } else {
                        AppLogger.trace();
                        startStreaming(model, model.getDownloadLink(), model.getDownloadLink2(), true);
                    }
                } else {
                    AppLogger.trace();
                    openEventLink(model);
                }
            }
        }
    }

    /**
     * With a blank free flag, the record is locked unless the user has full access. With a
     * non-blank flag, it is locked only without full access and only when the flag is exactly "0".
     * Example: no full access and flag "2" give unlocked.
     */
    public final boolean isLocked(AllRecordModel model) {
        return !AppUtils.isBlank(model.getFreeFlag().toString())
                ? (!hasFullAccess && Intrinsics.areEqual(model.getFreeFlag().toString(), "0"))
                : !hasFullAccess;
    }

    /**
     * Throws UninitializedPropertyAccessException until a video card has been bound; the throw
     * null after it is never reached.
     */
    public final QualityDialogBinding getQualityBinding() {
        QualityDialogBinding qualityDialogBinding = qualityBinding;
        if (qualityDialogBinding != null) {
            return qualityDialogBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("qualityBinding");
        throw null;
    }

    /**
     * Throws with the name "selectedModel" until setVideoDetails has stored a record.
     */
    public final AllRecordModel getSelectedRecord() {
        AllRecordModel allRecordModel = selectedRecord;
        if (allRecordModel != null) {
            return allRecordModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedModel");
        throw null;
    }

    /**
     * Stores the chosen quality as JSON under CURRENT_QUALITY, then streams its path with an empty
     * secondary URL and qualities off.
     */
    public final void playSavedQuality(QualityModel model, AllRecordModel model2) {
        AppUtils.getPreferences(activity).edit().putString("CURRENT_QUALITY", new Gson().toJson(model)).apply();
        startStreaming(model2, model.getPath(), "", false);
    }
}
