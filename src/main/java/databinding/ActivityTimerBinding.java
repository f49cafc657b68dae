/*
 * Binds a timer screen: a circular progress bar from a third-party library and a text showing the
 * time. inflate creates the tree, bind runs the private constructor, and it finds both views once
 * by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_timer.xml. */
public final class ActivityTimerBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * The layout's progress_bar must be this library class; the cast from findViewById throws
     * ClassCastException otherwise.
     */
    public com.mikhaellopez.circularprogressbar.CircularProgressBar progressBar;
    public android.widget.TextView timerText;

    private ActivityTimerBinding(View rootView) {
        root = (android.view.View) rootView;
        progressBar = rootView.findViewById(R.id.progress_bar);
        timerText = rootView.findViewById(R.id.timer_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityTimerBinding bind(View view) {
        return new ActivityTimerBinding(view);
    }

    public static ActivityTimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the add happens below and needs a non-null
        // parent when requested.
        View view = inflater.inflate(R.layout.activity_timer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
