package com.pelvarel.mobileapp.webservice.models

/**
 * What a member enters for a release: the release's launch event (its product id), the size,
 * the stores to pick up from (their ids, in the order chosen) and whether the entry takes part
 * online (ship to me) and in store. Null fields are left out of the body.
 */
class SubmitReservationAttributesWS(
        var launchEventId: String? = null,
        var size: SizeBySizeSystemWS? = null,
        var storeIds: MutableList<String>? = null,
        var onlineParticipating: Boolean? = null,
        var storeParticipating: Boolean? = null
)
