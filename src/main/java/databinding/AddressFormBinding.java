/*
 * Binds an address entry form: contact fields (name, phone, email), street-address fields, city,
 * state, pincode, and a post-office section with district and state text. bind resolves all fields
 * by id once under a LinearLayout root, and inflate creates the layout and then binds it. Every
 * field is final, so the view references cannot be replaced after construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.R;

/** View binding of res/layout/address_form.xml. */
public final class AddressFormBinding implements ViewBinding {
    public final android.widget.LinearLayout root;
    public final android.widget.EditText name;
    public final android.widget.EditText phone;
    public final android.widget.EditText email;
    public final android.widget.EditText houseNo;
    public final android.widget.EditText address;
    public final android.widget.EditText area;
    public final android.widget.EditText landmark;
    public final android.widget.EditText city;
    public final android.widget.EditText state;
    public final android.widget.EditText pincode;
    public final android.widget.LinearLayout postOfficeLayout;
    public final android.widget.TextView districtText;
    public final android.widget.TextView stateText;

    /**
     * A missing id leaves its field null, and a view whose type differs from the field's throws
     * ClassCastException at assignment; the root must be a LinearLayout.
     */
    private AddressFormBinding(View rootView) {
        root = (android.widget.LinearLayout) rootView;
        name = rootView.findViewById(R.id.address_name);
        phone = rootView.findViewById(R.id.address_phone);
        email = rootView.findViewById(R.id.address_email);
        houseNo = rootView.findViewById(R.id.address_house_no);
        address = rootView.findViewById(R.id.address_text);
        area = rootView.findViewById(R.id.address_area);
        landmark = rootView.findViewById(R.id.address_landmark);
        city = rootView.findViewById(R.id.address_city);
        state = rootView.findViewById(R.id.address_state);
        pincode = rootView.findViewById(R.id.address_pincode);
        // postOfficeLayout, districtText and stateText are display views (LinearLayout and
        // TextView), separate from the editable state field above.
        postOfficeLayout = rootView.findViewById(R.id.address_post_office_layout);
        districtText = rootView.findViewById(R.id.address_district_text);
        stateText = rootView.findViewById(R.id.address_state_text);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return root;
    }

    public static AddressFormBinding bind(View view) {
        return new AddressFormBinding(view);
    }

    public static AddressFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.address_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
