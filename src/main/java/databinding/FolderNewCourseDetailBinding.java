package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/folder_new_course_detail.xml. */
public final class FolderNewCourseDetailBinding implements ViewBinding {
    public final android.view.View root;

    private FolderNewCourseDetailBinding(View rootView) {
        root = (android.view.View) rootView;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static FolderNewCourseDetailBinding bind(View view) {
        return new FolderNewCourseDetailBinding(view);
    }

    public static FolderNewCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.folder_new_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
