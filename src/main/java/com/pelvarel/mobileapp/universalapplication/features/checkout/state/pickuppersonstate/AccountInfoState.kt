/*
 * Holds an account's name, mobile number and email as nullable fields that all start as null.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.state.pickuppersonstate

data class AccountInfoState(
    var firstName: String? = null,
    var lastName: String? = null,
    var mobileNumber: String? = null,
    var email: String? = null
)
