package helpers;

import android.view.View;
import android.view.ViewGroup;

/** Finding views inside a layout by id. */
public final class ViewBindingUtils {
    private ViewBindingUtils() {}

    /** The view with this id among the children of root, searched depth first. */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i).findViewById(id);
            if (child != null) return child;
        }
        return null;
    }
}
