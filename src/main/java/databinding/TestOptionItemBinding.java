/*
 * Binds a test option item, keeping the root view and the option_layout child found under it; bind
 * does the lookup, and inflate ends in bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/test_option_item.xml. */
public final class TestOptionItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View optionLayout;

    private TestOptionItemBinding(View rootView) {
        root = rootView;
        // Yields null if no view with id option_layout exists under rootView, so callers of bind
        // on other layouts get a null field.
        optionLayout = rootView.findViewById(R.id.option_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TestOptionItemBinding bind(View view) {
        return new TestOptionItemBinding(view);
    }

    /**
     * The parent is used only for layout params during inflation; the view joins it only when
     * attachToParent is true.
     */
    public static TestOptionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_option_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
