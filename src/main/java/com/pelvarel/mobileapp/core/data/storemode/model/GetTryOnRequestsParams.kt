/*
 * Holds a store ID and a list of request IDs; both default to empty, so it can be built without
 * arguments.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class GetTryOnRequestsParams(
    val storeId: String = "",
    val tryOnRequestIds: List<String> = emptyList()
)
