/*
 * Shows each chosen payment item as a row with its title and a remove button. The list passed in
 * is kept by reference, so the row count and contents follow whatever that list holds. Callers
 * change the list and then call refresh to redraw.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.DialogPaymentModel;

import java.util.List;

/** The payment items chosen in a payment dialog; a row's remove button drops it here and from the owner. */
public final class PaymentListAdapter extends RecyclerView.Adapter<PaymentListAdapter.ItemHolder> {
    /** Told when a chosen item is removed. */
    public interface Owner {
        void removeItem(DialogPaymentModel item);
    }

    public final List<DialogPaymentModel> selected;
    public final Owner adapter;

    public PaymentListAdapter(List<DialogPaymentModel> selected, Owner adapter) {
        this.selected = selected;
        this.adapter = adapter;
    }

    public void refresh() {
        // Redraws every row, because the adapter keeps no record of which entries changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return selected.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        DialogPaymentModel item = selected.get(position);
        holder.titleText.setText(item.getTitle());
        // A new listener is built on each bind, carrying this adapter, the row's bound position
        // and item, and mode 1.
        holder.removeButton.setOnClickListener(new OnClickHandler(this, position, item, 1));
    }

    /** One chosen item: its title and a remove button. */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final View removeButton;

        public ItemHolder(View itemView) {
            super(itemView);
            // Both views come from the payment_list_item layout inflated in onCreateViewHolder; an
            // id missing from it leaves the field null.
            titleText = itemView.findViewById(R.id.title_text);
            removeButton = itemView.findViewById(R.id.remove_button);
        }
    }
}
