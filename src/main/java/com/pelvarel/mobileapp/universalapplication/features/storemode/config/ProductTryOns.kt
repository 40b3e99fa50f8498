/*
 * Serializable holder for a list of try-on ID strings.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.config

import kotlinx.serialization.Serializable

@Serializable
data class ProductTryOns(
    val tryOnIds: List<String>,
)
