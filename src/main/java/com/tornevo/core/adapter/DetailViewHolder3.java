/*
 * Builds a DetailItemBinding for a detail row by finding eleven child views under itemView one
 * after another, and throws if any is absent. Each lookup runs only when the previous one
 * succeeded, and i is set to that lookup's ID beforehand, so the exception always reports the
 * first missing view rather than a later one. The root must be a LinearLayout because it is cast
 * when the binding is built. All eleven views are passed in lookup order.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import layouts.DetailItemBinding;
import views.ViewFinder;

public final class DetailViewHolder3 extends RecyclerView.ViewHolder {
    public final DetailItemBinding binding;

    public DetailViewHolder3(View itemView) {
        super(itemView);
        // For example, if the first four lookups succeed and the detailsLayout lookup returns
        // null, i was last set to 2131363895, so the message names that resource.
        int i = 2131362273;

        TextView courseTitle = (TextView) ViewFinder.findChildViewById(2131362273, itemView);

        if (courseTitle != null) {
            i = 2131362274;

            TextView courseUpcomingTitle = (TextView) ViewFinder.findChildViewById(2131362274, itemView);

            if (courseUpcomingTitle != null) {
                i = 2131362893;

                TextView date = (TextView) ViewFinder.findChildViewById(2131362893, itemView);

                if (date != null) {
                    i = 2131363894;

                    TextView duration = (TextView) ViewFinder.findChildViewById(2131363894, itemView);

                    if (duration != null) {
                        i = 2131363895;

                        LinearLayout detailsLayout = (LinearLayout) ViewFinder.findChildViewById(2131363895, itemView);

                        if (detailsLayout != null) {
                            i = 2131363916;

                            TextView price = (TextView) ViewFinder.findChildViewById(2131363916, itemView);

                            if (price != null) {
                                i = 2131363918;

                                TextView status = (TextView) ViewFinder.findChildViewById(2131363918, itemView);

                                if (status != null) {
                                    i = 2131364403;

                                    TextView tag = (TextView) ViewFinder.findChildViewById(2131364403, itemView);

                                    if (tag != null) {
                                        i = 2131364553;

                                        TextView time = (TextView) ViewFinder.findChildViewById(2131364553, itemView);

                                        if (time != null) {
                                            i = 2131364554;

                                            TextView topicName = (TextView) ViewFinder.findChildViewById(2131364554, itemView);

                                            if (topicName != null) {
                                                i = 2131364740;

                                                TextView infoText = (TextView) ViewFinder.findChildViewById(2131364740, itemView);

                                                if (infoText != null) {
                                                    // The binding constructor takes its views by
                                                    // position, so swapping two TextView arguments would
                                                    // still compile but would put text in the wrong
                                                    // view.
                                                    this.binding = new DetailItemBinding((LinearLayout) itemView, courseTitle, courseUpcomingTitle, date, duration, detailsLayout, price, status, tag, time, topicName, infoText);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // This line is reached only after a null lookup. getResourceName gives the full
        // "package:type/entry" name for i, which makes the missing view easy to find in the
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }
}
