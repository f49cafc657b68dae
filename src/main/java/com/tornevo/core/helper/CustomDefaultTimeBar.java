package com.tornevo.core.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.util.List;

/** Player time bar that marks chapter boundaries: each segment length (ms) ends at a marker. */
public class CustomDefaultTimeBar extends DefaultTimeBar {
    public CustomDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSegments(List<Long> segments, String duration) {
        long[] markers = new long[segments.size()];
        long position = 0L;
        for (int i = 0; i < segments.size(); i++) {
            position += segments.get(i);
            markers[i] = position;
        }
        setAdGroupTimesMs(markers, new boolean[markers.length], markers.length);
    }
}
