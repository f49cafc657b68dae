/*
 * Callback through which a row reports the chosen HLS quality.
 */
package com.tornevo.core.adapter;

import com.tornevo.core.model.HlsQualityModel;

public interface HlsQualityListener {
    void onQualitySelected(HlsQualityModel p);
}
