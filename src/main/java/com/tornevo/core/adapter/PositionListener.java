/*
 * Reports the selected position, as an int, to a listener.
 */
package com.tornevo.core.adapter;

public interface PositionListener {
    void onPositionSelected(int position);
}
