// Stand-in for Firebase Auth's FirebaseAuth (firebase-auth, not served). signInWithCredential signs
// in the user that the Google credential's ID token names (its email and name claims) and
// returns a succeeded Task; a credential whose token can't be read gives a failed Task. The
// signed-in user is kept in memory until signOut.
package com.google.firebase.auth;

import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        JSONObject claims;
        try {
            String[] parts = credential.getIdToken().split("\\.");
            claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
        } catch (RuntimeException | JSONException e) {
            return Tasks.forException(new IllegalArgumentException("The Google ID token can't be read", e));
        }
        currentUser = new FirebaseUser(claims.optString("name", null),
                claims.optString("email", null), claims.optString("phone_number", null));
        return Tasks.forResult(new AuthResult(currentUser));
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }
}
