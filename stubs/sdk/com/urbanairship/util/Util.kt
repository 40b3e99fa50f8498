// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Gives the time; tests may swap it. */
open class Clock {
    open fun currentTimeMillis(): Long = System.currentTimeMillis()

    companion object {
        @JvmField
        val DEFAULT_CLOCK = Clock()
    }
}

object DateUtils {
    /** Milliseconds of an ISO 8601 UTC time such as 2024-05-01T10:00:00 or 2024-05-01T10:00:00.123Z. */
    @JvmStatic
    @Throws(ParseException::class)
    fun parseIso8601(timeStamp: String): Long {
        for (pattern in listOf("yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")) {
            val format = SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC"); isLenient = false }
            try {
                return format.parse(timeStamp.removeSuffix("Z"))!!.time
            } catch (_: ParseException) {
            }
        }
        throw ParseException("Unable to parse $timeStamp", 0)
    }
}
