/*
 * Gives typed access to the views of one list item: title, subtitle, action text, logo image and
 * several plain View slots. Every field is found by one id lookup when bind builds the binding.
 * inflate only inflates the layout before calling bind.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/item.xml. */
public final class ItemBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * TextView and ImageView fields throw ClassCastException if their ids point at other widget
     * types; plain View fields accept any widget.
     */
    public android.widget.TextView action;
    public android.view.View certificate;
    public android.view.View container;
    public android.view.View download;
    public android.view.View h;
    public android.view.View invoice;
    public android.widget.TextView subtitle;
    public android.widget.TextView title;
    public android.widget.ImageView logo;

    private ItemBinding(View rootView) {
        root = (android.view.View) rootView;
        // findViewById checks the root first, so an id placed on the root binds the root itself to
        // that field; missing ids give null.
        action = rootView.findViewById(R.id.action);
        certificate = rootView.findViewById(R.id.certificate);
        container = rootView.findViewById(R.id.container);
        download = rootView.findViewById(R.id.download);
        h = rootView.findViewById(R.id.h);
        invoice = rootView.findViewById(R.id.invoice);
        subtitle = rootView.findViewById(R.id.subtitle);
        title = rootView.findViewById(R.id.title);
        logo = rootView.findViewById(R.id.logo);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ItemBinding bind(View view) {
        return new ItemBinding(view);
    }

    public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation followed by addView on request; parent must be non-null when
        // attachToParent is true.
        View view = inflater.inflate(R.layout.item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
