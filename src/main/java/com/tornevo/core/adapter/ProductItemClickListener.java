/*
 * Handles the click actions on a store product row. Type 0 opens the item's demo PDF and, when the
 * adapter has a demo-leads fragment, first records a demo lead. Any other type shares the item,
 * either through a generated dynamic link or by sharing just its title, depending on the adapter's
 * useDynamicLink flag.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import listeners.DynamicLinkListener;

public final class ProductItemClickListener implements View.OnClickListener {
    public final int type;
    public final ProductDataItem item;
    public final StoreAdapter adapter;

    public ProductItemClickListener(StoreAdapter adapter, ProductDataItem item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                if (this.adapter.demoLeadsFragment != null) {
                    // The lead carries the item id, the store purchase type key as a string, and
                    // "1". It is posted before the viewer opens, and a missing fragment only skips
                    // this step.
                    this.adapter.demoLeadsFragment.demoLeadsPresenter.postDemoLeads(this.item.getId(), String.valueOf(PurchaseType.Store.getKey()), "1");
                }
                Context context = this.adapter.context;
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("title", this.item.getTitle());
                intent.putExtra("url", this.item.getDemoPdf());
                context.startActivity(intent);
                return;
            default:
                boolean useDynamicLink = this.adapter.useDynamicLink;
                DynamicLinkListener dynamicLinkListener = this.adapter.dynamicLinkListener;
                if (useDynamicLink) {
                    // The dynamic link describes the item as a Book link with its id, title and
                    // image.
                    dynamicLinkListener.generateDynamicLink(new DynamicLinkModel(this.item.getId(), this.item.getTitle(), AppLinkType.Book, this.item.getImage()));
                    return;
                } else {
                    dynamicLinkListener.shareWithoutLink(this.item.getTitle());
                    return;
                }
        }
    }
}
