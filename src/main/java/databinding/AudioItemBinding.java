/*
 * Binds an audio list item: bind finds the icon and title by id, and two public constructors
 * accept views the caller already has. Each path fills a different set of fields and leaves the
 * rest null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/audio_item.xml. */
public final class AudioItemBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.ImageView icon;
    public android.widget.TextView title;
    public android.widget.TextView titleView;
    public android.widget.LinearLayout container;
    public android.widget.TextView dateView;

    private AudioItemBinding(View rootView) {
        root = (android.view.View) rootView;
        icon = rootView.findViewById(R.id.icon);
        // The title comes from the title_2 id; titleView, container and dateView stay null on this
        // path.
        title = rootView.findViewById(R.id.title_2);
    }

    /**
     * title and titleView refer to the same TextView, so a change made through either shows on the
     * other; icon stays null.
     */
    public AudioItemBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.LinearLayout a2, android.widget.TextView a3) {
        root = (android.view.View) a0;
        title = a1;
        titleView = a1;
        container = a2;
        dateView = a3;
    }

    /**
     * Fills the same two fields as bind: icon and title.
     */
    public AudioItemBinding(android.widget.LinearLayout a0, android.widget.ImageView a1, android.widget.TextView a2) {
        root = (android.view.View) a0;
        icon = a1;
        title = a2;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static AudioItemBinding bind(View view) {
        return new AudioItemBinding(view);
    }

    public static AudioItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.audio_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
