/*
 * Binds section_adapter_layout: a NestedScrollView root holding a RecyclerView and a TextView.
 * bind looks up both children and passes them to the public constructor, which callers can also
 * use directly with views they already hold.
 */
package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/section_adapter_layout.xml (a titled section with its course list). */
public final class ActivityRouter implements ViewBinding {
    public final NestedScrollView root;
    public final RecyclerView second;
    public final android.widget.TextView third;

    /**
     * Stores root, second and third as given; the kind argument is not kept.
     */
    public ActivityRouter(NestedScrollView root, RecyclerView second, android.widget.TextView third, int kind) {
        this.root = root;
        this.second = second;
        this.third = third;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static ActivityRouter bind(View view) {
        // The cast throws ClassCastException unless the view is a NestedScrollView; each lookup
        // gives null when its id is absent.
        return new ActivityRouter((NestedScrollView) view, view.findViewById(R.id.recycler_view_6), view.findViewById(R.id.txt_progress), 20);
    }

    public static ActivityRouter inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.section_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
