package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/screen_note.xml. */
public final class ActivityNoteBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public androidx.viewpager.widget.ViewPager viewPager;

    private ActivityNoteBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        viewPager = rootView.findViewById(R.id.view_pager);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static ActivityNoteBinding bind(View view) {
        return new ActivityNoteBinding(view);
    }

    public static ActivityNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.screen_note, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
