/*
 * Binds a layout whose root must be a ConstraintLayout and exposes its one RecyclerView. inflate
 * creates the tree, bind casts the root and finds the list by id, and getRoot returns the typed
 * root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/chapter_section.xml. */
public final class ChapterSectionBinding implements ViewBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public androidx.recyclerview.widget.RecyclerView chapterRecycler;

    private ChapterSectionBinding(View rootView) {
        // Throws ClassCastException when the bound view is not a ConstraintLayout, before the list
        // lookup runs.
        root = (androidx.constraintlayout.widget.ConstraintLayout) rootView;
        chapterRecycler = rootView.findViewById(R.id.chapter_recycler);
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }

    public static ChapterSectionBinding bind(View view) {
        return new ChapterSectionBinding(view);
    }

    public static ChapterSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chapter_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
