package com.pelvarel.mobileapp.universalapplication.features.checkout

import android.app.Activity
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(ShopAppRunner::class)
class FlxCashCheckoutTest {
    // Jane's wallet holds a $10 FLX cash reward. In checkout's FLX cash sheet, Apply with no reward picked does nothing;
    // the picked reward comes off the order total, and the pill's remove button puts the total back.
    @Test
    fun flxCashAppliedAtCheckoutLowersTheTotalAndIsRemoved() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bagRepository = ViewModels.get<BagViewModel>().bagRepository
        Screens.await {
            bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first()
        }
        val activity = openCheckoutFromTheBag()
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.scrollDown(activity); "Apply FLX cash" in Screens.texts(activity) })
        val total = orderTotal(activity)

        assertTrue(Screens.tap(activity, "FLX cash"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Save FLX cash $10.00" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Apply"))
        Screens.waitFor(2) { false }
        assertTrue(Screens.texts(activity).toString(), "Save FLX cash $10.00" in Screens.texts(activity))
        assertTrue(Screens.tap(activity, "Save FLX cash $10.00"))
        assertTrue(Screens.tap(activity, "Apply"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "- $10.00" in Screens.texts(activity) })
        assertNotEquals(total, orderTotal(activity))

        assertTrue(Screens.tap(activity, "Remove FLX $10.00"))
        // The total comes back with the checkout's next answer, which can follow the button.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Apply FLX cash" in Screens.texts(activity) && orderTotal(activity) == total })
    }

    private fun orderTotal(activity: Activity): String? = Screens.texts(activity).firstOrNull { it.startsWith("[Order total ") }
}
