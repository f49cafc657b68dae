package listeners;

import com.tornevo.core.model.SignUpModel;

public interface SignUpListener extends ActivityContext {
    void dismissProgressBar();
    void profileUpdated(String message);
    void signUpError(String message);
    void userRegisteredSuccessfully(SignUpModel user);
}
