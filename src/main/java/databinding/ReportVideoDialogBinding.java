/*
 * Binds a report dialog with two reason texts, two option texts and a submit control, each found
 * by id once per binding. A caller can bind an existing view, inflate into a parent, or inflate
 * with no parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/report_video_dialog.xml. */
public final class ReportVideoDialogBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.TextView firstReason;
    public android.widget.TextView optionOne;
    public android.widget.TextView optionTwo;
    public android.widget.TextView secondReason;
    /**
     * Typed only as View, so a click listener can be set, but TextView or Button methods need a
     * cast.
     */
    public android.view.View submitButton;

    private ReportVideoDialogBinding(View rootView) {
        root = (android.view.View) rootView;
        firstReason = rootView.findViewById(R.id.first_reason);
        optionOne = rootView.findViewById(R.id.option_one);
        optionTwo = rootView.findViewById(R.id.option_two);
        secondReason = rootView.findViewById(R.id.second_reason);
        submitButton = rootView.findViewById(R.id.submit_button);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static ReportVideoDialogBinding bind(View view) {
        return new ReportVideoDialogBinding(view);
    }

    public static ReportVideoDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.report_video_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Never attaches anything; the returned root has no parent until the caller places it
     * somewhere.
     */
    public static ReportVideoDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
