/*
 * Binds the subjective test screen, keeping the root and finding its ViewPager2 by the id
 * viewPager.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/screen_test_subjective.xml. */
public final class TestSubjectiveBinding implements ViewBinding {
    public final View root;
    public androidx.viewpager2.widget.ViewPager2 viewPager;

    private TestSubjectiveBinding(View rootView) {
        root = rootView;
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TestSubjectiveBinding bind(View view) {
        return new TestSubjectiveBinding(view);
    }

    /**
     * The only inflate here passes no parent, so the XML root's layout attributes have no parent
     * to become layout params, and the view is returned unattached for the caller to place.
     */
    public static TestSubjectiveBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.screen_test_subjective, null, false));
    }
}
