package options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_option.xml. */
public final class TestOptionBinding implements ViewBinding {
    public final android.view.View root;

    private TestOptionBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TestOptionBinding bind(View view) {
        return new TestOptionBinding(view);
    }

    public static TestOptionBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static TestOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_option, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
