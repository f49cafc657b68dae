package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_series_subject.xml. */
public final class TestSeriesSubjectBinding implements ViewBinding {
    public final android.view.View root;

    private TestSeriesSubjectBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TestSeriesSubjectBinding bind(View view) {
        return new TestSeriesSubjectBinding(view);
    }

    public static TestSeriesSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_series_subject, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
