package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import databinding.CourseActionsBinding;

/** View binding of res/layout/common_card.xml. */
public final class CardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RadioGroup backgroundView;
    public android.widget.TextView dateView;
    public android.widget.TextView statusView;
    public android.widget.ImageView thumbnailView;
    public android.widget.TextView titleView;

    private CardBinding(View rootView) {
        root = (android.view.View) rootView;
        backgroundView = rootView.findViewById(R.id.background_view);
        dateView = rootView.findViewById(R.id.date_view);
        statusView = rootView.findViewById(R.id.status_view);
        thumbnailView = rootView.findViewById(R.id.thumbnail_view);
        titleView = rootView.findViewById(R.id.title_view);
    }

    public CardBinding(android.widget.LinearLayout a0, CourseActionsBinding a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.TextView a6) {
        root = (android.view.View) a0;
        dateView = a2;
        statusView = a3;
        thumbnailView = a4;
        titleView = a5;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.common_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
