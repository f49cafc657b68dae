/*
 * Full-screen activity that shows a URL from its launch intent in a WebView, or hands certain
 * links to outside apps. onCreate inflates the layout and reads the url and flag extras into
 * fields. It then sets up the WebView based on the substrings the url contains, loads it, and
 * attaches toolbar, download and long-click listeners built from other classes. The static helpers
 * give those listeners a way into private methods and the url field. The flags read at creation
 * later decide where onBackPressed goes, and a PDF download is queued with the system
 * DownloadManager under a time-based name.
 */
package com.tornevo.core.activity;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.tornevo.core.utils.AppUtils;
import config.AppConfig;
import layouts.IncludedToolbarBinding;
import logging.AppLogger;
import views.ViewFinder;

import java.io.File;
import android.content.pm.ActivityInfo;
import android.view.WindowManager;

public class WebViewActivity extends CustomAppCompatActivity {
    private CustomAppCompatActivity mainActivity = this;
    /**
     * goBack, isNotification and rotate come from the goBack, is_notification and rotate extras
     * and default to false. onBackPressed reads all three to choose the next screen.
     */
    private boolean goBack;
    private boolean isNotification;
    /**
     * Comes from the hideToolbar extra; when true, the included toolbar stays hidden.
     */
    private boolean hideToolbar;
    private boolean rotate;
    /**
     * Comes from the url extra and must be non-null once onCreate reads it, because every branch
     * there calls contains or endsWith on it.
     */
    private String url;

    /**
     * Static bridges for listener objects built with this activity. A toolbar navigation click
     * goes back, a download start may save a PDF, and getUrl and setUrl read and replace the url
     * that downloadToExternalStorage later fetches.
     */
    public static void onNavigationClick(WebViewActivity activity, View view) {
        activity.onBackButtonClick(view);
    }

    public static boolean onWebViewLongClick(View view) {
        return blockLongClick(view);
    }

    public static void onDownloadStart(WebViewActivity activity, String downloadUrl, String userAgent,
            String contentDisposition, String mimeType, long contentLength) {
        activity.downloadIfPdf(downloadUrl, userAgent, contentDisposition, mimeType, contentLength);
    }

    public static String getUrl(WebViewActivity activity) {
        return activity.url;
    }

    public static void setUrl(WebViewActivity activity, String url) {
        activity.url = url;
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Only the exact MIME type application/pdf starts a download. The other arguments are not
     * used, and the file is fetched from the url field rather than from downloadUrl.
     */
    private void downloadIfPdf(String downloadUrl, String userAgent, String contentDisposition, String mimeType,
            long contentLength) {
        if (mimeType.equals("application/pdf")) {
            downloadToExternalStorage();
        }
    }

    /**
     * Shows a toast, then queues the page url with DownloadManager into the public Downloads
     * folder. The file is named from the current time in whole seconds: a clock reading of
     * 12,345,678 ms gives 12345.pdf.
     */
    public void downloadToExternalStorage() {
        String str;
        Toast.makeText(getApplication(), getApplication().getResources().getString(2132017519), Toast.LENGTH_SHORT).show();
        // A url that contains &save_flag is first passed through AppUtils.stripSaveFlag, and other
        // urls are used as they are.
        if (this.url.contains("&save_flag")) {
            str = AppUtils.stripSaveFlag(this.url);
        } else {
            str = this.url;
        }
        Uri uri = Uri.parse(str);
        String fileName = com.tornevo.core.utils.StringConcat.concat(
                Long.toString(System.currentTimeMillis() / 1000), ".pdf");
        AppLogger.debug(str);
        AppLogger.debug(fileName);
        DownloadManager downloadManager = (DownloadManager) getApplication().getSystemService("download");
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // The value 3 combines NETWORK_MOBILE (1) and NETWORK_WIFI (2), so the download may use
        // either network.
        request.setAllowedNetworkTypes(3);
        request.setTitle(fileName);
        request.setDescription(fileName);
        request.allowScanningByMediaScanner();
        // Visibility 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification shows while the
        // download runs and stays after it finishes.
        request.setNotificationVisibility(1);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        request.setMimeType("*/*");
        try {
            // If the app-specific Downloads path exists but is not a directory, mkdir is tried.
            // The request itself still writes to the public folder set above.
            File externalFilesDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (externalFilesDir != null && !externalFilesDir.isDirectory()) {
                externalFilesDir.mkdir();
            }
            // The please-wait dialog is dismissed only after a successful enqueue. Any exception
            // shows an error toast and leaves the dialog as it was.
            downloadManager.enqueue(request);
            dismissPleaseWaitDialog();
        } catch (Exception e) {
            Toast.makeText(this, 2132017601, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A notification launch goes to SplashActivity. Otherwise, with rotate unset, goBack set just
     * finishes, and goBack unset opens MainActivity. With rotate set and no notification, no new
     * screen starts. The activity finishes in every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (this.isNotification) {
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            if (!this.rotate) {
                if (this.goBack) {
                    finish();
                } else {
                    startActivity(new Intent(this, MainActivity.class));
                }
            }
        }
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        String resourceName;
        super.onCreate(bundle);
        // The window starts full screen, which hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View inflate = getLayoutInflater().inflate(2131558625, null, false);
        // The layout must hold both the toolbar include and the WebView. If either is absent, the
        // code at the end throws NullPointerException naming that view's resource.
        View toolbarView = ViewFinder.findChildViewById(2131364414, inflate);
        if (toolbarView != null) {
            IncludedToolbarBinding toolbarBinding = IncludedToolbarBinding.bind(toolbarView);
            WebView webView = (WebView) ViewFinder.findChildViewById(2131364708, inflate);
            if (webView != null) {
                LinearLayout linearLayout = (LinearLayout) inflate;
                Toolbar toolbar = (Toolbar) toolbarBinding.root;
                toolbar.setVisibility(View.GONE);
                setContentView(linearLayout);
                Toolbar supportToolbar = toolbarBinding.toolbar;
                // The inner toolbar becomes the action bar, with an up arrow and no title. Its
                // navigation click is wired after the page load starts.
                setSupportActionBar(supportToolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setHomeAsUpIndicator(2131231499);
                getSupportActionBar().setTitle("");
                Intent intent = getIntent();
                this.url = intent.getStringExtra("url");
                AppLogger.debug();
                this.isNotification = intent.getBooleanExtra("is_notification", false);
                boolean enableScreenshot = intent.getBooleanExtra("enableScreenshot", false);
                this.goBack = intent.getBooleanExtra("goBack", false);
                this.rotate = intent.getBooleanExtra("rotate", false);
                this.hideToolbar = intent.getBooleanExtra("hideToolbar", false);
                // 8192 is FLAG_SECURE, and clearing it allows screenshots and screen recording.
                // Without the extra, the window keeps whatever secure flag it already had.
                if (enableScreenshot) {
                    getWindow().clearFlags(8192);
                }
                toolbar.setVisibility(this.hideToolbar ? View.GONE : View.VISIBLE);
                // JavaScript and DOM storage are turned on before any url check, so every page
                // loaded here gets both.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebChromeClient(new WebChromeClient());
                webView.getSettings().setDomStorageEnabled(true);
                // The url is tested by substring, and the first match wins. generateinvoice pages
                // get a wide viewport, overview fit and zoom, and allfintalk pages get the
                // viewport and fit only. Neither branch sets ActivityWebViewClient, so their links
                // get WebView's default handling.
                if (this.url.contains("generateinvoice")) {
                    webView.getSettings().setUseWideViewPort(true);
                    webView.getSettings().setLoadWithOverviewMode(true);
                    webView.getSettings().setSupportZoom(true);
                    webView.getSettings().setBuiltInZoomControls(true);
                } else {
                    if (this.url.contains("allfintalk")) {
                        webView.getSettings().setUseWideViewPort(true);
                        webView.getSettings().setLoadWithOverviewMode(true);
                    } else {
                        // A url that ends in .zip or contains whatsapp opens in an outside app and
                        // the screen finishes. finish only schedules the close, so the loadUrl
                        // below still runs.
                        if (!this.url.endsWith(".zip") && !this.url.contains("whatsapp")) {
                            // These listed hosts are handed to an outside app through ACTION_VIEW,
                            // but the screen stays open and also loads the same url below.
                            if (this.url.contains("instagram")) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                            } else if (this.url.contains("t.me")) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                            } else if (this.url.contains("https://api.whatsapp.com/")) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                            } else if (this.url.contains("https://whatsapp.com/")) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                            } else if (this.url.contains("https://www.whatsapp.com/")) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                            } else if (this.url.contains("https://www.facebook.com/")) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                            } else if (this.url.contains("https://play.google.com/")) {
                                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                            } else {
                                // Every other url gets zoom controls, and ActivityWebViewClient
                                // with action 4 is set as the page client.
                                webView.getSettings().setSupportZoom(true);
                                webView.getSettings().setBuiltInZoomControls(true);
                                webView.setWebViewClient(new ActivityWebViewClient(this, 4));
                            }
                        } else {
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                            finish();
                        }
                    }
                }
                // This load runs on every path, including those that also opened an outside app.
                webView.loadUrl(this.url);
                supportToolbar.setNavigationOnClickListener(new ToolbarClickListener(this, 0));
                webView.setDownloadListener(new ActivityDownloadListener(this, 2));
                // For any url containing blog, long clicks are consumed only when the
                // configuration is available and its DISABLE_SELECTION_IN_BLOG value is exactly
                // "1". No configuration, an empty value or any other value leaves text selection
                // on.
                if (this.url.contains("blog")) {
                    boolean disableSelection;
                    if (!AppConfig.isConfigurationAvailable()
                            || AppUtils.isNullOrEmpty(AppConfig.getConfiguration().getBasic().getDISABLE_SELECTION_IN_BLOG())
                            || !"1".equals(AppConfig.getConfiguration().getBasic().getDISABLE_SELECTION_IN_BLOG())) {
                        disableSelection = false;
                    } else {
                        disableSelection = true;
                    }
                    if (disableSelection) {
                        webView.setOnLongClickListener(new TestLongClickListener(4));
                    }
                }
                // With rotate set, the action-bar toolbar is hidden and sensor landscape is
                // requested. onBackPressed then skips opening MainActivity.
                if (this.rotate) {
                    supportToolbar.setVisibility(View.GONE);
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    return;
                }
                return;
            }
            resourceName = inflate.getResources().getResourceName(2131364708);
        } else {
            resourceName = inflate.getResources().getResourceName(2131364414);
        }
        // Reached only when a required view is absent; the message names the resource of the view
        // id that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Consumes long clicks so page text cannot be selected.
    private static boolean blockLongClick(View view) {
        return true;
    }
    static boolean consumeLongClick(View view) { return true; }
}
