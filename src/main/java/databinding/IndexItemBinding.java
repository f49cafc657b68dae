/*
 * Binds an index row from multi_view_adapter_inflate15, finding its title, icon and CardView by
 * id. Unlike most bindings here it offers only bind, so the caller inflates the view itself.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of an index row (res/layout/multi_view_adapter_inflate15.xml). */
public final class IndexItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView title;
    public android.widget.ImageView icon;
    public androidx.cardview.widget.CardView card;

    private IndexItemBinding(View rootView) {
        // No cast, so any View is accepted as the root.
        root = rootView;
        title = rootView.findViewById(R.id.title);
        icon = rootView.findViewById(R.id.icon);
        card = rootView.findViewById(R.id.card);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static IndexItemBinding bind(View view) {
        return new IndexItemBinding(view);
    }
}
