/*
 * Carries product details for store mode; every property has a default, with sizes as an empty
 * list and images as a default ImagesConfigData.
 */
package com.pelvarel.mobileapp.core.domain.storemode.model

data class StoreModeProductData(
    val name: String? = null,
    val gender: String? = null,
    val color: String? = null,
    val modelNumber: String? = null,
    val sizeAvailability: List<SizeAvailabilityItemData> = emptyList(),
    val listPrice: String? = null,
    val salePrice: String? = null,
    val images: ImagesConfigData? = ImagesConfigData(),
    val salePricePercentDiscount: String? = null,
)
