/*
 * Helpers for the payment and checkout screens that turn raw data into the shapes the UI needs.
 * Saved cards get an icon chosen from the matching allowed payment type, and can be reordered so
 * the default card comes first. A JSON address object becomes a CartAddress with a formatted phone
 * number and flags for default billing or shipping. An UpdateBagResponse can be checked for Klarna
 * or Sofort among the cart's eligible payment types. The functions share no state and can be
 * called in any order.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.utils

import android.telephony.PhoneNumberUtils
import com.adyen.checkout.core.model.getStringOrNull
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.CartAddress
import com.pelvarel.mobileapp.core.data.payment.model.Card
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.domain.payment.mapper.toAccountSavedCard
import com.pelvarel.mobileapp.universalapplication.common.OrderPaymentTypeConfig
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.PaymentType
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.getPaymentType
import org.json.JSONObject
import java.util.Locale

fun List<Card>.toAccountSavedCards(orderPaymentTypeConfig: OrderPaymentTypeConfig) =
    map { card ->
        val paymentType = orderPaymentTypeConfig.allowedPaymentTypes.firstOrNull {
            it.toString().equals(card.cardTypeCode, true)
        }
        // Icons are picked by the payment type's position in OrderPaymentType
        val accountSavedCardIcon = when (paymentType?.ordinal) {
            0 -> PelvaRelIcons.firstPaymentTypeIcon
            1 -> PelvaRelIcons.defaultCardIcon
            2 -> PelvaRelIcons.thirdPaymentTypeIcon
            4 -> PelvaRelIcons.fifthPaymentTypeIcon
            5 -> PelvaRelIcons.sixthPaymentTypeIcon
            6, 11 -> PelvaRelIcons.seventhPaymentTypeIcon
            7 -> PelvaRelIcons.eighthPaymentTypeIcon
            8 -> PelvaRelIcons.ninthPaymentTypeIcon
            10 -> PelvaRelIcons.eleventhPaymentTypeIcon
            9 -> PelvaRelIcons.tenthPaymentTypeIcon
            else -> PelvaRelIcons.defaultCardIcon
        }
        card.toAccountSavedCard(accountSavedCardIcon)
    }

fun parseCartAddress(
        email: String?,
        countryCode: String?,
        addressJsonObject: JSONObject?,
        default: Boolean
): CartAddress {

    // The name is split on single spaces and only the first two parts are kept, so "Ann Lee Ray"
    // gives "Ann" and "Lee", and a one-word name leaves the last name "". A null object leaves
    // every field null.
    val addressNameList = addressJsonObject?.let { it.getStringOrNull("name") }?.split(" ")
    val tempFirstName = addressNameList?.getOrElse(0) { "" }
    val tempLastName = addressNameList?.getOrElse(1) { "" }
    val tempLine1 = addressJsonObject?.let { it.getStringOrNull("address1") }
    val tempLine2 = addressJsonObject?.let { it.getStringOrNull("address2") }
    val tempPostalCode = addressJsonObject?.let { it.getStringOrNull("postalCode") }
    val tempLocality = addressJsonObject?.let { it.getStringOrNull("locality") }
    val tempPhoneNumber = addressJsonObject?.let { it.getStringOrNull("phoneNumber") }

    fun String.sanitizePhoneNumber(): String = when {
        // A ten-digit number becomes "(555) 123-4567". "+1 555 123 4567" normalizes to
        // "+15551234567", which is longer, so "+1" is removed first, giving "5551234567".
        PhoneNumberUtils.normalizeNumber(this).length == 10 -> PhoneNumberUtils.normalizeNumber(this)
            .run { "(${substring(0, 3)}) ${substring(3, 6)}-${substring(6, length)}" }
        else -> PhoneNumberUtils.normalizeNumber(this.replace("+1", ""))
    }
    val tempAdminArea = addressJsonObject?.let { it.getStringOrNull("administrativeArea") }
    // Only these three administrative-area codes set isFPO.
    val isMilitary = tempAdminArea == "AE" || tempAdminArea == "AP" || tempAdminArea == "AA"
    val displayCountry = Locale("", countryCode).displayCountry
    return CartAddress(
            firstName = tempFirstName,
            lastName = tempLastName,
            line1 = tempLine1,
            line2 = tempLine2,
            phone = tempPhoneNumber?.sanitizePhoneNumber() ?: "",
            postalCode = tempPostalCode,
            city = tempLocality,
            email = email,
            isFPO = isMilitary,
            setAsDefaultBilling = if (!default) true else null,
            setAsDefaultShipping = if (default) true else null,
            countryName = displayCountry
    )
}

fun sortDefaultCardFirst(list: List<Card>): List<Card> {
    // Only the first default card moves to the front, and any card with its id is dropped from the
    // rest. Other default cards keep their places, and with no default the list is returned
    // unchanged.
    return list.firstOrNull { it.defaultPayment }
        ?.let { higherStandingCard -> listOf(higherStandingCard) + list.filter { it.id != higherStandingCard.id } }
        ?: list
}

// Check if any payment method is of type Klarna or Sofort
fun UpdateBagResponse?.hasKlarnaOrSofortPayment(): Boolean {
    val paymentMethods =
            this?.eligiblePaymentTypesForCart?.map { eligiblePaymentMethod ->
                eligiblePaymentMethod.getPaymentType()
            }
    // A null response or a null list of eligible types gives false.
    return paymentMethods?.contains(PaymentType.Klarna) == true ||
            paymentMethods?.contains(PaymentType.Sofort) == true
}
