/*
 * Caches the views of a quiz result screen: a close control, texts for the result, description and
 * score, two image views and a RelativeLayout. Each is found once by id under the root. bind wraps
 * an existing view, while inflate creates one and can attach it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/quiz_result.xml. */
public final class QuizResultBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView closeButton;
    public android.widget.TextView resultDescription;
    public android.widget.ImageView resultIcon;
    public android.widget.ImageView resultImage;
    public android.widget.RelativeLayout resultLayout;
    public android.widget.TextView resultText;
    public android.widget.TextView scoreText;

    /**
     * The lookups search the whole subtree and not only the direct children, so views nested
     * inside resultLayout are also found; an id absent from the layout leaves its field null.
     */
    private QuizResultBinding(View rootView) {
        root = (android.view.View) rootView;
        closeButton = rootView.findViewById(R.id.close_button);
        resultDescription = rootView.findViewById(R.id.result_description);
        resultIcon = rootView.findViewById(R.id.result_icon);
        resultImage = rootView.findViewById(R.id.result_image);
        resultLayout = rootView.findViewById(R.id.result_layout);
        resultText = rootView.findViewById(R.id.result_text);
        scoreText = rootView.findViewById(R.id.score_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static QuizResultBinding bind(View view) {
        return new QuizResultBinding(view);
    }

    public static QuizResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.quiz_result, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
