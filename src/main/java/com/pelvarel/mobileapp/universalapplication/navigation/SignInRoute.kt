/*
 * Serializable route whose arguments default to no deep link and false for fromSplashScreen.
 */
package com.pelvarel.mobileapp.universalapplication.navigation

import kotlinx.serialization.Serializable

@Serializable
data class SignInRoute(val deepLink: String? = null, val fromSplashScreen: Boolean = false)
