package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.tornevo.core.adapter.ReplyCallback;
import com.tornevo.core.adapter.CommentsAdapter;
import com.tornevo.core.adapter.EncryptedRecordDownloadListener;
import com.tornevo.core.adapter.OnSettingSelectedListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.firebase.database.ServerValue;
import com.google.gson.Gson;
import com.jaredrummler.materialspinner.MaterialSpinner;
import config.AppConfig;
import databinding.ActivityStreamingBinding;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import logging.AppLogger;
import tasks.FileSizeTask;

public final class NewStreamingActivity extends CustomAppCompatActivity implements listeners.LoadingListener, listeners.PermissionListener, Player.Listener, listeners.OnPlayerEventListener, listeners.OnQualitySelectListener, ReplyCallback, OnSettingSelectedListener, EncryptedRecordDownloadListener, listeners.OnSettingsItemListener {

    ActivityStreamingBinding binding;
    private boolean isButtonEnabled = true;
    private ExoPlayer player;
    private String url;
    private String url2;
    private boolean isDRM;
    private String firebaseNode;
    private FirebaseViewModel firebaseViewModel;
    private VideoRecordViewModel videoRecordViewModel;
    private AllRecordModel allRecordModel;
    private String downloadButton = "";
    private CommentsAdapter commentsAdapter;
    private List<CustomQualityModel> customQualities;
    private String quality = "";
    private QualityModel qualityModel;
    private List<Map<String, RecordedCommentModel>> localChat;
    private int restartCounter;
    private final int STORAGE_PERMISSION_REQUEST;

    private static final void onCreate$lambda$12(final NewStreamingActivity newStreamingActivity, View view) {
        final Intent intent = new Intent(newStreamingActivity, PdfViewerActivity.class);
        intent.putExtra("url", newStreamingActivity.allRecordModel.getPdfLink());
        intent.putExtra("title", newStreamingActivity.allRecordModel.getTitle());
        if ("1".equals(newStreamingActivity.allRecordModel.getIsPdfEncrypted())) {
            intent.putExtra("key", newStreamingActivity.allRecordModel.getPdfEncryptionKey());
        }
        if ("2".equals(newStreamingActivity.allRecordModel.getPdf_encryption_version())) {
            intent.putExtra("encrypted", true);
        }
        intent.putExtra("save_flag", newStreamingActivity.allRecordModel.getSaveFlag());
        newStreamingActivity.startActivity(intent);
    }

    private static final void onCreate$lambda$2(final NewStreamingActivity newStreamingActivity, View view) {
        // The choice of button is stored before the permission check, so it is already set on
        // every path, including the one that only requests permission.
        newStreamingActivity.downloadButton = "1";
        // From API 33 on, READ_EXTERNAL_STORAGE is not checked before downloading.
        if (Build.VERSION.SDK_INT >= 33) {
            newStreamingActivity.downloadVideo();
        } else if (ContextCompat.checkSelfPermission(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            newStreamingActivity.downloadVideo();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(newStreamingActivity, newStreamingActivity.getResources().getString(2132018573), 0).show();
        } else {
            // The request code comes back in the permission result callback and must match
            // STORAGE_PERMISSION_REQUEST there.
            ActivityCompat.requestPermissions(newStreamingActivity, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, newStreamingActivity.STORAGE_PERMISSION_REQUEST);
        }
    }

    private static final void onCreate$lambda$3(final NewStreamingActivity newStreamingActivity, View view) {
        newStreamingActivity.downloadButton = "2";
        if (Build.VERSION.SDK_INT >= 33) {
            newStreamingActivity.downloadVideo();
        } else if (ContextCompat.checkSelfPermission(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            newStreamingActivity.downloadVideo();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(newStreamingActivity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(newStreamingActivity, newStreamingActivity.getResources().getString(2132018573), 0).show();
        } else {
            ActivityCompat.requestPermissions(newStreamingActivity, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, newStreamingActivity.STORAGE_PERMISSION_REQUEST);
        }
    }

    private static final void onCreate$lambda$5(final NewStreamingActivity newStreamingActivity, View view) {
        final String string = newStreamingActivity.binding.commentInput.getText().toString();
        // A blocked user is refused before the text is checked, so even an empty input gets the
        // blocked message.
        if (newStreamingActivity.videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(newStreamingActivity, newStreamingActivity.getResources().getString(2132017408), 0).show();
        } else if (string.length() > 0) {
            // isButtonEnabled stays false until the delayed runnable sets it back, so only one
            // comment goes out per cooldown window.
            if (newStreamingActivity.isButtonEnabled) {
                newStreamingActivity.isButtonEnabled = false;
                // Re-enables the send button once the comment cooldown has passed
                new Handler(Looper.getMainLooper()).postDelayed(new StreamingRunnable(newStreamingActivity, 1), AppConfig.getCommentCooldownMillis());
                // ServerValue.TIMESTAMP is a placeholder that the Firebase server fills in on
                // write. The local copy then gets the device time so it can be shown straight
                // away.
                final RecordedCommentModel recordedCommentModel = new RecordedCommentModel(newStreamingActivity.loginManager.getUserId(), newStreamingActivity.loginManager.getUserName(), string, ServerValue.TIMESTAMP, new ArrayList());
                newStreamingActivity.firebaseViewModel.sendRecordedComment(recordedCommentModel, newStreamingActivity.firebaseNode);
                recordedCommentModel.setPostedAt(System.currentTimeMillis());
                final Map<String, RecordedCommentModel> map = new ArrayMap<>();
                // The local entry has no push key, so it is stored under "". Index 0 puts it
                // first, newest on top.
                map.put("", recordedCommentModel);
                newStreamingActivity.localChat.add(0, map);
                newStreamingActivity.commentsAdapter.updateItems(newStreamingActivity.localChat);
                newStreamingActivity.binding.commentInput.setText("");
            } else {
                final String string3 = newStreamingActivity.getResources().getString(2132018772);
                // Integer division turns the cooldown into whole seconds for the message, e.g.
                // 15000 ms shows 15 and 1500 ms shows 1.
                final String format = String.format(string3, Arrays.copyOf(new Object[] { Integer.valueOf(AppConfig.getCommentCooldownMillis() / 1000) }, 1));
                Toast.makeText(newStreamingActivity, format, 0).show();
            }
        } else {
            Toast.makeText(newStreamingActivity, newStreamingActivity.getResources().getString(2132017572), 0).show();
        }
    }

    private static final void onCreate$lambda$5$lambda$4(final NewStreamingActivity newStreamingActivity) {
        newStreamingActivity.isButtonEnabled = true;
    }

    private static final void onCreate$lambda$6(final NewStreamingActivity newStreamingActivity, View view) {
        String string2;
        // Local playback stops before the web player opens, so the two do not play at once.
        if (newStreamingActivity.player.isPlaying()) {
            final ExoPlayer player = newStreamingActivity.player;
            player.stop();
        }
        if (newStreamingActivity.isDRM) {
            if (newStreamingActivity.qualityModel != null) {
                AppLogger.log(newStreamingActivity.allRecordModel.toString());
                AppLogger.log(String.valueOf(newStreamingActivity.qualityModel));
                try {
                    final QualityModel qualityModel = newStreamingActivity.qualityModel;
                    // The secured path and the video key are URL-encoded because each is placed in
                    // a query parameter.
                    final String encode = URLEncoder.encode(qualityModel.getPathSecured(), "UTF-8");
                    string2 = "https://drm.videoplayer.example/drm-player?src=" + encode + "&video_key=" + URLEncoder.encode(newStreamingActivity.allRecordModel.getVideoKeySecured(), "UTF-8");
                } catch (final UnsupportedEncodingException ex) {
                    AppLogger.log(ex.toString());
                    // If encoding fails or no quality is chosen, the embed URL is left empty and
                    // the web player still opens.
                    string2 = "";
                }
            } else {
                Toast.makeText(newStreamingActivity, "Quality is empty", 0).show();
                string2 = "";
            }
        } else {
            string2 = "https://cms.videoembed.example/embed?url=" + newStreamingActivity.allRecordModel.getCurrentUrl();
        }
        AppLogger.log(string2);
        newStreamingActivity.allRecordModel.setEmbedUrl(string2);
        // The record, including its new embed URL, is saved as JSON before the player activity
        // starts. The intent itself carries only the flag for hiding download buttons.
        AppUtils.saveString(newStreamingActivity, new Gson().toJson(newStreamingActivity.allRecordModel));
        final Intent intent = new Intent(newStreamingActivity, WebViewPlayerActivity.class);
        intent.putExtra("hide_download_buttons", true);
        newStreamingActivity.startActivity(intent);
    }

    private static final void onCreate$lambda$7(final NewStreamingActivity newStreamingActivity, View view) {
        final Intent intent = new Intent(newStreamingActivity, AllCommentsActivity.class);
        intent.putExtra("title", newStreamingActivity.allRecordModel.getTitle());
        intent.putExtra("key", newStreamingActivity.firebaseNode);
        newStreamingActivity.startActivity(intent);
    }

    private static final void onCreate$lambda$8(final NewStreamingActivity newStreamingActivity, View view) {
        // When both links are present, the user chooses between them. Otherwise the first link is
        // opened if present, else the second, each with its own key.
        if (!AppUtils.isNullOrEmpty(newStreamingActivity.allRecordModel.getPdfLink())) {
            if (!AppUtils.isNullOrEmpty(newStreamingActivity.allRecordModel.getPdfLink2())) {
                newStreamingActivity.showPdfOptions(newStreamingActivity.allRecordModel);
                return;
            }
        }
        if (!AppUtils.isNullOrEmpty(newStreamingActivity.allRecordModel.getPdfLink())) {
            final String pdfLink = newStreamingActivity.allRecordModel.getPdfLink();
            final String pdfEncryptionKey = newStreamingActivity.allRecordModel.getPdfEncryptionKey();
            newStreamingActivity.openPdf(pdfLink, pdfEncryptionKey);
        } else {
            final String pdfLink2 = newStreamingActivity.allRecordModel.getPdfLink2();
            final String pdf2EncryptionKey = newStreamingActivity.allRecordModel.getPdf2EncryptionKey();
            newStreamingActivity.openPdf(pdfLink2, pdf2EncryptionKey);
        }
    }

    private static final void onCreate$lambda$9(final NewStreamingActivity newStreamingActivity, View view) {
        newStreamingActivity.showPlayerSettingsDialog();
    }

    private static final void onPlaybackStateChanged$lambda$31(final NewStreamingActivity newStreamingActivity, final int n) {
        if (n == 0) {
            newStreamingActivity.binding.playerView.hideController();
        }
    }

    private final void openPdf(final String url, final String key) {
        // With the native viewer, the options button is hidden and the PDF loads inline. Otherwise
        // it opens in PdfViewerActivity.
        if (AppConfig.isNativePdfEnabled()) {
            this.binding.pdfOptionsButton.setVisibility(8);
            ((RelativeLayout) this.binding.pdfInclude.root).setVisibility(0);
            this.downloadAndLoadPdf(url);
        } else {
            final Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", this.allRecordModel.getTitle());
            // The key is passed only when isPdfEncrypted is "1". The "encrypted" flag depends
            // separately on version "2", so either can be set without the other.
            if ("1".equals(this.allRecordModel.getIsPdfEncrypted())) {
                intent.putExtra("key", key);
            }
            if ("2".equals(this.allRecordModel.getPdf_encryption_version())) {
                intent.putExtra("encrypted", true);
            }
            intent.putExtra("save_flag", this.allRecordModel.getSaveFlag());
            this.startActivity(intent);
        }
    }

    // Static entry points for the listener objects created in onCreate and the player callbacks
    public static void onViewAllCommentsClick(NewStreamingActivity activity, View view) {
        onCreate$lambda$7(activity, view);
    }

    public static void handlePlaybackState(NewStreamingActivity activity, int state) {
        onPlaybackStateChanged$lambda$31(activity, state);
    }

    public static void onSendCommentClick(NewStreamingActivity activity, View view) {
        onCreate$lambda$5(activity, view);
    }

    /**
     * The player is stopped, then released, then set to null, so later null checks treat it as
     * gone. Calling this again does nothing.
     */
    private final void releasePlayer() {
        final ExoPlayer player = this.player;
        if (player != null) {
            player.stop();
        }
        final ExoPlayer player2 = this.player;
        if (player2 != null) {
            player2.release();
        }
        this.player = null;
    }

    // Restarts playback, stepping down to a lower quality, for at most 30 attempts
    private final void reset() {
        // The counter starts at 0 and passes this check for values 0 through 29, so at most 30
        // restarts run before the activity gives up and finishes. Both DRM retries and ordinary
        // retries share this count.
        if (this.restartCounter <= 29) {
            if (!AppUtils.isNullOrEmpty(this.url2)) {
                // An "index2" playlist path is turned into "index" before retrying, e.g.
                // ".../index2.m3u8" becomes ".../index.m3u8".
                if (StringsKt.contains(this.url2, "index2", false)) {
                    this.url2 = StringsKt.replace(this.url2, "index2", "index", false);
                }
                this.startPlayer(this.url2, true);
            } else {
                final Type type = new QualityModelListType().getType();
                final List<QualityModel> list = new Gson().fromJson(sharedpreferences.getString("MPD", null), type);
                // Quality steps down before the lookup, so each retry asks for the next lower
                // entry rather than the one that just failed.
                this.quality = this.nextLowQuality(this.quality);
                if (!AppUtils.isListEmpty(list)) {
                    QualityModel item;
                    // An empty quality after stepping down falls back to the first list entry. A
                    // non-empty quality that matches nothing leaves url unchanged, so the same
                    // source is retried.
                    if (!AppUtils.isNullOrEmpty(this.quality)) {
                        item = null;
                        // The match ignores case and has no break, so with duplicate labels the
                        // last matching entry wins.
                        for (final QualityModel next : list) {
                            if (StringsKt.equals(next.getQuality(), this.quality, true)) {
                                item = next;
                            }
                        }
                    } else {
                        item = list.get(0);
                    }
                    if (item != null) {
                        this.url = item.getPath();
                    }
                } else {
                    // Custom qualities are used only when the saved "MPD" list is null or empty.
                    // With both empty, url stays as it was.
                    if (!AppUtils.isListEmpty(this.customQualities)) {
                        CustomQualityModel customQualityModel;
                        if (!AppUtils.isNullOrEmpty(this.quality)) {
                            customQualityModel = null;
                            for (final CustomQualityModel customQualityModel2 : this.customQualities) {
                                if (StringsKt.equals(customQualityModel2.getQuality(), this.quality, true)) {
                                    customQualityModel = customQualityModel2;
                                }
                            }
                        } else {
                            customQualityModel = this.customQualities.get(0);
                        }
                        if (customQualityModel != null) {
                            this.url = customQualityModel.getUrl();
                        }
                    }
                }
                if (StringsKt.contains(this.url, "index2", false)) {
                    this.url = StringsKt.replace(this.url, "index2", "index", false);
                }
                this.startPlayer(this.url, true);
            }
            // The counter goes up only after startPlayer has been called, so a retry that is still
            // starting already counts against the limit.
            ++this.restartCounter;
        } else {
            Toast.makeText(this, "Cannot play the video", 0).show();
            this.finish();
        }
    }

    /**
     * This uses the same retry path and limit as reset.
     */
    private final void resetDrmLicenseAndTryAgain() {
        this.reset();
    }

    public static void onQualityItemSelected(NewStreamingActivity activity, MaterialSpinner spinner, int position, long id, String item) {
        initQualitySelection$lambda$35(activity, spinner, position, id, item);
    }

    private final void seekTenSecondsForward() {
        final ExoPlayer player = this.player;
        Long value;
        if (player != null) {
            value = player.getCurrentPosition();
        } else {
            value = null;
        }
        Long target;
        if (value != null) {
            // The jump is 10000 ms from the current position, e.g. 42000 becomes 52000. With no
            // player, no seek happens.
            target = value + 10000;
        } else {
            target = null;
        }
        AppLogger.log(value);
        AppLogger.log(target);
        if (target != null) {
            final ExoPlayer player2 = this.player;
            if (player2 != null) {
                player2.seekTo(target);
            }
        }
        final ExoPlayer player3 = this.player;
        if (player3 != null) {
            player3.A(true);
        }
        this.binding.playerView.findViewById(2131362586).callOnClick();
    }

    private final void setFileSize(final String s, final VideoDownloadQuality videoDownloadQuality) {
        // The file size lookup runs on a new thread, off the main thread.
        new Thread(new FileSizeTask(this, s, videoDownloadQuality, 6)).start();
    }

}
