/*
 * Binds the test screen layout. Its two included sections, question_layouts and top_layouts, get
 * their own nested binding objects instead of plain views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import databinding.QuestionLayoutsBinding;
import databinding.TopLayoutsBinding;

/** View binding of res/layout/activity_test.xml. */
public final class ActivityTestBinding implements ViewBinding {
    public final android.view.View root;
    public QuestionLayoutsBinding questionLayouts;
    public TopLayoutsBinding topLayouts;

    private ActivityTestBinding(View rootView) {
        root = (android.view.View) rootView;
        // Each included section is found by its id and then handed to that binding's own bind,
        // which looks up the section's children.
        questionLayouts = QuestionLayoutsBinding.bind(rootView.findViewById(R.id.question_layouts));
        topLayouts = TopLayoutsBinding.bind(rootView.findViewById(R.id.top_layouts));
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityTestBinding bind(View view) {
        return new ActivityTestBinding(view);
    }

    /**
     * A null parent means the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here; attachment happens below.
        View view = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
