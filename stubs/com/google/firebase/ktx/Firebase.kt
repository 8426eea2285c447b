// Stand-in for Firebase's ktx entry point com.google.firebase.ktx.Firebase (firebase-common-ktx):
// the receiver of the product extensions, here only Firebase.auth.
package com.google.firebase.ktx

object Firebase
