/*
 * Wraps a quiz row whose root is a RelativeLayout. Only the public constructor sets label, so
 * after bind or inflate label is null and only root can be used.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/quiz_row.xml. */
public final class QuizRowBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.TextView label;

    private QuizRowBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
    }

    /**
     * Takes root from a0 and label from a2.
     */
    public QuizRowBinding(android.widget.RelativeLayout a0, android.widget.RelativeLayout a1, android.widget.TextView a2, int a3) {
        root = (android.widget.RelativeLayout) a0;
        label = a2;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static QuizRowBinding bind(View view) {
        return new QuizRowBinding(view);
    }

    public static QuizRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the row itself is returned; attaching needs a non-null parent.
        View view = inflater.inflate(R.layout.quiz_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
