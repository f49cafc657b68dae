/*
 * Caches the quality picker's views: two text views for the current quality, a selected-quality
 * text and two RecyclerViews under different ids. bind wraps an existing view; the three-argument
 * inflate inflates the quality layout, and the one-argument overload does so with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/player_quality_layout.xml. */
public final class PlayerQualityLayoutBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * current_quality, current_quality_text and selected_quality are separate ids, each looked up
     * on its own; a field is null when its id is absent.
     */
    public android.widget.TextView currentQuality;
    public android.widget.TextView currentQualityText;
    public androidx.recyclerview.widget.RecyclerView qualityRecycler;
    /**
     * recycler_view and quality_recycler are separate lookups, so whichever id the layout lacks
     * leaves its field null.
     */
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public android.widget.TextView selectedQuality;

    private PlayerQualityLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        currentQuality = rootView.findViewById(R.id.current_quality);
        currentQualityText = rootView.findViewById(R.id.current_quality_text);
        qualityRecycler = rootView.findViewById(R.id.quality_recycler);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        selectedQuality = rootView.findViewById(R.id.selected_quality);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PlayerQualityLayoutBinding bind(View view) {
        return new PlayerQualityLayoutBinding(view);
    }

    public static PlayerQualityLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.player_quality_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Passes a null parent and false, so nothing is attached and the root gets no LayoutParams
     * from its XML attributes.
     */
    public static PlayerQualityLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
