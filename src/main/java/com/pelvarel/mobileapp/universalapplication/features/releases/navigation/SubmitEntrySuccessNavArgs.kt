/*
 * Defines the serializable route for the submit-entry success screen, carrying LaunchedProducts.
 * Its NavType converts that object to JSON the same way ReleaseNavArgs does. Register typeMap on
 * the destination for this route, otherwise Navigation has no conversion for the LaunchedProducts
 * field.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

@Serializable
data class SubmitEntrySuccessNavArgs(
    val launchedProducts: LaunchedProducts
) {
    companion object {
        // LaunchedProducts travels through the route as JSON.
        val typeMap = mapOf(
            typeOf<LaunchedProducts>() to object : NavType<LaunchedProducts>(isNullableAllowed = false) {
                // Reads the raw JSON saved by put. There is no URL decoding on this path, and an
                // absent key gives null.
                override fun get(bundle: Bundle, key: String): LaunchedProducts? =
                    bundle.getString(key)?.let { Json.decodeFromString(LaunchedProducts.serializer().nullable, it) }

                // Route values arrive URL-escaped from serializeAsValue, so they are decoded
                // before Json parses them. Invalid JSON throws.
                override fun parseValue(value: String): LaunchedProducts =
                    Json.decodeFromString(LaunchedProducts.serializer(), Uri.decode(value))

                override fun put(bundle: Bundle, key: String, value: LaunchedProducts) {
                    bundle.putString(key, Json.encodeToString(LaunchedProducts.serializer(), value))
                }

                // Uri.encode stops JSON punctuation from being read as route structure. Changing
                // the encoding here means changing parseValue to match.
                override fun serializeAsValue(value: LaunchedProducts): String =
                    Uri.encode(Json.encodeToString(LaunchedProducts.serializer(), value))
            },
        )
    }
}
