/*
 * Wraps StoreLocatorArgs for type-safe navigation and supplies the NavType that converts it to and
 * from JSON text; route strings carry that JSON URI-encoded, while Bundles store it plain.
 */
package com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

@Serializable
data class StoreLocatorArgsData(
    val storeLocatorArgs: StoreLocatorArgs
) {
    companion object {
        private val json = Json

        val typeMap = mapOf(
            typeOf<StoreLocatorArgs>() to object : NavType<StoreLocatorArgs>(false) {
                override fun get(bundle: Bundle, key: String): StoreLocatorArgs? {
                    // A missing key yields null instead of throwing.
                    return bundle.getString(key)?.let { json.decodeFromString<StoreLocatorArgs?>(it) }
                }

                // serializeAsValue URI-encodes the JSON, so it is decoded here before parsing;
                // malformed text throws.
                override fun parseValue(value: String): StoreLocatorArgs =
                    json.decodeFromString<StoreLocatorArgs>(Uri.decode(value))

                override fun put(bundle: Bundle, key: String, value: StoreLocatorArgs) {
                    bundle.putString(key, json.encodeToString(value))
                }

                override fun serializeAsValue(value: StoreLocatorArgs): String {
                    return Uri.encode(json.encodeToString(value))
                }
            })
    }
}
