/*
 * Single-method callback that delivers an input string to its implementer.
 */
package com.renvoria.interfaces

interface OnInputListener {
    fun sendInput(input: String)
}
