/*
 * Wraps a single email string in a data class that kotlinx.serialization can encode and decode.
 */
package com.pelvarel.mobileapp.universalapplication.features.profile.navigation

import kotlinx.serialization.Serializable

@Serializable
data class EditEmailArgs (
    val email: String
)
