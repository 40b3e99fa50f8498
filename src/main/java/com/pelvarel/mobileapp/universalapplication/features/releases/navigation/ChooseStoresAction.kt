/*
 * Turns a NavHostController into a two-argument function that opens the store locator in its
 * choose mode for a product.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.navigation

import androidx.navigation.NavHostController
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.navigateToStoreLocator

class ChooseStoresAction(
    private val navController: NavHostController
): (String, List<Store>) -> Unit {
    override fun invoke(argProductId: String, selectedStores: List<Store>) {
        // The product id arrives first but is passed last here, after the current store selection.
        navController.navigateToStoreLocator(StoreLocatorAction.CHOOSE, selectedStores, argProductId)
    }
}
