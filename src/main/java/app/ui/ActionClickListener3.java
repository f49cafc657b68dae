package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.StoreViewModel;

import databinding.AddressFormBinding;

/** The delivery address form: AddressSubmitListener checks its fields, and a valid address is kept as the buyer's book order details. */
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
        LinearLayout page = FragmentViews.page(this, "Address");
        binding = AddressFormBinding.inflate(inflater, page, true);
        return page;
    }

    /** Keeps the checked address as the buyer's book order details and goes back. */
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
        getParentFragmentManager().popBackStack();
    }
}
