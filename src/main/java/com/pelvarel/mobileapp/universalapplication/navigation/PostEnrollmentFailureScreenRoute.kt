/*
 * Serializable route carrying one Boolean argument, isEnrollInWeb, which defaults to false.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
data class PostEnrollmentFailureScreenRoute(
    val isEnrollInWeb: Boolean = false
)
