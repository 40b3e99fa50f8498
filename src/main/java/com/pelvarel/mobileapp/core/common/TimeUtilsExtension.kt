/*
 * Turns a server timestamp of the form "MMM dd yyyy HH:mm:ss 'GMT'Z" into a short month-and-day
 * label in the device's time zone, logging and returning null when the text does not parse.
 */
package com.pelvarel.mobileapp.core.common

import android.annotation.SuppressLint
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

@SuppressLint("WeekBasedYear")
fun String.formatShortDate(): String? {
    return try {
        val formatter = DateTimeFormatter.ofPattern("MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US)
        val gmtDateTime = ZonedDateTime.parse(this, formatter)
        val localDateTime = gmtDateTime.withZoneSameInstant(ZoneId.systemDefault())
        // No locale is given, so the month abbreviation follows the device default, and the day
        // may differ from the GMT date.
        val outputFormatter = DateTimeFormatter.ofPattern("MMM dd")
        localDateTime.format(outputFormatter)
    } catch (e: DateTimeParseException) {
        FlxLog.errorWithThrowable(tag = "StringExtensions", message = null, throwable = e)
        null
    }
}
