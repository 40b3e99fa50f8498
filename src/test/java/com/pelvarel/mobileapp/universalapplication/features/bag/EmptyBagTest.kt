package com.pelvarel.mobileapp.universalapplication.features.bag

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** An empty bag says so, and its start shopping button opens the Shop tab. */
@RunWith(ShopAppRunner::class)
class EmptyBagTest {
    @Test
    fun theEmptyBagsStartShoppingButtonOpensTheShop() {
        val activity = Screens.open("https://www.pelvarel.com/cart")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.shows(activity, "There is nothing in your bag yet") })
        assertTrue(Screens.route(activity)!!.endsWith("BAG"))
        assertTrue(Screens.tap(activity, "Bag start shopping"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.endsWith("SHOP") == true })
    }
}
