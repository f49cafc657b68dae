/*
 * Displays a PDF inside the app from one of three sources chosen in onCreate: a remote address
 * fetched through PdfDownloader, a local encrypted file decrypted into bytes, or a local file
 * opened by URI. Each load path sets up the same PDFView, starts at the page saved for that source
 * when resume is on, and on load or error switches the download, export, orientation and error
 * views; errors can send the user to a web viewer screen instead. Download hands a
 * NewDownloadModel to a view model and moves to DownloadsActivity, while export either asks
 * dashboardViewModel for a protected copy or queues a DownloadManager request. Flags read from
 * remote config once per instance control the watermark, bookmarks, resume, the web fallback and
 * whether leaving the screen finishes it. onDestroy saves the current page and runs the cipher
 * step that pairs with the one done in onCreate.
 */
package com.tornevo.core.activity;

import helpers.ActivityHelper;

import downloader.PdfDownloader;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.BuildFlags;

import com.tornevo.core.adapter.PageAdapter;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.PdfDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.io.Files;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ActivityCompat;

import config.AppConfig;

import downloads.DownloadRecorder;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

/**
 * All per-document state lives in fields because load callbacks, dialogs, permission results and
 * lifecycle methods run at different times and all read the same url, uri, key and saveFlag. The
 * listener objects built here (PdfViewerCallback, PlayerTickRunnable, ActivityReceiver and the
 * dialog listeners) receive this activity plus an integer argument.
 */
public class PdfViewerActivity extends CustomAppCompatActivity implements listeners.FileSaveCallback {
    /**
     * Name of the last file queued by downloadToExternalStorage; it is also used as the
     * DownloadManager title, description and destination name.
     */
    String fileName;
    /**
     * Created in showPleaseWaitDialog and closed in dismissPleaseWaitDialog; it stays null until
     * the first show.
     */
    private ProgressDialog pDialog;
    /**
     * Local source from the "uri" extra; when it is non-null it takes precedence over url for
     * loading, for the resume key and for the bookmark key.
     */
    private Uri uri;
    /**
     * Written by page-change callbacks and saved in onDestroy; in loadPdf(Uri) it is stored
     * one-based, as page + 1.
     */
    int currentPageNumber;
    /**
     * Cipher key from the "key" extra; onCreate turns null into "", so later code tests it with
     * isNullOrEmpty rather than against null.
     */
    private String key;
    /**
     * String code from the "save_flag" extra; "0", "1" and "3" change which buttons appear and how
     * export works, and any other value hides both download and export after load.
     */
    private String saveFlag;
    /**
     * Created in the constructor and never replaced, so helper classes reading it through
     * getHandler all post to the same queue.
     */
    private final Handler handler;
    private String title;
    private AppConfig configHelper;
    /**
     * Config switches set in the initializer block; each is true only when its config value is
     * exactly "1", except the web fallback, which defaults to true when config is not ready.
     */
    private boolean openPdfInWebAutomaticallyOnError, viewPdfInOnPause, pdfWatermark, isPdfBookmark;
    // Set while the storage permission dialog is up, so its pause does not close the PDF.
    private boolean permissionRequested;
    private FolderCourseViewModel folderCourseViewModel;
    private CourseViewModel courseViewModel;
    private NewDownloadViewModel newDownloadViewModel;
    /**
     * Set from the result of xorPath on the unencrypted local file in onCreate, so that onDestroy
     * knows to run the matching cipher step on the same path.
     */
    private boolean isDecrypted = false;
    /**
     * Records whether the action waiting on a permission request was export or download, so that
     * onRequestPermissionsResult resumes the right one.
     */
    private boolean isExportPdf = false;
    /**
     * While true, both back and export show the wait dialog instead of acting.
     */
    private boolean isPdfdownloading;
    private com.tornevo.core.utils.HeaderXorCipher fileEnDecryptManager;
    protected com.tornevo.core.utils.LoginPrefs loginManager;
    private databinding.PdfViewerBinding binding;
    private String url;
    /**
     * Tracks the orientation last requested by changeOrientation; it is saved as "islandscape" and
     * restored in onCreate, so a recreated screen keeps toggling from the right state.
     */
    private boolean isLandscape = false;
    /**
     * From the "encrypted" extra; for local files it selects in-memory decryption over xorPath,
     * and in download models it selects encryption code "2" instead of "1".
     */
    private boolean isEncrypted = false;
    IntentFilter ifilter;
    private boolean customizedPdfFileName, isPdfResume;
    /**
     * Base address for generated web viewer links; it falls back to a built-in host when config is
     * not ready or the value is empty.
     */
    private final String websiteLink;
    private String validity;
    /**
     * Guards endUsd so usbReceiver is unregistered only after connectUsb has registered it;
     * unregistering a receiver that is not registered throws IllegalArgumentException.
     */
    boolean is_receiver_enable = false;
    /**
     * Set by helper classes through setDownloadedFile; onDestroy runs xorFileOrDefault on it when
     * a key is present and the document is not marked encrypted.
     */
    private File downloadedFile;
    private boolean pdfOpenDirectlyOnWeb, removePdfDownload, disablePdfExportAndDownload;
    private BroadcastReceiver usbReceiver = new ActivityReceiver(this, 2);
    /**
     * Request code for both storage permission requests; the calls below pass the literal 10011,
     * and onRequestPermissionsResult compares against that literal, so all three must stay equal.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;

    {
        // The instance initializer runs before the constructor body each time the activity is
        // created, so a config change takes effect only for screens opened after it. Each
        // isConfigReady check stops the getConfig chain from running before config is loaded.
        configHelper = AppConfig.instance;
        pdfOpenDirectlyOnWeb = AppConfig.isConfigReady() ? "1".equals(AppConfig.getConfig().getCourse().getPDF_OPEN_DIRECTLY_ON_WEB()) : false;
        removePdfDownload = AppConfig.isConfigReady() ? "1".equals(AppConfig.getConfig().getCourse().getREMOVE_PDF_DOWNLOAD()) : false;
        openPdfInWebAutomaticallyOnError = AppConfig.isConfigReady() ? "1".equals(AppConfig.getConfig().getBasic().getOPEN_PDF_IN_WEB_AUTOMATICALLY_ON_ERROR()) : true;
        viewPdfInOnPause = AppConfig.isConfigReady() ? "1".equals(AppConfig.getConfig().getBasic().getVIEW_PDF_IN_ON_PAUSE()) : false;
        // For this flag and the three like it, null or empty counts as off; for example "" or "0"
        // gives false and only "1" gives true.
        pdfWatermark = !AppConfig.isConfigReady() || AppUtils.isNullOrEmpty(AppConfig.getConfig().getBasic().getPDF_WATERMARK()) ? false : "1".equals(AppConfig.getConfig().getBasic().getPDF_WATERMARK());
        customizedPdfFileName = !AppConfig.isConfigReady() || AppUtils.isNullOrEmpty(AppConfig.getConfig().getBasic().getCUSTOMIZED_PDF_FILE_NAME()) ? false : "1".equals(AppConfig.getConfig().getBasic().getCUSTOMIZED_PDF_FILE_NAME());
        // Unlike the boolean flags, an empty value here does not win: "" falls through to the
        // built-in host.
        websiteLink = AppConfig.isConfigReady() && !AppUtils.isNullOrEmpty(AppConfig.getConfig().getBasic().getWEBSITE_LINK()) ? AppConfig.getConfig().getBasic().getWEBSITE_LINK() : "https://viewer-host.example";
        isPdfResume = !AppConfig.isConfigReady() || AppUtils.isNullOrEmpty(AppConfig.getConfig().getBasic().getENABLE_PDF_RESUME()) ? false : "1".equals(AppConfig.getConfig().getBasic().getENABLE_PDF_RESUME());
        isPdfBookmark = !AppConfig.isConfigReady() || AppUtils.isNullOrEmpty(AppConfig.getConfig().getBasic().getENABLE_PDF_BOOKMARK()) ? false : "1".equals(AppConfig.getConfig().getBasic().getENABLE_PDF_BOOKMARK());
        disablePdfExportAndDownload = AppConfig.isExportDisabled();
    }

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, which for an
     * activity is the main thread, so posted work runs on the UI thread.
     */
    public PdfViewerActivity() {
        this.isPdfdownloading = false;
        this.handler = new Handler();
        this.currentPageNumber = 0;
    }

    // Accessors used by the helper listener classes of this screen.
    public static File getDownloadedFile(final PdfViewerActivity activity) {
        return activity.downloadedFile;
    }

    public static com.tornevo.core.utils.HeaderXorCipher getFileEnDecryptManager(final PdfViewerActivity activity) {
        return activity.fileEnDecryptManager;
    }

    public static Handler getHandler(final PdfViewerActivity activity) {
        return activity.handler;
    }

    public static boolean isPdfEncrypted(final PdfViewerActivity activity) {
        return activity.isEncrypted;
    }

    public static String getKey(final PdfViewerActivity activity) {
        return activity.key;
    }

    public static Uri getUri(final PdfViewerActivity activity) {
        return activity.uri;
    }

    public static String getUrl(final PdfViewerActivity activity) {
        return activity.url;
    }

    public static void setDownloadedFile(final PdfViewerActivity activity, final File downloadedFile) {
        activity.downloadedFile = downloadedFile;
    }

    public static void setFileEnDecryptManager(final PdfViewerActivity activity, final com.tornevo.core.utils.HeaderXorCipher fileEnDecryptManager) {
        activity.fileEnDecryptManager = fileEnDecryptManager;
    }

    public static void setDecrypted(final PdfViewerActivity activity, final boolean isDecrypted) {
        activity.isDecrypted = isDecrypted;
    }

    /**
     * Lets helper callbacks show a finished download through the same display code used for local
     * files, including its button rules and error handling.
     */
    public static void showPdfFile(final PdfViewerActivity activity, final File file) {
        activity.displayPdfFromFile(file);
    }

    public static void showPdfBytes(final PdfViewerActivity activity, final byte[] bytes) {
        activity.displayPdfFromFile(bytes);
    }

    /**
     * The file looked up is the one in internal storage named after the last path segment of url;
     * for example ".../docs/a.pdf" maps to "a.pdf". A url without a slash uses the whole string.
     */
    private void deleteDownloadedFiles() {
        final String url = this.url;
        final File file = new File(this.getFilesDir(), url.substring(url.lastIndexOf('/') + 1));
        if (file.exists() && file.delete()) {
            logging.AppLogger.debug();
        }
    }

    /**
     * Loads decrypted bytes into the viewer. The onLoad, onError and onPageChange callbacks run
     * later, after load() has parsed the document, so nothing after load() can rely on the page
     * count or button state.
     */
    private void displayPdfFromFile(final byte[] b) {
        logging.AppLogger.debug();
        final PDFView.Configurator configurator = this.binding.pdfView.fromBytes(b);
        // Starts at the page saved for this source, or at 0 when resume is off or nothing was
        // saved.
        configurator.defaultPage(this.getPdfLastPage());
        configurator.onLoad(pageCount -> {
            this.binding.errorImage.setVisibility(View.GONE);
            this.binding.errorLayout.setVisibility(View.GONE);
            this.binding.progressBar.setVisibility(View.GONE);
            // The export switch overrides saveFlag: when export is disabled, both buttons stay
            // hidden whatever the flag holds.
            if (this.disablePdfExportAndDownload) {
                this.binding.downloadButton.setVisibility(View.GONE);
                this.binding.exportButton.setVisibility(View.GONE);
            } else {
                // Worked cases: "0" shows download only, "1" shows both, "3" shows export only,
                // and null or any other value shows neither; removePdfDownload hides download even
                // for "0" or "1".
                if (!"1".equals(this.saveFlag) && !"0".equals(this.saveFlag) || this.removePdfDownload) {
                    this.binding.downloadButton.setVisibility(View.GONE);
                } else {
                    this.binding.downloadButton.setVisibility(View.VISIBLE);
                }
                if (!"1".equals(this.saveFlag) && !"3".equals(this.saveFlag)) {
                    this.binding.exportButton.setVisibility(View.GONE);
                } else {
                    this.binding.exportButton.setVisibility(View.VISIBLE);
                }
            }
            this.binding.orientationButton.setVisibility(View.VISIBLE);
        });
        // Page changes go to PdfViewerCallback with argument 0; the File variant below passes 1
        // and the network download passes 2.
        configurator.onPageChange(new PdfViewerCallback(this, 0));
        configurator.onError(error -> {
            // callOnClick runs the listener that onCreate set on openInWebText, which opens the
            // web viewer; this works only because that listener is attached before any load
            // starts.
            if (this.openPdfInWebAutomaticallyOnError) {
                this.binding.openInWebText.callOnClick();
            } else {
                this.binding.orientationButton.setVisibility(View.GONE);
                this.binding.downloadButton.setVisibility(View.GONE);
                this.binding.exportButton.setVisibility(View.GONE);
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.errorImage.setVisibility(View.VISIBLE);
                this.binding.errorLayout.setVisibility(View.VISIBLE);
                Snackbar.make(this.binding.root, this.getResources().getString(2132017850), Snackbar.LENGTH_LONG).show();
                // The error is only logged, and only when the web fallback is off; with the
                // fallback on, the user sees the web viewer and nothing is logged.
                logging.AppLogger.debug(error.toString());
            }
        });
        configurator.enableAnnotationRendering(true);
        configurator.enableAntialiasing(true);
        // Adds the draggable page indicator on the side of the viewer for quick scrolling through
        // long documents.
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.load();
    }

    /**
     * Same flow as the byte version apart from the source and the callback argument, so any change
     * to the button rules or error handling must be made in both.
     */
    private void displayPdfFromFile(final File file) {
        logging.AppLogger.debug();
        final PDFView.Configurator configurator = this.binding.pdfView.fromFile(file);
        configurator.defaultPage(this.getPdfLastPage());
        configurator.onLoad(pageCount -> {
            this.binding.errorImage.setVisibility(View.GONE);
            this.binding.errorLayout.setVisibility(View.GONE);
            this.binding.progressBar.setVisibility(View.GONE);
            if (this.disablePdfExportAndDownload) {
                this.binding.downloadButton.setVisibility(View.GONE);
                this.binding.exportButton.setVisibility(View.GONE);
            } else {
                if (!"1".equals(this.saveFlag) && !"0".equals(this.saveFlag) || this.removePdfDownload) {
                    this.binding.downloadButton.setVisibility(View.GONE);
                } else {
                    this.binding.downloadButton.setVisibility(View.VISIBLE);
                }
                if (!"1".equals(this.saveFlag) && !"3".equals(this.saveFlag)) {
                    this.binding.exportButton.setVisibility(View.GONE);
                } else {
                    this.binding.exportButton.setVisibility(View.VISIBLE);
                }
            }
            this.binding.orientationButton.setVisibility(View.VISIBLE);
        });
        configurator.onPageChange(new PdfViewerCallback(this, 1));
        configurator.onError(error -> {
            if (this.openPdfInWebAutomaticallyOnError) {
                this.binding.openInWebText.callOnClick();
            } else {
                this.binding.orientationButton.setVisibility(View.GONE);
                this.binding.downloadButton.setVisibility(View.GONE);
                this.binding.exportButton.setVisibility(View.GONE);
                this.binding.progressBar.setVisibility(View.GONE);
                this.binding.errorImage.setVisibility(View.VISIBLE);
                this.binding.errorLayout.setVisibility(View.VISIBLE);
                Snackbar.make(this.binding.root, this.getResources().getString(2132017850), Snackbar.LENGTH_LONG).show();
                logging.AppLogger.debug(error.toString());
            }
        });
        configurator.enableAnnotationRendering(true);
        configurator.enableAntialiasing(true);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.load();
    }

    /**
     * Opens an unencrypted local file by URI. Unlike the other two loaders, onLoad always hides
     * download and leaves export as it is, and onError never offers the web fallback.
     */
    private void loadPdf(final Uri uri) {
        logging.AppLogger.debug();
        final PDFView.Configurator configurator = this.binding.pdfView.fromUri(uri);
        configurator.defaultPage(this.getPdfLastPage());
        configurator.onLoad(pageCount -> {
            this.binding.orientationButton.setVisibility(View.VISIBLE);
            this.binding.downloadButton.setVisibility(View.GONE);
            this.binding.progressBar.setVisibility(View.GONE);
        });
        configurator.onError(error -> {
            logging.AppLogger.debug(uri.toString(), error.toString());
            this.binding.orientationButton.setVisibility(View.GONE);
            this.binding.downloadButton.setVisibility(View.GONE);
            this.binding.exportButton.setVisibility(View.GONE);
            this.binding.progressBar.setVisibility(View.GONE);
            this.binding.errorImage.setVisibility(View.VISIBLE);
        });
        // The library reports zero-based pages; adding one makes the value match what AddBookMark
        // shows, for example the third page arrives as 2 and is stored as 3.
        configurator.onPageChange((page, pageCount) -> {
            this.currentPageNumber = page + 1;
        });
        configurator.enableAnnotationRendering(true);
        configurator.enableAntialiasing(true);
        configurator.scrollHandle(new DefaultScrollHandle(this));
        configurator.load();
    }

    /**
     * Checks connectivity once before downloading; when offline it shows the error state, and
     * nothing retries when the network returns.
     */
    private void loadPdf(final String s) {
        if (!network.NetworkUtils.isConnected(this)) {
            logging.AppLogger.debug();
            this.binding.downloadButton.setVisibility(View.GONE);
            this.binding.progressBar.setVisibility(View.GONE);
            this.binding.errorImage.setVisibility(View.VISIBLE);
            Snackbar.make(this.binding.root, this.getResources().getString(2132018161), Snackbar.LENGTH_LONG).show();
        }
        else {
            this.downloadAndLoadPdf(s);
        }
    }

    private void downloadAndLoadPdf(final String s) {
        // Each call creates its own PdfDownloader and Handler; the result comes back through
        // PdfViewerCallback with argument 2.
        final PdfDownloader downloader = new PdfDownloader(this, new Handler(), new PdfViewerCallback(this, 2));
        downloader.download(s);
    }

    /**
     * Clearing isExportPdf marks the pending work as a download, so that a later permission grant
     * calls downloadPdf again rather than externalDownload.
     */
    private void downloadClick() {
        this.isExportPdf = false;
        this.downloadPdf(this.url, this.title);
    }

    /**
     * Hands a download record to the downloads screen: s is the address and s2 the title. The
     * button is hidden first so it cannot be tapped again while the hand-off runs. On API 33 and
     * above this happens without a permission check; below that, READ_EXTERNAL_STORAGE is required
     * first.
     */
    private void downloadPdf(final String s, final String s2) {
        this.binding.downloadButton.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            try {
                // The course comes from courseViewModel first and from folderCourseViewModel
                // second; if neither holds one, course.getId() throws NullPointerException and the
                // catch block builds a model with an empty course id.
                CourseModel selectedCourseModel = this.courseViewModel.getSelectedCourseModel();
                if(selectedCourseModel !=null){
                    // Argument order matters: title, address, user identifier, type "pdf",
                    // saveFlag, course name and course id, with the other positions filled by
                    // fixed literals.
                    final NewDownloadModel newDownloadModel = new NewDownloadModel("0",
                            s2, "", s, AppUtils.getUserIdentifier(this, this.loginManager.isTester()), "pdf",
                            "0", saveFlag, AppUtils.getCourseName(selectedCourseModel),
                            selectedCourseModel.getId(), "-1", "", "");
                    // Encryption code is "2" for a file marked encrypted and "1" when only a key
                    // is present; with an empty key neither the encryption code nor the key is
                    // set.
                    if (!AppUtils.isNullOrEmpty(this.key)) {
                        if (this.isEncrypted) {
                            newDownloadModel.setEncryption("2");
                        } else {
                            newDownloadModel.setEncryption("1");
                        }
                        newDownloadModel.setKey(this.key);
                    }
                    this.newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                }else {
                    CourseModel course = this.folderCourseViewModel.getSelectedCourse();
                    final NewDownloadModel newDownloadModel = new NewDownloadModel("0",
                            s2, "", s, AppUtils.getUserIdentifier(this, this.loginManager.isTester()), "pdf",
                            "0", saveFlag, AppUtils.getCourseName(course),
                            course.getId(), "-1", "", "");
                    if (!AppUtils.isNullOrEmpty(this.key)) {
                        if (this.isEncrypted) {
                            newDownloadModel.setEncryption("2");
                        } else {
                            newDownloadModel.setEncryption("1");
                        }
                        newDownloadModel.setKey(this.key);
                    }
                    this.newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                }
                // Calling finish before startActivity still launches the new screen, but this one
                // leaves the back stack, so back from DownloadsActivity (opened on tab 1) does not
                // return here.
                final Intent intent = new Intent(this, DownloadsActivity.class);
                intent.putExtra("tab", 1);
                this.finish();
                this.startActivity(intent);
                return;
            }
            catch (Exception ex) {
                ex.printStackTrace();
                // Any exception raised while building the model lands here and still hands off a
                // model, but with no course id.
                final NewDownloadModel newDownloadModel2 = new NewDownloadModel("0", s2, "", s,
                        AppUtils.getUserIdentifier(this, this.loginManager.isTester()), "pdf",
                        "0", "0",
                        AppUtils.getCourseName(null), "",
                        "-1", "", "");
                if (!AppUtils.isNullOrEmpty(this.key)) {
                    if (this.isEncrypted) {
                        newDownloadModel2.setEncryption("2");
                    } else {
                        newDownloadModel2.setEncryption("1");
                    }
                    newDownloadModel2.setKey(this.key);
                }
                this.newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel2);
                final Intent intent = new Intent(this, DownloadsActivity.class);
                intent.putExtra("tab", 1);
                this.finish();
                this.startActivity(intent);
                return;
            }
        }
        // Below API 33 the same hand-off runs only once READ_EXTERNAL_STORAGE is granted.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            try {
                CourseModel selectedCourseModel = this.courseViewModel.getSelectedCourseModel();
                if (selectedCourseModel != null) {
                    final NewDownloadModel newDownloadModel = new NewDownloadModel("0",
                            s2, "", s, AppUtils.getUserIdentifier(this, this.loginManager.isTester()), "pdf",
                            "0", saveFlag, AppUtils.getCourseName(selectedCourseModel),
                            selectedCourseModel.getId(), "-1", "", "");
                    if (!AppUtils.isNullOrEmpty(this.key)) {
                        if (this.isEncrypted) {
                            newDownloadModel.setEncryption("2");
                        } else {
                            newDownloadModel.setEncryption("1");
                        }
                        newDownloadModel.setKey(this.key);
                    }
                    this.newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                }else {
                    CourseModel course = this.folderCourseViewModel.getSelectedCourse();
                    final NewDownloadModel newDownloadModel = new NewDownloadModel("0",
                            s2, "", s, AppUtils.getUserIdentifier(this, this.loginManager.isTester()), "pdf",
                            "0", saveFlag, AppUtils.getCourseName(course),
                            course.getId(), "-1", "", "");
                    if (!AppUtils.isNullOrEmpty(this.key)) {
                        if (this.isEncrypted) {
                            newDownloadModel.setEncryption("2");
                        } else {
                            newDownloadModel.setEncryption("1");
                        }
                        newDownloadModel.setKey(this.key);
                    }
                    this.newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
                }
                final Intent intent = new Intent(this, DownloadsActivity.class);
                intent.putExtra("tab", 1);
                this.finish();
                this.startActivity(intent);
                return;
            }
            catch (Exception ex2) {
                ex2.printStackTrace();
                final NewDownloadModel newDownloadModel2 = new NewDownloadModel("0", s2, "", s,
                        AppUtils.getUserIdentifier(this, this.loginManager.isTester()), "pdf",
                        "0", saveFlag,
                        AppUtils.getCourseName(null), "",
                        "-1", "", "");
                if (!AppUtils.isNullOrEmpty(this.key)) {
                    if (this.isEncrypted) {
                        newDownloadModel2.setEncryption("2");
                    } else {
                        newDownloadModel2.setEncryption("1");
                    }
                    newDownloadModel2.setKey(this.key);
                }
                this.newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel2);
                final Intent intent = new Intent(this, DownloadsActivity.class);
                intent.putExtra("tab", 1);
                this.finish();
                this.startActivity(intent);
                return;
            }
        }
        // When the system advises a rationale, which happens after an earlier denial, the code
        // shows a toast and stops; otherwise it asks again and the answer arrives in
        // onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(this, this.getResources().getString(2132018573), Toast.LENGTH_LONG).show();
        }
        else {
            this.permissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[] { "android.permission.READ_EXTERNAL_STORAGE" }, 10011);
        }
    }

    /**
     * Posts PlayerTickRunnable once with no delay; any repetition has to come from the runnable
     * posting itself again on the same handler.
     */
    private void every5Second() {
        final PlayerTickRunnable playerTickRunnable = new PlayerTickRunnable(this, 3);
        this.handler.postDelayed(playerTickRunnable, 0L);
    }

    /**
     * Passes only url, title and save_flag, so the other viewer receives neither key nor uri.
     */
    private void openNewViewer(final View view) {
        final Intent intent = new Intent(this, NewPDFViewerActivity.class);
        intent.putExtra("url", this.url);
        intent.putExtra("title", this.title);
        intent.putExtra("save_flag", this.saveFlag);
        this.startActivity(intent);
    }

    /**
     * Flag "3" asks dashboardViewModel for a password-protected copy, passing this activity, the
     * key, the trimmed phone and encryption code "2" or "1". Otherwise export queues a
     * DownloadManager request, unless a download is already marked as running.
     */
    private void exportClick() {
        this.isExportPdf = true;
        if ("3".equals(this.saveFlag)) {
            if (this.isEncrypted) {
                this.dashboardViewModel.getPasswordProtectPdf(this.url, this.key, AppUtils.getUserPhone().trim(), this, "2");
            } else {
                this.dashboardViewModel.getPasswordProtectPdf(this.url, this.key, AppUtils.getUserPhone().trim(), this, "1");
            }
        } else if (this.isPdfdownloading) {
            this.showAlertDialog();
        } else {
            this.externalDownload();
        }
    }

    /**
     * An address that already contains the viewer prefix is returned unchanged so it is not
     * wrapped twice. Otherwise the query carries the encoded address, saveFlag, is_encrypted ("0"
     * for an empty key, else "1"), the encoded key and the phone. Uri.encode escapes characters
     * such as ?, & and =, so the inner address stays a single parameter value.
     */
    private String generateUrl() {
        if (this.url.contains("https://temp-viewer.example/pdfjs/web/viewer.html?file=")) {
            return this.url;
        }
        return this.websiteLink + "/pdfjs/web/viewer.html?file=" + Uri.encode(this.url) + "&save_flag=" + this.saveFlag + "&is_encrypted=" + (AppUtils.isNullOrEmpty(this.key) ? "0" : "1") + "&encryption_key=" + AppUtils.encodeKey(this.key) + "&phone=" + AppUtils.getUserPhone();
    }

    /**
     * Bookmark pages are one-based strings; for example "5" jumps to index 4. A string that is not
     * a number throws NumberFormatException.
     */
    private void navigateToPage(final String s) {
        final int page = Integer.parseInt(s);
        this.binding.pdfView.jumpTo(page - 1);
    }

    /**
     * The web viewer gets both the generated viewer address and the raw PDF address, with go-back
     * on, rotate and notification off, and a null saveFlag turned into "". The encrypted flag
     * travels as its own extra. Opening it pauses this screen, so onPause finishes it unless
     * viewPdfInOnPause is on.
     */
    private void openInWeb() {
        final Intent intent = new Intent(this, PdfWebViewActivity.class);
        final PdfDataModel data = new PdfDataModel();
        data.setUrl(this.generateUrl());
        data.setPdfUrl(this.url);
        data.setKey(this.key);
        data.setNotification(false);
        data.setRotate(false);
        data.setGoBack(true);
        data.setTitle(this.title);
        data.setSaveFlag(AppUtils.isNullOrEmpty(this.saveFlag) ? "" : this.saveFlag);
        intent.putExtra("data", data);
        intent.putExtra("encrypted", this.isEncrypted);
        this.startActivity(intent);
    }

    /**
     * The watermark shows the logged-in phone number over the document when enabled and is hidden
     * otherwise.
     */
    private void setWaterMark() {
        if (this.pdfWatermark) {
            this.binding.watermark.watermarkText.setVisibility(View.VISIBLE);
            this.binding.watermark.watermarkText.setText(this.loginManager.getPhone());
        }
        else {
            this.binding.watermark.watermarkText.setVisibility(View.GONE);
        }
    }

    private void showAlertDialog() {
        // Used by both back and export while isPdfdownloading is true; what each button does is
        // decided by AlertButtonListener.
        new AlertDialog.Builder(this).setTitle("Pdf Download").setMessage("Pdf is downloading , please wait ....").setPositiveButton("OK", new AlertButtonListener(1)).setNegativeButton("Cancel", new AlertButtonListener(0)).setIcon(android.R.drawable.ic_dialog_alert).show();
    }

    /**
     * Creates the channel on API 26 and above, since notifications there need one; repeated calls
     * with the same channel id do not create duplicates.
     */
    private void showNotification(final Context context, final File file) {
        final NotificationManager notificationManager = (NotificationManager) this.getSystemService("notification");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new android.app.NotificationChannel("lakshya_classes_udaipur", getString(com.tornevo.core.R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        final Intent intent = new Intent("android.intent.action.VIEW");
        // The authority must match a FileProvider declared by the app, or getUriForFile throws
        // IllegalArgumentException; the read grant lets the viewer app that opens the intent read
        // the file.
        final String string = context.getApplicationContext().getPackageName() + ".provider";
        intent.setData(FileProvider.getUriForFile(context, string, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_IMMUTABLE is required for PendingIntents created on API 31 and above.
        final PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "lakshya_classes_udaipur");
        builder.setSmallIcon(2131231630);
        builder.setContentTitle("Sample Coaching Center");
        builder.setContentText("PDF Downloaded successfully!");
        builder.setContentIntent(activity);
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setDefaults(NotificationCompat.DEFAULT_ALL);
        builder.setAutoCancel(true);
        // A fixed id of 2 means each new notification replaces the previous one rather than
        // stacking.
        notificationManager.notify(2, builder.build());
    }

    /**
     * Opens a non-cancelable dialog showing currentPageNumber with an input field; saving is
     * handled by PdfPageDialogClickListener with that field, and the other button by
     * DialogActionListener.
     */
    public void AddBookMark() {
        final Dialog dialog = new Dialog(this);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(2131558635);
        ((TextView)dialog.findViewById(2131364354)).setText("Page no : " + this.currentPageNumber);
        final EditText editText = (EditText)dialog.findViewById(2131363268);
        dialog.findViewById(2131362049).setOnClickListener(new DialogActionListener(dialog, 4));
        dialog.findViewById(2131362050).setOnClickListener(new PdfPageDialogClickListener(this, editText, dialog));
        dialog.show();
    }

    /**
     * Swaps the button icon, requests the opposite orientation and flips isLandscape last. For
     * example, starting from false it requests sensor landscape and then sets true, so the next
     * tap goes back to portrait.
     */
    public void changeOrientation() {
        if (this.isLandscape) {
            final MaterialButton orientationButton = this.binding.orientationButton;
            final Resources resources = this.getResources();
            final Resources.Theme theme = this.getTheme();
            final ThreadLocal typedValueCache = null;
            orientationButton.setIcon(resources.getDrawable(2131232273, theme));
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        else {
            final MaterialButton orientationButton2 = this.binding.orientationButton;
            final Resources resources2 = this.getResources();
            final Resources.Theme theme2 = this.getTheme();
            final ThreadLocal typedValueCache2 = null;
            orientationButton2.setIcon(resources2.getDrawable(2131232272, theme2));
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        this.isLandscape = !this.isLandscape;
    }

    @Override
    public void checkMirroring() {
        // If any presentation display is attached, a toast names each one and the screen finishes,
        // so the document is not shown while such a display is present.
        final Display[] displays = ((DisplayManager) this.getSystemService("display")).getDisplays("android.hardware.display.category.PRESENTATION");
        final int length = displays.length;
        if (length > 0) {
            for (int i = 0; i < length; ++i) {
                final Display display = displays[i];
                Toast.makeText(this, "Presentation Display Id: " + display.getDisplayId() + "_Presentation Display Name: " + display.getName(), Toast.LENGTH_SHORT).show();
                this.finish();
            }
        }
    }

    /**
     * Registers usbReceiver with the filter built in onCreate; above API 33 it goes through
     * ContextCompat with an explicit export flag, which newer platform versions require for
     * receivers registered at run time.
     */
    @Override
    public void connectUsb() {
        this.is_receiver_enable = true;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            androidx.core.content.ContextCompat.registerReceiver(this, this.usbReceiver, this.ifilter, androidx.core.content.ContextCompat.RECEIVER_EXPORTED);
        }
        else {
            this.registerReceiver(this.usbReceiver, this.ifilter);
        }
    }

    @Override
    public void dismissPleaseWaitDialog() {
        // Skipping while finishing avoids touching a dialog whose window is being torn down; the
        // null check covers the case where no dialog was ever shown.
        if (!this.isFinishing()) {
            final Dialog pDialog = this.pDialog;
            if (pDialog != null && pDialog.isShowing()) {
                this.pDialog.dismiss();
            }
        }
    }

    /**
     * Queues the PDF with DownloadManager into the public Downloads folder. The name is the
     * current epoch second plus ".pdf", or, with customized names on, a title slug as worked
     * through below.
     */
    public void downloadToExternalStorage() {
        this.isPdfdownloading = true;
        Toast.makeText(this.getApplication(), this.getApplication().getResources().getString(2132017519), Toast.LENGTH_SHORT).show();
        final String url = this.url;
        final Uri parse = Uri.parse(url);
        // Seconds since the epoch as a decimal string.
        String s = Long.toString(System.currentTimeMillis() / 1000L);
        if (this.customizedPdfFileName) {
            final StringBuilder sb = new StringBuilder();
            final String trim = this.title;
            String substring2 = s;
            if (!AppUtils.isNullOrEmpty(trim)) {
                // Slug steps: drop everything except letters, digits and spaces, trim, turn each
                // run of spaces into one hyphen, and lowercase. For example "Unit 3: Notes & Tips"
                // becomes "Unit 3 Notes  Tips" and then "unit-3-notes-tips".
                String substring = trim.replaceAll("[^a-zA-Z0-9 ]+", "").trim().replaceAll(" +", "-").toLowerCase();
                // The slug is capped at 40 characters, and then one trailing hyphen left by the
                // cut is dropped, so a cut ending in "-notes-" becomes "-notes".
                if (substring.length() > 40) {
                    substring = substring.substring(0, 40);
                }
                String slug = substring;
                if (substring.endsWith("-")) {
                    slug = kotlin.text.StringsKt.dropLast(substring, 1);
                }
                // The last five digits of the seconds string go in front of the slug; for example
                // seconds ending in 48213 give "48213-unit-3-notes-tips". With an empty title the
                // full seconds string is used instead.
                substring2 = s.substring(s.length() - 5) + "-" + slug;
                logging.AppLogger.debug();
            }
            this.fileName = com.tornevo.core.utils.StringConcat.concat(sb, substring2, ".pdf");
        }
        else {
            this.fileName = com.tornevo.core.utils.StringConcat.concat(s, ".pdf");
        }
        // Each value is written in its own apply call, and later downloads overwrite them, so only
        // the most recent download's key, name and encryption flag are kept.
        this.sharedpreferences.edit().putString("KEY", this.key).apply();
        this.sharedpreferences.edit().putString("FILE_NAME", this.fileName).apply();
        this.sharedpreferences.edit().putBoolean("IS_ENCRYPTED", this.isEncrypted).apply();
        logging.AppLogger.debug(url);
        logging.AppLogger.debug(this.fileName);
        final DownloadManager downloadManager = (DownloadManager) this.getApplication().getSystemService("download");
        // Network types 3 allows both mobile and Wi-Fi. Visibility 1 keeps the system notification
        // shown during the download and after it completes. The file lands in the public Downloads
        // folder under fileName with a PDF MIME type.
        final DownloadManager.Request request = new DownloadManager.Request(parse).setAllowedNetworkTypes(3).setTitle(this.fileName).setDescription(this.fileName).setNotificationVisibility(1).setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.fileName).setMimeType("application/pdf");
        request.allowScanningByMediaScanner();
        try {
            // Makes sure the app-specific Downloads folder exists; the request itself targets the
            // public folder set above.
            final File externalFilesDir = this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                externalFilesDir.mkdir();
            }
            // enqueue only hands the request to the system service and returns, so
            // isPdfdownloading drops back to false right away while the transfer continues in the
            // background.
            downloadManager.enqueue(request);
            this.dismissPleaseWaitDialog();
            this.isPdfdownloading = false;
        }
        catch (Exception ex) {
            // On failure the wait dialog and the downloading flag are reset the same way as on
            // success, and a short toast is shown.
            this.dismissPleaseWaitDialog();
            this.isPdfdownloading = false;
            Toast.makeText(this, 2132017601, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void endUsd() {
        if (this.is_receiver_enable) {
            // Clearing the flag after unregistering lets the next onResume register the receiver
            // again.
            this.unregisterReceiver(this.usbReceiver);
            this.is_receiver_enable = false;
        }
    }

    /**
     * Export path for the DownloadManager. From API 33 it downloads straight away. Below that it
     * needs both write and read storage permission, and shows the wait dialog that
     * downloadToExternalStorage later dismisses.
     */
    public void externalDownload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.downloadToExternalStorage();
        }
        else if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            this.showPleaseWaitDialog();
            try {
                this.downloadToExternalStorage();
            }
            catch (Exception ex) {
                Toast.makeText(this, 2132017441, Toast.LENGTH_SHORT).show();
            }
        }
        else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.READ_EXTERNAL_STORAGE")) {
            Toast.makeText(this, this.getResources().getString(2132018573), Toast.LENGTH_LONG).show();
        }
        else {
            this.permissionRequested = true;
            ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" }, 10011);
        }
    }

    /**
     * Returns 0 when resume is off; otherwise it reads the page saved under the same key onDestroy
     * writes with, the uri string when uri is set and url otherwise.
     */
    public int getPdfLastPage() {
        int intValue = 0;
        if (this.isPdfResume) {
            if (this.uri == null) {
                intValue = AppUtils.getSavedPage(this, this.url);
            }
            else {
                intValue = AppUtils.getSavedPage(this, String.valueOf(this.uri));
            }
        }
        return intValue;
    }

    @Override
    public void onBackPressed() {
        // Back is blocked only while isPdfdownloading is true, which downloadToExternalStorage
        // sets only for the length of its own run.
        if (this.isPdfdownloading) {
            this.showAlertDialog();
        }
        else {
            super.onBackPressed();
        }
    }

    /**
     * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. This callback runs only when rotation
     * is handled without recreating the activity; otherwise the icon is not updated here.
     */
    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (configuration.orientation == 2) {
            final MaterialButton orientationButton = this.binding.orientationButton;
            final Resources resources = this.getResources();
            final Resources.Theme theme = this.getTheme();
            final ThreadLocal typedValueCache = null;
            orientationButton.setIcon(resources.getDrawable(2131232273, theme));
        }
        else {
            final MaterialButton orientationButton2 = this.binding.orientationButton;
            final Resources resources2 = this.getResources();
            final Resources.Theme theme2 = this.getTheme();
            final ThreadLocal typedValueCache2 = null;
            orientationButton2.setIcon(resources2.getDrawable(2131232272, theme2));
        }
    }

    /**
     * Builds the view binding by hand, reads the intent extras, wires the listeners, then starts
     * exactly one load path: network for a url, decrypted bytes for an encrypted uri, or the uri
     * directly.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // FLAG_SECURE blocks screenshots and screen recording of this window and keeps it off
        // displays that are not secure.
        if (BuildFlags.screenshotBlocked || BuildFlags.recordingBlocked) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        // Keeps the screen awake while reading, since page turns do not count as touches the
        // system tracks for timeouts.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        final View view = this.getLayoutInflater().inflate(2131559222, null, false);
        // Each required child view is looked up in turn; the id of the first missing one is reported.
        int id = 2131362015;
        final FloatingActionButton bookmarkButton = (FloatingActionButton) views.ViewFinder.findChildViewById(2131362015, view);
        if (bookmarkButton != null) {
            id = 2131362057;
            final ExtendedFloatingActionButton orientationButton = (ExtendedFloatingActionButton) views.ViewFinder.findChildViewById(2131362057, view);
            if (orientationButton != null) {
                id = 2131362539;
                final LinearLayout errorLayout = (LinearLayout) views.ViewFinder.findChildViewById(2131362539, view);
                if (errorLayout != null) {
                    id = 2131362616;
                    if ((FloatingActionMenu) views.ViewFinder.findChildViewById(2131362616, view) != null) {
                        id = 2131362939;
                        final FloatingActionButton backButton = (FloatingActionButton) views.ViewFinder.findChildViewById(2131362939, view);
                        if (backButton != null) {
                            id = 2131362940;
                            final FloatingActionButton downloadButton = (FloatingActionButton) views.ViewFinder.findChildViewById(2131362940, view);
                            if (downloadButton != null) {
                                id = 2131362941;
                                final FloatingActionButton exportButton = (FloatingActionButton) views.ViewFinder.findChildViewById(2131362941, view);
                                if (exportButton != null) {
                                    id = 2131362947;
                                    final FloatingActionButton openInWebButton = (FloatingActionButton) views.ViewFinder.findChildViewById(2131362947, view);
                                    if (openInWebButton != null) {
                                        id = 2131362955;
                                        final ImageView errorImage = (ImageView) views.ViewFinder.findChildViewById(2131362955, view);
                                        if (errorImage != null) {
                                            id = 2131363426;
                                            final TextView openInWebText = (TextView) views.ViewFinder.findChildViewById(2131363426, view);
                                            if (openInWebText != null) {
                                                id = 2131363427;
                                                final TextView newViewerText = (TextView) views.ViewFinder.findChildViewById(2131363427, view);
                                                if (newViewerText != null) {
                                                    id = 2131363511;
                                                    final PDFView pdfView = (PDFView) views.ViewFinder.findChildViewById(2131363511, view);
                                                    if (pdfView != null) {
                                                        id = 2131363629;
                                                        final ProgressBar progressBar = (ProgressBar) views.ViewFinder.findChildViewById(2131363629, view);
                                                        if (progressBar != null) {
                                                            id = 2131364705;
                                                            final View watermarkView = views.ViewFinder.findChildViewById(2131364705, view);
                                                            if (watermarkView != null) {
                                                                // The watermark is an included layout, so it gets
                                                                // its own binding object inside PdfViewerBinding.
                                                                final databinding.WatermarkBinding watermark = databinding.WatermarkBinding.bind(watermarkView);
                                                                final RelativeLayout rootLayout = (RelativeLayout) view;
                                                                this.binding = new databinding.PdfViewerBinding(rootLayout, bookmarkButton, orientationButton, errorLayout,
                                                                        backButton, downloadButton, exportButton, openInWebButton, errorImage,
                                                                        openInWebText, newViewerText, pdfView, progressBar, watermark);
                                                                // setContentView must come before any use of
                                                                // this.binding views below, and the binding must
                                                                // exist before setWaterMark and the load paths touch
                                                                // its views.
                                                                this.setContentView(rootLayout);
                                                                // Restores the toggle state saved in
                                                                // onSaveInstanceState so that changeOrientation
                                                                // continues from the right side after recreation.
                                                                if (bundle != null) {
                                                                    this.isLandscape = bundle.getBoolean("islandscape");
                                                                }
                                                                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
                                                                // The filter must exist before onResume, where
                                                                // connectUsb registers the receiver with it.
                                                                this.ifilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
                                                                // Each ViewModelProvider is scoped to this activity,
                                                                // so the view models last across rotation but not
                                                                // past finish.
                                                                this.newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
                                                                this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
                                                                this.folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
                                                                this.loginManager = new com.tornevo.core.utils.LoginPrefs(this);
                                                                this.url = this.getIntent().getStringExtra("url");
                                                                this.uri = (Uri)this.getIntent().getParcelableExtra("uri");
                                                                this.title = this.getIntent().getStringExtra("title");
                                                                this.saveFlag = this.getIntent().getStringExtra("save_flag");
                                                                this.key = this.getIntent().getStringExtra("key");
                                                                this.isEncrypted = this.getIntent().getBooleanExtra("encrypted", false);
                                                                this.validity = this.getIntent().getStringExtra("validity");
                                                                // From here on key is never null, so generateUrl and
                                                                // the download models see "" instead.
                                                                if (AppUtils.isNullOrEmpty(this.key)) {
                                                                    this.key = "";
                                                                }
                                                                // setWaterMark reads the phone from loginManager, so
                                                                // it has to run after loginManager is created.
                                                                this.setWaterMark();
                                                                logging.AppLogger.debug(this.url, this.uri, this.title, this.saveFlag);
                                                                this.binding.progressBar.setVisibility(View.VISIBLE);
                                                                this.binding.errorImage.setVisibility(View.GONE);
                                                                this.binding.errorLayout.setVisibility(View.GONE);
                                                                if (this.isPdfBookmark) {
                                                                    this.binding.bookmarkButton.setVisibility(View.VISIBLE);
                                                                }
                                                                // All click listeners are attached before the load
                                                                // starts, because a load error with the web fallback
                                                                // on calls callOnClick on openInWebText.
                                                                this.binding.newViewerText.setOnClickListener(v -> this.openNewViewer(v));
                                                                // Bookmarks are keyed by the same source string used
                                                                // for resume: the uri string when present, otherwise
                                                                // url.
                                                                this.binding.bookmarkButton.setOnClickListener(v -> {
                                                                    if (this.uri == null) {
                                                                        this.showBookmarkDialog(this.url);
                                                                    } else {
                                                                        this.showBookmarkDialog(String.valueOf(this.uri));
                                                                    }
                                                                });
                                                                this.binding.openInWebText.setOnClickListener(v -> this.openInWeb());
                                                                final Uri uri = this.uri;
                                                                // With no uri, a url is required; if it is null or
                                                                // empty the screen shows the error state and a "URL
                                                                // Not found" snackbar.
                                                                if (uri == null) {
                                                                    if (!AppUtils.isNullOrEmpty(this.url)) {
                                                                        this.loadPdf(this.url);
                                                                    }
                                                                    else {
                                                                        this.binding.downloadButton.setVisibility(View.GONE);
                                                                        this.binding.progressBar.setVisibility(View.GONE);
                                                                        this.binding.errorImage.setVisibility(View.VISIBLE);
                                                                        Snackbar.make(this.binding.root, "URL Not found", Snackbar.LENGTH_LONG).show();
                                                                    }
                                                                }
                                                                else {
                                                                    // The byte array stays empty for tester accounts,
                                                                    // because the decryption and xor steps below are
                                                                    // skipped for them.
                                                                    byte[] b = new byte[0];
                                                                    if (!this.loginManager.isTester()) {
                                                                        if (this.isEncrypted) {
                                                                            // An encrypted file is decrypted into memory and
                                                                            // shown from bytes; the file on disk is passed in
                                                                            // but only read here.
                                                                            b = DownloadRecorder.decryptFile(this.key, new File(uri.getPath()), false);
                                                                        } else {
                                                                            // For an unencrypted file with a key, xorPath runs
                                                                            // on the file path, and its boolean result is stored
                                                                            // in isDecrypted so that onDestroy can run the
                                                                            // paired step.
                                                                            this.fileEnDecryptManager = com.tornevo.core.utils.HeaderXorCipher.getInstance();
                                                                            final String path = this.uri.getPath();
                                                                            final String key = this.key;
                                                                            this.isDecrypted = com.tornevo.core.utils.HeaderXorCipher.xorPath(path, key);
                                                                        }
                                                                    }
                                                                    if (this.isEncrypted) {
                                                                        this.displayPdfFromFile(b);
                                                                    }
                                                                    else {
                                                                        this.loadPdf(this.uri);
                                                                    }
                                                                }
                                                                final String url = this.url;
                                                                // A url of "0" makes download invisible while
                                                                // keeping its space in the layout; an onLoad
                                                                // callback that runs later can still change this.
                                                                if (url != null && url.equalsIgnoreCase("0")) {
                                                                    this.binding.downloadButton.setVisibility(View.INVISIBLE);
                                                                }
                                                                this.binding.orientationButton.setOnClickListener(v -> this.changeOrientation());
                                                                // When the helper reports a finish request the
                                                                // screen closes, but the remaining listener wiring
                                                                // below still runs.
                                                                if (ActivityHelper.isFinishRequested(this)) {
                                                                    this.finish();
                                                                }
                                                                this.binding.downloadButton.setOnClickListener(v -> this.downloadClick());
                                                                this.binding.exportButton.setOnClickListener(v -> this.exportClick());
                                                                this.binding.openInWebButton.setOnClickListener(v -> this.openInWeb());
                                                                this.binding.backButton.setOnClickListener(v -> this.finish());
                                                                // The web viewer opens on top right away; this
                                                                // screen then pauses and finishes unless
                                                                // viewPdfInOnPause is on.
                                                                if (this.pdfOpenDirectlyOnWeb) {
                                                                    this.openInWeb();
                                                                }
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; id holds the first missing view, and its resource
        // name is put in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Saves the page under the same key getPdfLastPage reads. It saves even when resume is off, so
     * turning resume on later still finds a page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.uri == null) {
            AppUtils.saveLastPage(this.url, this.currentPageNumber, this);
        }
        else {
            AppUtils.saveLastPage(String.valueOf(this.uri), this.currentPageNumber, this);
        }
        // The path branch runs only when onCreate's xorPath step succeeded, and it clears the flag
        // before calling the paired step.
        if (this.uri != null && this.isDecrypted) {
            this.isDecrypted = false;
            final String path = this.uri.getPath();
            final String key = this.key;
            logging.AppLogger.debug(com.tornevo.core.utils.HeaderXorCipher.xorPathOrDefault(path, key));
        }
        else if (!AppUtils.isNullOrEmpty(this.key) && this.downloadedFile != null && !this.isEncrypted) {
            this.isDecrypted = false;
            final String key2 = this.key;
            logging.AppLogger.debug(com.tornevo.core.utils.HeaderXorCipher.xorFileOrDefault(this.downloadedFile, key2));
        }
    }

    /**
     * The receiver is unregistered on every pause and registered again in onResume. The screen
     * finishes unless viewPdfInOnPause is on or a permission dialog is up; the permission dialog
     * itself pauses the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        this.endUsd();
        if (!this.viewPdfInOnPause && !this.permissionRequested) {
            this.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(final int n, final String[] array, final int[] array2) {
        super.onRequestPermissionsResult(n, array, array2);
        // The flag is cleared first so that the next pause behaves normally again, whatever the
        // answer was.
        if (n == 10011) {
            this.permissionRequested = false;
            // Only the first result is checked, where 0 is PERMISSION_GRANTED; for the
            // two-permission export request that is the write permission.
            if (array2.length > 0 && array2[0] == 0) {
                if (this.isExportPdf) {
                    // On a grant the original action is repeated, export or download as recorded
                    // in isExportPdf, so it goes through the same checks again.
                    if (this.isPdfdownloading) {
                        this.showAlertDialog();
                    }
                    else {
                        this.externalDownload();
                    }
                }
                else {
                    this.downloadPdf(this.url, this.title);
                }
            }
            else {
                Toast.makeText(this, this.getResources().getString(com.tornevo.core.R.string.storage_permission_toast), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with endUsd in onPause, so the receiver is registered only while the screen is in
        // the foreground.
        this.connectUsb();
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Read back in onCreate when the activity is recreated.
        bundle.putBoolean("islandscape", this.isLandscape);
    }

    /**
     * Writes a response body to the public Downloads folder and posts a notification that opens
     * it. The name is the epoch second plus ".pdf", so two saves in the same second target the
     * same file; createNewFile then returns false and the write replaces the contents. The whole
     * body is read into memory by bytes() before it is written.
     */
    @Override
    public void saveFile(final okhttp3.ResponseBody responseBody) {
        if (responseBody != null) {
            try {
                Toast.makeText(this, "Downloading pdf file...", Toast.LENGTH_SHORT).show();
                final String string = Long.toString(System.currentTimeMillis() / 1000L) + ".pdf";
                final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), string);
                logging.AppLogger.debug(file.getPath());
                file.createNewFile();
                Files.asByteSink(file).write(responseBody.bytes());
                this.showNotification(this, file);
            }
            catch (IOException ex) {
                Toast.makeText(this, "Error while downloading file", Toast.LENGTH_SHORT).show();
                logging.AppLogger.error();
            }
        }
        else {
            // A null body only shows a toast; no file is created and no notification is posted.
            Toast.makeText(this, "Error downloading file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the saved bookmarks for the given source key. When there are none, it shows a toast
     * and opens the add dialog instead, so the first tap on the button always leads somewhere.
     */
    public void showBookmarkDialog(final String s) {
        final HashMap bookmarks = AppUtils.getPdfBookmarks(this);
        List item;
        if (bookmarks.containsKey(s)) {
            item = (List)bookmarks.get(s);
        }
        else {
            item = null;
        }
        if (item == null || item.isEmpty()) {
            Toast.makeText(this, "No bookmarks available", Toast.LENGTH_SHORT).show();
            this.AddBookMark();
            return;
        }
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(1);
        dialog.setContentView(2131558734);
        final WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(dialog.getWindow().getAttributes());
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the dialog spans the screen width and is
        // as tall as its list.
        attributes.width = -1;
        attributes.height = -2;
        dialog.getWindow().setAttributes(attributes);
        final RecyclerView recyclerView = (RecyclerView)dialog.findViewById(2131362014);
        ((Button)dialog.findViewById(2131361884)).setOnClickListener(new BookmarkItemClickListener(0, this, dialog));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final PageAdapter adapter = new PageAdapter();
        adapter.items = item;
        // Tapping an entry gives its page string to navigateToPage and then closes the dialog.
        adapter.callback = page -> {
            this.navigateToPage(page);
            dialog.dismiss();
        };
        adapter.activity = this;
        // The adapter gets the source key so it can work with the same bookmark entry this dialog
        // read.
        adapter.liveVideo = s;
        recyclerView.setAdapter(adapter);
        dialog.show();
    }

    /**
     * The message is set after show(), and the dialog cannot be dismissed by the user. A
     * BadTokenException, raised when the window is no longer valid, is ignored, so no dialog
     * appears and pDialog keeps the new instance.
     */
    @Override
    public void showPleaseWaitDialog() {
        try {
            if (!this.isFinishing()) {
                this.pDialog = new ProgressDialog(this);
                this.pDialog.show();
                this.pDialog.setMessage(this.getResources().getString(2132018324));
                this.pDialog.setCancelable(false);
            }
        }
        catch (WindowManager.BadTokenException ex) {}
    }
}
