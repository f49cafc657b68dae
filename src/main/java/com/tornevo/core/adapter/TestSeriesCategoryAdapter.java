/*
 * Lists test-series exam categories as cards and highlights the one at selectedPosition. Each bind
 * reads the selection and the context through the holder's adapter reference, colours the card and
 * its texts, and attaches a MultiClickListener. That listener's mode depends on which kind of host
 * built the adapter. Either host is stored in the shared listener field.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.TestLongClickListener;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import com.tornevo.core.utils.AppUtils;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.ui.TestSeriesCategoriesHost;
import views.CategoryItemBinding;

public final class TestSeriesCategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final RecordListener2 listener;
    public final List items;

    /**
     * Starts at 0, so the first card is highlighted until the selection changes.
     */
    public int selectedPosition = 0;

    /**
     * Used with a TestSeriesCategoriesHost; this host type leads to MultiClickListener mode 0.
     */
    public TestSeriesCategoryAdapter(Context context, List list, TestSeriesCategoriesHost testSeriesCategoriesHost) {
        this.context = context;
        this.items = list;
        this.listener = testSeriesCategoriesHost;
    }

    /** The categories of TestSeriesWithCategory: a tapped category loads its exam's series there (MultiClickListener mode 1). */
    public TestSeriesCategoryAdapter(Context context, List list, com.tornevo.core.activity.TestSeriesCategoryHolder testSeriesCategoryHolder) {
        this.context = context;
        this.items = list;
        this.listener = testSeriesCategoryHolder;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    /**
     * Using the position as the view type gives each row its own type, so holders are not reused
     * across positions.
     */
    @Override
    public final int getItemViewType(int i) {
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder2 categoryViewHolder2 = (CategoryViewHolder2) viewHolder;
        TestSeriesCategoriesResponse.TestSeriesCategoriesData testSeriesCategoriesData = (TestSeriesCategoriesResponse.TestSeriesCategoriesData) this.items.get(i);
        CategoryItemBinding categoryItemBinding = categoryViewHolder2.binding;
        ((TextView) categoryItemBinding.nameText).setText(testSeriesCategoriesData.getExamName());
        // The count text is the series total, a space, then a string resource; for example, a
        // total of 12 gives "12 " followed by that string.
        String countLabel = testSeriesCategoriesData.getTotalTestSeries() + " " + AppUtils.getString(2132017168);
        TextView textView2 = (TextView) categoryItemBinding.countText;
        textView2.setText(countLabel);
        TestSeriesCategoryAdapter testSeriesCategoryAdapter = categoryViewHolder2.adapter;
        int selected = testSeriesCategoryAdapter.selectedPosition;
        Context adapterContext = testSeriesCategoryAdapter.context;
        TextView textView = (TextView) categoryItemBinding.nameText;
        MaterialCardView materialCardView = (MaterialCardView) categoryItemBinding.card;
        // Selected cards fill with the stroke colour and switch both texts to one colour. Others
        // get a base background and separate text colours but keep the same stroke colour, so only
        // the fill marks the selection.
        if (selected == i) {
            int color = androidx.core.content.ContextCompat.getColor(adapterContext, 2131100007);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(adapterContext, 2131100985));
            textView2.setTextColor(androidx.core.content.ContextCompat.getColor(adapterContext, 2131100985));
            materialCardView.setStrokeColor(color);
            materialCardView.setCardBackgroundColor(color);
        } else {
            int color2 = androidx.core.content.ContextCompat.getColor(adapterContext, 2131100985);
            textView.setTextColor(androidx.core.content.ContextCompat.getColor(adapterContext, 2131099715));
            textView2.setTextColor(androidx.core.content.ContextCompat.getColor(adapterContext, 2131100045));
            materialCardView.setStrokeColor(androidx.core.content.ContextCompat.getColor(adapterContext, 2131100007));
            materialCardView.setCardBackgroundColor(color2);
        }
        // instanceof picks the mode on each bind: 1 for a TestSeriesCategoryHolder host, 0
        // otherwise.
        materialCardView.setOnClickListener(new MultiClickListener(testSeriesCategoryAdapter, categoryViewHolder2, testSeriesCategoriesData, listener instanceof com.tornevo.core.activity.TestSeriesCategoryHolder ? 1 : 0));
        materialCardView.setOnLongClickListener(new TestLongClickListener(6));
        // setOnLongClickListener makes the view long-clickable, so this call must come after it to
        // switch long presses off again.
        materialCardView.setLongClickable(false);
    }

    /**
     * Rebinds one row so its colours follow the current selectedPosition; when the selection
     * changes, both the old and the new row need this.
     */
    public final void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CategoryItemBinding binding = CategoryItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new CategoryViewHolder2(this, binding);
    }
}
