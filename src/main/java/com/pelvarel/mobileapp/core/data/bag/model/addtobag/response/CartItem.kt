/*
 * Models one bag line item decoded with kotlinx.serialization, where every field except cartItemId
 * may be missing and falls back to null or an empty list. getProductInfo turns the item into an
 * AirshipCart summary, using priceData to decide whether the item counts as on sale.
 */
package com.pelvarel.mobileapp.core.data.bag.model.addtobag.response

import com.pelvarel.mobileapp.core.common.AirshipCart
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.GiftCardAttributes
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.AppliedPromotions
import kotlinx.serialization.Serializable

@Serializable
data class CartItem(
    val id: String? = null,
    val cartItemId: String,
    val sku: String? = null,
    val size: String? = null,
    val name: String? = null,
    val quantity: Long? = null,
    val itemType: String? = null,
    val gender: String? = null,
    val width: String? = null,
    val colorway: String? = null,
    val mobileBarCode: String? = null,
    val fulfillBy: String? = null,
    val giftCardAttributes: GiftCardAttributes? = null,
    val fulfillmentType: String? = null,
    val locationType: String? = null,
    val launchProduct: Boolean? = null,
    val poExpectedDate: String? = null,
    val presell: Boolean? = null,
    val backorderFlag: Boolean? = null,
    val productPriceVariation: Boolean? = null,
    val excludedFromDiscount: Boolean? = null,
    val shippingRestricted: Boolean? = null,
    val priceData: PriceData? = null,
    val vendor: String? = null,
    val hasVendorShippingPrice: Boolean? = null,
    val hasShippingRestrictions: Boolean? = null,
    val selectedSizeGroup: String? = null,
    val selectedSizeValue: String? = null,
    val imageSku: String? = null,
    val deliveryPointOfService: DeliveryPointOfService? = null,
    val deliveryModes: List<DeliveryMode> = listOf(),
    val appliedPromotions: List<AppliedPromotions>? = listOf()
) {
    fun getProductInfo(): AirshipCart {
        val value = this.priceData?.value
        val originalPrice = this.priceData?.originalPrice
        // An item is discounted only when its current value is below the original price after both
        // are converted to Double, e.g. 80 against 100 gives -20 and so true, while equal prices
        // give false.
        val isDiscounted =
            if (value != null && originalPrice != null) {
                ((value.toDouble() - originalPrice.toDouble()) < 0)
            } else {
                // A missing priceData or a missing price on either side is treated as not
                // discounted.
                false
            }

        // The model field takes cartItemId, and price is the formatted original price rather than
        // the current value.
        return AirshipCart(
            name = this.name,
            gender = this.gender,
            sku = this.sku,
            model = this.cartItemId,
            color = this.colorway,
            price = this.priceData?.formattedOriginalPrice,
            onSale = isDiscounted
        )
    }
}
