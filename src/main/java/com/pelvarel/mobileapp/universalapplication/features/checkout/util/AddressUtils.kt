/*
 * Helpers for the shipping-address step of checkout. Phone numbers are cut down to digits and
 * capped by region, and an address-verification response is reduced to an integer result code.
 * callAddAddress and showVerifyAddressScreen test isValidAddress against the same numbers that
 * verifyAddressAccepted returns: 0, 1, 2, 4 or 5.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.util

import android.content.Context
import com.pelvarel.mobileapp.core.common.datastore.DataStoreUtility
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.universalapplication.common.LocationUtils
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState

private const val ACCEPTED_DECISION = "Accepted"
/**
 * Numeric error subjects in this range yield 5, unless an earlier check in verifyAddressAccepted
 * matches first.
 */
val UNRECOGNIZED_RANGE = 99..1000

fun ShippingAddressState.isFromReleasesOrAccount(addAddressParameters: AddAddressParameters): Boolean =
    addAddressParameters.isFromRelease || addAddressParameters.isMyAddresses

/**
 * Keeps digits only, then truncates; for a North American user "+1 (555) 123-45678" becomes
 * "1555123456".
 */
fun getCleanedPhoneNumber(context: Context, phoneNumber: String, dataStoreUtility: DataStoreUtility) =
    phoneNumber.filter { it.isDigit() }
        .take(getPhoneNumberMaxLength(context, dataStoreUtility))

fun getPhoneNumberMaxLength(context: Context, dataStoreUtility: DataStoreUtility) =
    if (LocationUtils.isNonNorthAmericanUser(dataStoreUtility)) 15 else 10

fun ShippingAddressState.verifyAddressAccepted(): Int {
    if (verifyAddressResponse?.decision?.equals(ACCEPTED_DECISION, ignoreCase = true) == true) return 0
    val VERIFY_FAIL_ERROR_CODES = listOf("25", "22")
    val SUGGESTED_ADDRESS_ERROR_CODES = listOf("492", "493")
    // The subject of the first error decides the result; a missing subject becomes "null"
    val subject = verifyAddressResponse?.errors?.errors?.firstOrNull()?.subject.toString()
    // Order matters because "492" lies inside UNRECOGNIZED_RANGE, so the suggested-address check
    // must come first to yield 1. A non-numeric or missing subject matches nothing and falls
    // through to 2.
    return when {
        VERIFY_FAIL_ERROR_CODES.contains(subject) -> 4
        SUGGESTED_ADDRESS_ERROR_CODES.contains(subject) -> 1
        subject.toIntOrNull() in UNRECOGNIZED_RANGE -> 5
        subject == "493" -> 3
        subject == "98" -> 2
        else -> 2
    }
}

fun ShippingAddressState.callAddAddress(): Boolean =
    isValidAddress == 0 || isValidAddress == 4

fun ShippingAddressState.showVerifyAddressScreen(): Boolean =
    isValidAddress == 2 || isValidAddress == 5

fun ShippingAddressState.getTownDetails(
    regionId: String?,
    city: String?,
    suggestedTown: String?,
    isPinCodeError: Boolean = false,
    isApoFpo: Boolean = false,
): String? = when {
    // A pin-code error takes priority over APO/FPO, which takes priority over the plain city.
    isPinCodeError -> suggestedTown
    isApoFpo -> regionId
    else -> city
}
