/*
 * Builds two forms of the same tracking report for one item: an HTML page and a plain-text
 * message. Both walk the entry list in order and pick one value per row by the same rule: the
 * amount if amount tracking is on, otherwise the quantity if quantity tracking is on, otherwise a
 * yes/no status. Each row also shows any paid advance, and each report ends with a summary built
 * from string resources and totals passed in by the caller. createHTML calls createAppLogo to
 * write bundled drawables to JPEG files when they are missing, so the page can reference them.
 */
package com.renvoria

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.ItemTable
import com.renvoria.utils.DateUtils
import com.renvoria.utils.Utils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object DownloadPdf {
    /**
     * Returns the whole report as one HTML string, with rows written in list order. Nothing here
     * sums the list, so the counts and totals shown come only from the arguments.
     */
    fun createHTML(
            context: Context,
            list: List<EntryTable>,
            itemTable: ItemTable,
            trackItem: String,
            startDate: Int,
            endDate: Int,
            daysCount: Int?,
            totalAmt: Double?,
            totalQty: Double?,
            totalDaysCount: Int?): String {
        // daysCount must be non-null, or the !! throws. The list also holds rows without an entry,
        // so the missing count is the remainder: 30 rows with daysCount 22 gives 8 missing.
        val missingDaysCount = list.size - daysCount!!
        val playstorepath: String
        val builder = StringBuilder()
        builder.append("<html><head>")
        builder.append("<meta http-equiv=\"content-type\" content=\"text/html; charset=UTF-8\">")
        builder.append("</head>")
        builder.append("<body>")
        val logoFile: File = Utils.getMilkMaidDirectory(context, "milk_maid_logo.jpg")
        // The logo JPEG is written only when the file is absent, so later reports reuse the
        // existing file.
        if (!logoFile.exists()) {
            createAppLogo(context, "milk_maid_logo.jpg", R.drawable.notification_icons)
        }
        builder.append("<table width='100%'>")
        builder.append("<tr>")
        builder.append("<th align=left>")
        builder.append("<table>")
        builder.append("<tr>")
        builder.append(
            "<td><img src=\"file:///android_res/drawable/logo.png" + Utils.randomCacheKey() + "\" width=35px/></td>"
        )
        builder.append("<td><span align='center'>Milk Maid Water<br>Tracking App </span></td>")
        builder.append("</tr>")
        builder.append("</table>")
        builder.append("</th>")
        builder.append("</table>")
        builder.append("<br>")
        // The title with its date range appears only when startDate is not 0. endDate is not
        // checked.
        if (startDate != 0) {
            builder.append(
                "<span style='font-size: 20px;'>&nbsp;" + context.getString(R.string.pdf_report) +
                        " (" + DateUtils.getDateFormated(startDate) + " - " + DateUtils.getDateFormated(endDate) + ")</span><br>"
            )
        }
        builder.append("<table width='70%' cellpadding='5'>")

        builder.append("<tr>")
        builder.append("<td>" + context.getString(R.string.report_generated_at) + "</td>")
        // The generation time is the current Unix epoch timestamp, formatted back to a readable
        // date by DateUtils.
        builder.append(
                "<td>" + DateUtils.getNormalDateFromUnixEpochTimeStamp(DateUtils.getUnixEpochTimeStamp()) + "</td>"
        )
        builder.append("</tr>")
        builder.append("<tr>")
        builder.append("<td>" + context.getString(R.string.track_item) + " :</td>")
        builder.append("<td>" + itemTable.itemName + "</td>")
        builder.append("</tr>")
        builder.append("<tr>")
        builder.append("<td>" + context.getString(R.string.entry) + " :</td>")
        builder.append("<td><span style='color:green;'>" + daysCount + "</span></td>")
        builder.append("</tr>")
        builder.append("<tr>")
        builder.append("<td>" + context.getString(R.string.entry_not_exist) + " :</td>")
        builder.append("<td><span style='color:red;'>" + missingDaysCount + "</span></td>")
        builder.append("</tr>")
        builder.append("</table>")

        builder.append("<br>")
        builder.append(
            "<table width='100%' border='1' cellpadding='5' style='border-collapse: collapse;'>"
        )
        builder.append("<tr style='background-color: rgb(239, 239, 239);'>")
        builder.append("<th align='left'>" + context.getString(R.string.date) + "</th>")
        // The value column heading follows the same priority as the row values below. Amount wins
        // when both amount and quantity tracking are on, and the status heading is used only when
        // neither is on.
        if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
            builder.append("<th align='left'>" + context.getString(R.string.amount) + "</th>")
        } else {
            if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
                builder.append("<th align='left'>" + context.getString(R.string.quantity) + "</th>")
            } else {
                builder.append( "<th align='left'>" + context.getString(R.string.status) + "</th>")
            }
        }
        builder.append( "<th align='left'>" + context.getString(R.string.paid_amount) + "</th>")
        builder.append("<th align='left'>" + context.getString(R.string.remarks) + "</th>")
        builder.append("</tr>")
        var finalStatus: String
        for (i in list.indices) {
            val entryTable = list[i]
            // Every entry must have non-null remarks, or this !! throws before its row is written.
            entryTable.remarks!!
            // A null or blank trackItem marks a row without an entry. It overrides the item
            // settings, so such rows show the not-exist label even when amount tracking is on.
            finalStatus = if (entryTable.trackItem.isNullOrEmpty()) {
                context.getString(R.string.entry_not_exist)
            } else {
                if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
                    entryTable.amount.toString()
                } else {
                    if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
                        entryTable.quantity.toString()
                    } else {
                        // actionStatus 1 shows yes; null or any other number shows no.
                        if (entryTable.actionStatus != null && entryTable.actionStatus == 1) {
                            context.getString(R.string.yes)
                        } else {
                            context.getString(R.string.no)
                        }
                    }
                }
            }
            // Even indexes get the light blue background, so the first, third and fifth rows are
            // shaded.
            if (i % 2 == 0) {
                builder.append( "<tr style='background-color: rgb(239, 248, 255);'>")
            } else {
                builder.append("<tr>")
            }
            builder.append("<td>" + entryTable.timeFormatYear + "</td>")
            builder.append("<td>" + finalStatus + "</td>")
            // The advance is truncated to an Int, so 49.9 shows as 49. A null advance or any value
            // below 1 leaves the paid cell empty.
            val amount = entryTable.advanceAmount?.toInt() ?: 0
            if (amount > 0) {
                builder.append("<td>" + amount + "</td>")
            } else {
                builder.append("<td></td>")
            }
            builder.append("<td>" + entryTable.remarks + "</td>")
            builder.append("</tr>")
        }
        builder.append("<tr style='background-color: rgb(239, 239, 239);'>")
        // The summary spans all four columns and uses the same branch order as the heading. Each
        // string resource takes its arguments in its own order, and a null total is printed as the
        // text null by toString.
        if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
            builder.append(
                "<td colspan='4' >" + "<span style='font-weight:bold;'>" + context.getString(
                    R.string.entry_details_price,
                    daysCount.toString(),
                    trackItem,
                    Utils.getCurrencySymbol(context, itemTable.trackAmt),
                    totalAmt.toString()
                ) + "</span>" + "</td>"
            )
        } else {
            if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
                builder.append( "<td colspan='4'>" + "<span style='font-weight:bold;'>" + context.getString(
                        R.string.entry_details_quantity,
                        totalQty.toString(),
                        itemTable.trackQty,
                        trackItem,
                        daysCount.toString()
                    ) + "</span>" + "</td>"
                )
            } else {
                builder.append(
                    "<td colspan='4'>" + "<span style='font-weight:bold;'>" + context.getString(
                        R.string.track_day, totalDaysCount.toString(), trackItem, daysCount.toString()
                    ) + "</span>" + "</td>"
                )
            }
        }
        builder.append("</tr>")
        builder.append("</table>")

        builder.append("<br>")

        // The same write-once rule as the header logo applies here. This file's absolute path is
        // embedded in the store link image.
        val logoFilePlaySotre: File = Utils.getMilkMaidDirectory(context, "play_store_logo.jpg")
        if (!logoFilePlaySotre.exists()) {
            createAppLogo(context, "play_store_logo.jpg", R.drawable.play_store2)
        }
        playstorepath = logoFilePlaySotre.absolutePath
        builder.append(
            "<a href=https://play.google.com/store/apps/details?id=com.renvoria>" +
                    "<img src=\"file://" + playstorepath + Utils.randomCacheKey() + "\" width=100px/></a>"
        )
        builder.append("</body></html>")
        return builder.toString()
    }

    /**
     * Blanks zeros: 5 gives "5" and 0 gives an empty string, while null goes through toString and
     * gives the text null.
     */
    fun getValue(qty: Int?): String {
        var result = qty.toString()
        if (qty != null) {
            if (qty == 0)
                result = ""
        }
        return result
    }

    /**
     * This is the Double form of the same rule. Only exactly 0.0 is blanked, so 0.001 is kept.
     */
    fun getValue(qty: Double?): String {
        var result = qty.toString()
        if (qty != null) {
            if (qty == 0.0)
                result = ""
        }
        return result
    }

    /**
     * The comparison is case-sensitive. Only exactly IN is shown green; in, null or any other type
     * is shown red.
     */
    fun getTxtColor(type: String?, value: String): String {
        return if (type.equals("IN", ignoreCase = false)) {
            "<span style='color: rgb(0, 128, 0);'>$value</span>"
        } else {
            "<span style='color: rgb(255, 0, 0);'>$value</span>"
        }
    }

    /**
     * Decodes a drawable resource and writes it as a quality-100 JPEG to the file
     * Utils.getMilkMaidDirectory gives for fileName, replacing any earlier content. fileName must
     * be non-null, and the drawable must be a BitmapDrawable, since a failed cast is not among the
     * caught exceptions. The path is returned even when writing failed, because I/O errors are
     * only printed.
     */
    fun createAppLogo(context: Context, fileName: String?, draw: Int): String {
        val file: File = Utils.getMilkMaidDirectory(context, fileName!!)
        try {
            val drawable: Drawable? = context.resources.getDrawable(draw)
            val logoBitmap = (drawable as BitmapDrawable).bitmap
            val fos = FileOutputStream(file)
            logoBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file.absolutePath
    }

    /**
     * Builds the plain-text form of the report, one line per entry. Unlike the HTML, it prints
     * timeStampFormat as the date and adds a marker character to rows without an entry. The
     * advance appears inline as the paid label and amount in parentheses.
     */
    fun whatsappShare(
        context: Context,
        itemTable: ItemTable,
        trackItem: String,
        list: ArrayList<EntryTable>,
        daysCount: Int?,
        totalAmt: Double?,
        totalQty: Double?,
        totalDaysCount: Int?,
    ): String {
        val stringBuilder = java.lang.StringBuilder()
        for (i in list.indices) {
            // Remarks are not printed here, but a null value still throws through the !!.
            list[i].remarks!!
            val finalStatus: String = if (list[i].trackItem.isNullOrEmpty()) {
                context.resources.getString(R.string.entry_not_exist) + "\u274c"
            } else {
                if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
                    list[i].amount.toString()
                } else {
                    if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
                        list[i].quantity.toString()
                    } else {
                        if (list[i].actionStatus != null && list[i].actionStatus == 1) {
                            context.resources.getString(R.string.yes)
                        } else {
                            context.resources.getString(R.string.no)
                        }
                    }
                }
            }
            // The same truncation rule as the HTML paid cell applies, so an advance below 1 adds
            // nothing to the line.
            val amount = list[i].advanceAmount?.toInt() ?: 0
            val paidText: String = if (amount > 0) {
                " (" + context.getString(R.string.paid) + ": " + amount + ")"
            } else {
                ""
            }
            stringBuilder.append(list[i].timeStampFormat + " =>  " + finalStatus + paidText + "\n")
        }
        // A dashed line separates the per-day lines from the summary, which uses the same
        // resources and argument order as the HTML footer.
        stringBuilder.append("-----------------------------------\n")
        if (itemTable.trackAmtStatus != null && itemTable.trackAmtStatus == 1) {
            stringBuilder.append(
                context.resources.getString(
                    R.string.entry_details_price,
                    daysCount.toString(),
                    trackItem,
                    Utils.getCurrencySymbol(context, itemTable.trackAmt),
                    totalAmt.toString()
                ) + " \n"
            )
        } else {
            if (itemTable.trackQtyStatus != null && itemTable.trackQtyStatus == 1) {
                stringBuilder.append(
                    context.resources.getString(
                        R.string.entry_details_quantity,
                        totalQty.toString(),
                        itemTable.trackQty,
                        trackItem,
                        daysCount.toString()
                    ) + " \n"
                )
            } else {
                stringBuilder.append(
                    context.resources.getString(
                        R.string.track_day, totalDaysCount.toString(), trackItem, daysCount.toString()
                    ) + " \n"
                )
            }
        }
        return stringBuilder.toString()
    }
}
