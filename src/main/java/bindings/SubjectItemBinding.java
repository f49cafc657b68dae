/*
 * Wraps a subject row whose root is a RadioGroup, exposing the container, the circular logo image
 * and the title, each found once by id.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/subject_item.xml. */
public final class SubjectItemBinding implements ViewBinding {
    public final android.widget.RadioGroup root;
    public android.widget.RadioGroup container;
    public de.hdodenhof.circleimageview.CircleImageView logo;
    public android.widget.TextView title;

    private SubjectItemBinding(View rootView) {
        // The root cast throws a ClassCastException unless the bound view is a RadioGroup.
        root = (android.widget.RadioGroup) rootView;
        // findViewById also checks the view it is called on, so container is the root itself if
        // the root carries this id.
        container = rootView.findViewById(R.id.container);
        logo = rootView.findViewById(R.id.logo);
        title = rootView.findViewById(R.id.title);
    }

    @Override
    public android.widget.RadioGroup getRoot() {
        return root;
    }

    public static SubjectItemBinding bind(View view) {
        return new SubjectItemBinding(view);
    }

    public static SubjectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.subject_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
