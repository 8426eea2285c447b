// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: there is no Firebase project or
// messaging server here, so getToken returns a failed Task and no token is ever issued.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new IllegalStateException("Messaging stand-in: no messaging server, no token"));
    }
}
