/*
 * Exposes the folder_course_chat layout's root and the RecyclerView found under id g, looked up
 * once when bind or inflate constructs the object.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/folder_course_chat.xml. */
public final class FolderCourseChatBinding implements ViewBinding {
    public final android.view.View root;
    public androidx.recyclerview.widget.RecyclerView g;

    private FolderCourseChatBinding(View rootView) {
        root = (android.view.View) rootView;
        // Left null if the bound view tree holds no view with that id; a view of another type with
        // that id would throw ClassCastException at this assignment.
        g = rootView.findViewById(R.id.g);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static FolderCourseChatBinding bind(View view) {
        return new FolderCourseChatBinding(view);
    }

    public static FolderCourseChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.folder_course_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
