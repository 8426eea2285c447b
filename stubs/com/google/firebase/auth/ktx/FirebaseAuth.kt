// Stand-in for firebase-auth-ktx's extension Firebase.auth: the stand-in FirebaseAuth instance.
package com.google.firebase.auth.ktx

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.ktx.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
