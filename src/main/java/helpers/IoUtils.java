package helpers;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tornevo.core.utils.LoginPrefs;

/**
 * Keeps the push-messaging token of this device: asks the messaging service for it and stores it
 * as the user's "fbtoken" (sent with sign-in).
 */
public final class IoUtils {
    private IoUtils() {
    }

    public static void refreshToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            if (task.isSuccessful() && task.getResult() != null) {
                LoginPrefs.getInstance().setFbToken(task.getResult());
            }
        });
    }
}
