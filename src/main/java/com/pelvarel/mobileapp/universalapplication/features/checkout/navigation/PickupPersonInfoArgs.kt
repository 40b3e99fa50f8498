/*
 * Makes PickupPersonInfo usable as a type-safe navigation argument by turning it into JSON text.
 * The text is stored as a plain string in a Bundle and is URI-encoded when placed in a route.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class PickupPersonInfoArgs(
    val pickupPersonInfo: PickupPersonInfo
) {
    companion object {
        /**
         * Keyed by the KType so navigation can find this NavType for the pickupPersonInfo
         * property. The false passed to NavType marks the value as non-nullable.
         */
        val typeMap: Map<KType, NavType<PickupPersonInfo>> = mapOf(
            typeOf<PickupPersonInfo>() to object : NavType<PickupPersonInfo>(false) {
                override fun get(bundle: Bundle, key: String): PickupPersonInfo? {
                    // Returns null when the key is absent, and otherwise decodes the JSON written
                    // by put.
                    return bundle.getString(key)?.let { Json.decodeFromString<PickupPersonInfo?>(it) }
                }

                override fun parseValue(value: String): PickupPersonInfo {
                    // Undoes the Uri.encode from serializeAsValue before JSON decoding, so no
                    // percent escapes are left in the JSON text.
                    val formatDecodedValue = Uri.decode(value)
                    return Json.decodeFromString<PickupPersonInfo>(formatDecodedValue)
                }

                override fun put(bundle: Bundle, key: String, value: PickupPersonInfo) {
                    bundle.putString(key, Json.encodeToString(value))
                }

                override fun serializeAsValue(value: PickupPersonInfo): String {
                    // JSON is encoded first and then URI-encoded, so quotes and braces survive
                    // inside a route string.
                    return Uri.encode(Json.encodeToString<PickupPersonInfo>(value))
                }
            }
        )
    }
}
