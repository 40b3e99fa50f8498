/*
 * Describes the route arguments for the boosts screen as a serializable object. LaunchedProducts
 * is a custom class, so typeMap supplies a NavType that turns it into JSON text. put and get keep
 * that text in a Bundle, while serializeAsValue and parseValue URL-encode and decode it for the
 * route string.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class AddXtraBoostsArgs(
    val launchedProductsArgs: LaunchedProducts,
    val points: String? = null
) {
    companion object {
        val typeMap = mapOf<KType, NavType<*>>(
            typeOf<LaunchedProducts>() to object : NavType<LaunchedProducts>(isNullableAllowed = false) {
                // A missing key makes getString return null, and the ?.let then skips decoding, so
                // null comes back instead of an exception.
                override fun get(bundle: Bundle, key: String): LaunchedProducts? =
                    bundle.getString(key)?.let { Json.decodeFromString(LaunchedProducts.serializer().nullable, it) }

                override fun parseValue(value: String): LaunchedProducts =
                    Json.decodeFromString(LaunchedProducts.serializer(), Uri.decode(value))

                override fun put(bundle: Bundle, key: String, value: LaunchedProducts) =
                    bundle.putString(key, Json.encodeToString(LaunchedProducts.serializer(), value))

                // URL-encoding stops JSON braces, quotes and slashes from breaking the route;
                // parseValue reverses it with Uri.decode.
                override fun serializeAsValue(value: LaunchedProducts): String =
                    Uri.encode(Json.encodeToString(LaunchedProducts.serializer(), value))
            }
        )
    }
}
