package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/fragment_downloaded_clasess.xml. */
public final class DownloadedClassesBinding implements ViewBinding {
    public final android.view.View root;

    public DownloadedClassesBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DownloadedClassesBinding bind(View view) {
        return new DownloadedClassesBinding(view);
    }

    public static DownloadedClassesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_downloaded_clasess, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
