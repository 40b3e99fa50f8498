/*
 * Describes one try-on request: its id, status, formatted sizes and product images, all optional.
 */
package com.pelvarel.mobileapp.core.domain.storemode.model

data class TryOnRequestProductDetail(
    val tryOnRequestId: String? = null,
    val status: String? = null,
    val formattedSizes: List<String>? = null,
    val productImages: ImagesConfigData? = ImagesConfigData(),
)
