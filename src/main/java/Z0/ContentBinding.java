package Z0;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/z0_content.xml. */
public final class ContentBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView changeText;
    public android.view.View divider;
    public android.widget.TextView titleText;
    public android.widget.TextView valueText;

    private ContentBinding(View rootView) {
        root = (android.view.View) rootView;
        changeText = rootView.findViewById(R.id.change_text);
        divider = rootView.findViewById(R.id.divider);
        titleText = rootView.findViewById(R.id.title_text);
        valueText = rootView.findViewById(R.id.value_text);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ContentBinding bind(View view) {
        return new ContentBinding(view);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.z0_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
