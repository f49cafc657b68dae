/*
 * Builds a DetailBinding for a card row by looking up twelve required children in a fixed order
 * and throwing a NullPointerException that names the first one missing. Before each lookup, i is
 * set to the id about to be searched, so on failure the message names exactly that resource, and a
 * holder only ever exists with a complete binding. Lookups go through ViewFinder and are typed by
 * cast, so a view of the wrong class throws ClassCastException instead of the null-pointer
 * message. The root view must be a CardView, which is cast only once every child has been found.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import bindings.DetailBinding;
import views.ViewFinder;

public final class DetailViewHolder2 extends RecyclerView.ViewHolder {

    public final DetailBinding binding;

    public DetailViewHolder2(@NotNull View view) {
        super(view);
        // i holds the id of the view being looked up, for the error message
        int i = 2131362542;
        // The lookup order decides which view is reported when several are absent: only the first
        // missing one in this order is named.
        TextView todayDate = (TextView) ViewFinder.find(2131362542, view);
        if (todayDate != null) {
            i = 2131362869;
            ImageView imageView = (ImageView) ViewFinder.find(2131362869, view);
            if (imageView != null) {
                i = 2131362897;
                TextView title = (TextView) ViewFinder.find(2131362897, view);
                if (title != null) {
                    i = 2131363714;
                    TextView batchExpiryDate = (TextView) ViewFinder.find(2131363714, view);
                    if (batchExpiryDate != null) {
                        i = 2131363715;
                        LinearLayout batchInfoSection = (LinearLayout) ViewFinder.find(2131363715, view);
                        if (batchInfoSection != null) {
                            i = 2131364085;
                            TextView batchName = (TextView) ViewFinder.find(2131364085, view);
                            if (batchName != null) {
                                i = 2131364088;
                                LinearLayout batchNameSection = (LinearLayout) ViewFinder.find(2131364088, view);
                                if (batchNameSection != null) {
                                    i = 2131364127;
                                    TextView buyNow = (TextView) ViewFinder.find(2131364127, view);
                                    if (buyNow != null) {
                                        i = 2131364193;
                                        TextView noAccess = (TextView) ViewFinder.find(2131364193, view);
                                        if (noAccess != null) {
                                            i = 2131364201;
                                            LinearLayout noAccessSection = (LinearLayout) ViewFinder.find(2131364201, view);
                                            if (noAccessSection != null) {
                                                i = 2131364435;
                                                TextView price = (TextView) ViewFinder.find(2131364435, view);
                                                if (price != null) {
                                                    i = 2131364676;
                                                    Button viewButton = (Button) ViewFinder.find(2131364676, view);
                                                    if (viewButton != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // root is cast to CardView here, so a root of
                                                        // another type fails after every child was found.
                                                        binding = new DetailBinding((CardView) view, todayDate, imageView, title, batchExpiryDate, batchInfoSection, batchName, batchNameSection, buyNow, noAccess, noAccessSection, price, viewButton);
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
        }
        // Reached from any failed check; i holds the id of the lookup that returned null, e.g. a
        // missing price view reports the price id because i was set to it just before that find.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
