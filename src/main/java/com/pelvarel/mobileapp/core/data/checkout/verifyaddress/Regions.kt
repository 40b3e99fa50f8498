/*
 * Wraps a list of Region values, which defaults to empty when the key is absent.
 */
package com.pelvarel.mobileapp.core.data.checkout.verifyaddress

import kotlinx.serialization.Serializable

@Serializable
data class Regions (
    val regions: List<Region> = emptyList()
)
