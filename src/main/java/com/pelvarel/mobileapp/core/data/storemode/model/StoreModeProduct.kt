/*
 * Immutable product record where every field defaults to null except sizeAvailability, which each
 * caller must supply.
 */
package com.pelvarel.mobileapp.core.data.storemode.model

data class StoreModeProduct(
    val name: String? = null,
    val gender: String? = null,
    val color: String? = null,
    val modelNumber: String? = null,
    val sizeAvailability: List<SizeAvailabilityItem>,
    val listPrice: String? = null,
    val salePrice: String? = null,
    val images: ImagesData? = null,
    val salePricePercentDiscount: String? = null
)
