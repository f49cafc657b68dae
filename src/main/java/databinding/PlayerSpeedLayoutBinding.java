/*
 * Caches the speed picker's two RecyclerViews, looked up under recycler_view and speed_recycler.
 * bind wraps an existing view; inflate inflates the speed layout and optionally attaches it, and
 * the one-argument overload passes no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/player_speed_layout.xml. */
public final class PlayerSpeedLayoutBinding implements ViewBinding {
    public final android.view.View root;
    /**
     * The quality layout binding also looks up recycler_view, but each binding searches only from
     * its own root, so two separately inflated layouts do not clash.
     */
    public androidx.recyclerview.widget.RecyclerView recyclerView;
    public androidx.recyclerview.widget.RecyclerView speedRecycler;

    private PlayerSpeedLayoutBinding(View rootView) {
        root = (android.view.View) rootView;
        recyclerView = rootView.findViewById(R.id.recycler_view);
        speedRecycler = rootView.findViewById(R.id.speed_recycler);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static PlayerSpeedLayoutBinding bind(View view) {
        return new PlayerSpeedLayoutBinding(view);
    }

    public static PlayerSpeedLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.player_speed_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Nothing is attached and no parent supplies LayoutParams, so the caller must add the root to
     * a container itself.
     */
    public static PlayerSpeedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
