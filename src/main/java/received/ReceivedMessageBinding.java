package received;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tornevo.core.R;


/** View binding of res/layout/received_message.xml. */
public final class ReceivedMessageBinding {
    public final android.view.View root;

    private ReceivedMessageBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    public android.view.View getRoot() {
        return root;
    }

    public static ReceivedMessageBinding bind(View view) {
        return new ReceivedMessageBinding(view);
    }

    public static ReceivedMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.received_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
