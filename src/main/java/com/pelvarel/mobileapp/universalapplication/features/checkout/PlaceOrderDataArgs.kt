/*
 * Wraps PlaceOrderData as a serializable navigation argument and supplies the NavType that carries
 * it through a Bundle as plain JSON and through route strings as URI-encoded JSON.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlin.reflect.KType
import kotlin.reflect.typeOf

@Serializable
data class PlaceOrderDataArgs(
    val placeOrderData: PlaceOrderData
) {

    companion object {

        // Navigation type that carries PlaceOrderData as JSON
        val typeMap: Map<KType, NavType<PlaceOrderData>> = mapOf(
            typeOf<PlaceOrderData>() to object : NavType<PlaceOrderData>(false) {
                // Returns null when the key holds no string, while a string that is not valid JSON
                // for PlaceOrderData makes decoding throw.
                override fun get(
                    bundle: Bundle,
                    key: String,
                ): PlaceOrderData? {
                    return bundle.getString(key)?.let { Json.decodeFromString<PlaceOrderData?>(it) }
                }

                // Undoes the Uri.encode that serializeAsValue applies, then parses the JSON.
                override fun parseValue(value: String): PlaceOrderData =
                    Json.decodeFromString<PlaceOrderData>(Uri.decode(value))

                override fun put(
                    bundle: Bundle,
                    key: String,
                    value: PlaceOrderData,
                ) {
                    bundle.putString(key, Json.encodeToString<PlaceOrderData>(value))
                }

                override fun serializeAsValue(value: PlaceOrderData): String =
                    Uri.encode(Json.encodeToString(value))
            }
        )
    }
}
