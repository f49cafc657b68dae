/*
 * Holds the seven views of a course list card and is filled only through its two public
 * constructors, since it has no bind or inflate. The constructors take the same view types in
 * different orders, and each assigns every field, so a field is null only if a null argument was
 * passed for it.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/** Views of a course list card (base_course_list_item and base_course_list_item_one). */
public final class CourseListItemBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public com.google.android.material.chip.Chip subCategoryChip;
    public androidx.cardview.widget.CardView card;
    public android.widget.ImageView thumbnail;
    public android.widget.TextView textPrimary;
    public android.widget.TextView textSecondary;
    public android.widget.Button actionButton;

    public CourseListItemBinding(androidx.cardview.widget.CardView a0, com.google.android.material.chip.Chip a1, android.widget.TextView a2, androidx.cardview.widget.CardView a3, android.widget.ImageView a4, android.widget.TextView a5, android.widget.Button a6) {
        root = a0;
        subCategoryChip = a1;
        textPrimary = a2;
        card = a3;
        thumbnail = a4;
        textSecondary = a5;
        actionButton = a6;
    }

    /**
     * Here the second CardView comes third and the TextViews are split: a4 is textPrimary and a6
     * is textSecondary, the reverse of their positions in the first constructor.
     */
    public CourseListItemBinding(androidx.cardview.widget.CardView a0, com.google.android.material.chip.Chip a1, androidx.cardview.widget.CardView a2, android.widget.ImageView a3, android.widget.TextView a4, android.widget.Button a5, android.widget.TextView a6) {
        root = a0;
        subCategoryChip = a1;
        card = a2;
        thumbnail = a3;
        textPrimary = a4;
        actionButton = a5;
        textSecondary = a6;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
