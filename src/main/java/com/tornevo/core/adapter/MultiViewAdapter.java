/*
 * Runs many different RecyclerView lists from one class. The mode number fixed at construction
 * picks, in getItemCount, getItemViewType, onCreateViewHolder and onBindViewHolder, which holder
 * to inflate, where the rows come from and how each row is filled. A constructor sets the mode and
 * fills primary and secondary. One field can hold a list in one mode, and a listener, a
 * CourseModel, a fragment or an AsyncListDiffer in another, so all four methods must cast it the
 * same way for a given mode. setData replaces secondary and addData appends to primary, and both
 * then call notifyDataSetChanged. Modes 6, 11 and 19 give null entries view type 1, which get an
 * empty holder and are not bound.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import databinding.IndexItemBinding;

import databinding.BannerBinding;

import databinding.CardBinding;

import com.tornevo.core.activity.ActionClickListener;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.TestLongClickListener;
import com.tornevo.core.model.AttemptType;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CourseSubscriptionModel;
import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.Item;
import com.tornevo.core.model.NavDrawerModel;
import com.tornevo.core.model.NavDrawerType;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.model.ShortsDataModel;
import com.tornevo.core.model.TestNavModel;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import com.tornevo.core.model.TestOmrSolutionModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.utils.LoginPrefs;
import com.tornevo.videocaching.HttpProxyCacheServer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.makeramen.roundedimageview.RoundedImageView;

import config.AppConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import dialogs.BookSelectionDialogBinding;

import feed.FeedBinding;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import listeners.FeedListener;
import listeners.ItemSelectionListener;

import databinding.ListItemBinding;

import bindings.CategoryRowBinding;

import quality.QualityButtonBinding;

import shorts.ShortItemBinding;

import subscription.SubscriptionCardBinding;

import app.ui.ShortsFragment;

import databinding.AudioItemBinding;
import rows.DownloadHandler;

import views.CourseItemBinding;
import databinding.ImageTextBinding;
import databinding.ViewHelper;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One adapter class serving several lists; adapterType selects the behaviour,
 * primary and secondary hold that mode's items, model or listener.
 */
public final class MultiViewAdapter extends RecyclerView.Adapter {

    /**
     * Decides the branch taken in every switch of this class and is final, so an instance never
     * changes mode. Values 0 to 19 have their own branches. Any other value, such as the 20 set by
     * the EncryptedRecordDownloadListener constructor, falls to the default branches, which read
     * EncryptedRecordModel rows from an AsyncListDiffer in secondary.
     */
    public final int adapterType;
    /**
     * Holds the row list for list-backed modes and a CourseModel for modes 1, 2 and 13. Modes
     * whose rows live in secondary keep a listener, a fragment or the button text here. Its real
     * type is known only from adapterType, and every read casts it without checking.
     */
    public Object primary;
    /**
     * Holds the label list in mode 3 and the row list in modes 5 and 16. It holds the
     * AsyncListDiffer in modes 7, 8, 12, 17 and 20, and the TestOmrModel in mode 19. In other
     * modes it holds the listener passed to the constructor.
     */
    public Object secondary;
    /**
     * Set only by the EncryptedRecordDownloadListener constructor, where it refers to the same
     * AsyncListDiffer object as secondary. The other constructors that build a differ leave this
     * field null.
     */
    public androidx.recyclerview.widget.AsyncListDiffer differ;

    /**
     * Leaves primary, secondary and differ null. The caller must fill whichever field the chosen
     * mode reads before the RecyclerView asks for a count. For example, mode 0 needs a List of
     * CourseCategoryItem in primary.
     */
    public MultiViewAdapter(int adapterType) {
        this.adapterType = adapterType;
    }

    @Override
    public final int getItemCount() {
        // Where each mode keeps its rows. Modes 0, 3, 4, 6, 9, 10, 11, 14, 15, 18 and 19 use the
        // primary list. Modes 5 and 16 use the secondary list. Modes 7, 8, 12, 17 and any other
        // value use the current list of the AsyncListDiffer in secondary. Mode 1 uses the
        // course's pricing plans, and modes 2 and 13 use its subscriptions. onBindViewHolder must read from the same
        // source counted here.
        switch (this.adapterType) {
            case 0:
                return ((List) this.primary).size();
            case 1:
                return ((CourseModel) this.primary).getPricingPlans().size();
            case 2:
                return ((CourseModel) this.primary).getSubscriptions().size();
            case 3:
                return ((List) this.primary).size();
            case 4:
                return ((List) this.primary).size();
            case 5:
                return ((ArrayList) this.secondary).size();
            case 6:
                return ((ArrayList) this.primary).size();
            case 7:
                return ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList().size();
            case 8:
                return ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList().size();
            case 9:
                return ((List) this.primary).size();
            case 10: {
                ArrayList arrayList = (ArrayList) this.primary;
                // Mode 10 alone accepts a null or empty primary list and reports 0 rows, so its
                // bind branch only runs on a filled list. Every other mode calls size on its
                // source directly and needs that source to be non-null.
                return AppUtils.isNullOrEmpty(arrayList) ? 0 : arrayList.size();
            }
            case 11:
                return ((List) this.primary).size();
            case 12:
                return ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList().size();
            case 13:
                return ((CourseModel) this.primary).getSubscriptions().size();
            case 14:
                return ((List) this.primary).size();
            case 15:
                return ((List) this.primary).size();
            case 16:
                return ((ArrayList) this.secondary).size();
            case 17:
                return ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList().size();
            case 18:
                return ((List) this.primary).size();
            case 19:
                return ((List) this.primary).size();
            default:
                return ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList().size();
        }
    }

    /**
     * Modes 6, 11 and 19 allow null entries in primary and return 1 for them and 0 otherwise.
     * onCreateViewHolder builds an empty holder for type 1, and onBindViewHolder leaves it alone.
     * Other modes get the base RecyclerView.Adapter value, which is 0 for every position.
     */
    @Override
    public int getItemViewType(int position) {
        switch (this.adapterType) {
            case 6:
                // A null entry is shown with the empty view type
                return ((ArrayList) this.primary).get(position) == null ? 1 : 0;
            case 11:
                return (IndexesModel) ((List) this.primary).get(position) == null ? 1 : 0;
            case 19:
                return ((List) this.primary).get(position) == null ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    /**
     * Fills a recycled holder for the row at position. Each branch casts the holder to the class
     * that the same mode's branch of onCreateViewHolder built. It reads the item from the same
     * source that getItemCount counted. Most conditions set a visibility in both the shown and the
     * hidden case, so a reused holder does not keep the previous row's state.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.adapterType) {
            case 0: {
                CardImageViewHolder cardImageViewHolder = (CardImageViewHolder) holder;
                // The logo is loaded with a circle crop, and one drawable serves as both the
                // placeholder and the error image. DiskCacheStrategy.ALL keeps both the fetched
                // source and the transformed result on disk, so later binds of the same URL can
                // skip the network.
                CourseCategoryItem courseCategoryItem = (CourseCategoryItem) ((List) this.primary).get(position);
                ((RequestBuilder) Glide.with(cardImageViewHolder.itemView.getContext()).load(courseCategoryItem.getLogo())
                        .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(2131230873).error(2131230873))
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(cardImageViewHolder.image);
                String examCategory = courseCategoryItem.getExamCategory();
                cardImageViewHolder.title.setText(examCategory);
                // The card's click goes to a ClickActionListener built with code 16, this adapter
                // and the bound category item.
                ClickActionListener clickActionListener = new ClickActionListener(16, this, courseCategoryItem);
                cardImageViewHolder.card.setOnClickListener(clickActionListener);
                return;
            }
            case 1: {
                TextRowViewHolder textRowViewHolder = (TextRowViewHolder) holder;
                CoursePricingPlansModel coursePricingPlansModel = ((CourseModel) this.primary)
                        .getPricingPlans().get(position);
                // Alternates row backgrounds by parity. Odd positions get the first colour
                // resource and even positions the second. For example, position 3 gives 3 % 2 = 1
                // and position 4 gives 0. Positions are never negative, so the inner rowParity ==
                // 1 test always holds once rowParity is non-zero.
                int rowParity = position % 2;
                // The plan row's views come from this holder's binding. The price line is a rupee
                // sign and a space followed by AppUtils.formatPrice over price and
                // price_without_gst, with false as the last argument.
                DownloadHandler downloadHandler = textRowViewHolder.binding;
                if (rowParity != 0) {
                    if (rowParity == 1) {
                        View rootLayout = (RelativeLayout) downloadHandler.rootLayout;
                        rootLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(rootLayout.getContext(), 2131099710));
                    }
                } else {
                    View rootLayout = (RelativeLayout) downloadHandler.rootLayout;
                    rootLayout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(rootLayout.getContext(), 2131099711));
                }
                ((TextView) downloadHandler.priceText).setText("\u20b9 "
                        + AppUtils.formatPrice(coursePricingPlansModel.getPrice(), coursePricingPlansModel.getPrice_without_gst(), false));
                // Validity falls back to months when the type is empty. Validity "6" with an empty
                // type reads "for 6 months", and with type "days" it reads "for 6 days".
                String validityText = "for " + coursePricingPlansModel.getValidity() + " "
                        + (AppUtils.isEmptyValue(coursePricingPlansModel.getValidity_type()) ? "months" : coursePricingPlansModel.getValidity_type());
                ((TextView) downloadHandler.validityText).setText(validityText);
                // The MRP is shown only when it is non-empty and is not the string "0". It is
                // struck through by adding paint flag 0x10 to the existing flags. Unlike modes 2
                // and 13, this mode does not compare it with the price here.
                boolean mrpEmpty = AppUtils.isEmptyValue(coursePricingPlansModel.getMrp());
                TextView mrpText = (TextView) downloadHandler.mrpText;
                if (!mrpEmpty && !kotlin.jvm.internal.Intrinsics.areEqual(coursePricingPlansModel.getMrp(), "0")) {
                    mrpText.setVisibility(View.VISIBLE);
                    mrpText.setText("\u20b9 " + coursePricingPlansModel.getMrp());
                    mrpText.setPaintFlags(mrpText.getPaintFlags() | 0x10);
                } else {
                    mrpText.setVisibility(View.GONE);
                }
                // This ClickActionListener overload takes the row binding first, then the adapter
                // and the chosen plan, and it is attached to the row's root layout.
                ClickActionListener clickActionListener = new ClickActionListener(downloadHandler, this, coursePricingPlansModel);
                ((RelativeLayout) downloadHandler.rootLayout).setOnClickListener(clickActionListener);
                return;
            }
            case 2: {
                TextRowViewHolder2 textRowViewHolder2 = (TextRowViewHolder2) holder;
                CourseSubscriptionModel courseSubscriptionModel = ((CourseModel) this.primary)
                        .getSubscriptions().get(position);
                BannerBinding bannerBinding = textRowViewHolder2.binding;
                ((TextView) bannerBinding.contentView).setText(courseSubscriptionModel.getName());
                // Subscriptions show the rupee-prefixed formatted price and validity without the
                // "for" prefix used in mode 1. For example, validity 12 with an empty type reads
                // "12 months".
                String priceText = "\u20b9 "
                        + AppUtils.formatPrice(courseSubscriptionModel.getPrice(), courseSubscriptionModel.getPrice_without_gst(), false);
                ((TextView) bannerBinding.valueView).setText(priceText);
                String validityText = courseSubscriptionModel.getValidity() + " "
                        + (AppUtils.isEmptyValue(courseSubscriptionModel.getValidity_type()) ? "months" : courseSubscriptionModel.getValidity_type());
                ((TextView) bannerBinding.indicatorView).setText(validityText);
                boolean mrpEmpty = AppUtils.isEmptyValue(courseSubscriptionModel.getMrp());
                TextView discountText = (TextView) bannerBinding.labelText;
                TextView mrpText = (TextView) bannerBinding.secondaryText;
                // The struck-through MRP and discount appear only under four conditions. The MRP
                // must be non-empty. Intrinsics.areEqual must report false against "0". The MRP must parse to a
                // larger int than the formatted price. Intrinsics.areEqual must report false against the raw
                // price. The two Integer.parseInt calls run only after the first two checks pass,
                // and they throw NumberFormatException on any value that is not a plain integer
                // string, such as one with a decimal point.
                if (!mrpEmpty && !kotlin.jvm.internal.Intrinsics.areEqual(courseSubscriptionModel.getMrp(), "0") && Integer.parseInt(courseSubscriptionModel.getMrp())
                        > Integer.parseInt(AppUtils.formatPrice(courseSubscriptionModel.getPrice(),
                        courseSubscriptionModel.getPrice_without_gst(), false)) && !kotlin.jvm.internal.Intrinsics.areEqual(courseSubscriptionModel.getMrp(), courseSubscriptionModel.getPrice())) {
                    mrpText.setVisibility(View.VISIBLE);
                    discountText.setVisibility(View.VISIBLE);
                    mrpText.setText("\u20b9 " + courseSubscriptionModel.getMrp() + "/-");
                    mrpText.setPaintFlags(mrpText.getPaintFlags() | 0x10);
                    // getDiscountText receives the raw MRP and the same formatted price used in
                    // the comparison. For example, MRP "1000" with formatted price "799" passes,
                    // because 1000 > 799 and "1000" differs from the raw price. The card then
                    // shows "₹ 1000/-" struck through, plus the discount text.
                    discountText.setText(AppUtils.getDiscountText(courseSubscriptionModel.getMrp(),
                            AppUtils.formatPrice(courseSubscriptionModel.getPrice(), courseSubscriptionModel.getPrice_without_gst(), false)));
                } else {
                    mrpText.setVisibility(View.GONE);
                    discountText.setVisibility(View.GONE);
                }
                // The subscription row's click goes to a ClickActionListener built with code 18,
                // this adapter and the subscription, and it is attached to the container layout.
                ClickActionListener clickActionListener = new ClickActionListener(18, this, courseSubscriptionModel);
                ((LinearLayout) bannerBinding.container).setOnClickListener(clickActionListener);
                return;
            }
            case 3: {
                TextView textView = (TextView) ((CardTextViewHolder4) holder).binding.text;
                // Mode 3 pairs two parallel lists by index: secondary gives the label and primary
                // the value. secondary must therefore be at least as long as primary, which
                // getItemCount counts. Position 0 with label "A" and value "B" reads "1. A - B".
                Object label = ((List) this.secondary).get(position);
                Object value = ((List) this.primary).get(position);
                textView.setText(position + 1 + ". " + label + " - " + value);
                return;
            }
            case 4: {
                CourseCardViewHolder5 courseCardViewHolder5 = (CourseCardViewHolder5) holder;
                DoubtCommentDataModel doubtCommentDataModel = (DoubtCommentDataModel) ((List) this.primary).get(position);
                BookSelectionDialogBinding bookSelectionDialogBinding = courseCardViewHolder5.binding;
                ((TextView) bookSelectionDialogBinding.actionView).setText(doubtCommentDataModel.getUserName());
                // The commenter's name, the comment text and the date formatted by
                // AppUtils.formatDate fill three text views. The comment text is then hidden when
                // it is empty, so a comment that has only an image or audio shows no blank line.
                String comment = doubtCommentDataModel.getComment();
                TextView commentText = (TextView) bookSelectionDialogBinding.contentView;
                commentText.setText(comment);
                String date = AppUtils.formatDate(doubtCommentDataModel.getDatetime());
                ((TextView) bookSelectionDialogBinding.headingText).setText(date);
                if (AppUtils.isEmptyValue(doubtCommentDataModel.getComment())) {
                    commentText.setVisibility(View.GONE);
                } else {
                    commentText.setVisibility(View.VISIBLE);
                }
                boolean imageEmpty = AppUtils.isEmptyValue(doubtCommentDataModel.getImage());
                ImageView commentImage = (ImageView) bookSelectionDialogBinding.mediaView;
                View imageCard = (CardView) bookSelectionDialogBinding.panelView;
                // The image card appears only when the comment has an image. Glide is given the
                // root CardView, so the request follows the lifecycle of the screen that holds
                // that view.
                if (imageEmpty) {
                    imageCard.setVisibility(View.GONE);
                } else {
                    Glide.with((CardView) bookSelectionDialogBinding.root).load(doubtCommentDataModel.getImage()).into(commentImage);
                    imageCard.setVisibility(View.VISIBLE);
                }
                // The delete icon shows only when the comment's user id equals the logged-in
                // user's id from LoginPrefs. Intrinsics.areEqual is a null-safe equals, so two
                // null ids also count as a match.
                boolean ownComment = kotlin.jvm.internal.Intrinsics.areEqual(doubtCommentDataModel.getUserId(), LoginPrefs.getInstance().getUserId());
                ImageView deleteIcon = (ImageView) bookSelectionDialogBinding.extraView;
                if (ownComment) {
                    deleteIcon.setVisibility(View.VISIBLE);
                } else {
                    deleteIcon.setVisibility(View.GONE);
                }
                // The delete listener is attached on every bind, but a GONE icon cannot be tapped,
                // so it fires only on the user's own comments.
                deleteIcon.setOnClickListener(new CommentActionListener(this, doubtCommentDataModel));
                // Tapping the comment image passes code 19, the binding and the comment to
                // ClickActionListener.
                commentImage.setOnClickListener(new ClickActionListener(19, bookSelectionDialogBinding, doubtCommentDataModel));
                // The audio icon and its listener are set only when the comment has audio. The two
                // CommentActionListener overloads differ by argument order: the comment comes
                // first for audio and the adapter comes first for delete.
                boolean audioEmpty = AppUtils.isEmptyValue(doubtCommentDataModel.getAudio());
                ImageView audioIcon = (ImageView) bookSelectionDialogBinding.badgeView;
                if (audioEmpty) {
                    audioIcon.setVisibility(View.GONE);
                } else {
                    audioIcon.setVisibility(View.VISIBLE);
                    audioIcon.setOnClickListener(new CommentActionListener(doubtCommentDataModel, this));
                }
                return;
            }
            case 5: {
                CourseCardItemViewHolder courseViewHolder = (CourseCardItemViewHolder) holder;
                // Mode 5 reads courses from secondary, which starts as an empty ArrayList and is
                // replaced by setData.
                CourseModel courseModel = (CourseModel) ((ArrayList) this.secondary).get(position);
                databinding.CourseCardItemBinding bookSelectionDialogBinding2 = courseViewHolder.binding;
                Context context2 = ((CardView) bookSelectionDialogBinding2.root).getContext();
                String courseThumbnail = courseModel.getCourseThumbnail();
                AppUtils.loadImage(context2, (ImageView) bookSelectionDialogBinding2.contentView, courseThumbnail);
                ((TextView) bookSelectionDialogBinding2.headingText).setText(courseModel.getCourseName());
                String type = courseModel.getType();
                // The type is lower-cased with Locale.ROOT, so "Folder" and "FOLDER" both match
                // "folder" whatever the device language. getType must not return null here.
                String lowerCase = type.toLowerCase(Locale.ROOT);
                boolean isFolder = lowerCase.equals("folder");
                View actionButton = (Button) bookSelectionDialogBinding2.actionView;
                View priceLayout = (LinearLayout) bookSelectionDialogBinding2.panelView;
                if (!isFolder) {
                    if (!"-3".equals(courseModel.getPrice()) && !"-10".equals(courseModel.getPrice())
                            && !"1".equals(courseModel.getIsPaid())) {
                        priceLayout.setVisibility(View.VISIBLE);
                    } else {
                        priceLayout.setVisibility(View.GONE);
                    }
                    // AppUtils.hasDiscount decides whether the struck-through MRP from
                    // formatAmount and the savings text from formatSavings(mrp, price) are shown,
                    // or whether both are hidden.
                    boolean hasDiscount = AppUtils.hasDiscount(courseModel);
                    TextView savingsText = (TextView) bookSelectionDialogBinding2.badgeView;
                    TextView mrpText = (TextView) bookSelectionDialogBinding2.mediaView;
                    if (hasDiscount) {
                        mrpText.setVisibility(View.VISIBLE);
                        savingsText.setVisibility(View.VISIBLE);
                        mrpText.setText(AppUtils.formatAmount(courseModel.getMrp()));
                        mrpText.setPaintFlags(mrpText.getPaintFlags() | 0x10);
                        savingsText.setText(AppUtils.formatSavings(courseModel.getMrp(), courseModel.getPrice()));
                    } else {
                        mrpText.setVisibility(View.GONE);
                        savingsText.setVisibility(View.GONE);
                    }
                    // The displayed price is formatPrice over price and priceWithoutGst with
                    // false, passed through formatAmount before it fills the price view.
                    String p = AppUtils.formatAmount(AppUtils.formatPrice(courseModel.getPrice(),
                            courseModel.getPriceWithoutGst(), false));
                    ((TextView) bookSelectionDialogBinding2.priceView).setText(p);
                    // Integer.parseInt needs a plain integer price string. A price of 0 or below
                    // hides the price layout and a positive price shows it, and this is the
                    // visibility the layout keeps after the bind.
                    if (Integer.parseInt(courseModel.getPrice()) <= 0) {
                        priceLayout.setVisibility(View.GONE);
                    } else {
                        priceLayout.setVisibility(View.VISIBLE);
                    }
                    // The GIF badge shows only when gifdisplay is exactly "1". An empty or any
                    // other value hides it. The badge is one fixed drawable, decoded with asGif so
                    // it animates.
                    boolean gifEmpty = AppUtils.isEmptyValue(courseModel.getGifdisplay());
                    ImageView gifImage = (ImageView) bookSelectionDialogBinding2.extraView;
                    if (!gifEmpty) {
                        if (courseModel.getGifdisplay().equals("1")) {
                            Glide.with(((CardView) bookSelectionDialogBinding2.root).getContext()).asGif()
                                    .load(Integer.valueOf(2131232005)).into(gifImage);
                            gifImage.setVisibility(View.VISIBLE);
                        } else {
                            gifImage.setVisibility(View.GONE);
                        }
                    } else {
                        gifImage.setVisibility(View.GONE);
                    }
                    // Course rows pass 0 as the last CourseItemClickListener argument and folder
                    // rows pass 1, so one listener class serves both kinds of row.
                    actionButton.setOnClickListener(new CourseItemClickListener(this, courseModel, 0));
                } else {
                    // Folder rows hide the price layout, the MRP, the savings text and the GIF
                    // badge. These are all the views the course branch may have shown on a reused
                    // holder.
                    priceLayout.setVisibility(View.GONE);
                    bookSelectionDialogBinding2.mediaView.setVisibility(View.GONE);
                    bookSelectionDialogBinding2.badgeView.setVisibility(View.GONE);
                    bookSelectionDialogBinding2.extraView.setVisibility(View.GONE);
                    actionButton.setOnClickListener(new CourseItemClickListener(this, courseModel, 1));
                }
                return;
            }
            case 6:
                // Rows of view type 1 are null entries that hold an EmptyViewHolder, so they are
                // left unbound.
                if (getItemViewType(position) != 1) {
                    FeedItemViewHolder feedItemViewHolder = (FeedItemViewHolder) holder;
                    FeedDataModel feedDataModel = (FeedDataModel) ((ArrayList) this.primary).get(position);
                    FeedBinding feedBinding = feedItemViewHolder.binding;
                    ((TextView) feedBinding.titleText).setText(feedDataModel.getTitle());
                    boolean descriptionEmpty = AppUtils.isEmptyValue(feedDataModel.getDescription());
                    TextView descriptionText = (TextView) feedBinding.descriptionText;
                    if (!descriptionEmpty) {
                        descriptionText.setVisibility(View.VISIBLE);
                        // The description is trimmed and parsed as HTML with Html.fromHtml, so
                        // markup in the feed text shows as styled text rather than tags.
                        descriptionText.setText(Html.fromHtml(feedDataModel.getDescription().trim()));
                    } else {
                        descriptionText.setVisibility(View.GONE);
                    }
                    String addedOn = feedDataModel.getAddedOn();
                    // A new SimpleDateFormat is made on each bind. addedOn is read as yyyy-MM-dd
                    // HH:mm:ss in the zone named "IST". A null or unparsable value is caught by
                    // the broad catch, which leaves parse null.
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("IST"));
                    Date parse;
                    try {
                        parse = simpleDateFormat.parse(addedOn);
                    } catch (Exception e) {
                        e.printStackTrace();
                        parse = null;
                    }
                    // Elapsed milliseconds are split into whole days, hours, minutes and seconds
                    // by repeated division and remainder. For 90,061,000 ms, 90,061,000 /
                    // 86,400,000 gives 1 day and a remainder of 3,661,000, which gives 1 hr, 1 min
                    // and 1 sec, so the label is "1 day ago". A failed parse gives 0 ms, and a
                    // future date gives parts that are zero or negative. Both cases end with an
                    // empty label.
                    long elapsed = parse == null ? 0L : System.currentTimeMillis() - parse.getTime();
                    long days = elapsed / 86400000L;
                    long dayRemainder = elapsed % 86400000L;
                    long hours = dayRemainder / 3600000L;
                    long hourRemainder = dayRemainder % 3600000L;
                    long minutes = hourRemainder / 60000L;
                    long seconds = hourRemainder % 60000L / 1000L;
                    // Relative "time ago" label using the largest non-zero unit
                    String timeAgo = days > 0L
                            ? days == 1L ? days + " day ago" : days + " days ago"
                            : hours > 0L
                            ? hours == 1L ? hours + " hr ago" : hours + " hrs ago"
                            : minutes > 0L
                            ? minutes == 1L ? minutes + " min ago" : minutes + " mins ago"
                            : seconds > 0L
                            ? seconds == 1L ? seconds + " sec ago" : seconds + " secs ago" : "";
                    TextView timeText = (TextView) feedBinding.timeText;
                    timeText.setText(timeAgo);
                    Context context3 = ((CardView) feedBinding.root).getContext();
                    String imageUrl = feedDataModel.getImageUrl();
                    RoundedImageView image = (RoundedImageView) feedBinding.image;
                    AppUtils.loadImage(context3, image, imageUrl);
                    // Card clicks go to the FeedListener held in secondary, together with code 22
                    // and the feed item.
                    ClickActionListener clickActionListener = new ClickActionListener(22, (FeedListener) this.secondary, feedDataModel);
                    ((CardView) feedBinding.card).setOnClickListener(clickActionListener);
                    // The image has its own ClickHandler, built from the holder with code 2, so
                    // tapping the picture is handled apart from tapping the card.
                    image.setOnClickListener(new ClickHandler(feedItemViewHolder, 2));
                    // hideTime and timeEnabled are flags on the holder. hideTime hides the time
                    // label. timeEnabled shows the options layout, whose click passes code 23, the
                    // holder and the item to ClickActionListener.
                    timeText.setVisibility(feedItemViewHolder.hideTime ? View.GONE : View.VISIBLE);
                    int optionsVisibility = feedItemViewHolder.timeEnabled ? View.VISIBLE : View.GONE;
                    View optionsLayout = (RelativeLayout) feedBinding.optionsLayout;
                    optionsLayout.setVisibility(optionsVisibility);
                    optionsLayout.setOnClickListener(new ClickActionListener(23, feedItemViewHolder, feedDataModel));
                }
                return;
            case 7: {
                FolderChatRoomViewHolder folderChatRoomViewHolder = (FolderChatRoomViewHolder) holder;
                FolderCourseChatRoomModel folderCourseChatRoomModel = (FolderCourseChatRoomModel) ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList()
                        .get(position);
                // Chat rooms come from the AsyncListDiffer's current list. The room name and image
                // are turned into strings with toString. A non-empty name is shown, and an empty
                // one is hidden.
                boolean roomNameEmpty = AppUtils.isEmptyValue(folderCourseChatRoomModel.getRoom_name());
                CardBinding cardBinding = folderChatRoomViewHolder.binding;
                if (!roomNameEmpty) {
                    cardBinding.roomName.setVisibility(View.VISIBLE);
                    ((TextView) cardBinding.roomName).setText(folderCourseChatRoomModel.getRoom_name().toString());
                } else {
                    cardBinding.roomName.setVisibility(View.GONE);
                }
                // A room image hides the placeholder layout and loads into the circular image
                // view. No image shows the placeholder and hides the circular view, so the two
                // never show together.
                if (!AppUtils.isEmptyValue(folderCourseChatRoomModel.getRoom_image())) {
                    ((LinearLayout) cardBinding.placeholder).setVisibility(View.GONE);
                    CircleImageView roomImage = (CircleImageView) cardBinding.roomImage;
                    roomImage.setVisibility(View.VISIBLE);
                    Glide.with((CardView) cardBinding.root).load(folderCourseChatRoomModel.getRoom_image().toString()).into(roomImage);
                } else {
                    ((LinearLayout) cardBinding.placeholder).setVisibility(View.VISIBLE);
                    cardBinding.roomImage.setVisibility(View.GONE);
                }
                // A null created_at hides the time label. Any other value is formatted by
                // AppUtils.formatTimestamp as the comment below describes.
                if (folderCourseChatRoomModel.getCreated_at() != null) {
                    cardBinding.timeText.setVisibility(View.VISIBLE);
                    // When StringsKt.contains finds "timestamp", the current time is shown
                    // instead. Otherwise created_at must be a numeric string, or Long.parseLong
                    // throws NumberFormatException.
                    if (!kotlin.text.StringsKt.contains(folderCourseChatRoomModel.getCreated_at().toString(), "timestamp", false)) {
                        ((TextView) cardBinding.timeText)
                                .setText(AppUtils.formatTimestamp(Long.valueOf(Long.parseLong(folderCourseChatRoomModel.getCreated_at()
                                .toString()))));
                    } else {
                        ((TextView) cardBinding.timeText)
                                .setText(AppUtils.formatTimestamp(Long.valueOf(System.currentTimeMillis())));
                    }
                } else {
                    cardBinding.timeText.setVisibility(View.GONE);
                }
                ((CardView) cardBinding.root).setOnClickListener(new ClickActionListener(25, this, folderCourseChatRoomModel));
                return;
            }
            case 8: {
                ImageTextViewHolder2 imageTextViewHolder2 = (ImageTextViewHolder2) holder;
                CourseModel courseModel2 = (CourseModel) ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList().get(position);
                // Courses come from the AsyncListDiffer. An empty thumbnail loads a fixed drawable
                // resource through Glide instead. Both cases start a new Glide request into the
                // same view, which replaces whatever a reused row was loading.
                boolean thumbnailEmpty = AppUtils.isEmptyValue(courseModel2.getCourseThumbnail());
                ImageTextBinding imageTextBinding = imageTextViewHolder2.binding;
                if (!thumbnailEmpty) {
                    Glide.with(imageTextBinding.root.getContext()).load(courseModel2.getCourseThumbnail()).into(imageTextBinding.image);
                } else {
                    Glide.with(imageTextBinding.root.getContext()).load(Integer.valueOf(2131230873)).into(imageTextBinding.image);
                }
                imageTextBinding.title.setText(courseModel2.getCourseName());
                // The whole row's click passes code 26, this adapter and the course to
                // ClickActionListener.
                ClickActionListener clickActionListener = new ClickActionListener(26, this, courseModel2);
                imageTextBinding.root.setOnClickListener(clickActionListener);
                return;
            }
            case 9: {
                ButtonViewHolder3 buttonViewHolder3 = (ButtonViewHolder3) holder;
                List qualities = (List) this.primary;
                HlsQualityModel hlsQualityModel = (HlsQualityModel) qualities.get(position);
                // A resolution of 0 is labelled as audio. It reads "Audio Only" when it is the
                // only entry in the list and "Audio" otherwise. Other values get a "p" suffix, for
                // example res 720 shows "720p". The click passes code 29 and the chosen quality.
                int res = hlsQualityModel.getRes();
                QualityButtonBinding qualityButtonBinding = buttonViewHolder3.binding;
                if (res == 0 && qualities.size() == 1) {
                    ((Button) qualityButtonBinding.button).setText("Audio Only");
                } else if (hlsQualityModel.getRes() == 0) {
                    ((Button) qualityButtonBinding.button).setText("Audio");
                } else {
                    ((Button) qualityButtonBinding.button).setText(hlsQualityModel.getRes() + "p");
                }
                ((Button) qualityButtonBinding.button).setOnClickListener(new ClickActionListener(29, this, hlsQualityModel));
                return;
            }
            case 10: {
                BoundViewHolder3 boundViewHolder3 = (BoundViewHolder3) holder;
                // Quick links come from primary. getItemCount already returns 0 for a null or
                // empty list, so this branch only runs on a filled list.
                QuickLinkDataModel quickLinkDataModel = (QuickLinkDataModel) ((ArrayList) this.primary).get(position);
                ((TextView) boundViewHolder3.binding.title).setText(quickLinkDataModel.getTitle());
                ListItemBinding listItemBinding = boundViewHolder3.binding;
                ((TextView) listItemBinding.title).setSelected(true);
                AppUtils.loadImage(((RelativeLayout) listItemBinding.root).getContext(), (RoundedImageView) listItemBinding.image,
                        quickLinkDataModel.getImage());
                // This ActionClickListener3 overload takes code 1, this adapter and the link. In
                // mode 11 the overload used takes the item before the adapter, with code 4.
                ActionClickListener3 itemClickListener2 = new ActionClickListener3(1, this, quickLinkDataModel);
                ((RelativeLayout) listItemBinding.container).setOnClickListener(itemClickListener2);
                return;
            }
            case 11:
                // Only IndexViewHolder rows are filled. The hidden EmptyViewHolder2 rows made for
                // null entries need no data.
                if (holder instanceof IndexViewHolder) {
                    IndexViewHolder indexViewHolder = (IndexViewHolder) holder;
                    Object obj = ((List) this.primary).get(position);
                    IndexesModel indexesModel = (IndexesModel) obj;
                    // The model supplies the title and a drawable resource id, which is set
                    // directly with setImageResource without going through Glide.
                    IndexItemBinding apiClient = indexViewHolder.binding;
                    ((TextView) apiClient.title).setText(indexesModel.getTitle());
                    ((ImageView) apiClient.icon).setImageResource(indexesModel.getIcon());
                    ActionClickListener3 itemClickListener2 = new ActionClickListener3(4, indexesModel, this);
                    ((CardView) apiClient.card).setOnClickListener(itemClickListener2);
                } else {
                    boolean isEmptyHolder = holder instanceof EmptyViewHolder2;
                }
                return;
            case 12: {
                CategoryViewHolder4 categoryViewHolder4 = (CategoryViewHolder4) holder;
                NavDrawerModel navDrawerModel = (NavDrawerModel) ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList().get(position);
                AudioItemBinding audioItemBinding = categoryViewHolder4.binding;
                Context context5 = ((LinearLayout) audioItemBinding.root).getContext();
                String title = navDrawerModel.getTitle();
                TextView titleText = (TextView) audioItemBinding.title;
                titleText.setText(title);
                String type = navDrawerModel.getType();
                // Rate, share and logout entries each get their own text colour. Other types are
                // not recoloured here.
                NavDrawerType rateType = NavDrawerType.RATE;
                if (kotlin.jvm.internal.Intrinsics.areEqual(type, rateType.getType())) {
                    titleText.setTextColor(androidx.core.content.ContextCompat.getColor(context5, 2131100837));
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, NavDrawerType.SHARE.getType())) {
                    titleText.setTextColor(androidx.core.content.ContextCompat.getColor(context5, 2131100872));
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(type, NavDrawerType.LOGOUT.getType())) {
                    titleText.setTextColor(androidx.core.content.ContextCompat.getColor(context5, 2131100947));
                }
                // Icons get one shared tint for every type other than rate, share and logout. Each
                // of those three gets its own tint. The logout icon's tint resource differs from
                // its text colour resource.
                ImageView imageView = (ImageView) audioItemBinding.icon;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(navDrawerModel.getType(), rateType.getType())
                        && !kotlin.jvm.internal.Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.SHARE.getType())
                        && !kotlin.jvm.internal.Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.LOGOUT.getType())) {
                    imageView.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context5, 2131100068)));
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(navDrawerModel.getType(), rateType.getType())) {
                    imageView.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context5, 2131100837)));
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.SHARE.getType())) {
                    imageView.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context5, 2131100872)));
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(navDrawerModel.getType(), NavDrawerType.LOGOUT.getType())) {
                    imageView.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(context5, 2131100861)));
                }
                View linearLayout = (LinearLayout) audioItemBinding.root;
                RequestManager requestManager = Glide.with(linearLayout.getContext());
                String type2 = navDrawerModel.getType();
                // The icon drawable is found by a name built from the type. For example, "Live
                // Classes" lower-cases to "live classes", the spaces become underscores, and the
                // lookup name becomes "ic_nav_drawer_live_classes".
                String lowerCase = type2.toLowerCase(Locale.ROOT);
                String drawableSuffix = kotlin.text.StringsKt.replace(lowerCase, " ", "_", false);
                "ic_nav_drawer_".concat(drawableSuffix);
                logging.AppLogger.log();
                // Icon is looked up by name; falls back to the home icon
                Drawable drawable;
                try {
                    drawable = androidx.core.content.ContextCompat.getDrawable(context5,
                            AppUtils.getDrawableId(context5, "ic_nav_drawer_".concat(drawableSuffix)));
                    // A null drawable and an exception from the lookup both fall back to the
                    // "ic_nav_drawer_home" drawable.
                    if (drawable == null) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(context5,
                                AppUtils.getDrawableId(context5, "ic_nav_drawer_home"));
                    }
                } catch (Exception e2) {
                    drawable = androidx.core.content.ContextCompat.getDrawable(context5, AppUtils.getDrawableId(context5, "ic_nav_drawer_home"));
                }
                // Glide loads the resolved Drawable object into the icon. The tint list set above
                // belongs to the ImageView, so it still applies to the loaded image.
                requestManager.load(drawable).into(imageView);
                // The row click passes this adapter, the binding, the drawer item and code 21 to
                // ActionClickListener.
                linearLayout.setOnClickListener(new ActionClickListener(this, audioItemBinding, navDrawerModel, 21));
                return;
            }
            case 13: {
                SubscriptionCardViewHolder subscriptionCardViewHolder = (SubscriptionCardViewHolder) holder;
                CourseSubscriptionModel courseSubscriptionModel2 = ((CourseModel) this.primary)
                        .getSubscriptions().get(position);
                SubscriptionCardBinding subscriptionCardBinding = subscriptionCardViewHolder.binding;
                ((TextView) subscriptionCardBinding.nameText).setText(courseSubscriptionModel2.getName());
                // This card puts the rupee sign directly before the formatted price with no space,
                // unlike mode 2.
                String priceText = "\u20b9"
                        + AppUtils.formatPrice(courseSubscriptionModel2.getPrice(), courseSubscriptionModel2.getPrice_without_gst(), false);
                ((TextView) subscriptionCardBinding.priceText).setText(priceText);
                // An empty validity_type leaves the background and the validity text unchanged.
                // Otherwise only the exact value "MONTH" picks the monthly background and "One
                // month subscription". Any other value, such as "month" or "YEAR", gets the yearly
                // background and "One year subscription", because String.equals is case-sensitive.
                if (!AppUtils.isEmptyValue(courseSubscriptionModel2.getValidity_type())) {
                    boolean monthly = courseSubscriptionModel2.getValidity_type().equals("MONTH");
                    View background = (LinearLayout) subscriptionCardBinding.background;
                    TextView validityText = (TextView) subscriptionCardBinding.validityText;
                    if (monthly) {
                        background.setBackgroundResource(2131231895);
                        validityText.setText("One month subscription");
                        validityText.setTextColor(validityText.getRootView().getContext().getColor(2131100985));
                    } else {
                        background.setBackgroundResource(2131231896);
                        validityText.setText("One year subscription");
                        validityText.setTextColor(validityText.getRootView().getContext().getColor(2131100985));
                    }
                }
                boolean mrpEmpty = AppUtils.isEmptyValue(courseSubscriptionModel2.getMrp());
                TextView discountText = (TextView) subscriptionCardBinding.discountText;
                TextView mrpText = (TextView) subscriptionCardBinding.mrpText;
                // Uses the same four-part MRP rule as mode 2, and the two Integer.parseInt calls
                // have the same limits. The struck-through MRP here has no "/-" suffix. For
                // example, MRP "499" against formatted price "399" shows "₹499" and the discount
                // text.
                if (!mrpEmpty && !kotlin.jvm.internal.Intrinsics.areEqual(courseSubscriptionModel2.getMrp(), "0") && Integer.parseInt(courseSubscriptionModel2.getMrp())
                        > Integer.parseInt(AppUtils.formatPrice(courseSubscriptionModel2.getPrice(),
                        courseSubscriptionModel2.getPrice_without_gst(), false)) && !kotlin.jvm.internal.Intrinsics.areEqual(courseSubscriptionModel2.getMrp(), courseSubscriptionModel2.getPrice())) {
                    mrpText.setVisibility(View.VISIBLE);
                    discountText.setVisibility(View.VISIBLE);
                    mrpText.setText("\u20b9" + courseSubscriptionModel2.getMrp());
                    mrpText.setPaintFlags(mrpText.getPaintFlags() | 0x10);
                    discountText.setText(AppUtils.getDiscountText(courseSubscriptionModel2.getMrp(),
                            AppUtils.formatPrice(courseSubscriptionModel2.getPrice(), courseSubscriptionModel2.getPrice_without_gst(), false)));
                } else {
                    mrpText.setVisibility(View.GONE);
                    discountText.setVisibility(View.GONE);
                }
                // The card's click passes code 19, this adapter and the subscription to
                // ActionClickListener3.
                ActionClickListener3 itemClickListener2 = new ActionClickListener3(19, this, courseSubscriptionModel2);
                ((LinearLayout) subscriptionCardBinding.root).setOnClickListener(itemClickListener2);
                return;
            }
            case 14: {
                // primary holds CharSequence values in this mode, and each one is cast directly
                // into the row text.
                CategoryRowBinding categoryRow = ((LayoutViewHolder) holder).binding;
                ((TextView) categoryRow.text).setText((CharSequence) ((List) this.primary).get(position));
                // Even positions get the first colour resource and odd positions the second. For
                // example, position 0 takes the first and position 1 the second.
                int color = androidx.core.content.ContextCompat.getColor(categoryRow.root.getContext(), position % 2 == 0 ? 2131100985 : 2131099710);
                View row = (LinearLayout) categoryRow.row;
                row.setBackgroundColor(color);
                // The listener stores the position captured at bind time along with code 10 and
                // this adapter. setData and addData rebind every row, so the stored positions are
                // refreshed after each change.
                row.setOnClickListener(new ItemClickListener(position, 10, this));
                return;
            }
            case 15: {
                LogoTextViewHolder logoTextViewHolder = (LogoTextViewHolder) holder;
                // Each item carries a snippet with a title, a custom URL and thumbnails. The
                // default thumbnail's URL is loaded into the logo. The snippet, its thumbnails and
                // the default entry must all be present, or this chain of getters throws
                // NullPointerException.
                Item item = (Item) ((List) this.primary).get(position);
                String title = item.getSnippet().getTitle();
                logoTextViewHolder.primaryText.setText(title);
                View itemView = logoTextViewHolder.itemView;
                Glide.with(itemView.getContext())
                        .load(item.getSnippet().getThumbnails().getDefault().getUrl()).into(logoTextViewHolder.logo);
                String customUrl = item.getSnippet().getCustomUrl();
                logoTextViewHolder.secondaryText.setText(customUrl);
                // The whole row's click passes code 24, this adapter and the item to
                // ActionClickListener3.
                itemView.setOnClickListener(new ActionClickListener3(24, this, item));
                return;
            }
            case 16: {
                VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // Mode 16 reads shorts from secondary, which starts as an empty ArrayList and is
                // replaced by setData. The thumbnail is shown and loaded only when the item has an
                // image URL.
                ShortsDataModel shortsDataModel = (ShortsDataModel) ((ArrayList) this.secondary).get(position);
                boolean imageEmpty = AppUtils.isEmptyValue(shortsDataModel.getImageUrl());
                databinding.CategoryBinding shortItemBinding = videoViewHolder.binding;
                if (imageEmpty) {
                    shortItemBinding.thumbnail.setVisibility(View.GONE);
                } else {
                    shortItemBinding.thumbnail.setVisibility(View.VISIBLE);
                    Glide.with((RelativeLayout) shortItemBinding.root).load(shortsDataModel.getImageUrl())
                            .into((ImageView) shortItemBinding.thumbnail);
                }
                // An empty video URL shows a short toast on every bind of that row and sets no
                // video path.
                if (AppUtils.isEmptyValue(shortsDataModel.getVideoUrl())) {
                    Toast.makeText(((RelativeLayout) shortItemBinding.root).getContext(), "Empty video url", Toast.LENGTH_SHORT).show();
                } else {
                    shortItemBinding.progressBar.setVisibility(View.VISIBLE);
                    // The holder keeps the adapter it was created with. Its primary is the
                    // ShortsFragment, whose proxyServer decides where the video is played from.
                    ShortsFragment shortsFragment = (ShortsFragment) videoViewHolder.adapter.primary;
                    HttpProxyCacheServer httpProxyCacheServer = shortsFragment.proxyServer;
                    // Play from the local cache proxy when the video is already cached
                    String videoUrl;
                    if (httpProxyCacheServer.isCached(shortsDataModel.getVideoUrl())) {
                        HttpProxyCacheServer cacheServer = shortsFragment.proxyServer;
                        videoUrl = cacheServer.getProxyUrl(shortsDataModel.getVideoUrl());
                    } else {
                        videoUrl = shortsDataModel.getVideoUrl();
                    }
                    logging.AppLogger.log();
                    VideoView videoView = (VideoView) shortItemBinding.videoView;
                    videoView.setVideoPath(videoUrl);
                    // The progress bar was made visible before setVideoPath. VideoPreparedListener
                    // receives the binding, and PlaybackCompletionListener is built with 0.
                    videoView.setOnPreparedListener(new VideoPreparedListener(shortItemBinding));
                    videoView.setOnCompletionListener(new PlaybackCompletionListener(0));
                }
                return;
            }
            case 17: {
                BindingViewHolder bindingViewHolder = (BindingViewHolder) holder;
                CourseModel courseModel3 = (CourseModel) ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList().get(position);
                CourseItemBinding courseItemBinding = bindingViewHolder.binding;
                Context context7 = courseItemBinding.root.getContext();
                // The rating, tag, offer, buy, extra and footer views are hidden on every bind.
                // The action button is shown and enabled.
                courseItemBinding.ratingView.setVisibility(View.GONE);
                String courseName = courseModel3.getCourseName();
                TextView courseNameText = courseItemBinding.courseName;
                courseNameText.setText(courseName);
                courseNameText.setSelected(true);
                // The price text is formatPrice over price and priceWithoutGst with false, shown
                // with no currency prefix. The five feature lines are filled from the course's
                // feature fields in order.
                String p2 = AppUtils.formatPrice(courseModel3.getPrice(), courseModel3.getPriceWithoutGst(), false);
                courseItemBinding.priceText.setText(p2);
                courseItemBinding.featureOne.setText(courseModel3.getCourseFeature1());
                courseItemBinding.featureTwo.setText(courseModel3.getCourseFeature2());
                courseItemBinding.featureThree.setText(courseModel3.getCourseFeature3());
                courseItemBinding.featureFour.setText(courseModel3.getCourseFeature4());
                courseItemBinding.featureFive.setText(courseModel3.getCourseFeature5());
                courseItemBinding.tagView.setVisibility(View.GONE);
                // Course image and exam logo both go through AppUtils.loadImage with the row's
                // context.
                AppUtils.loadImage(context7, courseItemBinding.courseImage, courseModel3.getCourseThumbnail());
                AppUtils.loadImage(context7, courseItemBinding.examLogo, courseModel3.getExamLogo());
                String liveClassCount = courseModel3.getLiveClassCount();
                ImageView liveIcon = courseItemBinding.liveIcon;
                if (liveClassCount != null) {
                    String liveClassCount1 = courseModel3.getLiveClassCount();
                    if (Integer.parseInt(liveClassCount1) > 0) {
                        liveIcon.setVisibility(View.VISIBLE);
                    } else {
                        liveIcon.setVisibility(View.GONE);
                    }
                } else {
                    liveIcon.setVisibility(View.GONE);
                }
                boolean gifEmpty = AppUtils.isEmptyValue(courseModel3.getGifdisplay());
                ImageView gifIcon = courseItemBinding.gifIcon;
                if (!gifEmpty) {
                    if ("0".equals(courseModel3.getGifdisplay())) {
                        gifIcon.setVisibility(View.GONE);
                    } else {
                        gifIcon.setVisibility(View.VISIBLE);
                    }
                }
                courseItemBinding.offerView.setVisibility(View.GONE);
                courseItemBinding.buyView.setVisibility(View.GONE);
                Button actionButton = courseItemBinding.actionButton;
                actionButton.setVisibility(View.VISIBLE);
                courseItemBinding.extraView.setVisibility(View.GONE);
                courseItemBinding.footerView.setVisibility(View.GONE);
                liveIcon.setVisibility(View.GONE);
                gifIcon.setVisibility(View.GONE);
                courseItemBinding.root.getContext();
                // Paid courses (isPaid "1") read "View Course". Others show primary, which the
                // no-argument constructor fills from AppConfig.getDefaultItems, so primary must be
                // a String in this mode.
                actionButton.setText("1".equals(courseModel3.getIsPaid()) ? "View Course" : (String) this.primary);
                actionButton.setEnabled(true);
                // The action button's listener gets the course, the context and this adapter. The
                // details button gets a ClickHandler on the binding with code 29.
                // AppUtils.bindCourseActions then receives the info layout's root and the course.
                actionButton.setOnClickListener(new ActionClickListener(courseModel3, context7, this));
                ClickHandler clickHandler = new ClickHandler(courseItemBinding, 29);
                courseItemBinding.detailsButton.setOnClickListener(clickHandler);
                AppUtils.bindCourseActions(courseItemBinding.infoLayout.root, courseModel3);
                return;
            }
            case 18: {
                LayoutViewHolder2 layoutViewHolder2 = (LayoutViewHolder2) holder;
                // The question number is position + 1, so position 0 shows "1". It starts as white
                // text on the default background. State 2 and state 3 share one background, and
                // only state 3 shows the icon. State 1 uses another background. Any other state
                // keeps the default background and does not change the icon.
                layoutViewHolder2.subtitleText.setText(String.valueOf(position + 1));
                int parseColor = Color.parseColor("#FFFFFF");
                TextView subtitleText = layoutViewHolder2.subtitleText;
                subtitleText.setTextColor(parseColor);
                subtitleText.setBackgroundResource(2131232089);
                List questions = (List) this.primary;
                String question = ((TestNavModel) questions.get(position)).getQuestion();
                layoutViewHolder2.titleText.setText(question);
                // The listener stores the bound position with code 17 and this adapter.
                ItemClickListener itemClickListener = new ItemClickListener(position, 17, this);
                layoutViewHolder2.layout.setOnClickListener(itemClickListener);
                int state = ((TestNavModel) questions.get(position)).getState();
                ImageView iconView = layoutViewHolder2.iconView;
                if (state == 2) {
                    subtitleText.setBackgroundResource(2131231800);
                    // The int -1 is 0xFFFFFFFF, the same opaque white as the "#FFFFFF" parsed
                    // above.
                    subtitleText.setTextColor(-1);
                    iconView.setVisibility(View.GONE);
                } else if (((TestNavModel) questions.get(position)).getState() == 3) {
                    subtitleText.setBackgroundResource(2131231800);
                    subtitleText.setTextColor(-1);
                    iconView.setVisibility(View.VISIBLE);
                } else if (((TestNavModel) questions.get(position)).getState() == 1) {
                    subtitleText.setBackgroundResource(2131231827);
                    subtitleText.setTextColor(-1);
                    iconView.setVisibility(View.GONE);
                }
                return;
            }
            case 19:
                if (holder instanceof QuestionViewHolder) {
                    QuestionViewHolder questionViewHolder = (QuestionViewHolder) holder;
                    TestOmrResultAttemptModel testOmrResultAttemptModel = (TestOmrResultAttemptModel) ((List) this.primary).get(position);
                    BannerBinding bannerBinding2 = questionViewHolder.binding;
                    TextView questionNumberText = bannerBinding2.title;
                    // The question number text comes from the solution's question_no, so the
                    // solution must be present for every non-null row.
                    TestOmrSolutionModel solution = testOmrResultAttemptModel.getSolution();
                    questionNumberText.setText(solution.getQuestion_no());
                    TestOmrSolutionModel solution2 = testOmrResultAttemptModel.getSolution();
                    String solution3 = solution2.getSolution();
                    boolean solutionEmpty = AppUtils.isEmptyValue(solution3);
                    MathView mathView = bannerBinding2.mathView;
                    AdvancedWebView webView = bannerBinding2.webView;
                    if (!solutionEmpty) {
                        // Math markup is rendered with MathView, other HTML with the web view
                        if (!kotlin.text.StringsKt.contains(solution3, "</math>", false) && !kotlin.text.StringsKt.contains(solution3, "math-tex", false)) {
                            webView.setVisibility(View.VISIBLE);
                            mathView.setVisibility(View.GONE);
                            webView.loadHtml(solution3);
                        } else {
                            webView.setVisibility(View.GONE);
                            mathView.setVisibility(View.VISIBLE);
                            mathView.setText(solution3);
                        }
                    } else {
                        webView.setVisibility(View.GONE);
                        mathView.setVisibility(View.GONE);
                    }
                    webView.setOnLongClickListener(new TestLongClickListener(5));
                    mathView.setOnLongClickListener(new TestLongClickListener(5));
                    // The answer line starts hidden. Only the wrong-answer case can show it, and
                    // only when an option was selected for that question.
                    bannerBinding2.text2.setVisibility(View.GONE);
                    AttemptType attemptType = testOmrResultAttemptModel.getType();
                    // The attempt type's ordinal is looked up in the switch map and reduced by
                    // one, so the first mapped type lands on case 0.
                    int attemptOrdinal = AttemptTypeSwitchMap.$SwitchMap$com$appx$core$model$AttemptType[attemptType.ordinal()] - 1;
                    View card = (CardView) bannerBinding2.root;
                    View indicator = bannerBinding2.lineView;
                    // Colours follow the switch map's case: 0 correct, 1 wrong (with the answer
                    // given), 2 unattempted and any other type share the same tint.
                    switch (attemptOrdinal) {
                        case 0:
                            indicator.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(card.getContext(), 2131100054));
                            break;
                        case 1: {
                            indicator.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(card.getContext(), 2131100844));
                            // Mode 19 keeps the TestOmrModel in secondary. Its attempt list is
                            // read by question_no minus one, so question "3" reads index 2.
                            // Question numbers must be plain integers within the list's size.
                            TestOmrModel testOmrModel = (TestOmrModel) this.secondary;
                            List<TestOmrAttemptModel> testAttempt = testOmrModel.getTestAttempt();
                            TestOmrSolutionModel solution4 = testOmrResultAttemptModel.getSolution();
                            if (!AppUtils.isEmptyValue(testAttempt.get(Integer.parseInt(solution4.getQuestion_no())
                                    - 1).getOptionSelected())) {
                                TextView answerText = bannerBinding2.text2;
                                answerText.setVisibility(View.VISIBLE);
                                List testAttempt2 = testOmrModel.getTestAttempt();
                                TestOmrSolutionModel solution5 = testOmrResultAttemptModel.getSolution();
                                answerText.setText("Your answer: "
                                        + ((TestOmrAttemptModel) testAttempt2.get(Integer.parseInt(solution5.getQuestion_no())
                                        - 1)).getOptionSelected());
                            }
                            break;
                        }
                        case 2:
                            indicator.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(card.getContext(), 2131100072));
                            break;
                        default:
                            indicator.setBackgroundTintList(androidx.core.content.ContextCompat.getColorStateList(card.getContext(), 2131100072));
                            break;
                    }
                }
                return;
            default: {
                // Mode 20 and any other unlisted mode read EncryptedRecordModel rows from the
                // AsyncListDiffer. The button shows the record's quality, and its click passes
                // code 18, this adapter and the record to MultiClickListener2.
                ButtonViewHolder2 buttonViewHolder2 = (ButtonViewHolder2) holder;
                EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) ((androidx.recyclerview.widget.AsyncListDiffer) this.secondary).getCurrentList().get(position);
                QualityButtonBinding qualityButtonBinding = buttonViewHolder2.binding;
                ((Button) qualityButtonBinding.button).setText(encryptedRecordModel.getQuality());
                MultiClickListener2 multiClickListener2 = new MultiClickListener2(18, this, encryptedRecordModel);
                ((Button) qualityButtonBinding.button).setOnClickListener(multiClickListener2);
                return;
            }
        }
    }

    /**
     * Builds the holder class that the same mode's bind branch casts to. Only modes 6, 11 and 19
     * look at viewType, which matches the only types getItemViewType returns for them, 0 and 1.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.adapterType) {
            case 0: {
                return new CardImageViewHolder(ActivityUtils.inflateLayout(parent, 2131558770, parent, false));
            }
            case 1: {
                return new TextRowViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558692, parent, false, "inflate(...)"));
            }
            case 2: {
                return new TextRowViewHolder2(ActivityUtils.inflateNamedLayout(parent, 2131558693, parent, false, "inflate(...)"));
            }
            case 3: {
                return new CardTextViewHolder4(ActivityUtils.inflateNamedLayout(parent, 2131558731, parent, false, "inflate(...)"));
            }
            case 4: {
                return new CourseCardViewHolder5(ActivityUtils.inflateNamedLayout(parent, 2131558748, parent, false, "inflate(...)"));
            }
            case 5: {
                return new CourseCardItemViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558831, parent, false, "inflate(...)"));
            }
            case 6: {
                if (viewType == 0) {
                    // View type 0 builds FeedBinding by hand. The children are looked up in nested
                    // checks, and missingId is set before each lookup. When a lookup returns null,
                    // control falls through with missingId naming that view, and the thrown
                    // NullPointerException carries its resource name. The root view serves as both
                    // the binding root and the card.
                    View inflate7 = ActivityUtils.inflateLayout(parent, 2131558834, parent, false);
                    int missingId = 2131362400;
                    TextView textView = (TextView) views.ViewFinder.findChildViewById(2131362400, inflate7);
                    if (textView != null) {
                        missingId = 2131362651;
                        TextView textView2 = (TextView) views.ViewFinder.findChildViewById(2131362651, inflate7);
                        if (textView2 != null) {
                            missingId = 2131362652;
                            RoundedImageView roundedImageView = (RoundedImageView) views.ViewFinder.findChildViewById(2131362652, inflate7);
                            if (roundedImageView != null) {
                                missingId = 2131362656;
                                TextView textView3 = (TextView) views.ViewFinder.findChildViewById(2131362656, inflate7);
                                if (textView3 != null) {
                                    CardView cardView = (CardView) inflate7;
                                    missingId = 2131363485;
                                    if ((LinearLayout) views.ViewFinder.findChildViewById(2131363485, inflate7) != null) {
                                        missingId = 2131363972;
                                        ImageView imageView = (ImageView) views.ViewFinder.findChildViewById(2131363972, inflate7);
                                        if (imageView != null) {
                                            missingId = 2131363975;
                                            RelativeLayout relativeLayout = (RelativeLayout) views.ViewFinder.findChildViewById(2131363975, inflate7);
                                            if (relativeLayout != null) {
                                                FeedBinding feedBinding = new FeedBinding(cardView, textView, textView2, roundedImageView, textView3, cardView,
                                                        imageView, relativeLayout);
                                                return new FeedItemViewHolder(feedBinding);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    String message = "Missing required view with ID: ".concat(inflate7.getResources().getResourceName(missingId));
                    throw new NullPointerException(message);
                }
                // The other view type, 1 for a null feed entry, gets an EmptyViewHolder that the
                // bind step leaves alone.
                return new EmptyViewHolder(ActivityUtils.inflateLayout(parent, 2131559074, parent, false));
            }
            case 7: {
                return new FolderChatRoomViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558838, parent, false, "inflate(...)"));
            }
            case 8: {
                return new ImageTextViewHolder2(ActivityUtils.inflateNamedLayout(parent, 2131558853, parent, false, "inflate(...)"));
            }
            case 9: {
                return new ButtonViewHolder3(ActivityUtils.inflateNamedLayout(parent, 2131559288, parent, false, "inflate(...)"));
            }
            case 10: {
                // Uses the same manual binding as mode 6. For the title, missingId is set only
                // after its lookup fails, which still names the right view in the error. The
                // LinearLayout lookup is only checked for presence and is not stored.
                View inflate12 = ActivityUtils.inflateLayout(parent, 2131559025, parent, false);
                int missingId = 2131362869;
                RoundedImageView roundedImageView2 = (RoundedImageView) views.ViewFinder.findChildViewById(2131362869, inflate12);
                if (roundedImageView2 != null) {
                    missingId = 2131363022;
                    if ((LinearLayout) views.ViewFinder.findChildViewById(2131363022, inflate12) != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) inflate12;
                        TextView textView4 = (TextView) views.ViewFinder.findChildViewById(2131364403, inflate12);
                        if (textView4 != null) {
                            ListItemBinding listItemBinding = new ListItemBinding(relativeLayout, roundedImageView2, relativeLayout, textView4);
                            // The holder is built from the root view first and given the binding
                            // afterwards. The binding field must be set before the first bind
                            // reads it.
                            BoundViewHolder3 boundViewHolder3 = new BoundViewHolder3(relativeLayout);
                            boundViewHolder3.binding = listItemBinding;
                            return boundViewHolder3;
                        }
                        missingId = 2131364403;
                    }
                }
                String message = "Missing required view with ID: ".concat(inflate12.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            case 11: {
                RecyclerView.ViewHolder viewHolder;
                // Type 0 gets the index card. Every other type gets an EmptyViewHolder2 whose view
                // is hidden with ViewHelper.hideView. Both non-zero branches build the same hidden
                // holder.
                if (viewType != 0) {
                    if (viewType != 1) {
                        View inflate14 = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
                        viewHolder = new EmptyViewHolder2(inflate14);
                        ViewHelper.hideView(inflate14);
                    } else {
                        View inflate13 = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
                        viewHolder = new EmptyViewHolder2(inflate13);
                        ViewHelper.hideView(inflate13);
                    }
                } else {
                    viewHolder = new IndexViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558836, parent, false, "inflate(...)"));
                }
                return viewHolder;
            }
            case 12: {
                return new CategoryViewHolder4(ActivityUtils.inflateNamedLayout(parent, 2131559180, parent, false, "inflate(...)"));
            }
            case 13: {
                return new SubscriptionCardViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131559219, parent, false, "inflate(...)"));
            }
            case 14: {
                return new LayoutViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558778, parent, false, "inflate(...)"));
            }
            case 15: {
                // Inflated with LayoutInflater against parent without attaching, so the row takes
                // the parent's layout params and RecyclerView attaches it itself.
                return new LogoTextViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131559078, parent, false));
            }
            case 16: {
                // The holder is given this adapter so the bind step can reach the ShortsFragment
                // in primary and its proxy server.
                return new VideoViewHolder(this, ActivityUtils.inflateNamedLayout(parent, 2131559284, parent, false, "inflate(...)"));
            }
            case 17: {
                return new BindingViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558759, parent, false, "inflate(...)"));
            }
            case 18: {
                // Mode 18 holders get their four views through findViewById on the inflated layout
                // rather than a binding class. The bind step uses all four of them.
                View inflate22 = ActivityUtils.inflateLayout(parent, 2131558796, parent, false);
                LayoutViewHolder2 layoutViewHolder2 = new LayoutViewHolder2(inflate22);
                layoutViewHolder2.titleText = (TextView) inflate22.findViewById(2131364245);
                layoutViewHolder2.subtitleText = (TextView) inflate22.findViewById(2131364243);
                layoutViewHolder2.layout = (ConstraintLayout) inflate22.findViewById(2131364232);
                layoutViewHolder2.iconView = (ImageView) inflate22.findViewById(2131364246);
                return layoutViewHolder2;
            }
            case 19: {
                RecyclerView.ViewHolder viewHolder;
                // Type 0 gets the question view. A null entry gets an EmptyViewHolder whose view
                // is hidden with ViewHelper.hideView.
                if (viewType == 0) {
                    View inflate23 = ActivityUtils.inflateNamedLayout(parent, 2131559329, parent, false, "inflate(...)");
                    viewHolder = new QuestionViewHolder(inflate23);
                } else {
                    View inflate24 = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
                    viewHolder = new EmptyViewHolder(inflate24);
                    ViewHelper.hideView(inflate24);
                }
                return viewHolder;
            }
            default: {
                // The default mode reuses the quality button layout from mode 9 for its record
                // buttons.
                return new ButtonViewHolder2(ActivityUtils.inflateNamedLayout(parent, 2131559288, parent, false, "inflate(...)"));
            }
        }
    }

    /**
     * This replaces secondary with the result of CollectionsKt.toMutableList (a new ArrayList). Modes 5 and 16 count and bind from
     * secondary. notifyDataSetChanged rebinds every row, since no per-item change is reported.
     */
    public void setData(List list) {
        this.secondary = kotlin.collections.CollectionsKt.toMutableList(list);
        notifyDataSetChanged();
    }

    /**
     * Appends to the list in primary and rebinds every row. primary must be a List that supports
     * addAll, such as the ArrayList that the mode 6, 10 and 11 constructors create.
     */
    public void addData(List list) {
        ((List) this.primary).addAll(list);
        notifyDataSetChanged();
    }

    /**
     * The caller picks the mode and must supply primary and secondary objects of the types that
     * mode casts to. For example, mode 3 needs a value list and a label list at least as long, and
     * mode 19 needs a List of TestOmrResultAttemptModel and a TestOmrModel.
     */
    public MultiViewAdapter(ArrayList arrayList, Object secondary, int adapterType) {
        this.adapterType = adapterType;
        this.primary = arrayList;
        this.secondary = secondary;
    }

    /**
     * Mode 14: primary holds CharSequence rows and the selection listener goes in secondary.
     */
    public MultiViewAdapter(ArrayList arrayList, ItemSelectionListener listener) {
        this.adapterType = 14;
        this.primary = arrayList;
        this.secondary = listener;
    }

    public MultiViewAdapter(EncryptedRecordDownloadListener listener) {
        this.adapterType = 20;
        this.primary = listener;
        // The diff callback comes from an IndexedObjectFactory built with 17, wrapped in a kotlin
        // Lazy whose value is read at once. The factory therefore runs during construction.
        IndexedObjectFactory factory = new IndexedObjectFactory(17);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(factory);
        // Mode 20 keeps its rows in the current list of this AsyncListDiffer, which is built with this adapter and
        // the diff callback. The listener goes in primary.
        this.secondary = new androidx.recyclerview.widget.AsyncListDiffer(this, (EncryptedRecordDiffCallback) lazy.getValue());
        this.differ = (androidx.recyclerview.widget.AsyncListDiffer) this.secondary;
    }

    /**
     * Mode 9: primary lists HlsQualityModel entries, and the list size also decides whether
     * resolution 0 reads "Audio Only".
     */
    public MultiViewAdapter(ArrayList arrayList, HlsQualityListener listener) {
        this.adapterType = 9;
        this.primary = arrayList;
        this.secondary = listener;
    }

    /**
     * Mode 11 starts with an empty ArrayList in primary, so the count is 0 until addData appends
     * IndexesModel entries or nulls. Null entries become hidden rows.
     */
    public MultiViewAdapter(FragmentActivity activity, AdapterCallback2 listener) {
        this.adapterType = 11;
        this.secondary = listener;
        this.primary = new ArrayList<>();
    }

    public MultiViewAdapter(OnItemActionListener listener) {
        this.adapterType = 7;
        this.primary = listener;
        // The value from the factory built with 1 is cast to FolderChatRoomDiffCallback when the
        // differ is created.
        IndexedObjectFactory factory = new IndexedObjectFactory(1);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(factory);
        // Mode 7 keeps its chat rooms in this AsyncListDiffer's current list, and the listener goes in primary.
        this.secondary = new androidx.recyclerview.widget.AsyncListDiffer(this, (FolderChatRoomDiffCallback) lazy.getValue());
    }

    public MultiViewAdapter(ItemMarker itemMarker) {
        this.adapterType = 8;
        this.primary = itemMarker;
        // The value from the factory built with 3 is cast to ItemMarkerDiffCallback. The
        // ItemMarker goes in primary.
        IndexedObjectFactory factory = new IndexedObjectFactory(3);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(factory);
        // Mode 8 keeps its courses in this AsyncListDiffer's current list.
        this.secondary = new androidx.recyclerview.widget.AsyncListDiffer(this, (ItemMarkerDiffCallback) lazy.getValue());
    }

    public MultiViewAdapter(NavDrawerItemListener navDrawerItemListener) {
        this.adapterType = 12;
        this.primary = navDrawerItemListener;
        // The value from the factory built with 5 is cast to NavDrawerDiffCallback. The drawer
        // listener goes in primary.
        IndexedObjectFactory factory = new IndexedObjectFactory(5);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(factory);
        // Mode 12 keeps its drawer entries in this AsyncListDiffer's current list.
        this.secondary = new androidx.recyclerview.widget.AsyncListDiffer(this, (NavDrawerDiffCallback) lazy.getValue());
    }

    /**
     * Mode 15: primary lists Item rows and the kotlin Function1 listener is kept in secondary.
     */
    public MultiViewAdapter(List list, kotlin.jvm.functions.Function1 listener) {
        this.adapterType = 15;
        this.primary = list;
        this.secondary = listener;
    }

    /**
     * Mode 16: the fragment in primary provides the proxy server for video playback. secondary
     * starts empty until setData supplies the shorts.
     */
    public MultiViewAdapter(ShortsFragment shortsFragment) {
        this.adapterType = 16;
        this.primary = shortsFragment;
        this.secondary = new ArrayList<>();
    }

    /**
     * Mode 5: the course listener goes in primary. secondary starts empty until setData supplies
     * the courses.
     */
    public MultiViewAdapter(CourseClickListener3 courseClickListener3) {
        this.adapterType = 5;
        this.primary = courseClickListener3;
        this.secondary = new ArrayList<>();
    }

    /**
     * Mode 2 reads subscriptions from the course. Modes 13 and 1 below take the same course model
     * with other listeners, and read its subscriptions and its pricing plans respectively.
     */
    public MultiViewAdapter(CourseModel courseModel, SubscriptionPlanListener subscriptionListener) {
        this.adapterType = 2;
        this.primary = courseModel;
        this.secondary = subscriptionListener;
    }

    public MultiViewAdapter(CourseModel courseModel, CoursePlanSelectionListener coursePlanSelectionListener) {
        this.adapterType = 13;
        this.primary = courseModel;
        this.secondary = coursePlanSelectionListener;
    }

    public MultiViewAdapter(CourseModel courseModel, InstructorListener instructorListener) {
        this.adapterType = 1;
        this.primary = courseModel;
        this.secondary = instructorListener;
    }

    /**
     * Mode 4: primary holds DoubtCommentDataModel rows and the comment listener goes in secondary.
     */
    public MultiViewAdapter(List list, DoubtCommentListener listener) {
        this.adapterType = 4;
        this.primary = list;
        this.secondary = listener;
    }

    /**
     * Mode 17: primary holds the default button text from AppConfig.getDefaultItems. The rows live
     * in the AsyncListDiffer built with the callback from the factory created with 11.
     */
    public MultiViewAdapter() {
        this.adapterType = 17;
        IndexedObjectFactory factory = new IndexedObjectFactory(11);
        kotlin.Lazy lazy = kotlin.LazyKt.lazy(factory);
        this.primary = AppConfig.getDefaultItems();
        this.secondary = new androidx.recyclerview.widget.AsyncListDiffer(this, (CourseDetailDiffCallback) lazy.getValue());
    }

    /**
     * Mode 10 starts with an empty ArrayList in primary and keeps the callback in secondary.
     */
    public MultiViewAdapter(AdapterCallback adapterCallback) {
        this.adapterType = 10;
        this.secondary = adapterCallback;
        this.primary = new ArrayList<>();
    }

    /**
     * Mode 6 starts with an empty ArrayList in primary. The FeedListener goes in secondary, where
     * the bind step reads it for card clicks.
     */
    public MultiViewAdapter(FeedListener feedListener) {
        this.adapterType = 6;
        this.primary = new ArrayList<>();
        this.secondary = feedListener;
    }
}
