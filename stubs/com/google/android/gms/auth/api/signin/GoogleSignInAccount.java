// Stand-in for Google Sign-In's GoogleSignInAccount: the account chosen in the picker (see
// GoogleSignIn) - email, display name, ID token, and the android.accounts.Account for it.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

public class GoogleSignInAccount {
    private final String email;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String email, String displayName, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdToken() {
        return idToken;
    }

    public Account getAccount() {
        return email == null ? null : new Account(email, "com.google");
    }
}
