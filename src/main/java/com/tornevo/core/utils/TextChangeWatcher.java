/*
 * Adapts a one-argument Kotlin function to a TextWatcher; the before and during hooks do nothing,
 * so the callback only ever sees the finished text.
 */
package com.tornevo.core.utils;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/** Passes a text field's text to the callback after every change. */
public final class TextChangeWatcher implements TextWatcher {
    public final Function1 callback;
    public final int type;

    public TextChangeWatcher(Function1 callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // String.valueOf turns a null Editable into the text "null" instead of throwing, and the
        // callback's return value is discarded.
        callback.invoke(String.valueOf(s));
    }
}
