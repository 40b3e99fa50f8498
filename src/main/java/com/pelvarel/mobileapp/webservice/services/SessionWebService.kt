/*
 * Requests a session from the server by choosing one of five session calls from a stored
 * preference, a feature check and the manifest site id. The chosen call is enqueued with a wrapper
 * callback that also receives the context. The two getSession overloads pick the call the same
 * way; the second also passes an okhttp Request to enqueue and wraps the callback with
 * GetSessionRequestCallback. saveOAuthInfo writes the CSRF, OAuth and refresh tokens from a
 * SessionWS into WebServiceSharedPrefManager.
 */
package com.pelvarel.mobileapp.webservice.services

import android.content.Context
import com.pelvarel.mobileapp.core.utils.ManifestUtils
import com.pelvarel.mobileapp.webservice.models.SessionWS
import com.pelvarel.mobileapp.webservice.services.interfaces.CallFinishedCallback
import com.pelvarel.mobileapp.webservice.storage.WebServiceSharedPrefManager
import okhttp3.Request
import retrofit2.Call
import timber.log.Timber

class SessionWebService : WebService() {

    companion object {

        fun getSession(context: Context, callback: CallFinishedCallback<SessionWS>) {
            val preferenceManager = WebServiceSharedPrefManager(context)
            // The identity core preference is checked first, so it wins over any site id or
            // feature state.
            val call: Call<SessionWS>? = if (preferenceManager.isIdentityCoreSessionEnabled) {
                getInstance(context).getRequestInstance()?.identityCoreSession
            } else if (isFeatureAvailable(context) && ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context).getRequestInstance()?.sessionV5
            } else if (isFeatureAvailable(context) && ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context).getRequestInstance()?.sessionV4
            } else if (isFeatureAvailable(context)) {
                getInstance(context).getRequestInstance()?.sessionV3
            } else {
                getInstance(context).getRequestInstance()?.session
            }

            // A null call, from a missing request instance, skips enqueueing entirely.
            call?.let {
                MyCall(it).enqueue(GetSessionCallback(context, callback))
            }
        }

        fun saveOAuthInfo(context: Context, result: SessionWS) {
            val preferenceManager = WebServiceSharedPrefManager(context)
            val webServiceSharedPrefManager = WebServiceSharedPrefManager(context)

            // The CSRF token is stored on every call, whether or not an OAuth token is present.
            webServiceSharedPrefManager.setCsrfToken(result.data.csrfToken)

            result.data.oauthToken?.let { oauth ->
                webServiceSharedPrefManager.setAuthToken(oauth)
                // The stored guid is deleted only when the session carries an OAuth token.
                webServiceSharedPrefManager.deleteGuid()

                // A null refresh token leaves any previously stored refresh token untouched.
                oauth.refreshToken?.let { refreshToken ->
                    preferenceManager.setRefreshToken(refreshToken)
                }
            }

            // The server time is only logged at verbose level and is not stored.
            result.data.user.serverUTC?.let { Timber.v("Server UTC: %s", it) }
        }

        fun getSession(context: Context, request: Request, callback: CallFinishedCallback<SessionWS>) {
            val preferenceManager = WebServiceSharedPrefManager(context)
            val call: Call<SessionWS>? = if (preferenceManager.isIdentityCoreSessionEnabled) {
                getInstance(context).getRequestInstance()?.identityCoreSession
            } else if (isFeatureAvailable(context) && ManifestUtils.getSiteId(context) == "fleu") {
                getInstance(context).getRequestInstance()?.sessionV5
            } else if (isFeatureAvailable(context) && ManifestUtils.getSiteId(context) == "flca") {
                getInstance(context).getRequestInstance()?.sessionV4
            } else if (isFeatureAvailable(context)) {
                getInstance(context).getRequestInstance()?.sessionV3
            } else {
                getInstance(context).getRequestInstance()?.session
            }

            call?.let {
                // The Request is handed to enqueue as a second argument alongside the wrapping
                // callback.
                MyCall(it).enqueue(GetSessionRequestCallback(context, callback), request)
            }
        }
    }
}
