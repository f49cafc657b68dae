/*
 * Shows testimonial cards from a list held by an AsyncListDiffer, which works out the changes
 * between submitted lists off the main thread and dispatches the resulting updates to this
 * adapter. A config flag read when the adapter is created picks one layout for every row: view
 * type 1 uses a RatingViewHolder and view type 0 a CircularImageViewHolder. Binding fills the
 * image, name, testimonial text and star rating in the same way for both holder kinds, with a
 * bundled drawable used when the image is missing.
 */
package com.tornevo.core.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import config.AppConfig;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TestimonialsAdapter extends RecyclerView.Adapter {

    /**
     * Read once when the adapter is created, so a later config change affects only adapters
     * created after it.
     */
    public final boolean useAltLayout = AppConfig.isAlternateLayoutEnabled();
    public final AsyncListDiffer differ;

    public TestimonialsAdapter() {
        // The diff callback is produced through a Kotlin lazy holder and read straight away; the
        // factory built with code 0 must return a TestimonialDiffCallback, or the cast fails.
        DiffCallbackFactory callbackFactory = new DiffCallbackFactory(0);
        Lazy lazyCallback = LazyKt.lazy(callbackFactory);
        differ = new AsyncListDiffer(this, (TestimonialDiffCallback) lazyCallback.getValue());
    }

    @Override
    public int getItemCount() {
        // The count comes from the differ's current list, so it changes only after a submitted
        // list has been applied.
        return differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same type, so one adapter's view pool never mixes the two holder
        // kinds.
        return useAltLayout ? 1 : 0; 
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestimonialsDataModel item = (TestimonialsDataModel) differ.getCurrentList().get(position);

        if (holder instanceof RatingViewHolder) {
            RatingViewHolder rvh = (RatingViewHolder) holder;

            // When the image value is empty per AppUtils.isNullOrEmpty, a bundled drawable resource is
            // loaded instead, so a recycled row never keeps an earlier picture.
            if (!AppUtils.isNullOrEmpty(item.getImage())) {
                Glide.with(rvh.binding.getRoot().getContext())
                        .load(item.getImage())
                        .into(rvh.binding.image);
            } else {
                Glide.with(rvh.binding.getRoot().getContext())
                        .load(Integer.valueOf(2131231377))
                        .into(rvh.binding.image);
            }

            rvh.binding.name.setText(item.getName());
            rvh.binding.testimonial.setText(item.getTestimonial());
            // Float.parseFloat throws NumberFormatException for a non-numeric rating and
            // NullPointerException for null; for example, "4.5" becomes 4.5f.
            float rating = Float.parseFloat(item.getRating());
            rvh.binding.rating.setRating(rating);
        } else if (holder instanceof CircularImageViewHolder) {
            CircularImageViewHolder civh = (CircularImageViewHolder) holder;

            if (!AppUtils.isNullOrEmpty(item.getImage())) {
                Glide.with(civh.binding.getRoot().getContext())
                        .load(item.getImage())
                        .into(civh.binding.image);
            } else {
                Glide.with(civh.binding.getRoot().getContext())
                        .load(Integer.valueOf(2131231377))
                        .into(civh.binding.image);
            }

            civh.binding.name.setText(item.getName());
            civh.binding.testimonial.setText(item.getTestimonial());
            float rating = Float.parseFloat(item.getRating());
            civh.binding.rating.setRating(rating);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // Type 1 inflates the rating layout and any other type the circular-image layout; both
            // are inflated against parent without attaching to it.
            return new RatingViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558645, parent, false, "inflate(...)"));
        } else {
            return new CircularImageViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558644, parent, false, "inflate(...)"));
        }
    }
}
