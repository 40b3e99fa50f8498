package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback

/**
 * Stores what a new session brings (CSRF token, OAuth token pair: SessionWebService.saveOAuthInfo)
 * before handing the session on; a failure is handed on as it is.
 */
open class GetSessionCallback(
        private val context: Context,
        private val callback: CallFinishedCallback<SessionWS>
) : CallFinishedCallback<SessionWS> {

    override fun onSuccess(result: SessionWS) {
        SessionWebService.saveOAuthInfo(context, result)
        callback.onSuccess(result)
    }

    override fun onFailure(error: WebServiceError) {
        callback.onFailure(error)
    }
}

/**
 * The same for a session fetched for a given request (SessionWebService.getSession with a
 * request); a failure carries that request (MyCall.enqueue).
 */
class GetSessionRequestCallback(
        context: Context,
        callback: CallFinishedCallback<SessionWS>
) : GetSessionCallback(context, callback)
