// Stand-in for Google Sign-In's GoogleSignIn (play-services-auth), which Maven Central does not
// serve. The sign-in Intent (GoogleSignInClient.getSignInIntent) is what an account picker gets;
// the picker returns the chosen account in the result Intent's extras (EXTRA_EMAIL,
// EXTRA_DISPLAY_NAME, EXTRA_ID_TOKEN). getSignedInAccountFromIntent turns that into a succeeded
// Task and remembers the account for getLastSignedInAccount; the account has an ID token only when
// the sign-in's options asked for one (requestIdToken). With no account (cancelled) the Task fails
// with an ApiException. Tasks, ApiException and Status are the served play-services ones.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public final class GoogleSignIn {
    /** The action of the sign-in Intent, for an account picker. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    /** Result Intent extras that carry the chosen account. */
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";
    public static final String EXTRA_ID_TOKEN = "idToken";

    private static final String PREFS = "google_sign_in_stand_in";
    private static Context appContext;
    /** The options of the sign-in Intent handed out last, which the picker's result answers. */
    static GoogleSignInOptions requested;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(appContext, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return Tasks.forException(new ApiException(
                    new Status(CommonStatusCodes.CANCELED, "Sign-in cancelled: no account chosen")));
        }
        String displayName = data.getStringExtra(EXTRA_DISPLAY_NAME);
        String idToken = null;
        if (requested != null && requested.getServerClientId() != null) {
            idToken = data.getStringExtra(EXTRA_ID_TOKEN);
            if (idToken == null) {
                idToken = unsignedIdToken(email, displayName);
            }
        }
        GoogleSignInAccount account = new GoogleSignInAccount(email, idToken);
        if (appContext != null) {
            prefs(appContext).edit()
                    .putString(EXTRA_EMAIL, email)
                    .putString(EXTRA_ID_TOKEN, idToken)
                    .apply();
        }
        return Tasks.forResult(account);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences prefs = prefs(context);
        String email = prefs.getString(EXTRA_EMAIL, null);
        if (email == null) {
            return null;
        }
        return new GoogleSignInAccount(email, prefs.getString(EXTRA_ID_TOKEN, null));
    }

    static void forget(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** An ID token as a picker that got none would carry: an unsigned JWT with the account's claims. */
    private static String unsignedIdToken(String email, String displayName) {
        try {
            JSONObject claims = new JSONObject().put("email", email).put("sub", email);
            if (displayName != null) {
                claims.put("name", displayName);
            }
            int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
            return Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                    + Base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8), flags) + ".";
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
