package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/card.xml. */
public final class CardBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RadioGroup actionLayout;
    public android.widget.LinearLayout attemptButton;
    public android.widget.TextView attemptText;
    public android.widget.LinearLayout card;
    public android.widget.ImageView checkIcon;
    public android.widget.RadioGroup clickArea;
    public android.widget.RadioGroup container;
    public android.widget.TextView countText;
    public android.widget.TextView dateText;
    public android.widget.ImageView lockIcon;
    public android.view.View logo;
    public android.view.View marks;
    public android.widget.TextView optionText;
    public android.widget.ProgressBar progressBar;
    public android.view.View questions;
    public android.view.View rootLayout;
    public android.view.View secondaryButton;
    public android.widget.TextView status;
    public android.widget.TextView subtitle;
    public android.view.View time;
    public android.view.View title;
    public android.widget.TextView titleText;
    public android.view.View upcomingLayout;
    public android.widget.TextView upcomingText;

    private CardBinding(View rootView) {
        root = (android.view.View) rootView;
        actionLayout = rootView.findViewById(R.id.action_layout);
        attemptButton = rootView.findViewById(R.id.attempt_button);
        attemptText = rootView.findViewById(R.id.attempt_text);
        card = rootView.findViewById(R.id.card);
        checkIcon = rootView.findViewById(R.id.check_icon);
        clickArea = rootView.findViewById(R.id.click_area);
        container = rootView.findViewById(R.id.container);
        countText = rootView.findViewById(R.id.count_text);
        dateText = rootView.findViewById(R.id.date_text);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        logo = rootView.findViewById(R.id.logo);
        marks = rootView.findViewById(R.id.marks);
        optionText = rootView.findViewById(R.id.option_text);
        progressBar = rootView.findViewById(R.id.progress_bar);
        questions = rootView.findViewById(R.id.questions);
        rootLayout = rootView.findViewById(R.id.root_layout);
        secondaryButton = rootView.findViewById(R.id.secondary_button);
        status = rootView.findViewById(R.id.status);
        subtitle = rootView.findViewById(R.id.subtitle);
        time = rootView.findViewById(R.id.time);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
        upcomingLayout = rootView.findViewById(R.id.upcoming_layout);
        upcomingText = rootView.findViewById(R.id.upcoming_text);
    }

    public CardBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.LinearLayout a2, android.widget.LinearLayout a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.TextView a6) {
        root = (android.view.View) a0;
        checkIcon = a1;
        attemptButton = a2;
        card = a3;
        lockIcon = a4;
        attemptText = a5;
        countText = a6;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CardBinding bind(View view) {
        return new CardBinding(view);
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
