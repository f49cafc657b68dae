/* Stand-in for Firebase Authentication (not served): no sign-in service here, so nobody is signed in unless a test signs a user in. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {}

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Succeeds only for a user that a test signed in; otherwise fails as no service can check the credential. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (currentUser == null) {
            return Tasks.forException(new Exception("No sign-in service is reachable to check the " + credential.provider + " credential"));
        }
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public void signOut() {
        currentUser = null;
    }

    /** For tests: signs this user in, as the sign-in service would have. */
    public FirebaseUser signInForTest(String uid, String displayName, String email, String phoneNumber) {
        currentUser = new FirebaseUser(uid, displayName, email, phoneNumber);
        return currentUser;
    }
}
