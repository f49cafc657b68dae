/*
 * Shows a short Snackbar warning about HTML-like input; the invalid-characters method shows the
 * same message.
 */
package com.tornevo.core.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class ValidationUtils {
    public static ValidationUtils instance;

    public static void showInvalidInputWarning(View view) {
        String string = "Input contains HTML-like content. Please enter a valid value.";
        // -1 is Snackbar.LENGTH_SHORT.
        Snackbar snackbar = Snackbar.make(view, string, -1);
        snackbar.show();
    }

    public static void showInvalidCharactersError(View view) {
        showInvalidInputWarning(view);
    }
}
