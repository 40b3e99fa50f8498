/*
 * Holds five optional classification labels for kotlinx serialization; each defaults to null when
 * its key is absent.
 */
package com.pelvarel.mobileapp.core.data.releases.model.releasereservation

import kotlinx.serialization.Serializable

@Serializable
data class Classification(
    val dba: String? = null,
    val district: String? = null,
    val division: String? = null,
    val league: String? = null,
    val region: String? = null
)
