/*
 * Holds one reservation event's schedule, eligibility, head-start and pickup settings as a
 * serializable record whose times stay as unparsed strings.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata

import kotlinx.serialization.Serializable

/**
 * Three nullable properties have no default, so decoding input that omits
 * headStartsAllottedByTier, storeProcedures or sweepstakes fails unless the decoder treats absent
 * nullable fields as null; every other missing field becomes null.
 */
@Serializable
data class Event(
    val assignmentStartsAt: String? = null,
    val awardingAlgorithm: Int? = null,
    val awardingStartsAt: String? = null,
    val eventId: String? = null,
    val headStartXPointCost: Int? = null,
    val headStartsAllottedByTier: HeadStartsAllottedByTier?,
    val headStartsRedeemable: Int? = null,
    val onlineEligible: String? = null,
    val onlineRevealAt: String? = null,
    val pickupTimes: PickupTimes? = null,
    val reservationsEndAt: String? = null,
    val reservationsStartAt: String? = null,
    val status: String? = null,
    val storeEligible: String? = null,
    val storeProcedures: StoreProcedures?,
    val sweepstakes: Map<String, String>?
)
