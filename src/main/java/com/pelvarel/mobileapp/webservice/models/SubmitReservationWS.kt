package com.pelvarel.mobileapp.webservice.models

/**
 * Body of a reservation entry (submitted or updated). Only the members the callers read; the
 * Twilio challenge is asked for with its customerId and factorId.
 */
data class SubmitReservationWS(
        var customerId: String? = null,
        var factorId: String? = null
)
