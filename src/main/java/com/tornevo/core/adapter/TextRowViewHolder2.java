/*
 * Binds a banner row's views when the holder is created. It finds seven child views in order and
 * throws with the resource name of the first one missing. Five text views go into the binding
 * along with the root linear layout. The inner linear layout and a card view are only checked for
 * presence. The item view is also kept in its own field.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BannerBinding;
import views.ViewFinder;

public final class TextRowViewHolder2 extends RecyclerView.ViewHolder {
    public final BannerBinding binding;
    /**
     * This field hides RecyclerView.ViewHolder's itemView; both refer to the view passed to the
     * constructor.
     */
    public final View itemView;

    public TextRowViewHolder2(View view) {
        super(view);
        this.itemView = view;
        int i10 = 2131362435;
        TextView textView = (TextView) ViewFinder.findView(2131362435, view);
        if (textView != null) {
            i10 = 2131362981;
            if (((LinearLayout) ViewFinder.findView(2131362981, view)) != null) {
                i10 = 2131363225;
                TextView textView2 = (TextView) ViewFinder.findView(2131363225, view);
                if (textView2 != null) {
                    i10 = 2131363267;
                    TextView textView3 = (TextView) ViewFinder.findView(2131363267, view);
                    if (textView3 != null) {
                        i10 = 2131363603;
                        TextView textView4 = (TextView) ViewFinder.findView(2131363603, view);
                        if (textView4 != null) {
                            i10 = 2131364613;
                            TextView textView5 = (TextView) ViewFinder.findView(2131364613, view);
                            if (textView5 != null) {
                                i10 = 2131364616;
                                if (((CardView) ViewFinder.findView(2131364616, view)) != null) {
                                    // The root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    this.binding = new BannerBinding((LinearLayout) view, textView, textView2, textView3, textView4, textView5, 4);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null; i10 then holds the ID of that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }
}
