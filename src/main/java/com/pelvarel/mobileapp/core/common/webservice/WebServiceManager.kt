package com.pelvarel.mobileapp.core.common.webservice

import com.pelvarel.mobileapp.core.common.auth.AuthApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hands web pages the signed-in state of the app: the name/value pairs a web view appends to the
 * URL it opens.
 */
class WebServiceManager @Inject constructor(
    private val authApi: AuthApi
) {
    /**
     * One map per answer of the login-URL service: its "redirectUrl" (already a URL, so callers
     * append it unencoded), or an empty map when the answer has none.
     */
    fun getStateTransferNameValuePairs(): Flow<Map<String, String>> =
        authApi.redirectUrlFlow().map { model ->
            model.redirectUrl?.let { mapOf(REDIRECT_URL to it) } ?: emptyMap()
        }

    companion object {
        const val REDIRECT_URL = "redirectUrl"
    }
}
