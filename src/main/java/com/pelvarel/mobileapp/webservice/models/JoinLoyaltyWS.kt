package com.pelvarel.mobileapp.webservice.models

/**
 * Body of the member's FLX sign-up: the phone number and postal code the membership is joined with.
 */
class JoinLoyaltyWS(
        val mobileNumber: String? = null,
        val postalCode: String? = null
)
