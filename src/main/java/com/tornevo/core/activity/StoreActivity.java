/*
 * Shows either the store list or a single product, depending on the intent, and takes that product
 * to purchase. The product field, set by moveToProductInfoFragment, is what buy() and
 * addedFreePurchase() later read, so the product panel must be shown before Buy can work. A price
 * that parses to zero or less, or doesn't parse at all, counts as free and skips the payment
 * sheet.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ProductItemClickListener;
import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.utils.AppUtils;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.Collections;
import java.util.List;

import listeners.ActionHandler;

/**
 * The Store screen: lists the server's products; a product passed as "data" or fetched by "id" is
 * shown alone: its price, its demo where it has one, the delivery pincode check and Buy (the
 * payment sheet as a Store purchase; a free product is recorded as a free store purchase and its
 * order is placed to the address given, which closes the screen).
 */
public class StoreActivity extends PaymentSheetActivity implements ActionHandler {
    private StoreViewModel storeViewModel;
    private ProductDataItem product;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_store);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        Bundle extras = getIntent().getExtras();
        // The extras are checked in order: a whole product under "data" is shown at once, else a
        // product "id" is fetched, else the product list is requested; in the last two cases this
        // activity is passed to the view model.
        if (extras != null && extras.get("data") != null) {
            moveToProductInfoFragment((ProductDataItem) extras.getSerializable("data"));
        } else if (extras != null && extras.get("id") != null) {
            storeViewModel.fetchNotificationProduct(this, String.valueOf(extras.get("id")), "", this);
        } else {
            storeViewModel.fetchProducts(this, 0, false);
        }
    }

    public void moveToProductInfoFragment(ProductDataItem product) {
        this.product = product;
        ((TextView) findViewById(R.id.screenTitle)).setText(product.getTitle());
        findViewById(R.id.storeList).setVisibility(View.GONE);
        findViewById(R.id.storeProduct).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.storePrice)).setText(isFree(product) ? "Free" : "₹ " + product.getPrice());
        View demo = findViewById(R.id.storeDemo);
        demo.setVisibility(AppUtils.isNullOrEmpty(product.getDemoPdf()) ? View.GONE : View.VISIBLE);
        // The demo reuses StoreAdapter's item-click handling by wrapping this product in a
        // one-item adapter at position 0; the listener is attached even when the demo button is
        // hidden.
        demo.setOnClickListener(new ProductItemClickListener(new StoreAdapter(this, Collections.singletonList(product), this, false), product, 0));
        // The pincode is read when the button is pressed, and the answer comes back through
        // pinCodeStatus.
        findViewById(R.id.storeCheckPincode).setOnClickListener(view -> storeViewModel.verifyPincode(text(R.id.storePincode), this));
        findViewById(R.id.storeBuy).setOnClickListener(view -> buy());
    }

    private static boolean isFree(ProductDataItem product) {
        try {
            return Double.parseDouble(product.getPrice()) <= 0;
        } catch (NumberFormatException e) {
            // Text that isn't a number, such as "" or "NA", is treated as free instead of failing
            // the purchase.
            return true;
        }
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    private void buy() {
        String type = String.valueOf(PurchaseType.Store.getKey());
        if (isFree(product)) {
            // The free purchase is recorded under the Store purchase type; addedFreePurchase is
            // this screen's follow-up that places the order.
            initiateFreePurchase(null, product.getId(), type);
            return;
        }
        // Only the product's id, title, image, price and MRP are filled in; the other payment
        // fields stay empty, zero or null.
        showPaymentSheet(new DialogPaymentModel(product.getId(), PurchaseType.Store, product.getTitle(), product.getImage(), product.getPrice(), null, product.getMrp(), null, 0, 0, "", null,
                "", null, false, null, null, "", "", 0, "0", "0", "", ""));
    }

    /** A free product is recorded: its order goes to the address given. */
    @Override
    public void addedFreePurchase() {
        Toast.makeText(this, R.string.successfully_enrolled, Toast.LENGTH_SHORT).show();
        // The address and pincode are read from the fields when this callback runs, not when Buy
        // was pressed; name and contact details come from the signed-in profile, and the quantity
        // is always one.
        StoreOrderModel order = new StoreOrderModel();
        order.setProductId(product.getId());
        order.setUserId(loginManager.getUserId());
        order.setName(loginManager.getName());
        order.setEmail(loginManager.getEmailId());
        order.setPhone(loginManager.getPhone());
        order.setAddress(text(R.id.storeAddress));
        order.setPinCode(text(R.id.storePincode));
        order.setQuantity("1");
        storeViewModel.postOrder(this, order);
    }

    @Override
    public void setProducts(List<ProductDataItem> list) {
        RecyclerView recyclerView = findViewById(R.id.storeList);
        // Each result gets a fresh layout manager and adapter, so the list shows only the latest
        // products.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StoreAdapter(this, list, this, false));
    }

    @Override
    public void kill() {
        finish();
    }

    @Override
    public void loadingData(boolean loading) {
    }

    /**
     * Only the message is displayed; status does not change the view.
     */
    @Override
    public void pinCodeStatus(boolean status, String message) {
        ((TextView) findViewById(R.id.storePincodeStatus)).setText(message);
    }
}
