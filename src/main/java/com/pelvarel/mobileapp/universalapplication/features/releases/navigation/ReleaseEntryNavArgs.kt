/*
 * Lets Navigation pass ReleaseEntryArgs as a typed route argument by converting it to and from
 * JSON text. The typeMap links the ReleaseEntryArgs type to a custom NavType that stores the JSON
 * as a Bundle string and URI-encodes it inside route strings.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class ReleaseEntryNavArgs(
    val releaseEntryArgs: ReleaseEntryArgs
) {
    companion object {
        // Navigation type map that carries ReleaseEntryArgs as JSON
        val typeMap = mapOf(
            typeOf<ReleaseEntryArgs>() to object : NavType<ReleaseEntryArgs>(false) {
                override fun get(bundle: Bundle, key: String): ReleaseEntryArgs? {
                    // A missing key yields null rather than throwing.
                    return bundle.getString(key)?.let {
                        Json.decodeFromString<ReleaseEntryArgs?>(it)
                    }
                }

                override fun parseValue(value: String): ReleaseEntryArgs {
                    // Route values arrive URI-encoded, so they are decoded first; malformed JSON
                    // throws a SerializationException.
                    val decodedValue = Uri.decode(value)
                    return Json.decodeFromString(decodedValue)
                }

                override fun put(bundle: Bundle, key: String, value: ReleaseEntryArgs) {
                    bundle.putString(key, Json.encodeToString((value)))
                }

                override fun serializeAsValue(value: ReleaseEntryArgs): String {
                    val jsonString = Json.encodeToString((value))
                    // Escapes characters such as slashes that would break the route; parseValue
                    // reverses this.
                    return Uri.encode(jsonString)
                }
            }
        )
    }
}
