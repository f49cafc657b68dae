package com.tornevo.core.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.CommentsAdapter;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.LocalMediaDrmCallback;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.jaredrummler.materialspinner.MaterialSpinner;
import config.AppConfig;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class NewStreamingActivity extends CustomAppCompatActivity implements listeners.LoadingListener, listeners.PermissionListener,
        Player.Listener, listeners.OnPlayerEventListener,
        listeners.OnQualitySelectListener, ReplyCallback, OnSettingSelectedListener,
        EncryptedRecordDownloadListener, listeners.OnSettingsItemListener {
    private ExoPlayer player;
    private String url;
    private String url2;
    private String quality = "";
    private String drmLicense;
    private boolean isDRM;
    private String firebaseNode;
    private boolean isFolder;
    private ImageView fullScreenBtn;
    private boolean isFullScreen;
    private boolean doubleBackToExitPressedOnce;
    private List<String> videoQualities;
    private boolean showQualitySelection = true;
    private AllRecordModel allRecordModel;
    databinding.ActivityStreamingBinding binding;
    private VideoQuizViewModel videoQuizViewModel;
    private FirebaseViewModel firebaseViewModel;
    private CommentsAdapter commentsAdapter;
    private VideoRecordViewModel videoRecordViewModel;
    private String selectedSpeed;

    /**
     * Returns how far into a premiere playback should start, in ms, or 0 if the record is not a
     * premiere ("1") or has no date. Example: start at 10:00, a 30-minute video, now 10:12: the
     * result is 720000.
     */
    private long getPremierSeekPosition() {
        if (AppUtils.isNullOrEmpty(allRecordModel.getDateAndTime())) {
            return 0;
        }

        if (AppUtils.isNullOrEmpty(allRecordModel.getIsPremiere())) {
            return 0;
        }

        if (!Intrinsics.areEqual(allRecordModel.getIsPremiere(), "1")) {
            return 0;
        }

        long seekTime;
        long durationTime;
        long currentTime;
        currentTime = java.lang.System.currentTimeMillis();


        String date = allRecordModel.getDateAndTime();
        Q6.a_2.c(date);
        java.util.Date datePortion = null;
        // The value must be at least 13 characters long. The first 10 are the date ("dd-MM-yyyy"),
        // characters 10 to 12 are dropped, and the rest is appended. A shorter value throws here,
        // before the try block.
        String datePart = date.substring(0, 10).trim();
        String timePart = date.substring(13);
        String finalDate = datePart + timePart;
        // Pattern is 12-hour ("hh") with an AM/PM marker ("aa"), read in the default locale. Any
        // text that fails to parse makes the method return 0.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");

        try {
            datePortion = dateFormat.parse(finalDate);
            seekTime = datePortion.getTime();
            // The window ends at the start time plus the player's current duration. If the
            // duration is not known yet, this end time does not lie after the start, so the method
            // returns 0.
            durationTime = datePortion.getTime() + player.getDuration();

            Q6.a_2.c(player.getDuration(), currentTime, seekTime, durationTime);
        } catch (Exception ex) {
            Q6.a_2.c();
            return 0;
        }

        // Outside the window [start, start + duration), playback begins from the beginning.
        if (currentTime < seekTime || durationTime <= currentTime) {
            return 0;
        }
        long position = currentTime - seekTime;


        return position;
    }


    /**
     * Chooses the DRM source. If a license is stored, it is decoded and served locally. Otherwise
     * the license is fetched over HTTP from drmLicense, and downloadLicense is also started.
     */
    private DefaultDrmSessionManager getSessionManager(DefaultHttpDataSource.Factory httpFactory) {
        String licenseUrl = sharedpreferences.getString("LICENSE_URL", "");


        // The license URL is stored first, so a later call can tell when drmLicense has changed.
        if (AppUtils.isNullOrEmpty(licenseUrl)) {
            sharedpreferences.edit().putString("LICENSE_URL", drmLicense).apply();

            Q6.a_2.c();
        } else if (!Intrinsics.areEqual(drmLicense, licenseUrl)) {
            sharedpreferences.edit().putString("LICENSE_URL", drmLicense).apply();
            androidx.datastore.preferences.protobuf.K_2.r(sharedpreferences, "DRM_LICENSE_DATA");

            Q6.a_2.c();
        }


        // This read comes after the URL check, so it sees whatever that branch left under
        // "DRM_LICENSE_DATA".
        String licenseData = sharedpreferences.getString("DRM_LICENSE_DATA", "");


        if (AppUtils.isNullOrEmpty(licenseData)) {
            Q6.a_2.c();

            downloadLicense(httpFactory, drmLicense, Uri.parse(url));

            HttpMediaDrmCallback httpDrmCallback = new HttpMediaDrmCallback(drmLicense, false, httpFactory);
            DefaultDrmSessionManager widevineDrmManager = new DefaultDrmSessionManager.Builder()
                    .build(httpDrmCallback);

            widevineDrmManager.l(null, 2);
            return widevineDrmManager;

        } else {
            Q6.a_2.c();

            // Flag 0 is Base64.DEFAULT. The stored data must be Base64 in that form.
            LocalMediaDrmCallback localMediaDrmCallback = new LocalMediaDrmCallback(Base64.decode(licenseData, 0));

            DefaultDrmSessionManager widevineDrmManager = new DefaultDrmSessionManager.Builder().build(localMediaDrmCallback);
            widevineDrmManager.l(Base64.decode(licenseData, 0), 0);
            return widevineDrmManager;
        }
    }

    public static void onFullScreenClick(NewStreamingActivity activity, View v) {
        toggleOrientation(activity, v);
    }

    public static void onRatingClick(
            NewStreamingActivity activity,
            View v
    ) {


        showRatingDialogClick(activity, v);
    }

    private void initChat() {
        ((RelativeLayout) binding.commentsLayout.container).setVisibility(View.VISIBLE);
        binding.chatInputLayout.setVisibility(View.VISIBLE);
        commentsAdapter = new CommentsAdapter(this);
        androidx.datastore.preferences.protobuf.K_2.u((RecyclerView) binding.commentsLayout.commentsList);
        ((RecyclerView) binding.commentsLayout.commentsList).setAdapter(commentsAdapter);
        // Loads comments for firebaseNode, 20 at a time.
        firebaseViewModel.getRecordedComments(this, firebaseNode, 20, false, false);
    }

    private void initPlayer() {
        // The watch event is posted before playback starts. It is posted even if starting the
        // player later fails.
        videoRecordViewModel.postWatchVideo(allRecordModel.getCourseId(), allRecordModel.getId(), allRecordModel.getYtFlag(), this);

        // The first label found in the URL wins. URLs with none of these labels leave quality
        // empty.
        if (url.contains("480p")) {
            quality = "480p";
        } else if (url.contains("360p")) {
            quality = "360p";
        } else if (url.contains("240p")) {
            quality = "240p";
        } else {
            quality = "";
        }

        if (!AppUtils.isNullOrEmpty(firebaseNode) && AppConfig.isLiveUserTrackingEnabled()) {
            firebaseViewModel.setLiveUser(this.firebaseNode, loginManager.getUserId());
        }

        // DRM takes precedence over both URLs. Of the plain URLs, url2 is preferred whenever it is
        // non-empty.
        if (isDRM) {
            getMpdDrmLinks();
        } else if (!AppUtils.isNullOrEmpty(url2)) {
            startPlayer(url2, false);
        } else {
            startPlayer(url, false);
        }


        if (showQualitySelection) {
            initQualitySelection();
        }

        fullScreenBtn = binding.playerView.findViewById(R.id.exo_fullscreen);
        fullScreenBtn.setOnClickListener(new ActionClickListener(this, 11));

        List<String> speeds = AppUtils.getPlaybackSpeeds();
        binding.speedSpinner.setItems(speeds);
        binding.speedSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(speeds, this, 0));
    }


    private void initQualitySelection() {
        // With one quality or none, the spinner is left without items or a listener.
        // videoQualities must not be null here.
        if (videoQualities.size() <= 1) return;

        binding.qualitySpinner.setItems(videoQualities);
        binding.qualitySpinner.setOnItemSelectedListener(new FeedViewHolder(this));
    }

    public static void onPdfDialogDismiss(Dialog dialog, View v) {
        NewStreamingActivity.dismissPdfDialog(dialog, v);
    }

    public static void onFileSizeResult(NewStreamingActivity activity, String sizeText, VideoDownloadQuality quality) {
        NewStreamingActivity.applyFileSize(activity, sizeText, quality);
    }

    public static void onPdfOptionsClick2(ImageView imageView, NewStreamingActivity activity, AllRecordModel allRecordDialog1, View v) {
        NewStreamingActivity.onPdfOptionSelected(imageView, activity, allRecordDialog1, v);
    }

    public static void onDisplayPdfFromFile(NewStreamingActivity activity, int position) {
        NewStreamingActivity.onPdfFileDisplayed(activity, position);
    }

    public static String mapFetchedData(Object value) {
        return mapInitialUiData(FetchDataMapper.INSTANCE, value);
    }

    public static void onActivityCreated(NewStreamingActivity activity){
        NewStreamingActivity.onCreateCompleted(activity);
    }




    private String nextHigherQuality( String q) {
        if (AppUtils.isNullOrEmpty(q)) return "240p";
        // 1080p and any unlisted label have no case of their own, so they give the default "240p".
        return switch (q) {
            case "144p" -> "240p";
            case "240p" -> "360p";
            case "360p" -> "480p";
            case "480p" -> "720p";
            case "720p" -> "1080p";
            default -> "240p";
        };
    }

    private String nextLowQuality( String q) {
        if (AppUtils.isNullOrEmpty(q)) return "720p";
        // 144p and any unlisted label have no case of their own, so they give the default "720p".
        return switch (q) {
            case "1080p" -> "720p";
            case "720p"  -> "480p";
            case "480p"  -> "360p";
            case "360p"  -> "240p";
            case "240p"  -> "144p";
            default      -> "720p";
        };
    }

    private static final void toggleOrientation(
            NewStreamingActivity activity,
            View view
    ) {
        // Only reads the flag. setPortrait and setLandscape are what change isFullScreen.
        if (activity.isFullScreen) {
            activity.setPortrait();
        } else {
            activity.setLandscape();
        }
    }


    private static final void applyPlaybackSpeed(
            List speeds,
            NewStreamingActivity activity,
            MaterialSpinner spinner,
            int selectedIndex,
            long id,
            String item
    ) {
        // Each speed label must start with a number that Float.parseFloat accepts, for example
        // "1.5x". A label without one throws below.
        CharSequence rawSpeed = (CharSequence) speeds.get(selectedIndex);

        Pattern pattern = Pattern.compile("x");
        kotlin.text.StringsKt.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(rawSpeed);

        // Split the speed label (e.g. "1.5x") around "x"
        List parts;
        if (!matcher.find()) {
            // A label without "x" stays whole and is parsed as it is.
            parts = U4.l_2.i(rawSpeed.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(rawSpeed.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(rawSpeed.subSequence(start, rawSpeed.length()).toString());
            parts = pieces;
        }

        // Drop trailing empty parts
        List components = U4.t_2.a;

        if (!parts.isEmpty()) {

            ListIterator iterator = parts.listIterator(((Collection) parts).size());

            while (iterator.hasPrevious()) {
                String previous = (String) iterator.previous();
                if (previous.length() != 0) {

                    Iterable list = parts;
                    // Keeps every part up to and including the last non-empty one.
                    int k = iterator.nextIndex() + 1;
                    components = U4.k_2.M(list, k);
                    break;
                }
            }
        }

        String speedString = ((String[]) ((Collection) components).toArray(new String[0]))[0];
        float speedValue = Float.parseFloat(speedString);

        PlaybackParameters params = new PlaybackParameters(speedValue);
        ExoPlayer exoPlayer = activity.player;
        exoPlayer.setPlaybackParameters(params);

        // The label is stored only after the new speed has been applied to the player.
        activity.selectedSpeed = (String) speeds.get(selectedIndex);
    }

    private static final void onQualitySelected(
            NewStreamingActivity activity,
            MaterialSpinner spinner,
            int selectedIndex,
            long id,
            String item
    ) {
        List<String> qualities = activity.videoQualities;
        String selectedItem = qualities.get(selectedIndex);

        // Only the exact label "Low Quality" plays url. Every other entry plays url2.
        if (Intrinsics.areEqual(selectedItem, "Low Quality")) {
            String lowQualityUrl = activity.url;
            activity.startPlayer(lowQualityUrl, true);
        } else {
            String higherQualityUrl = activity.url2;
            activity.startPlayer(higherQualityUrl, true);
        }
    }

    private static final void resetDoubleBackFlag(NewStreamingActivity activity) {
        activity.doubleBackToExitPressedOnce = false;
    }

    private static final void onQuizButtonClick(
            NewStreamingActivity activity,
            View view
    ) {
        VideoQuizViewModel viewModel = activity.videoQuizViewModel;
        AllRecordModel record = activity.allRecordModel;

        viewModel.fetchQuizByTitleId(activity, record.getQuizTitleId());
    }

    private static final void onMarkCompletedClick(
            NewStreamingActivity activity,
            View view
    ) {

        AppUtils.markVideoCompleted(activity.allRecordModel, activity, activity.isFolder);

        // The button is hidden right after the call returns, without waiting for a result.
        activity.binding.markCompleteButton.setVisibility(View.GONE);

        Toast.makeText(
                activity,
                "Mark as Completed Done",
                Toast.LENGTH_SHORT
        ).show();
    }

    private static final void onRatingButtonClick(NewStreamingActivity activity, View v) {
        activity.showRatingDialog();
    }
    private static final void onShowVideoClick(
            NewStreamingActivity activity,
            View v
    ) {
        activity.binding.videoContainer.setVisibility(View.VISIBLE);
        ((RelativeLayout) activity.binding.overlayLayout.container).setVisibility(View.GONE);
    }



}
