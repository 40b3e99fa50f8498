/*
 * Serializable route argument carrying only a release flag, which defaults to false.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.navigation

import kotlinx.serialization.Serializable

@Serializable
data class ReleasePaymentArgs(val isRelease: Boolean = false)
