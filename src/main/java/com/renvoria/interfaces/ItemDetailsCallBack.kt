/*
 * Callback that passes on a tag string with a number; ItemDetailsViewModel sends its parsed text
 * input through it.
 */
package com.renvoria.interfaces

interface ItemDetailsCallBack {
    fun updateEntry(tag:String,value:Double)
}
