/*
 * Feeds LiveData updates into AdminUserChatActivity, with one instance per stream: mode 0 receives
 * chat snapshots and any other mode receives unread counts.
 */
package com.tornevo.core.activity;

import androidx.lifecycle.Observer;

import com.google.firebase.database.DataSnapshot;

public final class AdminChatObserver implements Observer {
    public final AdminUserChatActivity activity;
    public final int mode;

    public AdminChatObserver(AdminUserChatActivity adminUserChatActivity, int n) {
        this.mode = n;
        this.activity = adminUserChatActivity;
    }

    @Override
    public final void onChanged(Object object) {
        // The cast follows the mode, so an observer registered on the wrong stream fails with a
        // ClassCastException on its first update.
        switch (this.mode) {
            default: {
                AdminUserChatActivity.onUnreadCount(this.activity, (Long)object);
                return;
            }
            case 0: 
        }
        AdminUserChatActivity.onChatSnapshot(this.activity, (DataSnapshot)object);
    }
}
