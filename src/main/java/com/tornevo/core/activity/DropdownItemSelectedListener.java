/*
 * Stores the choice from one of the sign-up screen's dropdowns in the matching field of
 * NewOTPSignUpDropdownAcitivty, hiding the soft keyboard first. The spinnerType given at
 * construction picks the spinner, so each spinner gets its own instance. A country choice also
 * calls initSpinner on the activity with a zero-based index.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.utils.AppUtils;

public final class DropdownItemSelectedListener implements AdapterView.OnItemSelectedListener{
    /**
     * 0 is batch, 1 college, 2 year and 3 country; any other value falls through to the program
     * spinner.
     */
    public final int spinnerType;
    public final NewOTPSignUpDropdownAcitivty activity;

    public DropdownItemSelectedListener(NewOTPSignUpDropdownAcitivty activity, int i) {
        this.spinnerType = i;
        this.activity = activity;
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        int i = this.spinnerType;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        switch (this.spinnerType) {
            case 0: {
                NewOTPSignUpDropdownAcitivty activity = this.activity;
                AppUtils.hideKeyboard(activity);
                activity.selectedBatch = activity.binding.batchSpinner.getSelectedItem().toString();
                return;
            }
            case 1:
                // Position 0 is skipped for the college spinner, so the stored name keeps its
                // previous value. Batch, year and program store whatever is selected, position 0
                // included.
                if (i - 1 >= 0) {
                    NewOTPSignUpDropdownAcitivty activity = this.activity;
                    AppUtils.hideKeyboard(activity);
                    activity.selectedCollegeName = activity.binding.collegeSpinner.getSelectedItem().toString();
                }
                return;
            case 2: {
                NewOTPSignUpDropdownAcitivty activity = this.activity;
                AppUtils.hideKeyboard(activity);
                activity.selectedYear = activity.binding.yearSpinner.getSelectedItem().toString();
                return;
            }
            case 3: {
                // Shifts the spinner position down by one, so position 3 calls initSpinner(2).
                // Position 0 gives -1, and then nothing is stored or reloaded.
                int countryIndex = i - 1;
                if (countryIndex >= 0) {
                    NewOTPSignUpDropdownAcitivty activity = this.activity;
                    AppUtils.hideKeyboard(activity);
                    activity.selectedCountry = activity.binding.countrySpinner.getSelectedItem().toString();
                    activity.initSpinner(countryIndex);
                }
                return;
            }
            default: {
                NewOTPSignUpDropdownAcitivty activity = this.activity;
                AppUtils.hideKeyboard(activity);
                activity.selectedProgram = activity.binding.programSpinner.getSelectedItem().toString();
                return;
            }
        }
    }
}
