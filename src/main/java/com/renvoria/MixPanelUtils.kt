/*
 * Thin wrappers over the Mixpanel instance held by Singleton, so callers only pass a context. Each
 * call fetches that instance again and sends an event with no properties, a given JSONObject, or a
 * single key/value pair.
 */
package com.renvoria

import android.content.Context
import com.renvoria.utils.Singleton
import org.json.JSONObject

/**
 * Sends analytics events and user properties through the shared Mixpanel instance.
 */
object MixPanelUtils {

    fun track(context: Context, eventName: String) {
        Singleton.getMixPanelInstance(context).track(eventName)
    }

    fun track(context: Context, eventName: String, properties: JSONObject) {
        Singleton.getMixPanelInstance(context).track(eventName, properties)
    }

    /**
     * Sends the event with one property, key = value.
     */
    fun track(context: Context, eventName: String, key: String, value: String?) {
        // JSONObject.put with a null value removes the key, so a null value sends the event with
        // no properties.
        val properties = JSONObject()
        properties.put(key, value)
        Singleton.getMixPanelInstance(context).track(eventName, properties)
    }

    /**
     * Sets a property on the user's people profile rather than on a single event.
     */
    fun setUserProfile(context: Context, key: String, value: String?) {
        Singleton.getMixPanelInstance(context).people.set(key, value)
    }
}
