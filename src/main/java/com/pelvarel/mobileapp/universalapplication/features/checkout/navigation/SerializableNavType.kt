package com.pelvarel.mobileapp.universalapplication.features.checkout.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

/**
 * Navigation type that carries a @Serializable route argument as URI-encoded JSON.
 */
inline fun <reified T> serializableType(isNullableAllowed: Boolean = false): NavType<T> =
    object : NavType<T>(isNullableAllowed) {
        override fun get(bundle: Bundle, key: String): T? =
            bundle.getString(key)?.let { Json.decodeFromString(serializer<T>(), it) }

        override fun parseValue(value: String): T = Json.decodeFromString(serializer<T>(), Uri.decode(value))

        override fun put(bundle: Bundle, key: String, value: T) {
            bundle.putString(key, Json.encodeToString(serializer<T>(), value))
        }

        override fun serializeAsValue(value: T): String = Uri.encode(Json.encodeToString(serializer<T>(), value))
    }
