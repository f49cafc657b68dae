/*
 * Binds the short_item layout: a RelativeLayout root holding a progress bar, a thumbnail image and
 * a video view looked up by id. bind is the only way to build one. inflate reaches it after
 * inflating against the parent without attaching, adding the view to the parent when
 * attachToParent is true.
 */
package shorts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/short_item.xml. */
public final class ShortItemBinding implements ViewBinding {
    public final android.widget.RelativeLayout root;
    public android.widget.ProgressBar progressBar;
    public android.widget.ImageView thumbnail;
    public android.widget.VideoView videoView;

    private ShortItemBinding(View rootView) {
        // A root of another type fails this cast with ClassCastException, and a missing child id
        // leaves its field null.
        root = (android.widget.RelativeLayout) rootView;
        progressBar = rootView.findViewById(R.id.progress_bar);
        thumbnail = rootView.findViewById(R.id.thumbnail);
        videoView = rootView.findViewById(R.id.video_view);
    }

    @Override
    public android.widget.RelativeLayout getRoot() {
        return root;
    }

    public static ShortItemBinding bind(View view) {
        return new ShortItemBinding(view);
    }

    public static ShortItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.short_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
