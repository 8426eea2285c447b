/*
 * Holds two string constants in a companion object, read as Plan.INAPP_PRO_PLAN and
 * Plan.INAPP_REMOVE_ADS.
 */
package com.renvoria.inapp

class Plan {
    companion object {
        val INAPP_PRO_PLAN = "monthly_pro_plan"
        val INAPP_REMOVE_ADS = "monthly_premium_plan"
    }
}
