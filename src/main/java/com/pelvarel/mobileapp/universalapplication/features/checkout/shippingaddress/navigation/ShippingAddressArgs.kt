/*
 * Lets Navigation carry ShippingAddressData as a typed route argument by turning it into JSON
 * text. Outbound, serializeAsValue JSON-encodes and URI-escapes it for the route string, and put
 * stores plain JSON in a Bundle. Inbound, parseValue and get decode that JSON back. typeMap keys
 * the NavType by KType, the form type-safe navigation uses to find custom argument types.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class ShippingAddressArgs(val shippingAddressData: ShippingAddressData) {
    companion object {
        val typeMap: Map<KType, NavType<ShippingAddressData>> = mapOf(
            typeOf<ShippingAddressData>() to object : NavType<ShippingAddressData>(false) {
                override fun get(bundle: Bundle, key: String): ShippingAddressData? {
                    // A missing key yields null instead of throwing.
                    return bundle.getString(key)?.let {
                        Json.decodeFromString<ShippingAddressData?>(it)
                    }
                }

                // serializeAsValue URI-encodes route values; navigation decodes them before
                // calling parseValue, so the value arrives as plain JSON.
                override fun parseValue(value: String): ShippingAddressData {
                    return Json.decodeFromString<ShippingAddressData>(value)
                }

                override fun put(
                    bundle: Bundle,
                    key: String,
                    value: ShippingAddressData
                ) {
                    bundle.putString(key, Json.encodeToString(value))
                }

                override fun serializeAsValue(value: ShippingAddressData): String {
                    // Escaping keeps characters in the JSON, such as slashes, from breaking the
                    // route string.
                    return Uri.encode(Json.encodeToString(value))
                }

            }
        )
    }
}
