/*
 * Pairs an icon name with an integer icon value.
 */
package com.renvoria.models

data class ChooseIcon(var iconName: String,
                      var icon: Int)
