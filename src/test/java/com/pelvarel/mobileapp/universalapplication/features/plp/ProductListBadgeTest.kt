package com.pelvarel.mobileapp.universalapplication.features.plp

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** With the shop's badging search on for the US, a new product's tile in a product list shows the answer's "New" badge. */
@RunWith(ShopAppRunner::class)
class ProductListBadgeTest {
    @Test
    fun aNewProductsTileShowsItsBadge() {
        val done = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("feature_fl_api_badging" to "US"))
        Screens.waitFor { done.isComplete }
        val activity = Screens.open("https://www.pelvarel.com/search?query=samba")
        assertTrue(Screens.waitFor(60) { "Adidas Samba OG" in Screens.texts(activity) })
        // the tile's text badge writes the answer's "New" in capitals
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "NEW" in Screens.texts(activity) })
    }
}
