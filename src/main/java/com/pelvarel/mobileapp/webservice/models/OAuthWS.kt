package com.pelvarel.mobileapp.webservice.models

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName

/**
 * The OAuth token pair the session answer carries (data.oauthToken). WebServiceSharedPrefManager
 * keeps it as JSON (toJson), encrypted, and reads it back with fromJson.
 */
data class OAuthWS(
        @SerializedName("access_token")
        val accessToken: String? = null,
        @SerializedName("refresh_token")
        val refreshToken: String? = null
) {
    companion object {
        private val gson = Gson()

        fun toJson(oAuthWS: OAuthWS): String = gson.toJson(oAuthWS)

        /**
         * Null for null text, and for text that is no token JSON (e.g. a value that failed to
         * decrypt).
         */
        fun fromJson(json: String?): OAuthWS? = json?.let {
            try {
                gson.fromJson(it, OAuthWS::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }
    }
}
