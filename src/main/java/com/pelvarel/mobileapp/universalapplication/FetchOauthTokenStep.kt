/*
 * Reads the session's OAuth token, which may be null, from the session data manager.
 */
package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.core.common.model.signin.OauthToken

internal suspend fun MainViewModel.fetchOauthTokenStep() {
    val oauthToken: OauthToken? = userEventParams.sessionDataManager.getOAuthToken()
}
