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
    public android.view.View name;
    public android.widget.RatingBar rating;
    public android.view.View testimonial;

    private CircularItemBinding(View rootView) {
        root = (android.view.View) rootView;
        image = rootView.findViewById(R.id.image);
        name = rootView.findViewById(R.id.name);
        rating = rootView.findViewById(R.id.rating);
        testimonial = rootView.findViewById(R.id.testimonial);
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
