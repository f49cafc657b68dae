/*
 * Data binding for a list item layout that declares no variables, so binding work reduces to one
 * dirty flag. Construction tags the root view with this binding, marks everything dirty and
 * requests a rebind. The data-binding runtime later calls executeBindings, which only clears the
 * flag.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;


/** Data binding of res/layout/special_live_list_item.xml (no variables). */
public final class SpecialLiveListItemBinding extends ViewDataBinding {
    public final android.view.View root;
    /**
     * Holds 1 while a rebind is pending and 0 once executeBindings has run. It is guarded by this
     * object's lock because more than one thread can touch it.
     */
    private long dirtyFlags;

    public SpecialLiveListItemBinding(View rootView) {
        this(null, rootView, 0);
        setRootTag(rootView);
        invalidateAll();
    }

    public SpecialLiveListItemBinding(DataBindingComponent bindingComponent, View rootView, int localFieldCount) {
        super(bindingComponent, rootView, localFieldCount);
        root = rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, since the layout has no variables to accept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public static SpecialLiveListItemBinding bind(View view) {
        return new SpecialLiveListItemBinding(view);
    }

    public static SpecialLiveListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.special_live_list_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
