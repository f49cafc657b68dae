/*
 * Static checks of sign-up input; each returns false on null rather than throwing.
 */
package validation;

import android.util.Patterns;

/** Checks of the sign-up fields. */
public final class Validator {
    private Validator() {}

    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
    }

    public static boolean isValidName(String name) {
        // Allows letters of any script, spaces, dots, apostrophes and hyphens, with at least one
        // non-space: "O'Neil-Smith" passes and "   " fails.
        return name != null && name.trim().length() > 0 && name.matches("[\\p{L} .'-]+");
    }

    public static boolean isValidPhone(String phone) {
        // Allows exactly ten ASCII digits, so "+919812300457" or a number with spaces fails.
        return phone != null && phone.matches("\\d{10}");
    }

    public static boolean isValidEmail(String email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
