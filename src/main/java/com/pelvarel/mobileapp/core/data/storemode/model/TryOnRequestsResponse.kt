/*
 * Response wrapper whose list defaults to empty but still accepts null.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class TryOnRequestsResponse(
    val tryOnRequests: List<ProductDetail>? = emptyList()
)
