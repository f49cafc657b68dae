/*
 * Renders a ranked list of top scorers with rank, name, marks and an optional circular photo.
 * AppConfig decides the item layout and whether photos show. onCreateViewHolder resolves four
 * child views into a CircleCardBinding, which onBindViewHolder then fills. The scorer list is used
 * as given and may be null, which yields an empty list.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.TopScorerItem;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import config.AppConfig;
import bindings.CircleCardBinding;

public final class TopScorerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List scorers;
    public final boolean showPhotos;

    public TopScorerAdapter(Context context, List list) {
        this.context = context;
        this.scorers = list;
        // Photos are enabled only when config is already loaded and PHOTO_IN_TOP_SCORERS is
        // exactly "1". The value is computed once, so config loaded later does not change it.
        this.showPhotos = AppConfig.isConfigLoaded()
                ? "1".equals(AppConfig.getConfig().getTest().getPHOTO_IN_TOP_SCORERS())
                : false;
    }

    @Override
    public int getItemCount() {
        List list = this.scorers;
        // A null list counts as zero rows, so onBindViewHolder is never reached for it.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CardViewHolder4 cardViewHolder4 = (CardViewHolder4) holder;
        TopScorerItem topScorerItem = (TopScorerItem) this.scorers.get(i);
        CircleCardBinding circleCardBinding = cardViewHolder4.binding;
        ((TextView) circleCardBinding.rankText).setText(String.valueOf(topScorerItem.getRank()));
        ((TextView) circleCardBinding.nameText).setText(topScorerItem.getName());
        ((TextView) circleCardBinding.marksText).setText(topScorerItem.getMarks());

        // The photo shows when the flag is on or the large layout is in use, and this is checked
        // again on each bind.
        if (this.showPhotos || AppConfig.isLargeTopScorerLayout()) {
            ((CircleImageView) circleCardBinding.photo).setVisibility(View.VISIBLE);
        } else {
            ((CircleImageView) circleCardBinding.photo).setVisibility(View.GONE);
        }

        if (!AppUtils.isNullOrEmpty(topScorerItem.getPhoto())) {
            Glide.with(((LinearLayout) circleCardBinding.root).getContext())
                    .load(topScorerItem.getPhoto())
                    .placeholder(R.drawable.profile_pic)
                    .into((CircleImageView) circleCardBinding.photo);
        } else {
            // When there is no photo URL, clear cancels any Glide load still pending for this
            // recycled view before the placeholder is set, so an earlier scorer's image cannot
            // land on it later.
            Glide.with(((LinearLayout) circleCardBinding.root).getContext())
                    .clear(circleCardBinding.photo);
            circleCardBinding.photo.setImageResource(R.drawable.profile_pic);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The large-layout config picks the layout for each holder, and both layouts must contain
        // the four ids looked up below.
        int layoutId = AppConfig.isLargeTopScorerLayout() ? R.layout.top_scorer_big_item : R.layout.top_scorers_item;
        View inflate = LayoutInflater.from(this.context).inflate(layoutId, viewGroup, false);
        CardViewHolder4 cardViewHolder4 = new CardViewHolder4(inflate);
        // Tracks which child id is being looked up, for the error message below
        int missingId = R.id.name_tv;
        // Views are looked up in a fixed order, and missingId moves ahead before each lookup. On
        // failure it therefore names the first absent view; a layout without txt_rank_number, for
        // example, reports that id.
        TextView nameView = (TextView) views.ViewFinder.findChildViewById(R.id.name_tv, inflate);
        if (nameView != null) {
            missingId = R.id.profile_pic;
            CircleImageView photoView = (CircleImageView) views.ViewFinder.findChildViewById(R.id.profile_pic, inflate);
            if (photoView != null) {
                missingId = R.id.txt_rank_number;
                TextView rankView = (TextView) views.ViewFinder.findChildViewById(R.id.txt_rank_number, inflate);
                if (rankView != null) {
                    missingId = R.id.tv_marks;
                    TextView marksView = (TextView) views.ViewFinder.findChildViewById(R.id.tv_marks, inflate);
                    if (marksView != null) {
                        cardViewHolder4.binding = new CircleCardBinding(
                                (LinearLayout) inflate,
                                nameView,
                                photoView,
                                rankView,
                                marksView
                        );
                        return cardViewHolder4;
                    }
                }
            }
        }
        // Any missing child stops holder creation with a NullPointerException that names the
        // resource.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
