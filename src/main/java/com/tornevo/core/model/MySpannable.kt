package com.tornevo.core.model

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A clickable span that draws its text without the default colour change, underlined or not as
 * the constructor says. Subclasses supply onClick.
 */
abstract class MySpannable(private val isUnderline: Boolean) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = isUnderline
    }
}
