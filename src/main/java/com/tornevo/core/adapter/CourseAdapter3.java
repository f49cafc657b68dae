/*
 * Turns a list of course models into RecyclerView rows, in one of two card layouts picked by the
 * constructor that was used. The category constructor filters the list by exam category and uses
 * the compact layout: view type 1, filled through the holder's fallbackBinding. The other two
 * constructors use the full layout: view type 0, filled through the holder's binding, with a null
 * list entry giving an empty placeholder row of type 2. onCreateViewHolder inflates a view for
 * each type, and onBindViewHolder fills in text, images, GIFs and the price and button states from
 * each model, then attaches click listeners that carry the adapter, the course and an action code.
 * purchaseCourse runs the purchase checks in a fixed order and hands the course to the hosting
 * activity.
 */
package com.tornevo.core.adapter;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import listeners.CourseNavigator;
import listeners.DynamicLinkListener;
import config.AppConfig;
import databinding.ViewHelper;
import logging.AppLogger;

public final class CourseAdapter3 extends RecyclerView.Adapter {
    /**
     * Not final because the category constructor replaces it with a filtered copy. appendCourses
     * adds to whichever list is held, so with the second constructor the caller's own list object
     * grows.
     */
    public List courses;
    public final ExampurStyleCourseActivity activity;
    public final CourseNavigator listener;
    public final String examCategory;
    /**
     * False only for the category constructor. It selects view type 1 and the fallback binding,
     * instead of types 0 and 2 with the full binding.
     */
    public final boolean useFullLayout;
    public final DynamicLinkListener callbackHandler;
    public final List sectionItems;

    /**
     * These three config values are read once for each adapter instance, so a later config change
     * reaches the rows only through a new adapter.
     */
    public final boolean showLiveClasses = AppConfig.isLiveClassesEnabled();
    public final boolean showPriceLabel = AppConfig.isPriceLabelEnabled();
    public final String buttonLabel = AppConfig.getBuyButtonLabel();

    public CourseAdapter3(final ExampurStyleCourseActivity courseActivity, final CourseNavigator navigator,
                          final List items, final String category, final DynamicLinkListener callback,
                          final List sections) {
        AppConfig.load();

        this.courses = items;
        activity = courseActivity;
        listener = navigator;
        examCategory = category;
        useFullLayout = false;
        callbackHandler = callback;
        sectionItems = sections;

        // Keep only the courses of the given exam category.
        ArrayList filteredList = new ArrayList();
        for (CourseModel course : (Iterable<CourseModel>) courses) {
            if (AppUtils.matchesCategory(course.getExamCategory(), examCategory)) {
                filteredList.add(course);
            }
        }
        // From here on, courses is a new list and the caller's list is left as it was. For
        // example, five items of which two match examCategory leave getItemCount() at 2.
        courses = filteredList;
    }

    public CourseAdapter3(final ExampurStyleCourseActivity courseActivity, final CourseNavigator navigator,
                          final DynamicLinkListener callback, final List items, final List sections) {
        AppConfig.load();

        // The caller's list is kept as it is, with no category filtering, and examCategory stays
        // empty.
        this.courses = items;
        activity = courseActivity;
        listener = navigator;
        examCategory = "";
        useFullLayout = true;
        callbackHandler = callback;
        sectionItems = sections;
    }

    public CourseAdapter3(final ExampurStyleCourseActivity courseActivity, final CourseNavigator navigator,
                          final DynamicLinkListener callback, final List sections) {
        AppConfig.load();

        // Starts empty, so there are no rows until appendCourses adds some.
        courses = new ArrayList();
        activity = courseActivity;
        listener = navigator;
        examCategory = "";
        useFullLayout = true;
        callbackHandler = callback;
        sectionItems = sections;
    }

    @Override
    public final int getItemViewType(final int position) {
        // Filtered adapters always report type 1, so the placeholder type never comes up there. In
        // the full layout, a null entry marks a placeholder row.
        if (!useFullLayout) {
            return 1;
        }
        return courses.get(position) == null ? 2 : 0;
    }

    @Override
    public final int getItemCount() {
        return courses.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Casting a null entry succeeds, so placeholder rows reach the type check below without
        // failing.
        final CourseModel course = (CourseModel) courses.get(position);
        String logoUrl;

        // Placeholder rows bind nothing and are shown as inflated.
        if (getItemViewType(position) == 2) {
            return;
        }

        if (useFullLayout) {
            CardViewHolder cardHolder = (CardViewHolder) holder;

            cardHolder.binding.courseNameText.setText(course.getCourseName());
            // The shown price is calculatePrice over price and priceWithoutGst, with false as the
            // third argument, then formatted. The fallback path uses the same call.
            cardHolder.binding.priceText.setText(AppUtils.formatPrice(
                    AppUtils.calculatePrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            cardHolder.binding.featureOneText.setText(course.getCourseFeature1());
            cardHolder.binding.featureTwoText.setText(course.getCourseFeature2());
            cardHolder.binding.featureThreeText.setText(course.getCourseFeature3());
            cardHolder.binding.featureFourText.setText(course.getCourseFeature4());
            cardHolder.binding.featureFiveText.setText(course.getCourseFeature5());

            AppUtils.loadImage(activity, (ImageView) cardHolder.binding.thumbnailImage, course.getCourseThumbnail());

            logoUrl = course.getSmall_course_logo();
            // With a logo URL, the small logo is made visible and loaded. Without one, a bundled
            // drawable is loaded into the same view through Glide with automatic disk caching.
            if (!AppUtils.isNullOrEmpty(logoUrl)) {
                cardHolder.binding.smallLogoImage.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity, cardHolder.binding.smallLogoImage, course.getSmall_course_logo());
            } else {
                ((RequestBuilder) Glide.with(activity)
                        .load(2131230873)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(cardHolder.binding.smallLogoImage);
            }

            // Shown on every row or on none, according to the config flag read when the adapter
            // was built.
            cardHolder.binding.liveClassesView.setVisibility(showLiveClasses ? View.VISIBLE : View.GONE);

            ((RequestBuilder) Glide.with(activity)
                    .asGif()
                    .load(2131231910))
                    .into(cardHolder.binding.liveGifImage);

            ((RequestBuilder) Glide.get(activity).getRequestManagerRetriever()
                    .get(activity)
                    .asGif()
                    .load(2131232005))
                    .into(cardHolder.binding.displayGifImage);

            // A null count hides the live GIF. A count that is present must be a decimal integer,
            // because Integer.parseInt throws NumberFormatException otherwise. For example, "3"
            // shows the GIF and "0" hides it.
            if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
                cardHolder.binding.liveGifImage.setVisibility(View.VISIBLE);
            } else {
                cardHolder.binding.liveGifImage.setVisibility(View.GONE);
            }

            // When gifdisplay is null or empty, the GIF is hidden. Otherwise only "0" hides the
            // GIF; any other value shows it.
            if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                if ("0".equals(course.getGifdisplay())) {
                    cardHolder.binding.displayGifImage.setVisibility(View.GONE);
                } else {
                    cardHolder.binding.displayGifImage.setVisibility(View.VISIBLE);
                }
            } else {
                cardHolder.binding.displayGifImage.setVisibility(View.GONE);
            }

            // showEmiPay is compared as an int, and only 1 shows the installment button. Its label
            // is the fixed text when isPaid is "1" and a string resource otherwise.
            if (course.getShowEmiPay() == 1) {
                cardHolder.binding.installmentButton.setVisibility(View.VISIBLE);
                if ("1".equals(course.getIsPaid())) {
                    cardHolder.binding.installmentButton.setText("Show Installment");
                } else {
                    cardHolder.binding.installmentButton.setText(AppUtils.getString(2132017327));
                }
            } else {
                cardHolder.binding.installmentButton.setVisibility(View.GONE);
            }

            // First pass over the price views: only price "-10" with isPaid "0" shows the special
            // price view. The chain below sets these views again, and standardPriceView is hidden
            // after both passes.
            if ("-10".equals(course.getPrice())) {
                if ("0".equals(course.getIsPaid())) {
                    cardHolder.binding.specialPriceView.setVisibility(View.VISIBLE);
                    cardHolder.binding.standardPriceView.setVisibility(View.GONE);
                } else {
                    cardHolder.binding.specialPriceView.setVisibility(View.GONE);
                    cardHolder.binding.standardPriceView.setVisibility(View.VISIBLE);
                }
            } else {
                cardHolder.binding.specialPriceView.setVisibility(View.GONE);
                cardHolder.binding.standardPriceView.setVisibility(View.VISIBLE);
            }

            // Second pass, checked in this order: paid rows, then price "-10", then any price
            // other than "0" and "-3", then "0" or "-3". A null price fails both equals checks, so
            // it takes the priced branch.
            if ("1".equals(course.getIsPaid())) {
                cardHolder.binding.enrollButton.setText(activity.getResources().getString(2132018752));
                cardHolder.binding.enrollButton.setVisibility(View.VISIBLE);
                cardHolder.binding.priceText.setVisibility(View.GONE);
                cardHolder.binding.buyButton.setVisibility(View.GONE);
                cardHolder.binding.specialPriceView.setVisibility(View.GONE);
                cardHolder.binding.seeMoreButton.setVisibility(View.GONE);
            } else if ("-10".equals(course.getPrice())) {
                cardHolder.binding.priceText.setVisibility(View.GONE);
                if ("0".equals(course.getIsPaid())) {
                    cardHolder.binding.specialPriceView.setVisibility(View.VISIBLE);
                    cardHolder.binding.enrollButton.setVisibility(View.GONE);
                    cardHolder.binding.buyButton.setVisibility(View.GONE);
                } else {
                    cardHolder.binding.specialPriceView.setVisibility(View.GONE);
                    cardHolder.binding.enrollButton.setVisibility(View.VISIBLE);
                }
            } else if (!"0".equals(course.getPrice()) && !"-3".equals(course.getPrice())) {
                cardHolder.binding.priceText.setVisibility(View.VISIBLE);
                // When showPriceLabel is false, enrollButton is hidden.
                if (showPriceLabel) {
                    cardHolder.binding.enrollButton.setText(activity.getResources().getString(2132018753));
                    cardHolder.binding.enrollButton.setVisibility(View.VISIBLE);
                } else {
                    cardHolder.binding.enrollButton.setVisibility(View.GONE);
                }
                cardHolder.binding.buyButton.setVisibility(View.VISIBLE);
                cardHolder.binding.seeMoreButton.setVisibility(View.VISIBLE);
                cardHolder.binding.cardContent.getContext();
                cardHolder.binding.buyButton.setText(buttonLabel);
                cardHolder.binding.buyButton.setEnabled(true);
            } else {
                // Price "0" or "-3" gets the same controls as a paid course: the enroll button
                // with the same label, and every other control hidden.
                cardHolder.binding.enrollButton.setText(activity.getResources().getString(2132018752));
                cardHolder.binding.enrollButton.setVisibility(View.VISIBLE);
                cardHolder.binding.priceText.setVisibility(View.GONE);
                cardHolder.binding.buyButton.setVisibility(View.GONE);
                cardHolder.binding.specialPriceView.setVisibility(View.GONE);
                cardHolder.binding.seeMoreButton.setVisibility(View.GONE);
            }

            cardHolder.binding.seeMoreButton.setText(activity.getResources().getString(2132018755));

            // Each listener gets this adapter, the course and an action code. The full layout uses
            // codes 0 and 6 to 11, and the fallback layout uses 1 to 5, 12 and 13, so the two sets
            // never overlap. Any change to a code here has to match how the listener class handles
            // that code.
            cardHolder.binding.enrollButton.setOnClickListener(new ExampurCourseClickListener(this, course, 0));
            cardHolder.binding.installmentButton.setOnClickListener(new ExampurCourseClickListener(this, course, 6));
            cardHolder.binding.specialPriceView.setOnClickListener(new ExampurCourseClickListener(this, course, 7));
            // This runs after both passes, so standardPriceView is hidden on every row even where
            // a branch above made it visible.
            cardHolder.binding.standardPriceView.setVisibility(View.GONE);
            cardHolder.binding.standardPriceView.setOnClickListener(new ExampurCourseClickListener(this, course, 8));
            cardHolder.binding.buyButton.setOnClickListener(new ExampurCourseClickListener(this, course, 9));
            cardHolder.binding.seeMoreButton.setOnClickListener(new ExampurCourseClickListener(this, course, 10));
            cardHolder.binding.liveClassesView.setOnClickListener(new ExampurCourseClickListener(this, course, 11));

            ((CardView) cardHolder.binding.cardView).setOnClickListener(new RelayClickListener(cardHolder, 1));
            // Binds the nested extras layout from the same course, on every bind.
            AppUtils.bindCourseActions(cardHolder.binding.extrasBinding.root, course);
        } else {
            CardViewHolder cardHolder = (CardViewHolder) holder;

            cardHolder.fallbackBinding.courseNameText.setText(course.getCourseName());
            cardHolder.fallbackBinding.priceText.setText(AppUtils.formatPrice(
                    AppUtils.calculatePrice(course.getPrice(), course.getPriceWithoutGst(), false)));
            cardHolder.fallbackBinding.featureOneText.setText(course.getCourseFeature1());
            cardHolder.fallbackBinding.featureTwoText.setText(course.getCourseFeature2());
            cardHolder.fallbackBinding.featureThreeText.setText(course.getCourseFeature3());
            cardHolder.fallbackBinding.featureFourText.setText(course.getCourseFeature4());
            cardHolder.fallbackBinding.featureFiveText.setText(course.getCourseFeature5());

            try {
                // Thumbnail height depends on device class: one dimension resource on tablets and
                // another otherwise, both at full width. If a dimension is missing, the exception
                // is logged and the thumbnail keeps its previous layout params.
                if (AppUtils.isTablet(cardHolder.fallbackBinding.rootLayout.getContext())) {
                    cardHolder.fallbackBinding.thumbnailImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            cardHolder.fallbackBinding.rootLayout.getContext().getResources()
                                    .getDimensionPixelSize(2131165421)));
                } else {
                    cardHolder.fallbackBinding.thumbnailImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            cardHolder.fallbackBinding.rootLayout.getContext().getResources()
                                    .getDimensionPixelSize(2131165399)));
                }
            } catch (Resources.NotFoundException ignored) {
                AppLogger.log();
            }

            AppUtils.loadImage(activity, cardHolder.fallbackBinding.thumbnailImage, course.getCourseThumbnail());
            logoUrl = course.getSmall_course_logo();
            // As on the full path, with no logo URL the placeholder logo is loaded.
            if (!AppUtils.isNullOrEmpty(logoUrl)) {
                cardHolder.fallbackBinding.smallLogoImage.setVisibility(View.VISIBLE);
                AppUtils.loadImage(activity, cardHolder.fallbackBinding.smallLogoImage, course.getSmall_course_logo());
            } else {
                ((RequestBuilder) Glide.with(activity)
                        .load(2131230873)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into(cardHolder.fallbackBinding.smallLogoImage);
            }

            cardHolder.fallbackBinding.liveClassesView.setVisibility(showLiveClasses ? View.VISIBLE : View.GONE);

            ((RequestBuilder) Glide.with(activity)
                    .asGif()
                    .load(2131231910))
                    .into(cardHolder.fallbackBinding.liveGifImage);

            ((RequestBuilder) Glide.get(activity).getRequestManagerRetriever()
                    .get(activity)
                    .asGif()
                    .load(2131232005))
                    .into(cardHolder.fallbackBinding.displayGifImage);

            // Same rule as on the full path: a null count hides the GIF, otherwise parseInt must
            // succeed and the count must be above zero.
            if (course.getLiveClassCount() != null && Integer.parseInt(course.getLiveClassCount()) > 0) {
                cardHolder.fallbackBinding.liveGifImage.setVisibility(View.VISIBLE);
            } else {
                cardHolder.fallbackBinding.liveGifImage.setVisibility(View.GONE);
            }

            if (course.getShowEmiPay() == 1) {
                cardHolder.fallbackBinding.installmentButton.setVisibility(View.VISIBLE);
                if ("1".equals(course.getIsPaid())) {
                    cardHolder.fallbackBinding.installmentButton.setText("Show Installment");
                } else {
                    cardHolder.fallbackBinding.installmentButton.setText(AppUtils.getString(2132017327));
                }
            } else {
                cardHolder.fallbackBinding.installmentButton.setVisibility(View.GONE);
            }

            // Only the fallback layout shows MRP and discount. When hasDiscount is true, the MRP
            // is drawn struck through and the discount text comes from getDiscountText over MRP
            // and price.
            if (AppUtils.hasDiscount(course)) {
                cardHolder.fallbackBinding.mrpText.setVisibility(View.VISIBLE);
                cardHolder.fallbackBinding.discountText.setVisibility(View.VISIBLE);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                // BufferType.SPANNABLE makes getText() return a Spannable, which the cast below
                // relies on. The span covers the whole MRP string, from index 0 to its length.
                cardHolder.fallbackBinding.mrpText.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
                ((Spannable) cardHolder.fallbackBinding.mrpText.getText())
                        .setSpan(strikethroughSpan, 0, course.getMrp().length(), 33);
                cardHolder.fallbackBinding.discountText.setText(
                        AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
            } else {
                cardHolder.fallbackBinding.mrpText.setVisibility(View.GONE);
                cardHolder.fallbackBinding.discountText.setVisibility(View.GONE);
            }

            // Same case order as the full path: paid first, then "-10", then any price other than
            // "0" and "-3", then "0" or "-3".
            if ("1".equals(course.getIsPaid())) {
                ((TextView) cardHolder.fallbackBinding.enrollButton)
                        .setText(activity.getResources().getString(2132018752));
                cardHolder.fallbackBinding.enrollButton.setVisibility(View.VISIBLE);
                cardHolder.fallbackBinding.buyButton.setVisibility(View.GONE);
                cardHolder.fallbackBinding.specialPriceView.setVisibility(View.GONE);
                cardHolder.fallbackBinding.seeMoreButton.setVisibility(View.GONE);
            } else {
                if ("-10".equals(course.getPrice())) {
                    if ("0".equals(course.getIsPaid())) {
                        cardHolder.fallbackBinding.specialPriceView.setVisibility(View.VISIBLE);
                        cardHolder.fallbackBinding.enrollButton.setVisibility(View.GONE);
                        cardHolder.fallbackBinding.buyButton.setVisibility(View.GONE);
                    } else {
                        cardHolder.fallbackBinding.specialPriceView.setVisibility(View.GONE);
                        cardHolder.fallbackBinding.enrollButton.setVisibility(View.VISIBLE);
                    }
                } else if (!"0".equals(course.getPrice()) && !"-3".equals(course.getPrice())) {
                    if (showPriceLabel) {
                        ((TextView) cardHolder.fallbackBinding.enrollButton)
                                .setText(activity.getResources().getString(2132018753));
                        cardHolder.fallbackBinding.enrollButton.setVisibility(View.VISIBLE);
                    } else {
                        cardHolder.fallbackBinding.enrollButton.setVisibility(View.GONE);
                    }
                    cardHolder.fallbackBinding.buyButton.setVisibility(View.VISIBLE);
                    cardHolder.fallbackBinding.seeMoreButton.setVisibility(View.VISIBLE);
                    cardHolder.fallbackBinding.rootLayout.getContext();
                    cardHolder.fallbackBinding.buyButton.setText(buttonLabel);
                    cardHolder.fallbackBinding.buyButton.setEnabled(true);
                } else {
                    ((TextView) cardHolder.fallbackBinding.enrollButton)
                            .setText(activity.getResources().getString(2132018752));
                    cardHolder.fallbackBinding.enrollButton.setVisibility(View.VISIBLE);
                    cardHolder.fallbackBinding.buyButton.setVisibility(View.GONE);
                    cardHolder.fallbackBinding.specialPriceView.setVisibility(View.GONE);
                    cardHolder.fallbackBinding.seeMoreButton.setVisibility(View.GONE);
                }
            }

            ((TextView) cardHolder.fallbackBinding.seeMoreButton)
                    .setText(activity.getResources().getString(2132018755));

            // Fallback action codes are 12, 13 and 1 to 5, on the same controls that use 0 and 6
            // to 11 on the full path.
            cardHolder.fallbackBinding.enrollButton.setOnClickListener(new ExampurCourseClickListener(this, course, 12));
            cardHolder.fallbackBinding.installmentButton.setOnClickListener(new ExampurCourseClickListener(this, course, 13));
            cardHolder.fallbackBinding.specialPriceView.setOnClickListener(new ExampurCourseClickListener(this, course, 1));
            cardHolder.fallbackBinding.standardPriceView.setVisibility(View.GONE);
            cardHolder.fallbackBinding.standardPriceView.setOnClickListener(new ExampurCourseClickListener(this, course, 2));
            cardHolder.fallbackBinding.buyButton.setOnClickListener(new ExampurCourseClickListener(this, course, 3));
            cardHolder.fallbackBinding.seeMoreButton.setOnClickListener(new ExampurCourseClickListener(this, course, 4));
            cardHolder.fallbackBinding.liveClassesView.setOnClickListener(new ExampurCourseClickListener(this, course, 5));

            cardHolder.fallbackBinding.cardView.setOnClickListener(new RelayClickListener(cardHolder, 0));
            AppUtils.bindCourseActions(cardHolder.fallbackBinding.extrasBinding.root, course);
        }
    }

    public final void appendCourses(final List items) {
        // Appends the items as given and redraws every row with notifyDataSetChanged. Null entries
        // become placeholder rows in the full layout.
        courses.addAll(items);
        notifyDataSetChanged();
    }

    public final void purchaseCourse(final CourseModel course) {
        String aadhaarMandatory;

        // A config switch blocks purchasing before the course is looked at.
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(activity, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        // The price must parse as an int. "-10", "0" or "-3" give zero or less and end in the
        // toast at the bottom. A price such as "499" goes through the checks below in order:
        // verification, broker dialog, direct payment, then plan choice.
        if (Integer.parseInt(course.getPrice()) > 0) {
            aadhaarMandatory = course.getIsAadharMandatory();
            // Verification is requested only when the course's mandatory flag is exactly "1" and
            // the config reports the user as not verified; otherwise the next checks run.
            if (!AppUtils.isNullOrEmpty(aadhaarMandatory) && aadhaarMandatory.equals("1")
                    && !AppConfig.isAadhaarVerified()) {
                activity.checkForAadhaarVerification(course);
            } else if (AppConfig.isBrokerEnabled()) {
                activity.showBrokerDialog(course);
            } else if (AppUtils.isNullOrEmpty(course.getPricingPlans())) {
                // With no pricing plans, payment starts at once with "-1" as the plan argument.
                activity.proceedToPayment(course, "-1");
            } else {
                activity.showPricingPlansDialog(course);
            }
        } else {
            Toast.makeText(activity, activity.getResources().getString(2132018352), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view;

        // Type 0 and type 1 both use CardViewHolder, each with its own layout resource, and the
        // holder also receives useFullLayout.
        if (viewType == 0) {
            view = ActivityUtils.inflateLayout(parent, 2131558754,
                    parent, false);
            return new CardViewHolder(view, useFullLayout);
        } else if (viewType == 2) {
            // The placeholder row is built from the binding that ViewHelper.bind returns for this
            // layout.
            view = LayoutInflater.from(parent.getContext())
                    .inflate(2131559074, parent, false);
            return new EmptyViewHolder(ViewHelper.bind(view).root);
        } else {
            // Any other type reaches this branch. Since getItemViewType returns only 0, 1 or 2,
            // that means type 1 from filtered adapters.
            view = ActivityUtils.inflateLayout(parent, 2131558761, parent, false);
            return new CardViewHolder(view, useFullLayout);
        }
    }
}
