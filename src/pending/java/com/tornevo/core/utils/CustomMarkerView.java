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
    public X2.e_2 getOffset() {
        return new X2.e_2(-(float)(getWidth()/2.0), -getHeight());
    }

    @Override
    public void refreshContent(P2.k_2 e, R2.c_2 h) {
        tvContent.setText("Value: " + e.b() );
        super.refreshContent(e, h);
    }
}
