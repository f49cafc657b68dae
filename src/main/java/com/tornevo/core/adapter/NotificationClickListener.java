/*
 * Callback given the marketing notification that was clicked.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.MarketingNotification;

public interface NotificationClickListener {
    void onNotificationClick(MarketingNotification notification);
}
