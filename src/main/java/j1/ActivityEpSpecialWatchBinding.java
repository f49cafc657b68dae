package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_ep_special_watch.xml. */
public final class ActivityEpSpecialWatchBinding implements ViewBinding {
    public final android.view.View root;

    public ActivityEpSpecialWatchBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityEpSpecialWatchBinding bind(View view) {
        return new ActivityEpSpecialWatchBinding(view);
    }

    public static ActivityEpSpecialWatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_ep_special_watch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
