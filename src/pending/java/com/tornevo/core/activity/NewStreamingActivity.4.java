package com.tornevo.core.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.MultiViewAdapter;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.adapter.QualityAdapter;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SpecialCourseModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import androidx.core.content.ContextCompat;
import config.AppConfig;
import databinding.ActivityStreamingBinding;
import databinding.PlayerQualityLayoutBinding;
import databinding.PlayerSettingsLayoutBinding;
import databinding.QualityDialogBinding;
import formatting.FileSizeFormatter;
import listeners.LoadingListener;
import listeners.OnPlayerEventListener;
import listeners.OnQualitySelectListener;
import listeners.OnSettingsItemListener;
import listeners.PermissionListener;
import logging.AppLogger;

public final class NewStreamingActivity extends CustomAppCompatActivity implements LoadingListener, PermissionListener, Player.Listener, OnPlayerEventListener, OnQualitySelectListener , ReplyCallback, OnSettingSelectedListener, EncryptedRecordDownloadListener, OnSettingsItemListener {

    private String url;
    private boolean isFullScreen;
    ActivityStreamingBinding binding;
    private QualityDialogBinding qualityBinding;
    private SpecialCourseModel specialCourseModel;
    private List<String> videoQualities;
    private String selectedSpeed;
    private BottomSheetDialog qualityDialog;
    private Dialog downloadDialog;
    private AllRecordModel allRecordModel;
    private boolean doZoom;
    private ImageView fullScreenBtn;
    private PlayerQualityLayoutBinding playerQualityLayoutBinding;
    private PlayerSettingsLayoutBinding playerSettingsLayoutBinding;
    private BottomSheetDialog settingsDialog;
    private QualityModel qualityModel;

    /**
     * Looks up the size of the video at url on the calling thread, pads it for high resolutions
     * and shows it on the download button that matches quality. An IOException is only printed, so
     * the label keeps its old text.
     */
    private static void resolveFileSize(final NewStreamingActivity activity, final String url, final VideoDownloadQuality quality) {
        try {
            Type type = new TypeToken<QualityModel>() {

            }.getType();
            Gson gson = new Gson();
            // The saved quality is read once and then cleared, so each stored value pads at most
            // one size lookup.
            activity.qualityModel = gson.fromJson(activity.sharedpreferences.getString("CURRENT_QUALITY", ""), type);
            activity.sharedpreferences.edit().putString("CURRENT_QUALITY", "").apply();
            final URL obj = new URL(url);
            AppLogger.log(url);
            // Wrapped so Firebase Performance records this request.
            URLConnection conn = (URLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());

            // connect() and getContentLength() block on the network.
            conn.connect();
            long downloadSize = conn.getContentLength();

            // pad the estimate for 720p and 1080p
            if (activity.qualityModel != null) {
                // Matched by prefix, so both "720" and "720p" get the padding. Example: a 720
                // quality whose reported length is L shows L plus 100 MB.
                if (activity.qualityModel.getQuality().startsWith("720")) {
                    downloadSize += AppUtils.parseFileSize("100 MB");
                } else if (activity.qualityModel.getQuality().startsWith("1080")) {
                    downloadSize += AppUtils.parseFileSize("150 MB");
                }
            }

            // The anonymous Runnable can only capture an effectively final local, and downloadSize
            // is reassigned above.
            final long finalDownloadSize = downloadSize;

            // Views may only be touched on the main thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateDownloadSizeLabel(finalDownloadSize, quality, activity);
                }
            });
        } catch (final IOException e) {
            e.printStackTrace();
        }
    }

    private static void updateDownloadSizeLabel(long downloadSize, final VideoDownloadQuality quality, NewStreamingActivity activity) {
        final String text = FileSizeFormatter.format(downloadSize);
        // A blank or "0K" result leaves the button text unchanged, so an empty response never
        // shows a zero size.
        if (!AppUtils.isBlank(text) && !"0K".equals(text)) {
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                activity.binding.highQualityDownload.setText(String.format("Download Video (%s)", text));
            } else {
                activity.binding.lowQualityDownload.setText(String.format("Download Video (%s)", text));

            }
        }
    }

    /**
     * Switches to full screen. isFullScreen is set last, once the layout matches it.
     */
    private void setLandscape() {
        doZoom = true;
        getSettings().setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_fullscreen_exit_24));

        // getSupportActionBar() can return null, so every use is guarded.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Phones use the app-wide resize mode; tablets are held to fixed width.
        if (!AppUtils.isTablet(this)) {
            binding.playerView.setResizeMode(AppUtils.getPlayerResizeMode());
        } else {
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH);
        }

        // The player fills the whole screen and the details below it are hidden.
        ViewGroup.LayoutParams params = binding.playerLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.playerLayout.setLayoutParams(params);

        binding.detailsLayout.setVisibility(View.GONE);

        isFullScreen = true;
    }

    /**
     * Reverses setLandscape and returns the player to its fixed portrait height.
     */
    private void setPortrait() {
        doZoom = true;
        // Controller scale is reset to 1 only when player zoom is enabled.
        if(AppConfig.isPlayerZoomEnabled()) {
            RelativeLayout rl = binding.playerView.findViewById(R.id.exo_controller_root);
            rl.setScaleX(1.0f);
            rl.setScaleY(1.0f);
        }

        getSettings().setVisibility(View.GONE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);


        fullScreenBtn.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_baseline_fullscreen_24));

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

        if (getSupportActionBar() != null) {
            getSupportActionBar().show();
        }

        binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);

        ViewGroup.LayoutParams params = binding.playerLayout.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Portrait height comes from the video_height dimension, not from the video's own size.
        params.height = getResources().getDimensionPixelSize(R.dimen.video_height);
        binding.playerLayout.setLayoutParams(params);

        binding.detailsLayout.setVisibility(View.VISIBLE);

        isFullScreen = false;
    }

    private void setToolbar() {
        // Requires binding to be set, since the toolbar comes from it.
        setSupportActionBar((Toolbar) binding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().p();
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        }
    }


    private void setViewsForSpecialClass() {
        binding.courseName.setText(specialCourseModel.getCourseName());
        AppUtils.loadImage(this, binding.courseLogo, specialCourseModel.getCourseLogo());
        // Tapping anywhere on the course row acts like tapping viewCourse.
        binding.courseLayout.setOnClickListener(v -> binding.viewCourse.performClick());
        binding.viewCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NewStreamingActivity.this, SliderCourseActivity.class);
                // The course opens with the special-course flag set.
                intent.putExtra("id", specialCourseModel.getCourseID());
                intent.putExtra("isSpecial", true);
                startActivity(intent);
            }
        });
    }

    private void setWaterMark() {
        if (AppConfig.isWatermarkEnabled()) {
            animateWaterMark();
            binding.watermarkLayout.watermark.setVisibility(View.VISIBLE);
            // The text is set only while the watermark is enabled.
            binding.watermarkLayout.watermark.setText(loginManager.getWatermarkText());
        } else {
            binding.watermarkLayout.watermark.setVisibility(View.GONE);
        }
    }



    void setWatermarkLayout() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        int changedPos = getChangedPosition();
        // getChangedPosition() is passed as a RelativeLayout rule verb, so it must return one of
        // those constants.
        params.addRule(changedPos);
        binding.watermarkLayout.watermark.setLayoutParams(params);
    }

    private void showDownloadPopup() {
        MultiViewAdapter adapter = new MultiViewAdapter(this);
        List<EncryptedRecordModel> encryptedLinks = allRecordModel.getEncryptedLinks();
        ((androidx.recyclerview.widget.AsyncListDiffer)adapter.differ).submitList(encryptedLinks, null);
        qualityBinding.recyclerView.setLayoutManager(new LinearLayoutManager());
        qualityBinding.recyclerView.setAdapter(adapter);
        qualityBinding.closeButton.setOnClickListener(this::dismissDownloadDialog);

        downloadDialog.show();
    }

    private void dismissDownloadDialog(View v) {
        downloadDialog.dismiss();
    }

    private void showPdfOptions(AllRecordModel model) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pdf_download_options_layout);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button storage = dialog.findViewById(R.id.storage);
        Button downloads = dialog.findViewById(R.id.downloads);
        ImageView cancel = dialog.findViewById(R.id.dialog_crossButton);

        storage.setOnClickListener((view) -> {
            // The dialog is dismissed before the PDF opens. "storage" opens the first link and
            // key; "downloads" opens the second pair.
            cancel.callOnClick();
            openPdf(model.getPdfLink(), model.getPdfEncryptionKey());
        });
        downloads.setOnClickListener((view) -> {
            cancel.callOnClick();
            openPdf(model.getPdfLink2(), model.getPdf2EncryptionKey());
        });
        cancel.setOnClickListener((view) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    private void showPlayerSettingsDialog() {
        playerSettingsLayoutBinding.qualityLayout.setVisibility(View.GONE);
        // Shows the speed currently in use.
        playerSettingsLayoutBinding.speedText.setText(selectedSpeed);
        playerSettingsLayoutBinding.qualityLayout.setOnClickListener((view) -> {
            // Each row closes the settings sheet before opening its own sheet, so only one sheet
            // is visible at a time.
            settingsDialog.dismiss();
            showQualityDialog();
        });
        playerSettingsLayoutBinding.speedLayout.setOnClickListener((view) -> {
            settingsDialog.dismiss();
            showSpeedDialog();
        });
        settingsDialog.show();
    }

    private void showQualityDialog() {
        // The spinner's selected index must be within videoQualities, or get() throws.
        playerQualityLayoutBinding.currentQuality.setText(videoQualities.get(binding.qualitySpinner.getSelectedIndex()));
        QualityAdapter adapter = new QualityAdapter(videoQualities, -1, false, this);
        playerQualityLayoutBinding.recyclerView.setLayoutManager(new LinearLayoutManager());
        playerQualityLayoutBinding.recyclerView.setAdapter(adapter);

        qualityDialog.show();
    }

}
