/*
 * Holds one error message per pickup person field; each is null when no message is set.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate

data class AddPersonDetailsState(
    var firstNameErrorText: String? = null,
    var lastNameErrorText: String? = null,
    var emailErrorText: String? = null,
    var phoneNumberErrorText: String? = null
)
