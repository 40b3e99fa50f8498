/*
 * Serializable holder of an optional quantity, which is null when the field is absent.
 */
package com.pelvarel.mobileapp.core.data.releases.model.redeem

import kotlinx.serialization.Serializable

@Serializable
data class Data(
    val quantity: Int? = null
)
