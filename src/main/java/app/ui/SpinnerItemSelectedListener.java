/*
 * Spinner selection handler shared by three screens, with mode choosing the behaviour. Mode 0
 * fills a BookOrderFragment's address fields from a post-office list, mode 1 writes the chosen
 * broker name into a BrokerBodyModel, and any other mode does the post-office work for an
 * ActionClickListener3. The first constructor takes mode as an argument, and the second always
 * uses 1. data and owner are untyped, so each handler casts them, and a mismatched pairing fails
 * with ClassCastException.
 */
package app.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.tornevo.core.R;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.PostOffice;

import java.util.ArrayList;
import java.util.List;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final int mode;
    /**
     * Holds the post-office list in the post-office modes and the BrokerBodyModel in mode 1.
     */
    public final Object data;
    /**
     * Holds the fragment in the post-office modes but the broker-name list in mode 1, so the roles
     * of the two fields swap between constructors.
     */
    public final Object owner;

    /**
     * The fragment must be a BookOrderFragment for mode 0 or an ActionClickListener3 for any mode
     * other than 0 and 1. Passing 1 here would later cast the fragment to List.
     */
    public SpinnerItemSelectedListener(BaseFragment fragment, ArrayList postOffices, int mode) {
        this.mode = mode;
        this.owner = fragment;
        this.data = postOffices;
    }

    public SpinnerItemSelectedListener(BrokerBodyModel brokerBody, ArrayList brokerNames) {
        this.mode = 1;
        this.data = brokerBody;
        this.owner = brokerNames;
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
        // Clearing the selection does nothing in any mode, since both reset methods have empty
        // bodies.
        switch (mode) {
            case 0:
                resetSpinnerA(parent);
                break;
            case 1:
                // Empty
                break;
            default:
                resetSpinnerC(parent);
                break;
        }
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                handleSelectionA(parent, view, position, id);
                break;
            case 1:
                handleSelectionB(parent, view, position, id);
                break;
            default:
                handleSelectionC(parent, view, position, id);
                break;
        }
    }

    private void handleSelectionC(AdapterView parent, View view, int position, long id) {
        // Spinner position 0 is treated as a prompt with no post office behind it, so list entries
        // are offset by one: position 3 reads postOffices.get(2).
        if (parent.getSelectedItemPosition() > 0) {
            ActionClickListener3 fragment = (ActionClickListener3) owner;
            fragment.dismissPleaseWaitDialog();
            PostOffice office = (PostOffice) ((ArrayList) data).get(parent.getSelectedItemPosition() - 1);
            fragment.selectedPostOffice = parent.getSelectedItem().toString();
            fragment.binding.districtText.setText(office.district);
            fragment.binding.stateText.setText(office.state);
            fragment.binding.postOfficeLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.activityContext, R.drawable.bg_rounded_square_light));
        } else {
            ActionClickListener3 fragment = (ActionClickListener3) owner;
            fragment.selectedPostOffice = "";
            fragment.binding.districtText.setText("");
            fragment.binding.stateText.setText("");
            Toast.makeText(fragment.activityContext, "Please select Post Office", Toast.LENGTH_SHORT).show();
        }
    }

    private void handleSelectionB(AdapterView parent, View view, int position, long id) {
        List brokerNames = (List) owner;
        // Unlike the post-office modes, position maps straight onto the name list with no prompt
        // offset, so the list must match the spinner entries one to one.
        String brokerName = (String) brokerNames.get(position);
        BrokerBodyModel brokerBody = (BrokerBodyModel) data;
        brokerBody.setBrokerName(brokerName);
    }

    private void handleSelectionA(AdapterView parent, View view, int position, long id) {
        // Same steps as handleSelectionC, but applied to BookOrderFragment and its context field.
        if (parent.getSelectedItemPosition() > 0) {
            BookOrderFragment fragment = (BookOrderFragment) owner;
            fragment.dismissPleaseWaitDialog();
            PostOffice office = (PostOffice) ((ArrayList) data).get(parent.getSelectedItemPosition() - 1);
            fragment.selectedPostOffice = parent.getSelectedItem().toString();
            fragment.binding.districtText.setText(office.district);
            fragment.binding.stateText.setText(office.state);
            fragment.binding.postOfficeLayout.setBackground(androidx.core.content.ContextCompat.getDrawable(fragment.context, R.drawable.bg_rounded_square_light));
        } else {
            BookOrderFragment fragment = (BookOrderFragment) owner;
            fragment.selectedPostOffice = "";
            fragment.binding.districtText.setText("");
            fragment.binding.stateText.setText("");
            Toast.makeText(fragment.context, "Please select Post Office", Toast.LENGTH_SHORT).show();
        }
    }

    private void resetSpinnerC(AdapterView parent) {
    }

    private void resetSpinnerA(AdapterView parent) {
    }
}
