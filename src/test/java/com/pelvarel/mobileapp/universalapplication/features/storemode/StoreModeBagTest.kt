package com.pelvarel.mobileapp.universalapplication.features.storemode

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.core.data.bag.model.saveforlater.request.SaveForLaterRequest
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A member's bag and saved-for-later items show on the store-mode home ("From your bag"), as the shop's store-mode
 * product lookup for this store answers them.
 */
@RunWith(ShopAppRunner::class)
class StoreModeBagTest {
    @Test
    fun theStoreHomeListsTheMembersBagAndSavedItems() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "8.0", sku = "55088007")).first() }
        val saved = Screens.await { bag.getUpdatedBag2().first() }.cartItems!!.single().cartItemId!!
        Screens.await { bag.saveForLater(SaveForLaterRequest(saved, "SAVE_FOR_LATER")).first() }
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        ViewModels.get<StoreModeViewModel>().storeModeInfo.storeConfig = StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
        val activity = Screens.open()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        val nav = activity.deepLinkRouter.navHostController!!
        nav.navigate(StoreModeParentRoute) // as the Store mode tab does
        assertTrue(Screens.waitFor(30) { Screens.shows(activity, "From your bag") })
        // the home's view model; its start and the screen's sign-in effect both look the items up at once, and the later
        // answer wins (one may have read the saved items while the other had cleared them): settled, the screen's lookup again
        val home = ViewModelProvider.create(nav.currentBackStackEntry!!.viewModelStore, ViewModelProvider.NewInstanceFactory())[StoreModeViewModel::class]
        Screens.settle(3) { false }
        home.fetchAvailableInStoreBagAndSFL()
        assertTrue(home.currentState.toString(), Screens.waitFor(30) { home.currentState.listPdpProducts.map { it.sku } == listOf("61230001", "55088007") })
    }
}
