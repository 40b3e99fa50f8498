package com.pelvarel.mobileapp.universalapplication.features.pdp

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/**
 * A product link opens the product details screen with the server's pay-later line and loyalty points; add to bag
 * asks for a size, then the picked size goes into the bag, the Bag tab's count rises and the bag lists it.
 */
@RunWith(ShopAppRunner::class)
class ProductDetailsLinkTest {
    @Test
    fun aProductLinkShowsTheProductAndAddsThePickedSizeToTheBag() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/product?sku=55088007"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor(60) { "Nike Air Max 90" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("$130.00", "8.0", "9.0", "12.0", "Add to bag")))
        // the pay-later line and the loyalty points preview come from the shop server
        assertTrue(Screens.waitFor(10) { "Pay in 4 interest-free payments of $32.50" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).any { "Earn points on order 1300" in it })
        // the product's promotion message from the promotions client (Eldara)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { "Members get free shipping on this style" in Screens.texts(activity) })

        // no size picked yet: the page asks for one and the bag stays empty
        assertTrue(Screens.tap(activity, "Add to bag"))
        assertTrue(Screens.waitFor(5) { ShadowToast.getTextOfLatestToast() == "Select available size" })
        assertTrue(Screens.texts(activity).none { it.endsWith("in bag]") })

        assertTrue(Screens.tap(activity, "9.0") && Screens.waitFor { "[Selected size]" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Add to bag"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "[1 item in bag]" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "1 item in bag"))
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("My bag", "Nike Air Max 90", "9.0")) })
        assertEquals(true, Screens.route(activity)?.endsWith("BAG"))
    }

    @Test
    fun aLinkToAProductTheServerDoesNotKnowShowsTheServersRefusal() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/product?sku=55000000"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // the shop server answers 404 for the unknown sku; the page shows its error in place of the product (with the
        // error dialog open the main looper never idles, so it is run frame by frame)
        assertTrue(Screens.texts(activity).toString(), Screens.settle(60) { Screens.shows(activity, "Product not found: 55000000") })
        assertEquals(true, Screens.route(activity)?.contains("ProductDetailsArg"))
        assertTrue(Screens.texts(activity).none { it.contains("Add to bag") })
    }
}
