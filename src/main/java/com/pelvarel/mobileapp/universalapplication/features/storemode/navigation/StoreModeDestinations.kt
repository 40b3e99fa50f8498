/*
 * Declares the store-mode navigation routes as serializable types whose fields become navigation
 * arguments and fall back to their defaults when omitted. Only the PDP route has a custom argument
 * type, so its companion's NavType map must be registered with that destination for the
 * VariantOptionsUi field to travel in the route.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlin.reflect.typeOf

abstract class StoreModeDestinations {
    @Serializable
    object StoreModeBarcodeScanRoute

    @Serializable
    data class StoreModePlpRoute(
        val isFromSizeSelection: Boolean = false,
        val isFromStoreMode: Boolean = false,
        val isStoreAvailabilityClicked: Boolean = false,
        val isFromManageShoppingPref: Boolean = false
    )

    @Serializable
    data class StoreModePdpRoute(
        val sku: String? = null,
        val seeAllSizeDisplayMode: Boolean = false,
        val variantFallback: VariantOptionsUi = VariantOptionsUi()
    ) {
        companion object {
            // Passes VariantOptionsUi through navigation arguments as JSON
            val navTypes = mapOf(
                typeOf<VariantOptionsUi>() to object : NavType<VariantOptionsUi>(false) {
                    override fun get(bundle: Bundle, key: String): VariantOptionsUi? {
                        // A missing key yields null instead of a decode failure.
                        val string = bundle.getString(key) ?: return null
                        return Json.decodeFromString(VariantOptionsUi.serializer().nullable, string)
                    }

                    // Reverses serializeAsValue by percent-decoding first and then decoding the
                    // JSON, so malformed text makes decoding throw.
                    override fun parseValue(value: String): VariantOptionsUi =
                        Json.decodeFromString(VariantOptionsUi.serializer(), Uri.decode(value))

                    override fun put(bundle: Bundle, key: String, value: VariantOptionsUi) {
                        // The bundle keeps raw JSON, so no URI encoding is needed here, unlike in
                        // the route string.
                        bundle.putString(key, Json.encodeToString(VariantOptionsUi.serializer(), value))
                    }

                    // Percent-encoding stops JSON characters such as braces, quotes and slashes
                    // from breaking the route string.
                    override fun serializeAsValue(value: VariantOptionsUi): String =
                        Uri.encode(Json.encodeToString(VariantOptionsUi.serializer(), value))
                }
            )
        }
    }

    @Serializable
    data class StoreModeScanAndTryRoute(
        val isNavigateToStoreModeWelcome: Boolean = false,
        val shouldPlayAnimation: Boolean = false
    )

    @Serializable
    object StoreModeFilterRoute
}

/**
 * The scan-and-try screen's route class, for popping that screen whatever its arguments were.
 */
internal val ScanAndTryRouteOld = StoreModeDestinations.StoreModeScanAndTryRoute::class
