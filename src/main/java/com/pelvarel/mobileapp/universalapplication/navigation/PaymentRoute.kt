/*
 * Argument-free @Serializable route object, usable as a type-safe navigation destination.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
object PaymentRoute
