/*
 * Displays course cards in a RecyclerView, where a null entry in the backing list becomes an
 * empty-state row and any other entry is cast to CourseModel and shown as a full card.
 * onCreateViewHolder picks the holder from getItemViewType. onBindViewHolder fills in price, MRP
 * and discount, content counts, exam entries, the animated badge and the buy or view buttons, then
 * attaches CourseActionListener instances that each carry an action code. Items arrive through
 * addCourses, which appends, or replaceCourses, which swaps the whole list; both refresh every
 * row.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import bindings.CourseCardBinding;
import databinding.ViewHelper;
import kotlin.jvm.internal.Intrinsics;
import config.AppConfig;
import listeners.DynamicLinkListener;

import java.util.ArrayList;
import java.util.List;

public final class CourseListAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public final CourseActionListener2 courseListener;
    public final DynamicLinkListener dynamicLinkListener;
    public List items;
    /**
     * Read once from AppConfig in the constructor, so a later config change does not reach this
     * adapter's rows.
     */
    public final boolean showPurchaseOptions;
    public final boolean useAltLayout;

    public CourseListAdapter(Activity activity,
            CourseActionListener2 courseActionListener,
            boolean useAltLayout,
            DynamicLinkListener dynamicLinkListener) {
        this.activity = activity;
        this.courseListener = courseActionListener;
        this.useAltLayout = useAltLayout;
        this.dynamicLinkListener = dynamicLinkListener;
        // Starts empty, so getItemCount is 0 until addCourses or replaceCourses runs.
        this.items = new ArrayList();
        this.showPurchaseOptions = AppConfig.isPurchaseOptionsEnabled();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null items map to view type 1, the empty-state row; anything else maps to 0, which
        // onBindViewHolder casts to CourseModel.
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String str;
        if (holder instanceof RecordHolder) {
            Object obj = this.items.get(position);
            CourseModel course = (CourseModel) obj;
            course.getCourseName();
            logging.AppLogger.log();
            CourseCardBinding binding = ((RecordHolder) holder).binding;
            ((TextView) binding.courseName).setText(course.getCourseName());
            AppUtils.loadImage(binding.card.getContext(), binding.thumbnail, course.getCourseThumbnail());
            // The price text is the rupee sign followed by AppUtils.calculatePrice of the price
            // and the pre-GST price, with the flag false.
            binding.price.setText(com.tornevo.core.utils.StringConcat.concat(
                    "\u20b9 ",
                    AppUtils.calculatePrice(course.getPrice(), course.getPriceWithoutGst(), false)
            ));
            // Builds a summary from each count that is neither empty nor "0". For videos "3",
            // files "0" and tests "2" it reads "3 video(s), 2 test(s), " and keeps the trailing
            // separator, while the quiz part adds none. An all-empty result hides the view.
            String str2 = "";
            if (!AppUtils.isNullOrEmpty(course.getVideosCount())
                    && !Intrinsics.areEqual(course.getVideosCount(), "0")) {
                str2 = com.tornevo.core.utils.StringConcat.concat(str2, course.getVideosCount(), " video(s), ");
            }
            if (!AppUtils.isNullOrEmpty(course.getFilesCount())
                    && !Intrinsics.areEqual(course.getFilesCount(), "0")) {
                str2 = com.tornevo.core.utils.StringConcat.concat(str2, course.getFilesCount(), " file(s), ");
            }
            if (!AppUtils.isNullOrEmpty(course.getTestsCount())
                    && !Intrinsics.areEqual(course.getTestsCount(), "0")) {
                str2 = com.tornevo.core.utils.StringConcat.concat(str2, course.getTestsCount(), " test(s), ");
            }
            if (!AppUtils.isNullOrEmpty(course.getImagesCount())
                    && !Intrinsics.areEqual(course.getImagesCount(), "0")) {
                str2 = com.tornevo.core.utils.StringConcat.concat(str2, course.getImagesCount(), " image(s), ");
            }
            if (!AppUtils.isNullOrEmpty(course.getQuizCount())
                    && !Intrinsics.areEqual(course.getQuizCount(), "0")) {
                str2 = com.tornevo.core.utils.StringConcat.concat(str2, course.getQuizCount(), " quiz(s)");
            }
            if (AppUtils.isNullOrEmpty(str2)) {
                binding.contentCounts.setVisibility(View.GONE);
            } else {
                binding.contentCounts.setVisibility(View.VISIBLE);
                binding.contentCounts.setText(str2);
            }
            // The struck-through MRP and the discount are hidden when the MRP is empty, "0", the
            // "-10" marker, or the same string as the price; otherwise both are shown.
            if (AppUtils.isNullOrEmpty(course.getMrp())
                    || Intrinsics.areEqual(course.getMrp(), "0")
                    || Intrinsics.areEqual(course.getMrp(), "-10")
                    || Intrinsics.areEqual(course.getMrp(), course.getPrice())) {
                str = "-10";
                binding.mrp.setVisibility(View.GONE);
                binding.discount.setVisibility(View.GONE);
            } else {
                str = "-10";
                binding.mrp.setVisibility(View.VISIBLE);
                binding.discount.setVisibility(View.VISIBLE);
                binding.mrp.setText("\u20b9 " + course.getMrp());
                // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, OR-ed in so the existing paint flags are
                // kept.
                binding.mrp.setPaintFlags(binding.mrp.getPaintFlags() | 16);
                binding.discount.setText(AppUtils.getDiscountText(course.getMrp(),
                        AppUtils.calculatePrice(course.getPrice(), course.getPriceWithoutGst(), false)
                ));
            }
            // The exam name is split on commas into a horizontal list, so "JEE,NEET" becomes two
            // entries. A fresh TestSubmitAdapter is created on every bind.
            if (!AppUtils.isNullOrEmpty(course.getExamName())) {
                TestSubmitAdapter examAdapter = new TestSubmitAdapter(0);
                RecyclerView rv = (RecyclerView) binding.examList;
                rv.setVisibility(View.VISIBLE);
                rv.setLayoutManager(new LinearLayoutManager(binding.card.getContext(), 0, false));
                rv.setAdapter(examAdapter);
                String examName = course.getExamName();
                examAdapter.helper.submitList(kotlin.text.StringsKt.split(examName, new String[]{","}, false, 0), null);
            } else {
                binding.examList.setVisibility(View.GONE);
            }
            // The animated badge shows only when getGifdisplay is exactly "1". An empty value or
            // any other value hides it, which also resets a badge left visible on a recycled card.
            if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(binding.card.getContext())
                            .asGif()
                            .load(Integer.valueOf(R.drawable.new_course_gif_design))
                            .into(binding.gifImage);
                    binding.gifImage.setVisibility(View.VISIBLE);
                } else {
                    binding.gifImage.setVisibility(View.GONE);
                }
            } else {
                binding.gifImage.setVisibility(View.GONE);
            }
            // For isPaid "0" the buy layout shows, unless the price equals "-10" (str holds that
            // marker in both MRP branches); in that case the alternate button replaces it. Any
            // other isPaid value shows only the view button.
            if (Intrinsics.areEqual(course.getIsPaid(), "0")) {
                binding.buyLayout.setVisibility(View.VISIBLE);
                binding.viewButton.setVisibility(View.GONE);
                if (str.equals(course.getPrice())) {
                    binding.buyLayout.setVisibility(View.GONE);
                    binding.alternateButton.setVisibility(View.VISIBLE);
                } else {
                    binding.alternateButton.setVisibility(View.GONE);
                }
            } else {
                binding.buyLayout.setVisibility(View.GONE);
                binding.alternateButton.setVisibility(View.GONE);
                binding.viewButton.setVisibility(View.VISIBLE);
                Button viewButton = binding.viewButton;
                // The button's original layout text is saved in its tag on the first paid bind. A
                // recycled card that once showed "View Installments" can then restore that label
                // when getShowEmiPay is not 1.
                if (viewButton.getTag() == null) {
                    viewButton.setTag(viewButton.getText());
                }
                if (course.getShowEmiPay() == 1) {
                    viewButton.setText("View Installments");
                } else {
                    viewButton.setText((CharSequence) viewButton.getTag());
                }
            }
            // Codes 0 to 3 tag the alternate button, the view button, the whole card and the
            // purchase options. They are set on every bind, so a recycled card never keeps another
            // course's listener.
            binding.alternateButton.setOnClickListener(new CourseActionListener(this, course, 0));
            binding.viewButton.setOnClickListener(new CourseActionListener(course, this, 1));
            binding.card.setOnClickListener(new CourseActionListener(course, this, 2));
            if (this.showPurchaseOptions) {
                binding.purchaseOptionsLayout.setVisibility(View.VISIBLE);
            } else {
                binding.purchaseOptionsLayout.setVisibility(View.GONE);
            }
            binding.purchaseOptionsLayout.setOnClickListener(new CourseActionListener(this, course, 3));
            AppUtils.bindCourseActions(binding.courseActions.root, course);
        } else if (holder instanceof EmptyViewHolder4) {
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Type 0 inflates the course card layout for RecordHolder whatever useAltLayout is; every
        // other type, including 1, inflates the empty-state layout for EmptyViewHolder4.
        if (viewType == 0) {
            if (this.useAltLayout) {
                view = ActivityUtils.inflateNamedLayout(parent, 2131558852, parent, false, "inflate(...)");
                return new RecordHolder(view);
            } else {
                view = ActivityUtils.inflateNamedLayout(parent, 2131558852, parent, false, "inflate(...)");
                return new RecordHolder(view);
            }
        } else if (viewType != 1) {
            view = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
            ViewHelper.bind(view);
            return new EmptyViewHolder4(view);
        } else {
            view = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
            ViewHelper.bind(view);
            return new EmptyViewHolder4(view);
        }
    }

    /**
     * Appends to the existing list and redraws all rows. Duplicates are not filtered, and a null
     * element adds an empty-state row.
     */
    public void addCourses(List data) {
        this.items.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Swaps in the given list as a mutable list, so later addCourses calls append to it, then
     * redraws all rows.
     */
    public void replaceCourses(List data) {
        this.items = kotlin.jvm.internal.TypeIntrinsics.asMutableList(data);
        notifyDataSetChanged();
    }
}
