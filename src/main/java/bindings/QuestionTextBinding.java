/*
 * Wraps the root of one layout and holds no child references, so only getRoot is offered. bind
 * wraps any view, and inflate inflates the layout and can add it to a parent.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/question_text.xml. */
public final class QuestionTextBinding implements ViewBinding {
    public final android.view.View root;

    private QuestionTextBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static QuestionTextBinding bind(View view) {
        return new QuestionTextBinding(view);
    }

    public static QuestionTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated detached, then added by addView on request; a null parent is fine unless
        // attachToParent is true.
        View view = inflater.inflate(R.layout.question_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
