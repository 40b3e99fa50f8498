package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One product of a search answer (zgw/search-core/products/v3/search): its sku, name, the price it
 * sells at and its images (the first large one is shown in the result grid).
 */
@Parcelize
data class ProductSearchWS(
    val code: String? = null,
    val sku: String? = null,
    val name: String? = null,
    val url: String? = null,
    val price: PriceWS? = null,
    val images: List<ImageWS>? = null
) : Parcelable {

    @Parcelize
    data class ImageWS(
        val url: String? = null,
        val format: String? = null,
        val altText: String? = null
    ) : Parcelable
}
