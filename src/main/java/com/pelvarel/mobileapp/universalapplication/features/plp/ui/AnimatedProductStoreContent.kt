/*
 * Builds the store selector content for the product list. It passes the store id, preferred store
 * name and pickup flag from the search state to ProductStoreComponent, together with two handlers
 * bound to the screen param.
 */
package com.pelvarel.mobileapp.universalapplication.features.plp.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState

fun AnimatedProductStoreContent(
    screenParam: ProductListScreenParam, productSearchState: ProductSearchState
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val changeStoreAction = remember(screenParam) { ProductListActionHandler(0, screenParam) }
    val onLocationClick = remember(screenParam) { ProductListCallbacks(0, screenParam) }
    screenParam.productListScreenParamMain.run {
        ProductStoreComponent(
            navController = navController,
            storeId = productSearchState.storeId,
            storeLocationName = productSearchState.preferredStore,
            isStorePickupEnable = productSearchState.isStorePickEnable,
            changeStoreAction = changeStoreAction,
            onLocationClick = onLocationClick
        )
    }
}
