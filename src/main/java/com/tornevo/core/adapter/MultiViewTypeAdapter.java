/*
 * Renders one of five lists in a RecyclerView: course categories, test-series banners, live-class
 * videos, courses, or PDF notes. The `viewType` value given at construction picks the list kind,
 * and `getItemCount`, `onCreateViewHolder` and `onBindViewHolder` each switch on it. The four
 * untyped fields take a different meaning for each kind, so a value must be cast to whatever its
 * constructor stored. Only the notes kind uses per-row view types, which choose between a compact
 * row and an image card. Taps go to listener objects built on each bind with the adapter, the item
 * and an integer action code.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseTestSeriesDataModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import databinding.BannerBinding;
import databinding.CourseListItemBinding;
import databinding.ListItemBinding;
import listeners.DynamicLinkListener;
import notesbinding.PdfNotesCardBinding;
import databinding.NotesRowBinding;
import views.ViewFinder;

public final class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which kind of list this adapter instance renders
    public final int viewType;
    /**
     * For kinds 0, 2, 3 and 4 this holds the row data list. In the kind 1 constructor it holds the
     * TestSeriesItemListener instead, and that kind's rows live in labelText.
     */
    public Object items;
    /**
     * Holds a Context, Activity or MainActivity for most kinds and is cast at each use. Kind 2
     * needs an Activity for the window metrics and Glide, and kind 3 needs a MainActivity. In kind
     * 1 it holds the dynamic link listener object.
     */
    public Object context;
    /**
     * Its meaning depends on the kind. Kind 0 uses it for circle-cropped logos, kind 2 for
     * narrowed cards, kind 3 to choose between two course layouts, and kind 4 to show an expiry
     * date on purchased note cards.
     */
    public boolean useAltLayout;
    /**
     * Holds the pay-now button text (a String) for kinds 3 and 4. For kind 1 it holds the
     * ArrayList of banner models that getItemCount and onBindViewHolder read.
     */
    public Object labelText;

    /**
     * Leaves items, context and labelText null. The caller must assign the fields this kind reads
     * before the RecyclerView asks for a count, or the size() call in getItemCount throws
     * NullPointerException.
     */
    public MultiViewTypeAdapter(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Builds the course list (kind 3). initConfig runs before the label is read from AppConfig,
     * and the label becomes the pay-now text on unpaid course buttons.
     */
    public MultiViewTypeAdapter(List items, MainActivity context, boolean useAltLayout) {
        AppConfig.initConfig();
        this.viewType = 3;
        this.labelText = AppConfig.getLabelText();
        this.items = items;
        this.context = context;
        this.useAltLayout = useAltLayout;
    }

    /**
     * Builds the banner list (kind 1). labelText starts as an empty ArrayList, so getItemCount
     * returns 0 until models are added to that list. The two listeners are parked in context and
     * items.
     */
    public MultiViewTypeAdapter(Object dynamicLinkListener, TestSeriesItemListener courseListener) {
        this.viewType = 1;
        this.labelText = new ArrayList();
        this.context = dynamicLinkListener;
        this.items = courseListener;
        this.useAltLayout = AppConfig.getAdapterFlag();
    }

    @Override
    public final int getItemCount() {
        switch (viewType) {
            case 0:
                // Each case casts the field that its constructor filled. A mismatch between
                // viewType and the stored types surfaces here as a ClassCastException.
                return ((List<CourseCategoryItem>) items).size();
            case 1:
                // Kind 1 counts labelText, because its items field holds a listener rather than
                // data.
                return ((ArrayList<CourseTestSeriesDataModel>) labelText).size();
            case 2:
                return ((List<NavigationLiveClassDataModel>) items).size();
            case 3:
                return ((List<CourseModel>) items).size();
            default:
                // Kind 4 and any value outside 0–3 land here and are treated as the notes list.
                return ((ArrayList<PDFNotesDynamicListDataModel>) items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (viewType) {
            case 4:
                // Row type 0 means the note's image is null or empty, and 1 means it has one.
                // onCreateViewHolder turns 1 into a card holder and anything else into a plain
                // row. Other kinds fall to super and use a single row type.
                return AppUtils.isNullOrEmpty(((PDFNotesDynamicListDataModel) ((ArrayList<?>) this.items).get(position)).getImage()) ? 0 : 1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0: {
                View view = LayoutInflater.from((Context) context).inflate(R.layout.card_exam, parent, false);
                // The inflated card's layout params are replaced so each card fills the parent's
                // width and wraps its height, whatever the layout file declares.
                view.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // The holder keeps its four views after one lookup, so binding does no further
                // findViewById calls.
                CardViewHolder6 holder = new CardViewHolder6(view);
                holder.cardView = view.findViewById(R.id.examCardItem);
                holder.titleView = view.findViewById(R.id.examName);
                holder.imageView = view.findViewById(R.id.examThumbnail);
                holder.iconView = view.findViewById(R.id.examIcon);

                return holder;
            }
            case 1: {
                View view = ActivityUtils.inflateNamedLayout(parent, com.tornevo.core.R.layout.banner_item, parent, false, "inflate(...)");

                // The binding is made on the row's container (its root), which holds the logo, title, count and actions.
                BannerViewHolder bannerHolder = new BannerViewHolder(view);
                bannerHolder.binding = BannerBinding.bind(view.findViewById(R.id.container));
                return bannerHolder;
            }
            case 2: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());

                View view = inflater.inflate(R.layout.activity_sub_category_list_item, parent, false);

                // The inflated root is the CardView itself, which is why it is passed to the
                // binding as both the root and the card.
                CardView cardView = (CardView) view;
                // `id` is set just before each lookup, so when a lookup returns null it still
                // names the view that was missing, and control falls through to the exception. For
                // example, a layout without R.id.image leaves id at R.id.image, and the message
                // names that resource.
                int id = R.id.cardView;
                CardView card = (CardView) ViewFinder.find(R.id.cardView, view);
                if (card != null) {
                    id = R.id.content;
                    LinearLayout content = (LinearLayout) ViewFinder.find(R.id.content, view);
                    if (content != null) {
                        id = R.id.image;
                        ImageView image = (ImageView) ViewFinder.find(R.id.image, view);
                        if (image != null) {
                            id = R.id.linearLayout2;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.find(R.id.linearLayout2, view);
                            if (linearLayout2 != null) {
                                id = R.id.nameStr;
                                TextView nameStr = (TextView) ViewFinder.find(R.id.nameStr, view);
                                if (nameStr != null) {
                                    id = R.id.watchIcon1;
                                    Button watchIcon1 = (Button) ViewFinder.find(R.id.watchIcon1, view);
                                    if (watchIcon1 != null) {
                                        ListItemBinding binding = new ListItemBinding(cardView, image, cardView, linearLayout2, nameStr, watchIcon1);
                                        VideoCardViewHolder holder = new VideoCardViewHolder(cardView);
                                        holder.binding = binding;

                                        // In the alternate layout the inner layout is narrowed to
                                        // a fraction of the screen width. This needs context to be
                                        // an Activity and the layout's parent params to be
                                        // FrameLayout.LayoutParams, or the casts throw.
                                        if (this.useAltLayout) {
                                            DisplayMetrics metrics = new DisplayMetrics();
                                            ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
                                            // Screen width is divided by 1.45 and truncated to
                                            // int. A 1080-pixel-wide display gives 744.8, which
                                            // becomes 744 pixels.
                                            double width = metrics.widthPixels / 1.45;

                                            ViewGroup.LayoutParams params = linearLayout2.getLayoutParams();
                                            ((FrameLayout.LayoutParams) params).width = (int) width;

                                            linearLayout2.setLayoutParams(params);
                                        }

                                        return holder;
                                    }
                                }
                            }
                        }
                    }
                }
                // The exception message is built from the resource name of the first required view
                // that was not found.
                String missingId = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            case 3: {
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());

                // The two course layouts need different view sets and hand them to
                // CourseListItemBinding in different orders. The matching bind code writes the
                // name and price through different binding fields for each layout, so a reorder
                // here must be mirrored there.
                if (this.useAltLayout) {
                    {
                        View view = inflater.inflate(R.layout.base_course_list_item, parent, false);

                        // The same missing-view scheme as kind 2 applies. `id` always names the
                        // view being looked up, so the exception reports the first absent one.
                        int id = R.id.btnSec;
                        Chip btnSec = (Chip) ViewFinder.find(R.id.btnSec, view);
                        if (btnSec != null) {
                            id = R.id.txtCoursePrice;
                            TextView coursePrice = (TextView) ViewFinder.find(R.id.txtCoursePrice, view);
                            if (coursePrice != null) {
                                CardView cardView = (CardView) view;
                                id = R.id.thumbnail;
                                ImageView imageView = (ImageView) ViewFinder.find(R.id.thumbnail, view);
                                if (imageView != null) {
                                    id = R.id.txtTitle;
                                    TextView txtTitle = (TextView) ViewFinder.find(R.id.txtTitle, view);
                                    if (txtTitle != null) {
                                        id = R.id.btnBuy;
                                        Button btnBuy = (Button) ViewFinder.find(R.id.btnBuy, view);
                                        if (btnBuy != null) {
                                            CourseListItemBinding binding = new CourseListItemBinding(cardView, btnSec, coursePrice, cardView, imageView, txtTitle, btnBuy);
                                            CourseListViewHolder holder = new CourseListViewHolder(cardView);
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

                } else {
                    View view = inflater.inflate(R.layout.base_course_list_item_one, parent, false);

                    // This layout looks up btnSec, then imageView, txtName, viewsId and
                    // txtCoursePrice. A missing view raises the same named NullPointerException.
                    int id = R.id.btnSec;
                    Chip btnSec = (Chip) ViewFinder.find(R.id.btnSec, view);
                    if (btnSec != null) {
                        CardView cardView = (CardView) view;
                        id = R.id.imageView;
                        ImageView imageView = (ImageView) ViewFinder.find(R.id.imageView, view);
                        if (imageView != null) {
                            id = R.id.txtName;
                            TextView txtName = (TextView) ViewFinder.find(R.id.txtName, view);
                            if (txtName != null) {
                                id = R.id.viewsId;
                                Button viewsId = (Button) ViewFinder.find(R.id.viewsId, view);
                                if (viewsId != null) {
                                    id = R.id.txtCoursePrice;
                                    TextView coursePrice = (TextView) ViewFinder.find(R.id.txtCoursePrice, view);
                                    if (coursePrice != null) {
                                        CourseListItemBinding binding = new CourseListItemBinding(cardView, btnSec, cardView, imageView, txtName, viewsId, coursePrice);
                                        CourseListViewHolder holder = new CourseListViewHolder(cardView);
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
            }
            default: {
                {
                    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                    RecyclerView.ViewHolder holder;

                    // Per-row type 1 (the note has an image) gets the card binding. Every other
                    // value gets the button_row layout, inflated without attaching to parent and
                    // then bound.
                    if (viewType == 1) {
                        PdfNotesCardBinding binding = PdfNotesCardBinding.inflate(inflater, parent);
                        holder = new NotesCardViewHolder(binding);
                    } else {
                        View view = inflater.inflate(R.layout.button_row, parent, false);

                        NotesRowBinding binding = NotesRowBinding.bind(view);
                        holder = new NotesRowViewHolder(binding);
                    }

                    return holder;
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // DiskCacheStrategy.ALL lets Glide keep both the original and the transformed images on
        // disk for the category and video thumbnails.
        com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy = com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;

        switch (viewType) {
            case 0: {
                CardViewHolder6 cardViewHolder = (CardViewHolder6) holder;
                CourseCategoryItem item = ((List<CourseCategoryItem>) items).get(position);

                // The alternate look circle-crops the logo and shows the placeholder while loading
                // and on error. The plain look sets only the error image.
                if (useAltLayout) {
                    Glide.with((Context) context).load(item.getLogo())
                            .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform().placeholder(R.drawable.placeholder).error(R.drawable.placeholder))
                            .diskCacheStrategy(cacheStrategy).into(cardViewHolder.imageView);
                } else {
                    Glide.with((Context) context).load(item.getLogo()).error(R.drawable.placeholder).diskCacheStrategy(cacheStrategy).into(cardViewHolder.imageView);
                }

                // The blinking GIF badge shows only when gifDisplay is exactly "1". The else
                // branch hides it again, because holders are recycled and a badge shown for one
                // row would otherwise carry over.
                if (!AppUtils.isNullOrEmpty(item.getGifDisplay()) && item.getGifDisplay().equals("1")) {
                    cardViewHolder.iconView.setVisibility(View.VISIBLE);
                    Glide.with((Context) context).asGif().load(R.drawable.blinking_gif).into(cardViewHolder.iconView);
                } else {
                    cardViewHolder.iconView.setVisibility(View.GONE);
                }

                cardViewHolder.titleView.setText(item.getExamCategory());

                // A new listener with action code 3 and this row's item is set on every bind, so a
                // recycled card never fires for a previous item.
                ClickActionListener onClickListener = new ClickActionListener(3, this, item);
                cardViewHolder.cardView.setOnClickListener(onClickListener);
                break;
            }
            case 1: {
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;

                // Banner rows are read from labelText, which this kind uses as its data list.
                Object model = ((ArrayList) labelText).get(position);
                CourseTestSeriesDataModel banner = (CourseTestSeriesDataModel) model;

                // Even positions get banner_blue and odd positions white, so rows 0, 2, 4 are
                // blue. Both branches set a colour so recycled rows don't keep the previous one.
                if (position % 2 == 0) {
                    bannerViewHolder.binding.container.setBackgroundColor(androidx.core.content.ContextCompat.getColor(((LinearLayout) bannerViewHolder.binding.root).getContext(), com.tornevo.core.R.color.banner_blue));
                } else {
                    bannerViewHolder.binding.container.setBackgroundColor(androidx.core.content.ContextCompat.getColor(((LinearLayout) bannerViewHolder.binding.root).getContext(), com.tornevo.core.R.color.white));
                }

                AppUtils.loadImage(((LinearLayout) bannerViewHolder.binding.root).getContext(), bannerViewHolder.binding.logo, banner.getLogo());

                bannerViewHolder.binding.title.setText(banner.getTitle());

                // Counts are shown only when all four count strings are non-empty. Otherwise
                // testCount keeps whatever text the view already had. Each string must parse as an
                // int, or Integer.parseInt throws NumberFormatException.
                if (!AppUtils.isNullOrEmpty(banner.getFreetest()) && !AppUtils.isNullOrEmpty(banner.getTotaltesttitle()) && !AppUtils.isNullOrEmpty(banner.getFreetestpdf()) && !AppUtils.isNullOrEmpty(banner.getPaidtestpdf())) {
                    int totalFreeTest = Integer.parseInt(banner.getFreetest()) + Integer.parseInt(banner.getFreetestpdf());
                    int totalPaidTest = Integer.parseInt(banner.getTotaltesttitle()) + Integer.parseInt(banner.getPaidtestpdf());
                    // The paid figure is all tests (title count plus paid PDFs) minus the free
                    // ones. With freetest "2", freetestpdf "1", totaltesttitle "10" and
                    // paidtestpdf "3", free is 3, the total is 13 and paid is 10.
                    int paidTestCount = totalPaidTest - (Integer.parseInt(banner.getFreetest()) + Integer.parseInt(banner.getFreetestpdf()));

                    // When both counts are zero the label is cleared, and when one is zero only
                    // the other is shown. With the example above, both are non-zero, so the text
                    // reads 3, the free_plus string, 10, then the paid_test_series string.
                    if (totalFreeTest == 0 && paidTestCount == 0) {
                        bannerViewHolder.binding.testCount.setText("");
                    } else if (totalFreeTest == 0) {
                        bannerViewHolder.binding.testCount.setText(String.format("%s %s", paidTestCount, ((LinearLayout) bannerViewHolder.binding.root).getContext().getResources().getString(R.string.paid_test_series)));
                    } else if (paidTestCount == 0) {
                        bannerViewHolder.binding.testCount.setText(String.format("%s %s", totalFreeTest, ((LinearLayout) bannerViewHolder.binding.root).getContext().getResources().getString(R.string.free_test_series)));
                    } else {
                        bannerViewHolder.binding.testCount.setText(String.format("%s %s %s %s", totalFreeTest, ((LinearLayout) bannerViewHolder.binding.root).getContext().getResources().getString(R.string.free_plus), paidTestCount, ((LinearLayout) bannerViewHolder.binding.root).getContext().getResources().getString(R.string.paid_test_series)));
                    }
                }

                ((LinearLayout) bannerViewHolder.binding.actionLayout).setVisibility(View.GONE);

                // A tap on the container uses action code 0, and a tap on actionLayout uses code
                // 1. actionLayout is hidden on the line above for every banner.
                TestSeriesClickListener2 freeClickListener = new TestSeriesClickListener2(this, banner, 0);
                ((LinearLayout) bannerViewHolder.binding.container).setOnClickListener(freeClickListener);

                TestSeriesClickListener2 paidClickListener = new TestSeriesClickListener2(this, banner, 1);
                ((LinearLayout) bannerViewHolder.binding.actionLayout).setOnClickListener(paidClickListener);
                break;
            }
            case 2: {
                // Despite its name, `listener` is the video holder whose binding supplies the
                // title, image, watch button and card.
                VideoCardViewHolder listener = (VideoCardViewHolder) holder;

                NavigationLiveClassDataModel item = ((List<NavigationLiveClassDataModel>) items).get(position);

                ((TextView) listener.binding.title).setText(item.getTitle());

                if (item.getVideoId().startsWith("https://")) {
                    // The primary thumbnail URL loads first. If it fails, the error request loads
                    // the high-quality URL for the same id, and the placeholder shows until one of
                    // them arrives.
                    Glide.with((Activity) context).load(AppUtils.primaryThumbnailUrl(item.getVideoId().substring(24)))
                            .error(Glide.with((Activity) context)
                                    .load(AppUtils.getHqThumbnailUrl(item.getVideoId().substring(24))))
                            .diskCacheStrategy(cacheStrategy).placeholder(R.drawable.placeholder).into((ImageView) listener.binding.image);
                } else {
                    Glide.with((Activity) context).load(AppUtils.primaryThumbnailUrl(item.getVideoId()))
                            .error(Glide.with((Activity) context)
                                    .load(AppUtils.getHqThumbnailUrl(item.getVideoId())))
                            .diskCacheStrategy(cacheStrategy).placeholder(R.drawable.placeholder).into((ImageView) listener.binding.image);
                }

                // The watch button fires action code 24 with the item. A tap on the card goes
                // through HolderClickListener with the holder and code 3.
                listener.binding.watchButton.setOnClickListener(new ClickActionListener(24, this, item));

                HolderClickListener onClickListener = new HolderClickListener(listener, 3);
                ((CardView) listener.binding.card).setOnClickListener(onClickListener);
                break;
            }
            case 3: {
                CourseModel item = ((List<CourseModel>) items).get(position);
                // For this kind labelText is the pay-now string from AppConfig, shown on the
                // action button of courses that are not yet started.
                String payNowText = (String) labelText;

                if (useAltLayout) {
                    CourseListViewHolder holder1 = (CourseListViewHolder) holder;

                    AppUtils.loadImage(holder1.itemView.getContext(), holder1.binding.thumbnail, item.getCourseThumbnail());

                    holder1.binding.textSecondary.setText(item.getCourseName());
                    holder1.binding.textSecondary.setSelected(true);

                    // The button reads "started" when isPaid is "1", price is "0" or price is
                    // "-3". Short-circuiting means getPrice().equals runs only when the first two
                    // checks fail, so a null price throws there unless isPaid is "1".
                    if ("1".equals(item.getIsPaid()) || "0".equals(item.getPrice()) || item.getPrice().equals("-3")) {
                        holder1.binding.actionButton.setText(((MainActivity) context).getResources().getString(com.tornevo.core.R.string.started));
                    } else {
                        holder1.binding.actionButton.setText(payNowText);
                        holder1.binding.root.getContext();
                        holder1.binding.actionButton.setEnabled(true);
                    }

                    // The alternate layout uses action codes 0 (card) and 1 (action button). The
                    // other layout uses codes 2 and 3.
                    CourseClickListener9 viewListener = new CourseClickListener9(this, item, 0);
                    holder1.binding.card.setOnClickListener(viewListener);

                    CourseClickListener9 purchaseListener = new CourseClickListener9(this, item, 1);
                    holder1.binding.actionButton.setOnClickListener(purchaseListener);

                    holder1.binding.subCategoryChip.setSelected(true);
                    holder1.binding.subCategoryChip.setText(AppUtils.formatCategory(item.getSubCategory()));

                    // The discounted price is written only for unpaid courses. For paid ones this
                    // field keeps whatever text the recycled view already had.
                    if (!"1".equals(item.getIsPaid())) {
                        // calculatePrice receives the price and the price without GST with the
                        // flag false, and its result goes through formatPrice before display.
                        String discountText = AppUtils.formatPrice(AppUtils.calculatePrice(item.getPrice(), item.getPriceWithoutGst(), false));
                        holder1.binding.textPrimary.setText(discountText);
                    }

                } else {
                    CourseListViewHolder holder2 = (CourseListViewHolder) holder;

                    AppUtils.loadImage(holder2.itemView.getContext(), holder2.binding.thumbnail, item.getCourseThumbnail());

                    holder2.binding.textPrimary.setText(item.getCourseName());
                    holder2.binding.textPrimary.setSelected(true);

                    // The started-or-pay rule matches the alternate layout: isPaid "1", price "0"
                    // or price "-3" shows the started label.
                    if ("1".equals(item.getIsPaid()) || "0".equals(item.getPrice()) || item.getPrice().equals("-3")) {
                        holder2.binding.actionButton.setText(((MainActivity) context).getResources().getString(com.tornevo.core.R.string.started));
                    } else {
                        holder2.binding.actionButton.setText(payNowText);
                        holder2.binding.root.getContext();
                        holder2.binding.actionButton.setEnabled(true);
                    }

                    CourseClickListener9 viewListener = new CourseClickListener9(this, item, 2);
                    holder2.binding.card.setOnClickListener(viewListener);

                    CourseClickListener9 purchaseListener = new CourseClickListener9(this, item, 3);
                    holder2.binding.actionButton.setOnClickListener(purchaseListener);

                    // The sub-category chip gets the formatted sub-category. In this layout the
                    // chip is not marked selected, unlike in the alternate layout.
                    String priceText = AppUtils.formatCategory(item.getSubCategory());
                    holder2.binding.subCategoryChip.setText(priceText);

                    if (!"1".equals(item.getIsPaid())) {
                        String discountText = AppUtils.formatPrice(AppUtils.calculatePrice(item.getPrice(), item.getPriceWithoutGst(), false));
                        holder2.binding.textSecondary.setText(discountText);
                    }
                }
                break;
            }
            default: {
                // The locals shadow the fields with their kind-4 types: the notes ArrayList, the
                // pay-now string, and context cast to Context.
                ArrayList<PDFNotesDynamicListDataModel> dataList = (ArrayList<PDFNotesDynamicListDataModel>) items;
                String payNowText = (String) labelText;
                Context context = (Context) this.context;

                // The holder class follows getItemViewType: NotesRowViewHolder for notes without
                // an image, NotesCardViewHolder for notes with one.
                if (holder instanceof NotesRowViewHolder) {
                    NotesRowViewHolder notesViewHolder = (NotesRowViewHolder) holder;
                    PDFNotesDynamicListDataModel item = dataList.get(position);

                    // Even rows get colorVeryLightGreen and odd rows white, and both cases set a
                    // colour so recycled rows are repainted.
                    switch (position % 2) {
                        case 0:
                            ((LinearLayout) notesViewHolder.binding.container).setBackgroundColor(context.getResources().getColor(R.color.colorVeryLightGreen));
                            break;
                        case 1:
                            ((LinearLayout) notesViewHolder.binding.container).setBackgroundColor(context.getResources().getColor(R.color.white));
                            break;
                    }

                    ((TextView) notesViewHolder.binding.titleText).setText(item.getTitle());
                    ((TextView) notesViewHolder.binding.titleText).setSelected(true);

                    ((TextView) notesViewHolder.binding.mrpText).setVisibility(View.GONE);

                    // Glide is called only when the note has an image URL.
                    if (!AppUtils.isNullOrEmpty(item.getImage())) {
                        Glide.with(notesViewHolder.binding.root.getContext())
                                .load(item.getImage())
                                .into((ImageView) notesViewHolder.binding.image);
                    }

                    // The buy label is hidden when freeStatus is empty, and also when the note is
                    // free or purchased. purchasedStatus is parsed only when freeStatus isn't 1,
                    // so it must then be numeric or parseInt throws.
                    if (AppUtils.isNullOrEmpty(item.getFreeStatus())) {
                        ((TextView) notesViewHolder.binding.buyText).setVisibility(View.GONE);
                    } else if (Integer.parseInt(item.getFreeStatus()) == 1 || Integer.parseInt(item.getPurchasedStatus()) == 1) {
                        ((TextView) notesViewHolder.binding.buyText).setVisibility(View.GONE);
                    } else {
                        // The crossed-out MRP shows only when both values are present, MRP is
                        // greater than price, and both are positive. MRP "499" with price "299"
                        // shows it, while MRP "299" with price "299" hides it.
                        if (!(AppUtils.isNullOrEmpty(item.getMrp()) || AppUtils.isNullOrEmpty(item.getPrice())) && Integer.parseInt(item.getMrp()) > Integer.parseInt(item.getPrice())) {
                            if (Integer.parseInt(item.getMrp()) > 0 && Integer.parseInt(item.getPrice()) > 0) {
                                ((LinearLayout) notesViewHolder.binding.priceLayout).setVisibility(View.VISIBLE);
                                ((TextView) notesViewHolder.binding.mrpText).setVisibility(View.VISIBLE);

                                // Offset 6 skips the six characters "Price ", so the strike begins
                                // at the colon and runs to the end of the MRP text.
                                StrikethroughSpan span = new StrikethroughSpan();
                                String priceText = "Price : " + context.getResources().getString(R.string.rupee_sign) + " " + item.getMrp();
                                ((TextView) notesViewHolder.binding.mrpText).setText(priceText, TextView.BufferType.SPANNABLE);
                                ((Spannable) notesViewHolder.binding.mrpText.getText()).setSpan(span, 6, notesViewHolder.binding.mrpText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                ((LinearLayout) notesViewHolder.binding.priceLayout).setVisibility(View.GONE);
                            }
                        } else {
                            ((LinearLayout) notesViewHolder.binding.priceLayout).setVisibility(View.GONE);
                        }

                        ((LinearLayout) notesViewHolder.binding.priceLayout).setVisibility(View.VISIBLE);

                        // On this unpaid path priceLayout ends up visible whatever the checks
                        // above set, and the price text is the rupee sign string, a space, and the
                        // raw price.
                        String priceText = context.getResources().getString(R.string.rupee_sign) + " " + item.getPrice();
                        ((TextView) notesViewHolder.binding.priceText).setText(priceText);

                        ((TextView) notesViewHolder.binding.buyText).setVisibility("0".equals(item.getPrice()) ? View.GONE : View.VISIBLE);
                        ((TextView) notesViewHolder.binding.openText).setVisibility("0".equals(item.getPrice()) ? View.VISIBLE : View.GONE);
                    }

                    ((LinearLayout) notesViewHolder.binding.root).getContext();
                    ((TextView) notesViewHolder.binding.buyText).setText(payNowText);
                    ((TextView) notesViewHolder.binding.buyText).setEnabled(true);

                    // Row listeners carry action codes 0 (buy), 1 (open), 2 (row tap) and 3
                    // (demo). The card holder uses codes 4 to 6 for the same kinds of action.
                    PdfActionClickListener purchaseListener = new PdfActionClickListener(this, item, 0);
                    ((TextView) notesViewHolder.binding.buyText).setOnClickListener(purchaseListener);

                    ((TextView) notesViewHolder.binding.demoText).setVisibility(AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.GONE : View.VISIBLE);

                    PdfActionClickListener listener2 = new PdfActionClickListener(this, item, 1);
                    ((TextView) notesViewHolder.binding.openText).setOnClickListener(listener2);

                    PdfActionClickListener listener3 = new PdfActionClickListener(this, item, 2);
                    ((LinearLayout) notesViewHolder.binding.container).setOnClickListener(listener3);

                    PdfActionClickListener demoListener = new PdfActionClickListener(this, item, 3);
                    ((TextView) notesViewHolder.binding.demoText).setOnClickListener(demoListener);

                } else if (holder instanceof NotesCardViewHolder) {
                    // A card holder is created only for notes whose image is non-empty, which is
                    // why the Glide load below has no empty check.
                    NotesCardViewHolder fragment = (NotesCardViewHolder) holder;
                    PDFNotesDynamicListDataModel item = dataList.get(position);

                    ((TextView) fragment.binding.titleText).setText(item.getTitle());
                    ((TextView) fragment.binding.titleText).setSelected(true);

                    ((TextView) fragment.binding.mrpText).setVisibility(View.GONE);

                    // The image URL goes straight to Glide because this holder type is chosen only
                    // when getItemViewType found a non-empty image.
                    Glide.with(((CardView) fragment.binding.root).getContext()).load(item.getImage()).into(fragment.binding.image);

                    // Unlike the row, the card treats an empty freeStatus like a free or purchased
                    // note: buy and price are hidden and open is shown.
                    if (AppUtils.isNullOrEmpty(item.getFreeStatus())) {
                        ((Button) fragment.binding.buyButton).setVisibility(View.GONE);
                        ((Button) fragment.binding.openButton).setVisibility(View.VISIBLE);
                        ((LinearLayout) fragment.binding.priceLayout).setVisibility(View.GONE);
                    } else if (Integer.parseInt(item.getFreeStatus()) == 1 || Integer.parseInt(item.getPurchasedStatus()) == 1) {
                        ((Button) fragment.binding.buyButton).setVisibility(View.GONE);
                        ((Button) fragment.binding.openButton).setVisibility(View.VISIBLE);
                        ((LinearLayout) fragment.binding.priceLayout).setVisibility(View.GONE);
                    } else {
                        // The MRP rule is the same as for rows: both values must be present, MRP
                        // must exceed price, and both must be positive for the crossed-out MRP to
                        // appear.
                        if (!(AppUtils.isNullOrEmpty(item.getMrp()) || AppUtils.isNullOrEmpty(item.getPrice())) &&
                                Integer.parseInt(item.getMrp()) > Integer.parseInt(item.getPrice())) {

                            if (Integer.parseInt(item.getMrp()) > 0 && Integer.parseInt(item.getPrice()) > 0) {
                                ((LinearLayout) fragment.binding.priceLayout).setVisibility(View.VISIBLE);
                                ((TextView) fragment.binding.mrpText).setVisibility(View.VISIBLE);

                                StrikethroughSpan span = new StrikethroughSpan();
                                String priceText = "Price : " + context.getResources().getString(R.string.rupee_sign) + " " + item.getMrp();
                                ((TextView) fragment.binding.mrpText).setText(priceText, TextView.BufferType.SPANNABLE);
                                ((Spannable) fragment.binding.mrpText.getText()).setSpan(span, 6, fragment.binding.mrpText.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } else {
                                ((LinearLayout) fragment.binding.priceLayout).setVisibility(View.GONE);
                            }

                        } else {
                            ((LinearLayout) fragment.binding.priceLayout).setVisibility(View.GONE);
                        }

                        ((LinearLayout) fragment.binding.priceLayout).setVisibility(View.VISIBLE);

                        // As in the row path, priceLayout is always left visible here. A price of
                        // exactly "0" swaps the buy button for the open button.
                        String priceText = context.getResources().getString(R.string.rupee_sign) + " " + item.getPrice();
                        ((TextView) fragment.binding.priceText).setText(priceText);

                        ((Button) fragment.binding.buyButton).setVisibility("0".equals(item.getPrice()) ? View.GONE : View.VISIBLE);
                        ((Button) fragment.binding.openButton).setVisibility("0".equals(item.getPrice()) ? View.VISIBLE : View.GONE);
                    }

                    ((CardView) fragment.binding.root).getContext();
                    ((Button) fragment.binding.buyButton).setText(payNowText);
                    ((Button) fragment.binding.buyButton).setEnabled(true);

                    // Card listeners use action code 4 for buy, 5 for open and 6 for demo.
                    PdfActionClickListener purchaseListener = new PdfActionClickListener(this, item, 4);
                    ((Button) fragment.binding.buyButton).setOnClickListener(purchaseListener);

                    ((Button) fragment.binding.demoButton).setVisibility(AppUtils.isNullOrEmpty(item.getDemoPdf()) ? View.GONE : View.VISIBLE);

                    PdfActionClickListener listener2 = new PdfActionClickListener(this, item, 5);
                    ((Button) fragment.binding.openButton).setOnClickListener(listener2);

                    PdfActionClickListener demoListener = new PdfActionClickListener(this, item, 6);
                    ((Button) fragment.binding.demoButton).setOnClickListener(demoListener);

                    // The expiry line shows only when the config flag held in useAltLayout is on,
                    // the expiry date is non-null, and purchasedStatus is "1". The else branch
                    // clears the text and hides it for recycled cards.
                    if (this.useAltLayout && item.getExpiryDate() != null && "1".equals(item.getPurchasedStatus())) {
                        ((MaterialTextView) fragment.binding.expiryText).setText("Expiry Date: " + AppUtils.formatDate(item.getExpiryDate()));
                        ((MaterialTextView) fragment.binding.expiryText).setVisibility(View.VISIBLE);
                    } else {
                        ((MaterialTextView) fragment.binding.expiryText).setText("");
                        ((MaterialTextView) fragment.binding.expiryText).setVisibility(View.GONE);
                    }
                }
                break;
            }
        }
    }

    /**
     * Appends a page of notes, and is meant for kind 4, whose items is an ArrayList. The start
     * index is read before addAll, so the notified range covers exactly the new rows. With 10
     * existing and 5 new rows, notifyItemRangeInserted(10, 5) is called, and an empty response
     * notifies a range of 0.
     */
    public void addItems(List<PDFNotesDynamicListDataModel> response) {
        int startIndex = ((ArrayList<?>) items).size();
        ((ArrayList<PDFNotesDynamicListDataModel>) items).addAll(response);
        notifyItemRangeInserted(startIndex, response.size());
    }

    /**
     * Chooses the next step for a course, with context cast to MainActivity. isPaid "1" opens the
     * course directly. Otherwise, if pricing plans exist, payment starts with "-1" as the second
     * argument. With no plans, the pricing plans dialog is shown.
     */
    public void openCourse(CourseModel courseModel) {
        if ("1".equals(courseModel.getIsPaid())) {
            ((MainActivity) context).nextActivity(courseModel);
        } else if (AppUtils.hasPricingPlans(courseModel.getPricingPlans())) {
            ((MainActivity) context).proceedToPayment(courseModel, "-1");
        } else {
            ((MainActivity) context).showPricingPlansDialog(courseModel);
        }
    }

    /**
     * Builds the notes list (kind 4). items starts as an empty ArrayList that addItems fills and
     * getItemViewType indexes.
     */
    public MultiViewTypeAdapter(Context context) {
        this.viewType = 4;
        this.labelText = AppConfig.getLabelText();
        // The expiry flag is true only when AppConfig expiry is enabled and
        // SHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC is non-empty and equal to "1". If expiry is disabled,
        // short-circuiting skips reading the value and gives false. A value of "0" also gives
        // false.
        this.useAltLayout = AppConfig.isExpiryEnabled() && !AppUtils.isNullOrEmpty(AppConfig.getConfig().getBasic().getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC()) ? "1".equals(AppConfig.getConfig().getBasic().getSHOW_EXPIRY_IN_PDF_NOTES_DYNAMIC()) : false;
        this.context = context;
        this.items = new ArrayList<PDFNotesDynamicListDataModel>();
    }
}
