/*
 * Wraps the root view of the chapter_layout layout with no child lookups. inflate creates the view
 * against a parent for its layout parameters, adds it only when attachToParent is true, then wraps
 * it through bind.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/chapter_layout.xml. */
public final class ChapterLayoutBinding implements ViewBinding {
    public final android.view.View root;

    private ChapterLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ChapterLayoutBinding bind(View view) {
        return new ChapterLayoutBinding(view);
    }

    public static ChapterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
