package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.activity.AddressActivity;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import databinding.AddressFormBinding;

/**
 * The delivery address form: its pincode check and its continue button go through
 * AddressSubmitListener (0 and 1), which checks the fields; a valid address is kept as the buyer's
 * book order details and handed to the host (onAddressReady).
 */
public class ActionClickListener3 extends BaseFragment {
    public AddressFormBinding binding;
    public Context activityContext;
    public String selectedPostOffice = "";
    public String name = "";
    public String phone = "";
    public String email = "";
    public String houseNo = "";
    public String address = "";
    public String area = "";
    public String landmark = "";
    public String city = "";
    public String state = "";
    public String pincode = "";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activityContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = AddressFormBinding.inflate(inflater, container, false);
        binding.root.findViewById(R.id.address_check_pincode).setOnClickListener(new AddressSubmitListener(this, 0));
        binding.root.findViewById(R.id.address_submit).setOnClickListener(new AddressSubmitListener(this, 1));
        // the submit listener reads the landmark that the form keeps here
        binding.landmark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                landmark = s.toString();
            }
        });
        return binding.root;
    }

    /** Keeps the checked address as the buyer's book order details and hands it on. */
    public void submitAddress() {
        StoreOrderModel order = new StoreOrderModel();
        order.setName(name);
        order.setPhone(phone);
        order.setEmail(email);
        order.setAddress(houseNo.isEmpty() ? address : houseNo + ", " + address);
        order.setLandmark(landmark);
        order.setCity(city);
        order.setState(state);
        order.setPinCode(pincode);
        order.setPost(selectedPostOffice);
        new ViewModelProvider(this).get(StoreViewModel.class).setSelectedBookUserModel(order);
        onAddressReady(order);
    }

    /** The address screen saves the address; elsewhere the form goes back. */
    protected void onAddressReady(StoreOrderModel order) {
        if (getActivity() instanceof AddressActivity) ((AddressActivity) getActivity()).saveAddress(order);
        else getParentFragmentManager().popBackStack();
    }
}
