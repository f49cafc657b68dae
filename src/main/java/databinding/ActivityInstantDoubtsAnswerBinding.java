package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_instant_doubts_answer.xml. */
public final class ActivityInstantDoubtsAnswerBinding implements ViewBinding {
    public final android.view.View root;

    private ActivityInstantDoubtsAnswerBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityInstantDoubtsAnswerBinding bind(View view) {
        return new ActivityInstantDoubtsAnswerBinding(view);
    }

    public static ActivityInstantDoubtsAnswerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_instant_doubts_answer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
