/*
 * RecyclerView adapter with two modes, chosen by the constructor. Mode 0 shows blog cards from an
 * AsyncListDiffer; a config flag shows or hides each card's action area, and each bind builds new
 * click listeners. Mode 1 shows study pass entries from an ArrayList filled through addItems. In
 * mode 1 a null entry gets a separate empty layout and is left unbound. Every override switches on
 * adapterType, so the items field must match the mode or its cast fails.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import cardbinding.CardBinding;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.NewBlogsDataModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.utils.AppUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import config.AppConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import viewbinding.CircleCardBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeListAdapter extends RecyclerView.Adapter {
    /**
     * Holds an AsyncListDiffer in mode 0 and an ArrayList in mode 1; each method casts it
     * according to adapterType.
     */
    public final Object items;
    /**
     * Holds the listener in mode 0 and the MainActivity in mode 1.
     */
    public final Object host;
    // 0 shows blog cards backed by a list differ, 1 shows study pass items backed by an ArrayList
    public final int adapterType;
    /**
     * In mode 0, decides whether each card's action area is VISIBLE or GONE.
     */
    public final boolean visible;

    public HomeListAdapter(ActivityClickListener2 activityClickListener) {
        adapterType = 0;
        Intrinsics.checkNotNullParameter(activityClickListener, "listener");
        host = activityClickListener;
        // The differ posts list updates to this adapter and compares items with
        // NewBlogsDiffCallback.
        this.items = new AsyncListDiffer(this, new NewBlogsDiffCallback());
        visible = AppConfig.isBlogActionEnabled();
    }

    /**
     * Starts with an empty list; entries arrive only through addItems.
     */
    public HomeListAdapter(MainActivity mainActivity, boolean visible) {
        adapterType = 1;
        this.host = mainActivity;
        this.visible = visible;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        switch (adapterType) {
            case 0:
                return ((AsyncListDiffer) items).getCurrentList().size();
            default:
                return ((ArrayList) items).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (adapterType) {
            case 1:
                // A null entry is shown with the empty layout
                return ((ArrayList) items).get(i) == null ? 1 : 0;
            case 0:
            default:
                // Mode 0 uses the default single view type.
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (adapterType) {
            case 0:
                BlogViewHolder blogViewHolder = (BlogViewHolder) holder;
                // Reads from the differ's current list, the same list getItemCount sizes, so
                // positions stay in step.
                NewBlogsDataModel newBlogsDataModel = (NewBlogsDataModel) ((AsyncListDiffer) this.items).getCurrentList().get(i);
                CardBinding cardBinding = blogViewHolder.binding;
                ((TextView) cardBinding.titleView).setText(newBlogsDataModel.getTitle());
                AppUtils.loadImage(((CardView) cardBinding.root).getContext(), (RoundedImageView) cardBinding.thumbnailView, newBlogsDataModel.getThumbnail());
                cardBinding.actionLayout.setVisibility(this.visible ? View.VISIBLE : View.GONE);
                // The listeners are built fresh on each bind, so they capture the model now at
                // this position and not one from an earlier bind of the recycled holder.
                cardBinding.actionLayout.setOnClickListener(new ActionClickListener3(13, blogViewHolder, newBlogsDataModel));
                ((CardView) cardBinding.root).setOnClickListener(new ActionClickListener3(14, this, newBlogsDataModel));
                break;
            default:
                // Type 1 marks a null entry; its empty holder has nothing to bind, so it is
                // skipped.
                if (getItemViewType(i) != 1) {
                    CircleImageViewHolder2 circleImageViewHolder2 = (CircleImageViewHolder2) holder;
                    Object obj = ((ArrayList) this.items).get(i);
                    // Only non-null entries reach this point, because null ones were given type 1
                    // above.
                    Intrinsics.checkNotNull(obj);
                    StudyPassDataModel studyPassDataModel = (StudyPassDataModel) obj;
                    CircleCardBinding circleCardBinding = circleImageViewHolder2.binding;
                    AppUtils.loadImage(((CardView) circleCardBinding.root).getContext(), (CircleImageView) circleCardBinding.imageView, studyPassDataModel.getPicture());
                    ((TextView) circleCardBinding.nameView).setText(studyPassDataModel.getName());
                    circleCardBinding.detailView.setVisibility(View.GONE);
                    ((CardView) circleCardBinding.root).setOnClickListener(new MultiClickListener2(4, studyPassDataModel, circleImageViewHolder2.adapter));
                    break;
                }
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (adapterType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View inflateNamedLayout = ActivityUtils.inflateNamedLayout(viewGroup, 2131559181, viewGroup, false, "inflate(...)");
                return new BlogViewHolder(inflateNamedLayout);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // View type 0 gets the circle card layout; any other type, which in mode 1 can
                // only be 1, gets the empty layout.
                if (i == 0) {
                    View inflateNamedLayout2 = ActivityUtils.inflateNamedLayout(viewGroup, 2131559072, viewGroup, false, "inflate(...)");
                    return new CircleImageViewHolder2(this, inflateNamedLayout2);
                }
                View inflateNamedLayout3 = ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
                return new EmptyViewHolder(inflateNamedLayout3);
        }
    }

    /**
     * Appends to the end and reports only the new range. With 5 items and 3 added, positions 5 to
     * 7 are announced as inserted. Valid only in mode 1, where items is an ArrayList.
     */
    public void addItems(List<StudyPassDataModel> list) {
        Intrinsics.checkNotNullParameter(list, "modelList");
        ArrayList arrayList = (ArrayList) items;
        int size = arrayList.size();
        arrayList.addAll(list);
        // Uses the size taken before addAll as the start position, so these two steps must stay in
        // this order.
        notifyItemRangeInserted(size, list.size());
    }
}
