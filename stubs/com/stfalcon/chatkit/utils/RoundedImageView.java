/* Stand-in for chatkit's com.stfalcon.chatkit.utils.RoundedImageView (not served): a plain image view. */
package com.stfalcon.chatkit.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
