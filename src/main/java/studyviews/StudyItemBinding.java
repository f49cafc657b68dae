package studyviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/study_item.xml. */
public final class StudyItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.Button buyButton;
    public android.widget.Button openButton;

    private StudyItemBinding(View rootView) {
        root = (android.view.View) rootView;
        buyButton = rootView.findViewById(R.id.buy_button);
        openButton = rootView.findViewById(R.id.open_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static StudyItemBinding bind(View view) {
        return new StudyItemBinding(view);
    }

    public static StudyItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.study_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
