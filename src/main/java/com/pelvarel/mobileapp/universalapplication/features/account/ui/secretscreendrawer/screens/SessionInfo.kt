package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import com.pelvarel.mobileapp.core.common.model.signin.OauthToken

/**
 * Every field is nullable, so any value that is absent is held as null.
 */
data class SessionInfo(
    val sessionId: String?,
    val zgwId: String?,
    val csrfToken: String?,
    val oauthToken: OauthToken?
)
