/*
 * Holds the views of one row: a root LinearLayout, a MathView and two TextViews, with getRoot
 * returning the root.
 */
package handlers;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** View binding of a matched question row: title, question text as math, description. */
public final class DownloadHandler implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final io.github.kexanie.library.MathView first;
    public final android.widget.TextView second;
    public final android.widget.TextView third;

    /**
     * The arguments come in a different order from the fields: title goes to second, mathView to
     * first and description to third.
     */
    public DownloadHandler(android.widget.LinearLayout root, android.widget.TextView title, io.github.kexanie.library.MathView mathView, android.widget.TextView description) {
        this.root = root;
        this.first = mathView;
        this.second = title;
        this.third = description;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
