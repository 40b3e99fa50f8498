/*
 * Records the shown product in the recently viewed list through the view model's use case.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel

import com.pelvarel.mobileapp.core.data.bag.model.RecentlyViewedProduct
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails

/**
 * Does nothing unless the SKU, the model name and the formatted list price are all present.
 */
internal fun ProductDetailsViewModel.trackRecentlyViewedProducts(productDetails: ProductDetails) {
    val sku = productDetails.style?.sku
    val title = productDetails.model.name
    val price = productDetails.style?.price?.formattedListPrice
    if (sku == null ||
        title == null ||
        price == null
    ) return

    // Uses the first gender as the option, or an empty string when there are none.
    val option = productDetails.model.genders.firstOrNull().orEmpty()
    // The null check above already ensures a list price, so orEmpty() only makes the type
    // non-null.
    val originalPrice = productDetails.style?.price?.formattedListPrice.orEmpty()
    // Keeps the sale price only if it differs: for list "£50", a sale of "£50" becomes null and
    // "£40" stays.
    val salePrice = productDetails.style?.price?.formattedSalePrice
        .takeIf { it != originalPrice }

    // The option suffix is removed from the name, so "Runner - Men" with option "Men" is stored as
    // "Runner".
    trackRecentlyViewedProductUseCase(
        RecentlyViewedProduct(
            sku = sku,
            image = productDetails.style?.imageUrl,
            name = title.removeSuffix(" - $option"),
            gender = option,
            price = originalPrice,
            salePrice = salePrice
        )
    )
}
