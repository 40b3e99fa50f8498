/*
 * Serializable singleton route with no arguments, so every instance is identical.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
object WelcomeRoute
