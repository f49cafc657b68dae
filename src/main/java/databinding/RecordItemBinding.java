package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/record_item.xml. */
public final class RecordItemBinding implements ViewBinding {
    public final android.widget.LinearLayout root;

    private RecordItemBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
    }

    public RecordItemBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.Button a4, android.widget.ImageView a5, CourseActionsBinding a6, android.widget.ImageView a7, android.widget.TextView a8, android.widget.LinearLayout a9, android.widget.ImageView a10, android.widget.LinearLayout a11, androidx.recyclerview.widget.RecyclerView a12, android.widget.TextView a13, android.widget.Button a14) {
        root = (android.widget.LinearLayout) a0;
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static RecordItemBinding bind(View view) {
        return new RecordItemBinding(view);
    }

    public static RecordItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.record_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
