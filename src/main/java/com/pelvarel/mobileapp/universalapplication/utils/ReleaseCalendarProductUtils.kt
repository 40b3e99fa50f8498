package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.text.format.DateFormat
import com.pelvarel.mobileapp.universalapplication.screens.launchreservationresult.LaunchReservationResultModel
import com.pelvarel.mobileapp.webservice.models.ReleaseCalendarProductWS
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The shop's date text of releases, e.g. "Dec 19 2026 18:00:00 GMT+0000". */
private fun releaseDateFormat() = SimpleDateFormat("MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US).apply {
    timeZone = TimeZone.getTimeZone("UTC")
}

/** The release's launch time, or null when the shop sent none or an unreadable one. */
fun ReleaseCalendarProductWS.launchDate(): Date? =
    try {
        skuLaunchDate?.let { releaseDateFormat().parse(it) }
    } catch (exception: ParseException) {
        null
    }

/** The launch reservation result screen's model of this release and the member's reservation. */
fun ReleaseCalendarProductWS.toLaunchReservationResultModel(context: Context): LaunchReservationResultModel =
    LaunchReservationResultModel(
        productId = id,
        name = name,
        image = image,
        reservationId = reservation?.reservationId,
        statusCode = reservation?.statusCode,
        status = reservation?.status,
        launchDate = launchDate()?.let { DateFormat.getMediumDateFormat(context).format(it) }
    )
