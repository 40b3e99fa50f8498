/*
 * Holds one line of a placed order as decoded from the response, with every field optional, and
 * derives a cart summary from it.
 */
package com.pelvarel.mobileapp.core.data.order.model.placeorderresponse

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.Address
import android.os.Parcelable
import com.pelvarel.mobileapp.core.common.AirshipCart
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OrderEntriesItem(
    val quantity : Int? = 0,
    val deliveryMode: DeliveryMode?  = null,
    val storeAddress : Address?  = null,
    val appliedPromotions: AppliedPromotions?  = null,
    val priceData: PriceData?  = null,
    val fulfillment: Fulfillment?  = null,
    val orderLinePricing: OrderLinePricing?  = null,
    val productDetails : ProductDetails?  = null,
    val cartItemID : String?  = null,
    ) : Parcelable {

    /**
     * Rebuilt on every read. Name, sku and formatted price come from the nested details, while
     * gender, model and color are always null.
     */
    val productInfo: AirshipCart
    get() {
        var isInProductionFacetMatched = false
        if (priceData?.value != null && priceData.originalPrice != null) {
            val unitOriginalPrice = priceData.value.toDouble()
            val price = priceData.originalPrice.toDouble()
            // On sale only when the value is strictly below the original price. For example, 80.0
            // against 100.0 gives -20 and sets the flag. Equal prices, or either price missing,
            // leave it false.
            if (unitOriginalPrice - price < 0) {
                isInProductionFacetMatched = true
            }
        }

        return AirshipCart(
            name = productDetails?.name?:null,
            gender = null,
            sku = productDetails?.sku?:null,
            model = null,
            color = null,
            price = priceData?.formattedValue?:null,
            onSale = isInProductionFacetMatched
        )
    }
}
