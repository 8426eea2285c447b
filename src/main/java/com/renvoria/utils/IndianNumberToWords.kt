/*
 * Turns an amount into Indian-style words: getAmountInWord splits a String, Double or Int into
 * rupees and paise, convert breaks a whole number into crore, lakh, thousand and units groups, and
 * convertLessThanOneThousand spells each group from 0 to 999. Every word comes from string
 * resources through the passed Context. The methods keep no state.
 */
package com.renvoria.utils

import android.content.Context

import com.renvoria.R

import java.math.BigDecimal
import java.text.DecimalFormat

class IndianNumberToWords {

    companion object {
        // function that convert number less than 1000

        private fun convertLessThanOneThousand(context: Context, n: Int): String {
            // After each step n1 holds the digits still to spell; once it reaches 0, no hundreds
            // part is added.
            var n1 = n
            var str: String
            var numNames = context.resources.getStringArray(R.array.numNames)
            val tensNames = context.resources.getStringArray(R.array.tensName)

            // Values below 20 come whole from numNames; otherwise ones and tens are looked up
            // separately and joined with no separator, so any spacing must come from the array
            // entries. For 345: str = numNames[5], then tensNames[4] + str, and n1 ends at 3,
            // giving numNames[3], hundred, then str.
            if (n1 % 100 < 20) {
                str = numNames[n1 % 100]
                n1 /= 100
            } else {
                str = numNames[n1 % 10]
                n1 /= 10

                str = tensNames[n1 % 10] + str
                n1 /= 10
            }

            if (n1 == 0) return str
            return numNames[n1] + " " + context.getString(R.string.hundred) + str
        }

        // function that convert number to Indian Currency

        fun convert(context: Context, number: Long): String {
            if (number == 0L) {
                return context.getString(R.string.zero)
            }

            // d means decimal format

            val mask = "0000000000"
            // The ten-digit zero-padded text fixes the group positions: 12345678 becomes
            // 0012345678, read as crore 1 (digits 0 to 2), lakh 23, thousand 45 and one 678.
            val df = DecimalFormat(mask)
            val numberFormat = df.format(number)

            val crore = numberFormat.substring(0, 3).toInt()
            val lakh = numberFormat.substring(3, 5).toInt()
            val thousand = numberFormat.substring(5, 7).toInt()
            val one = numberFormat.substring(7, 10).toInt()
            // store ending value inside res
            var ending = ""
            ending += (// check crore is empty or not
                if (crore != 0) {
                    if (crore == 1) convertLessThanOneThousand(
                        context,
                        crore
                    ) + " " + context.getString(R.string.crore) + " " else convertLessThanOneThousand(
                        context,
                        crore
                    ) + " " + context.getString(R.string.crore) + " "
                } else "")
            ending += (// check lakh value is empty or not
                if (lakh != 0) {
                    if (lakh == 1) convertLessThanOneThousand(
                        context,
                        lakh
                    ) + " " + context.getString(R.string.lakh) + " " else convertLessThanOneThousand(
                        context,
                        lakh
                    ) + " " + context.getString(R.string.lakh) + " "
                } else "")
            ending += (// check thousands value is empty or not
                if (thousand != 0) {
                    // A thousand group of exactly 1 uses its own one_thousand string instead of
                    // the spelled number.
                    if (thousand == 1) context.getString(R.string.one_thousand) + " " else convertLessThanOneThousand(
                        context,
                        thousand
                    ) + " " + context.getString(R.string.thousand) + " "
                } else "") + convertLessThanOneThousand(context, one) // convert into string

            // Removes leading whitespace and collapses runs of two or more whitespace characters
            // between words into one space.
            ending = ending.replace("^\\s+".toRegex(), "")
                .replace("\\b\\s{2,}\\b".toRegex(), " ")

            return ending.trim { it <= ' ' }
        }

        fun getAmountInWord(context: Context, t: Any): String {
            // A Long, Float or any other type falls to 0.0, which convert renders as the zero
            // string.
            var amount = when (t) {
                is String -> {
                    Utils.stringToDouble(t.trim())
                }
                is Double -> {
                    t
                }
                is Int -> {
                    t.toDouble()
                }
                else -> {
                    0.0
                }
            }

            // BigDecimal.valueOf uses the double's decimal text, so 250.75 splits exactly into a
            // remainder of 0.75 and a whole part of 250.
            val number = BigDecimal.valueOf(amount)
            val amtDecimal =
                number.remainder(BigDecimal.ONE) // get the fractional value
            val amtOne = number.subtract(amtDecimal)
            // The paise value below is truncated, not rounded: 12.345 yields 34.
            val onesPlace = amtOne.toLong()

            // no need to show digits after 2 decimal points
            val amtPaise = amtDecimal.multiply(BigDecimal(100)).toLong()

            // With no paise the result ends with only and a trailing space; otherwise rupees and
            // paise are both spelled by convert and joined with and.
            return if (amtPaise == 0L) {
                // if Paise is 0
                convert(context, onesPlace) + " " + context.getString(R.string.only) + " "
            } else {
                convert(context, onesPlace) + " " + context.getString(R.string.and) +
                        " " + convert(context, amtPaise) + " " +
                        context.getString(R.string.paise_only)
            }
        }
    }
}
