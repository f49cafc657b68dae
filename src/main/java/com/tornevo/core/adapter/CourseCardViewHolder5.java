/*
 * Resolves nine required child views of a card row, in a fixed order, through ViewFinder and
 * groups them with the root card into a BookSelectionDialogBinding. Each lookup is nested inside
 * the success of the one before, so a null result skips every later lookup and falls through to a
 * NullPointerException naming the view that failed. A holder therefore exists only with a fully
 * populated binding.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dialogs.BookSelectionDialogBinding;
import views.ViewFinder;

public final class CourseCardViewHolder5 extends RecyclerView.ViewHolder {

    /** The view binding associated with this object. */
    public final BookSelectionDialogBinding binding;

    public CourseCardViewHolder5(View view) {
        super(view);
        // This tracks the id currently being looked up; when a find returns null, the value left
        // here is what the error message reports.
        int id = 2131361957;
        ImageView imageView =
            (ImageView) ViewFinder.find(2131361957, view);
        if (imageView != null) {
            id = 2131362230;
            TextView textView =
                (TextView) ViewFinder.find(2131362230, view);
            if (textView != null) {
                id = 2131362233;
                ImageView imageView2 =
                    (ImageView) ViewFinder.find(2131362233, view);
                if (imageView2 != null) {
                    id = 2131362391;
                    ImageView imageView3 =
                        (ImageView) ViewFinder.find(2131362391, view);
                    if (imageView3 != null) {
                        id = 2131362454;
                        ImageView imageView4 =
                            (ImageView) ViewFinder.find(2131362454, view);
                        if (imageView4 != null) {
                            // The root is cast to CardView only after the first five lookups
                            // succeed. A row with a non-card root and an earlier missing child
                            // therefore fails with NullPointerException rather than
                            // ClassCastException.
                            CardView cardView = (CardView) view;
                            id = 2131362460;
                            LinearLayout linearLayout =
                                (LinearLayout) ViewFinder.find(2131362460, view);
                            if (linearLayout != null) {
                                id = 2131362878;
                                CardView cardView2 =
                                    (CardView) ViewFinder.find(2131362878, view);
                                if (cardView2 != null) {
                                    id = 2131364389;
                                    TextView textView2 =
                                        (TextView) ViewFinder.find(2131364389, view);
                                    if (textView2 != null) {
                                        id = 2131364608;
                                        TextView textView3 =
                                            (TextView) ViewFinder.find(2131364608, view);
                                        if (textView3 != null) {
                                            // binding is assigned only on this success path, and
                                            // every other path throws, so the final field is never
                                            // left unset on a constructed holder.
                                            binding = new BookSelectionDialogBinding(
                                                    cardView, imageView, textView, imageView2,
                                                    imageView3, imageView4, cardView2, textView2,
                                                    textView3);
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
        // getResourceName converts the failing numeric id into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
