package com.pelvarel.mobileapp.universalapplication.features.account

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** A signed-in member's Account tab: the FLX rewards the shop serves, and a reward's details. */
@RunWith(ShopAppRunner::class)
class FlxRewardsWalletTest {
    @Before
    fun signIn() {
        ViewModels.signIn("jane.doe@example.com", "Passw0rd!")
    }

    @Test
    fun theFlxCardShowsThePointsAndItsWalletTheMembersReward() {
        val activity = Screens.accountTab()
        assertTrue(Screens.waitFor(30) { Screens.shows(activity, "1,250 points") })
        assertTrue(Screens.waitFor(30) { Screens.tap(activity, "FLX rewards wallet FLX available rewards 1") })
        assertTrue(Screens.waitFor(30) { Screens.shows(activity, "\$10 FLX Cash") })
        // The reward tapped: its details sheet with the in-store barcode's number.
        assertTrue(Screens.tapNode(activity) { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { d -> d.startsWith("\$10 FLX Cash") } })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.texts(activity).containsAll(listOf("Reward details", "FLX10A")) })
    }
}
