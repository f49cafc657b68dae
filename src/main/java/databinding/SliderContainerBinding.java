/*
 * Binds a slider container whose root must be a LinearLayout and caches a FrameLayout container
 * and a CardSliderViewPager found under the id slider_pager. inflate reads the
 * slider_container_view layout, whose name differs from the class name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/slider_container_view.xml. */
public final class SliderContainerBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public android.widget.FrameLayout container;
    /**
     * The field is named pager, but the lookup uses slider_pager; a ClassCastException during
     * construction means that id holds a different view type.
     */
    public com.github.islamkhsh.CardSliderViewPager pager;

    private SliderContainerBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        container = rootView.findViewById(R.id.container);
        pager = rootView.findViewById(R.id.slider_pager);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static SliderContainerBinding bind(View view) {
        return new SliderContainerBinding(view);
    }

    public static SliderContainerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.slider_container_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
