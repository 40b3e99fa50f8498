/*
 * Serializable argument-free route key; as a data object, equality and toString come generated.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
data object StoreModeWelcomeScreenRoute
