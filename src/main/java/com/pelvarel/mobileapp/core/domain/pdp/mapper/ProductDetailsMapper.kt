/*
 * Turns the data-layer product response into domain objects. A Style becomes a ProductStyle, with
 * an image URL supplied separately. The core response becomes ProductDetails, which keeps both the
 * mapped style passed in by the caller and the response's own raw Style.
 */
package com.pelvarel.mobileapp.core.domain.pdp.mapper

import com.pelvarel.mobileapp.core.data.pdp.model.ImageUrl
import com.pelvarel.mobileapp.core.data.pdp.model.ProductCoreResponse
import com.pelvarel.mobileapp.core.data.pdp.model.Style
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.core.domain.pdp.model.ProductStyle

fun ProductCoreResponse.toProductDetails(
    style: ProductStyle?
): ProductDetails {
    // A missing id becomes "" and missing sizes or style variants become empty lists. The style
    // argument may be null and is stored as given.
    return ProductDetails(
        id = this.id ?: "",
        style = style,
        model = this.model,
        sizes = this.sizes ?: emptyList(),
        styleVariants = this.styleVariants ?: emptyList(),
        sizeChart = this.sizeChart,
        rawStyle = this.style
    )
}

fun Style.toProductStyle(imageUrl: ImageUrl?): ProductStyle {
    // A missing sku or color falls back to "". Every other value, including a null price, is
    // copied through unchanged.
    return ProductStyle(
        sku = this.sku ?: "",
        color = this.color ?: "",
        price = this.price,
        vendorAttributes = this.vendorAttributes,
        flagsAndRestrictions = this.flagsAndRestrictions,
        ageBuckets = this.ageBuckets,
        giftCardDenominations = this.giftCardDenominations,
        imageUrl = imageUrl,
        styleWebkey = this.styleWebKey,
        launchAttributes = this.launchAttributes,
        eligiblePaymentTypes = this.eligiblePaymentTypes
    )
}
