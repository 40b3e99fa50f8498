/*
 * Bundles optional session identifiers and tokens; every field defaults to null, so any subset may
 * be set.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import com.pelvarel.mobileapp.core.common.model.signin.OauthToken

data class SessionInfo(
    val sessionId: String? = null,
    val zgwId: String? = null,
    val csrfToken: String? = null,
    val oauthToken: OauthToken? = null
)
