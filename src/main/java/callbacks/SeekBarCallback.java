/*
 * Works as a view binding: it wraps a CardView root with one text view, either found by id in an
 * inflated tree or passed in by the caller. The inflate overload that takes only an inflater uses
 * no parent, so the root's XML layout_ attributes are not applied until it is added elsewhere.
 */
package callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/callbacks_seek_bar_callback.xml. */
public final class SeekBarCallback implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.TextView textView;

    private SeekBarCallback(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        textView = rootView.findViewById(R.id.text_view);
    }

    /**
     * Sets root and textView directly from the arguments, skipping any lookup.
     */
    public SeekBarCallback(androidx.cardview.widget.CardView a0, android.widget.TextView a1, int a2) {
        root = (androidx.cardview.widget.CardView) a0;
        textView = a1;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static SeekBarCallback bind(View view) {
        return new SeekBarCallback(view);
    }

    public static SeekBarCallback inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SeekBarCallback inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.callbacks_seek_bar_callback, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
