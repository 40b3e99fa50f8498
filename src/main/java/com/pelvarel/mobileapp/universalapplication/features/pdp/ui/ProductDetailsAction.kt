/*
 * Turns a single callback value into a call on the ProductDetailsViewModel method chosen by kind,
 * then returns Unit. Kinds 0 and 2 make the same call, as do kinds 1 and 3, so either kind of a
 * pair gives the same result.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.core.domain.pdp.model.ProductDetails
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.onUpdateGiftCardValues
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.updateAnalyticsForOutOfStockProduct
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.updateAnalyticsForViewedProduct

class ProductDetailsAction(
    @JvmField val viewModel: ProductDetailsViewModel,
    @JvmField val kind: Int
) : Function1<Any?, Any> {
    /**
     * The Function1<Any?, Any> signature needs a non-null result, so every branch returns Unit
     * explicitly.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val intValue = p1 as Int
                viewModel.setProductDetailsIndex(intValue)
                return Unit
            }
            1 -> {
                viewModel.setUpdatedRegionIndex(p1 as Int)
                return Unit
            }
            2 -> {
                val intValue = p1 as Int
                viewModel.setProductDetailsIndex(intValue)
                return Unit
            }
            3 -> {
                viewModel.setUpdatedRegionIndex(p1 as Int)
                return Unit
            }
            4 -> {
                // Kind 4 is the only case that accepts null; the others cast to non-null types and
                // throw on null.
                val message = p1 as String?
                viewModel.onUpdateGiftCardValues(message = message)
                return Unit
            }
            5 -> {
                val sku = p1 as String
                viewModel.updateAnalyticsForOutOfStockProduct(sku)
                return Unit
            }
            else -> {
                // Any kind other than 0 to 5, including negative ones, reaches this branch and
                // expects a ProductDetails.
                viewModel.updateAnalyticsForViewedProduct(p1 as ProductDetails, "")
                return Unit
            }
        }
    }
}
