package com.tornevo.core.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;

/**
 * Click on a row that passes the tap on to the row's own control: mode 3 and 4 start a test from
 * its title card, mode 6 flips a switch row, mode 10 closes a dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ActionClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 3:
                ((View) ((CourseRowViewHolder) target).binding.startLayout).performClick();
                break;
            case 4:
                ((View) ((CardItemViewHolder4) target).binding.upcomingLayout).performClick();
                break;
            case 6: {
                Switch toggle = ((RecyclerView.ViewHolder) target).itemView.findViewById(R.id.usermobile);
                toggle.setChecked(!toggle.isChecked());
                break;
            }
            default:
                ((Dialog) target).dismiss();
                break;
        }
    }
}
