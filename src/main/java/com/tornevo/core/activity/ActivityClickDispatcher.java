/*
 * Routes a click to one of nine behaviours chosen by the integer type given at construction, and
 * casts target to whatever that branch needs. Types 0 and 1 check form fields on the BMI and
 * body-fat screens, compute the figure, show it in the result view and save it as a string in the
 * activity's shared preferences. Type 2 checks an EMI request form before handing it to the
 * activity's view model. Types 3 to 7 pass control to static helpers on other activities or
 * dismiss a dialog, and any other value opens an invoice download. A type and target that disagree
 * fail with ClassCastException on the first click, not at construction.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.utils.InputFields;

import com.tornevo.core.R;
import com.tornevo.core.utils.AppUtils;

public final class ActivityClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 7 pick their own branches, and any other value, negatives
     * included, falls to the invoice branch.
     */
    public final int type;
    /**
     * The activity, dialog or payload whose class must match the cast in the branch that type
     * selects.
     */
    public final Object target;

    public ActivityClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BmiActivity activity = (BmiActivity) target;
                // The keyboard is hidden before the fields are checked, so it closes even when a
                // toast reports a missing field.
                AppUtils.hideKeyboard(activity);
                // Both fields must be non-empty; otherwise nothing is computed and only the
                // required-fields toast appears.
                if (!activity.height.getText().toString().equals("") && !activity.weight.getText().toString().equals("")) {
                    double weight = Double.parseDouble(activity.weight.getText().toString());
                    // Selector position 1 multiplies by 0.45359237, the number of kilograms in a
                    // pound, so 154 becomes about 69.85.
                    if (activity.weightSpinner.getSelectedItemPosition() == 1) {
                        weight *= 0.45359237;
                    }
                    double height = Double.parseDouble(activity.height.getText().toString());
                    // Position 1 divides by 100, so 175 becomes 1.75; any other position uses the
                    // entered number unchanged.
                    if (activity.heightSpinner.getSelectedItemPosition() == 1) {
                        height /= 100.0;
                    }
                    // Weight over height squared: 69.85 / (1.75 × 1.75) ≈ 22.81. A height of 0
                    // gives Infinity here rather than an exception.
                    double bodyMassIndex = weight / (height * height);
                    // The full unrounded value is saved under "BMI"; only the displayed text is
                    // rounded to two places and made non-negative.
                    activity.sharedPreferences.edit().putString("BMI", String.valueOf(bodyMassIndex)).apply();
                    activity.result.setVisibility(View.VISIBLE);
                    activity.bmiTv.setText(String.format("%.2f", Math.abs(bodyMassIndex)));
                    activity.result.requestFocus();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.all_fields_required), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                BodyFatActivity activity = (BodyFatActivity) target;
                AppUtils.hideKeyboard(activity);
                // Position 0 counts as no gender chosen. The checks run in a fixed order and
                // return at the first missing field, so at most one toast is shown.
                if (activity.genderSpinner.getSelectedItemPosition() == 0) {
                    Toast.makeText(activity, activity.getString(R.string.select_gender_err), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.waist.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.waist_measurement_err), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.neck.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.neck_measurement_err), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (activity.height.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.height_measurement_err), Toast.LENGTH_SHORT).show();
                    return;
                } else if (activity.genderSpinner.getSelectedItemPosition() == 2 && activity.hip.getText().toString().equals("")) {
                    Toast.makeText(activity, activity.getString(R.string.hip_measurement_err), Toast.LENGTH_SHORT).show();
                    return;
                }
                double waist = Double.parseDouble(activity.waist.getText().toString());
                double height = Double.parseDouble(activity.height.getText().toString());
                double neck = Double.parseDouble(activity.neck.getText().toString());
                // the hip measurement is only required for the second gender option
                double hip = activity.hip.getText().toString().equals("") ? 0.0 : Double.parseDouble(activity.hip.getText().toString());
                double bodyFat;
                // Position 1 (male) leaves hip out and takes the male coefficients. Any other
                // position adds hip, which is 0 when the field is blank. waist (plus hip) must
                // exceed neck for log10 to be finite.
                if (activity.genderSpinner.getSelectedItemPosition() == 1) {
                    // Example: waist 85, neck 37 and height 178 give a denominator near 1.0595 and
                    // a result of about 17.2.
                    bodyFat = 495.0 / (1.0324 - 0.19077 * Math.log10(waist - neck) + 0.15456 * Math.log10(height)) - 450.0;
                } else {
                    bodyFat = 495.0 / (1.29579 - 0.35004 * Math.log10(waist + hip - neck) + 0.22100 * Math.log10(height)) - 450.0;
                }
                activity.result.setVisibility(View.VISIBLE);
                // Shown as an absolute value with two decimals and a percent sign, while the
                // stored value keeps its sign and full precision.
                activity.bodyFatTv.setText(String.format("%.2f", Math.abs(bodyFat)) + "%");
                activity.sharedPreferences.edit().putString("BODY_FAT", String.valueOf(bodyFat)).apply();
                activity.result.requestFocus();
                break;
            }
            case 2: {
                EmiActivity activity = (EmiActivity) target;
                // Name, then email, then phone are checked in turn. The first one that fails shows
                // its own toast, and the later ones are not checked.
                if (activity.name.getText().toString() != null && !activity.name.getText().toString().equals("")) {
                    if (activity.email.getText().toString() != null && !activity.email.getText().toString().equals("")) {
                        // The phone passes only when it is non-empty and com.tornevo.core.utils.InputFields.length(phone) returns 10.
                        if (activity.phone.getText().toString() == null || activity.phone.getText().toString().equals("") || com.tornevo.core.utils.InputFields.length(activity.phone) != 10) {
                            Toast.makeText(activity, R.string.err_phone, Toast.LENGTH_SHORT).show();
                        } else {
                            // The same EmiActivity is passed in first, followed by its itemId and
                            // the three entered strings in the order email, phone, name.
                            activity.courseViewModel.requestEmi(
                                    (EmiActivity) target, 
                                    ((EmiActivity) target).itemId, 
                                    ((EmiActivity) target).email.getText().toString(), 
                                    activity.phone.getText().toString(), 
                                    activity.name.getText().toString()
                            );
                        }
                    } else {
                        Toast.makeText(activity, R.string.err_email, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, R.string.err_name, Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 3: {
                PaytmActivity.handleClick((PaytmActivity) target);
                break;
            }
            case 4: {
                ((Dialog) target).dismiss();
                break;
            }
            case 5: {
                TeacherDetailsActivity.getTargetView((TeacherDetailsActivity) target).setVisibility(View.VISIBLE);
                break;
            }
            case 6: {
                TestActivity.handleClick(((TestPayload) target).target);
                break;
            }
            case 7: {
                VideoDownloadActivity activity = (VideoDownloadActivity) target;
                // With both PDF links present the user is offered a choice. With only the first
                // link, it opens directly with its own encryption key. Otherwise the second link
                // is opened with the second key.
                if (!AppUtils.isNullOrEmpty(VideoDownloadActivity.getPdfRecord(activity).getPdfLink()) && !AppUtils.isNullOrEmpty(VideoDownloadActivity.getPdfRecord(activity).getPdfLink2())) {
                    VideoDownloadActivity.showPdfOptions(activity, VideoDownloadActivity.getPdfRecord(activity));
                } else if (!AppUtils.isNullOrEmpty(VideoDownloadActivity.getPdfRecord(activity).getPdfLink())) {
                    VideoDownloadActivity.openPdf(activity, VideoDownloadActivity.getPdfRecord(activity).getPdfLink(), VideoDownloadActivity.getPdfRecord(activity).getPdfEncryptionKey());
                } else {
                    VideoDownloadActivity.openPdf(activity, VideoDownloadActivity.getPdfRecord(activity).getPdfLink2(), VideoDownloadActivity.getPdfRecord(activity).getPdf2EncryptionKey());
                }
                break;
            }
            default: {
                // Reached by any type above 7 or below 0, so target must be a ViewInvoiceActivity.
                ViewInvoiceActivity activity = (ViewInvoiceActivity) target;
                // The text ?download=true is appended to the invoice URL exactly as returned.
                ViewInvoiceActivity.openUrl(activity, ViewInvoiceActivity.getInvoiceUrl(activity) + "?download=true");
                break;
            }
        }
    }
}
