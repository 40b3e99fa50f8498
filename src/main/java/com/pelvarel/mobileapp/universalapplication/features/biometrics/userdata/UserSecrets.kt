/*
 * Serializable holder for an optional user id and password, both defaulting to null.
 */
package com.pelvarel.mobileapp.universalapplication.features.biometrics.userdata

import kotlinx.serialization.Serializable

@Serializable
data class UserSecrets(val userId: String? = null, val userPassword: String? = null)
