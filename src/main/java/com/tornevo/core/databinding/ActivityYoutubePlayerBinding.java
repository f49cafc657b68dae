/*
 * Wraps an inflated activity_youtube_player layout and hands back its root; it keeps no child
 * views, so bind accepts any view without looking anything up.
 */
package com.tornevo.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/activity_youtube_player.xml. */
public final class ActivityYoutubePlayerBinding implements ViewBinding {
    public final android.view.View root;

    private ActivityYoutubePlayerBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ActivityYoutubePlayerBinding bind(View view) {
        return new ActivityYoutubePlayerBinding(view);
    }

    public static ActivityYoutubePlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityYoutubePlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so it still gets the parent's layout params, then added
        // by hand only when asked; attachToParent true with a null parent throws here.
        View view = inflater.inflate(R.layout.activity_youtube_player, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
