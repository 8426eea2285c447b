// Stand-in for Google Sign-In's GoogleSignInAccount: the account chosen in the picker (see
// GoogleSignIn) - email, ID token (null unless the sign-in asked for one), and the
// android.accounts.Account for it.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final String email;
    private final String idToken;

    GoogleSignInAccount(String email, String idToken) {
        this.email = email;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getIdToken() {
        return idToken;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
