/*
 * Binds slider_container. It keeps the root and looks up a CardSliderViewPager stored as
 * recyclerView and a view stored as rootLayout, both found by id under the root.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/slider_container.xml. */
public final class SliderContainerBinding implements ViewBinding {
    public final android.view.View root;
    public com.github.islamkhsh.CardSliderViewPager recyclerView;
    public android.view.View rootLayout;

    private SliderContainerBinding(View rootView) {
        root = (android.view.View) rootView;
        // The view under R.id.recycler_view must be a CardSliderViewPager, or this assignment
        // throws ClassCastException.
        recyclerView = rootView.findViewById(R.id.recycler_view);
        // rootLayout is a descendant found by R.id.root_layout and is null when that id is absent;
        // root is the inflated top view itself.
        rootLayout = rootView.findViewById(R.id.root_layout);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static SliderContainerBinding bind(View view) {
        return new SliderContainerBinding(view);
    }

    public static SliderContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.slider_container, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
