package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/bindings_adapter_item.xml. */
public final class AdapterItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View actionView;
    public android.view.View button;
    public android.view.View nameText;
    public android.widget.ImageView thumbnail;

    private AdapterItemBinding(View rootView) {
        root = (android.view.View) rootView;
        actionView = rootView.findViewById(R.id.action_view);
        button = rootView.findViewById(R.id.button);
        nameText = rootView.findViewById(R.id.name_text);
        thumbnail = rootView.findViewById(R.id.thumbnail);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static AdapterItemBinding bind(View view) {
        return new AdapterItemBinding(view);
    }

    public static AdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bindings_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
