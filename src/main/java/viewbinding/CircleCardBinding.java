package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/viewbinding_circle_card.xml. */
public final class CircleCardBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public de.hdodenhof.circleimageview.CircleImageView checkIcon;
    public android.widget.TextView countText;
    public android.widget.TextView optionText;
    public android.widget.ProgressBar progressBar;

    private CircleCardBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        checkIcon = rootView.findViewById(R.id.check_icon);
        countText = rootView.findViewById(R.id.count_text);
        optionText = rootView.findViewById(R.id.option_text);
        progressBar = rootView.findViewById(R.id.progress_bar);
    }

    public CircleCardBinding(androidx.cardview.widget.CardView a0, android.widget.TextView a1, de.hdodenhof.circleimageview.CircleImageView a2, android.widget.TextView a3, android.widget.ImageView a4) {
        root = (androidx.cardview.widget.CardView) a0;
        countText = a1;
        checkIcon = a2;
        optionText = a3;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static CircleCardBinding bind(View view) {
        return new CircleCardBinding(view);
    }

    public static CircleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.viewbinding_circle_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
