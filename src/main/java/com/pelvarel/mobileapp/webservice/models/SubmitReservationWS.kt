package com.pelvarel.mobileapp.webservice.models

/**
 * Body of a reservation entry (submitted or updated). Only the members the callers read; the
 * Twilio challenge is asked for with its customerId and factorId; data carries the entry itself
 * (the shop reads data.attributes.launchEventId, size, storeIds and onlineParticipating, and
 * data.id when an entry is sent again).
 */
data class SubmitReservationWS(
        var customerId: String? = null,
        var factorId: String? = null,
        val data: SubmitReservationDataWS = SubmitReservationDataWS()
)
