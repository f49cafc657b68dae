package inflation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

import bindings.ItemBinding;
import databinding.CoursePurchaseListItemBindingImpl;

/** Inflates a purchase row layout into its parent (not attached) and returns the layout's binding. */
public final class BindingInflater {
    private BindingInflater() {}

    public static ViewBinding inflate(ViewGroup parent, LayoutInflater inflater, int layoutId) {
        View view = inflater.inflate(layoutId, parent, false);
        if (layoutId == R.layout.purchased_items_adapter_layout) {
            return new CoursePurchaseListItemBindingImpl(view);
        }
        return ItemBinding.bind(view);
    }
}
