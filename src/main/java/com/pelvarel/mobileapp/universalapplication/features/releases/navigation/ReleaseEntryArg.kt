/*
 * Wraps one Reservation in a serializable holder so it can be nested in navigation arguments.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import com.pelvarel.mobileapp.core.data.releases.model.Reservation
import kotlinx.serialization.Serializable

@Serializable
data class ReleaseEntryArg(
    val reservation: Reservation
)
