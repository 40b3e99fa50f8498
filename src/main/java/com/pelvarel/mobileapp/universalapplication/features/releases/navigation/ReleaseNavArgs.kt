/*
 * Defines a serializable route that carries LaunchedProducts, plus a custom NavType so Navigation
 * can write and read that object as JSON. Register typeMap with the destination using this route
 * so Navigation knows how to convert the LaunchedProducts field.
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
data class ReleaseNavArgs(
    val launchedProducts: LaunchedProducts,
) {
    companion object {
        // LaunchedProducts travels through the route as JSON.
        val typeMap = mapOf(
            typeOf<LaunchedProducts>() to object : NavType<LaunchedProducts>(isNullableAllowed = false) {
                // The Bundle holds plain JSON while the route string is URL-encoded as well. A
                // missing key gives null instead of an error.
                override fun get(bundle: Bundle, key: String): LaunchedProducts? =
                    bundle.getString(key)?.let { Json.decodeFromString(LaunchedProducts.serializer().nullable, it) }

                // Undoes the URL escaping before parsing. A malformed string throws from Json.
                override fun parseValue(value: String): LaunchedProducts =
                    Json.decodeFromString(LaunchedProducts.serializer(), Uri.decode(value))

                override fun put(bundle: Bundle, key: String, value: LaunchedProducts) {
                    bundle.putString(key, Json.encodeToString(LaunchedProducts.serializer(), value))
                }

                // Uri.encode keeps JSON characters such as braces, quotes and slashes from
                // breaking the route path. parseValue reverses this.
                override fun serializeAsValue(value: LaunchedProducts): String =
                    Uri.encode(Json.encodeToString(LaunchedProducts.serializer(), value))
            },
        )
    }
}
