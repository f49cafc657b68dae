/*
 * Wraps the inflated image_record layout as a ViewBinding that holds only its root view, of any
 * View type. inflate uses the parent only for layout parameters, adds the view itself when
 * attachToParent is true (which then needs a non-null parent), and returns bind's result.
 */
package recordview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/image_record.xml. */
public final class ImageRecordBinding implements ViewBinding {
    public final android.view.View root;

    private ImageRecordBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ImageRecordBinding bind(View view) {
        return new ImageRecordBinding(view);
    }

    public static ImageRecordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.image_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
