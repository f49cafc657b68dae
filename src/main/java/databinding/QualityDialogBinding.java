/*
 * Binds a dialog layout whose root must be a RadioGroup and caches a close control and four
 * RecyclerViews by id; any of them is null when the layout lacks that id. An overload without a
 * parent inflates the dialog body before any container exists.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/quality_dialog.xml. */
public final class QualityDialogBinding implements ViewBinding {
    /**
     * The cast in the constructor makes bind throw ClassCastException when the given view is not a
     * RadioGroup.
     */
    public final android.widget.RadioGroup root;
    public android.view.View closeButton;
    public androidx.recyclerview.widget.RecyclerView linksRecycler;
    public androidx.recyclerview.widget.RecyclerView qualityList;
    public androidx.recyclerview.widget.RecyclerView qualityRecycler;
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * A separate lookup from root; findViewById also checks the view it is called on, so if the
     * root itself has the id root_layout, both fields hold the same object.
     */
    public android.widget.RadioGroup rootLayout;

    private QualityDialogBinding(View rootView) {
        root = (android.widget.RadioGroup) rootView;
        closeButton = rootView.findViewById(R.id.close_button);
        linksRecycler = rootView.findViewById(R.id.links_recycler);
        qualityList = rootView.findViewById(R.id.quality_list);
        qualityRecycler = rootView.findViewById(R.id.quality_recycler);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        rootLayout = rootView.findViewById(R.id.root_layout);
    }

    @Override
    public android.widget.RadioGroup getRoot() {
        return root;
    }

    public static QualityDialogBinding bind(View view) {
        return new QualityDialogBinding(view);
    }

    public static QualityDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.quality_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Delegates with a null parent and false, so addView is never attempted and the inflated root
     * gets no layout params from a parent.
     */
    public static QualityDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
