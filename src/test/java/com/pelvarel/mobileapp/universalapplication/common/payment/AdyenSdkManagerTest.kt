package com.pelvarel.mobileapp.universalapplication.common.payment

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.pelvarel.mobileapp.core.data.order.model.placeorderrequest.PlaceOrderRequest
import com.pelvarel.mobileapp.core.data.payment.model.ClientKeyResponse
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.EstimateDeliveryViewModel
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.collectThirdPartyClientKeys
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity's AdyenSdkManagerImpl runs a redirect payment's action (here iDEAL's, its type in capitals): the shopper is sent to the
 * action's page, and the return link's redirect result comes back as the payment's payload.
 */
@RunWith(ShopAppRunner::class)
class AdyenSdkManagerTest {
    @Test
    fun aRedirectSendsTheShopperToItsPageAndTheReturnLinksResultComesBack() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        // the action type as some answers give it, in capitals: the manager lowercases it
        val action = RedirectAction().apply { type = "REDIRECT"; paymentMethodType = "ideal"; method = "GET"; url = "https://test.adyen.com/hpp/redirect.shtml?id=7" }
        val results = mutableListOf<AdyenPaymentInfo>()
        val job = activity.lifecycleScope.launch {
            activity.adyenSdkManager.redirectAction("test_ABCDEFGHIJKLMNOPQRSTUVWXYZ123456", "ideal", action).collect { results += it }
        }
        assertTrue(Screens.waitFor(10) { shadowOf(activity).peekNextStartedActivity()?.data?.toString() == action.url })

        activity.adyenSdkManager.redirectComponent!!.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse("adyencheckout://com.pelvarel.mobileapp?redirectResult=Ab12Cd")))
        assertTrue(Screens.waitFor(10) { results.isNotEmpty() })
        assertEquals("Ab12Cd", results.single().paymentPayLoad)
        job.cancel()
    }

    @Test
    fun aRedirectThatCannotStartEndsTheCheckoutWithAFailure() {
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { Screens.route(activity) == NavDestinations.SHOP.route })
        val checkout = ViewModels.get<EstimateDeliveryViewModel>()
        // The client key answer is no Adyen key, so the redirect fails before it starts.
        Screens.await {
            checkout.collectThirdPartyClientKeys(flowOf(ClientKeyResponse("not-a-client-key")), activity.adyenSdkManager, "ideal", PlaceOrderRequest())
        }
        assertTrue(checkout.currentState.toString(), Screens.waitFor(10) { checkout.currentState.failure != null && !checkout.currentState.isLoading })
    }
}
