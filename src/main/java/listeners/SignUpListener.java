/*
 * Requires error and registration callbacks; dismissProgressBar and profileUpdated default to
 * doing nothing.
 */
package listeners;

import com.tornevo.core.model.SignUpModel;

public interface SignUpListener extends ActivityContext {
    default void dismissProgressBar() {
    }
    default void profileUpdated(String message) {
    }
    void signUpError(String message);
    void userRegisteredSuccessfully(SignUpModel user);
}
