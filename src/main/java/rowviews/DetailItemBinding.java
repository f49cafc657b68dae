package rowviews;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/rowviews_detail_item.xml. */
public final class DetailItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView actionText;
    public android.widget.TextView pdfViewText;

    private DetailItemBinding(View rootView) {
        root = (android.view.View) rootView;
        actionText = rootView.findViewById(R.id.action_text);
        pdfViewText = rootView.findViewById(R.id.pdf_view_text);
    }

    public DetailItemBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.TextView a4, android.widget.LinearLayout a5, android.widget.TextView a6, android.widget.TextView a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.TextView a11) {
        root = (android.view.View) a0;
        actionText = a1;
        pdfViewText = a2;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static DetailItemBinding bind(View view) {
        return new DetailItemBinding(view);
    }

    public static DetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.rowviews_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
