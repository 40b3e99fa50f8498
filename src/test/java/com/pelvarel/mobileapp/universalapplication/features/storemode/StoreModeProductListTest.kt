package com.pelvarel.mobileapp.universalapplication.features.storemode

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.NavigateToNewFeaturesAction
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.robolectric.Shadows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/** The store product list as the store-mode new features list opens it, and its filter narrowing it. */
@RunWith(ShopAppRunner::class)
@Config(qualifiers = "w411dp-h2000dp") // a tall screen: the filter sheet's footer (padding200 = 200dp) leaves a phone's sheet no room for its values
class StoreModeProductListTest {
    @Test
    fun theNewFeaturesListOpensTheStoreProductList() {
        ViewModels.get<StoreModeViewModel>().storeModeInfo.storeConfig =
            StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        NavigateToNewFeaturesAction(activity.deepLinkRouter.navHostController!!)() // the account's new features action
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Store mode welcome screen") })

        // The store product list keeps the main looper busy with frames under Robolectric (it never idles), so the
        // main thread's tasks are run one by one for a while instead of waiting for an idle looper.
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) if (!looper.isIdle) looper.runOneTask() else Thread.sleep(5)
        val plp = StoreModeDestinations.StoreModePlpRoute::class.qualifiedName!!
        assertTrue(Screens.route(activity).orEmpty(), Screens.route(activity).orEmpty().startsWith(plp))
        // The screen's view model has the store's shoes from the shop server.
        val entry = activity.deepLinkRouter.navHostController!!.currentBackStackEntry!!
        val state = ViewModelProvider(entry)[StoreModePlpViewModel::class.java].currentState
        assertTrue(state.toString(), state.products.any { it.name == "Nike Air Max 90" } && !state.isLoading && !state.isError)

        // Its filter: a brand picked in the brand's sheet and applied reloads the list from the shop server with it.
        val texts = { Screens.texts(activity) }
        assertTrue(texts().toString(), Screens.tap(activity, "Shopping preferences"))
        assertTrue(texts().toString(), Screens.settle(30) { Screens.route(activity).orEmpty().endsWith("StoreModeFilterRoute") && "Brand" in texts() })
        assertTrue(Screens.tap(activity, "Brand"))
        // The sheet lists the brands as checkboxes described by their names.
        val nike = { texts().firstOrNull { it.startsWith("[") && "Nike" in it }?.trim('[', ']') }
        assertTrue(texts().toString(), Screens.settle { nike() != null })
        Screens.settle(2) { false } // the sheet slides up
        assertTrue(Screens.press(activity, nike()!!))
        Screens.settle(1) { false }
        assertTrue(texts().toString(), Screens.tap(activity, "Apply"))
        assertTrue(texts().toString(), Screens.settle(30) { "Brand (1)" in texts() && "Show 1 results" in texts() })
        assertTrue(Screens.tap(activity, "Show 1 results"))
        assertTrue(Screens.settle(30) { Screens.route(activity).orEmpty().startsWith(plp) })
        val filtered = ViewModelProvider(entry)[StoreModePlpViewModel::class.java].currentState.products
        assertTrue(filtered.toString(), filtered.map { it.name } == listOf("Nike Air Max 90"))

        // Two requests at once (a sort picked twice quickly): each result replaces the list, so the product shows once.
        val plpViewModel = ViewModelProvider(entry)[StoreModePlpViewModel::class.java]
        plpViewModel.fetchStoreProducts()
        plpViewModel.fetchStoreProducts()
        Screens.settle(10) { false }
        assertTrue(plpViewModel.currentState.products.toString(), plpViewModel.currentState.products.map { it.name } == listOf("Nike Air Max 90"))
    }
}
