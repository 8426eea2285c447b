// Stand-in for Firebase Auth's UserInfo: a sign-in provider's profile entry (its email).
package com.google.firebase.auth;

public interface UserInfo {
    String getEmail();
}
