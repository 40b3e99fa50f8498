/*
 * Holds one release event's reservation and awarding schedule, head-start costs and allotments,
 * eligibility values and nested pickup and store-procedure data, decoded with
 * kotlinx.serialization.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload missing any key still decodes, and times and
 * eligibility values stay unparsed strings.
 */
@Serializable
data class Event(
    val assignmentStartsAt: String? = null,
    val awardingAlgorithm: Int? = null,
    val awardingStartsAt: String? = null,
    val eventId: String? = null,
    val headStartXPointCost: Int? = null,
    val headStartsAllottedByTier: HeadStartsAllottedByTier? = null,
    val headStartsRedeemable: Int? = null,
    val onlineEligible: String? = null,
    val onlineRevealAt: String? = null,
    val pickupTimes: PickupTimes? = null,
    val reservationsEndAt: String? = null,
    val reservationsStartAt: String? = null,
    val status: String? = null,
    val storeEligible: String? = null,
    val storeProcedures: StoreProcedures? = null
)
