/*
 * Click handler for an address form held by ActionClickListener3, which serves two buttons chosen
 * by actionId. With actionId 0 it checks that the trimmed pincode field has exactly six
 * characters, then runs a FooterViewHolder2 task on a short-lived background executor. With any
 * other actionId it copies the form fields into the owner's string fields and requires a network
 * connection. It then checks the fields in a fixed order and calls owner.submitAddress only if
 * every check passes; the first failed check shows a Snackbar and ends the click. There are two
 * rule sets: a stricter one used when book orders are on and the EXTRA_FIELDS_IN_BOOK_ORDER config
 * value is "1", and one that checks landmark and area only when they are visible.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.R;
import com.tornevo.core.utils.InputFields;

import com.tornevo.core.utils.AppUtils;
import com.google.android.material.snackbar.Snackbar;
import config.AppConfig;
import network.NetworkUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One instance is created per button; the owner supplies the binding, context and field strings
 * that onClick reads and writes.
 */
public final class AddressSubmitListener implements View.OnClickListener {
    /**
     * 0 selects the pincode check; any other value selects validation and submission.
     */
    public final int actionId;
    /**
     * Shared with the owning screen: onClick writes the field strings into it, so submitAddress
     * sees the values that were just validated.
     */
    public final ActionClickListener3 owner;

    public AddressSubmitListener(ActionClickListener3 owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    // actionId 0 checks the pincode; any other value validates and submits the address form
    @Override
    public final void onClick(View view) {
        if (this.actionId != 0) {
            final ActionClickListener3 owner = this.owner;
            // The fields are read before any check so the checks and submitAddress both use the
            // text currently on screen.
            owner.phone = com.tornevo.core.utils.InputFields.text(owner.binding.phone);
            owner.email = com.tornevo.core.utils.InputFields.text(owner.binding.email);
            owner.houseNo = com.tornevo.core.utils.InputFields.text(owner.binding.houseNo);
            owner.pincode = com.tornevo.core.utils.InputFields.text(owner.binding.pincode);
            owner.address = com.tornevo.core.utils.InputFields.text(owner.binding.address);
            owner.city = com.tornevo.core.utils.InputFields.text(owner.binding.city);
            owner.state = com.tornevo.core.utils.InputFields.text(owner.binding.state);
            owner.area = com.tornevo.core.utils.InputFields.text(owner.binding.area);
            owner.name = com.tornevo.core.utils.InputFields.text(owner.binding.name);
            // The connection is checked before any field, so with no network only the no-internet
            // message is shown, whatever the form holds.
            if (NetworkUtils.isConnected(owner.context)) {
                // Both conditions must hold for the strict rules; if either fails, control goes to
                // the visibility-aware branch below.
                if (AppConfig.isBookOrderEnabled() && "1".equals(AppConfig.getConfig().getStudyMaterial().getEXTRA_FIELDS_IN_BOOK_ORDER())) {
                    if (!owner.name.equalsIgnoreCase("")) {
                        if (!owner.houseNo.equalsIgnoreCase("")) {
                            // Only the length is checked, so any 10 or more characters pass:
                            // "98765" (5) is rejected, "9876543210" (10) is accepted.
                            if (owner.phone.length() >= 10) {
                                // For example, a 14-character address is rejected and one of 15
                                // characters is accepted.
                                if (owner.address.length() >= 15) {
                                    if (!owner.landmark.equalsIgnoreCase("")) {
                                        if (!owner.city.equalsIgnoreCase("")) {
                                            // The literal "State" counts as no selection; the
                                            // comparison is case-sensitive, so "state" passes.
                                            if (!owner.state.equals("State")) {
                                                owner.submitAddress();
                                            } else {
                                                Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_state), Snackbar.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_city), Snackbar.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_landmark), Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    Snackbar.make(owner.binding.root, "Address should be at least 15 characters", Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_valid_phone_number), Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.house_no), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_name), Snackbar.LENGTH_LONG).show();
                    }
                } else {
                    if (!owner.name.equalsIgnoreCase("")) {
                        if (owner.phone.length() >= 10) {
                            if (owner.address.length() >= 15) {
                                // Visibility 8 is View.GONE, so the landmark is required only when
                                // its view is shown on screen or merely invisible.
                                if (owner.binding.landmark.getVisibility() != 8 && AppUtils.isBlank(owner.landmark)) {
                                    Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_landmark), Snackbar.LENGTH_LONG).show();
                                } else {
                                    // The area check follows the same visibility rule but stops
                                    // with an early return rather than nesting further.
                                    if (owner.binding.area.getVisibility() != 8 && AppUtils.isBlank(owner.area)) {
                                        Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.area), Snackbar.LENGTH_LONG).show();
                                        return;
                                    }
                                    if (!owner.city.equalsIgnoreCase("")) {
                                        if (!owner.state.equals("State")) {
                                            owner.submitAddress();
                                        } else {
                                            Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_state), Snackbar.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_city), Snackbar.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                Snackbar.make(owner.binding.root, "Address should be at least 15 characters", Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_valid_phone_number), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.enter_name), Snackbar.LENGTH_LONG).show();
                    }
                }
            } else {
                Snackbar.make(owner.binding.root, owner.requireContext().getString(R.string.no_internet), Snackbar.LENGTH_LONG).show();
            }
        } else {
            final ActionClickListener3 owner = this.owner;
            // The pincode is read straight from the binding because owner.pincode is filled only
            // in the other branch; " 560001 " trims to 6 characters and passes, "56001" fails.
            if(owner.binding.pincode.getText().toString().trim().length() == 6){
                // A new single-thread executor is made on each click; shutdown lets the queued
                // task finish and then lets the thread end.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new FooterViewHolder2(owner, 5));
                executor.shutdown();
            } else{
                Snackbar.make(owner.binding.root, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
            }
        }
    }
}
