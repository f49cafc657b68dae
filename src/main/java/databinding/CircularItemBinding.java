/*
 * Binds an item with an image, a name, a rating and a testimonial text, keeping two fields for
 * each. On the bind path each field of a pair has its own id, while the public constructor points
 * both fields of a pair at one view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/circular_item.xml. */
public final class CircularItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ImageView image;
    public android.widget.ImageView imageView;
    public android.widget.TextView name;
    public android.widget.TextView nameView;
    public android.widget.RatingBar rating;
    public android.widget.RatingBar ratingBar;
    public android.widget.TextView testimonial;
    public android.widget.TextView testimonialView;

    /**
     * Both ids of each pair are looked up independently, so whichever one the bound layout lacks
     * leaves its field null; reading the other field of the pair is then the only way to reach
     * that view.
     */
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

    /**
     * Here image and imageView, name and nameView, rating and ratingBar, and testimonial and
     * testimonialView each hold the same view, so either field of a pair works after this
     * constructor.
     */
    public CircularItemBinding(android.view.View a0, android.widget.ImageView a1, android.widget.ImageView a2, android.widget.TextView a3, android.widget.RatingBar a4, android.widget.TextView a5, android.widget.ImageView a6) {
        root = a0;
        image = a1;
        imageView = a1;
        name = a3;
        nameView = a3;
        rating = a4;
        ratingBar = a4;
        testimonial = a5;
        testimonialView = a5;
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
