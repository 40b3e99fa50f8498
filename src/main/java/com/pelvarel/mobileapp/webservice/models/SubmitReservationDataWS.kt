package com.pelvarel.mobileapp.webservice.models

/**
 * The entry of a SubmitReservationWS: id is the reservation's id when an existing entry is
 * updated or restored (null for a new one), attributes what the member chose.
 */
class SubmitReservationDataWS(
        var id: String? = null,
        val attributes: SubmitReservationAttributesWS = SubmitReservationAttributesWS()
)
