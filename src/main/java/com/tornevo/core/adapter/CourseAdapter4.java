/*
 * Shows a list of courses as cards, and draws null list entries from a separate layout.
 * onCreateViewHolder builds a CardBinding by checking each required child view, and fails with the
 * first missing id. onBindViewHolder fills the card from the CourseModel at that position: title,
 * button text that depends on whether the course is paid, an optional expiry line and the
 * thumbnail. Clicks on the card and on the options view go to CoursePositionClickListener with
 * this adapter and the position. The action button goes to ClickHandler with the holder.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ActivityUtils;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.utils.AppUtils;

import databinding.CardBinding;
import config.AppConfig;
import databinding.ViewHelper;
import listeners.DynamicLinkListener;
import kotlin.jvm.internal.Intrinsics;
import views.ViewFinder;

import java.util.ArrayList;
import java.util.List;

public final class CourseAdapter4 extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * May be null; when it is, the options view is hidden and gets no click listener.
     */
    public final DynamicLinkListener courseListener;
    /**
     * Held by reference as passed in, and entries may be null.
     */
    public final List courses;
    /**
     * Read from AppConfig once, at construction, so a later config change only shows in a new
     * adapter.
     */
    public final boolean showExpiry;

    public CourseAdapter4(Activity activity, List list, DynamicLinkListener courseListener) {
        this.showExpiry = AppConfig.isExpiryDateEnabled();
        this.activity = activity;
        this.courses = list;
        this.courseListener = courseListener;
    }

    @Override
    public final int getItemCount() {
        return this.courses.size();
    }

    // Null entries are shown with the separate view type 1.
    @Override
    public final int getItemViewType(int position) {
        return this.courses.get(position) == null ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null entries (type 1) get nothing bound; their holder stays exactly as inflated.
        if (getItemViewType(position) == 0) {
            CardHolder cardHolder = (CardHolder) holder;
            CardBinding binding = cardHolder.binding;
            TextView title = (TextView) binding.titleText;
            List list = this.courses;
            // Each field reads list.get(position) again; type 0 guarantees the entry is not null.
            title.setText(((CourseModel) list.get(position)).getCourseName());
            ((TextView) binding.titleText).setSelected(true);
            // Looked up on the root by id at every bind, rather than held in the binding.
            LinearLayout optionsBtn = (LinearLayout) ((CardView) binding.root).findViewById(2131363975);
            if (optionsBtn != null) {
                if (this.courseListener != null) {
                    // With a listener present, visibility still follows
                    // AppConfig.isCourseOptionsEnabled, but the click listener is attached in
                    // either case.
                    optionsBtn.setVisibility(AppConfig.isCourseOptionsEnabled() ? View.VISIBLE : View.GONE);
                    // Gets code 0, while the card gets code 1, both with this adapter and the
                    // position captured at bind time. The list must therefore be rebound after
                    // inserts or removals for the positions to stay right.
                    optionsBtn.setOnClickListener(new CoursePositionClickListener(this, position, 0));
                } else {
                    optionsBtn.setVisibility(View.GONE);
                }
            }
            // "1".equals is null-safe: an isPaid of "1" selects the string resource, while "0",
            // null or any other value shows View Details.
            if ("1".equals(((CourseModel) list.get(position)).getIsPaid())) {
                ((Button) binding.actionButton).setText(this.activity.getResources().getString(2132018752));
            } else {
                ((Button) binding.actionButton).setText("View Details");
            }

            // Three outcomes: the feature off or a blank date hides the line, a till-exam date
            // shows fixed text, and any other date shows "Expiry Date: " followed by
            // AppUtils.formatDate's result.
            if (!showExpiry) {
                ((TextView) binding.expiryText).setVisibility(View.GONE);
            } else {
                String expiryDate = ((CourseModel) list.get(position)).getExpiryDate();
                if (AppUtils.isBlank(expiryDate)) {
                    ((TextView) binding.expiryText).setVisibility(View.GONE);
                } else {
                    ((TextView) binding.expiryText).setVisibility(View.VISIBLE);
                    TextView textView = (TextView) binding.expiryText;
                    if (AppUtils.isTillExam(expiryDate)) {
                        textView.setText("Validity till exam");
                    } else {
                        textView.setText(Intrinsics.stringPlus("Expiry Date: ", AppUtils.formatDate(expiryDate)));
                    }
                }
            }

            String courseThumbnail = ((CourseModel) list.get(position)).getCourseThumbnail();
            Activity activity = this.activity;
            // Called on every bind with the current URL, so a recycled card is loaded again with
            // its new thumbnail.
            AppUtils.loadImage(activity, (ImageView) binding.thumbnailImage, courseThumbnail);

            ((CardView) binding.card).setOnClickListener(new CoursePositionClickListener(this, position, 1));
            ((Button) binding.actionButton).setOnClickListener(new ClickHandler(cardHolder, 26));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any non-zero type gets the empty row; getItemViewType only produces 1, for null entries.
        if (viewType != 0) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(2131559074, viewGroup, false);

            // ViewHelper.bind is applied to the inflated layout, and only its root is kept in the
            // EmptyViewHolder.
            return new EmptyViewHolder(ViewHelper.bind(inflate).root);
        } else {
            View view = ActivityUtils.inflateLayout(viewGroup, 2131558786, viewGroup, false);
            CardView cardView = (CardView) view;
            // missingId always holds the id about to be checked, so the exception names the first
            // absent view. For example, if the first TextView is found but the next ImageView is
            // not, the message carries the resource name of 2131362869.
            int missingId = 2131362383;
            TextView textView = (TextView) ViewFinder.findChildViewById(2131362383, view);
            if (textView != null) {
                missingId = 2131362869;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362869, view);
                if (imageView != null) {
                    missingId = 2131363972;
                    ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131363972, view);
                    if (imageView2 != null) {
                        missingId = 2131363975;
                        // This LinearLayout and the TextView checked after it must exist, but
                        // neither is passed to CardBinding; bind finds the LinearLayout again by
                        // id.
                        if (((LinearLayout) ViewFinder.findChildViewById(2131363975, view)) != null) {
                            missingId = 2131363977;
                            if (((TextView) ViewFinder.findChildViewById(2131363977, view)) != null) {
                                missingId = 2131364403;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131364403, view);
                                if (textView2 != null) {
                                    missingId = 2131364666;
                                    Button button = (Button) ViewFinder.findChildViewById(2131364666, view);
                                    if (button != null) {
                                        // The CardView root is passed twice, as both the root and
                                        // the card argument.
                                        return new CardHolder(new CardBinding(cardView, cardView, textView, imageView, imageView2, textView2, button));
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // getResourceName turns the numeric id into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }
    }

    /**
     * Has no listener and starts with its own empty list, so getItemCount is 0 until that list is
     * filled, and options views are hidden.
     */
    public CourseAdapter4(FragmentActivity activity) {
        this.showExpiry = AppConfig.isExpiryDateEnabled();
        this.courseListener = null;
        this.activity = activity;
        this.courses = new ArrayList();
    }
}
