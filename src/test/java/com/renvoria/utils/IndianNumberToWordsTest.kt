/*
 * Calls IndianNumberToWords.convert, through the words helper, and getAmountInWord with the app
 * context, so the words come from the app's string resources. The expected strings pin down the
 * Indian grouping: the last three digits are read as hundreds, and the digits above them are taken
 * two at a time as thousands, lakhs and crores. They also pin down how paise are cut and worded.
 */
package com.renvoria.utils

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Indian numbering rules of IndianNumberToWords, with the app's own word resources.
 * (The English system is checked through ItemDetailsActivity's screen.)
 */
@RunWith(RobolectricTestRunner::class)
class IndianNumberToWordsTest {
    private lateinit var context: Context

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
    }

    private fun words(n: Long) = IndianNumberToWords.convert(context, n)

    @Test
    fun wholeNumbersUpToHundreds() {
        assertEquals("zero", words(0))
        assertEquals("seven", words(7))
        assertEquals("ten", words(10))
        assertEquals("thirteen", words(13))
        assertEquals("nineteen", words(19))
        assertEquals("twenty", words(20))
        assertEquals("forty five", words(45))
        assertEquals("one hundred", words(100))
        assertEquals("five hundred twelve", words(512))
        assertEquals("nine hundred ninety nine", words(999))
    }

    @Test
    fun thousandsLakhsAndCrores() {
        assertEquals("one thousand", words(1000))
        assertEquals("one thousand one", words(1001))
        assertEquals("one thousand one hundred", words(1100))
        assertEquals("two thousand", words(2000))
        assertEquals("eleven thousand", words(11000))
        assertEquals("one lakh", words(100000))
        // 125000 splits as 1,25,000: one lakh and twenty five thousand, with the zero hundreds
        // left out.
        assertEquals("one lakh twenty five thousand", words(125000))
        assertEquals("ninety nine lakh ninety nine thousand nine hundred ninety nine", words(9999999))
        assertEquals("one crore", words(10000000))
        // The zero lakh, thousand and hundred groups are skipped, which leaves one crore five.
        assertEquals("one crore five", words(10000005))
        // 123456789 groups as 12,34,56,789: twelve crore, thirty four lakh, fifty six thousand and
        // seven hundred eighty nine.
        assertEquals(
            "twelve crore thirty four lakh fifty six thousand seven hundred eighty nine",
            words(123456789)
        )
    }

    @Test
    fun amountWithPaise() {
        // A whole amount ends in only followed by a space, while an amount with paise ends in only
        // with no space after it.
        assertEquals("zero only ", IndianNumberToWords.getAmountInWord(context, 0))
        assertEquals("two hundred fifty only ", IndianNumberToWords.getAmountInWord(context, 250))
        // 12.5 is read as fifty paise, not five.
        assertEquals("twelve and fifty paise only", IndianNumberToWords.getAmountInWord(context, 12.5))
        // A plain two-digit value keeps its paise (10.29 is not read as 10.2899…).
        assertEquals("ten and twenty nine paise only", IndianNumberToWords.getAmountInWord(context, 10.29))
        assertEquals("zero and one paise only", IndianNumberToWords.getAmountInWord(context, 0.01))
        // Digits past two decimal places are dropped; typed text is read as a number.
        assertEquals("twelve and thirty four paise only", IndianNumberToWords.getAmountInWord(context, 12.349))
        assertEquals(
            "one lakh twenty five thousand and seventy five paise only",
            IndianNumberToWords.getAmountInWord(context, " 125000.75 ")
        )
    }
}
