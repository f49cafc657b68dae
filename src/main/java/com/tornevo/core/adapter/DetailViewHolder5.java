/*
 * Holds a ButtonRowBinding built by hand from the row's child views. The constructor checks ten
 * child ids in a fixed order, and each lookup runs only after the previous one succeeded. The
 * first absent view ends the chain with a NullPointerException naming its resource. The final
 * binding field is assigned only when every view is found, so a constructed holder never has a
 * null binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import rowviews.ButtonRowBinding;
import views.ViewFinder;

public final class DetailViewHolder5 extends RecyclerView.ViewHolder {
    public final ButtonRowBinding binding;

    public DetailViewHolder5(View itemView) {
        super(itemView);
        // missingId always holds the next id to check. For example, if the Button is found but the
        // ImageView is not, it still holds 2131362391 when the throw runs.
        int missingId = 2131362074;
        Button button = (Button) ViewFinder.findChildViewById(2131362074, itemView);
        if (button != null) {
            missingId = 2131362391;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(2131362391, itemView);
            if (imageView != null) {
                missingId = 2131362437;
                TextView textView = (TextView) ViewFinder.findChildViewById(2131362437, itemView);
                if (textView != null) {
                    missingId = 2131362448;
                    // Kept as a plain View, since only its presence and position in the binding
                    // matter here.
                    View view = (View) ViewFinder.findChildViewById(2131362448, itemView);
                    if (view != null) {
                        missingId = 2131362869;
                        ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(2131362869, itemView);
                        if (imageView2 != null) {
                            missingId = 2131363096;
                            // This LinearLayout must exist but is not passed to the binding.
                            if (((LinearLayout) ViewFinder.findChildViewById(2131363096, itemView)) != null) {
                                missingId = 2131363225;
                                TextView textView2 = (TextView) ViewFinder.findChildViewById(2131363225, itemView);
                                if (textView2 != null) {
                                    missingId = 2131363603;
                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(2131363603, itemView);
                                    if (textView3 != null) {
                                        missingId = 2131363607;
                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(2131363607, itemView);
                                        if (linearLayout != null) {
                                            missingId = 2131364403;
                                            TextView textView4 = (TextView) ViewFinder.findChildViewById(2131364403, itemView);
                                            if (textView4 != null) {
                                                // The root is cast to CardView here, so a root of
                                                // another type fails with ClassCastException even
                                                // after every child is found.
                                                this.binding = new ButtonRowBinding((CardView) itemView, button, imageView, textView, view, imageView2, textView2, textView3, linearLayout, textView4);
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
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }
}
