/*
 * Holds six spinners from a sign-up dropdown screen (batch, college, year, country, program and
 * state), each resolved by id once and stored in a final field. The root is not cast, so a view of
 * any type can be bound.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/screen_new_otp_sign_up_dropdown.xml. */
public final class ScreenNewOtpSignUpDropdownBinding implements ViewBinding {
    public final View root;
    public final Spinner batchSpinner;
    public final Spinner collegeSpinner;
    public final Spinner yearSpinner;
    public final Spinner countrySpinner;
    public final Spinner programSpinner;
    public final Spinner stateSpinner;

    /**
     * A spinner id absent from the layout leaves that final field null for the whole life of the
     * binding, because a final field cannot be reassigned.
     */
    private ScreenNewOtpSignUpDropdownBinding(View rootView) {
        root = rootView;
        batchSpinner = rootView.findViewById(R.id.batch_spinner);
        collegeSpinner = rootView.findViewById(R.id.college_spinner);
        yearSpinner = rootView.findViewById(R.id.year_spinner);
        countrySpinner = rootView.findViewById(R.id.country_spinner);
        programSpinner = rootView.findViewById(R.id.program_spinner);
        stateSpinner = rootView.findViewById(R.id.state_spinner);
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * No lookup is cached across calls; binding the same view twice creates two objects that hold
     * the same spinner references.
     */
    public static ScreenNewOtpSignUpDropdownBinding bind(View view) {
        return new ScreenNewOtpSignUpDropdownBinding(view);
    }

    public static ScreenNewOtpSignUpDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.screen_new_otp_sign_up_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
