package com.pelvarel.mobileapp.webservice.models

/**
 * The Twilio Verify access token the shop issues to register the member's push factor.
 */
data class TwilioAccessTokenWS(
        val accessToken: String? = null,
        val serviceSid: String? = null,
        val customerId: String? = null
)
