package com.pelvarel.mobileapp.universalapplication.features.shoppingprefs

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.account.ui.ShoppingPrefNavigationAction
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A signed-in shopper opens the account's shopping preferences and its shoe sizes: the categories come from the shop server. */
@RunWith(ShopAppRunner::class)
class ShoppingPreferencesTest {
    @Test
    fun shoeSizesShowTheServersCategories() {
        val signIn = ViewModels.get<SignInViewModel>()
        signIn.updateLoginDetails("sam.lee@example.com", "Shoes4Days")
        signIn.validateAndSignIn()
        Screens.waitFor(20) { signIn.currentState.let { it.signInSuccess || it.apiErrorMsg != null } }
        assertTrue(signIn.currentState.toString(), signIn.currentState.signInSuccess)

        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        // The account details screen's "Shopping preferences" tile runs this action (account details is parked here).
        ShoppingPrefNavigationAction(activity.deepLinkRouter.navHostController!!).invoke()
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "Shoes sizes") })
        assertTrue(Screens.waitFor(30) { Screens.texts(activity).contains("Men's Shoes") })
        println("Shoe sizes: ${Screens.route(activity)} ${Screens.texts(activity)}")
    }
}
