package com.pelvarel.mobileapp.universalapplication.features.orderdetails

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class TrackPackageTest {
    /** A shipped order opened from My orders: its Track package opens the shipment's tracking page in the web view. */
    @Test
    fun trackPackageOpensTheShipmentsTrackingPage() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.accountTab()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "View my orders") })
        assertTrue(Screens.route(activity), Screens.reaches(activity, "MyOrderNavArgs"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "New Balance 550") })
        assertTrue(Screens.reaches(activity, "OrderDetailsArgs"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Track package") })
        assertTrue(Screens.route(activity), Screens.reaches(activity, "WebViewDataArgs"))
        assertTrue(Screens.waitFor(30) { Screens.loadedUrl(activity) != null })
        // The shipment's tracking link as the shop server gives it, with the visitor id UrlModifier may append.
        val trackingUrl = System.getProperty("shop.baseUrl") + "track/P1000000001"
        val loaded = Screens.loadedUrl(activity)!!
        assertTrue(loaded, loaded == trackingUrl || loaded.startsWith("$trackingUrl?"))
    }
}
