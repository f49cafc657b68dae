/*
 * Binds the content layout. The fields come from lookups, or from one of two public constructors
 * that each fill a different subset. The constructor that takes a PlayerView stores a nested
 * ContentBinding in an Object field, so readers must cast it back.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/z0_content.xml. */
public final class ContentBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView changeText;
    public android.widget.RadioGroup container;
    public android.view.View divider;
    public de.hdodenhof.circleimageview.CircleImageView icon;
    public android.widget.TextView title;
    public android.widget.TextView titleText;
    public android.widget.TextView valueText;

    /**
     * Besides the seven named ids, three views are looked up by literal integer ids. Any id not in
     * the layout leaves its field null.
     */
    private ContentBinding(View rootView) {
        root = (android.view.View) rootView;
        changeText = rootView.findViewById(R.id.change_text);
        container = rootView.findViewById(R.id.container);
        divider = rootView.findViewById(R.id.divider);
        icon = rootView.findViewById(R.id.icon);
        title = rootView.findViewById(R.id.title);
        titleText = rootView.findViewById(R.id.title_text);
        valueText = rootView.findViewById(R.id.value_text);
        first = rootView.findViewById(2131362004);
        second = rootView.findViewById(2131363195);
        third = rootView.findViewById(2131364173);
    }

    /**
     * a1 fills both title and titleText. container and icon are not set here.
     */
    public ContentBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3, android.view.View a4) {
        root = (android.view.View) a0;
        title = a1;
        titleText = a1;
        valueText = a2;
        changeText = a3;
        divider = a4;
    }

    /**
     * Public fields need no declaration order; they start as null before any constructor runs.
     */
    public android.view.View first;
    /**
     * Declared as Object, so the lookup and the ContentBinding argument both fit, and callers must
     * cast to use it.
     */
    public Object second;
    public android.widget.TextView third;

    /**
     * Only root and first to third are set; every named field stays null.
     */
    public ContentBinding(android.widget.RelativeLayout a0, com.google.android.exoplayer2.ui.PlayerView a1, ContentBinding a2, android.widget.TextView a3) {
        root = (android.view.View) a0;
        first = a1;
        second = a2;
        third = a3;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ContentBinding bind(View view) {
        return new ContentBinding(view);
    }

    public static ContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent's layout params and attaches below only when asked.
        View view = inflater.inflate(R.layout.z0_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
