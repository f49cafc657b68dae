/*
 * Carries one AUUIChatModel into a later run on AdminUserChatActivity: mode 0 adds it as a new
 * message and any other mode updates the existing message.
 */
package com.tornevo.core.activity;

import com.tornevo.core.model.AUUIChatModel;

public final class AdminChatRunnable implements Runnable {
    public final AdminUserChatActivity activity;
    public final AUUIChatModel chat;
    public final int mode;

    public AdminChatRunnable(AdminUserChatActivity adminUserChatActivity, AUUIChatModel aUUIChatModel, int n) {
        this.mode = n;
        this.activity = adminUserChatActivity;
        this.chat = aUUIChatModel;
    }

    @Override
    public final void run() {
        // Only a reference to the chat is stored, so changes made to that object before run still
        // show up when the message is added or updated.
        switch (this.mode) {
            default: {
                AdminUserChatActivity.updateMessage(this.activity, this.chat);
                return;
            }
            case 0: 
        }
        AdminUserChatActivity.addMessage(this.activity, this.chat);
    }
}
