/*
 * Each helper first turns the field's current Editable into a String, so isEmpty and length count
 * exactly the characters that text returns.
 */
package com.tornevo.core.utils;

import android.widget.EditText;

/**
 * Reads what the user typed into an input field.
 */
public final class InputFields {

    private InputFields() {
    }

    public static String text(EditText field) {
        return field.getText().toString();
    }

    public static boolean isEmpty(EditText field) {
        return field.getText().toString().isEmpty();
    }

    public static int length(EditText field) {
        return field.getText().toString().length();
    }
}
