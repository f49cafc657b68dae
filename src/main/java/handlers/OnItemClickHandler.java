package handlers;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.adapter.SubjectViewHolder;

/** A tap on a class row of LiveVideoAdapter that is neither live nor recorded yet. */
public final class OnItemClickHandler implements View.OnClickListener {
    public final SubjectViewHolder holder;
    public final int mode;

    public OnItemClickHandler(SubjectViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.holder.adapter.activity, "Class has not started yet", Toast.LENGTH_SHORT).show();
    }
}
