package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/test_title.xml. */
public final class TestTitleBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.RadioGroup layout;

    private TestTitleBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        layout = rootView.findViewById(R.id.layout);
    }

    public TestTitleBinding(androidx.cardview.widget.CardView a0, android.widget.LinearLayout a1, android.widget.TextView a2, android.widget.TextView a3, android.widget.ImageView a4, android.widget.ImageView a5, androidx.cardview.widget.CardView a6, android.widget.TextView a7, android.widget.TextView a8, android.widget.TextView a9, android.widget.TextView a10, android.widget.LinearLayout a11, android.widget.LinearLayout a12, android.view.View a13, android.widget.TextView a14, android.widget.TextView a15, android.widget.LinearLayout a16, android.widget.TextView a17, android.widget.LinearLayout a18) {
        root = (androidx.cardview.widget.CardView) a0;
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static TestTitleBinding bind(View view) {
        return new TestTitleBinding(view);
    }

    public static TestTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.test_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
