package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.tornevo.core.R;

/** The View Invoice screen: shows the download its web page starts; Back closes it. */
public class ViewInvoiceActivity extends CustomAppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_view_invoice);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
    }

    public static void onDownloadStart(ViewInvoiceActivity activity, String url, String userAgent,
            String contentDisposition, String mimeType, long contentLength) {
        ((TextView) activity.findViewById(R.id.screenValues)).setText(url);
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
