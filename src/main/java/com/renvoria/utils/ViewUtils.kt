/*
 * Context extensions showing a Toast with the given text, for a short or long duration.
 */
package com.renvoria.utils

import android.content.Context
import android.widget.Toast

fun Context.toastShort(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.toastLong(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_LONG).show()
}

// Logging is disabled; messages are discarded.
fun printMsg(message: String) {
}
