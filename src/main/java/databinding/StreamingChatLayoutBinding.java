package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/streaming_chat_layout.xml. */
public final class StreamingChatLayoutBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    private StreamingChatLayoutBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static StreamingChatLayoutBinding bind(View view) {
        return new StreamingChatLayoutBinding(view);
    }

    public static StreamingChatLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.streaming_chat_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
