package com.pelvarel.mobileapp.universalapplication.features.storelocator

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The Account tab's store tile: stores found by ZIP code, a store's details, and "Set as my store" making it the member's store. */
@RunWith(ShopAppRunner::class)
class MyStoreFromAccountTest {
    @Test
    fun aStoreFoundByZipCodeBecomesMyStore() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "See my store") })
        assertTrue(Screens.reaches(activity, "StoreLocator"))
        assertTrue(Screens.waitFor(10) { Screens.type(activity, 0, "10001") })
        Screens.waitFor(2) { false }
        assertTrue(Screens.fields(activity).first().config.getOrNull(SemanticsActions.OnImeAction)?.action?.invoke() == true)
        assertTrue(Screens.waitFor(20) { Screens.shows(activity, "Shop Jersey City Newport") })
        assertTrue(Screens.tap(activity, "Shop Jersey City Newport"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.texts(activity).containsAll(listOf("Store details", "(201) 555-0103", "Set as my store")) })
        assertTrue(Screens.press(activity, "Set as my store"))
        assertTrue(Screens.settle { !Screens.shows(activity, "Store details") })
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.texts(activity).containsAll(listOf("My store", "Shop Jersey City Newport")) })
    }
}
