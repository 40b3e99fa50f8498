package com.pelvarel.mobileapp.core.common

import android.annotation.SuppressLint
import android.content.Context
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

@SuppressLint("WeekBasedYear")
fun parseToZone(
    dateString: String,
    dateFormat: String,
    from: FLTimeZones
): ZonedDateTime {
    checkUsLocale()
    val formatter = DateTimeFormatter.ofPattern(dateFormat, Locale.US)
    // A null zone name falls back to UTC. The parsed time is converted to the device default zone.
    val zonedDateTime =
        ZonedDateTime.parse(dateString, formatter.withZone(ZoneId.of(from.name ?: "UTC"))
        ).withZoneSameInstant(ZoneId.systemDefault())

    return zonedDateTime
}

@SuppressLint("WeekBasedYear")
fun String?.formatDate(
    from: String,
    to: FLTimeZones
): String? {
    // `from` is the output pattern and `to` is the source zone. A null receiver gives null.
    val zonedDateTime = this?.let {
        parseToZone(
            dateString = it,
            dateFormat = "MMM dd yyyy HH:mm:ss 'GMT'Z",
            from = to
        )
    }
    // Output uses the device locale, although parsing always uses US.
    val outputFormatter = DateTimeFormatter.ofPattern(from, Locale.getDefault())
    return zonedDateTime?.format(outputFormatter)
}

@SuppressLint("WeekBasedYear")
fun String.formatDisplayDate(): String? {
    return try {
        val formatter = DateTimeFormatter.ofPattern(
            "MMM dd yyyy HH:mm:ss 'GMT'Z",
            Locale.US
        )
        val gmtDateTime = ZonedDateTime.parse(this, formatter)
        val localDateTime = gmtDateTime.withZoneSameInstant(ZoneId.systemDefault())

        // Output is month, day, 12-hour time and zone name, in the device zone.
        val outputFormatter = DateTimeFormatter.ofPattern(
            "MMM. dd 'at' h:mm a z",
            Locale.US
        )
        localDateTime.format(outputFormatter)
    } catch (e: DateTimeParseException) {
        FlxLog.errorWithThrowable(tag = "StringExtensions", message = null, throwable = e)
        null
    }
}

@SuppressLint("WeekBasedYear")
fun String.parseLocalDate(pattern: String): LocalDate? {
    return try {
        // Blank input returns null before parsing.
        if (this.isBlank()) return null
        checkUsLocale()
        LocalDate.parse(this, DateTimeFormatter.ofPattern(pattern, Locale.US))
    } catch (e: DateTimeParseException) {
        null
    }
}

/**
 * Returns 0 when parsing fails, so failure can't be told apart from the epoch itself.
 */
fun parseToEpochMillis(
    formatFlag: Int,
    dateString: String,
): Long {
    // Bit 0 of formatFlag selects the GMT timestamp format
    val formatPattern: String = if ((formatFlag and 1) != 0) {
        "MMM dd yyyy HH:mm:ss 'GMT'Z"
    } else {
        "MMMM dd, yyyy"
    }

    checkUsLocale()
    // GMT is applied as the zone on parse.
    val formatter =
        DateTimeFormatter.ofPattern(formatPattern, Locale.US).withZone(ZoneId.of("GMT"))

    return try {
        val zonedDateTime = if ((formatFlag and 1) != 0) {
            ZonedDateTime.parse(dateString, formatter)
        } else {
            LocalDate.parse(dateString, formatter).atStartOfDay(ZoneId.of("GMT"))
        }
        zonedDateTime.toInstant().toEpochMilli()
    } catch (e: DateTimeParseException) {
        e.localizedMessage
        return 0L
    }
}

object TimeUtils {

    /** Birth months as the enrollment form offers them; the position of each is the stored value. */
    enum class Month {
        NONE,
        January,
        February,
        March,
        April,
        May,
        June,
        July,
        August,
        September,
        October,
        November,
        December,
    }

    private const val GMT_PATTERN = "MMM dd yyyy HH:mm:ss 'GMT'Z"

    /** Null when the text does not match [dateFormat]. */
    fun convertToZonedDateTime(dateString: String, dateFormat: String, from: FLTimeZones): ZonedDateTime? =
        try {
            parseToZone(dateString, dateFormat, from)
        } catch (e: DateTimeParseException) {
            null
        }

    /** A stored birth month is the month's position in [Month]; anything else is [Month.NONE]. */
    fun getMonthFromDateBirth(dateBirth: String): Month =
        dateBirth.trim().toIntOrNull()?.let { Month.entries.getOrNull(it) } ?: Month.NONE

    /** Now, in the device zone, in the server's GMT date form. */
    fun getCurrentDateTime(): String =
        ZonedDateTime.now().format(DateTimeFormatter.ofPattern(GMT_PATTERN, Locale.US))

    /** A server date ("MMM dd yyyy HH:mm:ss 'GMT'Z") in the device zone; null when missing or malformed. */
    fun getDateFromGMT(dateString: String?): ZonedDateTime? =
        dateString?.takeIf { it.isNotBlank() }?.let { convertToZonedDateTime(it, GMT_PATTERN, FLTimeZones.GMT) }

    /** Month name and day, e.g. "March 5"; empty for a null date. */
    fun getMonthDayString(context: Context?, date: ZonedDateTime?): String =
        date?.format(DateTimeFormatter.ofPattern("MMMM d", context.locale())) ?: ""

    /** 12-hour time, e.g. "10:00 AM", followed by the zone's short name when [showZone]; empty for a null date. */
    fun getTimeFormatWithHourMinuteTimeZone(context: Context?, date: ZonedDateTime?, showZone: Boolean): String =
        date?.format(DateTimeFormatter.ofPattern(if (showZone) "h:mm a z" else "h:mm a", context.locale())) ?: ""

    private fun Context?.locale(): Locale =
        this?.resources?.configuration?.locales?.takeIf { !it.isEmpty }?.get(0) ?: Locale.getDefault()
}
