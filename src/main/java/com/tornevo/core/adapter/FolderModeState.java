package com.tornevo.core.adapter;

/** Whether folder courses open the explore screen, and who is told of a notification tap. */
public final class FolderModeState {
    public boolean enabled;
    public NotificationClickListener notificationListener;
}
