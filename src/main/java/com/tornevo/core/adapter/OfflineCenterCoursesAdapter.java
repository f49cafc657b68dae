/*
 * Shows offline-centre courses in a RecyclerView. onCreateViewHolder inflates the row with the
 * activity as context, resolves seventeen child views in order and hands an
 * OfflineCourseItemBinding to a new OfflineCourseViewHolder. onBindViewHolder fills that binding
 * from the OfflineCenterCourseModel at the given position, loads images with Glide and sets the
 * action button from payment and purchase data. Each bind attaches five OfflineCourseClickListener
 * instances tagged with kinds 0 to 4. items, activity and purchasedIds are read without null
 * checks, so they must be set before the list binds rows.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import listeners.DynamicLinkListener;
import listeners.OfflineCenterCallback;
import com.tornevo.core.activity.OfflineCenterCoursesActivity;
import com.tornevo.core.model.OfflineCenterCourseModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import databinding.OfflineCourseItemBinding;
import views.ViewFinder;

import java.util.List;

public final class OfflineCenterCoursesAdapter extends RecyclerView.Adapter {
    /**
     * These are the rows in display order. Each element is cast to OfflineCenterCourseModel on
     * bind, and the list size is the item count.
     */
    public List items;
    /**
     * Used as the context for inflation, for Glide requests and for string lookup. It is assigned
     * to an AppCompatActivity variable on bind, so Glide requests follow this activity's
     * lifecycle.
     */
    public OfflineCenterCoursesActivity activity;
    public OfflineCenterCallback callback;
    /**
     * Holds the ids of courses already bought. For a paid course, contains(model.getId()) decides
     * whether the button gets the enabled buttonText state; it must be non-null once paid rows are
     * bound.
     */
    public List purchasedIds;
    public DynamicLinkListener listener;
    public boolean flag;
    /**
     * This is the label set on the enabled action button, for purchased paid courses and for every
     * course whose getIsPaid is not 1.
     */
    public String buttonText;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(this.activity).inflate(2131559208, viewGroup, false);
        // Before each find, id receives the id being searched, so a null result leaves the missing
        // view's id here for the exception at the end.
        int id = 2131363392;
        TextView textView =
            (TextView) ViewFinder.find(2131363392, view);
        if (textView != null) {
            id = 2131363393;
            CardView cardView =
                (CardView) ViewFinder.find(2131363393, view);
            if (cardView != null) {
                id = 2131363394;
                TextView textView2 =
                    (TextView) ViewFinder.find(2131363394, view);
                if (textView2 != null) {
                    id = 2131363395;
                    ImageView imageView =
                        (ImageView) ViewFinder.find(2131363395, view);
                    if (imageView != null) {
                        id = 2131363396;
                        TextView textView3 =
                            (TextView) ViewFinder.find(2131363396, view);
                        if (textView3 != null) {
                            id = 2131363397;
                            TextView textView4 =
                                (TextView) ViewFinder.find(2131363397, view);
                            if (textView4 != null) {
                                id = 2131363398;
                                TextView textView5 =
                                    (TextView) ViewFinder.find(2131363398, view);
                                if (textView5 != null) {
                                    id = 2131363399;
                                    TextView textView6 =
                                        (TextView) ViewFinder.find(2131363399, view);
                                    if (textView6 != null) {
                                        id = 2131363400;
                                        TextView textView7 =
                                            (TextView) ViewFinder.find(2131363400, view);
                                        if (textView7 != null) {
                                            id = 2131363401;
                                            ImageView imageView2 =
                                                (ImageView) ViewFinder.find(2131363401, view);
                                            if (imageView2 != null) {
                                                id = 2131363402;
                                                ImageView imageView3 =
                                                    (ImageView) ViewFinder.find(2131363402, view);
                                                if (imageView3 != null) {
                                                    id = 2131363403;
                                                    TextView textView8 =
                                                        (TextView) ViewFinder.find(2131363403, view);
                                                    if (textView8 != null) {
                                                        id = 2131363404;
                                                        ImageButton imageButton =
                                                            (ImageButton) ViewFinder.find(2131363404, view);
                                                        if (imageButton != null) {
                                                            id = 2131363405;
                                                            LinearLayout linearLayout =
                                                                (LinearLayout) ViewFinder.find(2131363405, view);
                                                            if (linearLayout != null) {
                                                                id = 2131363406;
                                                                TextView textView9 =
                                                                    (TextView) ViewFinder.find(2131363406, view);
                                                                if (textView9 != null) {
                                                                    id = 2131363407;
                                                                    ImageView imageView4 =
                                                                        (ImageView) ViewFinder.find(2131363407, view);
                                                                    if (imageView4 != null) {
                                                                        id = 2131363408;
                                                                        TextView textView10 =
                                                                            (TextView) ViewFinder.find(2131363408, view);
                                                                        if (textView10 != null) {
                                                                            // The root is cast to LinearLayout only after all
                                                                            // seventeen lookups succeed.
                                                                            LinearLayout root = (LinearLayout) view;
                                                                            OfflineCourseItemBinding binding = new OfflineCourseItemBinding(
                                                                                    root, textView, cardView, textView2, imageView, textView3,
                                                                                    textView4, textView5, textView6, textView7, imageView2,
                                                                                    imageView3, textView8, linearLayout, imageView4, textView10);
                                                                            // The holder is created from the root and receives
                                                                            // its binding before it is returned, so the binding
                                                                            // is in place by the time onBindViewHolder reads it.
                                                                            OfflineCourseViewHolder holder = new OfflineCourseViewHolder(root);
                                                                            holder.binding = binding;
                                                                            return holder;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null; getResourceName turns that id into
        // a readable name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every holder passed in came from onCreateViewHolder above.
        OfflineCourseViewHolder viewHolder = (OfflineCourseViewHolder) holder;
        // position indexes items directly, so the list must still contain that position when the
        // row binds.
        OfflineCenterCourseModel model = (OfflineCenterCourseModel) this.items.get(position);
        ((TextView) viewHolder.binding.courseName).setText(model.getCourseName());
        viewHolder.binding.feature1.setText(model.getCourseFeature1());
        ((TextView) viewHolder.binding.feature2).setText(model.getCourseFeature2());
        ((TextView) viewHolder.binding.feature3).setText(model.getCourseFeature3());
        ((TextView) viewHolder.binding.feature4).setText(model.getCourseFeature4());
        viewHolder.binding.feature5.setText(model.getCourseFeature5());

        // Passing the activity ties all four Glide requests below to its lifecycle.
        AppCompatActivity context = this.activity;
        ((RequestBuilder) Glide.with(context).load(model.getCourseThumbnail())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into((ImageView) viewHolder.binding.thumbnail);
        // A fixed drawable resource is loaded as a GIF into the live indicator on every bind,
        // whether or not the indicator ends up visible.
        Glide.with(context).asGif().load(2131231910).into(viewHolder.binding.liveIndicator);
        ((RequestBuilder) Glide.with(context).load(model.getSmallCourseLogo())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(viewHolder.binding.smallLogo);
        Glide.with(context).asGif().load(2131232005).into(viewHolder.binding.animatedIcon);

        // A course whose getIsPaid returns 1 is treated as paid. If purchased, the button gets the
        // shared background, buttonText and is enabled. If not, the else branch sets only a
        // resource string as the label and leaves background and enabled state as the view already
        // has them. For paid courses the EMI view is hidden in both cases.
        if (model.getIsPaid() == 1) {
            if (purchasedIds.contains(model.getId())) {
                viewHolder.binding.actionButton.setBackgroundResource(2131232113);
                viewHolder.binding.root.getContext();
                viewHolder.binding.actionButton.setText(buttonText);
                viewHolder.binding.actionButton.setEnabled(true);
            } else {
                // The label comes from the activity's resources, not from buttonText.
                viewHolder.binding.actionButton.setText(context.getResources().getString(2132018752));
            }
            viewHolder.binding.emiView.setVisibility(View.GONE);
        } else {
            // For courses not marked paid, the EMI view shows only when getEmiEnabled is exactly
            // the string "1". Putting the constant first makes a null value count as not enabled
            // instead of throwing.
            if ("1".equals(model.getEmiEnabled())) {
                viewHolder.binding.emiView.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.emiView.setVisibility(View.GONE);
            }
            // Every course not marked paid gets the same enabled buttonText state as a purchased
            // paid course.
            viewHolder.binding.actionButton.setBackgroundResource(2131232113);
            viewHolder.binding.root.getContext();
            viewHolder.binding.actionButton.setText(buttonText);
            viewHolder.binding.actionButton.setEnabled(true);
        }

        // Listeners are recreated on every bind so each one captures the current row's model. The
        // integer kind selects which action OfflineCourseClickListener performs for the view it is
        // attached to.
        viewHolder.binding.emiView.setOnClickListener(new OfflineCourseClickListener(this, model, 0));
        viewHolder.binding.actionButton.setOnClickListener(new OfflineCourseClickListener(this, model, 1));
        ((CardView) viewHolder.binding.courseCard).setOnClickListener(new OfflineCourseClickListener(this, model, 2));
        ((TextView) viewHolder.binding.detailsText).setOnClickListener(new OfflineCourseClickListener(this, model, 3));
        viewHolder.binding.secondaryAction.setOnClickListener(new OfflineCourseClickListener(this, model, 4));

        // The live indicator is visible only for a positive live-class count. A count of 0 or any
        // negative count hides it, for example 3 shows it and 0 hides it.
        if (model.getLiveClassCount() == 0 || model.getLiveClassCount() <= 0) {
            viewHolder.binding.liveIndicator.setVisibility(View.GONE);
        } else {
            viewHolder.binding.liveIndicator.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final int getItemCount() {
        // The count is the raw list size, so items must be assigned before RecyclerView first asks
        // for it.
        return this.items.size();
    }
}
