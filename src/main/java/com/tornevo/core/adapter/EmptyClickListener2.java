/*
 * Click listener that ignores every click; onClick has an empty body.
 */
package com.tornevo.core.adapter;

import android.view.View;

public final class EmptyClickListener2 implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
