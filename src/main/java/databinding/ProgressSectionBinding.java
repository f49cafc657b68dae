/*
 * Collects a progress bar and its text label from a progress section layout and resolves both ids
 * once, when the binding is built, so later progress and text updates go straight to the cached
 * views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/progress_section.xml. */
public final class ProgressSectionBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ProgressBar progressBar;
    public android.widget.TextView progressText;

    /**
     * The assignment casts each found view to its field type, so a view of another class under one
     * of these ids throws ClassCastException here, at bind time.
     */
    private ProgressSectionBinding(View rootView) {
        root = (android.view.View) rootView;
        progressBar = rootView.findViewById(R.id.progress_bar);
        progressText = rootView.findViewById(R.id.progress_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ProgressSectionBinding bind(View view) {
        return new ProgressSectionBinding(view);
    }

    public static ProgressSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.progress_section, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
