/*
 * Lists quick links in a RecyclerView. The constructor starts with an empty items list that
 * callers fill. onCreateViewHolder inflates the row, checks five child views, wraps them in a
 * BannerBinding and gives it to a new QuickLinkViewHolder. onBindViewHolder fills the title,
 * description and image from the QuickLinkDataModel at the position. Card and button clicks go to
 * QuickLinkClickListener instances that receive the adapter and the row's model, with kinds 0 and
 * 1.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;
import listeners.QuickLinkListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.utils.AppUtils;
import views.ViewFinder;

import java.util.ArrayList;

public final class QuickLinksAdapter extends RecyclerView.Adapter {
    public final QuickLinkListener listener;
    /**
     * The reference is final but the list is filled elsewhere; each element is cast to
     * QuickLinkDataModel on bind.
     */
    public final ArrayList items;

    public QuickLinksAdapter(QuickLinkListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ActivityUtils.inflateLayout(parent, 2131559252, parent, false);
        // id follows the lookup in progress, so a null result leaves the missing view's id here
        // for the exception below.
        int id = 2131362400;
        TextView textView = (TextView) ViewFinder.find(2131362400, view);
        if (textView != null) {
            id = 2131362845;
            RelativeLayout relativeLayout =
                    (RelativeLayout) ViewFinder.find(2131362845, view);
            if (relativeLayout != null) {
                id = 2131362869;
                ImageView imageView =
                        (ImageView) ViewFinder.find(2131362869, view);
                if (imageView != null) {
                    // The root is cast to CardView only after the first three lookups succeed; the
                    // same card is passed twice to BannerBinding.
                    CardView cardView = (CardView) view;
                    id = 2131364403;
                    TextView textView2 =
                            (TextView) ViewFinder.find(2131364403, view);
                    if (textView2 != null) {
                        id = 2131364647;
                        Button button =
                                (Button) ViewFinder.find(2131364647, view);
                        if (button != null) {
                            BannerBinding binding = new BannerBinding(
                                    cardView, textView, imageView,
                                    cardView, textView2, button, 21);
                            // The binding is attached to the holder before it is returned, so
                            // onBindViewHolder can use it at once.
                            QuickLinkViewHolder holder = new QuickLinkViewHolder(cardView);
                            holder.binding = binding;
                            return holder;
                        }
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuickLinkViewHolder viewHolder = (QuickLinkViewHolder) holder;
        // position must be a valid index into items, and each element must be a
        // QuickLinkDataModel.
        QuickLinkDataModel model = (QuickLinkDataModel) this.items.get(position);
        ((TextView) viewHolder.binding.title).setText(model.getTitle());
        // Empty or missing descriptions clear the view's text.
        if (!AppUtils.isBlank(model.getDescription())) {
            ((TextView) viewHolder.binding.description).setText(model.getDescription());
        } else {
            // Setting empty text explicitly keeps a recycled row from showing a previous link's
            // description.
            viewHolder.binding.description.setText("");
        }
        // Image loading is delegated to AppUtils, using the context of the row's root card.
        AppUtils.loadImage(((CardView) viewHolder.binding.root).getContext(), (ImageView) viewHolder.binding.image, model.getImage());
        ((CardView) viewHolder.binding.card).setOnClickListener(new QuickLinkClickListener(this, model, 0));
        ((Button) viewHolder.binding.button).setOnClickListener(new QuickLinkClickListener(this, model, 1));
    }

    @Override
    public final int getItemCount() {
        // Returns 0 whenever AppUtils.isNullOrEmpty reports the list empty.
        ArrayList items = this.items;
        if (!AppUtils.isNullOrEmpty(items)) {
            return this.items.size();
        }
        return 0;
    }
}
