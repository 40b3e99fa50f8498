package com.pelvarel.mobileapp.universalapplication.features.orderdetails

import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class OrderDetailsLinksTest {
    /** The shipped order's details, opened from My orders. */
    private fun shippedOrder(): MainActivity {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.accountTab()
        assertTrue(Screens.texts(activity).toString(), Screens.myOrders(activity))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "New Balance 550") })
        assertTrue(Screens.reaches(activity, "OrderDetailsArgs"))
        return activity
    }

    /** Returns and exchanges: Start now and, back there, Return policy open the help centre's returns pages in the web view. */
    @Test
    fun startNowAndReturnPolicyOpenTheReturnsPagesInTheWebView() {
        val activity = shippedOrder()
        // The web view loads [url], with the visitor id UrlModifier may append.
        fun opens(url: String) = Screens.waitFor(30) {
            Screens.route(activity)?.contains("WebViewDataArgs") == true &&
                Screens.loadedUrl(activity).let { it == url || it?.startsWith("$url?") == true }
        }
        // The help centre's returns category, as the screen's two links name it.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Start now") })
        assertTrue(Screens.loadedUrl(activity).toString(), opens("https://help.shop.example/hc/en-us/categories/360002217553"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Return policy") })
        assertTrue(Screens.loadedUrl(activity).toString(), opens("https://help.store.example/hc/en-us/categories/360002217553"))
    }

    /** Track package opens the shipment's tracking page in the web view. */
    @Test
    fun trackPackageOpensTheShipmentsTrackingPage() {
        val activity = shippedOrder()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Track package") })
        assertTrue(Screens.route(activity), Screens.reaches(activity, "WebViewDataArgs"))
        assertTrue(Screens.waitFor(30) { Screens.loadedUrl(activity) != null })
        // The shipment's tracking link as the shop server gives it, with the visitor id UrlModifier may append.
        val trackingUrl = System.getProperty("shop.baseUrl") + "track/P1000000001"
        val loaded = Screens.loadedUrl(activity)!!
        assertTrue(loaded, loaded == trackingUrl || loaded.startsWith("$trackingUrl?"))
    }

    /** A product line of the order opens that product's page. */
    @Test
    fun aProductLineOpensItsProductPage() {
        val activity = shippedOrder()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "New Balance 550") })
        assertTrue(Screens.route(activity), Screens.reaches(activity, "ProductDetailsArg"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("New Balance 550", "$110.00", "10.0", "Add to bag"))
        })
    }
}
