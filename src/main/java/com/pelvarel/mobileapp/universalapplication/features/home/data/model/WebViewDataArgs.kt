/*
 * Lets a WebViewData object travel as a typed navigation argument by storing it as JSON text. In
 * typeMap, put and get move that JSON through a Bundle, while serializeAsValue and parseValue
 * carry it URL-encoded in the route string.
 */
package com.pelvarel.mobileapp.universalapplication.features.home.data.model

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

@Serializable
data class WebViewDataArgs(
    val webViewData: WebViewData
) {
    companion object {
        /**
         * The default Json instance rejects unknown keys, so decoding fails if stored JSON has
         * fields WebViewData lacks.
         */
        private val json = Json
        val typeMap = mapOf(
            typeOf<WebViewData>() to object : NavType<WebViewData>(isNullableAllowed = false) {
                override fun put(bundle: Bundle, key: String, value: WebViewData) {
                    bundle.putString(key, json.encodeToString(WebViewData.serializer(), value))
                }

                override fun get(bundle: Bundle, key: String): WebViewData? {
                    // A missing key yields null, and the nullable serializer also maps a stored
                    // JSON null to null.
                    return bundle.getString(key)?.let {
                        json.decodeFromString(WebViewData.serializer().nullable, it)
                    }
                }

                override fun serializeAsValue(value: WebViewData): String {
                    return Uri.encode(json.encodeToString(WebViewData.serializer(), value))
                }

                override fun parseValue(value: String): WebViewData {
                    return json.decodeFromString(WebViewData.serializer(), Uri.decode(value))
                }
            }
        )
    }
}
