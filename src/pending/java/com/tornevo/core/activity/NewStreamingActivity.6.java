package com.tornevo.core.activity;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import config.AppConfig;
import logging.AppLogger;

import java.lang.reflect.Type;
import java.util.List;
import java.util.stream.Collectors;

public final class NewStreamingActivity extends CustomAppCompatActivity implements listeners.LoadingListener,
        listeners.PermissionListener, Player.Listener, listeners.OnPlayerEventListener, listeners.OnQualitySelectListener,
        ReplyCallback, OnSettingSelectedListener, EncryptedRecordDownloadListener, listeners.OnSettingsItemListener {

    databinding.ActivityStreamingBinding binding;

    public ImageButton settings;

    private boolean isDRM;

    private List<String> videoQualities;

    private boolean isM3u8;

    private boolean showQualitySelection = true;

    private String url;

    private String url2;

    private String youtubeLink;

    private boolean isFullScreen;

    private String firebaseNode;

    private boolean doubleBackToExitPressedOnce;

    private String drmLicense;
    private List<CustomQualityModel> customQualities;

    private VideoRecordViewModel videoRecordViewModel;

    private FolderCourseViewModel folderCourseViewModel;

    private CourseViewModel courseViewModel;

    private AllRecordModel allRecordModel;
    private boolean isFolder;

    private SpecialCourseModel specialCourseModel;

    /**
     * Reads the selected record and sets up the player screen: sources, quality choices, download
     * buttons, quiz, chat and the special class panel.
     */
    public final void fetchDataAndSetInitialUI() {
        this.allRecordModel = this.videoRecordViewModel.getSelectedRecordVideo();
        // DRM applies only to recording type "3", and only when the current URL also passes the
        // ".mpd" check below.
        boolean isDrmRecordingType = !AppUtils.isNullOrEmpty(this.allRecordModel.getRecordingType())
                && "3".equals(this.allRecordModel.getRecordingType());
        boolean isDRM = false;
        if (isDrmRecordingType) {
            String currentUrl = this.allRecordModel.getCurrentUrl();
            if (kotlin.text.StringsKt.contains(currentUrl, ".mpd", false)) {
                isDRM = true;
            }
        }

        this.isDRM = isDRM;
        this.drmLicense = this.allRecordModel.getVideoKey();
        this.url = this.allRecordModel.getCurrentUrl();
        this.isM3u8 = kotlin.text.StringsKt.contains(this.url, ".m3u8", false);
        this.url2 = this.allRecordModel.getSecondaryUrl();
        AppLogger.logUrls(this.url, this.url2);
        this.showQualitySelection = this.allRecordModel.isShowQualities();
        // An empty string is stored in place of null, so later reads need no null check.
        this.youtubeLink = AppUtils.isNullOrEmpty(this.allRecordModel.getImageUrl()) ? "" : this.allRecordModel.getImageUrl();
        this.isFolder = sharedpreferences.getBoolean("IS_FOLDER", false);
        // In folder mode the node gets a "_f" suffix, so record "42" uses "42_f" and never shares
        // a node with the non-folder record "42".
        this.firebaseNode = this.isFolder ? this.allRecordModel.getId() + "_f" : this.allRecordModel.getId();

        this.specialCourseModel = (SpecialCourseModel) getIntent().getSerializableExtra("specialCourseModel");
        boolean usSpecialClass = getIntent().getBooleanExtra("specialClass", false);
        Type qualityListType = new TypeToken<List<CustomQualityModel>>() {
        }.getType();
        // The "[]" default means a missing preference gives an empty list, which keeps the custom
        // spinner hidden.
        this.customQualities = new Gson().fromJson(sharedpreferences.getString("VIDEO_QUALITIES", "[]"), qualityListType);
        binding.titleText.setText(allRecordModel.getTitle());
        if (AppUtils.isNullOrEmpty(this.url) && AppUtils.isNullOrEmpty(this.url2)) {
            Toast.makeText(this, "Url is empty", Toast.LENGTH_LONG).show();
            finish();
        }

        if (showQualitySelection) {
            if (!AppUtils.isNullOrEmpty(this.url)) {
                videoQualities.add("Low Quality");
            }
            if (!AppUtils.isNullOrEmpty(this.url2)) {
                videoQualities.add("High Quality");
            }
            // With one source or none there is nothing to choose, so the switcher is hidden.
            if (videoQualities.size() <= 1) {
                binding.qualityLayout.setVisibility(View.GONE);
            }
        } else {
            binding.qualityLayout.setVisibility(View.GONE);
        }

        // Any exception while reading the configuration hides the spinner instead of breaking
        // screen setup.
        try {
            if (AppConfig.isConfigurationAvailable() &&
                    "1".equals(AppConfig.getConfiguration().getCourse().getSHOW_QUALITY_DROPDOWN_IN_PLAYER())) {
                if (!AppUtils.isListEmpty(this.customQualities)) {
                    List<String> qualityLabels = this.customQualities.stream().map(p -> p.getQuality_name()).collect(Collectors.toList());
                    List<String> qualityUrls = this.customQualities.stream().map(p -> p.getQuality_url()).collect(Collectors.toList());

                    binding.customQualitySpinner.setVisibility(View.VISIBLE);
                    binding.customQualitySpinner.setItems(qualityLabels);
                    // indexOf gives -1 when the current URL is not among the custom qualities.
                    binding.customQualitySpinner.setSelectedIndex(qualityUrls.indexOf(allRecordModel.getCurrentUrl()));
                    binding.customQualitySpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(qualityLabels, this, 1));
                } else {
                    binding.customQualitySpinner.setVisibility(View.GONE);
                }
            } else {
                binding.customQualitySpinner.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.customQualitySpinner.setVisibility(View.GONE);
        }

        // The size shown is for the primary URL when it is present, and for the secondary URL only
        // when the primary is empty.
        if (AppConfig.isFileSizeEnabled()) {
            if (!AppUtils.isNullOrEmpty(this.url)) {
                // Type "4" and DRM records are sized from their first encrypted link, not from the
                // URL.
                if (!isDRM && !"4".equals(allRecordModel.getRecordingType())) {
                    String url = isM3u8 ? kotlin.text.StringsKt.replace(this.url, ".m3u8", "", false) : this.url;
                    setFileSize(url, VideoDownloadQuality.HIGH_QUALITY);
                } else if (!AppUtils.isListEmpty(allRecordModel.getEncryptedLinks())) {
                    setFileSize(((EncryptedRecordModel) allRecordModel.getEncryptedLinks().get(0)).getPath(), VideoDownloadQuality.HIGH_QUALITY);
                }
            } else {
                setFileSize(this.url2, VideoDownloadQuality.LOW_QUALITY);
            }
        }
        // A value of "0" counts as no source, just like an empty URL.
        if (AppUtils.isNullOrEmpty(this.url) || this.url.equalsIgnoreCase("0") || AppConfig.isVideoDownloadDisabled()) {
            binding.primaryDownloadButton.setVisibility(View.GONE);
            binding.secondaryDownloadButton.setText(getResources().getString(2132017515));
        }

        if (AppUtils.isNullOrEmpty(this.url2) || this.url2.equalsIgnoreCase("0") || AppConfig.isVideoDownloadDisabled()) {
            binding.primaryDownloadButton.setText(getResources().getString(2132017515));
            binding.secondaryDownloadButton.setVisibility(View.GONE);
        }

        // These checks run after the per-URL ones and only hide buttons, so any one of them
        // removes both downloads whatever was set above.
        if (getIntent().getBooleanExtra("hide_download_buttons", false) || "0".equals(allRecordModel.getLiveStatus()) || "0".equals(allRecordModel.getEnable_video_download())) {
            binding.primaryDownloadButton.setVisibility(View.GONE);
            binding.secondaryDownloadButton.setVisibility(View.GONE);
        }

        // The folder view model is used only when the course view model has no selection.
        CourseModel courseModel = courseViewModel.getSelectedCourseModel();
        if (courseModel == null) {
            courseModel = folderCourseViewModel.getSelectedCourse();
        }

        if (courseModel != null && courseModel.getEnableDownload() != null && "0".equals(courseModel.getEnableDownload())) {
            binding.primaryDownloadButton.setVisibility(View.GONE);
            binding.secondaryDownloadButton.setVisibility(View.GONE);
        }

        // The quiz id must be numeric text, and only a positive id shows the button.
        if (!AppUtils.isNullOrEmpty(allRecordModel.getQuizTitleId()) &&
                Integer.parseInt(allRecordModel.getQuizTitleId()) > 0) {
            binding.quizButton.setVisibility(View.VISIBLE);
        } else {
            binding.quizButton.setVisibility(View.GONE);
        }

        if (AppUtils.isNullOrEmpty(this.firebaseNode) || !AppConfig.isChatEnabled()) {
            ((RelativeLayout) binding.chatLayout.root).setVisibility(View.GONE);
            binding.chatView.setVisibility(View.GONE);
        } else {
            this.initChat();
        }

        if (specialCourseModel != null) {
            String.valueOf(specialCourseModel);
            AppLogger.logEvent();
        }

        // The panel needs both the intent flag and a serialized model, and either one alone hides
        // it.
        if (!usSpecialClass || specialCourseModel == null) {
            binding.specialClassLayout.setVisibility(View.GONE);
        } else {
            binding.specialClassLayout.setVisibility(View.VISIBLE);
            setViewsForSpecialClass();
        }

        binding.placeholderLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // In full screen, Back only returns to portrait and does not arm the exit.
        if (isFullScreen) {
            binding.topBarLayout.setVisibility(View.VISIBLE);
            setPortrait();
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }
        }
        // The first Back press outside full screen arms the exit for 2000 ms, and a second press
        // within that time closes the screen.
        if (!isFullScreen) {
            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                @Override
                public void run() {
                    doubleBackToExitPressedOnce = false;
                }
            }, 2000);
        }
    }

    public final ImageButton getSettings() {
        return settings;
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Every orientation other than portrait, including undefined, is handled as landscape.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            setPortrait();
        } else {
            setLandscape();
        }
    }

    /**
     * Player.Listener callbacks the screen does not act on.
     */
    public void onAudioAttributesChanged(AudioAttributes audioAttributes) {
    }

    public void onAudioSessionIdChanged(int i) {
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands commands) {
    }

    /**
     * Shows the wait dialog while data loads and dismisses it once loading ends.
     */
    @Override
    public void fetchingData(boolean show) {
        if (show)
            showPleaseWaitDialog();
        else
            dismissPleaseWaitDialog();
    }
}
