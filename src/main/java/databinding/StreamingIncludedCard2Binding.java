package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/streaming_included_card2.xml. */
public final class StreamingIncludedCard2Binding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView scrollMsgDown;
    public android.widget.ImageView scrollMsgUp;

    private StreamingIncludedCard2Binding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        scrollMsgDown = rootView.findViewById(R.id.scroll_msg_down);
        scrollMsgUp = rootView.findViewById(R.id.scroll_msg_up);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static StreamingIncludedCard2Binding bind(View view) {
        return new StreamingIncludedCard2Binding(view);
    }

    public static StreamingIncludedCard2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.streaming_included_card2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
