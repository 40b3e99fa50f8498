/*
 * Holds eight flags, all true by default, one for each named failure or response case of a
 * full-screen error component.
 */
package com.pelvarel.mobileapp.core.designsystem.components

data class FLFullScreenErrorComponentFlags(
    val showOnNetworkConnection: Boolean = true,
    val showOnServerFailure: Boolean = true,
    val showOnUnauthorizedFailure: Boolean = true,
    val showOnUnknownFailure: Boolean = true,
    val showOnNoFailure: Boolean = true,
    val showOnApiRequestFailure: Boolean = true,
    val showOnEmptyResponse: Boolean = true,
    val showOnUnknownError: Boolean = true
)
