package com.pelvarel.mobileapp.universalapplication.features.storemode

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A try-on requested on the store product page with a size, a first name and an in-store location. */
@RunWith(ShopAppRunner::class)
class StoreModeTryOnRequestTest {
    @Test
    fun aTryOnRequestCarriesThePickedSizeToTheStore() {
        val store = ViewModels.get<StoreModeViewModel>()
        store.storeModeInfo.storeConfig = StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        activity.deepLinkRouter.navHostController!!.navigate(StoreModeParentRoute) // as the Store mode tab does
        assertTrue(Screens.waitFor(30) { "Nike Air Max 90" in Screens.texts(activity) } && Screens.tap(activity, "Nike Air Max 90"))
        assertTrue(Screens.waitFor(30) { "Request a try on" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "9.0") && Screens.waitFor { "[Selected size]" in Screens.texts(activity) })
        Screens.typeAll(activity, "Jane")
        assertTrue(Screens.tap(activity, "Store section spinner place holder"))
        assertTrue(Screens.waitFor { "[Fitting Area]" in Screens.texts(activity) } && Screens.tap(activity, "Fitting Area"))
        assertTrue(Screens.tap(activity, "Request a try on"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Try on confirmed" in Screens.texts(activity) })

        // the store's try-on list (the shop server's record of the request) names the product and size
        store.getTryOnRequests()
        assertTrue(Screens.waitFor(20) { !store.currentState.tryOnRequestProductList.isNullOrEmpty() })
        assertEquals(listOf("Nike Air Max 90 - Size 9.0"), store.currentState.tryOnRequestProductList!!.single()!!.formattedSizes)
    }
}
