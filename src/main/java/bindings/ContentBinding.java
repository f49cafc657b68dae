package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_content.xml. */
public final class ContentBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.RadioGroup container;
    public de.hdodenhof.circleimageview.CircleImageView icon;
    public android.widget.TextView title;

    private ContentBinding(View rootView) {
        root = (android.view.View) rootView;
        container = rootView.findViewById(R.id.container);
        icon = rootView.findViewById(R.id.icon);
        title = rootView.findViewById(R.id.title);
    }

    public ContentBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.view.View a4) {
        root = (android.view.View) a0;
        title = a1;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ContentBinding bind(View view) {
        return new ContentBinding(view);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bindings_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
