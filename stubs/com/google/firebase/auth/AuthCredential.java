/* Stand-in for Firebase Authentication's AuthCredential (not served): the provider and token that a sign-in would check. */
package com.google.firebase.auth;

public class AuthCredential {
    final String provider;
    final String token;

    AuthCredential(String provider, String token) {
        this.provider = provider;
        this.token = token;
    }
}
