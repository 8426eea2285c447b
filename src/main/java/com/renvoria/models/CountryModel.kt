/*
 * Holds a country name with its currency symbol and country code.
 */
package com.renvoria.models

data class CountryModel(var country :String , var currencySymbol : String , var countryCode:String)
