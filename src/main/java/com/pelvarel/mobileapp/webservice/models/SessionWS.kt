package com.pelvarel.mobileapp.webservice.models

import com.google.gson.annotations.SerializedName

/**
 * The session answer: {"success":..., "data":{"csrfToken":..., "user":{...}, "oauthToken":{...}}}.
 * Only the members SessionWebService reads.
 */
data class SessionWS(
        val data: SessionDataWS = SessionDataWS()
)

data class SessionDataWS(
        val csrfToken: String? = null,
        val user: SessionUserWS = SessionUserWS(),
        @SerializedName("oauthToken")
        val oauthToken: OAuthWS? = null
)

data class SessionUserWS(
        val serverUTC: String? = null
)
