/*
 * Wraps an UpdateBagResponse as a serializable navigation argument; the route must be registered
 * with typeMap so the nested response type can be encoded.
 */
package com.pelvarel.mobileapp.universalapplication.features.checkout.navigation

import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.serialization.Serializable
import kotlin.reflect.typeOf

@Serializable
data class PaymentMethodArgs(val updateBagResponse: UpdateBagResponse) {
    companion object {
        // Navigation type map that carries UpdateBagResponse as a JSON route argument
        val typeMap = mapOf(
            typeOf<UpdateBagResponse>() to serializableType<UpdateBagResponse>(
                isNullableAllowed = false
            )
        )
    }
}
