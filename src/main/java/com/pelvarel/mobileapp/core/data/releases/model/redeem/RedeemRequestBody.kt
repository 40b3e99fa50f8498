/*
 * Serializable request body that nests Data under the "data" key; it defaults to null.
 */
package com.pelvarel.mobileapp.core.data.releases.model.redeem

import kotlinx.serialization.Serializable

@Serializable
data class RedeemRequestBody(
    val data: Data? = null
)
