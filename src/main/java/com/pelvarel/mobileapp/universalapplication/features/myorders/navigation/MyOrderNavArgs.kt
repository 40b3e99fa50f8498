/*
 * Carries an optional order-history response as a navigation argument by giving the Navigation
 * library a custom NavType that stores it as JSON. Route values are JSON that is then URI-encoded,
 * and parseValue undoes both steps; Bundle values are kept as plain JSON strings. navTypes maps
 * the nullable response type to that NavType, which is the form a typed route takes as its type
 * map.
 */
package com.pelvarel.mobileapp.universalapplication.features.myorders.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.pelvarel.mobileapp.core.data.myorders.model.OrderHistoryResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

@Serializable
data class MyOrderNavArgs(
    val orderHistoryResponse: OrderHistoryResponse? = null
){
    companion object{
        private val json: Json = Json

        private val orderHistoryNavType = object : NavType<OrderHistoryResponse?>(isNullableAllowed = true) {
            override fun get(bundle: Bundle, key: String): OrderHistoryResponse? {
                // A missing key yields null without decoding, and a stored "null" string also
                // decodes to null through the nullable serializer.
                return bundle.getString(key)?.let {
                    json.decodeFromString(OrderHistoryResponse.serializer().nullable, it)
                }
            }
            override fun parseValue(value: String): OrderHistoryResponse? {
                // Uri.decode reverses the Uri.encode applied in serializeAsValue before the JSON
                // is parsed.
                return json.decodeFromString(OrderHistoryResponse.serializer().nullable, Uri.decode(value))
            }
            override fun serializeAsValue(value: OrderHistoryResponse?): String {
                return Uri.encode(json.encodeToString(responseSerializer(), value))
            }
            override fun put(bundle: Bundle, key: String, value: OrderHistoryResponse?) =
                bundle.putString(key, json.encodeToString(responseSerializer(), value))

            // Values are written with the nullable serializer.
            @Suppress("UNCHECKED_CAST")
            private fun responseSerializer(): SerializationStrategy<OrderHistoryResponse?> =
                OrderHistoryResponse.serializer().nullable
        }

        val navTypes = mapOf(
            typeOf<OrderHistoryResponse?>() to orderHistoryNavType
        )
    }
}
