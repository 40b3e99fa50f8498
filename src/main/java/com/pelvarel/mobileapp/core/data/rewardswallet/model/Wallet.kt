/*
 * Models one rewards wallet entry read from JSON and turns its expiration into a country-specific
 * display string. Every field is optional and defaults to null, and the JSON key "Id" maps to id.
 */
package com.pelvarel.mobileapp.core.data.rewardswallet.model

import com.pelvarel.mobileapp.core.common.getDateFormatter
import com.pelvarel.mobileapp.core.common.logging.FlxLog
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Wallet(
    val expiration: String? = null,

    @SerialName(value = "Id")
    val id: String? = null,

    val rewardId: String? = null,

    val title: String? = null,

    val formattedExpiration: String? = null
) {
    // Reformats the expiration date for the country; falls back to the raw value on parse failure.
    fun getFormattedExpiration(countryCode: String?): String? {
        // A missing expiration returns null without trying to parse or log.
        val expiration = expiration ?: return null
        return try {
            // The input must be two-digit month, two-digit day and four-digit year separated by
            // hyphens. A month without zero padding does not parse.
            LocalDate.parse(expiration, DateTimeFormatter.ofPattern("MM-dd-yyyy", Locale.US))
                .format(getDateFormatter(countryCode))
        } catch (e: Exception) {
            // Any parse or format failure is logged here, and the raw string is returned, so
            // callers never receive an exception.
            FlxLog.errorWithThrowable("TimeUtils", null, e)
            expiration
        }
    }
}
