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
import org.robolectric.Robolectric

/**
 * The bag's "Apply promo code" opens the promo code sheet: applying no code is refused there, SAVE10 is applied and the
 * order total drops; tapping its chip removes it and the total comes back.
 */
@RunWith(ShopAppRunner::class)
class PromoCodeFromBagTest {
    @Test
    fun anEmptyCodeIsRefusedThenSave10IsAppliedAndRemoved() {
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/cart"))).setup().get()
        assertTrue(Screens.waitFor(60) { "[Order total $153.90]" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "Apply promo code"))
        // no code entered: the sheet asks for one and sends nothing
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Apply") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(10) { "Promo code error" in Screens.texts(activity) })

        assertTrue(Screens.type(activity, Screens.fields(activity).lastIndex, "SAVE10"))
        assertTrue(Screens.waitFor(5) { Screens.tap(activity, "Apply") })
        // the bag loads again: 10% off $142.50 before tax, and the code's chip
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("[Order total $138.51]", "SAVE10")) })
        assertEquals(listOf("SAVE10"), Screens.await { bag.getUpdatedBag2().first() }.appliedCoupons?.map { it.code })

        assertTrue(Screens.tap(activity, "SAVE10"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "[Order total $153.90]" in Screens.texts(activity) })
        assertEquals(emptyList<String>(), Screens.await { bag.getUpdatedBag2().first() }.appliedCoupons?.map { it.code })
    }
}
