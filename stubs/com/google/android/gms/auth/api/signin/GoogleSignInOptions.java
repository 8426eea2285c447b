// Stand-in for Google Sign-In's GoogleSignInOptions: what a sign-in asks for (scopes, email, an ID
// token for a server client id).
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(Collections.singleton("profile"), false, null);

    private final Set<String> scopeUris;
    private final boolean emailRequested;
    private final String serverClientId;

    private GoogleSignInOptions(Set<String> scopeUris, boolean emailRequested, String serverClientId) {
        this.scopeUris = scopeUris;
        this.emailRequested = emailRequested;
        this.serverClientId = serverClientId;
    }

    String[] getScopeUris() {
        return scopeUris.toArray(new String[0]);
    }

    boolean isEmailRequested() {
        return emailRequested;
    }

    String getServerClientId() {
        return serverClientId;
    }

    public static final class Builder {
        private final Set<String> scopeUris;
        private boolean emailRequested;
        private String serverClientId;

        public Builder(GoogleSignInOptions options) {
            scopeUris = new LinkedHashSet<>(options.scopeUris);
            emailRequested = options.emailRequested;
            serverClientId = options.serverClientId;
        }

        public Builder requestIdToken(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        public Builder requestScopes(Scope scope, Scope... scopes) {
            scopeUris.add(scope.getScopeUri());
            for (Scope more : scopes) {
                scopeUris.add(more.getScopeUri());
            }
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(scopeUris, emailRequested, serverClientId);
        }
    }
}
