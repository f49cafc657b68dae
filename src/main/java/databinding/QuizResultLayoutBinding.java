/*
 * Caches five views of a quiz result layout: the close text, icon, container, message and score
 * text, so callers can fill in the outcome without calling findViewById again.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/quiz_result_layout.xml. */
public final class QuizResultLayoutBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView closeButton;
    public android.widget.ImageView resultIcon;
    public android.widget.RelativeLayout resultLayout;
    public android.widget.TextView resultMessage;
    public android.widget.TextView scoreText;

    /**
     * Each field is set once here, but the fields are not final; reassigning one later changes
     * only that reference and leaves the view tree under root as it was.
     */
    private QuizResultLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        closeButton = rootView.findViewById(R.id.close_button);
        resultIcon = rootView.findViewById(R.id.result_icon);
        resultLayout = rootView.findViewById(R.id.result_layout);
        resultMessage = rootView.findViewById(R.id.result_message);
        scoreText = rootView.findViewById(R.id.score_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static QuizResultLayoutBinding bind(View view) {
        return new QuizResultLayoutBinding(view);
    }

    /**
     * With attachToParent true the view is appended at the end of parent's children, because
     * addView without an index adds it last.
     */
    public static QuizResultLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.quiz_result_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
