package com.pelvarel.mobileapp.webservice.models

/**
 * Asks the shop for a Twilio challenge on the member's push factor.
 */
data class TwilioChallengeWS(
        val factorId: String,
        val customerId: String
)
