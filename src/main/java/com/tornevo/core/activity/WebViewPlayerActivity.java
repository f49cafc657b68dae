/*
 * Plays one recorded video in a WebView and surrounds it with download buttons, attached PDFs, a
 * quiz button and a comment chat for the same record. onCreate binds the layout and reads the
 * selected record from VideoRecordViewModel. From that record it picks the download url and the
 * Firebase chat node, loads either a token-based player page (with an optional cookie) or the
 * embed url, and wires every button. Download clicks pass a storage-permission check, build a
 * NewDownloadModel from the record and the selected course, store it on NewDownloadViewModel and
 * move on to DownloadsActivity. Comments are loaded and sent through FirebaseViewModel and shown
 * by CommentsAdapter, while the lifecycle callbacks mark the user live on, or gone from, the same
 * node. Most late-set fields are filled in onCreate (commentsAdapter only in initChat), and most
 * reads of them are guarded so that early use throws UninitializedPropertyAccessException naming
 * the field.
 */
package com.tornevo.core.activity;

import helpers.ActivityHelper;

import downloader.PdfDownloader;

import tasks.FileSizeTask;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import logging.AppLogger;


import views.ViewFinder;

import databinding.CommentsSectionBinding;

import toolbar.ToolbarLayoutBinding;

import databinding.PdfViewerBinding;

import formatting.FileSizeFormatter;

import kotlin.jvm.internal.Intrinsics;

import databinding.ActivityWebViewPlayerBinding;

import config.AppConfig;

import config.BuildFlags;

import kotlin.text.StringsKt;

import listeners.LoadingListener;

import listeners.PermissionListener;

import listeners.OnQualitySelectListener;

import downloads.DownloadRecorder;

import com.tornevo.core.R;

import com.tornevo.core.adapter.CommentsAdapter;

import com.tornevo.core.adapter.ReplyCallback;

import com.tornevo.core.utils.AppUtils;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.firebase.database.ServerValue;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.content.pm.ActivityInfo;

public final class WebViewPlayerActivity extends CustomAppCompatActivity implements LoadingListener,
        PermissionListener, OnQualitySelectListener, ReplyCallback {
    /**
     * Holds the bound views. It is assigned only inside onCreate, after every required child view
     * has been found, so any guarded read that runs before then throws
     * UninitializedPropertyAccessException naming "binding".
     */
    ActivityWebViewPlayerBinding binding;
    /**
     * The recorded video shown on this screen, taken from VideoRecordViewModel's selected record
     * in onCreate. Links, ids, quiz id, PDF links and keys, cookie data and the yt flag are all
     * read from it, and onDestroy still needs it to report watch time.
     */
    private AllRecordModel allRecordModel;
    /**
     * Receives the finished NewDownloadModel in both download flows, just before DownloadsActivity
     * is opened.
     */
    private NewDownloadViewModel newDownloadViewModel;
    /**
     * Consulted first for the selected course, both when a download record is built and when video
     * permission is requested; when it has no course, folderCourseViewModel is used instead.
     */
    private CourseViewModel courseViewModel;
    /**
     * Loads and sends recorded comments, and sets or removes this user as live on firebaseNode.
     */
    private FirebaseViewModel firebaseViewModel;
    /**
     * Supplies the selected record, the blocked-user check, the video-permission request and the
     * watch notice.
     */
    private VideoRecordViewModel videoRecordViewModel;
    /**
     * Fetches a quiz by title id, with this activity passed in as the receiver of the result.
     */
    private VideoQuizViewModel videoQuizViewModel;
    /**
     * Fallback source of the selected course when courseViewModel returns null.
     */
    private FolderCourseViewModel folderCourseViewModel;
    /**
     * Wall-clock milliseconds captured in onCreate. onDestroy subtracts it from the current time
     * to report how long the screen stayed open.
     */
    private long startTime;
    /**
     * The download source: the path of the first encrypted link when the record has any, else its
     * plain download link. The value "0" (in any case) or an empty string hides the first download
     * button, and this same string is saved into every download record.
     */
    private String url;
    /**
     * Image url of the record, copied into each NewDownloadModel as its thumbnail.
     */
    private String thumbnail;
    /**
     * Tracks whether the landscape player layout is active. onFullScreenClick flips it, and
     * setLandscapeMode or setPortraitMode overwrite it to match the orientation that was actually
     * applied.
     */
    private boolean isFullScreen;
    /**
     * Comment list in display order, newest first. setRecordedComments replaces it with a copy of
     * what was loaded. onSendCommentClick inserts each sent comment at index 0 and then passes the
     * whole list back to the adapter.
     */
    private List<Map<String, RecordedCommentModel>> localChat;
    /**
     * Created only by initChat, so it exists only when chat is enabled. setRecordedComments and
     * onSendCommentClick read it through a guard and throw if they run while chat is off.
     */
    private CommentsAdapter commentsAdapter;
    /**
     * Chat key for this record: its id, or the id plus "_f" for folder-wise courses. An empty
     * value, or chat turned off in config, disables the chat and every live-user update.
     */
    private String firebaseNode;
    private String url2;
    /**
     * Records which download button started the flow: "1" or "2", or "" before any click. It is
     * set before the permission check, so onRequestPermissionsResult can resume the matching
     * download after the system dialog closes.
     */
    private String downloadButton = "";
    /**
     * Send throttle. It is false from a successful send until the delayed runnable posted in
     * onSendCommentClick runs; in that window, further sends only show a wait toast.
     */
    private boolean isButtonEnabled = true;
    private final AppConfig configHelper = AppConfig.INSTANCE;
    /**
     * These four settings are read from AppConfig once, when the activity object is constructed,
     * so later changes to the config are not seen by this screen instance.
     */
    private final boolean removeVideoDownload = AppConfig.isVideoDownloadRemoved();
    private final boolean showChatInRecordedVideos = AppConfig.isChatInRecordedVideos();
    private final boolean showVideoSize = AppConfig.isVideoSizeShown();
    /**
     * Minimum gap between sent comments, in milliseconds. It is the delay given to postDelayed,
     * and it is divided by 1000 for the toast: 5000 shows 5, and 2500 shows 2 after integer
     * division.
     */
    private final int chatDelay = AppConfig.getChatDelay();

    /**
     * Renders a PDF that is already on disk into the inline viewer. The Configurator collects the
     * load callback and the annotation option, and nothing is drawn until load() is called, so
     * every option has to be set before that call.
     */
    final void displayPdfFromFile(File file) {
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding = this.binding;
        if (activityWebViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        PDFView.Configurator fromFile = activityWebViewPlayerBinding.pdfViewer.pdfView.fromFile(file);
        fromFile.onLoad(new PageLoadListener(this, 20));
        fromFile.enableAnnotationRendering(true);
        fromFile.load();
    }

    /**
     * Finishes the inline PDF's loading state: it hides the loading layout and reveals the close
     * and expand buttons of the PDF panel.
     */
    public static final void hidePdfLoading(WebViewPlayerActivity activity, int pageCount) {
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding = activity.binding;
        if (activityWebViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) activityWebViewPlayerBinding.pdfViewer.loadingLayout).setVisibility(View.GONE);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = activity.binding;
        if (activityWebViewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding2.pdfViewer.closeButton.setVisibility(View.VISIBLE);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding3 = activity.binding;
        if (activityWebViewPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding3.pdfViewer.expandButton.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the inline PDF download for a url. The Handler is bound to the main looper, and the
     * MultiActivityListener gets this activity and the argument 20. openPdf calls this only after
     * it has switched the screen over to the PDF container.
     */
    private final void downloadAndLoadPdf(String str) {
        new PdfDownloader(this, new Handler(Looper.getMainLooper()), new MultiActivityListener(this, 20)).download(str);
    }

    /**
     * Turns on the comment section: shows its views, creates the adapter with a linear layout
     * manager, then asks FirebaseViewModel for the recorded comments of firebaseNode. The adapter
     * is created and attached before the request because setRecordedComments passes its results
     * straight to commentsAdapter.
     */
    private final void initChat() {
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding = this.binding;
        if (activityWebViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding.commentsSection.container.setVisibility(View.VISIBLE);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = this.binding;
        if (activityWebViewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding2.chatLayout.setVisibility(View.VISIBLE);
        this.commentsAdapter = new CommentsAdapter(this);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding3 = this.binding;
        if (activityWebViewPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        com.tornevo.core.utils.ListLayouts.setLinear(activityWebViewPlayerBinding3.commentsSection.recyclerView);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding4 = this.binding;
        if (activityWebViewPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = activityWebViewPlayerBinding4.commentsSection.recyclerView;
        CommentsAdapter commentsAdapter = this.commentsAdapter;
        if (commentsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
            throw null;
        }
        recyclerView.setAdapter(commentsAdapter);
        FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
        if (firebaseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
            throw null;
        }
        String str = this.firebaseNode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        firebaseViewModel.getRecordedComments(this, str, 20, false, false);
    }

    /**
     * Requests the opposite orientation: SENSOR_LANDSCAPE when not full screen, and UNSPECIFIED
     * (which lets the system choose again) when it is. The flag flips at once; when
     * onConfigurationChanged later runs, setLandscapeMode or setPortraitMode set it again from the
     * new orientation.
     */
    public static final void onFullScreenClick(WebViewPlayerActivity activity, View view) {
        activity.setRequestedOrientation(activity.isFullScreen ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        activity.isFullScreen = !activity.isFullScreen;
    }

    /**
     * Asks VideoQuizViewModel for the quiz whose title id is stored on the record, passing this
     * activity as the receiver. setQuizTitleModel opens VideoQuizAttemptActivity with whatever
     * model it is given.
     */
    public static final void onQuizButtonClick(WebViewPlayerActivity activity, View view) {
        AllRecordModel allRecordModel = activity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String userId = activity.loginManager.getUserId();
        StringsKt.trimIndent("\n                    onCreate: \n                    " + allRecordModel
                + ".quizTitleId\n                    " + userId + "\n                    ");
        AppLogger.log();
        VideoQuizViewModel videoQuizViewModel = activity.videoQuizViewModel;
        if (videoQuizViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoQuizViewModel");
            throw null;
        }
        AllRecordModel allRecordModel2 = activity.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        videoQuizViewModel.fetchQuizByTitleId(activity, allRecordModel2.getQuizTitleId());
    }

    /**
     * Opens the first PDF link in PdfViewerActivity. The key extra is added only when
     * isPdfEncrypted is exactly "1"; a null flag or any other value sends no key. Unlike openPdf,
     * this path neither checks the in-app viewer setting nor adds the encryption-version flag.
     */
    public static final void onOpenPdfClick(WebViewPlayerActivity activity, View view) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        AllRecordModel allRecordModel = activity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("url", allRecordModel.getPdfLink());
        AllRecordModel allRecordModel2 = activity.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("title", allRecordModel2.getTitle());
        AllRecordModel allRecordModel3 = activity.allRecordModel;
        if (allRecordModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        if ("1".equals(allRecordModel3.getIsPdfEncrypted())) {
            AllRecordModel allRecordModel4 = activity.allRecordModel;
            if (allRecordModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            intent.putExtra("key", allRecordModel4.getPdfEncryptionKey());
        }
        AllRecordModel allRecordModel5 = activity.allRecordModel;
        if (allRecordModel5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("save_flag", allRecordModel5.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Starts the first download. From API 33 (TIRAMISU) the storage permission is not requested at
     * all. Below that, the download proceeds when the permission is granted; a toast pointing to
     * settings is shown when a rationale is due, with no request made; otherwise the permission is
     * requested with code 10001, which onRequestPermissionsResult matches.
     */
    public static final void onDownloadButtonClick(WebViewPlayerActivity activity, View view) {
        activity.downloadButton = "1";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.onDownloadClick();
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            activity.onDownloadClick();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(activity, activity.getResources().getString(R.string.allow_this_permission_from_settings), Toast.LENGTH_SHORT).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
        }
    }

    /**
     * Like the first button, this one skips the READ_EXTERNAL_STORAGE check from API 33 and checks
     * it on older versions.
     */
    public static final void onDownload2ButtonClick(WebViewPlayerActivity activity, View view) {
        // Set before the branch, so a permission granted later resumes onDownload2Click rather
        // than the first flow.
        activity.downloadButton = "2";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.onDownload2Click();
        } else if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            activity.onDownload2Click();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(activity, activity.getResources().getString(R.string.allow_this_permission_from_settings), Toast.LENGTH_SHORT).show();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 10001);
        }
    }

    /**
     * Delegates to whatever click listener is set on the first download button, so both entry
     * points follow one flow.
     */
    public static final void onPlayButtonClick(WebViewPlayerActivity activity, View view) {
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding = activity.binding;
        if (activityWebViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding.downloadVideoButton.performClick();
    }

    /**
     * The checks run in a fixed order: a blocked user gets a toast, then an empty message gets a
     * prompt, then the throttle is checked. Only when all three pass is the comment sent,
     * prepended to the local list and the input cleared.
     */
    public static final void onSendCommentClick(WebViewPlayerActivity activity, View view) {
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding = activity.binding;
        if (activityWebViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The raw text is used as typed; a message of only spaces has a length above zero and
        // passes the empty check.
        String message = activityWebViewPlayerBinding.commentInput.getText().toString();
        VideoRecordViewModel videoRecordViewModel = activity.videoRecordViewModel;
        if (videoRecordViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
            throw null;
        }
        if (videoRecordViewModel.isUserBlocked()) {
            Toast.makeText(activity, activity.getResources().getString(R.string.you_have_been_blocked_by_admin), Toast.LENGTH_SHORT).show();
        } else if (message.length() > 0) {
            if (activity.isButtonEnabled) {
                // The throttle closes before the comment is built. A Handler made without a looper
                // uses the current thread's looper, which is the main thread in a click handler,
                // and the runnable fires after chatDelay milliseconds.
                activity.isButtonEnabled = false;
                new Handler().postDelayed(new DelayedEnableRunnable(activity, 25), activity.chatDelay);
                // ServerValue.TIMESTAMP is the Firebase placeholder that the server replaces with
                // its own time when the value is written. The comment starts with an empty list of
                // replies.
                RecordedCommentModel comment = new RecordedCommentModel(activity.loginManager.getUserId(),
                        activity.loginManager.getName(), message, ServerValue.TIMESTAMP, new ArrayList());
                FirebaseViewModel firebaseViewModel = activity.firebaseViewModel;
                if (firebaseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                    throw null;
                }
                String str = activity.firebaseNode;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                    throw null;
                }
                firebaseViewModel.sendRecordedComment(comment, str);
                // After the comment is handed to sendRecordedComment, its postedAt is set to the
                // device clock, so the copy shown locally has a concrete time instead of the
                // placeholder.
                comment.setPostedAt(System.currentTimeMillis());
                Map<String, RecordedCommentModel> map = new ArrayMap<>();
                // Each list item is a single-entry map from a key to a comment; the local copy is
                // stored under the empty string.
                map.put("", comment);
                List<Map<String, RecordedCommentModel>> list = activity.localChat;
                if (list == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localChat");
                    throw null;
                }
                // Inserting at index 0 keeps the newest comment first. The adapter is then given
                // the whole list again rather than told about a single insert.
                list.add(0, map);
                CommentsAdapter commentsAdapter = activity.commentsAdapter;
                if (commentsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
                    throw null;
                }
                List<Map<String, RecordedCommentModel>> list2 = activity.localChat;
                if (list2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("localChat");
                    throw null;
                }
                commentsAdapter.setComments(list2);
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = activity.binding;
                if (activityWebViewPlayerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding2.commentInput.setText("");
            } else {
                // When throttled, the toast states the wait in whole seconds, using chatDelay /
                // 1000 as its only format argument.
                String string = activity.getResources().getString(R.string.comment_delay);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                Toast.makeText(activity,
                        String.format(string,
                        Arrays.copyOf(new Object[]{Integer.valueOf(activity.chatDelay / 1000)}, 1)), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.please_enter_message), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the send throttle again, so the next onSendCommentClick may post.
     */
    public static final void enableCommentButton(WebViewPlayerActivity webViewPlayerActivity) {
        webViewPlayerActivity.isButtonEnabled = true;
    }

    /**
     * Opens the full comment list. The chat node travels as the "key" extra, the same extras that
     * reply() sends.
     */
    public static final void onAllCommentsClick(WebViewPlayerActivity activity, View view) {
        Intent intent = new Intent(activity, AllCommentsActivity.class);
        AllRecordModel allRecordModel = activity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("title", allRecordModel.getTitle());
        String str = activity.firebaseNode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        intent.putExtra("key", str);
        activity.startActivity(intent);
    }

    /**
     * Chooses which PDF to open. With both links present, the choice dialog opens. With only the
     * first present, it opens with the first key; otherwise the second link and second key are
     * used. Examples: link1 set and link2 empty gives openPdf(link1, key1); link1 empty and link2
     * set gives openPdf(link2, key2). onCreate hides the PDF button when both links are empty.
     */
    public static final void onPdfButtonClick(WebViewPlayerActivity activity, View view) {
        AllRecordModel allRecordModel = activity.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        if (!AppUtils.isNullOrEmpty(allRecordModel.getPdfLink())) {
            AllRecordModel allRecordModel2 = activity.allRecordModel;
            if (allRecordModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            if (!AppUtils.isNullOrEmpty(allRecordModel2.getPdfLink2())) {
                AllRecordModel allRecordModel3 = activity.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                activity.showPdfOptions(allRecordModel3);
                return;
            }
        }
        AllRecordModel allRecordModel4 = activity.allRecordModel;
        if (allRecordModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        if (!AppUtils.isNullOrEmpty(allRecordModel4.getPdfLink())) {
            AllRecordModel allRecordModel5 = activity.allRecordModel;
            if (allRecordModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String pdfLink = allRecordModel5.getPdfLink();
            // checkNotNullExpressionValue throws a NullPointerException that names the getter if
            // the record returns null, so a present link with a null key stops here before openPdf
            // runs.
            Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
            AllRecordModel allRecordModel6 = activity.allRecordModel;
            if (allRecordModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String pdfEncryptionKey = allRecordModel6.getPdfEncryptionKey();
            Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
            activity.openPdf(pdfLink, pdfEncryptionKey);
        } else {
            AllRecordModel allRecordModel7 = activity.allRecordModel;
            if (allRecordModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String pdfLink2 = allRecordModel7.getPdfLink2();
            Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
            AllRecordModel allRecordModel8 = activity.allRecordModel;
            if (allRecordModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String pdf2EncryptionKey = allRecordModel8.getPdf2EncryptionKey();
            Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
            activity.openPdf(pdfLink2, pdf2EncryptionKey);
        }
    }

    /**
     * Undoes the in-app branch of openPdf: the details panel comes back and the inline PDF
     * container is hidden.
     */
    public static final void onShowPdfPanelClick(WebViewPlayerActivity activity, View view) {
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding = activity.binding;
        if (activityWebViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding.detailsLayout.setVisibility(View.VISIBLE);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = activity.binding;
        if (activityWebViewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding2.pdfViewer.container.setVisibility(View.GONE);
    }

    /**
     * Runs the same steps as onDownloadClick, started from the second button; the three ways of
     * building the download record are described there.
     */
    private final void onDownload2Click() {
        try {
            String str = this.url;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            AppLogger.log(str);
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                AllRecordModel allRecordModel2 = this.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String id = allRecordModel2.getId();
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String title = allRecordModel3.getTitle();
                String str2 = this.thumbnail;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                    throw null;
                }
                String str3 = this.url;
                if (str3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                String userDetails = AppUtils.getDownloadUserKey(this, this.loginManager.getUserData());
                String courseName = AppUtils.getCourseName(selectedCourseModel);
                String id2 = selectedCourseModel.getId();
                AllRecordModel allRecordModel4 = this.allRecordModel;
                if (allRecordModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String valueOf = String.valueOf(allRecordModel4.getYtFlag());
                NewDownloadModel newDownloadModel = new NewDownloadModel(id, title, str2, str3, userDetails, "Video", "0", "0", courseName, id2, valueOf, "", "");
                AllRecordModel allRecordModel5 = this.allRecordModel;
                if (allRecordModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                DownloadRecorder.record(newDownloadModel, allRecordModel5);
                newDownloadModel.toString();
                AppLogger.log();
                NewDownloadViewModel newDownloadViewModel = this.newDownloadViewModel;
                if (newDownloadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                    throw null;
                }
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
                Intent intent = new Intent(this, DownloadsActivity.class);
                intent.putExtra("tab", 0);
                startActivity(intent);
                finish();
                return;
            }
            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
            if (folderCourseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            CourseModel selectedCourseModel2 = folderCourseViewModel.getSelectedCourse();
            AllRecordModel allRecordModel6 = this.allRecordModel;
            if (allRecordModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id3 = allRecordModel6.getId();
            AllRecordModel allRecordModel7 = this.allRecordModel;
            if (allRecordModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String title2 = allRecordModel7.getTitle();
            String str4 = this.thumbnail;
            if (str4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                throw null;
            }
            String str5 = this.url;
            if (str5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            String userDetails2 = AppUtils.getDownloadUserKey(this, this.loginManager.getUserData());
            String courseName2 = AppUtils.getCourseName(selectedCourseModel2);
            String id4 = selectedCourseModel2.getId();
            AllRecordModel allRecordModel8 = this.allRecordModel;
            if (allRecordModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String valueOf2 = String.valueOf(allRecordModel8.getYtFlag());
            NewDownloadModel newDownloadModel2 = new NewDownloadModel(id3, title2, str4, str5, userDetails2, "Video-1", "0", "0", courseName2, id4, valueOf2, "", "");
            AllRecordModel allRecordModel9 = this.allRecordModel;
            if (allRecordModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            DownloadRecorder.record(newDownloadModel2, allRecordModel9);
            newDownloadModel2.toString();
            AppLogger.log();
            NewDownloadViewModel newDownloadViewModel2 = this.newDownloadViewModel;
            if (newDownloadViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                throw null;
            }
            newDownloadViewModel2.setLatestVideoDownloadModel(newDownloadModel2);
            Intent intent2 = new Intent(this, DownloadsActivity.class);
            intent2.putExtra("tab", 0);
            startActivity(intent2);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            AllRecordModel allRecordModel10 = this.allRecordModel;
            if (allRecordModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id5 = allRecordModel10.getId();
            AllRecordModel allRecordModel11 = this.allRecordModel;
            if (allRecordModel11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String title3 = allRecordModel11.getTitle();
            String str6 = this.thumbnail;
            if (str6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                throw null;
            }
            String str7 = this.url;
            if (str7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            String userDetails3 = AppUtils.getDownloadUserKey(this, this.loginManager.getUserData());
            String courseName3 = AppUtils.getCourseName(null);
            AllRecordModel allRecordModel12 = this.allRecordModel;
            if (allRecordModel12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String valueOf3 = String.valueOf(allRecordModel12.getYtFlag());
            NewDownloadModel newDownloadModel3 = new NewDownloadModel(id5, title3, str6, str7, userDetails3, "Video", "0", "0", courseName3, "", valueOf3, "", "");
            AllRecordModel allRecordModel13 = this.allRecordModel;
            if (allRecordModel13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            DownloadRecorder.record(newDownloadModel3, allRecordModel13);
            newDownloadModel3.toString();
            AppLogger.log();
            NewDownloadViewModel newDownloadViewModel3 = this.newDownloadViewModel;
            if (newDownloadViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                throw null;
            }
            newDownloadViewModel3.setLatestVideoDownloadModel(newDownloadModel3);
            Intent intent3 = new Intent(this, DownloadsActivity.class);
            intent3.putExtra("tab", 0);
            startActivity(intent3);
            finish();
        }
    }

    /**
     * Builds a download record for this video and hands off to the downloads screen. The course
     * comes from CourseViewModel when it has one, with type "Video", or else from
     * FolderCourseViewModel, with type "Video-1". Any exception in either path lands in the catch,
     * which builds the record with getCourseName(null), an empty course id and type "Video". Every
     * path records the model, stores it as the latest download and opens DownloadsActivity on tab
     * 0.
     */
    private final void onDownloadClick() {
        try {
            String str = this.url;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            // The url read here is guarded, so a null url throws inside the try and is caught. The
            // catch then reads url again through the same guard, and that second throw is not
            // caught.
            AppLogger.log(str);
            CourseViewModel courseViewModel = this.courseViewModel;
            if (courseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                throw null;
            }
            CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
            if (selectedCourseModel != null) {
                AllRecordModel allRecordModel2 = this.allRecordModel;
                if (allRecordModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String id = allRecordModel2.getId();
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String title = allRecordModel3.getTitle();
                String str2 = this.thumbnail;
                if (str2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                    throw null;
                }
                String str3 = this.url;
                if (str3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("url");
                    throw null;
                }
                // The user key is derived from the logged-in user's data through
                // AppUtils.getDownloadUserKey, with this activity as the context.
                String userDetails = AppUtils.getDownloadUserKey(this, this.loginManager.getUserData());
                String courseName = AppUtils.getCourseName(selectedCourseModel);
                String id2 = selectedCourseModel.getId();
                AllRecordModel allRecordModel4 = this.allRecordModel;
                if (allRecordModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // The arguments, in order, are: record id, title, thumbnail, download url, user
                // key, type, two "0" strings, course name, course id, the yt flag as text, and two
                // empty strings.
                NewDownloadModel newDownloadModel = new NewDownloadModel(id, title, str2, str3, userDetails, "Video", "0", "0", courseName, id2, String.valueOf(allRecordModel4.getYtFlag()), "", "");
                AllRecordModel allRecordModel5 = this.allRecordModel;
                if (allRecordModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // DownloadRecorder receives both the new model and the source record, before the
                // model is published on NewDownloadViewModel.
                DownloadRecorder.record(newDownloadModel, allRecordModel5);
                newDownloadModel.toString();
                AppLogger.log();
                NewDownloadViewModel newDownloadViewModel = this.newDownloadViewModel;
                if (newDownloadViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                    throw null;
                }
                newDownloadViewModel.setLatestVideoDownloadModel(newDownloadModel);
                Intent intent = new Intent(this, DownloadsActivity.class);
                intent.putExtra("tab", 0);
                startActivity(intent);
                // finish() removes this player from the back stack, so backing out of
                // DownloadsActivity does not return to it.
                finish();
                return;
            }
            FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
            if (folderCourseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                throw null;
            }
            // This branch is reached only when CourseViewModel has no selected course.
            CourseModel selectedCourse = folderCourseViewModel.getSelectedCourse();
            AllRecordModel allRecordModel6 = this.allRecordModel;
            if (allRecordModel6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id3 = allRecordModel6.getId();
            AllRecordModel allRecordModel7 = this.allRecordModel;
            if (allRecordModel7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String title2 = allRecordModel7.getTitle();
            String str4 = this.thumbnail;
            if (str4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                throw null;
            }
            String str5 = this.url;
            if (str5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            String userDetails2 = AppUtils.getDownloadUserKey(this, this.loginManager.getUserData());
            String courseName2 = AppUtils.getCourseName(selectedCourse);
            // If the folder view model has no course either, this call throws a
            // NullPointerException, and the catch below turns it into the course-less record.
            String id4 = selectedCourse.getId();
            AllRecordModel allRecordModel8 = this.allRecordModel;
            if (allRecordModel8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            NewDownloadModel newDownloadModel2 = new NewDownloadModel(id3, title2, str4, str5, userDetails2, "Video-1", "0", "0", courseName2, id4, String.valueOf(allRecordModel8.getYtFlag()), "", "");
            AllRecordModel allRecordModel9 = this.allRecordModel;
            if (allRecordModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            DownloadRecorder.record(newDownloadModel2, allRecordModel9);
            newDownloadModel2.toString();
            AppLogger.log();
            NewDownloadViewModel newDownloadViewModel2 = this.newDownloadViewModel;
            if (newDownloadViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                throw null;
            }
            newDownloadViewModel2.setLatestVideoDownloadModel(newDownloadModel2);
            Intent intent2 = new Intent(this, DownloadsActivity.class);
            intent2.putExtra("tab", 0);
            startActivity(intent2);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
            AllRecordModel allRecordModel10 = this.allRecordModel;
            if (allRecordModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id5 = allRecordModel10.getId();
            AllRecordModel allRecordModel11 = this.allRecordModel;
            if (allRecordModel11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String title3 = allRecordModel11.getTitle();
            String str6 = this.thumbnail;
            if (str6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thumbnail");
                throw null;
            }
            String str7 = this.url;
            if (str7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            String userDetails3 = AppUtils.getDownloadUserKey(this, this.loginManager.getUserData());
            String courseName3 = AppUtils.getCourseName(null);
            AllRecordModel allRecordModel12 = this.allRecordModel;
            if (allRecordModel12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            NewDownloadModel newDownloadModel3 = new NewDownloadModel(id5, title3, str6, str7, userDetails3, "Video", "0", "0", courseName3, "", String.valueOf(allRecordModel12.getYtFlag()), "", "");
            AllRecordModel allRecordModel13 = this.allRecordModel;
            if (allRecordModel13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            DownloadRecorder.record(newDownloadModel3, allRecordModel13);
            newDownloadModel3.toString();
            AppLogger.log();
            NewDownloadViewModel newDownloadViewModel3 = this.newDownloadViewModel;
            if (newDownloadViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("newDownloadViewModel");
                throw null;
            }
            newDownloadViewModel3.setLatestVideoDownloadModel(newDownloadModel3);
            Intent intent3 = new Intent(this, DownloadsActivity.class);
            intent3.putExtra("tab", 0);
            startActivity(intent3);
            finish();
        }
    }

    // Shows the PDF inline when the in-app viewer is enabled, otherwise opens PdfViewerActivity.
    private final void openPdf(String str, String str2) {
        if (AppConfig.isInAppPdfViewerEnabled()) {
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding = this.binding;
            if (activityWebViewPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Swaps the details panel for the inline PDF container before the download starts;
            // onShowPdfPanelClick reverses this swap.
            activityWebViewPlayerBinding.detailsLayout.setVisibility(View.GONE);
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = this.binding;
            if (activityWebViewPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding2.pdfViewer.container.setVisibility(View.VISIBLE);
            downloadAndLoadPdf(str);
        } else {
            // On the external viewer path, str2 is the key the caller picked for this link (first
            // or second). It is sent only when isPdfEncrypted is "1", and the "encrypted" flag is
            // added only when pdf_encryption_version is "2".
            Intent intent = new Intent(this, PdfViewerActivity.class);
            intent.putExtra("url", str);
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            intent.putExtra("title", allRecordModel2.getTitle());
            AllRecordModel allRecordModel3 = this.allRecordModel;
            if (allRecordModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            if ("1".equals(allRecordModel3.getIsPdfEncrypted())) {
                intent.putExtra("key", str2);
            }
            AllRecordModel allRecordModel4 = this.allRecordModel;
            if (allRecordModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            if ("2".equals(allRecordModel4.getPdf_encryption_version())) {
                intent.putExtra("encrypted", true);
            }
            AllRecordModel allRecordModel5 = this.allRecordModel;
            if (allRecordModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            // The record's save flag is forwarded unchanged on this path and in onOpenPdfClick.
            intent.putExtra("save_flag", allRecordModel5.getSaveFlag());
            startActivity(intent);
        }
    }

    /**
     * Network access is not allowed on the main thread, so the size lookup runs on a new plain
     * Thread. The task receives the url, this activity, the quality and the argument 10.
     */
    private final void setFileSize(String str, VideoDownloadQuality videoDownloadQuality) {
        new Thread(new FileSizeTask(str, this, videoDownloadQuality, 10)).start();
    }

    /**
     * Opens the url, connects and reads the Content-Length header. getContentLength returns -1
     * when the header is absent or the length exceeds Integer.MAX_VALUE. The result is posted with
     * runOnUiThread because views may only be touched on the main thread. An IOException is only
     * printed, so the button keeps its original text.
     */
    public static final void fetchFileSize(String url, WebViewPlayerActivity activity, VideoDownloadQuality quality) {
        try {
            AppLogger.log();
            // FirebasePerfUrlConnection.instrument wraps the connection so that Performance
            // Monitoring records the request; its result is cast back to URLConnection.
            URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            try {
                connection.connect();
                int length = connection.getContentLength();
                activity.runOnUiThread(new DownloadSizeRunnable(length, quality, activity, 3));
            } finally {
                // disconnect runs in finally, so the HTTP connection is released even if connect
                // or the UI post throws.
                if (connection instanceof HttpURLConnection) {
                    ((HttpURLConnection) connection).disconnect();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Relabels one download button with a formatted size. An empty result or "0K" leaves the label
     * unchanged. HIGH_QUALITY writes the first button and any other quality writes the second;
     * onCreate asks only for HIGH_QUALITY. If the formatter returns S, the label becomes "Download
     * Video (S)".
     */
    public static final void updateDownloadButtonText(int size, VideoDownloadQuality quality, WebViewPlayerActivity activity) {
        String formatSize = FileSizeFormatter.format(size);
        if (!AppUtils.isNullOrEmpty(formatSize) && !Intrinsics.areEqual(formatSize, "0K")) {
            if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding = activity.binding;
                if (activityWebViewPlayerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatSize}, 1));
                activityWebViewPlayerBinding.downloadVideoButton.setText(format);
            } else {
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = activity.binding;
                if (activityWebViewPlayerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{formatSize}, 1));
                activityWebViewPlayerBinding2.downloadVideo2Button.setText(format2);
            }
        }
    }

    /**
     * Applies the full-screen layout: title, toolbar and details are hidden, and the player
     * container gets MATCH_PARENT in both directions. The fullscreen icon changes to the exit icon
     * tinted white, and the root background turns black.
     */
    private final void setLandscapeMode() {
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding = this.binding;
        if (activityWebViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding.videoTitle.setVisibility(View.GONE);
        // Glide loads the drawable resource into the button, so the icon swap goes through the
        // same image loader as other images.
        RequestBuilder requestBuilder = Glide.with(this).load(Integer.valueOf(R.drawable.ic_baseline_fullscreen_exit));
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = this.binding;
        if (activityWebViewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(activityWebViewPlayerBinding2.fullscreenButton);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding3 = this.binding;
        if (activityWebViewPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int color = ContextCompat.getColor(this, R.color.white);
        activityWebViewPlayerBinding3.fullscreenButton.setColorFilter(color);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding4 = this.binding;
        if (activityWebViewPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding4.toolbarLayout.toolbarContainer.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding5 = this.binding;
        if (activityWebViewPlayerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding5.playerLayout.setLayoutParams(layoutParams);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding6 = this.binding;
        if (activityWebViewPlayerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding6.playerLayout.requestLayout();
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding7 = this.binding;
        if (activityWebViewPlayerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int backgroundColor = getResources().getColor(R.color.black);
        activityWebViewPlayerBinding7.mainLayout.setBackgroundColor(backgroundColor);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding8 = this.binding;
        if (activityWebViewPlayerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding8.detailsLayout.setVisibility(View.GONE);
        isFullScreen = true;
    }

    /**
     * Reverses setLandscapeMode: restores the title, toolbar and details, and sizes the player
     * MATCH_PARENT wide by the video_height dimension. It also shows the enter-fullscreen icon and
     * makes the root background white.
     */
    private final void setPortraitMode() {
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding = this.binding;
        if (activityWebViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding.videoTitle.setVisibility(View.VISIBLE);
        RequestBuilder requestBuilder = Glide.with(this).load(Integer.valueOf(R.drawable.ic_baseline_fullscreen));
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = this.binding;
        if (activityWebViewPlayerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(activityWebViewPlayerBinding2.fullscreenButton);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding3 = this.binding;
        if (activityWebViewPlayerBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding3.fullscreenButton.setColorFilter(ContextCompat.getColor(this, R.color.white));
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding4 = this.binding;
        if (activityWebViewPlayerBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding4.toolbarLayout.toolbarContainer.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.video_height));
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding5 = this.binding;
        if (activityWebViewPlayerBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding5.playerLayout.setLayoutParams(layoutParams);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding6 = this.binding;
        if (activityWebViewPlayerBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding6.playerLayout.requestLayout();
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding7 = this.binding;
        if (activityWebViewPlayerBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        activityWebViewPlayerBinding7.detailsLayout.setVisibility(View.VISIBLE);
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding8 = this.binding;
        if (activityWebViewPlayerBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        int backgroundColor = getResources().getColor(R.color.white);
        activityWebViewPlayerBinding8.mainLayout.setBackgroundColor(backgroundColor);
        isFullScreen = false;
    }

    /**
     * Installs the bound toolbar as the action bar, with an empty title and a back-arrow home
     * indicator. When no action bar results, it only logs.
     */
    private final void setToolbar() {
        ActivityWebViewPlayerBinding activityWebViewPlayerBinding = this.binding;
        if (activityWebViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        setSupportActionBar(activityWebViewPlayerBinding.toolbarLayout.toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar);
            supportActionBar.setTitle("");
            ActionBar supportActionBar2 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar2);
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar3 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar3);
            supportActionBar3.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
            ActionBar supportActionBar4 = getSupportActionBar();
            Intrinsics.checkNotNull(supportActionBar4);
            supportActionBar4.setDisplayShowHomeEnabled(true);
        } else {
            AppLogger.log();
        }
    }

    /**
     * Builds a two-button dialog for records that have both PDF links. The window background is
     * made transparent, so only the layout's own drawing shows. Both option listeners get the
     * close icon, this activity, the record, and 0 or 1; the close icon's listener gets the
     * dialog.
     */
    private final void showPdfOptions(AllRecordModel model) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.pdf_selection_alert_box);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        View findViewById = dialog.findViewById(R.id.pdf1);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // Each lookup is checked for null first, so a layout without these ids fails with a
        // NullPointerException that names findViewById. A view of another type fails at the cast.
        View pdfOneButton = (Button) findViewById;
        View findViewById2 = dialog.findViewById(R.id.pdf2);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        View pdfTwoButton = (Button) findViewById2;
        View findViewById3 = dialog.findViewById(R.id.close_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        ImageView imageView = (ImageView) findViewById3;
        pdfOneButton.setOnClickListener(new PdfOptionClickListener(imageView, this, model, 0));
        pdfTwoButton.setOnClickListener(new PdfOptionClickListener(imageView, this, model, 1));
        imageView.setOnClickListener(new DialogClickListener2(dialog, 12));
        dialog.show();
    }

    /**
     * callOnClick runs the close icon's own listener, the one showPdfOptions created with the
     * dialog. The dialog therefore closes the same way as a tap on the close icon, and then the
     * first link opens with its key.
     */
    public static final void onPdfOptionOneClick(ImageView closeIcon, WebViewPlayerActivity activity, AllRecordModel allRecordModel, View view) {
        closeIcon.callOnClick();
        String pdfLink = allRecordModel.getPdfLink();
        Intrinsics.checkNotNullExpressionValue(pdfLink, "getPdfLink(...)");
        String pdfEncryptionKey = allRecordModel.getPdfEncryptionKey();
        Intrinsics.checkNotNullExpressionValue(pdfEncryptionKey, "getPdfEncryptionKey(...)");
        activity.openPdf(pdfLink, pdfEncryptionKey);
    }

    /**
     * Same as option one, but for the second link and the second key.
     */
    public static final void onPdfOptionTwoClick(ImageView closeIcon, WebViewPlayerActivity activity, AllRecordModel allRecordModel, View view) {
        closeIcon.callOnClick();
        String pdfLink2 = allRecordModel.getPdfLink2();
        Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
        String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
        Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
        activity.openPdf(pdfLink2, pdf2EncryptionKey);
    }

    /**
     * Close-icon handler; it forwards to dismissDialog, which ignores the view.
     */
    public static void onDialogCloseClick(Dialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static final void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * flush writes the cookies held in memory to persistent storage. onCreate calls it right after
     * setting the player cookie and before loading the page.
     */
    private final void syncCookies() {
        CookieManager.getInstance().flush();
    }

    /**
     * Loading callback: true shows the please-wait dialog and false dismisses it.
     */
    @Override
    public void fetchingData(boolean flag) {
        if (flag) {
            showPleaseWaitDialog();
        } else {
            dismissPleaseWaitDialog();
        }
    }

    /**
     * Reads the resources' current configuration rather than newConfig. Orientation 2 is
     * ORIENTATION_LANDSCAPE and 1 is ORIENTATION_PORTRAIT; ORIENTATION_UNDEFINED (0) leaves the
     * layout alone. This callback runs only for changes the activity handles itself; for other
     * changes the activity is recreated through onCreate.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == 2) {
            setLandscapeMode();
        } else if (getResources().getConfiguration().orientation == 1) {
            setPortraitMode();
        }
    }

    /**
     * Sets up the whole screen in one pass: window flags, view binding, view models, the selected
     * record, the chat node, the download url, the player page, button visibility and listeners,
     * the permission and watch calls, and chat. Almost every later method depends on fields
     * assigned here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays,
        // including screen recordings. It is set when either build flag asks for blocking.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // Immersive sticky mode hides the status and navigation bars; a swipe shows them briefly,
        // and they hide again afterwards.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent and attachToRoot false; setContentView attaches the root only
        // after binding succeeds.
        View view = layoutInflater.inflate(2131558626, null, false);
        int missingId;
        // Binds the layout's views by id; a missing view leads to the NullPointerException after this block.
        bindViews: {
            // missingId is updated before each lookup, so after a break it still holds the id of
            // the view that was not found.
            missingId = 2131361951;
            Button quizButton = (Button) ViewFinder.findChildViewById(2131361951, view);
            if (quizButton == null) {
                break bindViews;
            }
            missingId = 2131361982;
            ImageView startIcon = (ImageView) ViewFinder.findChildViewById(2131361982, view);
            if (startIcon == null) {
                break bindViews;
            }
            missingId = 2131361983;
            ImageView endIcon = (ImageView) ViewFinder.findChildViewById(2131361983, view);
            if (endIcon == null) {
                break bindViews;
            }
            missingId = 2131362020;
            LinearLayout chatLayout = (LinearLayout) ViewFinder.findChildViewById(2131362020, view);
            if (chatLayout == null) {
                break bindViews;
            }
            missingId = 2131362071;
            RelativeLayout detailsLayout = (RelativeLayout) ViewFinder.findChildViewById(2131362071, view);
            if (detailsLayout == null) {
                break bindViews;
            }
            missingId = 2131362073;
            // Some views are only checked for presence and are never passed to the binding; if one
            // is absent, binding still stops.
            if ((NestedScrollView) ViewFinder.findChildViewById(2131362073, view) == null) {
                break bindViews;
            }
            missingId = 2131362231;
            EditText commentInput = (EditText) ViewFinder.findChildViewById(2131362231, view);
            if (commentInput == null) {
                break bindViews;
            }
            missingId = 2131362236;
            View commentsView = ViewFinder.findChildViewById(2131362236, view);
            if (commentsView == null) {
                break bindViews;
            }
            // Included layouts get their own nested binding, built from the child view that was
            // found.
            CommentsSectionBinding commentsSection = CommentsSectionBinding.bind(commentsView);
            missingId = 2131362466;
            ImageView downloadIcon = (ImageView) ViewFinder.findChildViewById(2131362466, view);
            if (downloadIcon == null) {
                break bindViews;
            }
            missingId = 2131362470;
            Button downloadVideoButton = (Button) ViewFinder.findChildViewById(2131362470, view);
            if (downloadVideoButton == null) {
                break bindViews;
            }
            missingId = 2131362471;
            Button downloadVideo2Button = (Button) ViewFinder.findChildViewById(2131362471, view);
            if (downloadVideo2Button == null) {
                break bindViews;
            }
            missingId = 2131362467;
            if ((LinearLayout) ViewFinder.findChildViewById(2131362467, view) == null) {
                break bindViews;
            }
            missingId = 2131362757;
            ImageView fullscreenButton = (ImageView) ViewFinder.findChildViewById(2131362757, view);
            if (fullscreenButton == null) {
                break bindViews;
            }
            // The inflated view itself is the root, so it must be a LinearLayout or this cast
            // throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) view;
            missingId = 2131363101;
            if ((LinearLayout) ViewFinder.findChildViewById(2131363101, view) == null) {
                break bindViews;
            }
            missingId = 2131363267;
            TextView titleText = (TextView) ViewFinder.findChildViewById(2131363267, view);
            if (titleText == null) {
                break bindViews;
            }
            missingId = 2131363512;
            View pdfViewerView = ViewFinder.findChildViewById(2131363512, view);
            if (pdfViewerView == null) {
                break bindViews;
            }
            PdfViewerBinding pdfViewer = PdfViewerBinding.bind(pdfViewerView);
            missingId = 2131363551;
            RelativeLayout playerLayout = (RelativeLayout) ViewFinder.findChildViewById(2131363551, view);
            if (playerLayout == null) {
                break bindViews;
            }
            missingId = 2131363550;
            if ((PlayerView) ViewFinder.findChildViewById(2131363550, view) == null) {
                break bindViews;
            }
            missingId = 2131363629;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131363629, view);
            if (progressBar == null) {
                break bindViews;
            }
            missingId = 2131363760;
            if ((RelativeLayout) ViewFinder.findChildViewById(2131363760, view) == null) {
                break bindViews;
            }
            missingId = 2131363948;
            Button sendButton = (Button) ViewFinder.findChildViewById(2131363948, view);
            if (sendButton == null) {
                break bindViews;
            }
            missingId = 2131364393;
            TextView timeLeftText = (TextView) ViewFinder.findChildViewById(2131364393, view);
            if (timeLeftText == null) {
                break bindViews;
            }
            missingId = 2131364394;
            LinearLayout timeLeftLayout = (LinearLayout) ViewFinder.findChildViewById(2131364394, view);
            if (timeLeftLayout == null) {
                break bindViews;
            }
            missingId = 2131364414;
            View toolbarView = ViewFinder.findChildViewById(2131364414, view);
            if (toolbarView == null) {
                break bindViews;
            }
            ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarView);
            missingId = 2131364672;
            ImageView pdfButton = (ImageView) ViewFinder.findChildViewById(2131364672, view);
            if (pdfButton == null) {
                break bindViews;
            }
            missingId = 2131364703;
            ImageView overlayIcon = (ImageView) ViewFinder.findChildViewById(2131364703, view);
            if (overlayIcon == null) {
                break bindViews;
            }
            missingId = 2131364711;
            WebViewPlayerView webView = (WebViewPlayerView) ViewFinder.findChildViewById(2131364711, view);
            if (webView == null) {
                break bindViews;
            }
            // The root LinearLayout fills two constructor slots, so two binding fields refer to
            // the same view.
            this.binding = new ActivityWebViewPlayerBinding(rootLayout, quizButton, startIcon, endIcon, chatLayout,
                    detailsLayout, commentInput, commentsSection, downloadIcon, downloadVideoButton,
                    downloadVideo2Button, fullscreenButton, rootLayout, titleText, pdfViewer, playerLayout,
                    progressBar, sendButton, timeLeftText, timeLeftLayout, toolbarLayout, pdfButton, overlayIcon,
                    webView);
            // The spinner is shown and the WebView hidden until a page is chosen. The embed branch
            // below flips both at once, while the token branch leaves them as set here.
            progressBar.setVisibility(View.VISIBLE);
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding = this.binding;
            if (activityWebViewPlayerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding.webView.setVisibility(View.GONE);
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = this.binding;
            if (activityWebViewPlayerBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            setContentView(activityWebViewPlayerBinding2.root);
            // Start of the interval that onDestroy reports as watch time.
            startTime = System.currentTimeMillis();
            setToolbar();
            // ViewModelProvider(this) scopes each view model to this activity, so each one
            // survives a configuration recreation and is cleared when the activity finishes.
            newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
            this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
            this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
            videoQuizViewModel = new ViewModelProvider(this).get(VideoQuizViewModel.class);
            VideoRecordViewModel recordViewModel = new ViewModelProvider(this).get(VideoRecordViewModel.class);
            this.videoRecordViewModel = recordViewModel;
            if (recordViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                throw null;
            }
            // The selected record comes from the activity-scoped VideoRecordViewModel; a null
            // result makes the next guarded read throw.
            this.allRecordModel = recordViewModel.getSelectedRecordVideo();
            firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
            AllRecordModel allRecordModel = this.allRecordModel;
            if (allRecordModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            allRecordModel.toString();
            AppLogger.log();
            AllRecordModel allRecordModel2 = this.allRecordModel;
            if (allRecordModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            thumbnail = allRecordModel2.getImageUrl();
            // Folder-wise courses keep their chat under the id with an "_f" suffix.
            String node;
            if (AppUtils.isFolderWiseCourse(tilesSharedPreferences)) {
                AllRecordModel allRecordModel3 = this.allRecordModel;
                if (allRecordModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // Example: id "42" becomes the node "42_f".
                node = com.tornevo.core.utils.StringConcat.concat(allRecordModel3.getId(), "_f");
            } else {
                AllRecordModel allRecordModel4 = this.allRecordModel;
                if (allRecordModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                node = allRecordModel4.getId();
                Intrinsics.checkNotNullExpressionValue(node, "getId(...)");
            }
            // The node drives chat loading, sending and the All Comments screen, as well as the
            // live-user calls in onStart, onResume, onPause and onDestroy.
            this.firebaseNode = node;
            AllRecordModel allRecordModel5 = this.allRecordModel;
            if (allRecordModel5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            // Prefer the first encrypted link; otherwise fall back to the plain download link.
            String path;
            selectPath: {
                // The encrypted list is used only if AppUtils treats it as non-empty and it has at
                // least one entry; otherwise control falls through to the plain download link.
                if (!AppUtils.isNullOrEmpty(allRecordModel5.getEncryptedLinks())) {
                    AllRecordModel allRecordModel6 = this.allRecordModel;
                    if (allRecordModel6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    if (allRecordModel6.getEncryptedLinks().size() != 0) {
                        AllRecordModel allRecordModel7 = this.allRecordModel;
                        if (allRecordModel7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                            throw null;
                        }
                        path = allRecordModel7.getEncryptedLinks().get(0).getPath();
                        break selectPath;
                    }
                }
                AllRecordModel allRecordModel8 = this.allRecordModel;
                if (allRecordModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                path = allRecordModel8.getDownloadLink();
            }
            // url must be non-null from here on: the next guarded read throws
            // UninitializedPropertyAccessException if the chosen link was null.
            this.url = path;
            this.url2 = "";
            // A fresh list, so onSendCommentClick can prepend to it even before any comments have
            // loaded.
            localChat = new ArrayList<>();
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding3 = this.binding;
            if (activityWebViewPlayerBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            AllRecordModel allRecordModel9 = this.allRecordModel;
            if (allRecordModel9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            // The title shows in portrait only; setLandscapeMode hides it.
            activityWebViewPlayerBinding3.videoTitle.setText(allRecordModel9.getTitle());
            AllRecordModel allRecordModel10 = this.allRecordModel;
            if (allRecordModel10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            allRecordModel10.getEmbedUrl();
            AppLogger.log();
            AllRecordModel allRecordModel11 = this.allRecordModel;
            if (allRecordModel11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            // The token player is used when the record has a player token. If a cookie value
            // exists, the cookie is set for the exact page url and flushed before loadUrl, so the
            // first page request can carry it. With player url P and token T, both the cookie url
            // and the loaded page are P followed by T.
            if (!AppUtils.isNullOrEmpty(allRecordModel11.getVideo_player_token())) {
                AllRecordModel allRecordModel12 = this.allRecordModel;
                if (allRecordModel12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                if (!AppUtils.isNullOrEmpty(allRecordModel12.getCookie_value())) {
                    CookieManager instance = CookieManager.getInstance();
                    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                    AllRecordModel allRecordModel13 = this.allRecordModel;
                    if (allRecordModel13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String cookie_key = allRecordModel13.getCookie_key();
                    AllRecordModel allRecordModel14 = this.allRecordModel;
                    if (allRecordModel14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    // The cookie is the key and value joined by "="; for example, key "k" and
                    // value "v" give "k=v".
                    String cookie = com.tornevo.core.utils.StringConcat.concat(cookie_key, "=", allRecordModel14.getCookie_value());
                    AllRecordModel allRecordModel15 = this.allRecordModel;
                    if (allRecordModel15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String video_player_url = allRecordModel15.getVideo_player_url();
                    AllRecordModel allRecordModel16 = this.allRecordModel;
                    if (allRecordModel16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    instance.setCookie(video_player_url + allRecordModel16.getVideo_player_token(), cookie);
                    syncCookies();
                }
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding4 = this.binding;
                if (activityWebViewPlayerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The custom WebViewClient is installed before loadUrl, so it sees the very first
                // navigation.
                activityWebViewPlayerBinding4.webView.setWebViewClient(new PlayerWebViewClient(this, 5));
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding5 = this.binding;
                if (activityWebViewPlayerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AllRecordModel allRecordModel17 = this.allRecordModel;
                if (allRecordModel17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String video_player_url2 = allRecordModel17.getVideo_player_url();
                AllRecordModel allRecordModel18 = this.allRecordModel;
                if (allRecordModel18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String playerUrl = com.tornevo.core.utils.StringConcat.concat(video_player_url2, allRecordModel18.getVideo_player_token());
                activityWebViewPlayerBinding5.webView.loadUrl(playerUrl);
            } else {
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding6 = this.binding;
                if (activityWebViewPlayerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding6.progressBar.setVisibility(View.GONE);
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding7 = this.binding;
                if (activityWebViewPlayerBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding7.webView.setVisibility(View.VISIBLE);
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding8 = this.binding;
                if (activityWebViewPlayerBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AllRecordModel allRecordModel19 = this.allRecordModel;
                if (allRecordModel19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String embedUrl = allRecordModel19.getEmbedUrl();
                activityWebViewPlayerBinding8.webView.loadUrl(embedUrl);
            }
            String str3 = this.url;
            if (str3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            // The first button is hidden when url is "0" in any case, when it is empty, when the
            // device is already in landscape, or when config removes video downloads. Examples:
            // url "0" means hidden; a real url in portrait with downloads allowed means kept.
            // downloadHidden carries the result into the block below.
            boolean downloadHidden = false;
            hideDownload: {
                if (!str3.equalsIgnoreCase("0")) {
                    String str4 = this.url;
                    if (str4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }
                    if (str4.length() != 0 && getResources().getConfiguration().orientation != 2
                            && !this.removeVideoDownload) {
                        break hideDownload;
                    }
                }
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding9 = this.binding;
                if (activityWebViewPlayerBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding9.downloadVideoButton.setVisibility(View.GONE);
                downloadHidden = true;
            }
            String str5 = this.url;
            if (str5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("url");
                throw null;
            }
            // A non-empty url makes the download button visible unless it was hidden above. When
            // configured, it also starts a background size lookup that later relabels the button.
            if (!AppUtils.isNullOrEmpty(str5)) {
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding10 = this.binding;
                if (activityWebViewPlayerBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding10.downloadVideoButton.setVisibility(downloadHidden ? View.GONE : View.VISIBLE);
                if (this.showVideoSize) {
                    String str6 = this.url;
                    if (str6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }
                    // The size is looked up only for the first button, as HIGH_QUALITY, and only
                    // when config asks for it.
                    setFileSize(str6, VideoDownloadQuality.HIGH_QUALITY);
                }
            }
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding11 = this.binding;
            if (activityWebViewPlayerBinding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The click listeners wired from here on are PaymentListAdapter instances bound to
            // this activity, differing only by their integer argument.
            activityWebViewPlayerBinding11.fullscreenButton.setOnClickListener(new PaymentListAdapter(this, 7));
            AllRecordModel allRecordModel20 = this.allRecordModel;
            if (allRecordModel20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String quizTitleId = allRecordModel20.getQuizTitleId();
            Intrinsics.checkNotNullExpressionValue(quizTitleId, "getQuizTitleId(...)");
            quizVisibility: {
                // The quiz button shows only when the quiz title id is non-empty and parses to a
                // number above zero: "" and "0" hide it, while "12" shows it. A non-numeric id
                // makes Integer.parseInt throw NumberFormatException out of onCreate.
                if (quizTitleId.length() > 0) {
                    AllRecordModel allRecordModel21 = this.allRecordModel;
                    if (allRecordModel21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                        throw null;
                    }
                    String quizTitleId2 = allRecordModel21.getQuizTitleId();
                    Intrinsics.checkNotNullExpressionValue(quizTitleId2, "getQuizTitleId(...)");
                    if (Integer.parseInt(quizTitleId2) > 0) {
                        ActivityWebViewPlayerBinding activityWebViewPlayerBinding12 = this.binding;
                        if (activityWebViewPlayerBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityWebViewPlayerBinding12.quizButton.setVisibility(View.VISIBLE);
                        break quizVisibility;
                    }
                }
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding13 = this.binding;
                if (activityWebViewPlayerBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding13.quizButton.setVisibility(View.GONE);
            }
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding14 = this.binding;
            if (activityWebViewPlayerBinding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding14.quizButton.setOnClickListener(new PaymentListAdapter(this, 8));
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding15 = this.binding;
            if (activityWebViewPlayerBinding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding15.downloadVideoButton.setOnClickListener(new PaymentListAdapter(this, 9));
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding16 = this.binding;
            if (activityWebViewPlayerBinding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding16.downloadVideo2Button.setOnClickListener(new PaymentListAdapter(this, 0));
            // When AppUtils reports video permission as enabled in the dashboard configuration,
            // permission is requested with the course from either view model. The folder-wise flag
            // is null when neither view model has a course. This activity is the receiver, and
            // setPermission handles the answer.
            if (AppUtils.isVideoPermissionEnabled(dashboardViewModel.getConfigurationModel())) {
                CourseViewModel courseViewModel = this.courseViewModel;
                if (courseViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseViewModel");
                    throw null;
                }
                CourseModel selectedCourseModel = courseViewModel.getSelectedCourseModel();
                if (selectedCourseModel == null) {
                    FolderCourseViewModel folderCourseViewModel = this.folderCourseViewModel;
                    if (folderCourseViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                        throw null;
                    }
                    selectedCourseModel = folderCourseViewModel.getSelectedCourse();
                }
                VideoRecordViewModel videoRecordViewModel = this.videoRecordViewModel;
                if (videoRecordViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                    throw null;
                }
                AllRecordModel allRecordModel22 = this.allRecordModel;
                if (allRecordModel22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String courseId = allRecordModel22.getCourseId();
                AllRecordModel allRecordModel23 = this.allRecordModel;
                if (allRecordModel23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                String id = allRecordModel23.getId();
                AllRecordModel allRecordModel24 = this.allRecordModel;
                if (allRecordModel24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                videoRecordViewModel.getVideoPermission(courseId, id, allRecordModel24.getYtFlag(), this, selectedCourseModel == null ? null : selectedCourseModel.getFolderWiseCourse());
            }
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding17 = this.binding;
            if (activityWebViewPlayerBinding17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding17.downloadIcon.setOnClickListener(new PaymentListAdapter(this, 1));
            // finish() only schedules the close, and onCreate keeps running, so the watch notice,
            // chat and listeners below are still set up.
            if (ActivityHelper.shouldFinish(this)) {
                finish();
            }
            VideoRecordViewModel videoRecordViewModel2 = this.videoRecordViewModel;
            if (videoRecordViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("videoRecordViewModel");
                throw null;
            }
            AllRecordModel allRecordModel25 = this.allRecordModel;
            if (allRecordModel25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String courseId2 = allRecordModel25.getCourseId();
            AllRecordModel allRecordModel26 = this.allRecordModel;
            if (allRecordModel26 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            String id2 = allRecordModel26.getId();
            AllRecordModel allRecordModel27 = this.allRecordModel;
            if (allRecordModel27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            // Reports that this video was opened, with this activity as the receiver.
            videoRecordViewModel2.postWatchVideo(courseId2, id2, allRecordModel27.getYtFlag(), this);
            String str9 = this.firebaseNode;
            if (str9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                throw null;
            }
            // Chat needs both a non-empty node and the config flag. The same test guards every
            // live-user call, so when it fails, no presence is ever set or removed.
            if (!AppUtils.isNullOrEmpty(str9) && this.showChatInRecordedVideos) {
                initChat();
            } else {
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding18 = this.binding;
                if (activityWebViewPlayerBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding18.commentsSection.container.setVisibility(View.GONE);
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding19 = this.binding;
                if (activityWebViewPlayerBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding19.chatLayout.setVisibility(View.GONE);
            }
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding20 = this.binding;
            if (activityWebViewPlayerBinding20 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding20.sendButton.setOnClickListener(new PaymentListAdapter(this, 2));
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding21 = this.binding;
            if (activityWebViewPlayerBinding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding21.commentsSection.viewAllComments.setOnClickListener(new PaymentListAdapter(this, 3));
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding22 = this.binding;
            if (activityWebViewPlayerBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 0 is View.VISIBLE and 8 is View.GONE; the PDF button is hidden only when both PDF
            // links are empty.
            int pdfVisibility = 0;
            AllRecordModel allRecordModel28 = this.allRecordModel;
            if (allRecordModel28 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                throw null;
            }
            if (AppUtils.isNullOrEmpty(allRecordModel28.getPdfLink())) {
                AllRecordModel allRecordModel29 = this.allRecordModel;
                if (allRecordModel29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                if (AppUtils.isNullOrEmpty(allRecordModel29.getPdfLink2())) {
                    pdfVisibility = 8;
                }
            }
            activityWebViewPlayerBinding22.pdfButton.setVisibility(pdfVisibility);
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding23 = this.binding;
            if (activityWebViewPlayerBinding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding23.pdfButton.setOnClickListener(new PaymentListAdapter(this, 4));
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding24 = this.binding;
            if (activityWebViewPlayerBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding24.pdfViewer.closeButton.setOnClickListener(new PaymentListAdapter(this, 5));
            ActivityWebViewPlayerBinding activityWebViewPlayerBinding25 = this.binding;
            if (activityWebViewPlayerBinding25 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityWebViewPlayerBinding25.pdfViewer.expandButton.setOnClickListener(new PaymentListAdapter(this, 6));
            return;
        }
        // Reached only through a break out of bindViews; the message uses the resource name of the
        // id that was not found.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Reports how long the screen was open and removes the live marker before the base class tears
     * down. toSeconds truncates, so 125,900 ms is reported as "125". The report carries the course
     * id, record id, yt flag text and folder-wise flag; the empty string and false are passed as
     * they are.
     */
    @Override
    public void onDestroy() {
        long elapsed = System.currentTimeMillis() - startTime;
        Long elapsedBoxed = elapsed;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        AppLogger.log(elapsedBoxed, unit.toSeconds(elapsed));
        // dashboardViewModel is not declared in this class and is read without a guard.
        DashboardViewModel dashboardViewModel = this.dashboardViewModel;
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String courseId = allRecordModel.getCourseId();
        AllRecordModel allRecordModel2 = this.allRecordModel;
        if (allRecordModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        String id = allRecordModel2.getId();
        AllRecordModel allRecordModel3 = this.allRecordModel;
        if (allRecordModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        dashboardViewModel.postVideoWatchTime(courseId, id, String.valueOf(allRecordModel3.getYtFlag()),
                String.valueOf(unit.toSeconds(elapsed)), "", AppUtils.isFolderWiseCourse(tilesSharedPreferences), false);
        String str = this.firebaseNode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        // Presence is removed here as well as in onPause, under the same condition, so the user is
        // cleared again as the screen is destroyed.
        if (!AppUtils.isNullOrEmpty(str) && this.showChatInRecordedVideos) {
            FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
            if (firebaseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                throw null;
            }
            String str2 = this.firebaseNode;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                throw null;
            }
            String userId = this.loginManager.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            firebaseViewModel.removeLiveUser(str2, userId);
        }
        super.onDestroy();
    }

    /**
     * Removes the user from the node's live list whenever the screen leaves the foreground;
     * onResume adds the user back.
     */
    @Override
    public void onPause() {
        super.onPause();
        String str = this.firebaseNode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        if (!AppUtils.isNullOrEmpty(str) && this.showChatInRecordedVideos) {
            FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
            if (firebaseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                throw null;
            }
            String str2 = this.firebaseNode;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                throw null;
            }
            String userId = this.loginManager.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            firebaseViewModel.removeLiveUser(str2, userId);
        }
    }

    /**
     * Only request code 10001, the code both download buttons use, is handled. If the result array
     * is non-empty and its first entry is PERMISSION_GRANTED (0), the download named by
     * downloadButton resumes. An empty array, which Android delivers when the request is
     * interrupted, or a denial shows a toast. A grant with downloadButton neither "1" nor "2" does
     * nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 10001) {
            if (grantResults.length != 0 && grantResults[0] == 0) {
                AppLogger.log(downloadButton);
                if (downloadButton.length() > 0 && "1".equals(downloadButton)) {
                    onDownloadClick();
                } else if (downloadButton.length() > 0 && "2".equals(downloadButton)) {
                    onDownload2Click();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.allow_permission_and_continue), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Marks the user live on the node. onStart makes the same call, so a fresh start calls
     * setLiveUser twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        String str = this.firebaseNode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        if (!AppUtils.isNullOrEmpty(str) && this.showChatInRecordedVideos) {
            FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
            if (firebaseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                throw null;
            }
            String str2 = this.firebaseNode;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                throw null;
            }
            String userId = this.loginManager.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            firebaseViewModel.setLiveUser(str2, userId);
        }
    }

    /**
     * Makes the same live-user call as onResume, under the same chat condition.
     */
    @Override
    public void onStart() {
        super.onStart();
        String str = this.firebaseNode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        if (!AppUtils.isNullOrEmpty(str) && this.showChatInRecordedVideos) {
            FirebaseViewModel firebaseViewModel = this.firebaseViewModel;
            if (firebaseViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseViewModel");
                throw null;
            }
            String str2 = this.firebaseNode;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
                throw null;
            }
            String userId = this.loginManager.getUserId();
            Intrinsics.checkNotNullExpressionValue(userId, "getUserId(...)");
            firebaseViewModel.setLiveUser(str2, userId);
        }
    }

    /**
     * Saves the parent comment as JSON under REPLY_COMMENT, then opens AllCommentsActivity with
     * the same title and key extras as onAllCommentsClick. apply() updates the in-memory
     * preferences at once and writes to disk in the background, so a read in the same process
     * right afterwards sees the value.
     */
    @Override
    public void reply(Map<String, ? extends RecordedCommentModel> parentComment) {
        Intrinsics.checkNotNullParameter(parentComment, "parentComment");
        sharedpreferences.edit().putString("REPLY_COMMENT", new Gson().toJson(parentComment)).apply();
        Intent intent = new Intent(this, AllCommentsActivity.class);
        AllRecordModel allRecordModel = this.allRecordModel;
        if (allRecordModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
            throw null;
        }
        intent.putExtra("title", allRecordModel.getTitle());
        String str = this.firebaseNode;
        if (str == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseNode");
            throw null;
        }
        intent.putExtra("key", str);
        startActivity(intent);
    }

    /**
     * Handles the answer to the video-permission request. When permitted with a non-empty
     * timeLeft, it shows "Time Left : " followed by that text. When permitted with an empty
     * timeLeft, it hides the row. When refused, it shows a toast and closes the screen.
     */
    @Override
    public void setPermission(boolean flag, String timeLeft) {
        Intrinsics.checkNotNullParameter(timeLeft, "timeLeft");
        if (flag) {
            if (!AppUtils.isNullOrEmpty(timeLeft)) {
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding = this.binding;
                if (activityWebViewPlayerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding.timeLeftLayout.setVisibility(View.VISIBLE);
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding2 = this.binding;
                if (activityWebViewPlayerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding2.timeLeftText.setText("Time Left : ".concat(timeLeft));
            } else {
                ActivityWebViewPlayerBinding activityWebViewPlayerBinding3 = this.binding;
                if (activityWebViewPlayerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityWebViewPlayerBinding3.timeLeftLayout.setVisibility(View.GONE);
            }
        } else {
            Toast.makeText(this, "You have viewed the video too many times", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Opens the quiz attempt screen with the fetched model passed as the "quizTitleModel" extra.
     */
    @Override
    public void setQuizTitleModel(QuizTitleModel quizTitleModel) {
        Intent intent = new Intent(this, VideoQuizAttemptActivity.class);
        intent.putExtra("quizTitleModel", quizTitleModel);
        startActivity(intent);
    }

    /**
     * Replaces localChat with a new ArrayList copied from the loaded comments, so later inserts by
     * onSendCommentClick change only this copy, then hands the copy to the adapter. It throws if
     * chat was never initialised, since only initChat creates commentsAdapter.
     */
    @Override
    public void setRecordedComments(List<? extends Map<String, ? extends RecordedCommentModel>> comments) {
        Intrinsics.checkNotNullParameter(comments, "comments");
        ArrayList list = (ArrayList) (localChat = new ArrayList<>((Collection) comments));
        CommentsAdapter commentsAdapter = this.commentsAdapter;
        if (commentsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("commentsAdapter");
            throw null;
        }
        commentsAdapter.setComments(list);
    }

    /**
     * Test-paper lookups have no data on this screen: this method returns null and
     * isTestPaperPresent returns false.
     */
    public TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel) {
        return null;
    }

    public boolean isTestPaperPresent(TestTitleModel testTitleModel) {
        return false;
    }

    /**
     * The test-title callbacks from here to the end have empty bodies and change nothing on this
     * screen.
     */
    @Override
    public void selectTestTitle(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public void setTestTitleModel(TestTitleModel testTitleModel, boolean flag) {
    }

    @Override
    public void showMaxTestAttemptDialog(TestTitleModel testTitleModel, boolean flag) {
    }
}
