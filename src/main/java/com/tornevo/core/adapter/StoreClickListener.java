/*
 * Opens StoreActivity for one product of a StoreAdapter, passing that product as the Serializable
 * "data" extra. The constructor picks the mode. The three-argument form gives mode 0, which first
 * checks the store-disabled setting and shows a short toast instead when it is set. The
 * two-argument form gives mode 1, which opens directly.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.StoreActivity;
import com.tornevo.core.model.ProductDataItem;

import java.io.Serializable;

import config.AppConfig;

public final class StoreClickListener implements View.OnClickListener {
    public final int mode;
    public final StoreAdapter adapter;
    public final int position;

    /**
     * The product argument is not stored; the product is read from the adapter's list by position
     * at click time.
     */
    public StoreClickListener(StoreAdapter storeAdapter, ProductDataItem productDataItem, int i) {
        this.mode = 0;
        this.adapter = storeAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                StoreAdapter storeAdapter = this.adapter;
                Context context = storeAdapter.context;
                if (AppConfig.isStoreDisabled()) {
                    Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(context, StoreActivity.class);
                // The list entry must be Serializable, or this cast throws ClassCastException.
                intent.putExtra("data", (Serializable) storeAdapter.productList.get(this.position));
                context.startActivity(intent);
                return;
            default:
                StoreAdapter storeAdapter2 = this.adapter;
                Context context2 = storeAdapter2.context;
                Intent intent2 = new Intent(context2, StoreActivity.class);
                intent2.putExtra("data", (Serializable) storeAdapter2.productList.get(this.position));
                context2.startActivity(intent2);
                return;
        }
    }

    public StoreClickListener(StoreAdapter storeAdapter, int i) {
        this.mode = 1;
        this.adapter = storeAdapter;
        this.position = i;
    }
}
