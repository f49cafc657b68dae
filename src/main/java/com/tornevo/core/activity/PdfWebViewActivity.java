/*
 * Shows a PDF in a WebView from the PdfDataModel passed as the "data" intent extra, and offers two
 * ways to save it. The download button checks storage permission and then hands a NewDownloadModel
 * to NewDownloadViewModel before opening DownloadsActivity. The export button and WebView
 * application/pdf download events go through downloadToExternalStorage, which either asks
 * dashboardViewModel for a password-protected copy (passing this activity as the FileSaveCallback)
 * or queues a DownloadManager request into the public Downloads folder. isExportPdf records which
 * button started a permission request, so onRequestPermissionsResult can resume the same path;
 * saveFile writes a received response body to Downloads and posts a notification that opens it.
 */
package com.tornevo.core.activity;

import helpers.ActivityHelper;

import android.Manifest;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.NewDownloadModel;
import com.tornevo.core.model.PdfDataModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.NewDownloadViewModel;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import static android.os.Environment.DIRECTORY_DOWNLOADS;

import okhttp3.ResponseBody;
import databinding.PdfWebViewBinding;
import config.AppConfig;
import logging.AppLogger;
import listeners.FileSaveCallback;

public class PdfWebViewActivity extends CustomAppCompatActivity implements FileSaveCallback {
    private PdfWebViewBinding binding;
    /**
     * Set to true by the export button and to false by the download button;
     * onRequestPermissionsResult reads it to decide whether a granted permission resumes
     * externalDownload or downloadPdf.
     */
    private boolean isExportPdf = false;
    /**
     * Unix seconds plus ".pdf"; for example, currentTimeMillis 5000 gives "5.pdf". It is also
     * written to shared preferences under "FILE_NAME".
     */
    private String downloadedFileName;
    private PdfDataModel pdfDataModel;
    private CourseViewModel courseViewModel;
    private NewDownloadViewModel newDownloadViewModel;
    /**
     * Both permission paths use this one request code, so onRequestPermissionsResult tells them
     * apart only through isExportPdf.
     */
    private final int STORAGE_PERMISSION_REQUEST = 10011;
    private Handler handler = new Handler();
    static Handler getHandler(PdfWebViewActivity activity) { return activity.handler; }
    /**
     * Comes from the "encrypted" extra. It picks the encryption_version query on load, the "2" or
     * "1" mode for password-protected PDFs, and the IS_ENCRYPTED preference.
     */
    private boolean isEncrypted = false;
    private AppConfig configHelper = AppConfig.instance;
    /**
     * Read once when the activity is constructed. When true, onCreate hides all save controls and
     * downloadToExternalStorage refuses with a no-access toast.
     */
    private boolean disablePdfExportAndDownload = AppConfig.isPdfExportDisabled();
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(ActivityHelper.shouldFinish(this)){
            finish();
        };
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = PdfWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();
        // Every later step dereferences pdfDataModel, so the launching intent must carry a
        // PdfDataModel under "data".
        pdfDataModel = (PdfDataModel) getIntent().getSerializableExtra("data");
        // The default passed in is the field's initial value, false, so a missing extra means not
        // encrypted.
        isEncrypted = getIntent().getBooleanExtra("encrypted", isEncrypted);
        pdfDataModel.toString();
        AppLogger.init();
        // FLAG_SECURE is removed only when the model allows screenshots; otherwise the window
        // keeps whatever flags it already has.
        if (pdfDataModel.getEnableScreenshot()) {
            this.getWindow().clearFlags( WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding.toolbarBinding.headerToolbar.setVisibility(pdfDataModel.getHideToolbar() ? View.GONE : View.VISIBLE);
        // Rotated mode hides the toolbar and locks the screen to landscape, following the sensor
        // between the two landscape directions.
        if(pdfDataModel.getRotate()){
            binding.toolbarBinding.toolbar.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }

        newDownloadViewModel = new ViewModelProvider(this).get(NewDownloadViewModel.class);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);

        // JavaScript and DOM storage are enabled before loadUrl, so the page has them from its
        // first load.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setDomStorageEnabled(true);
        // Encrypted PDFs are requested with the newer encryption version
        if (isEncrypted) {
            // The parameter is appended with "&", which assumes the URL already has a query
            // string; for example, "...?id=7" becomes "...?id=7&encryption_version=2".
            binding.webView.loadUrl(pdfDataModel.getUrl()+"&encryption_version=2");
        } else {
            binding.webView.loadUrl(pdfDataModel.getUrl());
        }

        binding.toolbarBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Only application/pdf downloads started by the page are acted on; any other MIME type is
        // ignored.
        binding.webView.setDownloadListener( (url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if(mimeType.equals("application/pdf")){
                downloadToExternalStorage();
            }
        });

        binding.downloadButton.setOnClickListener(v -> {
            isExportPdf = false;
            initiateDownload();
        });

        // The toast appears before any permission check, so it shows even when externalDownload
        // ends up asking for permission instead.
        binding.exportButton.setOnClickListener(view -> {
            isExportPdf = true;
            Toast.makeText(this, "Downloading File", Toast.LENGTH_LONG).show();
            externalDownload();
        });

        // With exporting disabled, the download button, the export button and the menu are hidden
        // whatever the model says. Otherwise the download button keeps its layout visibility.
        if(disablePdfExportAndDownload) {
            binding.downloadButton.setVisibility(View.GONE);
            binding.exportButton.setVisibility(View.GONE);
            binding.menu.setVisibility(View.GONE);
        } else {
            // Export is offered only for savable PDFs without a key
            if ("1".equals(pdfDataModel.getSaveFlag()) && AppUtils.isNullOrEmpty(pdfDataModel.getKey())) {
                binding.exportButton.setVisibility(View.VISIBLE);
            } else {
                binding.exportButton.setVisibility(View.GONE);
                binding.menu.setVisibility(View.GONE);
            }
        }
    }
    /**
     * The course details come from the selected CourseModel. The type becomes "pdf-1" when
     * getFolderWiseCourse is "1", and "pdf" otherwise. Any exception while building the model,
     * such as a null course, drops to the catch branch, which builds the model with an empty
     * course id and a null course name lookup.
     */
    private void downloadPdf(){
        NewDownloadModel newDownloadModel;
        try{
            CourseModel courseModel = courseViewModel.getSelectedCourseModel();
            newDownloadModel = new NewDownloadModel("0",
                    pdfDataModel.getTitle(),
                    "",
                    pdfDataModel.getUrl(),
                    AppUtils.getDownloadUserKey(this,loginManager.getUserId()),
                    Objects.equals(courseModel.getFolderWiseCourse(), "1")? "pdf-1" : "pdf",
                    "0",
                    pdfDataModel.getSaveFlag(),
                    AppUtils.getCourseName(courseModel),courseModel.getId(),"-1","","");
        }catch (Exception e){
            // Fall back to a download without course details
            newDownloadModel = new NewDownloadModel("0",
                    pdfDataModel.getTitle(),
                    "",
                    pdfDataModel.getUrl(),
                    AppUtils.getDownloadUserKey(this,loginManager.getUserId()),
                    "pdf",
                    "0",
                    pdfDataModel.getSaveFlag(),
                    AppUtils.getCourseName(null),"","-1","","");
        }

        // A non-empty key marks the download as encrypted ("1") and carries the key along; a null
        // or empty key leaves the model's defaults.
        if(!AppUtils.isNullOrEmpty(pdfDataModel.getKey())){
            newDownloadModel.setEncryption("1");
            newDownloadModel.setKey(pdfDataModel.getKey());
        }

        // The model is handed over through the view model instead of through the intent; only the
        // tab index 1 travels in the extras.
        newDownloadViewModel.setLatestPdfDownloadModel(newDownloadModel);
        Intent intent = new Intent(this, DownloadsActivity.class);
        intent.putExtra("tab", 1);
        // finish only marks this activity to close, so the startActivity that follows still
        // launches DownloadsActivity.
        finish();
        startActivity(intent);
    }

    private void every5Second() {
        Runnable runnable = () -> handler.postDelayed(PdfWebViewActivity.this::every5Second, 0);
        handler.postDelayed(runnable, 0);
    }
    /**
     * The button is hidden first so it cannot be tapped again. On Android 13 and later no
     * READ_EXTERNAL_STORAGE check is made. When a rationale is due, only a toast is shown and
     * nothing is requested; otherwise the request result comes back to onRequestPermissionsResult.
     */
    private void initiateDownload() {
        binding.downloadButton.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadPdf();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            downloadPdf();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this, getResources().getString(R.string.storage_permission_toast), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        connectUsb();
    }

    @Override
    public void onPause() {
        super.onPause();
        endUsd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The title is blanked and the up arrow uses ic_back_button; the navigation listener set in
     * onCreate sends taps to onBackPressed.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbarBinding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_button);
        }
    }

    /**
     * On Android O and later the notification needs a channel; creating one with an id that
     * already exists leaves it unchanged.
     */
    private void showNotification(Context context, File file) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("lakshya_classes_udaipur", getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        int icon = R.drawable.logo;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The file is shared through a FileProvider whose authority is the package name plus
        // ".provider", and the read-grant flag lets the viewer app open that content URI.
        intent.setData(FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,0 , intent, PendingIntent.FLAG_IMMUTABLE);


        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "lakshya_classes_udaipur")
                .setSmallIcon(icon)
                .setContentTitle("Northwind Academy")
                .setContentText("PDF Downloaded successfully!")
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true);

        // The fixed id 2 means each new download notification replaces the previous one.
        notificationManager.notify(2, builder.build());
    }

    /**
     * A null body gets its own error toast. Otherwise the file is named by Unix seconds in the
     * public Downloads folder, created, and filled with the whole body read into memory at once.
     * Any IOException from creating or writing the file shows a toast and is logged, and no
     * notification is posted.
     */
    @Override public void saveFile(ResponseBody body) {
        if (body != null) {
            try {
                Toast.makeText(this, "Downloading pdf file...", Toast.LENGTH_SHORT).show();
                String currentTime = Long.toString(System.currentTimeMillis() / 1000L);
                String fileName = currentTime + ".pdf";
                File fileLocal = new File(Environment.getExternalStoragePublicDirectory(DIRECTORY_DOWNLOADS), fileName);
                AppLogger.log(fileLocal.getPath());
                fileLocal.createNewFile();
                Files.asByteSink(fileLocal).write(body.bytes());
                showNotification(this, fileLocal);
            } catch (IOException e) {
                Toast.makeText(this, "Error while downloading file", Toast.LENGTH_SHORT).show();
                AppLogger.logError();
            }
        } else {
            Toast.makeText(this, "Error downloading file", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The save flag picks the path. "3" requests a password-protected copy using the trimmed user
     * phone, with mode "2" when encrypted and "1" otherwise. "1" queues a DownloadManager
     * download. Any other value does nothing.
     */
    public void downloadToExternalStorage() {
        if(disablePdfExportAndDownload){
            Toast.makeText(this, AppUtils.getString(R.string.no_access), Toast.LENGTH_SHORT).show();
        }else{
            if ("3".equals(pdfDataModel.getSaveFlag())) {
                if (isEncrypted) {
                    dashboardViewModel.getPasswordProtectPdf(pdfDataModel.getPdfUrl(), pdfDataModel.getKey(), AppUtils.getUserPhone().trim(), this, "2");
                } else {
                    dashboardViewModel.getPasswordProtectPdf(pdfDataModel.getPdfUrl(), pdfDataModel.getKey(), AppUtils.getUserPhone().trim(), this, "1");
                }
            } else if ("1".equals(pdfDataModel.getSaveFlag())){
                Toast.makeText(getApplication(), getApplication().getResources().getString(R.string.download_started), Toast.LENGTH_SHORT).show();
                String downloadUrl = "";
                // An existing save_flag parameter is stripped from the URL before downloading; a
                // URL without it is used as is.
                if (pdfDataModel.getUrl().contains("&save_flag")) {
                downloadUrl = AppUtils.stripSaveFlag(pdfDataModel.getUrl());
                } else {
                downloadUrl = pdfDataModel.getUrl();
                }
                downloadedFileName = Long.toString(System.currentTimeMillis() / 1000L)+".pdf";

                // Key, file name and encryption flag are stored in three separate apply calls, so
                // other code can later match the finished file by name.
                sharedpreferences.edit().putString("KEY",pdfDataModel.getKey()).apply();
                sharedpreferences.edit().putString("FILE_NAME",downloadedFileName).apply();
                sharedpreferences.edit().putBoolean("IS_ENCRYPTED",isEncrypted).apply();

                AppLogger.log(downloadUrl);
                AppLogger.log(downloadedFileName);
                DownloadManager downloadManager = (DownloadManager) getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downloadUrl));
                // The download may use Wi-Fi or mobile data, shows a notification on completion,
                // and lands in the public Downloads folder under downloadedFileName.
                request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
                request.setTitle(downloadedFileName);
                request.setDescription(downloadedFileName);
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                request.setDestinationInExternalPublicDir(DIRECTORY_DOWNLOADS, downloadedFileName);
                request.setMimeType("application/pdf");
                try {
                    File file = new File(getExternalFilesDir(DIRECTORY_DOWNLOADS).toString());
                    if (!file.isDirectory()) {
                        file.mkdir();
                    }
                    downloadManager.enqueue(request);
                    // The please-wait dialog is dismissed on both success and failure; only the
                    // pre-13 permitted branch of externalDownload shows it.
                    dismissPleaseWaitDialog();
                } catch (Exception e) {
                    dismissPleaseWaitDialog();
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Before Android 13 both the write and read storage permissions must be granted. A rationale
     * for either one only shows a toast; otherwise both are requested together under
     * STORAGE_PERMISSION_REQUEST.
     */
    public void externalDownload() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            downloadToExternalStorage();
        } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            showPleaseWaitDialog();
            try {
                downloadToExternalStorage();
            } catch (Exception e) {
                Toast.makeText(this, R.string.oops, Toast.LENGTH_SHORT).show();
            }
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Toast.makeText(this, getResources().getString(R.string.storage_permission_toast), Toast.LENGTH_LONG).show();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSION_REQUEST);
        }
    }

    /**
     * The base back handling runs first. Then the activity opens SplashActivity for notification
     * launches, opens MainActivity unless getGoBack is set, and finishes in every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (pdfDataModel.isNotification()) {
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            if (pdfDataModel.getGoBack()) {
                finish();
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        }

        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == STORAGE_PERMISSION_REQUEST) {
            // Only the first result is checked: WRITE_EXTERNAL_STORAGE for the export request,
            // READ_EXTERNAL_STORAGE for the download request.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isExportPdf) {
                    externalDownload();
                } else {
                    downloadPdf();
                }
            } else {
                Toast.makeText(this, getResources().getString(R.string.storage_permission_toast), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Applies the same application/pdf filter as the WebView download listener, but to the
     * activity passed in as a parameter instead of this instance.
     */
    public static void onDownloadStart(PdfWebViewActivity activity, String url, String userAgent,
            String contentDisposition, String mimeType, long contentLength) {
        if (mimeType.equals("application/pdf")) {
            activity.downloadToExternalStorage();
        }
    }
}
