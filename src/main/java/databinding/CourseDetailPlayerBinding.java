/*
 * Gives typed access to the course detail player area: the RelativeLayout root, an inner player
 * layout and an ExoPlayer PlayerView. Unlike most of these bindings its fields are final, so they
 * stay fixed once bind resolves them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/course_detail_player.xml. */
public final class CourseDetailPlayerBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public final android.widget.RelativeLayout playerLayout;
    public final com.google.android.exoplayer2.ui.PlayerView playerView;

    private CourseDetailPlayerBinding(View rootView) {
        root = (android.widget.RelativeLayout) rootView;
        // The field names differ from the ids they read (course_player_layout,
        // course_player_view); both lookups return null if those ids are absent.
        playerLayout = rootView.findViewById(R.id.course_player_layout);
        playerView = rootView.findViewById(R.id.course_player_view);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static CourseDetailPlayerBinding bind(View view) {
        return new CourseDetailPlayerBinding(view);
    }

    public static CourseDetailPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.course_detail_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
