/*
 * Feeds a ViewPager with one card page per entry in items. Each page inflates the card, loads the
 * entry's image through Glide and, when the date-time has the expected form, shows its date.
 * activity, items, inflater and pagingListener must be set before the pager asks for pages, since
 * instantiateItem reads them without checks. The view fields are overwritten on every
 * instantiateItem call, so they only describe the most recently created page.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.tornevo.core.model.CurrentAffairBytesModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import fragments.CurrentAffairBytesFragment;

import listeners.CurrentAffairBytesListener;

import java.util.List;
import java.util.regex.Pattern;

public final class CurrentAffairBytesAdapter extends PagerAdapter {

    public Activity activity;
    public List items;
    public CurrentAffairBytesListener pagingListener;
    public TextView dateView;

    public ImageView imageView;

    public View itemView;
    public LayoutInflater inflater;
    public CardView cardView;

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // instantiateItem returns the inflated root as the page object, so that root must be a
        // CardView for this cast.
        viewGroup.removeView((CardView) obj);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        this.itemView = this.inflater.inflate(2131558763, viewGroup, false);
        this.cardView = (CardView) itemView.findViewById(2131362123);
        this.imageView = (ImageView) itemView.findViewById(2131362869);
        this.dateView = (TextView) itemView.findViewById(2131364491);
        if (AppUtils.isNullOrEmpty(((CurrentAffairBytesModel) this.items.get(position)).getDateTime())) {
            this.dateView.setVisibility(View.GONE);
        } else {
            String dt = ((CurrentAffairBytesModel) this.items.get(position)).getDateTime();
            // Shows the date only for the exact form of a four-digit year, two-digit month and
            // day, a space, and two-digit hour, minute and second; any other text hides the date
            // line.
            if (Pattern.compile("^\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}$").matcher(dt).matches()) {
                this.dateView.setVisibility(View.VISIBLE);
                this.dateView.setText(activity.getString(2132017212) + " " + AppUtils.formatDate(dt));
            } else {
                this.dateView.setVisibility(View.GONE);
            }
        }
        RequestBuilder transition = (RequestBuilder) Glide.with(this.activity).load(((CurrentAffairBytesModel) this.items.get(position)).getImageUrl()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        transition.into(this.imageView);
        viewGroup.addView(this.itemView);
        // The listener receives the page position and this adapter, so a tap can find its item.
        this.cardView.setOnClickListener(new ItemClickListener(position, 2, this));
        // Reaching the last page asks the fragment for the next batch
        if (this.items.size() - position == 1) {
            int size = this.items.size();
            CurrentAffairBytesFragment fragment = (CurrentAffairBytesFragment) pagingListener;
            if (!fragment.isLastPage) {
                // The current item count is handed to currentAffairBytes. For example, with 10
                // items, page 9 triggers the call with 10 and sets currentPosition to 8; nothing
                // is requested once isLastPage is true.
                fragment.currentPosition = position - 1;
                fragment.viewModel.currentAffairBytes(fragment.callback, size);
            }
        }
        return this.itemView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
