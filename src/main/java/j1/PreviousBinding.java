package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/fragment_previous.xml. */
public final class PreviousBinding implements ViewBinding {
    public final android.view.View root;

    public PreviousBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PreviousBinding bind(View view) {
        return new PreviousBinding(view);
    }

    public static PreviousBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_previous, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
