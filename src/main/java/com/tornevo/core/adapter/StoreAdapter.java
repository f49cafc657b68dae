package com.tornevo.core.adapter;

import android.content.Context;

import java.util.List;

import app.ui.DemoLeadsFragment;
import listeners.DynamicLinkListener;

/** Adapter of the store's products; holds what its click listeners read. */
public final class StoreAdapter {
    public final Context context;
    public final List productList;
    public final DynamicLinkListener dynamicLinkListener;
    public final boolean useDynamicLink;
    public DemoLeadsFragment demoLeadsFragment;

    public StoreAdapter(Context context, List productList, DynamicLinkListener dynamicLinkListener, boolean useDynamicLink) {
        this.context = context;
        this.productList = productList;
        this.dynamicLinkListener = dynamicLinkListener;
        this.useDynamicLink = useDynamicLink;
    }
}
