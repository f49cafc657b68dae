/*
 * Finds three text views in a RelativeLayout row, wraps them together with the root in a
 * DownloadHandler, and keeps the root view in its own field as well.
 */
package com.tornevo.core.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import rows.DownloadHandler;
import views.ViewFinder;

final public class TextRowViewHolder extends RecyclerView.ViewHolder {
    public final DownloadHandler binding;
    public final View root;
    public TextRowViewHolder(View root){
        super(root);
        this.root = root;

        // resourceId always holds the id being looked up, so a failed lookup reports that exact
        // view's resource name in the NullPointerException.
        int resourceId = 2131363225;
        TextView title = (TextView)ViewFinder.findView(resourceId, root);
        if (title != null) {
            resourceId = 2131363603;
            TextView description = (TextView)ViewFinder.findView(resourceId, root);
            if (description != null) {
                resourceId = 2131364613;
                TextView lastCount = (TextView)ViewFinder.findView(resourceId, root);
                if (lastCount != null) {
                    // The root view must be a RelativeLayout, otherwise the cast throws
                    // ClassCastException.
                    DownloadHandler binding = new DownloadHandler((RelativeLayout)root,title, description, lastCount);
                    this.binding = binding;
                    return;
                }
            }
        }

        String resourceName = root.getResources().getResourceName(resourceId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
