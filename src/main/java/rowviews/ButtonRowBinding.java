/*
 * Binds the rowviews_button_row layout with a CardView root and eighteen further view fields. bind
 * fills every field by id under the root. The two public constructors fill only the subset they
 * receive and leave the rest null, so code reading a field must know which constructor built the
 * binding. inflate inflates against the parent without attaching, adds the view when asked and
 * goes through bind.
 */
package rowviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/rowviews_button_row.xml. */
public final class ButtonRowBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.ImageView audioView;
    public android.widget.TextView dateView;
    public android.widget.ImageView deleteView;
    public android.widget.TextView doubtView;
    public android.widget.TextView examView;
    public androidx.cardview.widget.CardView imageCard;
    public android.widget.ImageView imageView;
    public android.widget.ImageView optionImage;
    public android.widget.ImageView optionText;
    public androidx.cardview.widget.CardView questionCard;
    public android.widget.ImageView questionImage;
    public android.widget.TextView questionText;
    public android.widget.TextView solutionHeading;
    public android.widget.ImageView solutionImage;
    public android.widget.RadioGroup solutionLayout;
    public androidx.cardview.widget.CardView solutionText;
    public android.widget.Button solutionVideoButton;
    public android.widget.TextView userNameView;

    /**
     * Each look-up returns null when its id is missing, and a view of another type than its field
     * throws ClassCastException here; optionText is an ImageView bound to option_text_2.
     */
    private ButtonRowBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        audioView = rootView.findViewById(R.id.audio_view);
        dateView = rootView.findViewById(R.id.date_view);
        deleteView = rootView.findViewById(R.id.delete_view);
        doubtView = rootView.findViewById(R.id.doubt_view);
        examView = rootView.findViewById(R.id.exam_view);
        imageCard = rootView.findViewById(R.id.image_card);
        imageView = rootView.findViewById(R.id.image_view);
        optionImage = rootView.findViewById(R.id.option_image);
        optionText = rootView.findViewById(R.id.option_text_2);
        questionCard = rootView.findViewById(R.id.question_card);
        questionImage = rootView.findViewById(R.id.question_image);
        questionText = rootView.findViewById(R.id.question_text);
        solutionHeading = rootView.findViewById(R.id.solution_heading);
        solutionImage = rootView.findViewById(R.id.solution_image);
        solutionLayout = rootView.findViewById(R.id.solution_layout);
        solutionText = rootView.findViewById(R.id.solution_text);
        solutionVideoButton = rootView.findViewById(R.id.solution_video_button);
        userNameView = rootView.findViewById(R.id.user_name_view);
    }

    /**
     * Builds the binding from views already found, with a0 serving as both root and questionCard.
     * optionImage, optionText, questionText, solutionHeading, solutionImage, solutionLayout,
     * solutionText and solutionVideoButton stay null.
     */
    public ButtonRowBinding(androidx.cardview.widget.CardView a0, android.widget.ImageView a1, android.widget.ImageView a2, android.widget.ImageView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.TextView a6, androidx.cardview.widget.CardView a7, android.widget.TextView a8, android.widget.TextView a9) {
        // The doubt row (FreeClassAdapter case 2), in CourseCardViewHolder4's lookup order.
        root = (androidx.cardview.widget.CardView) a0;
        questionCard = a0;
        deleteView = a1;
        imageView = a2;
        audioView = a3;
        questionImage = a4;
        dateView = a5;
        doubtView = a6;
        imageCard = a7;
        examView = a8;
        userNameView = a9;
    }

    /**
     * Fills only root, solutionVideoButton, optionImage, questionText, questionImage, deleteView,
     * doubtView and examView; a8 and a9 are accepted but not stored, and unlike the first form
     * questionCard stays null.
     */
    public ButtonRowBinding(androidx.cardview.widget.CardView a0, android.widget.Button a1, android.widget.ImageView a2, android.widget.TextView a3, android.view.View a4, android.widget.ImageView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.LinearLayout a8, android.widget.TextView a9) {
        root = (androidx.cardview.widget.CardView) a0;
        optionImage = a2;
        questionText = a3;
        // The cast throws ClassCastException unless a4 is an ImageView.
        questionImage = (android.widget.ImageView) a4;
        deleteView = a5;
        doubtView = a6;
        examView = a7;
        solutionVideoButton = a1;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static ButtonRowBinding bind(View view) {
        return new ButtonRowBinding(view);
    }

    /**
     * Inflating with attachToParent false and adding afterwards keeps a single path through bind;
     * a true flag needs a non-null parent.
     */
    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rowviews_button_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
