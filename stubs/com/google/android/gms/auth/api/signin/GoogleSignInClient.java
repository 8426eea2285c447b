// Stand-in for Google Sign-In's GoogleSignInClient: gives the Intent for an account picker (see
// GoogleSignIn) and signs out by forgetting the remembered account.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        GoogleSignIn.requested = options;
        return new Intent(GoogleSignIn.ACTION_SIGN_IN)
                .putExtra("scopes", options.getScopeUris())
                .putExtra("requestEmail", options.isEmailRequested())
                .putExtra("serverClientId", options.getServerClientId());
    }

    public Task<Void> signOut() {
        GoogleSignIn.forget(context);
        return Tasks.forResult(null);
    }
}
