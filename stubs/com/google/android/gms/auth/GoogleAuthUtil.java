// Stand-in for Play services' token service (GoogleAuthUtil, play-services-auth-base), which can't
// run here. getToken issues an OAuth bearer token for an account that has signed in through the
// Google Sign-In stand-in: the account's name and the scopes asked for ("oauth2:<scope> ..."),
// URL-safe Base64, which the Drive stand-in (stubs/drive-server) reads back. An account that has
// not signed in is refused with a GoogleAuthException.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.nio.charset.StandardCharsets;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws GoogleAuthException {
        GoogleSignInAccount signedIn = GoogleSignIn.getLastSignedInAccount(context);
        if (account == null || signedIn == null || !account.name.equals(signedIn.getEmail())) {
            throw new GoogleAuthException("BadAuthentication: the account has not signed in");
        }
        String claims = account.name + "\n" + scope.replaceFirst("^oauth2:", "");
        return Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
