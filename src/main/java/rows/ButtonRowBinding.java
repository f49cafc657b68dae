package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/rows_button_row.xml. */
public final class ButtonRowBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.ImageView audioView;
    public android.widget.TextView dateView;
    public android.widget.ImageView deleteView;
    public android.widget.TextView doubtView;
    public android.widget.TextView examView;
    public androidx.cardview.widget.CardView imageCard;
    public android.widget.ImageView imageView;
    public androidx.cardview.widget.CardView questionCard;
    public android.widget.TextView userNameView;

    private ButtonRowBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        audioView = rootView.findViewById(R.id.audio_view);
        dateView = rootView.findViewById(R.id.date_view);
        deleteView = rootView.findViewById(R.id.delete_view);
        doubtView = rootView.findViewById(R.id.doubt_view);
        examView = rootView.findViewById(R.id.exam_view);
        imageCard = rootView.findViewById(R.id.image_card);
        imageView = rootView.findViewById(R.id.image_view);
        questionCard = rootView.findViewById(R.id.question_card);
        userNameView = rootView.findViewById(R.id.user_name_view);
    }

    public ButtonRowBinding(androidx.cardview.widget.CardView a0, android.widget.Button a1, android.widget.ImageView a2, android.widget.TextView a3, android.view.View a4, android.widget.ImageView a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.LinearLayout a8, android.widget.TextView a9) {
        root = (androidx.cardview.widget.CardView) a0;
        audioView = a2;
        dateView = a3;
        deleteView = a5;
        doubtView = a6;
        examView = a7;
        userNameView = a9;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static ButtonRowBinding bind(View view) {
        return new ButtonRowBinding(view);
    }

    public static ButtonRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rows_button_row, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
