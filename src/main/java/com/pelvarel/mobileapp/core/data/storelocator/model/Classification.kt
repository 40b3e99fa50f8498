/*
 * Serializable record of five optional text labels; each defaults to null, so absent keys still
 * decode.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

@Serializable
data class Classification(
    val dba: String? = null,
    val district: String? = null,
    val division: String? = null,
    val league: String? = null,
    val region: String? = null,
)
