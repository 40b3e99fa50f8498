/*
 * Holds the route arguments for the release announcement screen: the launched products plus an
 * optional release id. typeMap lets the navigation library carry LaunchedProducts as JSON, stored
 * as plain text in a Bundle and URL-encoded in the route.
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
data class ReleaseAnnouncementNavArgs(
    val launchedProducts: LaunchedProducts,
    val releaseId: String = ""
) {
    companion object {
        /**
         * The key is typeOf<LaunchedProducts>() for the non-null type, so a property declared as
         * LaunchedProducts? would not match this entry.
         */
        val typeMap = mapOf<KType, NavType<*>>(
            typeOf<LaunchedProducts>() to object : NavType<LaunchedProducts>(isNullableAllowed = false) {
                override fun get(bundle: Bundle, key: String): LaunchedProducts? =
                    bundle.getString(key)?.let { Json.decodeFromString(LaunchedProducts.serializer().nullable, it) }

                // Uri.decode undoes the encoding from serializeAsValue; text that is not valid
                // JSON for LaunchedProducts makes decodeFromString throw.
                override fun parseValue(value: String): LaunchedProducts =
                    Json.decodeFromString(LaunchedProducts.serializer(), Uri.decode(value))

                override fun put(bundle: Bundle, key: String, value: LaunchedProducts) =
                    bundle.putString(key, Json.encodeToString(LaunchedProducts.serializer(), value))

                override fun serializeAsValue(value: LaunchedProducts): String =
                    Uri.encode(Json.encodeToString(LaunchedProducts.serializer(), value))
            }
        )
    }
}
