/*
 * Converts between epoch-second Ints and Calendar fields. Each public helper starts from
 * calendarOf or a fresh Calendar, may move it with startOfDay or endOfDay, and then either turns
 * it back into seconds with secondsOf or formats it with a pattern in the default locale.
 * startDateOfMonths and endDateOfMonths together give the inclusive first and last second of one
 * month. Only getMillisecondsByTime and the billing date work in milliseconds, and only
 * oneDayCheck reads saved preferences.
 */
package com.renvoria.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Date helpers. Times are epoch seconds in an Int (as stored in the database), read in the device's
 * default time zone; a month runs from its first day at 00:00:00 to its last day at 23:59:59.
 */
class DateUtils {
    companion object {

        private fun calendarOf(timeStamp: Int): Calendar {
            val cal = Calendar.getInstance()
            // Widened to Long before multiplying, because an Int number of seconds times 1000
            // leaves the Int range; for example 1,700,000,000 s becomes 1,700,000,000,000 ms.
            cal.timeInMillis = timeStamp.toLong() * 1000
            return cal
        }

        /**
         * Correct only while the seconds fit in an Int, up to 2,147,483,647; later times wrap to
         * negative values.
         */
        private fun secondsOf(cal: Calendar): Int = (cal.timeInMillis / 1000).toInt()

        private fun format(pattern: String, timeStamp: Int): String =
            SimpleDateFormat(pattern, Locale.getDefault()).format(calendarOf(timeStamp).time)

        private fun startOfDay(cal: Calendar): Calendar {
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)
            return cal
        }

        private fun endOfDay(cal: Calendar): Calendar {
            cal.set(Calendar.HOUR_OF_DAY, 23)
            cal.set(Calendar.MINUTE, 59)
            cal.set(Calendar.SECOND, 59)
            // Milliseconds are cleared, so the result is 23:59:59.000, the last whole second of
            // the day; ranges that end here are meant to include that second.
            cal.set(Calendar.MILLISECOND, 0)
            return cal
        }

        fun getCurrentTimeStamp(): Int = (System.currentTimeMillis() / 1000).toInt()

        fun getUnixEpochTimeStamp(): Int = getCurrentTimeStamp()

        fun getUnixEpochTime(timeInMillis: Long): Int = (timeInMillis / 1000).toInt()

        /**
         * First second of the month that holds timeStamp.
         */
        fun startDateOfMonths(timeStamp: Int): Int {
            val cal = startOfDay(calendarOf(timeStamp))
            // The time is cleared first and the day is set afterwards, so the 17th at 14:30
            // becomes the 1st at 00:00:00 of the same month.
            cal.set(Calendar.DAY_OF_MONTH, 1)
            return secondsOf(cal)
        }

        /**
         * Last second of the month that holds timeStamp.
         */
        fun endDateOfMonths(timeStamp: Int): Int {
            val cal = endOfDay(calendarOf(timeStamp))
            // getActualMaximum is taken on this same calendar, so it follows that month and year:
            // 28 or 29 for February, and 30 or 31 for other months.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
            return secondsOf(cal)
        }

        fun thisMonthStartDate(): Int = startDateOfMonths(getCurrentTimeStamp())

        fun thisMonthEndDate(): Int = endDateOfMonths(getCurrentTimeStamp())

        fun getTodayStartDate(): Int = secondsOf(startOfDay(Calendar.getInstance()))

        fun getTodayEndDate(): Int = secondsOf(endOfDay(Calendar.getInstance()))

        /**
         * Today at hour:minute.
         */
        fun getDefaultDate(hour: Int, minute: Int): Int {
            // Seconds and milliseconds stay zero from startOfDay. Hour and minute are not
            // range-checked, and a lenient Calendar rolls values that are too large into the next
            // hour or day.
            val cal = startOfDay(Calendar.getInstance())
            cal.set(Calendar.HOUR_OF_DAY, hour)
            cal.set(Calendar.MINUTE, minute)
            return secondsOf(cal)
        }

        /**
         * Today at the given hour, in milliseconds; hour 24 is the coming midnight.
         */
        fun getMillisecondsByTime(hour: Int): Long {
            val cal = startOfDay(Calendar.getInstance())
            cal.set(Calendar.HOUR_OF_DAY, hour)
            return cal.timeInMillis
        }

        /**
         * Day dayOfMonth of the month that starts at startDate.
         */
        fun getNewEntryDate(startDate: Int, dayOfMonth: Int): Int {
            val cal = calendarOf(startDate)
            // Keeps the time of day from startDate. A day beyond the month's length rolls over in
            // a lenient Calendar: day 31 in a 30-day month gives the 1st of the next month.
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            return secondsOf(cal)
        }

        fun getDays(timeStamp: Int): Int = calendarOf(timeStamp).get(Calendar.DAY_OF_MONTH)

        /**
         * Number of days in the month that holds timeStamp.
         */
        fun getDaysInMonth(timeStamp: Int): Int = calendarOf(timeStamp).getActualMaximum(Calendar.DAY_OF_MONTH)

        /**
         * Calendar.MONTH is zero-based, so January is 0 and the value needs 1 added before it is
         * shown.
         */
        fun getMonthsDate(timeStamp: Int): Int = calendarOf(timeStamp).get(Calendar.MONTH)

        fun getYear(timeStamp: Int): Int = calendarOf(timeStamp).get(Calendar.YEAR)

        fun getTodayDays(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        fun getTodayMonths(): Int = Calendar.getInstance().get(Calendar.MONTH)

        fun getTodayYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

        val todayDate: String
            get() = format("dd MMM yyyy", getCurrentTimeStamp())

        fun getNormalDateFrom(timeStamp: Int): String = format("dd MMM", timeStamp)

        fun getNormalDateFromYear(timeStamp: Int): String = format("dd MMM yyyy", timeStamp)

        fun getDateFormatdd(timeStamp: Int): String = format("dd MMM", timeStamp)

        fun getDateFormated(timeStamp: Int): String = format("dd MMM yyyy", timeStamp)

        fun getDateFormat(timeStamp: Int): String = format("MMM yyyy", timeStamp)

        fun getFormattedYear(timeStamp: Int): String = format("MMMM yyyy", timeStamp)

        /**
         * hh with a gives 12-hour time, so 00:30 is shown as 12:30 AM.
         */
        fun getFormattedTime(timeStamp: Int): String = format("hh:mm a", timeStamp)

        fun getNormalDateFromUnixEpochTimeStamp(timeStamp: Int): String =
            format("dd MMM yyyy hh:mm a", timeStamp)

        /**
         * The date and the time of day of timeStamp, in that order.
         */
        fun getDateTimeFormat(timeStamp: Int): Array<String> =
            arrayOf(format("dd MMM yyyy", timeStamp), format("hh:mm a", timeStamp))

        fun getLastModifiedTime(lastModifiedTime: Long): String =
            format("dd MMM yyyy hh:mm a", lastModifiedTime.toInt())

        /**
         * The plans are monthly: the first monthly renewal of purchaseTime (milliseconds) after now.
         */
        fun getNextBillingDateFormat(purchaseTime: Long): String {
            val cal = Calendar.getInstance()
            cal.timeInMillis = purchaseTime
            val purchaseDay = cal.get(Calendar.DAY_OF_MONTH)
            // Moves forward one month at a time from the purchase and caps the day at the month's
            // length. A purchase on the 31st renews on the 30th in April and on the 28th or 29th
            // in February, and returns to the 31st in longer months because purchaseDay is kept.
            // The loop always advances at least once, so a purchase made moments ago gives next
            // month.
            do {
                cal.add(Calendar.MONTH, 1)
                cal.set(Calendar.DAY_OF_MONTH, minOf(purchaseDay, cal.getActualMaximum(Calendar.DAY_OF_MONTH)))
            } while (cal.timeInMillis <= System.currentTimeMillis())
            return SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(cal.time)
        }

        /**
         * True when a day or more has passed since the app open time that
         * Utils.notificationPermission saves (or when none is saved yet).
         */
        fun oneDayCheck(context: Context): Boolean {
            val appOpenTime = Singleton.getAppPrefInstance(context).appOpenTime
            // 24 * 60 * 60 is 86,400 seconds. With nothing saved, appOpenTime is 0, so the
            // difference is the whole current time and the result is true.
            return getCurrentTimeStamp() - appOpenTime >= 24 * 60 * 60
        }
    }
}
