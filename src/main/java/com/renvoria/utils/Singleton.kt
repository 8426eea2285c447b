/*
 * Holds process-wide shared objects that are built lazily: the AppPref store, the Mixpanel client
 * and a number formatter. Each is created on the first request and returned on later calls, and
 * two plain string fields are also kept here.
 */
package com.renvoria.utils

import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.text.NumberFormat
import java.util.Locale

/**
 * One holder per process, reached as Singleton.x or Singleton.INSTANCE.x. Each member is built on
 * first use and then reused.
 */
object Singleton {
    val INSTANCE get() = this

    private var appPref: AppPref? = null
    private var mixPanelInstance: MixpanelAPI? = null
    private var numberFormatValue: NumberFormat? = null
    var htmlData: String? = null
    var whatsappShareData: String? = null

    /**
     * The context passed on the first call builds the AppPref, and later calls ignore their
     * argument.
     */
    fun getAppPrefInstance(context: Context): AppPref {
        if (appPref == null) {
            appPref = AppPref(context)
        }
        return appPref!!
    }

    fun getMixPanelInstance(context: Context): MixpanelAPI {
        if (mixPanelInstance == null) {
            mixPanelInstance = MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN", true)
        }
        return mixPanelInstance!!
    }

    /**
     * Uses the en-IN locale with exactly two fraction digits, so 1234.5 formats as 1,234.50 and 2
     * as 2.00.
     */
    val numberFormat: NumberFormat
        get() {
            if (numberFormatValue == null) {
                numberFormatValue = NumberFormat.getNumberInstance(Locale("en", "IN"))
                numberFormatValue!!.minimumFractionDigits = 2
                numberFormatValue!!.maximumFractionDigits = 2
            }
            return numberFormatValue!!
        }

}
