/* Stand-in for Firebase Authentication's GetTokenResult (not served). */
package com.google.firebase.auth;

public class GetTokenResult {
    GetTokenResult() {}
}
