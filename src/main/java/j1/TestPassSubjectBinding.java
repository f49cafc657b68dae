package j1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_pass_subject.xml. */
public final class TestPassSubjectBinding implements ViewBinding {
    public final android.view.View root;

    private TestPassSubjectBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TestPassSubjectBinding bind(View view) {
        return new TestPassSubjectBinding(view);
    }

    public static TestPassSubjectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_pass_subject, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
