/*
 * Binds the quiz_attempt layout's image and two text views. Either bind looks them up by id on an
 * existing view, or the public constructor takes views that are already found.
 */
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
        // findViewById returns null for an id that is missing from the layout, leaving that field
        // null.
        first = rootView.findViewById(R.id.icon);
        second = rootView.findViewById(R.id.player_quality_fragment);
        third = rootView.findViewById(R.id.time);
    }

    public android.widget.ImageView first;
    public android.widget.TextView second;
    public android.widget.TextView third;

    /**
     * The root here must be a RelativeLayout; the views are stored as given, without any lookup.
     */
    public QuizAttemptBinding(android.widget.RelativeLayout a0, android.widget.ImageView a1, android.widget.TextView a2, android.widget.TextView a3) {
        root = (android.view.View) a0;
        first = a1;
        second = a2;
        third = a3;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static QuizAttemptBinding bind(View view) {
        return new QuizAttemptBinding(view);
    }

    public static QuizAttemptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand when asked, so attachToParent needs a
        // non-null parent.
        View view = inflater.inflate(R.layout.quiz_attempt, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
