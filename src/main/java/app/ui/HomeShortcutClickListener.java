/*
 * Launches the destination screens for the shortcuts on the horizontal home fragment, using the
 * integer kind fixed at construction to choose one. Each branch builds an intent with the owner's
 * activity as context and starts it from the fragment. Some branches add extras that the target
 * screen receives: a fixed title, an e-book flag, or a resource title with the filter turned off.
 * Kinds without their own branch all open the general course screen.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.FreeClassActivity;
import com.tornevo.core.activity.NavigationLiveClassActivity;
import com.tornevo.core.activity.PDFNotesDynamicActivity;
import com.tornevo.core.activity.StudyMaterialActivity;
import com.tornevo.core.activity.SubscriptionCoursesActivity;
import com.tornevo.core.activity.TestSeriesActivity;

public final class HomeShortcutClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Read at click time to get the hosting activity for the intent and the context for the
     * resource lookup.
     */
    public final HorizontalHomeFragment owner;

    public HomeShortcutClickListener(HorizontalHomeFragment horizontalHomeFragment, int kind) {
        this.kind = kind;
        this.owner = horizontalHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 6 have their own branches. Every other value, including negatives, takes the
        // default course-list branch.
        switch (this.kind) {
            case 0: {
                HorizontalHomeFragment fragment = this.owner;
                fragment.startActivity(new Intent(fragment.getActivity(), TestSeriesActivity.class));
                return;
            }
            case 1: {
                HorizontalHomeFragment fragment = this.owner;
                fragment.startActivity(new Intent(fragment.getActivity(), PDFNotesDynamicActivity.class));
                return;
            }
            case 2: {
                HorizontalHomeFragment fragment = this.owner;
                Intent intent = new Intent(fragment.getActivity(), NavigationLiveClassActivity.class);
                // The title here is a fixed English literal, not a string resource, so it is not
                // localized.
                intent.putExtra("title", "Featured Videos");
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                HorizontalHomeFragment fragment = this.owner;
                fragment.startActivity(new Intent(fragment.getActivity(), FreeClassActivity.class));
                return;
            }
            case 4: {
                HorizontalHomeFragment fragment = this.owner;
                fragment.startActivity(new Intent(fragment.getActivity(), SubscriptionCoursesActivity.class));
                return;
            }
            case 5: {
                HorizontalHomeFragment fragment = this.owner;
                fragment.startActivity(new Intent(fragment.getActivity(), CategorizedCourseActivity.class));
                return;
            }
            case 6: {
                HorizontalHomeFragment fragment = this.owner;
                Intent intent = new Intent(fragment.getActivity(), StudyMaterialActivity.class);
                // StudyMaterialActivity receives isEBook as true. This branch is the only one that
                // sets that extra.
                intent.putExtra("isEBook", true);
                fragment.startActivity(intent);
                return;
            }
            default:
                HorizontalHomeFragment horizontalHomeFragment = this.owner;
                Intent intent = new Intent(horizontalHomeFragment.getActivity(), CourseActivity.class);
                // The title is read from the owner's context field, while the intent uses
                // getActivity(). Both must be available when the click arrives.
                intent.putExtra("title", horizontalHomeFragment.context.getResources().getString(2132017220));
                // filter is always false from this shortcut.
                intent.putExtra("filter", false);
                horizontalHomeFragment.startActivity(intent);
                return;
        }
    }
}
