package com.pelvarel.mobileapp.universalapplication.features.bag

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.request.AddToBagRequest
import com.pelvarel.mobileapp.universalapplication.features.bag.viewmodel.BagViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * With the recommendations flag on, the Bag tab opened from the shop landing (whose bootstrap names the bag's
 * recommendation box, "Top Picks For You") shows the offers engine's answer for that box below the bag item: the shop
 * server's best-rated products.
 */
@RunWith(ShopAppRunner::class)
class BagRecommendationsTest {
    @Test
    fun theBagShowsTheRecommendedProductsOfTheShop() {
        val done = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("feature_monetate_product_recommendations" to true))
        Screens.waitFor { done.isComplete }
        val bag = ViewModels.get<BagViewModel>().bagRepository
        Screens.await { bag.addToBag(AddToBagRequest(fulfillmentMode = "SHIP", productQuantity = "1", size = "7.0", sku = "61230001")).first() }
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { "Featured" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Bag"))
        val shown = Screens.waitFor(30) {
            Screens.scrollDown(activity)
            Screens.texts(activity).containsAll(listOf("Adidas Ultraboost 22", "Adidas Samba OG", "Nike Tech Fleece Hoodie"))
        }
        assertTrue("${Screens.route(activity)} ${Screens.texts(activity)}", shown)
        // the carousel's title (the bootstrap's bag box name) stands as its heading's test tag
        assertTrue(Screens.nodes(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "Recommended For You" }.isNotEmpty())
    }
}
