package com.pelvarel.mobileapp.universalapplication.features.storemode

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The store product page's try-on request with no size picked: the page keeps the shopper there (the
 * request with a size, location and confirmation is not driven here yet: the size chips and the location picker did not
 * react to taps or presses under Robolectric).
 */
@RunWith(ShopAppRunner::class)
class StoreModeTryOnTest {
    @Test
    fun aTryOnRequestWithoutASizeStaysOnTheStoreProductPage() {
        val store = ViewModels.get<StoreModeViewModel>()
        store.storeModeInfo.storeConfig = StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        activity.deepLinkRouter.navHostController!!.navigate(StoreModeParentRoute) // as the Store mode tab does
        assertTrue(Screens.waitFor(30) { "Nike Air Max 90" in Screens.texts(activity) } && Screens.tap(activity, "Nike Air Max 90"))
        val pdp = StoreModeDestinations.StoreModePdpRoute::class.qualifiedName!!
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("8.0", "9.0", "Request a try on")) })

        // No size picked: the page asks for one instead of sending the request.
        assertTrue(Screens.tap(activity, "Request a try on"))
        Screens.waitFor(3) { false }
        assertTrue(Screens.route(activity).orEmpty(), Screens.route(activity).orEmpty().startsWith(pdp))
    }
}
