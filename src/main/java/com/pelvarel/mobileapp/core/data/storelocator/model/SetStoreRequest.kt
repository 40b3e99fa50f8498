/*
 * Serializable payload with one field: a nullable store ID string.
 */
package com.pelvarel.mobileapp.core.data.storelocator.model

import kotlinx.serialization.Serializable

@Serializable
data class SetStoreRequest(
    val storeId : String?,
)
