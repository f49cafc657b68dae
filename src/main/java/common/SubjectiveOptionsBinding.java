/*
 * Holds the three text buttons of the subjective options layout, either found by id from its root
 * view or passed in directly.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/subjective_options.xml. */
public final class SubjectiveOptionsBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView mainButton;
    public android.widget.TextView solutionButton;
    public android.widget.TextView solutionButton2;

    private SubjectiveOptionsBinding(View rootView) {
        root = (android.view.View) rootView;
        mainButton = rootView.findViewById(R.id.main_button);
        solutionButton = rootView.findViewById(R.id.solution_button);
        solutionButton2 = rootView.findViewById(R.id.solution_button2);
    }

    /**
     * Arguments run main, second solution, first solution: a2 becomes solutionButton2 and a3
     * becomes solutionButton, which differs from the field order.
     */
    public SubjectiveOptionsBinding(android.widget.LinearLayout a0, android.widget.TextView a1, android.widget.TextView a2, android.widget.TextView a3) {
        root = (android.view.View) a0;
        mainButton = a1;
        solutionButton2 = a2;
        solutionButton = a3;
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static SubjectiveOptionsBinding bind(View view) {
        return new SubjectiveOptionsBinding(view);
    }

    public static SubjectiveOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than parent, so
        // bind looks up ids in the inflated view; the view is added to parent afterwards when
        // asked.
        View view = inflater.inflate(R.layout.subjective_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
