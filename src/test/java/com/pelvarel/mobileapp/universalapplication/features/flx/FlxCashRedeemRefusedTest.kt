package com.pelvarel.mobileapp.universalapplication.features.flx

import androidx.lifecycle.ViewModelProvider
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxCashRewardsViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * Alex (800 points) asks for the $10.00 FLX cash reward (1,000 points) from the bag's "Redeem FLX cash rewards" row.
 * The shop server refuses it (not enough points): the redeem's failure branch marks FLX cash down and ends the
 * loading, nothing counts as redeemed, the screen stays on the rewards, and no points leave the account.
 */
@RunWith(ShopAppRunner::class)
class FlxCashRedeemRefusedTest {
    @Test
    fun aRewardCostingMoreThanTheBalanceIsRefusedAndNothingIsSpent() {
        ViewModels.signIn("alex.ortiz@example.com", "Redeem5Now")
        val bagViewModel = ViewModels.get<BagViewModel>()
        Screens.await { bagViewModel.bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first() }
        val activity = Screens.open("https://www.pelvarel.com/cart")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.scrollDown(activity); Screens.tap(activity, "Bag redeem FLX cash rewards") })
        assertTrue(Screens.route(activity).toString(), Screens.reaches(activity, "FlxCashRewardsRoute"))
        val rewards = ViewModelProvider(activity.deepLinkRouter.navHostController!!.currentBackStackEntry!!)[FlxCashRewardsViewModel::class.java]

        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Save \$10.00") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.tap(activity, "FLX rewards redeem") })

        assertTrue(rewards.currentState.toString(), Screens.settle(30) { rewards.currentState.isFlxDown && !rewards.currentState.isLoading })
        assertFalse(rewards.currentState.isRewardRedeemed)
        assertTrue(Screens.route(activity).toString(), Screens.route(activity)!!.contains("FlxCashRewardsRoute"))
        assertNull(ShadowToast.getTextOfLatestToast())
        val account = bagViewModel.accountRepository
        assertEquals(800, Screens.await { account.fetchLoyaltyInfo().first() }.points)
        assertEquals(emptyList<String>(), Screens.await { account.getLoyaltyRewardsWallet().first() }.wallet?.map { it.title })
    }
}
