/*
 * Binds category views along two routes that fill different fields. bind runs findViewById only
 * for the progress bar, thumbnail and video view, while the public constructors take views found
 * elsewhere. Fields that a route does not set stay null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/category.xml. */
public final class CategoryBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ProgressBar progressBar;
    public android.widget.ImageView thumbnail;
    public android.widget.VideoView videoView;
    public android.widget.TextView titleView;
    public android.widget.Button actionButton;
    public androidx.cardview.widget.CardView cardView;
    public android.widget.ImageView logoView;

    /**
     * titleView, actionButton, cardView and logoView are never set on this path, so a bound
     * instance always has them null.
     */
    private CategoryBinding(View rootView) {
        root = (android.view.View) rootView;
        progressBar = rootView.findViewById(R.id.progress_bar);
        thumbnail = rootView.findViewById(R.id.thumbnail_3);
        videoView = rootView.findViewById(R.id.video_view);
    }

    /**
     * a0 is a TextView that serves as both root and titleView, and a4 fills both thumbnail and
     * logoView, so setting an image through either field changes the same view.
     */
    public CategoryBinding(android.widget.TextView a0, android.widget.Button a1, androidx.cardview.widget.CardView a2, androidx.cardview.widget.CardView a3, android.widget.ImageView a4) {
        root = (android.view.View) a0;
        thumbnail = a4;
        titleView = a0;
        actionButton = a1;
        cardView = a3;
        logoView = a4;
    }

    public CategoryBinding(android.widget.RelativeLayout a0, android.widget.ProgressBar a1, android.widget.ImageView a2, android.widget.VideoView a3) {
        root = (android.view.View) a0;
        progressBar = a1;
        thumbnail = a2;
        videoView = a3;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CategoryBinding bind(View view) {
        return new CategoryBinding(view);
    }

    public static CategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.category, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
