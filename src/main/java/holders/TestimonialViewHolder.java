/*
 * Holds a testimonial row's view for the RecyclerView and looks up no child views itself.
 */
package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A testimonial row. */
public final class TestimonialViewHolder extends RecyclerView.ViewHolder {
    public TestimonialViewHolder(View itemView) {
        super(itemView);
    }
}
