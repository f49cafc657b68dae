/* Stand-in for com.devlomi.record_view.RecordView (not served): a plain view. */
package com.devlomi.record_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RecordView extends RelativeLayout {
    public RecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The cancel control's click on a recording view. */
    public static void onCancelClick(RecordView recordView, android.view.View view) {
    }
}
