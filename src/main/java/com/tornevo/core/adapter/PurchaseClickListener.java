/*
 * Handles clicks in the purchased-items list, with kind choosing the action: download an invoice
 * through the adapter, show a certificate through the adapter's listener, open a PDF or a test
 * series screen, or open an order tracking link. Every branch reads from the one MyPurchaseModel
 * and the adapter's context held since construction.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.MyPurchaseModel;

import listeners.PurchaseItemListener;
import screens.PurchaseHost;

public final class PurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final PurchasedItemsAdapter target;
    public final MyPurchaseModel purchase;

    public PurchaseClickListener(PurchasedItemsAdapter target, MyPurchaseModel purchase, int kind) {
        this.kind = kind;
        this.target = target;
        this.purchase = purchase;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0, 3, 6, 9, 12 and every unlisted value download the invoice; 1, 4, 7, 11, 13 and
        // 14 show the certificate; the rest open screens or links.
        switch (this.kind) {
            case 0:
                this.target.downloadInvoice(this.purchase);
                return;
            case 1: {
                // The adapter's listener must be a PurchaseHost, or the cast below throws
                // ClassCastException.
                String certificateUrl = this.purchase.getCertificateUrl();
                ((PurchaseHost) (PurchaseItemListener) this.target.listener).showCertificate(certificateUrl);
                return;
            }
            case 2: {
                PurchasedItemsAdapter adapter = this.target;
                // Opens the PDF viewer on the first study material entry only, so that list must
                // hold at least one item; its link, title and save flag go in as extras.
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                MyPurchaseModel model = this.purchase;
                intent.putExtra("url", model.getStudymaterial().get(0).getPdfLink());
                intent.putExtra("title", model.getStudymaterial().get(0).getTitle());
                intent.putExtra("save_flag", model.getStudymaterial().get(0).getSaveFlag());
                adapter.context.startActivity(intent);
                return;
            }
            case 3:
                this.target.downloadInvoice(this.purchase);
                return;
            case 4: {
                String certificateUrl = this.purchase.getCertificateUrl();
                ((PurchaseHost) (PurchaseItemListener) this.target.listener).showCertificate(certificateUrl);
                return;
            }
            case 5: {
                PurchasedItemsAdapter adapter = this.target;
                // Same viewer flow as study material, but fed from the first notes entry.
                Intent intent = new Intent(adapter.context, PdfViewerActivity.class);
                MyPurchaseModel model = this.purchase;
                intent.putExtra("url", model.getNotes().get(0).getPdfLink());
                intent.putExtra("title", model.getNotes().get(0).getTitle());
                intent.putExtra("save_flag", model.getNotes().get(0).getSaveFlag());
                adapter.context.startActivity(intent);
                return;
            }
            case 6:
                this.target.downloadInvoice(this.purchase);
                return;
            case 7: {
                String certificateUrl = this.purchase.getCertificateUrl();
                ((PurchaseHost) (PurchaseItemListener) this.target.listener).showCertificate(certificateUrl);
                return;
            }
            case 8:
                // ACTION_VIEW lets the system pick an app to open the first order's tracking link.
                this.target.context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse(this.purchase.getOrders().get(0).getTracking_link())));
                return;
            case 9:
                this.target.downloadInvoice(this.purchase);
                return;
            case 10: {
                PurchasedItemsAdapter adapter = this.target;
                Intent intent = new Intent(adapter.context, NewTestTitleActivity.class);
                MyPurchaseModel model = this.purchase;
                // The first test series entry supplies its exam as courseid and its own ID as
                // testid.
                intent.putExtra("courseid", model.getTestseries().get(0).getExam());
                intent.putExtra("testid", model.getTestseries().get(0).getId());
                // isPurchased goes in as the String "1", so it can be read back only as a string
                // extra, not as a boolean.
                intent.putExtra("isPurchased", "1");
                adapter.context.startActivity(intent);
                return;
            }
            case 11: {
                String certificateUrl = this.purchase.getCertificateUrl();
                ((PurchaseHost) (PurchaseItemListener) this.target.listener).showCertificate(certificateUrl);
                return;
            }
            case 12:
                this.target.downloadInvoice(this.purchase);
                return;
            case 13: {
                String certificateUrl = this.purchase.getCertificateUrl();
                ((PurchaseHost) (PurchaseItemListener) this.target.listener).showCertificate(certificateUrl);
                return;
            }
            case 14: {
                String certificateUrl = this.purchase.getCertificateUrl();
                ((PurchaseHost) (PurchaseItemListener) this.target.listener).showCertificate(certificateUrl);
                return;
            }
            default:
                this.target.downloadInvoice(this.purchase);
                return;
        }
    }
}
