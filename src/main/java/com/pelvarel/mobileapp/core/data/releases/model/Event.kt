/*
 * Holds an event's timing strings, eligibility values and awarding settings, which
 * kotlinx.serialization reads and writes.
 */
package com.pelvarel.mobileapp.core.data.releases.model

import kotlinx.serialization.Serializable

/**
 * Decoding fails if the sweepstakes or storeProcedures key is missing, because neither has a
 * default, but both accept null; a missing awardingAlgorithm becomes 0.
 */
@Serializable
data class Event(
    val onlineRevealAt: String? = null,
    val assignmentStartsAt: String? = null,
    val sweepstakes: Map<String, String>?,
    val onlineEligible: String? = null,
    val reservationsStartAt: String? = null,
    val awardingAlgorithm: Int? = 0,
    val reservationsEndAt: String? = null,
    val storeEligible: String? = null,
    val storeProcedures: StoreProcedures?,
    val awardingStartsAt: String? = null
)
