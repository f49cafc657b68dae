/*
 * Binds either a filtered list of course cards or a list of quiz test series rows into a
 * RecyclerView, chosen by the mode fixed at construction. The course constructors read display
 * switches and the buy label from AppConfig, then narrow the supplied list by exam category and an
 * optional subcategory before any binding happens. onCreateViewHolder and onBindViewHolder branch
 * on the same mode field, so each holder is cast to the type the other method created for that
 * mode. Clicks go to listener objects built on every bind from the adapter, the row's item and a
 * code. openQuizSeries routes a chosen series to a host picked by examCategory, reusing the
 * context, navigator and buttonText fields as hosts.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.utils.AppUtils;

import config.AppConfig;
import databinding.BannerItemBinding;
import databinding.CourseItemBinding;
import listeners.ActivityContext;
import listeners.CourseNavigator;
import listeners.DynamicLinkListener;
import listeners.PaymentListener;
import listeners.QuizSeriesHost;
import listeners.TestSeriesHost;
import logging.AppLogger;

import java.util.ArrayList;
import java.util.List;

public final class ContentAdapter extends RecyclerView.Adapter {
    /**
     * Cast to CategorizedCourseActivity throughout course mode and to TestSeriesHost in
     * openQuizSeries, so the object passed must implement whatever each path casts it to.
     */
    public ActivityContext context;
    /**
     * Only read in openQuizSeries, where it is cast to PaymentListener when examCategory is empty.
     */
    public ActivityContext navigator;
    public DynamicLinkListener listener;
    /**
     * Replaced by applyCategoryFilter with a new filtered list; the positions passed to bind index
     * into whatever list is current.
     */
    public List items;
    /**
     * Selects the routing in openQuizSeries: empty goes to the test series host, "SEARCH" goes to
     * the quiz series host, and any other value does nothing there.
     */
    public String examCategory;
    /**
     * Holds a String; applyCategoryFilter casts it and calls isEmpty, so it must be non-null
     * whenever filtering runs.
     */
    public Object subCategoryFilter;
    public boolean showBanner;
    public boolean showActionButtons;
    /**
     * Holds the buy-button label String in course mode, but openQuizSeries casts it to Activity on
     * the "SEARCH" path, so what it must contain depends on which path reads it.
     */
    public Object buttonText;
    // 0: course list, otherwise quiz test series list
    public final int viewType;

    /**
     * Quiz mode leaves items, examCategory and the flags at their defaults, so items must be
     * assigned before the list is measured or bound, and showActionButtons stays false unless set.
     */
    public ContentAdapter() {
        this.viewType = 1;
    }

    /**
     * Course mode without a subcategory: the empty filter makes applyCategoryFilter keep every
     * item whose exam category matches.
     */
    public ContentAdapter(CategorizedCourseActivity context, CourseNavigator navigator, DynamicLinkListener listener, List items, String defaultExamCategory) {
        this.viewType = 0;
        this.subCategoryFilter = "";
        this.showBanner = AppConfig.isBannerEnabled();
        this.showActionButtons = AppConfig.isActionButtonsEnabled();
        this.buttonText = AppConfig.getBuyButtonText();
        this.items = items;
        this.context = context;
        this.navigator = navigator;
        this.examCategory = defaultExamCategory;
        this.listener = listener;
        // Must run last, after items, examCategory and subCategoryFilter are assigned, because it
        // reads all three.
        this.applyCategoryFilter();
    }

    /**
     * Course mode with a subcategory: a non-empty value requires both categories to match, and a
     * null value makes applyCategoryFilter throw a NullPointerException at isEmpty.
     */
    public ContentAdapter(CategorizedCourseActivity context, CourseNavigator navigator, DynamicLinkListener listener, List items, String defaultExamCategory, String subCategory) {
        this.viewType = 0;
        this.subCategoryFilter = "";
        this.showBanner = AppConfig.isBannerEnabled();
        this.showActionButtons = AppConfig.isActionButtonsEnabled();
        this.buttonText = AppConfig.getBuyButtonText();
        this.items = items;
        this.context = context;
        this.navigator = navigator;
        this.examCategory = defaultExamCategory;
        this.subCategoryFilter = subCategory;
        this.listener = listener;
        this.applyCategoryFilter();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 for every course row and defers to the RecyclerView default in quiz mode;
        // onCreateViewHolder branches on the field, not on this value.
        switch (this.viewType) {
            case 0:
                return 1;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the mode field so the holder cast matches the type onCreateViewHolder built
        // for the same mode.
        switch (this.viewType) {
            case 0:
                SimpleBindingViewHolder simpleBindingViewHolder = (SimpleBindingViewHolder) holder;
                CourseModel courseModel = (CourseModel) this.items.get(position);

                simpleBindingViewHolder.binding.courseName.setText(courseModel.getCourseName());
                simpleBindingViewHolder.binding.price.setText(AppUtils.formatPrice(courseModel.getPrice(), courseModel.getPriceWithoutGst(), false));

                simpleBindingViewHolder.binding.feature1.setText(courseModel.getCourseFeature1());
                simpleBindingViewHolder.binding.feature2.setText(courseModel.getCourseFeature2());
                simpleBindingViewHolder.binding.feature3.setText(courseModel.getCourseFeature3());
                simpleBindingViewHolder.binding.feature4.setText(courseModel.getCourseFeature4());
                simpleBindingViewHolder.binding.feature5.setText(courseModel.getCourseFeature5());

                // The context must be a CategorizedCourseActivity in course mode, since it is cast
                // for both image and GIF loading.
                AppUtils.loadImage((CategorizedCourseActivity) this.context, simpleBindingViewHolder.binding.examLogo, courseModel.getExamLogo());
                AppUtils.loadImage((CategorizedCourseActivity) this.context, simpleBindingViewHolder.binding.courseThumbnail, courseModel.getCourseThumbnail());

                com.bumptech.glide.Glide.with((CategorizedCourseActivity) this.context).asGif().load(R.drawable.gif_live).into(simpleBindingViewHolder.binding.liveGif);
                com.bumptech.glide.Glide.with((CategorizedCourseActivity) this.context).asGif().load(R.drawable.gif_ribbon).into(simpleBindingViewHolder.binding.ribbonGif);

                // The indicator shows for any item not marked paid, except at the "-3" price; e.g.
                // price "499" with isPaid "0" shows it, while isPaid "1" hides it.
                if (!"-3".equals(courseModel.getPrice()) && !"1".equals(courseModel.getIsPaid()))
                {
                    simpleBindingViewHolder.binding.unpaidIndicator.setVisibility(View.VISIBLE);
                }
                else
                {
                    simpleBindingViewHolder.binding.unpaidIndicator.setVisibility(View.GONE);
                }

                simpleBindingViewHolder.binding.banner.setVisibility(showBanner ? View.VISIBLE : View.GONE);

                // The short-circuit order keeps parseInt away from null or empty strings, though
                // non-numeric values still throw NumberFormatException. MRP and discount show only
                // when both numbers are positive and MRP exceeds price: MRP 999 with price 499
                // shows them, while MRP 499 with price 499 hides both.
                if (courseModel.getMrp() == null || courseModel.getMrp().isEmpty() || courseModel.getPrice().isEmpty() || Integer.parseInt(courseModel.getMrp()) <= Integer.parseInt(courseModel.getPrice()) || Integer.parseInt(courseModel.getMrp()) <= 0 || Integer.parseInt(courseModel.getPrice()) <= 0) {
                    simpleBindingViewHolder.binding.mrp.setVisibility(View.GONE);
                    simpleBindingViewHolder.binding.discount.setVisibility(View.GONE);
                } else {
                    if (courseModel.getPrice().equals("-3"))
                        simpleBindingViewHolder.binding.buyButton.setVisibility(View.GONE);
                    else
                        simpleBindingViewHolder.binding.buyButton.setVisibility(View.VISIBLE);

                    simpleBindingViewHolder.binding.mrp.setVisibility(View.VISIBLE);
                    simpleBindingViewHolder.binding.discount.setVisibility(View.VISIBLE);
                    // Strikes through the whole MRP text, from index 0 to its length.
                    StrikethroughSpan STRIKE_THROUGH_SPAN = new StrikethroughSpan();
                    simpleBindingViewHolder.binding.mrp.setText(courseModel.getMrp(), TextView.BufferType.SPANNABLE);
                    // The SPANNABLE buffer type set just above is what makes this cast to
                    // Spannable valid.
                    Spannable spannable = (Spannable) simpleBindingViewHolder.binding.mrp.getText();
                    spannable.setSpan(STRIKE_THROUGH_SPAN, 0, courseModel.getMrp().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    simpleBindingViewHolder.binding.discount.setText(AppUtils.getDiscountText(courseModel.getMrp(), courseModel.getPrice()));
                }

                if (showActionButtons) {
                    // The enroll button replaces the details button only for the "-10" price on an
                    // item whose isPaid is "0".
                    if ("-10".equals(courseModel.getPrice()) && "0".equals(courseModel.getIsPaid())) {
                        simpleBindingViewHolder.binding.enrollButton.setVisibility(View.VISIBLE);
                        simpleBindingViewHolder.binding.detailsButton.setVisibility(View.GONE);
                    } else {
                        simpleBindingViewHolder.binding.enrollButton.setVisibility(View.GONE);
                        simpleBindingViewHolder.binding.detailsButton.setVisibility(View.VISIBLE);
                    }

                    // Buying is offered when the item is not paid, not priced "0" and not priced
                    // "-3"; otherwise the details button reads as go-to-course and the buy area is
                    // hidden.
                    if (!"1".equals(courseModel.getIsPaid()) && !"0".equals(courseModel.getPrice()) && !courseModel.getPrice().equals("-3")) {
                        simpleBindingViewHolder.binding.detailsButton.setText(((CategorizedCourseActivity) context).getResources().getString(R.string.get_course_details));
                        simpleBindingViewHolder.binding.buyButton.setVisibility(View.VISIBLE);
                        simpleBindingViewHolder.binding.buyLayout.setVisibility(View.VISIBLE);
                        simpleBindingViewHolder.binding.root.getContext();
                        simpleBindingViewHolder.binding.buyButton.setText((String) buttonText);
                        simpleBindingViewHolder.binding.buyButton.setEnabled(true);
                    } else {
                        simpleBindingViewHolder.binding.buyButton.setVisibility(View.GONE);
                        simpleBindingViewHolder.binding.detailsButton.setText(((CategorizedCourseActivity) context).getResources().getString(R.string.go_to_course));

                        AppLogger.logEvent();
                        simpleBindingViewHolder.binding.buyLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Without action buttons the buy button carries both roles: go-to-course text
                    // for paid or zero-priced items, and the configured buy label for the rest.
                    simpleBindingViewHolder.binding.detailsButton.setVisibility(View.GONE);
                    if ("1".equals(courseModel.getIsPaid()) || "0".equals(courseModel.getPrice())) {
                        simpleBindingViewHolder.binding.buyButton.setText(((CategorizedCourseActivity) context).getResources().getString(R.string.go_to_course));
                        simpleBindingViewHolder.binding.buyLayout.setVisibility(View.GONE);
                    } else {
                        if (courseModel.getPrice().equals("-3"))
                            simpleBindingViewHolder.binding.buyButton.setVisibility(View.GONE);

                        simpleBindingViewHolder.binding.root.getContext();
                        simpleBindingViewHolder.binding.buyButton.setText((String) buttonText);
                        simpleBindingViewHolder.binding.buyButton.setEnabled(true);
                        simpleBindingViewHolder.binding.buyLayout.setVisibility(View.VISIBLE);
                    }
                }

                // A new listener on every bind captures this row's model, and the trailing code
                // from 0 to 5 tells which of the six views was clicked.
                simpleBindingViewHolder.binding.enrollButton.setOnClickListener(new CourseClickListener(this, courseModel, 0));
                simpleBindingViewHolder.binding.detailsButton.setOnClickListener(new CourseClickListener(this, courseModel,1));
                simpleBindingViewHolder.binding.buyLayout.setOnClickListener(new CourseClickListener(this, courseModel, 2));
                simpleBindingViewHolder.binding.buyButton.setOnClickListener(new CourseClickListener(this, courseModel,3));
                simpleBindingViewHolder.binding.banner.setOnClickListener(new CourseClickListener(this, courseModel, 4));
                simpleBindingViewHolder.binding.card.setOnClickListener(new CourseClickListener(this, courseModel, 5));

                // The live GIF shows only for a positive count; a null count hides it, and a
                // non-numeric count throws.
                if (courseModel.getLiveClassCount() != null && Integer.parseInt(courseModel.getLiveClassCount()) > 0)
                    simpleBindingViewHolder.binding.liveGif.setVisibility(View.VISIBLE);
                else
                    simpleBindingViewHolder.binding.liveGif.setVisibility(View.GONE);

                // When gifdisplay is null or empty, the ribbon is hidden.
                if (courseModel.getGifdisplay() != null && !courseModel.getGifdisplay().isEmpty()) {
                    // Only the literal "0" hides the ribbon; any other non-empty value shows it.
                    if ("0".equals(courseModel.getGifdisplay()))
                        simpleBindingViewHolder.binding.ribbonGif.setVisibility(View.GONE);
                    else
                        simpleBindingViewHolder.binding.ribbonGif.setVisibility(View.VISIBLE);
                } else {
                    simpleBindingViewHolder.binding.ribbonGif.setVisibility(View.GONE);
                }

                AppUtils.bindCourseTag(simpleBindingViewHolder.binding.tagLayout.root, courseModel);
                break;
            default:
                QuizViewHolder quizViewHolder = (QuizViewHolder) holder;
                QuizTestSeriesDataModel pojo = (QuizTestSeriesDataModel) this.items.get(position);

                // A row is purchasable when it is not paid and has a positive offer price; this
                // flag drives the buy-now and price buttons and is handed to the container
                // listener.
                boolean isClickable = pojo.getIsPaid().equals("0") && Integer.parseInt(pojo.getOfferPrice()) > 0;

                // Even positions get white and odd positions purple, set on every bind so a
                // recycled row takes the color of its new position.
                if (position % 2 == 0) {
                    quizViewHolder.binding.container.setBackgroundColor(quizViewHolder.binding.root.getResources().getColor(R.color.White));
                } else {
                    quizViewHolder.binding.container.setBackgroundColor(quizViewHolder.binding.root.getResources().getColor(R.color.purple_50));
                }

                AppUtils.loadImage(quizViewHolder.binding.root.getContext(), quizViewHolder.binding.logo, pojo.getLogo());
                quizViewHolder.binding.title.setText(pojo.getTitle());
                // The options area is hidden on every bind, though it still gets a listener below.
                quizViewHolder.binding.optionsLayout.setVisibility(View.GONE);

                // The container is disabled while the buy-now button shows, so in that state the
                // row reacts only through the button.
                if (showActionButtons && isClickable) {
                    quizViewHolder.binding.buyNowButton.setVisibility(View.VISIBLE);
                    quizViewHolder.binding.container.setEnabled(false);
                } else {
                    quizViewHolder.binding.buyNowButton.setVisibility(View.GONE);
                    quizViewHolder.binding.container.setEnabled(true);
                }

                // If any of the four counts is null or empty, testCount is cleared.
                if (pojo.getFreetest() != null && pojo.getTotaltesttitle() != null && pojo.getFreetestpdf() != null && pojo.getPaidtestpdf() != null && !pojo.getFreetest().isEmpty() && !pojo.getTotaltesttitle().isEmpty() && !pojo.getFreetestpdf().isEmpty() && !pojo.getPaidtestpdf().isEmpty()) {
                    int freeTest1 = Integer.parseInt(pojo.getFreetest());
                    int freePdf1 = Integer.parseInt(pojo.getFreetestpdf());
                    int totalFree = (freeTest1 + freePdf1);

                    int paidTest1 = Integer.parseInt(pojo.getPaidtestpdf());
                    int paidPdf1 = Integer.parseInt(pojo.getTotaltesttitle());
                    int totalPaid = (paidTest1 + paidPdf1);

                    int freeTest2 = Integer.parseInt(pojo.getFreetest());
                    int freePdf2 = Integer.parseInt(pojo.getFreetestpdf());
                    int totalFree2 = (freeTest2 + freePdf2);
                    // freeTests is free tests plus free PDFs, and unlockedTests is the two paid
                    // fields summed minus that free total; e.g. 2 and 1 free with 5 and 10 paid
                    // gives 3 free and 15 − 3 = 12 unlocked.
                    int paidTest = (totalPaid - totalFree2);
                    int freeTests = totalFree;
                    int unlockedTests = paidTest;

                    // Zero counts are left out of the label: both zero blanks it, one zero shows
                    // only the other count with its string, and two non-zero counts are combined.
                    if (freeTests == 0 && unlockedTests == 0) {
                        quizViewHolder.binding.testCount.setText("");
                    } else if (freeTests == 0) {
                        quizViewHolder.binding.testCount.setText(unlockedTests + " " + quizViewHolder.binding.root.getResources().getString(R.string.tests));
                    } else if (unlockedTests == 0) {
                        quizViewHolder.binding.testCount.setText(freeTests + " " + quizViewHolder.binding.root.getResources().getString(R.string.free_test));
                    } else {
                        quizViewHolder.binding.testCount.setText(freeTests + " " + quizViewHolder.binding.root.getResources().getString(R.string.free) + " " + unlockedTests + " " + quizViewHolder.binding.root.getResources().getString(R.string.tests));
                    }
                } else {
                    quizViewHolder.binding.testCount.setText("");
                }

                quizViewHolder.binding.container.setOnClickListener(new RecordClickListener(this, isClickable, pojo));
                quizViewHolder.binding.buyNowButton.setOnClickListener(new QuizTestSeriesClickListener(this, pojo, 0));
                // Passes the position and the code 12 rather than the item itself.
                quizViewHolder.binding.optionsLayout.setOnClickListener(new ItemClickListener(position, 12, this));
                // The price button follows the purchasable flag alone and ignores
                // showActionButtons.
                quizViewHolder.binding.priceButton.setVisibility(isClickable ? View.VISIBLE : View.GONE);
                quizViewHolder.binding.priceButton.setOnClickListener(new QuizTestSeriesClickListener(this, pojo, 1));
        }
    }

    /**
     * Builds a new list from the current items, which must all be CourseModel, and only reassigns
     * the field, so a second call narrows the already filtered list again.
     */
    public void applyCategoryFilter() {
        List appliedCategoryList = new ArrayList();
        for (CourseModel pojo : (List<CourseModel>) this.items) {
            if (AppUtils.matchesCategory(pojo.getExamCategory(), examCategory)) {
                // With a non-empty subcategory an item must match it as well; with an empty one
                // the exam-category match alone keeps the item.
                if (!((String) this.subCategoryFilter).isEmpty() && AppUtils.matchesCategory(pojo.getSubCategory(), (String) this.subCategoryFilter)) {
                    appliedCategoryList.add(pojo);
                } else if(((String) this.subCategoryFilter).isEmpty()) appliedCategoryList.add(pojo);
            }
        }
        items = appliedCategoryList;
    }

    @Override
    public final int getItemCount() {
        // Both modes count the same list.
        switch (this.viewType) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Branches on the mode field and ignores the viewType parameter; course rows inflate with
        // the activity, and quiz rows inflate with the parent's context.
        switch (this.viewType) {
            case 0:
                LayoutInflater courseLayoutInflater = LayoutInflater.from((CategorizedCourseActivity) this.context);
                return new SimpleBindingViewHolder(CourseItemBinding.bind(courseLayoutInflater.inflate(R.layout.course_item, parent, false)));
            default:
                LayoutInflater quizLayoutInflater = LayoutInflater.from(parent.getContext());
                return new QuizViewHolder(BannerItemBinding.bind(quizLayoutInflater.inflate(R.layout.banner_item, parent, false)));
        }
    }

    /**
     * Routes a selected series by examCategory, which must be non-null; any value other than empty
     * or "SEARCH" does nothing.
     */
    public void openQuizSeries(QuizTestSeriesDataModel testsSeries) {
        if (examCategory.isEmpty()) {
            TestSeriesHost activity = (TestSeriesHost) context;
            activity.setMyTest();
            activity.setSelectedTestSeries(testsSeries);
            // Passes "0" for a purchasable series, using the same test as isClickable in bind, and
            // "1" for any other series.
            String isFree = testsSeries.getIsPaid().equals("0") && Integer.parseInt(testsSeries.getOfferPrice()) > 0 ? "0" : "1";
            ((PaymentListener) navigator).moveToTestTitleFragment(isFree);
        } else if ("SEARCH".equals(examCategory)) {
            // On this path buttonText must hold an Activity that implements QuizSeriesHost.
            QuizSeriesHost quizSeriesActivity = (QuizSeriesHost) (Activity) buttonText;
            // setMyTest reads the raw isPaid before the next line rewrites it, so this order
            // matters; in that rewrite only "true" becomes "1", so an incoming "1" becomes "0".
            quizSeriesActivity.setMyTest(!"0".equals(testsSeries.getIsPaid()));
            testsSeries.setIsPaid("true".equals(testsSeries.getIsPaid()) ? "1" : "0");
            quizSeriesActivity.setSelectedQuizSeries(testsSeries);
            AppLogger.logSeriesId(testsSeries.getId());
            quizSeriesActivity.moveToTestTitleFragment();
        }
    }
}
