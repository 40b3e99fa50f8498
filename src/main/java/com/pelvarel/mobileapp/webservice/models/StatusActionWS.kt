package com.pelvarel.mobileapp.webservice.models

/**
 * The outcome of an action the shop carried out on the member's account data (e.g. a saved card
 * made the default): status "complete" once it is done.
 */
class StatusActionWS(
        val status: String? = null
)
