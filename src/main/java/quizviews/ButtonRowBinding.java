/*
 * Binds a quiz question row with its options and solution: inflate builds the layout, bind casts
 * the root to LinearLayout and looks up the nine child views by id, and the constructor stores
 * them in final fields. Question, option and solution text go through the MathView fields, the
 * rest are the images, the solution container and the solution video button.
 */
package quizviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import io.github.kexanie.library.MathView;

/** View binding of res/layout/multi_type_list_adapter_layout.xml (a quiz question row with its solution). */
public final class ButtonRowBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final MathView optionText;
    public final android.widget.ImageView optionImage;
    public final MathView questionText;
    public final android.widget.ImageView questionImage;
    public final MathView solutionHeading;
    public final android.widget.ImageView solutionImage;
    public final android.widget.LinearLayout solutionLayout;
    public final MathView solutionText;
    public final android.widget.Button solutionVideoButton;

    /**
     * Public, so a caller can also build the binding from views it found itself.
     */
    public ButtonRowBinding(android.widget.LinearLayout root, MathView optionText, android.widget.ImageView optionImage, MathView questionText, android.widget.ImageView questionImage, MathView solutionHeading, android.widget.ImageView solutionImage, android.widget.LinearLayout solutionLayout, MathView solutionText, android.widget.Button solutionVideoButton) {
        this.root = root;
        this.optionText = optionText;
        this.optionImage = optionImage;
        this.questionText = questionText;
        this.questionImage = questionImage;
        this.solutionHeading = solutionHeading;
        this.solutionImage = solutionImage;
        this.solutionLayout = solutionLayout;
        this.solutionText = solutionText;
        this.solutionVideoButton = solutionVideoButton;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ButtonRowBinding bind(View view) {
        // The question text is found under id mathView, so renaming that view in the layout means
        // changing this lookup; arguments must follow the constructor's order, since four
        // MathViews and three ImageViews share types and a swap would still compile.
        return new ButtonRowBinding((android.widget.LinearLayout) view, view.findViewById(R.id.option_text), view.findViewById(R.id.option_image),
                view.findViewById(R.id.mathView), view.findViewById(R.id.question_image), view.findViewById(R.id.solution_heading),
                view.findViewById(R.id.solution_image), view.findViewById(R.id.solution_layout), view.findViewById(R.id.solution_text),
                view.findViewById(R.id.solution_video_button));
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.multi_type_list_adapter_layout, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
