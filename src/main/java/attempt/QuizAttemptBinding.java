package attempt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/quiz_attempt.xml. */
public final class QuizAttemptBinding implements ViewBinding {
    public final android.view.View root;

    private QuizAttemptBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static QuizAttemptBinding bind(View view) {
        return new QuizAttemptBinding(view);
    }

    public static QuizAttemptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.quiz_attempt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
