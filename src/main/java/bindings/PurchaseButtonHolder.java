/*
 * A RecyclerView row holder that keeps one more view, the button, next to the item view it hands
 * to the superclass.
 */
package bindings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row holding a purchase button. */
public final class PurchaseButtonHolder extends RecyclerView.ViewHolder {
    public final View button;

    public PurchaseButtonHolder(View itemView, View button) {
        super(itemView);
        this.button = button;
    }
}
