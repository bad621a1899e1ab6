/*
 * Converts between the pickers' day text and epoch milliseconds. Both directions use the device's
 * default time zone. A day can be turned into its first or its last millisecond, which gives an
 * inclusive range, and two day texts can be compared.
 */
package com.velratix.belleviesociety.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Dates as the pickers show them ("dd MMM yyyy") and as the server takes them (epoch millis);
// a missing or unreadable date gives 0, which requests read as "no date".
object CommonUtils {
    private const val DATE_FORMAT = "dd MMM yyyy"

    /**
     * A new formatter is built for each call because SimpleDateFormat keeps mutable state.
     * Locale.ENGLISH keeps the English month abbreviations readable whatever the device language.
     * A parse failure becomes null.
     */
    private fun parse(date: String?): Date? =
        date?.let { runCatching { SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).parse(it) }.getOrNull() }

    // Start of the given day.
    fun convertToMillis(date: String?): Long = parse(date)?.time ?: 0L

    // Last millisecond of the given day.
    fun convertToMillisEnd(date: String?): Long {
        // Adds one calendar day and subtracts 1 ms, so a day parsed as midnight ends at
        // 23:59:59.999 of that same day. Adding a calendar day rather than a fixed 86,400,000 ms
        // keeps this right across a daylight-saving change.
        val day = parse(date) ?: return 0L
        return Calendar.getInstance().apply {
            time = day
            add(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis - 1
    }

    fun convertFromMillis(millis: Long): String =
        SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).format(Date(millis))

    /**
     * Returns false when either text cannot be read, so an unreadable date is never reported as
     * out of order. The same day on both sides also gives false.
     */
    fun isStartDateAfterEndDate(startDate: String, endDate: String): Boolean {
        val start = parse(startDate) ?: return false
        val end = parse(endDate) ?: return false
        return start.after(end)
    }
}
