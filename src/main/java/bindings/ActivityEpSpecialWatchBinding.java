/*
 * A data binding for a layout that has no variables. It only tracks a pending flag so the data
 * binding framework's rebind cycle works. invalidateAll marks a rebind as pending and asks for it,
 * executeBindings clears the flag, and hasPendingBindings reports whether the flag is set.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevo.core.R;


/** Data binding of res/layout/activity_ep_special_watch.xml (no variables). */
public final class ActivityEpSpecialWatchBinding extends ViewDataBinding {
    public final android.view.View root;
    /**
     * 0 means nothing is pending; invalidateAll sets 1L and executeBindings resets it.
     */
    private long dirtyFlags;

    public ActivityEpSpecialWatchBinding(View rootView) {
        // No binding component and zero observed local fields, since the layout binds no data.
        this(null, rootView, 0);
        // Tags the root with this binding so data binding can later find it from the view.
        setRootTag(rootView);
        invalidateAll();
    }

    public ActivityEpSpecialWatchBinding(DataBindingComponent bindingComponent, View rootView, int localFieldCount) {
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
            // There is nothing to bind, so running the bindings only clears the pending flag.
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
            // The flag is set under the lock before requestRebind, so a rebind that runs straight
            // away sees it as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every variable id is rejected.
        return false;
    }

    public static ActivityEpSpecialWatchBinding bind(View view) {
        return new ActivityEpSpecialWatchBinding(view);
    }

    public static ActivityEpSpecialWatchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_ep_special_watch, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
