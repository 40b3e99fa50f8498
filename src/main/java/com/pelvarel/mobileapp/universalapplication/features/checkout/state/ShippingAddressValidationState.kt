/*
 * Holds one error flag per shipping address field, all false by default. The city has two extra
 * flags beside its error flag: isValidCity and isEmptyCity.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.state

data class ShippingAddressValidationState(
    var isErrorFirstName: Boolean = false,
    var isErrorLastName: Boolean = false,
    var isErrorPhoneNumber: Boolean = false,
    var isErrorEmail: Boolean = false,
    var isErrorAddressLine1: Boolean = false,
    var isErrorAddressLine2: Boolean = false,
    var isErrorZipCode: Boolean = false,
    var isErrorCity: Boolean = false,
    var isValidCity: Boolean = false,
    var isEmptyCity: Boolean = false,
    var isErrorState: Boolean = false,
    var isErrorRegion: Boolean = false
)
