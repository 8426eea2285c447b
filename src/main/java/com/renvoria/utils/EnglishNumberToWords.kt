/*
 * Spells a whole number or a money amount in English words. convert pads the number to twelve
 * digits and splits it into billions, millions, thousands and ones. It spells each non-zero group
 * with convertLessThanOneThousand, adds the scale word, then squeezes the spaces. amountInWord
 * splits a Double into whole units and two decimal digits with BigDecimal, and spells both parts
 * through convert.
 */
package com.renvoria.utils

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * Amount in words in the English numbering system (thousand, million, billion).
 */
class EnglishNumberToWords {

    companion object {
        /**
         * Indexed 0 to 19. Each word carries its own leading space so that pieces can be joined
         * directly. Entry 0 is empty, so a zero part adds nothing.
         */
        private val numNames = arrayOf(
            "", " one", " two", " three", " four", " five", " six", " seven", " eight", " nine",
            " ten", " eleven", " twelve", " thirteen", " fourteen", " fifteen", " sixteen",
            " seventeen", " eighteen", " nineteen"
        )

        private val tensNames = arrayOf(
            "", " ten", " twenty", " thirty", " forty", " fifty", " sixty", " seventy", " eighty",
            " ninety"
        )

        // function that convert number less than 1000

        private fun convertLessThanOneThousand(n: Int): String {
            var n1 = n
            var str: String

            // Below 20 the last two digits come from numNames, otherwise from units plus tens. For
            // 215, 15 < 20 gives " fifteen" and n1 becomes 2, so the result is " two hundred
            // fifteen". For 347, 47 ≥ 20 gives " seven", n1 becomes 34, tens[4] gives " forty
            // seven", and n1 becomes 3, so the result is " three hundred forty seven".
            if (n1 % 100 < 20) {
                str = numNames[n1 % 100]
                n1 /= 100
            } else {
                str = numNames[n1 % 10]
                n1 /= 10

                str = tensNames[n1 % 10] + str
                n1 /= 10
            }

            // n1 is zero here only when n was below 100, so no hundreds word is added.
            if (n1 == 0) return str
            return numNames[n1] + " hundred" + str
        }

        // function that convert number to words in the English system

        fun convert(number: Long): String {
            if (number == 0L) {
                return "zero"
            }

            // Zero-padding to twelve digits makes each fixed three-character slice one group. For
            // 1234567 the text is "000001234567", which gives billions 0, millions 1, thousands
            // 234 and ones 567.
            val mask = "000000000000"
            val df = DecimalFormat(mask)
            val numberFormat = df.format(number)

            val billions = numberFormat.substring(0, 3).toInt()
            val millions = numberFormat.substring(3, 6).toInt()
            val thousands = numberFormat.substring(6, 9).toInt()
            val one = numberFormat.substring(9, 12).toInt()

            var result = ""
            if (billions != 0) result += convertLessThanOneThousand(billions) + " billion "
            if (millions != 0) result += convertLessThanOneThousand(millions) + " million "
            if (thousands != 0) result += convertLessThanOneThousand(thousands) + " thousand "
            // Added even when ones is zero, because numNames[0] contributes an empty string.
            result += convertLessThanOneThousand(one)

            // remove extra spaces
            return result.replace("^\\s+".toRegex(), "")
                .replace("\\b\\s{2,}\\b".toRegex(), " ")
                .trim { it <= ' ' }
        }

        /**
         * Whole part and the first two decimal digits in words, as IndianNumberToWords gives
         * them: 12.5 gives "twelve and fifty paise only".
         */
        fun amountInWord(amount: Double): String {
            // valueOf goes through the Double's shortest decimal text, so 12.5 becomes exactly
            // 12.5 rather than a long binary expansion.
            val number = BigDecimal.valueOf(amount)
            val amtDecimal = number.remainder(BigDecimal.ONE) // get the fractional value
            val onesPlace = number.subtract(amtDecimal).toLong()
            // toLong truncates, so only two decimals count: 12.567 gives 0.567 × 100 = 56.7, which
            // becomes 56. For 12.5, onesPlace is 12 and paise is 50.
            val amtPaise = amtDecimal.multiply(BigDecimal(100)).toLong()

            return if (amtPaise == 0L) {
                convert(onesPlace) + " only "
            } else {
                convert(onesPlace) + " and " + convert(amtPaise) + " paise only"
            }
        }
    }
}
