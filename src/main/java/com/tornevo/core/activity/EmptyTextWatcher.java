package com.tornevo.core.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * No-op watcher: all three callbacks ignore the text change.
 */
public final class EmptyTextWatcher implements TextWatcher {

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
