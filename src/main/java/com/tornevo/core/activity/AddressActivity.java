package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.R;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.StoreOrderModel;

import app.ui.ActionClickListener3;

/**
 * The delivery address of a free book: the address form; a valid address is saved on the server
 * (saveAddressDetailsForFreeBooks) and the id it gives goes back to the caller ("addressId").
 */
public class AddressActivity extends CustomAppCompatActivity implements listeners.AddressIdListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        findViewById(R.id.addressBack).setOnClickListener(view -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.addressContainer, new ActionClickListener3()).commit();
        }
    }

    /** Saves the checked address on the server. */
    public void saveAddress(StoreOrderModel order) {
        customPaymentViewModel.saveAddressDetailsForFreeBooks(this, order, new CustomOrderModel(), false, this);
    }

    /** Hands the id the server gave the saved address back to the caller. */
    public void onAddressIdReceived(String addressId) {
        setResult(RESULT_OK, new Intent().putExtra("addressId", addressId));
        finish();
    }
}
