package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;


/** View binding of res/layout/sign_up_dropdown.xml. */
public final class SignUpDropdownBinding implements ViewBinding {
    public final android.view.View root;
    public android.widget.Spinner batchSpinner;
    public android.widget.Spinner collegeSpinner;
    public android.widget.Spinner countrySpinner;
    public android.widget.Spinner programSpinner;
    public android.widget.Spinner stateSpinner;
    public android.widget.Spinner yearSpinner;

    private SignUpDropdownBinding(View rootView) {
        root = (android.view.View) rootView;
        batchSpinner = rootView.findViewById(R.id.batch_spinner);
        collegeSpinner = rootView.findViewById(R.id.college_spinner);
        countrySpinner = rootView.findViewById(R.id.country_spinner);
        programSpinner = rootView.findViewById(R.id.program_spinner);
        stateSpinner = rootView.findViewById(R.id.state_spinner);
        yearSpinner = rootView.findViewById(R.id.year_spinner);
    }

    @Override
    public android.view.View getRoot() {
        return root;
    }

    public static SignUpDropdownBinding bind(View view) {
        return new SignUpDropdownBinding(view);
    }

    public static SignUpDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.sign_up_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
