/*
 * Callback contract that hands the name of a chosen icon to its implementer.
 */
package com.renvoria.interfaces

interface ChooseIconListener {
    fun onClickedIcon(iconName:String)
}
