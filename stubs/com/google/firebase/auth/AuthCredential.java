// Stand-in for Firebase Auth's AuthCredential: here the Google ID token that GoogleAuthProvider
// wraps.
package com.google.firebase.auth;

public class AuthCredential {
    private final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }

    String getIdToken() {
        return idToken;
    }
}
