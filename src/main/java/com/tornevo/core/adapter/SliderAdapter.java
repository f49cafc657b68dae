/*
 * Turns a list of slider models into CardSliderAdapter pages. The page count follows the list, and
 * each page inflates its own ItemSliderBinding. Binding a page only sets a click listener on its
 * card. That listener gets the model, the binding, this adapter and the code 10, so the two public
 * flags it might consult are read at tap time rather than at bind time.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.github.islamkhsh.CardSliderAdapter;
import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.model.SliderModel;

import java.util.List;

import sliderview.ItemSliderBinding;

/** The home slider: which folder-course screen (useFirstFlag) and whether web links (useSecondFlag) its slides open. */
public final class SliderAdapter extends CardSliderAdapter<SliderAdapter.SlideHolder> {
    public boolean useFirstFlag;
    public boolean useSecondFlag;
    /**
     * The list is kept as given, not copied, so a change to it shows only after the adapter is
     * notified.
     */
    public final List<SliderModel> sliders;

    public SliderAdapter(List<SliderModel> sliders) {
        this.sliders = sliders;
    }

    @Override
    public int getItemCount() {
        return sliders.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the page view itself.
        return new SlideHolder(ItemSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** A tap on the slide's card opens what its type flag names. */
    @Override
    public void bindVH(SlideHolder holder, int position) {
        // A new listener is built on each bind, so a recycled card always carries the model of its
        // current position.
        holder.binding.cardView.setOnClickListener(new ActionClickListener(sliders.get(position), holder.binding, this, 10));
    }

    public static final class SlideHolder extends RecyclerView.ViewHolder {
        public final ItemSliderBinding binding;

        public SlideHolder(ItemSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
