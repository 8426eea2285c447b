// Stand-in for Play services' GoogleAuthException (play-services-auth-base): the token service
// (GoogleAuthUtil) refused to issue a token.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
