package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/testimonial_item.xml. */
public final class TestimonialItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.view.View imageView;
    public android.view.View nameView;
    public android.widget.RatingBar ratingBar;
    public android.view.View testimonialView;

    private TestimonialItemBinding(View rootView) {
        root = (android.view.View) rootView;
        imageView = rootView.findViewById(R.id.image_view);
        nameView = rootView.findViewById(R.id.name_view);
        ratingBar = rootView.findViewById(R.id.rating_bar);
        testimonialView = rootView.findViewById(R.id.testimonial_view);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static TestimonialItemBinding bind(View view) {
        return new TestimonialItemBinding(view);
    }

    public static TestimonialItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.testimonial_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
