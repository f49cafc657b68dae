/*
 * Chart marker that shows the highlighted entry's y value as "Value: <y>" and positions itself
 * centred above the touched point.
 */
package com.tornevo.core.utils;

import android.content.Context;
import android.widget.TextView;

import com.tornevo.core.R;
import com.github.mikephil.charting.components.MarkerView;

public class CustomMarkerView extends MarkerView {

    private TextView tvContent;

    public CustomMarkerView (Context context, int layoutResource) {
        super(context, layoutResource);

        tvContent = findViewById(R.id.marker_text);
    }

    @Override
    public com.github.mikephil.charting.utils.MPPointF getOffset() {
        // Shifting by minus half the width and minus the full height puts the marker's bottom
        // centre on the point. For example, a 100×40 marker is offset by (-50, -40).
        return new com.github.mikephil.charting.utils.MPPointF(-(float)(getWidth()/2.0), -getHeight());
    }

    @Override
    public void refreshContent(com.github.mikephil.charting.data.Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        // The text is set before super, which measures and lays out the marker, so that the size
        // fits the new text.
        tvContent.setText("Value: " + e.getY() );
        super.refreshContent(e, h);
    }
}
