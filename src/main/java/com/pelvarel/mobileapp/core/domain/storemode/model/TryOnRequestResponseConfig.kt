/*
 * Wraps a list of try-on request details, which defaults to null.
 */
package com.pelvarel.mobileapp.core.domain.storemode.model

data class TryOnRequestResponseConfig(
    val tryOnRequestsList: List<TryOnRequestProductDetail>? = null,
)
