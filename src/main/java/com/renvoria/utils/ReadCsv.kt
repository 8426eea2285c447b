/*
 * Reads the bundled country_list.csv asset, whose rows after a header give a country name, a
 * currency symbol and a currency code. readCurrencySymbol stores the row matching the device's
 * country in the shared AppPref from Singleton, and readCountry returns all rows as CountryModel
 * objects. Both split lines on commas and close the reader in finally, so errors are printed, not
 * thrown.
 */
package com.renvoria.utils

import android.app.Application
import com.renvoria.models.CountryModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class ReadCsv {

    companion object {

        /**
         * Matches by name, not code: the country code from Utils is turned into a name and
         * compared case-insensitively with the first column, so a name spelled differently from
         * the CSV leaves the preferences unchanged and the read flag unset.
         */
        fun readCurrencySymbol(application: Application) {
            var fileReader: BufferedReader? = null
            try {
                val countryCode = Utils.getUserCountry(application)
                val countryName = Utils.getCountryName(countryCode)
                println("countryCode==> $countryCode")
                println("countryName==> $countryName")

                val inputStream = application.assets.open("country_list.csv")
                fileReader = BufferedReader(InputStreamReader(inputStream))
                // skip header row
                fileReader.readLine()
                var line = fileReader.readLine()
                while (line != null) {
                    // Fields are split on every comma with no quote handling, so a name containing
                    // a comma shifts the later columns.
                    val tokens = line.split(",")
                    if (tokens.isNotEmpty()) {
                        val name = tokens[0]
                        // The first matching row wins, and break stops later rows from overwriting
                        // the stored values.
                        if (name.equals(countryName, true)) {
                            val cs = tokens[1]
                            val cc = tokens[2]
                            Singleton.INSTANCE.getAppPrefInstance(application).setCountryName(name)
                            Singleton.INSTANCE.getAppPrefInstance(application).setCurrencySymbol(cs)
                            Singleton.INSTANCE.getAppPrefInstance(application).setCountryCurrencyCode(cc)
                            // Set after the three values, so the flag is true only once they are
                            // stored.
                            Singleton.INSTANCE.getAppPrefInstance(application).setCurrencySymbolRead(true)
                            break
                        }
                    }
                    line = fileReader.readLine()
                }
            } catch (e: Exception) {
                printMsg("Reading CSV Error!")
                e.printStackTrace()
            } finally {
                try {
                    fileReader?.close()
                } catch (e: IOException) {
                    printMsg("Closing fileReader Error!")
                    e.printStackTrace()
                }
            }
        }

        /**
         * Returns whatever rows were parsed before any error, so a missing asset gives an empty
         * list.
         */
        fun readCountry(application: Application): ArrayList<CountryModel> {
            val list = ArrayList<CountryModel>()
            var fileReader: BufferedReader? = null
            try {
                val inputStream = application.assets.open("country_list.csv")
                fileReader = BufferedReader(InputStreamReader(inputStream))
                // skip header row
                fileReader.readLine()
                var line = fileReader.readLine()
                while (line != null) {
                    val tokens = line.split(",")
                    if (tokens.isNotEmpty()) {
                        val name = tokens[0]
                        // A row with fewer than three fields throws here, which ends the loop
                        // through the catch, so later rows are not added.
                        val cs = tokens[1]
                        val cc = tokens[2]
                        list.add(CountryModel(name, cs, cc))
                    }
                    line = fileReader.readLine()
                }
            } catch (e: Exception) {
                printMsg("Reading CSV Error!")
                e.printStackTrace()
            } finally {
                try {
                    fileReader?.close()
                } catch (e: IOException) {
                    printMsg("Closing fileReader Error!")
                    e.printStackTrace()
                }
            }
            return list
        }

    }
}
