package rowviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/rowviews_button_row.xml. */
public final class ButtonRowBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ImageView optionImage;
    public android.widget.ImageView optionText;
    public android.widget.ImageView questionImage;
    public android.widget.TextView questionText;
    public android.widget.TextView solutionHeading;
    public android.widget.ImageView solutionImage;
    public android.widget.RadioGroup solutionLayout;
    public androidx.cardview.widget.CardView solutionText;
    public android.widget.Button solutionVideoButton;

    private ButtonRowBinding(View rootView) {
        root = (android.view.View) rootView;
        optionImage = rootView.findViewById(R.id.option_image);
        optionText = rootView.findViewById(R.id.option_text_2);
        questionImage = rootView.findViewById(R.id.question_image);
        questionText = rootView.findViewById(R.id.question_text);
        solutionHeading = rootView.findViewById(R.id.solution_heading);
        solutionImage = rootView.findViewById(R.id.solution_image);
        solutionLayout = rootView.findViewById(R.id.solution_layout);
        solutionText = rootView.findViewById(R.id.solution_text);
        solutionVideoButton = rootView.findViewById(R.id.solution_video_button);
    }

    public ButtonRowBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, android.widget.ImageView a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.TextView a6, androidx.cardview.widget.CardView a7, android.widget.TextView a8, android.widget.TextView a9) {
        root = (android.view.View) a0;
        optionImage = a1;
        optionText = a2;
        questionImage = a3;
        solutionImage = a4;
        questionText = a5;
        solutionHeading = a6;
        solutionText = a7;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ButtonRowBinding bind(View view) {
        return new ButtonRowBinding(view);
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rowviews_button_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
