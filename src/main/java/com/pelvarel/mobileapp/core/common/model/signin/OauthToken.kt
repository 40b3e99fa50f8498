/*
 * Serializable OAuth token; four fields map to snake_case JSON keys and the rest keep their
 * property names.
 */
package com.pelvarel.mobileapp.core.common.model.signin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields default to null; refreshTime and timestamp hold epoch milliseconds set by
 * withTimestamps.
 */
@Serializable
data class OauthToken(
    @SerialName("access_token")
    val accessToken: String? = null,
    @SerialName("expires_in")
    val expiresIn: Long? = null,
    @SerialName("refresh_token")
    val refreshToken: String? = null,
    @SerialName("token_type")
    val tokenType: String? = null,
    val cartMerged: Boolean? = null,
    val loggedIn: Boolean? = null,
    val refreshTime: Long? = null,
    val scope: String? = null,
    val ssoComplete: Boolean? = null,
    val timestamp: Long? = null
)
