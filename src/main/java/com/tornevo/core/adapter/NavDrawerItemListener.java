/*
 * Callback receiving the tapped view and its drawer entry model.
 */
package com.tornevo.core.adapter;

import android.view.View;

import com.tornevo.core.model.NavDrawerModel;

public interface NavDrawerItemListener {
    public void itemOnClick(View view, NavDrawerModel data);
}
