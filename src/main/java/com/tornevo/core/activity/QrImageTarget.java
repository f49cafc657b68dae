/*
 * Receives the QR image once Glide has loaded it and shows it on the payment screen. Only then
 * does it start that screen's countdown, so the payment time limit is measured from when the code
 * is visible.
 */
package com.tornevo.core.activity;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class QrImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final ScanQRActivity activity;

    public QrImageTarget(ScanQRActivity scanQRActivity) {
        this.activity = scanQRActivity;
    }

    @Override
    public final void onResourceReady(Object obj, Transition transition) {
        Drawable resource = (Drawable) obj;

        ScanQRActivity activity = this.activity;
        // The wait dialog closes first, then the drawable is loaded into the image view through a
        // new Glide request. If the binding is missing, this throws before the countdown starts.
        activity.dismissPleaseWaitDialog();
        RequestBuilder requestBuilder = Glide.with(activity).load(resource);

        databinding.ActivityScanQrBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        requestBuilder.into(binding.qrImage);
        CountDownTimer countDownTimer = activity.countDownTimer;
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Left empty, so clearing the load does not touch the screen.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
