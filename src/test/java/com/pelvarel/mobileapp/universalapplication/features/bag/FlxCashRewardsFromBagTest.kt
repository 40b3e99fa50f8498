package com.pelvarel.mobileapp.universalapplication.features.bag

import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/**
 * Alex (800 points, no FLX cash yet) opens the bag's "Redeem FLX cash rewards" row: the FLX cash rewards list, a $5.00
 * reward's sheet and its redeem button. The shop server spends 500 points for a $5 FLX cash coupon in the wallet, and
 * the bag comes back with the redeem toast and the $5.00 to save with FLX cash at checkout.
 */
@RunWith(ShopAppRunner::class)
class FlxCashRewardsFromBagTest {
    @Test
    fun aRewardRedeemedFromTheBagReachesTheWallet() {
        ViewModels.signIn("alex.ortiz@example.com", "Redeem5Now")
        val bagViewModel = ViewModels.get<BagViewModel>()
        Screens.await { bagViewModel.bagRepository.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "10.0", sku = "55088014")).first() }
        val activity = Screens.open("https://www.pelvarel.com/cart")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.scrollDown(activity); Screens.tap(activity, "Bag redeem FLX cash rewards") })

        assertTrue(Screens.route(activity).toString(), Screens.reaches(activity, "FlxCashRewardsRoute"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "Save \$5.00") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(20) { Screens.tap(activity, "FLX rewards redeem") })

        assertTrue(Screens.route(activity).toString(), Screens.waitFor(30) { Screens.route(activity)!!.endsWith("BAG") })
        assertEquals("Reward redeem success", ShadowToast.getTextOfLatestToast())
        val account = bagViewModel.accountRepository
        assertEquals(300, Screens.await { account.fetchLoyaltyInfo().first() }.points)
        assertEquals(listOf("\$5.00 FLX Cash"), Screens.await { account.getLoyaltyRewardsWallet().first() }.wallet?.map { it.title })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.scrollDown(activity); Screens.shows(activity, "Save \$5.00 Bag when you use your Bag FLX cash") })
    }
}
