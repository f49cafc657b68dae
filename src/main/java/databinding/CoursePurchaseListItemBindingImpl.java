/*
 * Fills the purchased course row from courseModel. executeBindings copies the field and clears
 * dirtyFlags under the object's lock, then sets the title text and loads the thumbnail. dirtyFlags
 * starts at 1, so a fresh binding reports pending bindings; invalidateAll sets it again and
 * requests a rebind.
 */
package databinding;

import android.view.View;

import com.tornevo.core.model.PurchasedCourseModel;
import com.tornevo.core.utils.AppUtils;

/** The purchased course row's binding: shows courseModel's name and thumbnail when rebound. */
public class CoursePurchaseListItemBindingImpl extends CoursePurchaseListItemBinding {
    public PurchasedCourseModel courseModel;
    public long dirtyFlags = 1L;

    public CoursePurchaseListItemBindingImpl(View rootView) {
        super(rootView);
    }

    @Override
    protected void executeBindings() {
        PurchasedCourseModel model;
        synchronized (this) {
            model = courseModel;
            dirtyFlags = 0L;
        }
        // With no model the views keep whatever they showed before.
        if (model == null) return;
        if (title != null) title.setText(model.getCourseName());
        if (thumbnail != null) AppUtils.loadImage(root.getContext(), thumbnail, model.getCourseThumbnail());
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
     * Every id is rejected, so courseModel can only be set by assigning the field directly and
     * then calling invalidateAll.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
