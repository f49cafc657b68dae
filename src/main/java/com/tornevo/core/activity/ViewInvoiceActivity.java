package com.tornevo.core.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tornevo.core.R;

/**
 * The invoice of a purchase: the page at the "url" extra in a web view. Download opens the
 * address with "?download=true" (ActivityClickDispatcher), and a download that the page starts
 * opens its address; Back closes it.
 */
public class ViewInvoiceActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_invoice);
        findViewById(R.id.invoiceBack).setOnClickListener(new ActivityClickListener2(this, 29));
        findViewById(R.id.invoiceDownload).setOnClickListener(new ActivityClickDispatcher(this, 8));
        WebView webView = findViewById(R.id.invoiceWebView);
        webView.setWebViewClient(new WebViewClient());
        webView.setDownloadListener(new DownloadStartDispatcher(this, 1));
        webView.loadUrl(getInvoiceUrl(this));
    }

    public static void onDownloadStart(ViewInvoiceActivity activity, String url, String userAgent,
            String contentDisposition, String mimeType, long contentLength) {
        openUrl(activity, url);
    }

    /** The invoice's address ("url"). */
    static String getInvoiceUrl(ViewInvoiceActivity activity) {
        return activity.getIntent().getStringExtra("url");
    }

    /** Opens the address in the browser. */
    static void openUrl(ViewInvoiceActivity activity, String url) {
        activity.startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)));
    }

    public static void onViewClicked(ViewInvoiceActivity activity, android.view.View view) {
        activity.finish();
    }
}
