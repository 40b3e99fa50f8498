/*
 * A serializable class with one optional deepLink string that defaults to null when no value is
 * supplied.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
data class BiometricRoute(val deepLink: String? = null)
