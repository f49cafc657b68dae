/*
 * Shows one drawable, whose resource id arrives in the "param3" argument, and fits the view's
 * bounds to the image. With no arguments the image view stays empty.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.BaseFragment;

/** One page of TabPagerAdapter: the drawable whose id its caller passes as "param3". */
public class ImageFragment extends BaseFragment {

    public ImageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView image = new ImageView(inflater.getContext());
        image.setAdjustViewBounds(true);
        if (getArguments() != null) image.setImageResource(getArguments().getInt("param3"));
        return image;
    }
}
