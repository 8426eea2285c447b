// Stand-in for Firebase Auth's FirebaseUser: the signed-in user's name, email and phone number
// (from the Google ID token; Google gives no phone number, so it is null unless the token has a
// phone_number claim), with one provider entry for Google.
package com.google.firebase.auth;

import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String displayName;
    private final String email;
    private final String phoneNumber;

    FirebaseUser(String displayName, String email, String phoneNumber) {
        this.displayName = displayName;
        this.email = email;
        this.phoneNumber = phoneNumber;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public List<? extends UserInfo> getProviderData() {
        UserInfo google = () -> email;
        return Collections.singletonList(google);
    }
}
