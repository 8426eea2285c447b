/*
 * Callbacks the dashboard screen implements; HomeViewModel forwards onViewClicked to onClicked.
 */
package com.renvoria.dashboard

import android.view.View

interface HomeListener {
    fun showProgress()
    fun hideProgress()
    fun toastMessage(any : Any?)
    fun loadAdMob()
    fun onClicked(view: View)
}
