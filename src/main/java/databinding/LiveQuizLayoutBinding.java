/*
 * Holds the views of the quiz panel used inside the live player: a question label, text and image,
 * five options each with a RadioGroup, image and text, an options container and an answer status
 * text. The constructor fills every field by id from one root. LivePlayer1Binding builds one of
 * these from its live_quiz_layout include.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/live_quiz_layout.xml. */
public final class LiveQuizLayoutBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * The answer status text is a separate view from the question and option texts.
     */
    public android.widget.TextView answerStatus;
    /**
     * Options use a fixed pattern: optionN Button, Image and Text for N from 1 to 5. Supporting
     * more options means new fields, new lookups and new layout ids.
     */
    public android.widget.RadioGroup option1Button;
    public android.widget.ImageView option1Image;
    public android.widget.TextView option1Text;
    public android.widget.RadioGroup option2Button;
    public android.widget.ImageView option2Image;
    public android.widget.TextView option2Text;
    public android.widget.RadioGroup option3Button;
    public android.widget.ImageView option3Image;
    public android.widget.TextView option3Text;
    public android.widget.RadioGroup option4Button;
    public android.widget.ImageView option4Image;
    public android.widget.TextView option4Text;
    public android.widget.RadioGroup option5Button;
    public android.widget.ImageView option5Image;
    public android.widget.TextView option5Text;
    /**
     * The options container and the quiz container are plain Views, useful for visibility or
     * listeners without a cast.
     */
    public android.view.View optionsLayout;
    public android.widget.ImageView questionImage;
    public android.view.View questionLabel;
    public android.widget.TextView questionText;
    public android.view.View quizLayout;

    /**
     * Ids such as option1_button and question_image are looked up again here, separately from
     * LiveQuizBinding. Each binding only finds them within its own root.
     */
    private LiveQuizLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        answerStatus = rootView.findViewById(R.id.answer_status);
        option1Button = rootView.findViewById(R.id.option1_button);
        option1Image = rootView.findViewById(R.id.option1_image);
        option1Text = rootView.findViewById(R.id.option1_text);
        option2Button = rootView.findViewById(R.id.option2_button);
        option2Image = rootView.findViewById(R.id.option2_image);
        option2Text = rootView.findViewById(R.id.option2_text);
        option3Button = rootView.findViewById(R.id.option3_button);
        option3Image = rootView.findViewById(R.id.option3_image);
        option3Text = rootView.findViewById(R.id.option3_text);
        option4Button = rootView.findViewById(R.id.option4_button);
        option4Image = rootView.findViewById(R.id.option4_image);
        option4Text = rootView.findViewById(R.id.option4_text);
        option5Button = rootView.findViewById(R.id.option5_button);
        option5Image = rootView.findViewById(R.id.option5_image);
        option5Text = rootView.findViewById(R.id.option5_text);
        optionsLayout = rootView.findViewById(R.id.options_layout);
        questionImage = rootView.findViewById(R.id.question_image);
        questionLabel = rootView.findViewById(R.id.question_label);
        questionText = rootView.findViewById(R.id.question_text);
        quizLayout = rootView.findViewById(R.id.quiz_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static LiveQuizLayoutBinding bind(View view) {
        return new LiveQuizLayoutBinding(view);
    }

    public static LiveQuizLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only when attachToParent is true, after an unattached
        // inflate that still uses parent for layout params.
        View view = inflater.inflate(R.layout.live_quiz_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
