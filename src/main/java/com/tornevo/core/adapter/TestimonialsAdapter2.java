/*
 * Card slider adapter for testimonials. A config flag read at construction fixes one view type for
 * every item, and that type picks either the line layout holder or the plain one. bindVH fills
 * both holders alike with image, name, text, rating and a click listener; only the listener mode
 * differs. setTestimonials swaps in a new list and redraws all cards.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.github.islamkhsh.CardSliderAdapter;

import config.AppConfig;

import databinding.CircularItemBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

public final class TestimonialsAdapter2 extends CardSliderAdapter {
    /**
     * Read once in the constructor, so a later change to the config flag does not affect this
     * adapter.
     */
    public final boolean dualLayout;
    /**
     * Empty until setTestimonials is called, so the slider starts with zero cards.
     */
    public List<TestimonialsDataModel> testimonials;

    public TestimonialsAdapter2() {
        this.testimonials = new ArrayList();
        this.dualLayout = AppConfig.isTestimonialLineLayout();
    }

    @Override
    public final int getItemCount() {
        return this.testimonials.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type ignores position: 1 gives RatingViewHolder2 and 0 gives
        // RatingViewHolder.
        return this.dualLayout ? 1 : 0;
    }

    @Override
    public final void bindVH(RecyclerView.ViewHolder holder, int position) {
        TestimonialsDataModel testimonialsDataModel = this.testimonials.get(position);
        // The holder's class, not the view type, decides the branch; a holder of neither class is
        // left unbound.
        boolean isLineItem = holder instanceof RatingViewHolder2;
        // Image shown when the testimonial has none of its own
        Integer placeholder = 2131231377;
        if (isLineItem) {
            RatingViewHolder2 testimonialViewHolder = (RatingViewHolder2) holder;
            // A null or empty image value loads the placeholder instead of passing a blank source
            // to Glide.
            boolean noImage = AppUtils.isNullOrEmpty(testimonialsDataModel.getImage());
            CircularItemBinding binding = testimonialViewHolder.binding;
            if (!noImage) {
                Glide.with(binding.root.getContext()).load(testimonialsDataModel.getImage()).into(binding.imageView);
            } else {
                Glide.with(binding.root.getContext()).load(placeholder).into(binding.imageView);
            }
            binding.nameView.setText(testimonialsDataModel.getName());
            binding.testimonialView.setText(testimonialsDataModel.getTestimonial());
            // The rating is parsed as a decimal string: "4" becomes 4.0f and "4.5" becomes 4.5f,
            // while null throws.
            float rating = Float.parseFloat(testimonialsDataModel.getRating());
            binding.ratingBar.setRating(rating);
            // The line layout passes mode 15 to the listener and the plain layout passes mode 14;
            // otherwise the two branches bind the same way.
            MultiClickListener2 clickListener = new MultiClickListener2(15, binding, testimonialsDataModel);
            binding.root.setOnClickListener(clickListener);
        } else if (holder instanceof RatingViewHolder) {
            RatingViewHolder ratingViewHolder = (RatingViewHolder) holder;
            boolean noImage = AppUtils.isNullOrEmpty(testimonialsDataModel.getImage());
            CircularItemBinding binding = ratingViewHolder.binding;
            if (!noImage) {
                Glide.with(binding.root.getContext()).load(testimonialsDataModel.getImage()).into(binding.imageView);
            } else {
                Glide.with(binding.root.getContext()).load(placeholder).into(binding.imageView);
            }
            binding.nameView.setText(testimonialsDataModel.getName());
            binding.testimonialView.setText(testimonialsDataModel.getTestimonial());
            // A rating that is not a number, such as "four", throws NumberFormatException here,
            // just as in the line branch.
            float rating = Float.parseFloat(testimonialsDataModel.getRating());
            binding.ratingBar.setRating(rating);
            MultiClickListener2 clickListener = new MultiClickListener2(14, binding, testimonialsDataModel);
            binding.root.setOnClickListener(clickListener);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 arises only when dualLayout is true; every other type gets the plain layout.
        if (viewType == 1) {
            return new RatingViewHolder2(ActivityUtils.inflateNamedLayout(parent, 2131559351, parent, false, "inflate(...)"));
        }
        View viewInflate2 = ActivityUtils.inflateNamedLayout(parent, 2131559350, parent, false, "inflate(...)");
        return new RatingViewHolder(viewInflate2);
    }

    /**
     * Replaces the whole list through TypeIntrinsics.asMutableList and calls notifyDataSetChanged,
     * so every card rebinds; no per-item diffing is done.
     */
    public final void setTestimonials(List<TestimonialsDataModel> testimonials) {
        Intrinsics.checkNotNullParameter(testimonials, "testimonials");
        this.testimonials = TypeIntrinsics.asMutableList(testimonials);
        notifyDataSetChanged();
    }
}
