/*
 * Feeds a list of slider models into a SliderViewAdapter. The count follows the list, and each
 * slide inflates an ItemSliderBinding. Binding a slide only attaches a card click listener, which
 * receives the code 15, this adapter and the slide's model. The constructor fills the public state
 * that listener can reach: the context, host set to that same context, isFolder from the caller,
 * isStudyPass set to true, and the preferences that AppUtils returns for the context.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.smarteist.autoimageslider.SliderViewAdapter;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.utils.AppUtils;

import java.util.List;

import sliderview.ItemSliderBinding;

/** The study pass screen's slider: its context, preferences and where a slide leads. */
public final class StudyPassSliderAdapter extends SliderViewAdapter<StudyPassSliderAdapter.SlideHolder> {
    public Context context;
    /**
     * host starts as the context object. Because it is public and typed Object, callers can swap
     * it later.
     */
    public Object host;
    public boolean isFolder;
    public boolean isStudyPass;
    public SharedPreferences prefs;
    public final List<SliderModel> sliders;

    public StudyPassSliderAdapter(Context context, List<SliderModel> sliders, boolean isFolder) {
        this.context = context;
        this.host = context;
        this.sliders = sliders;
        this.isFolder = isFolder;
        // Always true after construction, whatever the arguments.
        this.isStudyPass = true;
        this.prefs = AppUtils.getPreferences(context);
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public SlideHolder onCreateViewHolder(ViewGroup parent) {
        // attachToParent is false because the slider adds the view itself.
        return new SlideHolder(ItemSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /** A tap on the slide's card opens what its type flag names. */
    @Override
    public void onBindViewHolder(SlideHolder holder, int position) {
        // A fresh listener on each bind keeps a reused slide tied to its current model.
        holder.binding.cardView.setOnClickListener(new ActionClickListener3(15, this, sliders.get(position)));
    }

    public static final class SlideHolder extends SliderViewAdapter.ViewHolder {
        public final ItemSliderBinding binding;

        public SlideHolder(ItemSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
