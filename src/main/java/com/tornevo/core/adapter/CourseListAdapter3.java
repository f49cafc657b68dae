/*
 * Adapter for a course list in which each non-null CourseModel becomes a course card and each null
 * entry becomes a loading row, as chosen in getItemViewType. onBindViewHolder fills the card's
 * text and image and picks which action buttons show from the course's paid value, its price and
 * flags captured at construction. It then attaches click listeners that carry the adapter and the
 * course. The download, live and buy-text settings are read from AppConfig once in the
 * constructor, so later config changes do not reach an existing adapter. addItems appends to the
 * list and setItems replaces it, and each triggers a full refresh.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CourseListAdapter3 extends RecyclerView.Adapter {
    /**
     * Backing list, in which null entries are allowed and mark loading rows. setItems swaps this
     * reference, so later addItems calls write into the list the caller passed.
     */
    public List<CourseModel> items;
    public final CourseActionListener3 listener;
    /**
     * The only constructor sets this to false, so the quiz button is shown in every card whose
     * getIsPaid() is "0".
     */
    public final boolean hideQuizButton;
    public final boolean showLiveButton;
    public final boolean showDownloadButton;
    public final boolean showPayButton;
    public final String buyButtonText;

    /**
     * The fragment receives the click callbacks. shouldShowPayButton controls the buy button for
     * courses whose getIsPaid() is "0".
     */
    public CourseListAdapter3(CourseActionListener3 fragment, boolean shouldShowPayButton) {
        super();
        listener = fragment;
        showPayButton = shouldShowPayButton;
        hideQuizButton = false;
        items = new ArrayList<>();
        showDownloadButton = config.AppConfig.isDownloadEnabled();
        showLiveButton = config.AppConfig.isLiveEnabled();
        buyButtonText = config.AppConfig.getBuyButtonText();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // getItemViewType returns type 1 for a null entry and type 0 for a course.
        // onCreateViewHolder maps 0 to a course card and any other type to the loading layout.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseCardViewHolder) {
            CourseCardViewHolder courseHolder = (CourseCardViewHolder) holder;
            Object obj = items.get(position);
            // A course card is created only for type 0, which is returned only for non-null
            // entries; requireNonNull guards the cast below.
            Objects.requireNonNull(obj);
            CourseModel course = (CourseModel) obj;
            databinding.CourseCardBinding binding = courseHolder.binding;

            binding.title.setText(course.getCourseName());
            binding.title.setSelected(false);

            AppUtils.loadImage(
                binding.card.getContext(),
                binding.thumbnail,
                course.getCourseThumbnail()
            );
            // Visibility is set explicitly on every bind because recycled cards keep whatever
            // state the previous row left. The price layout is hidden here and again in the else
            // branch.
            binding.priceLayout.setVisibility(View.GONE);
            // Example: getIsPaid() is "0", the price is "-10" and showPayButton is true. Buy is
            // set VISIBLE, then turned GONE at the free check; free shows and enroll hides. Any
            // other getIsPaid() value, null included, leaves enroll as the only one shown of buy,
            // free, live, quiz and enroll.
            if ("0".equals(course.getIsPaid())) {
                if (showPayButton) {
                    binding.buyButton.setVisibility(View.VISIBLE);
                } else {
                    binding.buyButton.setVisibility(View.GONE);
                }
                if (showLiveButton) {
                    binding.liveButton.setVisibility(View.VISIBLE);
                } else {
                    binding.liveButton.setVisibility(View.GONE);
                }
                if (hideQuizButton) {
                    binding.quizButton.setVisibility(View.GONE);
                } else {
                    binding.quizButton.setVisibility(View.VISIBLE);
                }
                binding.enrollButton.setVisibility(View.GONE);
                // The paid check repeats the outer condition, so inside this branch only a price
                // of "-10" decides the free button.
                if ("-10".equals(course.getPrice()) && "0".equals(course.getIsPaid())) {
                    binding.freeButton.setVisibility(View.VISIBLE);
                    binding.buyButton.setVisibility(View.GONE);
                } else {
                    binding.freeButton.setVisibility(View.GONE);
                }
            } else {
                binding.buyButton.setVisibility(View.GONE);
                binding.freeButton.setVisibility(View.GONE);
                binding.liveButton.setVisibility(View.GONE);
                binding.priceLayout.setVisibility(View.GONE);
                binding.quizButton.setVisibility(View.GONE);
                binding.enrollButton.setVisibility(View.VISIBLE);
            }

            // Only a non-empty value equal to "1" loads the GIF resource through Glide. Every
            // other case sets the view INVISIBLE, which keeps its space in the layout.
            if (AppUtils.isEmptyValue(course.getGifdisplay())) {
                binding.gifImage.setVisibility(View.INVISIBLE);
            } else {
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(binding.card.getContext())
                            .asGif()
                            .load(Integer.valueOf(2131232005))
                            .into(binding.gifImage);
                    binding.gifImage.setVisibility(View.VISIBLE);
                } else {
                    binding.gifImage.setVisibility(View.INVISIBLE);
                }
            }

            // Listeners are built on every bind with the current course, so a recycled card never
            // acts on a previous row's course. CourseClickListener6 gets 0 for enroll, 1 for live,
            // 2 for quiz and 3 for download.
            CoursePurchaseClickListener freeListener = new CoursePurchaseClickListener(binding,course,this);
            binding.freeButton.setOnClickListener(freeListener);
            // The EMI button depends only on getShowEmiPay() being 1, whatever the paid branch
            // above decided.
            binding.emiButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
            binding.emiButton.setOnClickListener(new CourseInstallmentClickListener(binding,course));
            binding.enrollButton.setOnClickListener(new CourseClickListener6(this, course, 0));
            binding.card.getContext();
            // The buy text is the value read once in the constructor. Re-enabling the button on
            // every bind stops a disabled state from an earlier row carrying over.
            binding.buyButton.setText(buyButtonText);
            binding.buyButton.setEnabled(true);
            binding.buyButton.setOnClickListener(new CoursePurchaseClickListener(course, binding,this));
            binding.liveButton.setOnClickListener(new CourseClickListener6(this, course, 1));
            binding.quizButton.setOnClickListener(new CourseClickListener6(this, course, 2));
            // The download listener is attached below even when the button is hidden.
            if (showDownloadButton) {
                binding.downloadButton.setVisibility(View.VISIBLE);
            } else {
                binding.downloadButton.setVisibility(View.GONE);
            }
            binding.downloadButton.setOnClickListener(new CourseClickListener6(this, course, 3));
            binding.card.setOnClickListener(new CourseInstallmentClickListener(course,binding,1));
            AppUtils.bindCourseActions(binding.actionsBinding.root, course);
        } else if (holder instanceof EmptyViewHolder4) {
            // nothing to bind for this view type
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 inflates the course card. Type 1 and every other type inflate the same loading
        // layout, whose binding is created but not kept.
        if (viewType == 0) {
            return new CourseCardViewHolder(ActivityUtils.inflateNamedLayout(parent, 2131558847, parent, false, "inflate(...)"));
        } else if (viewType != 1) {
            View view = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
            EmptyViewHolder4 loadingHolder = new EmptyViewHolder4(view);
            databinding.LoadingItemBinding.bind(view);
            return loadingHolder;
        } else {
            View view = ActivityUtils.inflateNamedLayout(parent, 2131559074, parent, false, "inflate(...)");
            EmptyViewHolder4 loadingHolder = new EmptyViewHolder4(view);
            databinding.LoadingItemBinding.bind(view);
            return loadingHolder;
        }
    }

    /**
     * Appends to the current list, which must be mutable; after setItems that is the caller's
     * list. notifyDataSetChanged redraws every row, not only the new range.
     */
    public void addItems(List<? extends CourseModel> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list by reference, so changes the caller makes show up on the next refresh.
     * Passing null makes getItemCount throw.
     */
    public void setItems(List<CourseModel> list) {
        items = list;
        notifyDataSetChanged();
    }
}
