package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/title.xml. */
public final class TitleBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;

    private TitleBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static TitleBinding bind(View view) {
        return new TitleBinding(view);
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
