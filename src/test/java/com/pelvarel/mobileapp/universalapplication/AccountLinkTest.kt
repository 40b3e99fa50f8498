package com.pelvarel.mobileapp.universalapplication

import com.pelvarel.mobileapp.universalapplication.navigation.SignInRoute
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** An auth-only link (My orders) goes through DeepLinkRouter: signed out, it opens sign-in first. */
@RunWith(ShopAppRunner::class)
class AccountLinkTest {
    // The US shop's host: DeepLinkRouter opens a link of another country's host in the browser.
    private val link = "https://www.pelvarel.com/account/orders"

    @Test
    fun signedOutTheOrdersLinkOpensSignInFirst() {
        val activity = Screens.open(link)
        val opened = mutableListOf<String>()
        activity.deepLinkRouter.navHostController!!.addOnDestinationChangedListener { _, destination, _ -> opened += destination.route.orEmpty() }
        assertTrue(opened.toString(), Screens.waitFor(60) { opened.any { it.startsWith(SignInRoute::class.qualifiedName!!) } })
        assertFalse(opened.toString(), opened.any { "MyOrder" in it })
    }
}
