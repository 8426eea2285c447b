/*
 * Two click callbacks, each of which receives the tapped View from its caller.
 */
package com.renvoria.interfaces

import android.view.View

interface ClickListener {
    fun onClickedLanguage(view: View)
    fun onClickedListener(view: View)
}
