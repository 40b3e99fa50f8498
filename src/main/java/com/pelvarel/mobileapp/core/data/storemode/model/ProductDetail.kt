/*
 * All fields are nullable; productImages defaults to an empty ImagesData rather than null, though
 * null can still be passed.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class ProductDetail(
    val tryOnRequestId: String? = null,
    val status: String? = null,
    val formattedSizes: List<String>? = null,
    val productImages: ImagesData? = ImagesData()
)
