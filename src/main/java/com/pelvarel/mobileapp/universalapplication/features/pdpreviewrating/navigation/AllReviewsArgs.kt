/*
 * Serializable holder of a product number that navigation can encode and decode.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.navigation

import kotlinx.serialization.Serializable

@Serializable
data class AllReviewsArgs(
    val productNumber: String
)
