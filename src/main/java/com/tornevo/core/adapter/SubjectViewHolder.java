/*
 * Caches the title, subtitle, image and two layouts of a subject item and keeps a reference to its
 * adapter. In the adapter's compact mode it also sets the banner's width from the screen width.
 */
package com.tornevo.core.adapter;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;

public final class SubjectViewHolder extends RecyclerView.ViewHolder {
    public final LiveVideoAdapter adapter;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView image;
    public final LinearLayout container;
    public final LinearLayout banner;

    public SubjectViewHolder(LiveVideoAdapter liveVideoAdapter, View view) {
        super(view);
        this.adapter = liveVideoAdapter;
        // Plain findViewById lookups: an id missing from the layout leaves its field null, with no
        // error raised here.
        this.title = (TextView) view.findViewById(2131364784);
        this.subtitle = (TextView) view.findViewById(2131364573);
        this.image = (ImageView) view.findViewById(2131362861);
        this.container = (LinearLayout) view.findViewById(2131364789);
        this.banner = (LinearLayout) view.findViewById(2131363111);
        // The adapter's activity must be a MainActivity, or the cast below throws
        // ClassCastException.
        if (liveVideoAdapter.compactMode) {
            // Banner width follows the screen width
            final DisplayMetrics displayMetrics = new DisplayMetrics();
            ((MainActivity) liveVideoAdapter.activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // A 1080 px wide display gives 1080 / 1.45 ≈ 744.8, which the int cast truncates to a
            // 744 px banner width.
            final double n = displayMetrics.widthPixels / 1.45;
            // The banner's parent must supply FrameLayout params, or this cast throws.
            final FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.banner.getLayoutParams();
            // Height keeps its current value; only the width is replaced.
            layoutParams.height = layoutParams.height;
            layoutParams.width = (int) n;
            this.banner.setLayoutParams(layoutParams);
        }
    }
}
