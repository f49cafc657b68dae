/*
 * Click handler for a course list row: action type 0 shows a toast saying the PDF is not live yet,
 * and any other type forwards the click to the row's action layout.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

public final class MenuClickListener implements View.OnClickListener {
    public final int type;
    public final CourseItemViewHolder2 holder;

    public MenuClickListener(CourseItemViewHolder2 holder, int type) {
        this.type = type;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                Toast.makeText(this.holder.adapter.activity, "Pdf is not live yet", Toast.LENGTH_SHORT).show();
                return;
            default:
                ((LinearLayout) this.holder.binding.actionLayout).callOnClick();
                return;
        }
    }
}
