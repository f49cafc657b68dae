/*
 * A click listener whose mode picks both how target is cast and what runs: mode 3 opens the system
 * developer settings through the target view's context, and the other modes pass the click on to a
 * view of the target binding or holder.
 */
package ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.tornevo.core.adapter.MediaViewHolder;

import codingtests.CodingTestBinding;
import layouts.DetailItemBinding;

/** A click on a row or card that mode routes: most forward to the row's own action view. */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ViewClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and target must have the type that its mode casts to, or
        // the cast throws ClassCastException.
        switch (this.mode) {
            case 3:
                View root = (View) this.target;
                root.getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS));
                return;
            case 4:
                ((CodingTestBinding) this.target).actionText.callOnClick();
                return;
            case 12:
                ((MediaViewHolder) this.target).actionButton.callOnClick();
                return;
            default:
                ((DetailItemBinding) this.target).playLayout.callOnClick();
                return;
        }
    }
}
