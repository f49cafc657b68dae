/*
 * Spinner adapter whose first entry acts as a red, unselectable prompt. Drop-down row 0 is red and
 * every other row uses the item title color, while isEnabled blocks row 0. layoutKind picks both
 * the row layout and how the colors are looked up.
 */
package com.tornevo.core.activity

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.tornevo.core.R

import androidx.core.content.ContextCompat

import java.util.ArrayList

/**
 * A layoutKind of 1 selects the centered row layout; any other value selects the sign-up row
 * layout.
 */
class ColoredSpinnerAdapter(val hostActivity: NewOTPSignUpActivity, stateOrCities: ArrayList<Any>, val layoutKind: Int) : ArrayAdapter<Any>(hostActivity, if (layoutKind == 1) R.layout.spinner_item_textview_centered else R.layout.spinner_item_textview_sign_up, stateOrCities) {

    override fun getDropDownView(position: Int, view: View?, parent: ViewGroup): View {
        // Kind 0 reads colors through ContextCompat; every other kind, including 1, calls
        // resources.getColor on the host activity. Both branches return the same recolored view.
        when (layoutKind) {
            0 -> {
                val dropDownView = super.getDropDownView(position, view, parent)
                val textView = dropDownView as TextView
                if (position == 0) {
                    textView.setTextColor(ContextCompat.getColor(hostActivity, R.color.red))
                } else {
                    textView.setTextColor(ContextCompat.getColor(hostActivity, R.color.itemTitleColor))
                }
                return textView
            }
            else -> {
                val dropDownView = super.getDropDownView(position, view, parent)
                val textView = dropDownView as TextView
                if (position == 0) {
                    textView.setTextColor(hostActivity.resources.getColor(R.color.red))
                } else {
                    textView.setTextColor(hostActivity.resources.getColor(R.color.itemTitleColor))
                }
                return dropDownView
            }
        }
    }

    /**
     * Only position 0 is disabled, so the prompt row can't be picked; for example, positions 1 and
     * 2 return true.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
