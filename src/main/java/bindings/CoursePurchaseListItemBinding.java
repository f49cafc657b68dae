/*
 * Wraps a course purchase list item as an androidx data binding whose views are all supplied to
 * its constructors. It declares no variables and no observed fields: setVariable and onFieldChange
 * always return false. executeBindings only clears the dirty flags, so a rebind changes no view.
 * The flags are guarded by synchronized blocks on this, so a rebind can be requested from one
 * thread while the library runs it on another.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;


/**
 * Data binding of res/layout/course_purchase_list_item.xml: sixteen views, of which the card
 * (index 0) and six texts (indexes 1 to 6) are bound views; indexes 7 to 15 are views found by id
 * through viewsWithIds.
 */
public final class CoursePurchaseListItemBinding extends ViewDataBinding {
    /** View id to index in the mapped views, for the views found by id. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    /**
     * Returned by getRoot; it is the first view argument a0.
     */
    public final android.view.View root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final MaterialTextView labelText;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final MaterialCardView firstBoundView;
    public final MaterialTextView secondBoundView;
    public final MaterialTextView thirdBoundView;
    public final MaterialTextView fourthBoundView;
    public final MaterialTextView fifthBoundView;
    public final MaterialTextView sixthBoundView;
    public final MaterialTextView seventhBoundView;
    /**
     * Nonzero means a rebind is pending; it is read and written only inside synchronized blocks on
     * this.
     */
    public long dirtyFlags;

    /**
     * Delegates with no binding component and zero local observable fields, which matches
     * onFieldChange never tracking anything.
     */
    public CoursePurchaseListItemBinding(android.view.View a0, MaterialButton a1, MaterialButton a2, MaterialButton a3, MaterialButton a4, MaterialButton a5, MaterialTextView a6, ImageView a7, ImageView a8, MaterialCardView a9, MaterialTextView a10, MaterialTextView a11, MaterialTextView a12, MaterialTextView a13, MaterialTextView a14, MaterialTextView a15) {
        this(null, a0, 0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15);
    }

    public CoursePurchaseListItemBinding(DataBindingComponent bindingComponent, android.view.View a0, int localFieldCount, MaterialButton a1, MaterialButton a2, MaterialButton a3, MaterialButton a4, MaterialButton a5, MaterialTextView a6, ImageView a7, ImageView a8, MaterialCardView a9, MaterialTextView a10, MaterialTextView a11, MaterialTextView a12, MaterialTextView a13, MaterialTextView a14, MaterialTextView a15) {
        // The superclass keeps the component and the root, and sizes its field listeners from
        // localFieldCount.
        super(bindingComponent, a0, localFieldCount);
        root = a0;
        firstButton = a1;
        secondButton = a2;
        thirdButton = a3;
        fourthButton = a4;
        fifthButton = a5;
        labelText = a6;
        firstImage = a7;
        secondImage = a8;
        firstBoundView = a9;
        secondBoundView = a10;
        thirdBoundView = a11;
        fourthBoundView = a12;
        fifthBoundView = a13;
        sixthBoundView = a14;
        seventhBoundView = a15;
    }

    /** Views of the layout under {@code root}, by their binding tags and by viewsWithIds. */
    public static Object[] mapBindings(View root, int numBindings, SparseIntArray viewsWithIds) {
        // Delegates to ViewDataBinding's mapping with no binding component and no included
        // layouts, so only tagged views and ids in the given map are collected.
        return mapBindings(null, root, numBindings, null, viewsWithIds);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only binding work is clearing the flags, so any pending request ends here
            // without changing a view.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: after invalidateAll the flags are 2, so this returns true until
            // executeBindings sets them back to 0.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the single flag this binding uses; it marks the whole item dirty.
            dirtyFlags = 2L;
        }
        // Called outside the lock, so the library can schedule executeBindings without this thread
        // holding the monitor.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id is accepted.
        return false;
    }

    @Override
    public void requestRebind() {
        // Adds nothing; the library's scheduling is used as is.
        super.requestRebind();
    }
}
