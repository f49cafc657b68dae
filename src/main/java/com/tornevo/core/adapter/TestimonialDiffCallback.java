/*
 * Both checks call equals on the models, so DiffUtil sees two entries as the same item exactly
 * when their contents match. Any difference that equals detects therefore shows up as a removal
 * plus an insertion, not an in-place change. Both methods throw ClassCastException on objects of
 * other types.
 */
package com.tornevo.core.adapter;

import androidx.recyclerview.widget.DiffUtil.ItemCallback;

import com.tornevo.core.model.TestimonialsDataModel;

/** Diff callback of the testimonial list. */
public final class TestimonialDiffCallback extends ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return ((TestimonialsDataModel) obj).equals((TestimonialsDataModel) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        return ((TestimonialsDataModel) obj).equals((TestimonialsDataModel) obj2);
    }
}
