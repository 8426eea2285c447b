/*
 * Static helpers for parsing numbers, sharing text to a WhatsApp app picked by a stored
 * preference, scheduling and cancelling a daily reminder broadcast per item, naming language
 * codes, and deciding whether the user is in India from stored currency, phone country and symbol.
 * Several helpers read the shared preference object from Singleton.getAppPrefInstance, and
 * notificationPermission also writes to it. Scheduling and cancelling must build their
 * PendingIntent with the same receiver class and request code, or cancelAlarm will not reach the
 * alarm. notificationPermission hands its settings prompt to showDialogEvent, which calls back
 * through DialogClickListener.
 */
package com.renvoria.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.telephony.TelephonyManager
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renvoria.R
import com.renvoria.inapp.RemoveAddActivity
import com.renvoria.notifications.handler.NotificationReceiver
import com.renvoria.roomDatabase.ItemTable
import java.io.File
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import java.util.Locale
import java.util.Random

class Utils {
    companion object {

        fun stringToDouble(textValue: String?): Double {
            return if (textValue.isNullOrEmpty()) {
                0.0
            } else textValue.toDouble()
        }
        /**
         * A preference equal to the R.string.whatsapp text targets the consumer package; any other
         * value, null included, targets the business one. A missing app shows a toast, and other
         * failures are only printed.
         */
        fun whatsAppShare(context: Context, stringData: String?) {

            val whatsAppApp = Singleton.getAppPrefInstance(context).whatsappShare
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.type = "text/plain"
            if (whatsAppApp == context.getString(R.string.whatsapp)) {
                sendIntent.setPackage("com.whatsapp")
            } else {
                sendIntent.setPackage("com.whatsapp.w4b")
            }
            sendIntent.putExtra(Intent.EXTRA_TEXT, stringData)
            try {
                context.startActivity(sendIntent)
            } catch (ex: ActivityNotFoundException) {
                context.toastShort("WhatsApp have not been installed.")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        /**
         * Schedules a daily RTC_WAKEUP broadcast to NotificationReceiver carrying the item name,
         * at the time of day taken from defaultTime (seconds since the epoch) on today's date. The
         * item id is the request code, so scheduling the same item again replaces its extras, and
         * cancelAlarm with that id removes it. A null defaultTime throws.
         */
        @SuppressLint("MissingPermission")
        fun notificationPoint(context: Context, itemTable: ItemTable) {
            /*setting current time*/
            val currentCal: Calendar = Calendar.getInstance()
            val year = currentCal[Calendar.YEAR]
            val month = currentCal[Calendar.MONTH]
            val day = currentCal[Calendar.DAY_OF_MONTH]
            val currentMS = currentCal.timeInMillis

            /*setting pick time*/
            val alarmCal: Calendar = Calendar.getInstance()
            // Only the time of day survives from this value; the next three lines overwrite the
            // date with today's.
            alarmCal.timeInMillis = itemTable.defaultTime!! * 1000.toLong()
            alarmCal[Calendar.DAY_OF_MONTH] = day
            alarmCal[Calendar.MONTH] = month
            alarmCal[Calendar.YEAR] = year

            val alarmMS = alarmCal.timeInMillis

            /*Notification Back end call in alarm manager*/
            val alarmIntent = Intent(context, NotificationReceiver::class.java)
            alarmIntent.putExtra("notification_model", itemTable.itemName)
            val pendingIntent =
                PendingIntent.getBroadcast(context, itemTable.id, alarmIntent, getPendingIntentFlag())
            val alarmManager: AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // Example: defaultTime at 08:00 and now 10:00 makes alarmMS earlier than currentMS, so
            // the first alarm moves to tomorrow at 08:00; at 07:00 it fires today at 08:00. Both
            // then repeat every INTERVAL_DAY.
            if (alarmMS >= currentMS) {
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    alarmMS,
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent
                )
            } else {
                alarmCal.add(Calendar.DAY_OF_MONTH, 1)
                alarmManager.setRepeating(
                    AlarmManager.RTC_WAKEUP,
                    alarmCal.timeInMillis,
                    AlarmManager.INTERVAL_DAY,
                    pendingIntent
                )
            }
        }

        /**
         * Used by both notificationPoint and cancelAlarm so their PendingIntents are built with
         * the same flags.
         */
        fun getPendingIntentFlag()  :Int{
            // Android 12 and later require an explicit mutability flag. All versions replace
            // the extras of an existing intent.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }

        /**
         * Cancels the alarm notificationPoint set for the item whose id is requestCode; the intent
         * needs no extras because PendingIntent matching ignores them, so only the receiver class
         * and request code have to agree.
         */
        fun cancelAlarm(context: Context, requestCode: Int) {
            val intent =
                Intent(context, NotificationReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                getPendingIntentFlag()
            )
            val alarmManager: AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
        }

        /**
         * Unlisted codes give an empty string; "pa" yields "Hinglish" and "ne" is handled here but
         * not in getSelectedLanguageName.
         */
        fun getLanguage(locale: String): String {
            return when (locale) {
                "en" -> "English"
                "hi" -> "Hindi"
                "gu" -> "Gujarati"
                "pa" -> "Hinglish"
                "ta" -> "Tamil"
                "mr" -> "Marathi"
                "ne" -> "Nepal"
                "kn" -> "Kannada"
                "bn" -> "Bengali"
                "ml" -> "Malayalam"
                "te" -> "Telugu"
                else -> ""
            }
        }

        /**
         * Returns the MD5 hex of the device's ANDROID_ID in upper case, 32 characters, and passes
         * it to printMsg.
         */
        fun getAdmobDeviceId(context: Context): String {
            @SuppressLint("HardwareIds") val deviceId = md5(
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            ).uppercase(Locale.getDefault())
            printMsg("AdListener DEVICE ID $deviceId")
            return deviceId
        }

        /**
         * Hashes the string's US-ASCII bytes and prints the digest as hex: 16 bytes shl 1 gives
         * the pattern "%032x", which restores leading zeros, and signum 1 keeps a high first bit
         * from making the number negative. If MD5 is unavailable it returns "".
         */
        fun md5(s: String): String {
            try {
                val digest = MessageDigest.getInstance("MD5")
                digest.update(s.toByteArray(Charset.forName("US-ASCII")), 0, s.length)
                val magnitude = digest.digest()
                val bi = BigInteger(1, magnitude)
                return String.format(
                    "%0" + (magnitude.size shl 1) + "x",
                    bi
                )
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }
        /**
         * Builds the path to fName in the app-specific external folder "MilkMaidWater"; nothing is
         * created on disk.
         */
        fun getMilkMaidDirectory(context: Context, fName: String): File {
            return File(context.getExternalFilesDir("MilkMaidWater"), fName)
        }

        /**
         * nextInt returns 0 to 6999999, so n runs from 1000000 to 7999999, giving for example
         * "?cachekey=1234567".
         */
        fun randomCacheKey(): String {
            val r = Random()
            // seven-digit number, never starting with 0
            val n = 1000000 + r.nextInt(7000000)
            // leading ? so it can be appended to a url as a query
            return ("?cachekey=$n")
        }
        /**
         * Always the same file in the app's external Downloads folder, so each PDF written there
         * replaces the previous one.
         */
        fun getPdfFile(context: Context): File {
            return File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "MilkMaidWater.pdf")
        }

        /**
         * Only a stored language of exactly "pa" (case-sensitive) switches the default locale and
         * resource configuration to English; every other language is left as it is.
         */
        fun setLocaleEnglish(context: Context) {
            val selectedLocale = Singleton.getAppPrefInstance(context).languagePref
            if (selectedLocale.equals("pa", ignoreCase = false)) {
                val config = context.resources.configuration
                val language = "en"
                if (language.isNotEmpty()) {
                    val locale = Locale(language)
                    Locale.setDefault(locale)
                    config.locale = locale
                }
                context.resources.updateConfiguration(config, context.resources.displayMetrics)
            }
        }

        /**
         * Loads the uri as a bitmap sized 200 by 200 px and cropped to a circle, then sets it on
         * imageView through a custom target once ready. On failure nothing further is set on the
         * view.
         */
        fun loadImage(context: Context, uri: Uri, imageView: ImageView, placeHolder: Int) {
            Glide.with(context)
                .asBitmap()
                .override(200)
                .load(uri)
                .encodeQuality(100)
                .placeholder(placeHolder)
                .apply(RequestOptions().circleCrop())
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        bitmap: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        imageView.setImageBitmap(bitmap)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                    }
                })
        }

        fun getCountryName(cCode: String?): String {
            // A null code falls back to the device's default country.
            var country = cCode
            if (country == null) {
                country = Locale.getDefault().country
            }
            val locales = Locale.getAvailableLocales()
            for (loc in locales) {
                try {
                    // The first available locale with a matching country code supplies the name,
                    // in English, as the callers compare it with English names. No match gives "".
                    if (loc.country == country) {
                        return loc.getDisplayCountry(Locale.ENGLISH)
                    }
                } catch (_: Exception) {
                }
            }
            return ""
        }

        /**
         * Returns the SIM's two-letter ISO country in upper case, else the network's unless the
         * phone is CDMA, else null; any exception also gives null. Example: "in" becomes "IN".
         */
        fun getUserCountry(context: Context): String? {
            try {
                val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simCountry = tm.simCountryIso
                if (simCountry != null && simCountry.length == 2) {
                    return simCountry.uppercase(Locale.US)
                } else if (tm.phoneType != TelephonyManager.PHONE_TYPE_CDMA) {
                    val networkCountry = tm.networkCountryIso
                    if (networkCountry != null && networkCountry.length == 2) {
                        return networkCountry.uppercase(Locale.US)
                    }
                }
            } catch (_: Exception) {
            }
            return null
        }

        // ---------------------------------------------------------------------
        // CORE DETECTION
        // ---------------------------------------------------------------------

        fun isIndia(context: Context): Boolean {
            // 1 Stored currency code
            val currencyCode =
                Singleton.getAppPrefInstance(context).countryCurrencyCode

            // The checks run in order and the first match returns true, so a stored INR currency
            // wins even when the SIM reports another country.
            if (!currencyCode.isNullOrBlank() && currencyCode.equals("INR", true)) {
                return true
            }

            // 2 Country name from the device's SIM or network country
            var countryName =
                getUserCountry(context).takeIf { !it.isNullOrBlank() }?.let {
                    getCountryName(it)
                }

            // Example: SIM country "in" becomes "IN", getCountryName returns "India", and the
            // check succeeds.
            if (!countryName.isNullOrBlank() && countryName.equals("India", true)) {
                return true
            }

            // 3 Currency symbol fallback
            val currencySymbol =
                Singleton.getAppPrefInstance(context).currencySymbol

            if (!currencySymbol.isNullOrBlank() && currencySymbol.equals("₹", true)) {
                return true
            }

            // 4 If none match, treat as non-India
            return false
        }

        /**
         * Returns the localized label from string resources; unlisted codes, "ne" included, give
         * "".
         */
        fun getSelectedLanguageName(context: Context, languagePref: String?): String {
            return when (languagePref) {
                "en" -> context.getString(R.string.english)
                "hi" -> context.getString(R.string.hindi)
                "gu" -> context.getString(R.string.gujrati)
                "pa" -> context.getString(R.string.hinglish)
                "ta" -> context.getString(R.string.tamil)
                "mr" -> context.getString(R.string.marathi)
                "kn" -> context.getString(R.string.kannada)
                "bn" -> context.getString(R.string.bengali)
                "ml" -> context.getString(R.string.malayalam)
                "te" -> context.getString(R.string.telgu)
                else -> ""
            }
        }
        /**
         * Starts RemoveAddActivity; nothing is returned.
         */
        fun getRemoveAdsActivity(context: Context) {
            val removeAddActivity = Intent(context, RemoveAddActivity::class.java)
            context.startActivity(removeAddActivity)
        }
        /**
         * The argument wins if it is non-blank and not the text "null"; otherwise the stored
         * symbol, and if that is blank, "₹". Example: argument "null" with a stored "$" gives "$";
         * both blank give "₹".
         */
        fun getCurrencySymbol(context: Context, currencySymbol: String?): String {
            val currSymbol = Singleton.getAppPrefInstance(context).currencySymbol ?: ""
            return if (!currencySymbol.isNullOrBlank() && !currencySymbol.equals(
                    "null",
                    ignoreCase = true
                )
            ) {
                currencySymbol
            } else {
                currSymbol.ifBlank { "₹" }
            }
        }

        /**
         * Saves the current time in seconds on each call; then, on Android 13 and later without
         * the notification permission, either asks the system or offers a dialog leading to the
         * app's settings. Below Android 13, or once granted, only the time is saved.
         */
        fun notificationPermission(context: Activity) {
            val currentDateTimeMillis = System.currentTimeMillis()
            val currentDateTimeSeconds = currentDateTimeMillis / 1000
            // The open time is saved in seconds on every call, whether or not the permission is
            // asked for. None saved yet means the permission has never been asked for.
            val neverAsked = Singleton.getAppPrefInstance(context).appOpenTime == 0L
            Singleton.getAppPrefInstance(context).setAppOpenTime(currentDateTimeSeconds)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // After a first ask, when the system would not show a rationale, the user is sent
                // to the app's settings page instead of the system prompt.
                if (!neverAsked && !context.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    val title: String = context.getString(R.string.notification_permission)
                    val message: String = context.getString(R.string.notification_message)
                    val positiveText: String = context.getString(R.string.app_info)
                    showDialogEvent(context, title, message, positiveText, object : DialogClickListener {
                        override fun onPositiveButtonClick() {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri: Uri = Uri.fromParts("package", context.packageName, null)
                            intent.data = uri
                            context.startActivity(intent)
                        }
                    })
                } else {
                    // The result arrives in the activity's onRequestPermissionsResult with this
                    // request code.
                    context.requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        Keys.NOTIFICATION_PERMISSION_REQUEST
                    )
                }
            }
        }

        /**
         * Shows a non-cancelable Material dialog whose positive button calls dialogClick and whose
         * Cancel button only dismisses it. A null context throws. The red colour is set after
         * show() because the dialog's buttons exist only once it is shown.
         */
        fun showDialogEvent(
            context: Context?,
            title: String,
            message: String,
            positiveText: String,
            dialogClick: DialogClickListener
        ) {
            val builder = MaterialAlertDialogBuilder(context!!)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(false)
            builder.setPositiveButton(positiveText) { _, _ -> dialogClick.onPositiveButtonClick() }
            builder.setNegativeButton(R.string.cancel, null)
            val alert: AlertDialog = builder.create()
            alert.show()
            alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.red))
        }
    }

        /**
         * Callback for the positive button of showDialogEvent; the Cancel button has none.
         */
        interface DialogClickListener {
        fun onPositiveButtonClick()
    }
    }
