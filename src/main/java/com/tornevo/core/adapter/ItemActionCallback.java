/*
 * Callbacks for an item's details, action and purchase taps, plus an activity context.
 */
package com.tornevo.core.adapter;

import listeners.ActivityContext;

public interface ItemActionCallback extends ActivityContext {
    void onDetails();
    void onAction();
    void onPurchase();
}
