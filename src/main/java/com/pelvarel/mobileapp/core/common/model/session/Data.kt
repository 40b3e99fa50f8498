/*
 * Session payload with an optional CSRF token, user and OAuth token, each defaulting to null so
 * missing keys still decode.
 */
package com.pelvarel.mobileapp.core.common.model.session

import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key oauthToken maps onto the property oAuthToken.
 */
@Serializable
data class Data(
    val csrfToken:String? = null,
    val user:User? = null,
    @SerialName("oauthToken")
    val oAuthToken:OauthToken? = null
)
