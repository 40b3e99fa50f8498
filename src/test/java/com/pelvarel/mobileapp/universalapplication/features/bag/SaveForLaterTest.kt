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
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A signed-in shopper moves a bag item to saved for later, back to the bag, and removes it from the bag. */
@RunWith(ShopAppRunner::class)
class SaveForLaterTest {
    @Test
    fun aBagItemGoesToSavedForLaterBackToTheBagAndIsRemoved() {
        // A finger-driven device is in touch mode: no view takes focus when a window opens.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "8.0", sku = "70020038")).first() }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Bag") })
        fun savedSkus() = Screens.await { bag.getSavedItems2().first() }.cartItems.orEmpty().map { it.sku }
        fun bagSkus() = Screens.await { bag.getUpdatedBag2().first() }.cartItems.orEmpty().map { it.sku }
        fun itemMenu() {
            val opened = Screens.waitFor(60) {
                Screens.texts(activity).firstOrNull { it.startsWith("[Three dot menu Puma") }?.let { Screens.tap(activity, it.removeSurrounding("[", "]")) } == true
            }
            assertTrue(Screens.texts(activity).toString(), opened)
        }

        itemMenu()
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Save for later") })
        assertTrue(Screens.waitFor(30) { savedSkus() == listOf("70020038") && bagSkus().isEmpty() })
        // the saved tab lists it; its Move to bag puts it back in the bag
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Save for later") && "Move to bag" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Move to bag"))
        assertTrue(Screens.waitFor(30) { savedSkus().isEmpty() && bagSkus() == listOf("70020038") })

        assertTrue(Screens.tap(activity, "My bag"))
        itemMenu()
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Remove item") })
        assertTrue(Screens.waitFor(10) { Screens.tap(activity, "Remove item") })
        assertTrue(Screens.waitFor(30) { bagSkus().isEmpty() })
        assertEquals(emptyList<String>(), savedSkus())
    }
}
