package com.tornevo.core.activity;

import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tornevo.core.model.PurchaseNotificationModel;

/**
 * Receives the bought item's image for the purchase notification: shows the notification with the
 * image, or without it when the image fails to load. kind is the notification it serves (0: a
 * purchase).
 */
public final class ShareCardHolder extends CustomTarget<Bitmap> {
    private final NotificationCompat.Builder builder;
    private final NotificationManager notificationManager;
    private final PurchaseNotificationModel model;
    private final int kind;

    public ShareCardHolder(NotificationCompat.Builder builder, NotificationManager notificationManager, PurchaseNotificationModel model, int kind) {
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        builder.setLargeIcon(resource);
        notificationManager.notify(Integer.parseInt(model.getId()), builder.build());
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        notificationManager.notify(Integer.parseInt(model.getId()), builder.build());
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
