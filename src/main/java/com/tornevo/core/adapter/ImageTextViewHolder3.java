/*
 * Binds a course row's views at holder creation by looking up seven child views in a fixed order.
 * It stops at the first absent view and throws with that view's resource name. The root linear
 * layout serves as the binding's root and is passed to the constructor twice. One text view is
 * checked for presence but not stored.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bindings.CourseRowBinding;
import views.ViewFinder;

public final class ImageTextViewHolder3 extends RecyclerView.ViewHolder {
    public final CourseRowBinding binding;

    public ImageTextViewHolder3(View view) {
        super(view);
        // i10 is updated before each lookup, so it names the failing view when the throw at the
        // end runs.
        int i10 = 2131362861;
        ImageView imageView = (ImageView) ViewFinder.findView(2131362861, view);
        if (imageView != null) {
            i10 = 2131364688;
            TextView textView = (TextView) ViewFinder.findView(2131364688, view);
            if (textView != null) {
                // The item view itself must be a LinearLayout, or this cast throws
                // ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                i10 = 2131364778;
                // This text view must exist but is not kept in the binding.
                if (((TextView) ViewFinder.findView(2131364778, view)) != null) {
                    i10 = 2131364782;
                    ImageView imageView2 = (ImageView) ViewFinder.findView(2131364782, view);
                    if (imageView2 != null) {
                        i10 = 2131364784;
                        TextView textView2 = (TextView) ViewFinder.findView(2131364784, view);
                        if (textView2 != null) {
                            i10 = 2131364785;
                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(2131364785, view);
                            if (linearLayout2 != null) {
                                i10 = 2131364786;
                                TextView textView3 = (TextView) ViewFinder.findView(2131364786, view);
                                if (textView3 != null) {
                                    this.binding = new CourseRowBinding(linearLayout, imageView, textView, linearLayout, imageView2, textView2, linearLayout2, textView3);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the second image lookup returns null, i10 holds 2131364782 and that
        // resource's name goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }
}
