package com.pelvarel.mobileapp.universalapplication.features.bag

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A bag link opens MainActivity's Bag tab, which shows the bag the shop server holds. */
@RunWith(ShopAppRunner::class)
class BagScreenTest {
    @Test
    fun aBagLinkShowsTheItemInTheBagAndItsOrderSummary() {
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/cart"))).setup().get()
        assertTrue(Screens.waitFor(60) { "Bag order summary" in Screens.texts(activity) })
        assertTrue(Screens.route(activity)!!.endsWith("BAG"))
        assertTrue(Screens.texts(activity).containsAll(listOf("My bag", "7.0", "$142.50", "Order total")))
    }
}
