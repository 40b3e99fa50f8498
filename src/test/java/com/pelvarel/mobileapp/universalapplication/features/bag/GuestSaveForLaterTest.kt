package com.pelvarel.mobileapp.universalapplication.features.bag

import androidx.test.platform.app.InstrumentationRegistry
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A guest's Save for later in a bag item's menu keeps the item in the bag and asks to sign in, whose button opens sign-in. */
@RunWith(ShopAppRunner::class)
class GuestSaveForLaterTest {
    @Test
    fun aGuestIsAskedToSignInInsteadOfSavingForLater() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Screens.open("https://www.pelvarel.com/cart")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) {
            Screens.texts(activity).firstOrNull { it.startsWith("[Three dot menu") }?.let { Screens.tap(activity, it.removeSurrounding("[", "]")) } == true
        })
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Save for later") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(10) { Screens.shows(activity, "Create account or sign in save for later") })
        assertTrue(Screens.await { bag.getUpdatedBag2().first() }.cartItems.orEmpty().map { it.sku } == listOf("61230001"))
        assertTrue(Screens.tap(activity, "Sign in"))
        assertTrue(Screens.waitFor(20) { Screens.route(activity)?.contains("SignInRoute") == true })
    }
}
