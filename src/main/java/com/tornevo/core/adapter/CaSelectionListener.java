/*
 * Single-method callback that passes one CaModel to its implementer.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.CaModel;

public interface CaSelectionListener {
    void onCaSelected(CaModel caModel);
}
