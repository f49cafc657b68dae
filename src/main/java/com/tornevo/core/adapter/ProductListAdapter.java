package com.tornevo.core.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The product list whose cards (StudyMaterialHolder) show actions by the hosting screen. */
public abstract class ProductListAdapter extends RecyclerView.Adapter {
    public Context context;
    public boolean showActions;
}
