package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ProductItemClickListener;
import com.tornevo.core.adapter.StoreAdapter;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.viewmodel.StoreViewModel;

import java.util.Collections;
import java.util.List;

import listeners.ActionHandler;

/** The Store screen: lists the server's products; a product passed as "data" or fetched by "id" is shown alone. */
public class StoreActivity extends CustomAppCompatActivity implements ActionHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen_store);
        findViewById(R.id.screenBack).setOnClickListener(view -> finish());
        StoreViewModel storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.get("data") != null) {
            moveToProductInfoFragment((ProductDataItem) extras.getSerializable("data"));
        } else if (extras != null && extras.get("id") != null) {
            storeViewModel.fetchNotificationProduct(this, String.valueOf(extras.get("id")), "", this);
        } else {
            storeViewModel.fetchProducts(this, 0, false);
        }
    }

    public void moveToProductInfoFragment(ProductDataItem product) {
        ((TextView) findViewById(R.id.screenTitle)).setText(product.getTitle());
        findViewById(R.id.storeList).setVisibility(View.GONE);
        View demo = findViewById(R.id.storeDemo);
        demo.setVisibility(View.VISIBLE);
        demo.setOnClickListener(new ProductItemClickListener(new StoreAdapter(this, Collections.singletonList(product), this, false), product, 0));
    }

    @Override
    public void setProducts(List<ProductDataItem> list) {
        RecyclerView recyclerView = findViewById(R.id.storeList);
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

    @Override
    public void pinCodeStatus(boolean status, String message) {
    }
}
