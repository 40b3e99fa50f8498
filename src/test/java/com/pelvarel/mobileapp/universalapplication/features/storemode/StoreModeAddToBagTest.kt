package com.pelvarel.mobileapp.universalapplication.features.storemode

import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A store product goes from its store product page through "View product details" into the bag, shipped. */
@RunWith(ShopAppRunner::class)
class StoreModeAddToBagTest {
    @Test
    fun aStoreProductIsAddedToTheBagFromItsProductDetails() {
        ViewModels.get<StoreModeViewModel>().storeModeInfo.storeConfig = StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
        val activity = Screens.open()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        activity.deepLinkRouter.navHostController!!.navigate(StoreModeParentRoute) // as the Store mode tab does
        assertTrue(Screens.waitFor(30) { "Nike Air Max 90" in Screens.texts(activity) })
        assertTrue(Screens.settle(2) { false } || Screens.tap(activity, "Nike Air Max 90"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "View product details") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Add to bag" in Screens.texts(activity) && Screens.tap(activity, "9.0") })
        assertTrue(Screens.waitFor { "[Selected size]" in Screens.texts(activity) } && Screens.tap(activity, "Add to bag"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "[1 item in bag]" in Screens.texts(activity) })
        val bag = ViewModels.get<BagViewModel>().bagRepository
        val added = Screens.await { bag.getUpdatedBag2().first() }.cartItems!!.single()
        assertEquals(listOf("55088007", "9.0", "DC"), listOf(added.sku, added.size, added.fulfillmentType)) // shipped: store mode names no store
    }
}
