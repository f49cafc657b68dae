/*
 * Callbacks for a selected text item or a selected test series.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.TestSeriesModel;

public interface TestSeriesClickListener4 {
    void onItemSelected(String selectedItem);
    void onTestSeriesSelected(TestSeriesModel model);
}
