/*
 * Serializable route arguments for the welcome destination; isNonFlxUser is false unless supplied.
 */
package com.pelvarel.mobileapp.universalapplication.features.login

import kotlinx.serialization.Serializable

@Serializable
data class WelcomeScreenNavArgs(val isNonFlxUser: Boolean = false)
