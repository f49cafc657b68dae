package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/streaming_included_card.xml. */
public final class StreamingIncludedCardBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.TextView actionText;

    private StreamingIncludedCardBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        actionText = rootView.findViewById(R.id.action_text);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static StreamingIncludedCardBinding bind(View view) {
        return new StreamingIncludedCardBinding(view);
    }

    public static StreamingIncludedCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.streaming_included_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
