package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.account.ui.ShoppingPrefNavigationAction
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A signed-in shopper sets preferred shoe sizes from the account's shopping preferences; the shop server keeps them. */
@RunWith(ShopAppRunner::class)
class ShoppingPreferencesTest {
    @Test
    fun savedShoeSizesReachTheShopServer() {
        val signIn = ViewModels.get<SignInViewModel>()
        signIn.updateLoginDetails("sam.lee@example.com", "Shoes4Days")
        signIn.validateAndSignIn()
        Screens.waitFor(20) { signIn.currentState.let { it.signInSuccess || it.apiErrorMsg != null } }
        assertTrue(signIn.currentState.toString(), signIn.currentState.signInSuccess)

        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        // The account details screen's "Shopping preferences" tile runs this action.
        ShoppingPrefNavigationAction(activity.deepLinkRouter.navHostController!!).invoke()
        Screens.waitFor(5) { false }
        println("Shopping preferences: ${Screens.route(activity)} ${Screens.texts(activity)}")
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Shoes sizes") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Women's Shoes") })
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.contains("SetShoppingPreferencesArgs") == true })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "8") })
        println("Save sizes: ${Screens.texts(activity)}")
        assertTrue(Screens.tap(activity, "Save sizes"))
        // Back on the sections, the category shows the size the server now holds.
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).contains("8.0") })

        val reloaded = ViewModels.get<ShoppingPreferencesViewModel>()
        reloaded.getSavedShoppingSizesPrefs(false)
        assertTrue(Screens.waitFor(20) { reloaded.currentState.shoppingPrefs != null })
        val womens = reloaded.currentState.shoppingPrefs!!.categories.single { it.id == "womens" }
        assertEquals(listOf("8.0"), womens.selectedOptions)
    }
}
