/*
 * Holds one payment card as a serializable record with plain, encrypted and payment-flow fields,
 * plus helpers that check the card's expiry against the current month and compare two cards by
 * their displayed details.
 */
package com.pelvarel.mobileapp.core.data.payment.model

import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a serialized payload may omit any of them: id defaults to an
 * empty string, defaultPayment to false, and the rest to null.
 */
@Serializable
data class Card(
    val id: String? = "",
    val cardType: CardType? = null,
    val cardNumber: String? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null,
    val defaultPayment: Boolean = false,
    val modifiedDate: String? = null,
    val billingAddress: BillingAddressId? = null,
    val encryptedCardNumber: String? = null,
    val encryptedExpiryMonth: String? = null,
    val encryptedExpiryYear: String? = null,
    val encryptedSecurityCode: String? = null,
    val otp: String? = null,
    val saved: Boolean? = null,
    val cardHolderName: String? = null,
    val md: String? = null,
    val paReq: String? = null,
    val paRes: String? = null,
    val paymentData: String? = null,
    val redirectUrl: String? = null,
    val resultCode: String? = null,
    val securityCode: String? = null,
    val createdDate: String? = null,
    val paymentMethod: String? = null,
    val email: String? = null,
    val country: String? = null,
    val currency: String? = null,
    val customerCoreId: String? = null,
    val cardNumberLastFour: String? = null,
    val processType: String? = null,
    val cardTypeCode: String? = null
) {
    /**
     * A card expiring in the current month is not expired, because only months strictly before now
     * count; for example, 05/2025 checked during May 2025 gives false.
     */
    fun isExpired(): Boolean {
        // Years shorter than four characters use the two-digit pattern, so month "08" and year
        // "28" parse as 08/28, while a null year falls to the four-digit pattern.
        val yearMonthFormat = if (expiryYear != null && expiryYear.length < 4) "MM/yy" else "MM/yyyy"

        // A null or malformed month or year makes parse throw a DateTimeParseException instead of
        // returning false.
        return YearMonth
            .parse("$expiryMonth/$expiryYear", DateTimeFormatter.ofPattern(yearMonthFormat))
            .isBefore(YearMonth.from(LocalDate.now()))
    }

    /**
     * Compares only the displayed card details (last four digits, expiry and card type code),
     * ignoring modifiedDate and the other fields.
     */
    fun matchesDisplayInfo(other: Any?): Boolean =
        other is Card && cardNumberLastFour == other.cardNumberLastFour && expiryMonth == other.expiryMonth && expiryYear == other.expiryYear && cardTypeCode.equals(
            other.cardTypeCode,
            ignoreCase = true
        )
}
