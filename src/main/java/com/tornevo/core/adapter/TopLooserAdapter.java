/*
 * Binds TopLooser items into item_calculated_data_repeated rows. Each row shows the title, last
 * traded price, and percent change with an arrow and a colour, and gets a share click listener on
 * its card. Both change values are strings parsed with Double.parseDouble during bind, so a
 * non-numeric or null value throws there.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.activity.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import card.CardBinding;

/** The top losers as TopGainersAdapter shows the gainers' rows; a row's tap shows its share (TopLooserShareClickListener). */
public final class TopLooserAdapter extends RecyclerView.Adapter<ItemViewHolder2> {
    public final Activity activity;
    public final LooserListener listener;
    /**
     * Starts empty. After this list is replaced, the adapter must be notified before the rows
     * update.
     */
    public List<TopLooser> items = new ArrayList<>();

    public TopLooserAdapter(Activity activity, LooserListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ItemViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder2(ActivityUtils.inflateNamedLayout(parent, R.layout.item_calculated_data_repeated, parent, false, "inflate(...)"));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder2 holder, int position) {
        TopLooser item = items.get(position);
        // The binding's fields are cast to their view types as they are used, so the layout must
        // supply those exact types.
        CardBinding binding = holder.binding;
        ((TextView) binding.title).setText(item.getTitle());
        ((CardView) binding.card).setOnClickListener(new TopLooserShareClickListener(this, item, 0));
        ((TextView) binding.ltp).setText(String.valueOf(item.getLTP()));
        // The sign of the change decides the arrow and the colour. For example, "-2.5" shows the
        // down arrow in red, with text "-2.5%(" followed by the parsed change and ")". A value of
        // 0 hides both arrows and uses gray.
        double change = Double.parseDouble(item.getPChange());
        ((ImageView) binding.upArrow).setVisibility(change > 0 ? View.VISIBLE : View.GONE);
        ((ImageView) binding.downArrow).setVisibility(change < 0 ? View.VISIBLE : View.GONE);
        ((TextView) binding.change).setText(change + "%(" + Double.parseDouble(item.getChange()) + ")");
        ((TextView) binding.change).setTextColor(ContextCompat.getColor(activity, change > 0 ? R.color.lightGreen : change < 0 ? R.color.red : R.color.gray));
    }
}
