package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_circle_card.xml. */
public final class CircleCardBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.TextView dateText;
    public android.widget.ProgressBar divider;
    public android.widget.TextView nameText;
    public android.widget.TextView rankText;
    public android.widget.TextView scoreText;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView title;
    public android.widget.TextView titleText;

    private CircleCardBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        dateText = rootView.findViewById(R.id.date_text);
        divider = rootView.findViewById(R.id.divider);
        nameText = rootView.findViewById(R.id.name_text);
        rankText = rootView.findViewById(R.id.rank_text);
        scoreText = rootView.findViewById(R.id.score_text);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
    }

    public CircleCardBinding(android.widget.RelativeLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.ProgressBar a3, android.widget.ImageView a4) {
        root = (android.widget.RelativeLayout) a0;
        dateText = a1;
        nameText = a2;
        divider = a3;
        thumbnail = a4;
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static CircleCardBinding bind(View view) {
        return new CircleCardBinding(view);
    }

    public static CircleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bindings_circle_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
