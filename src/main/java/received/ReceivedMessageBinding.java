/*
 * Wraps the inflated received_message layout as a ViewBinding. inflate builds the view against the
 * parent, adds it when asked, then calls bind, whose constructor keeps only the root. The child
 * bindings first, second and third are set only by the four-argument constructor, so an instance
 * from bind or inflate leaves them null.
 */
package received;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/received_message.xml. */
public final class ReceivedMessageBinding implements ViewBinding {
    public final android.view.View root;

    private ReceivedMessageBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    public bindings.ContentBinding first;
    public android.widget.TextView second;
    public android.widget.TextView third;

    public ReceivedMessageBinding(android.widget.RelativeLayout a0, bindings.ContentBinding a1, android.widget.TextView a2, android.widget.TextView a3) {
        root = (android.view.View) a0;
        first = a1;
        second = a2;
        third = a3;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ReceivedMessageBinding bind(View view) {
        return new ReceivedMessageBinding(view);
    }

    public static ReceivedMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding the view afterwards gives it the parent's layout
        // parameters either way; attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.received_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
