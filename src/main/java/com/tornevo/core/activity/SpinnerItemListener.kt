/*
 * Listens for spinner selections: position 0 is ignored, the item at any later position is cast to
 * a String, and clearing the selection does nothing.
 */
package com.tornevo.core.activity

import android.view.View
import android.widget.AdapterView

class SpinnerItemListener : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (position != 0) {
            val selected = parent.getItemAtPosition(position) as String
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {
    }
}
