/*
 * Two-argument dispatcher that turns an untyped pair of callback arguments into a navigation or
 * view-model call, chosen by the kind fixed at construction. Kinds 0 and 1 open the store locator
 * with an action and a pickup flag, kind 2 opens product details from a sku and a name, and kind 4
 * applies a sort. Every other kind, including 3, also opens product details.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.navigateToStoreLocator

class ProductListActionHandler(
    private val kind: Int,
    private val screenParam: ProductListScreenParam
) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException when the arguments have other types, so the
                // kind and the argument order must match what the call site passes.
                val storeLocatorAction = first as StoreLocatorAction
                val isStorePickupEnable = second as Boolean
                screenParam.productListScreenParamMain.navController.navigateToStoreLocator(
                    storeLocatorAction,
                    isStorePickupEnable = isStorePickupEnable
                )
            }

            1 -> {
                val storeLocatorAction = first as StoreLocatorAction
                val isStorePickupEnable = second as Boolean
                screenParam.productListScreenParamMain.navController.navigateToStoreLocator(
                    storeLocatorAction,
                    isStorePickupEnable = isStorePickupEnable
                )
            }

            2 -> {
                val sku = first as String
                val name = second as String
                screenParam.productListScreenParamMain.navController
                    .navigateToProductDetails(ProductDetailsArg(sku, name))
            }

            4 -> {
                val sortValue = first as String
                // Only the outer List type is checked here; the element type of sorts is not
                // verified and is passed on unchecked.
                val sorts = second as List<*>
                screenParam.productListScreenParamMain.productListViewModel.applySort(sortValue, sorts)
            }

            else -> {
                val sku = first as String
                val name = second as String
                screenParam.productListScreenParamMain.navController
                    .navigateToProductDetails(ProductDetailsArg(sku, name))
            }
        }
    }
}
