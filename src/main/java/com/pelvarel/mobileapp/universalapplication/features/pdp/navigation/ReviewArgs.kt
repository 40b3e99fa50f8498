/*
 * A serializable single-field argument carrying a product number as a String.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ReviewArgs(val productNumber: String)
