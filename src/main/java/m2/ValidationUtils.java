package m2;

import android.util.Patterns;

/** Checks of the sign-up form's fields. */
public final class ValidationUtils {
    private ValidationUtils() {}

    public static boolean isNotEmpty(String value) {
        return value != null && value.trim().length() > 0;
    }

    public static boolean isValidName(String name) {
        return name != null && name.trim().length() > 0 && name.matches("[\\p{L} .'-]+");
    }

    public static boolean isValidEmail(String email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
