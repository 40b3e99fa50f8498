package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.text.format.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Helpers of the release calendar's older screens.
 */
object ReleaseCalendarUtils {

    /**
     * The image URL asking the image server for the size the view shows it in (its wid and hei
     * parameters, in pixels); null for a missing URL.
     */
    fun getImageUrl(context: Context, imageUrl: String?, width: Int, height: Int): String? {
        if (imageUrl.isNullOrBlank()) return null
        val separator = if (imageUrl.contains("?")) "&" else "?"
        return "$imageUrl${separator}wid=$width&hei=$height"
    }

    /**
     * A release's launch time (the shop's "MMM dd yyyy HH:mm:ss 'GMT'Z" text) in the device's time
     * zone and locale, e.g. "Dec 19, 6:00 PM"; spelled out for accessibility ("Saturday, December
     * 19, 6:00 PM"), with the year when asked. A text that does not read as a date is returned as
     * it is.
     */
    fun getStringSkuLaunchDate(context: Context, skuLaunchDate: String, isAccessibility: Boolean, showYear: Boolean): String {
        val date = try {
            SimpleDateFormat("MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(skuLaunchDate)
        } catch (exception: ParseException) {
            null
        } ?: return skuLaunchDate
        val day = if (isAccessibility) "EEEEMMMMd" else "MMMd"
        val time = if (DateFormat.is24HourFormat(context)) "Hm" else "hma"
        val skeleton = day + (if (showYear) "yyyy" else "") + time
        val locale = context.resources.configuration.locales.takeIf { !it.isEmpty }?.get(0) ?: Locale.getDefault()
        return SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale).format(date)
    }
}
