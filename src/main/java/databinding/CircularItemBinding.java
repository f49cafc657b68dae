package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/circular_item.xml. */
public final class CircularItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View image;
    public android.view.View imageView;
    public android.view.View name;
    public android.view.View nameView;
    public android.widget.RatingBar rating;
    public android.widget.RatingBar ratingBar;
    public android.view.View testimonial;
    public android.view.View testimonialView;

    private CircularItemBinding(View rootView) {
        root = (android.view.View) rootView;
        image = rootView.findViewById(R.id.image);
        imageView = rootView.findViewById(R.id.image_view);
        name = rootView.findViewById(R.id.name);
        nameView = rootView.findViewById(R.id.name_view);
        rating = rootView.findViewById(R.id.rating);
        ratingBar = rootView.findViewById(R.id.rating_bar);
        testimonial = rootView.findViewById(R.id.testimonial);
        testimonialView = rootView.findViewById(R.id.testimonial_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static CircularItemBinding bind(View view) {
        return new CircularItemBinding(view);
    }

    public static CircularItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.circular_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
