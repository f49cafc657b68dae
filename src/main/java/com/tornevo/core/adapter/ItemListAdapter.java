/*
 * Supplies RecyclerView rows for whichever of three kinds the constructor fixed, all driven from
 * one items list and one activity. getItemViewType gives null elements of kinds 0 and 2 type 1,
 * onCreateViewHolder inflates and checks a holder for that kind and type, and onBindViewHolder
 * casts the element at the position and writes it into the holder's binding, leaving other holders
 * untouched. Kind 0 colors a change value by its sign, kind 1 renders HTML text, links, an
 * optional image and a formatted date, and kind 2 shows a title and an image; addData appends and
 * refreshes.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.bumptech.glide.Glide;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serves three list kinds, chosen by the constructor: SensexNiftyResponseModelItem rows (0), feed
 * cards (1, the stored notifications) and ProductDataItem rows (2). Items are stored untyped and cast per kind, so the list
 * may only hold the element type its kind expects.
 */
public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Used for resources and colors when binding kind 0, for Glide and the inflater in kind 1, and
     * for image loading in kind 2; the no-argument constructor leaves it null.
     */
    public Activity activity;
    /**
     * Kind 1 copies the list passed in, so later edits to the caller's list are not seen; kind 0
     * starts empty and grows only through addData.
     */
    public ArrayList items;

    // Which of the three list kinds this adapter serves; fixed by the constructor used
    public final int viewType;

    /**
     * Sets kind 2 but assigns neither items nor activity; both public fields must be set before
     * the RecyclerView asks for the item count or binds a row.
     */
    public ItemListAdapter() {
        this.viewType = 2;
    }

    public ItemListAdapter(FragmentActivity activity) {
        this.viewType = 0;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.items = new ArrayList();
    }

    /**
     * Kind 1 has no parameter checks; a null list throws NullPointerException from the ArrayList
     * copy constructor.
     */
    public ItemListAdapter(FragmentActivity activity, ArrayList list) {
        this.viewType = 1;
        this.activity = activity;
        this.items = new ArrayList(list);
    }

    @Override
    public final int getItemCount() {
        // Every kind reports the size of the same items list, null elements included.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.viewType) {
            case 0:
                // A null element gets type 1 and a holder that receives no data, and any other
                // element gets type 0; for example, [a, null, b] gives 0, 1, 0.
                return ((SensexNiftyResponseModelItem) this.items.get(i)) == null ? 1 : 0;
            case 1:
            default:
                // The feed kind uses RecyclerView.Adapter's default, which returns 0 for every
                // position, so all its rows share one holder type.
                return super.getItemViewType(i);
            case 2:
                return ((ProductDataItem) this.items.get(i)) == null ? 1 : 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        switch (this.viewType) {
            case 0:
                // Only CourseItemViewHolder3 rows receive data; the other holders made by
                // onCreateViewHolder stay as inflated.
                if (holder instanceof CourseItemViewHolder3) {
                    CourseItemViewHolder3 courseItemViewHolder3 = (CourseItemViewHolder3) holder;
                    Object obj = this.items.get(i);
                    // This check cannot fail for rows reaching this branch, because null elements
                    // were given type 1 and so never get a CourseItemViewHolder3.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
                    SensexNiftyResponseModelItem sensexNiftyResponseModelItem = (SensexNiftyResponseModelItem) obj;
                    bindings.ContentBinding contentBinding = courseItemViewHolder3.binding;
                    ((TextView) contentBinding.titleText).setText(sensexNiftyResponseModelItem.getTitle());
                    ((TextView) contentBinding.valueText).setText(sensexNiftyResponseModelItem.getValue());
                    String today_value = sensexNiftyResponseModelItem.getToday_value();
                    TextView textView = (TextView) contentBinding.changeText;
                    textView.setText(today_value);
                    // today_value must parse as a double: 1.25 takes the first drawable and color,
                    // -0.4 the second, and 0, -0.0 or NaN fall to the last branch; null or
                    // non-numeric text throws out of the bind.
                    double parseDouble = Double.parseDouble(sensexNiftyResponseModelItem.getToday_value());
                    Activity activity = this.activity;
                    if (parseDouble > 0.0d) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(2131231221), (Drawable) null, (Drawable) null, (Drawable) null);
                        // Only the left drawable was set, so the loop tints that one with SRC_IN
                        // to the same color as the text and skips the null slots.
                        for (Drawable drawable : textView.getCompoundDrawables()) {
                            if (drawable != null) {
                                drawable.setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(textView.getContext(), 2131100048), PorterDuff.Mode.SRC_IN));
                            }
                        }
                        textView.setTextColor(activity.getResources().getColor(2131100048));
                    } else {
                        if (Double.parseDouble(sensexNiftyResponseModelItem.getToday_value()) < 0.0d) {
                            textView.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(2131231217), (Drawable) null, (Drawable) null, (Drawable) null);
                            for (Drawable drawable : textView.getCompoundDrawables()) {
                                if (drawable != null) {
                                    drawable.setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(textView.getContext(), 2131100838), PorterDuff.Mode.SRC_IN));
                                }
                            }
                            textView.setTextColor(activity.getResources().getColor(2131100838));
                        } else {
                            // Clearing the drawables and resetting the color is needed because
                            // holders are recycled and may still show a previous row's drawable
                            // and tint.
                            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            textView.setTextColor(activity.getResources().getColor(2131100985));
                        }
                    }
                    // The divider is hidden on the final row only; with 5 items, position 4 hides
                    // it and positions 0 to 3 show it.
                    if (i == this.items.size() - 1) {
                        contentBinding.divider.setVisibility(View.GONE);
                        return;
                    } else {
                        contentBinding.divider.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                boolean isBasicHolder = holder instanceof BasicViewHolder;
                return;
            case 1:
                // Cast without a check, which holds because kind 1 of onCreateViewHolder returns
                // only ItemViewHolder7 or throws.
                ItemViewHolder7 videoPagerHolder = (ItemViewHolder7) holder;
                com.tornevo.core.model.NotificationEntity feedItem = (com.tornevo.core.model.NotificationEntity) this.items.get(i);
                databinding.VideoItemBinding binding = videoPagerHolder.binding;
                // Html.fromHtml renders the markup in title and body as styled text instead of
                // showing raw tags.
                binding.titleText.setText(Html.fromHtml(feedItem.title));
                binding.descriptionText.setText(Html.fromHtml(feedItem.body));
                TextView descriptionView = binding.descriptionText;
                // Failures while linkifying are printed and swallowed, so the row still binds with
                // plain text.
                try {
                    String text = descriptionView.getText().toString();
                    if (Patterns.WEB_URL.matcher(text).find()) {
                        // Links are added only when Patterns.WEB_URL finds a match in the rendered
                        // text; mask 1 is Linkify.WEB_URLS, and LinkMovementMethod makes the spans
                        // respond to taps.
                        Linkify.addLinks(descriptionView, 1);
                        descriptionView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ImageView imageView = binding.image;
                // Visibility is set in both branches because a recycled holder may carry the
                // previous row's image state.
                if (!com.tornevo.core.utils.AppUtils.isNullOrEmpty(feedItem.image)) {
                    imageView.setVisibility(View.VISIBLE);
                    // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on
                    // disk for later binds.
                    Glide.with(this.activity).load(feedItem.image).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(imageView);
                } else {
                    imageView.setVisibility(View.GONE);
                }
                // time must be epoch milliseconds as a decimal string. It is shown in the
                // device's default time zone on a 12-hour clock, e.g. "05-03-2024 02:07 PM". With
                // no time, dateText is cleared.
                if (!com.tornevo.core.utils.AppUtils.isNullOrEmpty(feedItem.time)) {
                    // A new formatter is created for each bind, and its AM/PM marker follows the
                    // default locale.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
                    String timestamp = feedItem.time;
                    // Long.parseLong sits outside the try above, so a non-numeric time throws
                    // NumberFormatException out of onBindViewHolder.
                    binding.dateText.setText(simpleDateFormat.format(new Date(Long.parseLong(timestamp))));
                } else {
                    binding.dateText.setText("");
                }
                // The listener gets the position at bind time; rebinding the holder replaces it
                // with a fresh listener.
                binding.card.setOnClickListener(new ItemClickListener(i, 9, this));
                return;
            default:
                // Kind 2 fills only DetailViewHolder4 rows, which the type mapping gives only to
                // non-null elements.
                if (holder instanceof DetailViewHolder4) {
                    DetailViewHolder4 detailViewHolder4 = (DetailViewHolder4) holder;
                    Object obj = this.items.get(i);
                    kotlin.jvm.internal.Intrinsics.checkNotNull(obj);
                    ProductDataItem productDataItem = (ProductDataItem) obj;
                    layouts.DetailItemBinding detailBinding = detailViewHolder4.binding;
                    detailBinding.titleText.setText(productDataItem.getTitle());
                    String image = productDataItem.getImage();
                    // getImage() must not return null; the Kotlin check throws otherwise, before
                    // loadImage is called.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(image, "getImage(...)");
                    com.tornevo.core.utils.AppUtils.loadImage(this.activity, detailBinding.image, image);
                    return;
                }
                boolean isPlainHolder = holder instanceof PlainViewHolder4;
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // Kind 0 maps type 0 to the content layout and CourseItemViewHolder3; type 1 and
                // any other value both get the same BasicViewHolder layout.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                if (i != 0) {
                    if (i != 1) {
                        View view = com.tornevo.core.activity.ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
                        BasicViewHolder basicViewHolder = new BasicViewHolder(view);
                        databinding.ViewHelper.bind(view);
                        return basicViewHolder;
                    }
                    View view = com.tornevo.core.activity.ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
                    BasicViewHolder basicViewHolder = new BasicViewHolder(view);
                    databinding.ViewHelper.bind(view);
                    return basicViewHolder;
                }
                View contentView = com.tornevo.core.activity.ActivityUtils.inflateNamedLayout(viewGroup, 2131559087, viewGroup, false, "inflate(...)");
                return new CourseItemViewHolder3(contentView);
            case 1:
                // attachToRoot is false because the RecyclerView adds the row view to the parent
                // itself.
                View itemView = LayoutInflater.from(this.activity).inflate(2131558779, viewGroup, false);
                // viewId is set to each ID before its lookup, so the exception at the end names
                // the first of the six children that was not found.
                int viewId = 2131362006;
                if (((LinearLayout) views.ViewFinder.findChildView(2131362006, itemView)) != null) {
                    viewId = 2131362383;
                    TextView textView = (TextView) views.ViewFinder.findChildView(2131362383, itemView);
                    if (textView != null) {
                        viewId = 2131362869;
                        ImageView imageView = (ImageView) views.ViewFinder.findChildView(2131362869, itemView);
                        if (imageView != null) {
                            // The root CardView is passed in two argument positions of
                            // VideoItemBinding.
                            CardView cardView = (CardView) itemView;
                            viewId = 2131363187;
                            TextView secondText = (TextView) views.ViewFinder.findChildView(2131363187, itemView);
                            if (secondText != null) {
                                viewId = 2131363380;
                                // The LinearLayout checked above and this CircularImageView must
                                // exist, but neither is kept in the binding.
                                if (((CircularImageView) views.ViewFinder.findChildView(2131363380, itemView)) != null) {
                                    viewId = 2131364403;
                                    TextView thirdText = (TextView) views.ViewFinder.findChildView(2131364403, itemView);
                                    if (thirdText != null) {
                                        databinding.VideoItemBinding videoItemBinding = new databinding.VideoItemBinding(cardView, textView, imageView, cardView, secondText, thirdText);
                                        return new ItemViewHolder7(videoItemBinding);
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(viewId)));
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Kind 2 mirrors kind 0: type 0 gets DetailViewHolder4 from its own layout, and
                // every other type gets a PlainViewHolder4.
                if (i != 0) {
                    if (i != 1) {
                        View view = com.tornevo.core.activity.ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
                        PlainViewHolder4 plainViewHolder4 = new PlainViewHolder4(view);
                        databinding.ViewHelper.bind(view);
                        return plainViewHolder4;
                    }
                    View view = com.tornevo.core.activity.ActivityUtils.inflateNamedLayout(viewGroup, 2131559074, viewGroup, false, "inflate(...)");
                    PlainViewHolder4 plainViewHolder4 = new PlainViewHolder4(view);
                    databinding.ViewHelper.bind(view);
                    return plainViewHolder4;
                }
                View detailView = com.tornevo.core.activity.ActivityUtils.inflateNamedLayout(viewGroup, 2131559248, viewGroup, false, "inflate(...)");
                return new DetailViewHolder4(detailView);
        }
    }

    /**
     * Appends all given elements, duplicates included, and then notifyDataSetChanged rebinds every
     * visible row; a null list throws from the Kotlin parameter check.
     */
    public void addData(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "data");
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
