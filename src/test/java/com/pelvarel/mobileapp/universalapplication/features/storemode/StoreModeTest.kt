package com.pelvarel.mobileapp.universalapplication.features.storemode

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreConfig
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.storemode.model.RadarLocationReceiver
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeDestinations
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.navigation.StoreModeParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import io.radar.sdk.Radar
import io.radar.sdk.model.RadarEvent
import io.radar.sdk.model.RadarUser
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(ShopAppRunner::class)
class StoreModeTest {
    private fun inStore(): StoreModeViewModel {
        val viewModel = ViewModels.get<StoreModeViewModel>()
        viewModel.storeModeInfo.storeConfig = StoreConfig("24601", "Shop Herald Square", 3, 20, 10, listOf("Fitting Area"))
        return viewModel
    }

    private fun scan(viewModel: StoreModeViewModel, upc: String): Any? {
        var result: Any? = Unit
        viewModel.getProductDetailsForScannedSku(upc) { result = it; null }
        Screens.waitFor(20) { result != Unit || viewModel.currentState.apiError != null }
        return result
    }

    @Test
    fun storeModeShowsNewArrivals() {
        val viewModel = inStore()
        Screens.waitFor(20) { viewModel.currentState.productListUi != null }
        val products = viewModel.currentState.productListUi!!.productSearch
        assertTrue(viewModel.currentState.toString(), products.any { it.name == "Nike Air Max 90" })
    }

    @Test
    fun scannedUpcFindsItsProduct() {
        val product = scan(inStore(), "19586600001")
        assertEquals("55088007", (product as UpcToStoreModePdpConfig?)?.ecommerceSku)
    }

    @Test
    fun unknownUpcFindsNoProduct() {
        val viewModel = inStore()
        assertEquals(Unit, scan(viewModel, "00000000000")) // no product handed to the screen
        assertEquals(404, viewModel.currentState.apiError?.code)
        assertEquals("No product for UPC 00000000000", viewModel.currentState.apiError?.message)
    }

    @Test
    fun theStoreModeTabShowsTheStoreModeScreenAndANewArrivalOpensItsStoreDetails() {
        inStore()
        val shopLink = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, shopLink).setup().get()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        activity.deepLinkRouter.navHostController!!.navigate(StoreModeParentRoute) // as the Store mode tab does
        val shown = Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Scan and try", "Shop by size", "Nike Air Max 90")) }
        assertTrue(Screens.texts(activity).toString(), shown)
        assertEquals(NavDestinations.STOREMODE::class.qualifiedName, Screens.route(activity))

        assertTrue(Screens.tap(activity, "Nike Air Max 90"))
        val pdp = StoreModeDestinations.StoreModePdpRoute::class.qualifiedName!!
        assertTrue(Screens.route(activity).orEmpty(), Screens.waitFor(30) { Screens.route(activity).orEmpty().startsWith(pdp) })
        // The store's price and the sizes it has in stock (size 10 has none there).
        val details = Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Nike Air Max 90", "$130.00", "8.0", "12.0")) }
        assertTrue(Screens.texts(activity).toString(), details)
    }

    /**
     * A geofence-entered event for a store the shop knows, handed to the app's Radar receiver as the SDK hands it, brings
     * the Store mode tab; one for a store whose GraphQL config the shop refuses takes it away.
     */
    @Test
    fun enteringAStoresGeofenceShowsTheStoreModeTab() {
        val activity = Screens.open()
        Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route }
        assertFalse(Screens.shows(activity, "Store Mode"))
        val receiver = Radar::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(null) as RadarLocationReceiver
        // The remote config's store mode flag, read once at start, on as in a store-mode country.
        val flag = LocationDetectionManager::class.java.getDeclaredField("_storeModeEnabled").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST") (flag.get(receiver.radarLocationEvents) as MutableState<Boolean>).value = true
        // The SDK's own JSON readers (their companions are internal to it), as it reads its server's answer.
        fun <T> read(type: Class<T>, json: String): T = type.getField("Companion").get(null)
            .let { it.javaClass.getMethod("fromJson", JSONObject::class.java).invoke(it, JSONObject(json)) }.let(type::cast)!!
        fun enter(storeId: String) {
            val point = """{"type":"Point","coordinates":[-73.99,40.75]}"""
            val geofence = """{"_id":"g$storeId","description":"Store $storeId","tag":"store","externalId":"$storeId","metadata":{"storeId":"$storeId"},""" +
                """"type":"circle","geometryCenter":$point,"geometryRadius":100}"""
            val user = read(RadarUser::class.java, """{"_id":"u1","location":$point,"geofences":[$geofence]}""")
            val event = read(RadarEvent::class.java, """{"_id":"e$storeId","createdAt":"2026-12-18T01:00:00.000Z","actualCreatedAt":"2026-12-18T01:00:00.000Z",""" +
                """"live":true,"type":"user.entered_geofence","geofence":$geofence,"confidence":3,"location":$point}""")
            Radar::class.java.getMethod("sendEvents\$sdk_release", Array<RadarEvent>::class.java, RadarUser::class.java).invoke(Radar, arrayOf(event), user)
        }
        enter("24601")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "Store Mode") })
        enter("99999")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { !Screens.shows(activity, "Store Mode") })
    }
}
