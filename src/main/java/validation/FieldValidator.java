package validation;

import android.util.Patterns;

/** Checks of the sign-up form's fields. */
public final class FieldValidator {
    private FieldValidator() {}

    public static boolean isValidName(String name) {
        return name != null && name.trim().length() > 0 && name.matches("[\\p{L} .'-]+");
    }

    public static boolean isValidPhone(String phone) {
        return phone != null && phone.matches("\\d{10}");
    }

    public static boolean isValidEmail(String email) {
        return email != null && email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
