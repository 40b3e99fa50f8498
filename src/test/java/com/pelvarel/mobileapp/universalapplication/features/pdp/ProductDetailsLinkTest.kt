package com.pelvarel.mobileapp.universalapplication.features.pdp

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A product link opens the product details screen; a size picked there goes into the bag. */
@RunWith(ShopAppRunner::class)
class ProductDetailsLinkTest {
    @Test
    fun aProductLinkShowsTheProductAndAddsThePickedSizeToTheBag() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/product?sku=55088007"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor(60) { "Nike Air Max 90" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).toString(), Screens.texts(activity).containsAll(listOf("$130.00", "8.0", "9.0", "12.0", "Add to bag")))

        assertTrue(Screens.tap(activity, "9.0") && Screens.waitFor { "[Selected size]" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Add to bag"))
        val bag = ViewModels.get<BagViewModel>()
        assertTrue(Screens.waitFor(30) {
            bag.loadUpdatedCart()
            Screens.waitFor(1) { bag.currentState.cartResponse?.cartItems?.any { it.sku == "55088007" && it.size == "9.0" } == true }
        })
    }
}
