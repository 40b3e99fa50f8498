/*
 * Sign-in reply parsed with kotlinx.serialization; the oauthToken key maps to oAuthToken.
 */
package com.pelvarel.mobileapp.core.common.model.signin

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SignInResponse(@SerialName("oauthToken") val oAuthToken: OauthToken? = null, val cartMerged: Boolean, val redirectUrl: String? = null, val ssoComplete: Boolean, val success: Boolean)
