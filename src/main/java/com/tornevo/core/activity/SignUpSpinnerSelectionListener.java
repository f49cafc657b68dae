/*
 * Copies the chosen item of each sign-up dropdown into a field of
 * SignUpWithDropdownExtraFieldsActivity, one instance per spinner, told apart by caseId: 0 batch,
 * 1 college, 2 year, 3 country, others program. The activity's binding must be assigned before any
 * selection arrives; otherwise the Kotlin uninitialized-property exception is thrown. A country
 * choice also calls initSpinner on the activity with a shifted index.
 */
package com.tornevo.core.activity;

import android.view.View;
import android.widget.AdapterView;

import bindings.ActivitySignUpDropdownBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int caseId;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public SignUpSpinnerSelectionListener(SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity, int i) {
        this.caseId = i;
        this.activity = signUpWithDropdownExtraFieldsActivity;
    }

    private final void ignoreSelectionFive(AdapterView<?> adapterView) {
    }

    private final void ignoreSelectionFour(AdapterView<?> adapterView) {
    }

    private final void ignoreSelectionOne(AdapterView<?> adapterView) {
    }

    private final void ignoreSelectionThree(AdapterView<?> adapterView) {
    }

    private final void ignoreSelectionTwo(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        int i2 = this.caseId;
        SignUpWithDropdownExtraFieldsActivity signUpWithDropdownExtraFieldsActivity = this.activity;
        switch (i2) {
            case 0:
                ActivitySignUpDropdownBinding binding = signUpWithDropdownExtraFieldsActivity.binding;
                if (binding != null) {
                    signUpWithDropdownExtraFieldsActivity.selectedBatch = binding.batchSpinner.getSelectedItem().toString();
                    return;
                } else {
                    // Follows Kotlin lateinit semantics: reading binding before it is assigned
                    // raises UninitializedPropertyAccessException naming the property, so the
                    // throw null after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // College and country ignore position 0, leaving the stored value unchanged. Batch,
            // year and program store whatever is selected, position 0 included.
            case 1:
                if (i - 1 >= 0) {
                    ActivitySignUpDropdownBinding binding2 = signUpWithDropdownExtraFieldsActivity.binding;
                    if (binding2 != null) {
                        signUpWithDropdownExtraFieldsActivity.selectedCollegeName = binding2.collegeSpinner.getSelectedItem().toString();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 2:
                ActivitySignUpDropdownBinding binding3 = signUpWithDropdownExtraFieldsActivity.binding;
                if (binding3 != null) {
                    signUpWithDropdownExtraFieldsActivity.selectedYear = binding3.yearSpinner.getSelectedItem().toString();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                // The index passed to initSpinner is one less than the spinner position. For
                // example, selecting position 3 stores that item and calls initSpinner(2), while
                // position 0 returns before touching the activity.
                int i3 = i - 1;
                if (i3 >= 0) {
                    ActivitySignUpDropdownBinding binding4 = signUpWithDropdownExtraFieldsActivity.binding;
                    if (binding4 != null) {
                        signUpWithDropdownExtraFieldsActivity.selectedCountry = binding4.countrySpinner.getSelectedItem().toString();
                        signUpWithDropdownExtraFieldsActivity.initSpinner(i3);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // Any id other than 0 to 3 writes selectedProgram.
            default:
                ActivitySignUpDropdownBinding binding5 = signUpWithDropdownExtraFieldsActivity.binding;
                if (binding5 != null) {
                    signUpWithDropdownExtraFieldsActivity.selectedProgram = binding5.programSpinner.getSelectedItem().toString();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.caseId) {
        }
    }
}
