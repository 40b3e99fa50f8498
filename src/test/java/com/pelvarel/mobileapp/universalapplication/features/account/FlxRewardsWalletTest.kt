package com.pelvarel.mobileapp.universalapplication.features.account

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A signed-in member's Account tab: the FLX rewards the shop serves. */
@RunWith(ShopAppRunner::class)
class FlxRewardsWalletTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    private fun accountTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Account") })
        return activity
    }

    private fun MainActivity.shows(text: String) = Screens.texts(this).any { text in it }

    @Test
    fun theFlxCardShowsThePointsAndItsWalletTheMembersReward() {
        val activity = accountTab()
        assertTrue(Screens.waitFor(30) { activity.shows("1,250 points") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "FLX rewards wallet FLX available rewards 1") })
        assertTrue(Screens.waitFor(30) { activity.shows("\$10 FLX Cash") })
    }
}
