/*
 * Broadcast receiver shared by PDF viewer screens; the int passed at construction picks what each
 * broadcast does. Action 0 and every unlisted action finish the held activity on a battery-change
 * broadcast. The default path casts the activity to PdfViewerActivity, so it needs one. Action 1
 * needs a NewPDFViewerActivity and hides its progress bar on any broadcast it receives.
 */
package com.tornevo.core.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import databinding.ActivityNewPdfViewerBinding;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.os.BatteryManager;

public final class ActivityReceiver extends BroadcastReceiver {
    public final int action;
    public final CustomAppCompatActivity activity;

    public ActivityReceiver(CustomAppCompatActivity customAppCompatActivity, int i) {
        this.action = i;
        this.activity = customAppCompatActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.action) {
            // A missing "plugged" extra reads as -1, which never equals the USB constant, so the
            // screen stays open. The same holds for any other plug source.
            case 0:
                // Closes the screen once the device is plugged in over USB.
                if (intent.getExtras() != null && "android.intent.action.BATTERY_CHANGED".equals(intent.getAction()) && intent.getIntExtra("plugged", -1) == BatteryManager.BATTERY_PLUGGED_USB) {
                    this.activity.finish();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                intent.getLongExtra("extra_download_id", -1L);
                // The cast throws ClassCastException unless the activity really is a
                // NewPDFViewerActivity. If its binding is still unset, the code throws an
                // uninitialized-property exception instead of skipping the update.
                ActivityNewPdfViewerBinding activityNewPdfViewerBinding = ((NewPDFViewerActivity) this.activity).binding;
                if (activityNewPdfViewerBinding != null) {
                    activityNewPdfViewerBinding.progressBar.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                // Closes the screen once the device is plugged in over USB.
                if (intent.getExtras() != null && "android.intent.action.BATTERY_CHANGED".equals(intent.getAction()) && intent.getIntExtra("plugged", -1) == BatteryManager.BATTERY_PLUGGED_USB) {
                    ((PdfViewerActivity) this.activity).finish();
                    return;
                }
                return;
        }
    }
}
