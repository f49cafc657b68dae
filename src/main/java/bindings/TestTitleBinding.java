/*
 * Wraps a test title card rooted in a CardView. It holds the header, title, question, marks and
 * duration texts, the lock and open icons, a radio group of buttons and three inner card views.
 * bind casts the root and resolves every child by id once, leaving null any id the inflated layout
 * lacks.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/j1_test_title.xml. */
public final class TestTitleBinding implements ViewBinding {
    public final androidx.cardview.widget.CardView root;
    public android.widget.TextView actionText;
    public android.widget.RadioGroup buttonsLayout;
    /**
     * The three inner cards are typed only as View, so card-specific calls need a cast by the
     * caller.
     */
    public android.view.View contentCard;
    public android.widget.TextView durationText;
    public android.widget.TextView headerText;
    public android.widget.ImageView lockIcon;
    public android.widget.TextView marksText;
    public android.widget.ImageView openIcon;
    public android.widget.TextView questionsText;
    public android.view.View statusCard;
    public android.view.View testCard;
    public android.widget.TextView titleText;

    private TestTitleBinding(View rootView) {
        root = (androidx.cardview.widget.CardView) rootView;
        actionText = rootView.findViewById(R.id.action_text);
        buttonsLayout = rootView.findViewById(R.id.buttons_layout);
        contentCard = rootView.findViewById(R.id.content_card);
        durationText = rootView.findViewById(R.id.duration_text);
        headerText = rootView.findViewById(R.id.header_text);
        lockIcon = rootView.findViewById(R.id.lock_icon);
        marksText = rootView.findViewById(R.id.marks_text);
        openIcon = rootView.findViewById(R.id.open_icon);
        questionsText = rootView.findViewById(R.id.questions_text);
        statusCard = rootView.findViewById(R.id.status_card);
        testCard = rootView.findViewById(R.id.test_card);
        titleText = rootView.findViewById(R.id.title_text);
    }

    @Override
    public androidx.cardview.widget.CardView getRoot() {
        return root;
    }

    public static TestTitleBinding bind(View view) {
        return new TestTitleBinding(view);
    }

    public static TestTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate uses the j1_test_title layout, whose name does not follow the class name, so a
        // search for the layout by class name will not find it.
        View view = inflater.inflate(R.layout.j1_test_title, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
