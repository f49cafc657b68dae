/*
 * Adds to ActivityContext one callback that carries a token response model.
 */
package listeners;

import com.tornevo.core.model.FirebaseTokenResponce;

public interface FirebaseTokenListener extends ActivityContext {
    void setFirebaseToken(FirebaseTokenResponce firebaseTokenResponce);
}
