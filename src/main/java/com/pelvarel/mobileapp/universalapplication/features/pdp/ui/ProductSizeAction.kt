/*
 * Handles size and age-bucket selection callbacks on the product page by calling
 * ProductDetailsViewModel, reading product data from the ProductDetailsState given at
 * construction. Kinds 1 and 2 run identical steps. Each clears the chosen size and stores the new
 * index. When the state holds a sku for that age bucket, it then loads that product and tracks it
 * as recently viewed.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel

class ProductSizeAction(
    @JvmField val viewModel: ProductDetailsViewModel,
    @JvmField val state: ProductDetailsState,
    @JvmField val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val sku = p1 as String
                viewModel.fetchPreferredStore(state.sizeItem, sku)
                return Unit
            }
            1 -> {
                val intValue = (p1 as Int)
                // Both size arguments are null here, while the fallback branch passes the chosen
                // Size and the style sku.
                viewModel.setUpdatedSizeComponent(null, null)
                viewModel.setProductDetailsIndex(intValue)
                // Load the product of the selected age bucket.
                val invoke = state.productDetails?.style?.ageBuckets?.get(intValue)?.sku
                // If any link in the chain or the sku is null, no product is loaded, but the index
                // has already been set. The safe calls guard only nulls, not the index, so the
                // index must address an existing bucket. With three buckets, index 1 reads the
                // second bucket's sku.
                if (invoke != null) {
                    viewModel.getProductDetailsAndTrackRecentlyViewedProduct(
                        invoke,
                        isClpSelected = false,
                        sizeItemClass = "",
                        null
                    )
                }
                return Unit
            }
            2 -> {
                val intValue = p1 as Int
                viewModel.setUpdatedSizeComponent(null, null)
                viewModel.setProductDetailsIndex(intValue)
                val invoke = state.productDetails?.style?.ageBuckets?.get(intValue)?.sku
                if (invoke != null) {
                    viewModel.getProductDetailsAndTrackRecentlyViewedProduct(
                        invoke,
                        isClpSelected = false,
                        sizeItemClass = "",
                        null
                    )
                }
                return Unit
            }
            else -> {
                // p1 may be null here, since it is cast to the nullable Size?.
                viewModel.setUpdatedSizeComponent(p1 as Size?, state.productDetails?.style?.sku)
                return Unit
            }
        }
    }
}
