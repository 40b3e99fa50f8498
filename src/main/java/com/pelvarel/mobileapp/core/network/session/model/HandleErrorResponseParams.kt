package com.pelvarel.mobileapp.core.network.session.model

import com.pelvarel.mobileapp.core.common.model.signin.OauthToken
import com.pelvarel.mobileapp.core.network.session.respository.SessionRepository
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Parameters for handling error responses.
 */
data class HandleErrorResponseParams(
    val response: Response,
    val chain: Interceptor.Chain,
    val original: Request,
    val request: Request,
    val sessionRepository: SessionRepository,
    val oAuth: OauthToken?
)
