/*
 * Runs one of two product actions chosen by the fixed switch, and reads its three untyped
 * constructor values as different types in each branch. Switch 0 builds an EditStoreInfoWrapper
 * and passes it to an optional edit callback. Any other switch picks a review id and navigates to
 * ReviewArgs.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.navigation.NavController
import com.pelvarel.mobileapp.universalapplication.features.pdp.navigation.ReviewArgs
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel

class ProductActionLambda(
    private val editFulfillment: Any?,
    private val editStoreInfo: Any?,
    private val selectedFulfillment: Any?,
    private val switch: Int
) : Function0<Unit> {
    override fun invoke() {
        when (switch) {
            // Nothing happens when the callback is null. A null ProductInfo yields an empty style
            // code, web key and regional size, and a null size group.
            0 -> {
                (editFulfillment as Function1<EditStoreInfoWrapper, Unit>?)?.let { fulfillment ->
                    val productInfo = editStoreInfo as ProductInfo?
                    fulfillment(
                        EditStoreInfoWrapper(
                            styleCode = productInfo?.styleCode.orEmpty(),
                            productWebKey = productInfo?.productWebKey.orEmpty(),
                            regionalSize = productInfo?.regionalSize.orEmpty(),
                            sizeGroup = productInfo?.sizeGroup,
                            selectedFulfillment = selectedFulfillment as FulfillmentOptionUi?,
                            null
                        )
                    )
                }
            }

            else -> {
                // In this branch the three values are read as ProductDetailsState,
                // ProductDetailsViewModel and NavController. Without a model number nothing
                // happens.
                val productDetails = editFulfillment as ProductDetailsState
                val productReviewUrl = productDetails.productDetails?.model?.number
                productReviewUrl?.let {
                    val styleNumber = editStoreInfo as ProductDetailsViewModel

                    // US and CA reviews are looked up by model number, other regions by SKU when present
                    val prefix = if (productDetails.sku == null
                        || styleNumber.getUserRegion().let { region -> region == "US" || region == "CA" }
                    ) {
                        // The model number is sent in the form it takes after toInt(), not as
                        // given.
                        productReviewUrl.toInt().toString()
                    } else {
                        productDetails.sku
                    }
                    // This bare cast smart-casts the parameter so navigate can be called on it.
                    // Any other type throws here.
                    selectedFulfillment as NavController
                    selectedFulfillment.navigate(
                        ReviewArgs(productNumber = prefix)
                    )
                }
            }
        }
    }
}
