/*
 * Shows a list of Tile items held in an AsyncListDiffer. A single row layout for the whole list is
 * chosen by the viewType passed to the constructor, not per item. onCreateViewHolder maps that
 * viewType to a layout and holder class. onBindViewHolder then branches on the holder's class to
 * set the title, an optional text color, click listeners, the image and the card style. The image
 * and card calls each receive a style key such as "t3"; most holders use one key for both, while
 * two pass different keys. Root and card clicks go to TileItemClickListener, and image clicks go
 * to a handler built around the binding.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.Tile;
import com.tornevo.core.utils.AppUtils;

import bindings.RelativeCardBinding;
import bindings.SingleTileBinding;
import databinding.CardItemBinding;
import helpers.ActivityHelper;
import databinding.ListItemBinding;

public final class TileAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder both read this differ's current list, so rows change only
     * when a new list is submitted here and its diff is dispatched to this adapter.
     */
    public final androidx.recyclerview.widget.AsyncListDiffer differ;
    /**
     * Not called in this class; it is only kept on the adapter that each TileItemClickListener
     * receives.
     */
    public final TileClickListener listener;
    /**
     * Fixed per adapter: onCreateViewHolder picks the holder from it, and the SingleTileViewHolder
     * branch derives its style key from it.
     */
    public final int viewType;

    /**
     * The lazy is created and read at once, so the factory runs during construction, and the cast
     * to TileDiffCallback throws right here if it yields another type.
     */
    public TileAdapter(int viewType, TileClickListener tileClickListener) {
        this.viewType = viewType;
        this.listener = tileClickListener;
        // The factory at index 7 supplies the tile diff callback.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer(this, (TileDiffCallback) kotlin.LazyKt.lazy(new IndexedObjectFactory(7)).getValue());
    }

    @Override
    public final int getItemCount() {
        // Zero until a list is submitted, since AsyncListDiffer starts with an empty list.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // Reads from the same current list that getItemCount sizes.
        Tile tile = (Tile) this.differ.getCurrentList().get(position);
        // Each branch handles one holder class. Across all branches, root and card use
        // TileItemClickListener kinds 0 to 19 once each, and images use ClickHandler kinds 13 to
        // 20 or BindingActionListener kinds 0 and 1. Every listener's kind therefore identifies
        // its holder branch and view.
        if (holder instanceof SingleTileViewHolder) {
            SingleTileViewHolder singleTileViewHolder = (SingleTileViewHolder) holder;
            // Throws NullPointerException if the list holds null at this position, before any view
            // is touched.
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            SingleTileBinding binding = singleTileViewHolder.binding;
            binding.title.setText(tile.getTitle());
            // Only a non-empty color is parsed. Color.parseColor accepts forms like "#RRGGBB" or
            // "#AARRGGBB" and throws IllegalArgumentException otherwise, so one bad string aborts
            // the bind. An empty color leaves the title with whatever color it already had.
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.root.setOnClickListener(new TileItemClickListener(this, tile, 6));
            binding.card.setOnClickListener(new TileItemClickListener(this, tile, 7));
            binding.image.setOnClickListener(new ClickHandler(binding, 15));
            ImageView imageView = binding.image;
            Context context = binding.root.getContext();
            int type = this.viewType;
            // The nested ternary gives "t7" for viewType 7, "t8" for 8, "t11" for 11 and "t1"
            // otherwise. Since this holder is created only for 1, 7, 8 and 11, "t1" here means
            // viewType 1.
            ActivityHelper.loadTileImage(imageView, context, tile, type != 7 ? type != 8 ? type != 11 ? "t1" : "t11" : "t8" : "t7");
            Context cardContext = binding.root.getContext();
            int cardType = this.viewType;
            // The key is derived again the same way, so image and card always share it for this
            // holder.
            ActivityHelper.styleTileCard(binding.card, cardContext, tile, cardType != 7 ? cardType != 8 ? cardType != 11 ? "t1" : "t11" : "t8" : "t7");
        } else if (holder instanceof SubjectViewHolder2) {
            SubjectViewHolder2 subjectViewHolder2 = (SubjectViewHolder2) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            SingleTileBinding binding = subjectViewHolder2.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.root.setOnClickListener(new TileItemClickListener(this, tile, 13));
            binding.card.setOnClickListener(new TileItemClickListener(this, tile, 14));
            binding.image.setOnClickListener(new ClickHandler(binding, 18));
            ImageView imageView = binding.image;
            Context context = binding.root.getContext();
            // Only viewType 2 creates this holder, so its key is the constant "t2".
            ActivityHelper.loadTileImage(imageView, context, tile, "t2");
            Context cardContext = binding.root.getContext();
            ActivityHelper.styleTileCard(binding.card, cardContext, tile, "t2");
        } else if (holder instanceof BindingViewHolder7) {
            BindingViewHolder7 bindingViewHolder7 = (BindingViewHolder7) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            // This binding's fields are cast to concrete widgets, so a layout with other widget
            // types at these views would throw ClassCastException.
            ListItemBinding binding = bindingViewHolder7.binding;
            ((TextView) binding.title).setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) binding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            ((CardView) binding.root).setOnClickListener(new TileItemClickListener(this, tile, 2));
            ((CardView) binding.card).setOnClickListener(new TileItemClickListener(this, tile, 3));
            ((ImageView) binding.image).setOnClickListener(new BindingActionListener(binding, 0));
            ImageView imageView = (ImageView) binding.image;
            Context context = ((CardView) binding.root).getContext();
            // Key "t3" serves both viewType 3 and the default case of onCreateViewHolder, which
            // inflate different layouts into this holder.
            ActivityHelper.loadTileImage(imageView, context, tile, "t3");
            Context cardContext = ((CardView) binding.root).getContext();
            ActivityHelper.styleTileCard((CardView) binding.card, cardContext, tile, "t3");
        } else if (holder instanceof TileTypeFourViewHolder) {
            TileTypeFourViewHolder tileTypeFourViewHolder = (TileTypeFourViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            // This is a separate ListItemBinding class from the one BindingViewHolder7 and
            // BindingViewHolder6 use; its root is cast to LinearLayout instead of CardView.
            tiles.ListItemBinding binding = tileTypeFourViewHolder.binding;
            ((TextView) binding.title).setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) binding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            ((LinearLayout) binding.root).setOnClickListener(new TileItemClickListener(this, tile, 0));
            ((CardView) binding.card).setOnClickListener(new TileItemClickListener(this, tile, 8));
            ((ImageView) binding.image).setOnClickListener(new ClickHandler(binding, 17));
            ImageView imageView = (ImageView) binding.image;
            Context context = ((LinearLayout) binding.root).getContext();
            ActivityHelper.loadTileImage(imageView, context, tile, "t4");
            Context cardContext = ((LinearLayout) binding.root).getContext();
            ActivityHelper.styleTileCard((CardView) binding.card, cardContext, tile, "t4");
        } else if (holder instanceof RelativeCardViewHolder) {
            RelativeCardViewHolder relativeCardViewHolder = (RelativeCardViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            // RelativeCardBinding is shared with CardItemViewHolder2; the two differ only in
            // listener kinds and style key, "t5" here and "t6" there.
            RelativeCardBinding binding = relativeCardViewHolder.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.root.setOnClickListener(new TileItemClickListener(this, tile, 4));
            binding.card.setOnClickListener(new TileItemClickListener(this, tile, 5));
            binding.image.setOnClickListener(new ClickHandler(binding, 14));
            ImageView imageView = binding.image;
            Context context = binding.root.getContext();
            ActivityHelper.loadTileImage(imageView, context, tile, "t5");
            Context cardContext = binding.root.getContext();
            ActivityHelper.styleTileCard(binding.card, cardContext, tile, "t5");
        } else if (holder instanceof CardItemViewHolder2) {
            CardItemViewHolder2 cardItemViewHolder2 = (CardItemViewHolder2) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            RelativeCardBinding binding = cardItemViewHolder2.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.root.setOnClickListener(new TileItemClickListener(this, tile, 17));
            binding.card.setOnClickListener(new TileItemClickListener(this, tile, 18));
            binding.image.setOnClickListener(new ClickHandler(binding, 20));
            ImageView imageView = binding.image;
            Context context = binding.root.getContext();
            ActivityHelper.loadTileImage(imageView, context, tile, "t6");
            Context cardContext = binding.root.getContext();
            ActivityHelper.styleTileCard(binding.card, cardContext, tile, "t6");
        } else if (holder instanceof TileTypeNineViewHolder) {
            TileTypeNineViewHolder tileTypeNineViewHolder = (TileTypeNineViewHolder) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            // CardItemBinding is shared with CardViewHolder7: this holder, built for viewType 9,
            // uses "t9", while the other, built for 12, uses "t12".
            CardItemBinding binding = tileTypeNineViewHolder.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.root.setOnClickListener(new TileItemClickListener(this, tile, 9));
            binding.card.setOnClickListener(new TileItemClickListener(this, tile, 10));
            binding.image.setOnClickListener(new ClickHandler(binding, 16));
            ImageView imageView = binding.image;
            Context context = binding.root.getContext();
            ActivityHelper.loadTileImage(imageView, context, tile, "t9");
            Context cardContext = binding.root.getContext();
            ActivityHelper.styleTileCard(binding.card, cardContext, tile, "t9");
        } else if (holder instanceof CardViewHolder7) {
            CardViewHolder7 cardViewHolder7 = (CardViewHolder7) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            CardItemBinding binding = cardViewHolder7.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            }
            binding.root.setOnClickListener(new TileItemClickListener(this, tile, 15));
            binding.card.setOnClickListener(new TileItemClickListener(this, tile, 16));
            binding.image.setOnClickListener(new ClickHandler(binding, 19));
            ImageView imageView = binding.image;
            Context context = binding.root.getContext();
            ActivityHelper.loadTileImage(imageView, context, tile, "t12");
            Context cardContext = binding.root.getContext();
            ActivityHelper.styleTileCard(binding.card, cardContext, tile, "t12");
        } else if (holder instanceof BindingViewHolder6) {
            BindingViewHolder6 bindingViewHolder6 = (BindingViewHolder6) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            ListItemBinding binding = bindingViewHolder6.binding;
            ((TextView) binding.title).setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                ((TextView) binding.title).setTextColor(Color.parseColor(tile.getTextColor()));
            }
            ((CardView) binding.root).setOnClickListener(new TileItemClickListener(this, tile, 11));
            ((CardView) binding.card).setOnClickListener(new TileItemClickListener(this, tile, 12));
            ((ImageView) binding.image).setOnClickListener(new BindingActionListener(binding, 1));
            ImageView imageView = (ImageView) binding.image;
            Context context = ((CardView) binding.root).getContext();
            // The image gets "t3", the same key as BindingViewHolder7, while the card is styled
            // with "t16".
            ActivityHelper.loadTileImage(imageView, context, tile, "t3");
            Context cardContext = ((CardView) binding.root).getContext();
            // Elevation is zeroed after styleTileCard, so zero wins over whatever that call set on
            // the card.
            ActivityHelper.styleTileCard((CardView) binding.card, cardContext, tile, "t16");
            ((CardView) binding.card).setCardElevation(0.0f);
        } else if (holder instanceof CardImageViewHolder3) {
            CardImageViewHolder3 cardImageViewHolder3 = (CardImageViewHolder3) holder;
            kotlin.jvm.internal.Intrinsics.checkNotNull(tile);
            // This holder shares SingleTileBinding with SingleTileViewHolder and
            // SubjectViewHolder2 but is created only for viewType 18.
            SingleTileBinding binding = cardImageViewHolder3.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isNullOrEmpty(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                // Only this branch resets the title color when the tile gives none, so this
                // holder's title color is set on every bind.
                binding.title.setTextColor(androidx.core.content.ContextCompat.getColor(binding.root.getContext(), 2131099715));
            }
            binding.root.setOnClickListener(new TileItemClickListener(this, tile, 19));
            binding.card.setOnClickListener(new TileItemClickListener(this, tile, 1));
            binding.image.setOnClickListener(new ClickHandler(binding, 13));
            ImageView imageView = binding.image;
            Context context = binding.root.getContext();
            // The image key "t3" and the card key "t18" differ, as with BindingViewHolder6.
            ActivityHelper.loadTileImage(imageView, context, tile, "t3");
            Context cardContext = binding.root.getContext();
            ActivityHelper.styleTileCard(binding.card, cardContext, tile, "t18");
        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // The itemViewType argument is ignored; the adapter-wide viewType alone chooses the holder
        // and layout.
        int type = this.viewType;
        // 11 is tested before the switch, yet it yields the same holder and layout as 1, 7 and 8.
        if (type == 11) {
            return new SingleTileViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559359, viewGroup, false, "inflate(...)"));
        }
        // The else branches below handle 12, 16 and 18: 12 gives CardViewHolder7, 16 gives
        // BindingViewHolder6 and 18 gives CardImageViewHolder3.
        if (type != 12) {
            if (type != 16) {
                if (type != 18) {
                    switch (type) {
                        case 1:
                            return new SingleTileViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559359, viewGroup, false, "inflate(...)"));
                        case 2:
                            return new SubjectViewHolder2(ActivityUtils.inflateNamedLayout(viewGroup, 2131559363, viewGroup, false, "inflate(...)"));
                        case 3:
                            // viewTypes 3 and 16 inflate the same layout id into different
                            // holders, BindingViewHolder7 and BindingViewHolder6.
                            return new BindingViewHolder7(ActivityUtils.inflateNamedLayout(viewGroup, 2131559361, viewGroup, false, "inflate(...)"));
                        case 4:
                            return new TileTypeFourViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559357, viewGroup, false, "inflate(...)"));
                        case 5:
                            return new RelativeCardViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559356, viewGroup, false, "inflate(...)"));
                        case 6:
                            return new CardItemViewHolder2(ActivityUtils.inflateNamedLayout(viewGroup, 2131559360, viewGroup, false, "inflate(...)"));
                        case 7:
                            return new SingleTileViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559359, viewGroup, false, "inflate(...)"));
                        case 8:
                            return new SingleTileViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559359, viewGroup, false, "inflate(...)"));
                        case 9:
                            return new TileTypeNineViewHolder(ActivityUtils.inflateNamedLayout(viewGroup, 2131559358, viewGroup, false, "inflate(...)"));
                        default:
                            // Any other viewType, such as 0, 10 or 17, lands here with a layout
                            // used nowhere else and is bound like viewType 3 with key "t3".
                            return new BindingViewHolder7(ActivityUtils.inflateNamedLayout(viewGroup, 2131558774, viewGroup, false, "inflate(...)"));
                    }
                } else {
                    return new CardImageViewHolder3(ActivityUtils.inflateNamedLayout(viewGroup, 2131559355, viewGroup, false, "inflate(...)"));
                }
            } else {
                return new BindingViewHolder6(ActivityUtils.inflateNamedLayout(viewGroup, 2131559361, viewGroup, false, "inflate(...)"));
            }
        } else {
            return new CardViewHolder7(ActivityUtils.inflateNamedLayout(viewGroup, 2131559362, viewGroup, false, "inflate(...)"));
        }
    }
}
