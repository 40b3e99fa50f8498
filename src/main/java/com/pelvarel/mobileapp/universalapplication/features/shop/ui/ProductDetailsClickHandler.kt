/*
 * Turns a tapped product into a product-details navigation, passing a ProductDetailsArg built from
 * its sku and name and null as the second argument. The kind value decides whether a null input is
 * accepted.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks

class ProductDetailsClickHandler(
    private val callBacks: ShopSubCategoriesCallBacks,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            // Kind 0, like any kind other than 1, casts to non-null AEMProductsUi, so a null or a
            // different type throws here.
            0 -> (it as AEMProductsUi).let {
                callBacks.navigateToProductDetails(
                    ProductDetailsArg(it.sku, it.name),
                    null,
                )
            }

            // Only kind 1 accepts null. A null input still navigates, with both sku and name in
            // the arg set to null.
            1 -> (it as AEMProductsUi?).let {
                callBacks.navigateToProductDetails(
                    ProductDetailsArg(it?.sku, it?.name),
                    null,
                )
            }

            else -> (it as AEMProductsUi).let {
                callBacks.navigateToProductDetails(
                    ProductDetailsArg(it.sku, it.name),
                    null,
                )
            }
        }
    }
}
