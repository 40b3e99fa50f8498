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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.json.JSONObject
import org.robolectric.Robolectric
import java.net.URL

/** A code the shop server refuses: the promo code sheet shows the server's message and stays open; the bag keeps its total. The refused code reached the server once: a 4xx is not resent. */
@RunWith(ShopAppRunner::class)
class PromoCodeRefusedTest {
    @Test
    fun aWrongCodeShowsTheServersRefusal() {
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/cart"))).setup().get()
        assertTrue(Screens.waitFor(60) { "[Order total $153.90]" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "Apply promo code"))
        assertTrue(Screens.waitFor(10) { Screens.type(activity, Screens.fields(activity).lastIndex, "NOPE") })
        assertTrue(Screens.waitFor(5) { Screens.tap(activity, "Apply") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "The promo code NOPE is not valid." in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).containsAll(listOf("NOPE", "[Order total $153.90]")))
        assertEquals(emptyList<String>(), Screens.await { bag.getUpdatedBag2().first() }.appliedCoupons?.map { it.code })
        val sent = JSONObject(URL(System.getProperty("shop.baseUrl") + "zgw/carts-experience/carts-experience-service/site/us/cart/addPromoCode").readText())
        assertEquals("[\"NOPE\"]", sent.getJSONArray("promoCodes").toString())
    }
}
