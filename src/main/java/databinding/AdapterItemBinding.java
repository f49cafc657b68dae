/*
 * Binds a list item layout with a LinearLayout root. bind resolves the action view, button, name
 * text and thumbnail by id, while two public constructors take views already found and fill
 * different sets of fields. Fields that a path does not set remain null, so callers must read only
 * the ones their path fills.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/adapter_item.xml. */
public final class AdapterItemBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.ImageView actionView;
    public android.view.View button;
    public android.widget.TextView nameText;
    public android.widget.ImageView thumbnail;
    public android.widget.ImageView image;
    public android.widget.TextView dateText;
    public android.widget.TextView titleText;

    /**
     * The root must be a LinearLayout or this cast throws ClassCastException; image, dateText and
     * titleText are left null by this path.
     */
    private AdapterItemBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        actionView = rootView.findViewById(R.id.action_view);
        button = rootView.findViewById(R.id.button);
        nameText = rootView.findViewById(R.id.name_text);
        thumbnail = rootView.findViewById(R.id.thumbnail);
    }

    /**
     * actionView and image point at the same ImageView; button, nameText and thumbnail stay null.
     */
    public AdapterItemBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.LinearLayout a2, android.widget.TextView a3, android.widget.TextView a4) {
        root = (android.widget.LinearLayout) a0;
        actionView = a1;
        image = a1;
        dateText = a3;
        titleText = a4;
    }

    /**
     * Besides root, only thumbnail, titleText and dateText are filled.
     */
    public AdapterItemBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.TextView a2, android.widget.TextView a3) {
        root = (android.widget.LinearLayout) a0;
        thumbnail = a1;
        titleText = a2;
        dateText = a3;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static AdapterItemBinding bind(View view) {
        return new AdapterItemBinding(view);
    }

    public static AdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
