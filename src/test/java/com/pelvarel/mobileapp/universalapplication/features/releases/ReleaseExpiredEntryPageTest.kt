package com.pelvarel.mobileapp.universalapplication.features.releases

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class ReleaseExpiredEntryPageTest {
    @Test
    fun anAwardNotConfirmedInTimeShowsTheExpiredSection() {
        ViewModels.signIn("sam.lee@example.com", "Shoes4Days", seconds = 20)
        val activity = Screens.releasesTab()
        // Sam's store entry for the Yeezy (shop-data.json) was awarded but not confirmed by its confirm-by time.
        Screens.waitFor(30) { "Adidas Yeezy Boost 350" in Screens.texts(activity) }
        assertTrue(Screens.tap(activity, "Adidas Yeezy Boost 350"))
        val expired = listOf("Quantity: 1", "Claim closed")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(expired) })
    }
}
