/* Stand-in for Firebase Authentication's GetTokenResult (not served). */
package com.google.firebase.auth;

public class GetTokenResult {
    GetTokenResult() {}

    /** The stand-in issues no ID tokens. */
    public String getToken() {
        return null;
    }
}
