/*
 * Reacts to a pick in a sign-up screen's state spinner by loading the districts of the chosen
 * state. selectorMode 0 serves NewOTPSignUpDropdownAcitivty, and any other value serves
 * SignUpWithDropdownExtraFieldsActivity. In both cases the state list comes from the activity's
 * country data at countryIndex, and initDistrict receives the chosen State. Spinner position p
 * maps to state p - 1.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.signup.CountryDataItem;
import com.tornevo.core.model.signup.State;
import com.tornevo.core.utils.AppUtils;

import databinding.ScreenNewOtpSignUpDropdownBinding;
import bindings.ActivitySignUpDropdownBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SpinnerItemListener2 implements AdapterView.OnItemSelectedListener {
    public final int selectorMode;
    /**
     * Must be the activity class that matches selectorMode, or the cast in onItemSelected throws
     * ClassCastException.
     */
    public final CustomAppCompatActivity activity;
    /**
     * Fixed when the listener is built, so states always come from that country.
     */
    public final int countryIndex;

    public SpinnerItemListener2(CustomAppCompatActivity customAppCompatActivity, int countryIndex, int selectorMode) {
        this.selectorMode = selectorMode;
        this.activity = customAppCompatActivity;
        this.countryIndex = countryIndex;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (this.selectorMode) {
            case 0: {
                // position 0 is the spinner's placeholder entry
                int stateIndex = position - 1;
                // Position 0 gives -1 and is ignored. Example: position 3 loads the districts of
                // the states entry at index 2.
                if (stateIndex >= 0) {
                    NewOTPSignUpDropdownAcitivty otpActivity =
                            (NewOTPSignUpDropdownAcitivty) this.activity;
                    // Only the OTP screen hides the keyboard before loading districts.
                    AppUtils.hideKeyboard(otpActivity);
                    ScreenNewOtpSignUpDropdownBinding binding = otpActivity.binding;
                    if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    // The spinner's text is kept as selectedState while the State object is found
                    // by index, so the spinner entries after the placeholder must follow the order
                    // of the states list.
                    otpActivity.selectedState =
                            binding.stateSpinner.getSelectedItem().toString();
                    State state = (State) ((CountryDataItem) otpActivity.getCoutrydata()
                            .get(this.countryIndex)).getStates().get(stateIndex);
                    otpActivity.initDistrict(state);
                }
                break;
            }
            // Same lookup for the other sign-up screen, without hiding the keyboard.
            default:
                int stateIndex = position - 1;
                if (stateIndex >= 0) {
                    SignUpWithDropdownExtraFieldsActivity signupActivity =
                            (SignUpWithDropdownExtraFieldsActivity) this.activity;
                    ActivitySignUpDropdownBinding binding = signupActivity.binding;
                    if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                    signupActivity.selectedState =
                            binding.stateSpinner.getSelectedItem().toString();
                    State state = (State) ((CountryDataItem) signupActivity.getCoutrydata()
                            .get(this.countryIndex)).getStates().get(stateIndex);
                    signupActivity.initDistrict(state);
                }
        }
    }

    private final void resetSelection(AdapterView<?> parent) { }

    /**
     * Clearing the selection has no effect.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        int mode = this.selectorMode;
    }

    private final void clearSelection(AdapterView<?> parent) { }
}
