/*
 * Holds the views of a live quiz question: the question header, label, text and image, and up to
 * five answer options. Options are bound through two independent id families. option1 through
 * option5 carry a text, a RadioGroup and an image each. optionText, optionLayout and optionImage
 * numbered 1 to 5 carry the same three widget types. The constructor looks up every field from one
 * root. Any id the layout lacks leaves only that field null, so callers should use the family
 * whose ids the layout actually defines.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/live_quiz.xml. */
public final class LiveQuizBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * Each option from 1 to 5 has three fields with the number in the middle: a text, a RadioGroup
     * ending in Button, and an image.
     */
    public android.widget.TextView option1;
    public android.widget.RadioGroup option1Button;
    public android.widget.ImageView option1Image;
    public android.widget.TextView option2;
    public android.widget.RadioGroup option2Button;
    public android.widget.ImageView option2Image;
    public android.widget.TextView option3;
    public android.widget.RadioGroup option3Button;
    public android.widget.ImageView option3Image;
    public android.widget.TextView option4;
    public android.widget.RadioGroup option4Button;
    public android.widget.ImageView option4Image;
    public android.widget.TextView option5;
    public android.widget.RadioGroup option5Button;
    public android.widget.ImageView option5Image;
    /**
     * The second family puts the number at the end. The images come from option_image ids,
     * separate from the option1_image ids above.
     */
    public android.widget.ImageView optionImage1;
    public android.widget.ImageView optionImage2;
    public android.widget.ImageView optionImage3;
    public android.widget.ImageView optionImage4;
    public android.widget.ImageView optionImage5;
    /**
     * Typed as RadioGroup, the same as the optionNButton fields, so selection listeners can be
     * attached to either family.
     */
    public android.widget.RadioGroup optionLayout1;
    public android.widget.RadioGroup optionLayout2;
    public android.widget.RadioGroup optionLayout3;
    public android.widget.RadioGroup optionLayout4;
    public android.widget.RadioGroup optionLayout5;
    /**
     * Text views of the second family, found by option_text ids rather than the bare option ids
     * used above.
     */
    public android.widget.TextView optionText1;
    public android.widget.TextView optionText2;
    public android.widget.TextView optionText3;
    public android.widget.TextView optionText4;
    public android.widget.TextView optionText5;
    /**
     * Containers are typed as View only, so callers can toggle visibility but need a cast for
     * anything layout-specific.
     */
    public android.view.View optionsContainer;
    public android.view.View questionHeader;
    public android.widget.ImageView questionImage;
    public android.view.View questionLabel;
    public android.view.View questionLayout;
    public android.widget.TextView questionText;
    public android.view.View quizLayout;
    /**
     * statusText comes from status_text. It is the only status field in this class.
     */
    public android.widget.TextView statusText;

    /**
     * Every lookup is independent and ordered only by listing, so reordering them changes nothing.
     * Adding a field needs a matching id in the layout, or the field is null.
     */
    private LiveQuizBinding(View rootView) {
        root = (android.view.View) rootView;
        option1 = rootView.findViewById(R.id.option1);
        option1Button = rootView.findViewById(R.id.option1_button);
        option1Image = rootView.findViewById(R.id.option1_image);
        option2 = rootView.findViewById(R.id.option2);
        option2Button = rootView.findViewById(R.id.option2_button);
        option2Image = rootView.findViewById(R.id.option2_image);
        option3 = rootView.findViewById(R.id.option3);
        option3Button = rootView.findViewById(R.id.option3_button);
        option3Image = rootView.findViewById(R.id.option3_image);
        option4 = rootView.findViewById(R.id.option4);
        option4Button = rootView.findViewById(R.id.option4_button);
        option4Image = rootView.findViewById(R.id.option4_image);
        option5 = rootView.findViewById(R.id.option5);
        option5Button = rootView.findViewById(R.id.option5_button);
        option5Image = rootView.findViewById(R.id.option5_image);
        optionImage1 = rootView.findViewById(R.id.option_image1);
        optionImage2 = rootView.findViewById(R.id.option_image2);
        optionImage3 = rootView.findViewById(R.id.option_image3);
        optionImage4 = rootView.findViewById(R.id.option_image4);
        optionImage5 = rootView.findViewById(R.id.option_image5);
        optionLayout1 = rootView.findViewById(R.id.option_layout1);
        optionLayout2 = rootView.findViewById(R.id.option_layout2);
        optionLayout3 = rootView.findViewById(R.id.option_layout3);
        optionLayout4 = rootView.findViewById(R.id.option_layout4);
        optionLayout5 = rootView.findViewById(R.id.option_layout5);
        optionText1 = rootView.findViewById(R.id.option_text1);
        optionText2 = rootView.findViewById(R.id.option_text2);
        optionText3 = rootView.findViewById(R.id.option_text3);
        optionText4 = rootView.findViewById(R.id.option_text4);
        optionText5 = rootView.findViewById(R.id.option_text5);
        optionsContainer = rootView.findViewById(R.id.options_container);
        questionHeader = rootView.findViewById(R.id.question_header);
        questionImage = rootView.findViewById(R.id.question_image);
        questionLabel = rootView.findViewById(R.id.question_label);
        questionLayout = rootView.findViewById(R.id.question_layout);
        questionText = rootView.findViewById(R.id.question_text);
        quizLayout = rootView.findViewById(R.id.quiz_layout);
        statusText = rootView.findViewById(R.id.status_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static LiveQuizBinding bind(View view) {
        return new LiveQuizBinding(view);
    }

    public static LiveQuizBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with parent only for layout params. The view is added to parent only when
        // attachToParent is true, which requires a non-null parent.
        View view = inflater.inflate(R.layout.live_quiz, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
