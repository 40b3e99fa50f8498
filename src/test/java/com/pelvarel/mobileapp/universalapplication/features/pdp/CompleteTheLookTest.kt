package com.pelvarel.mobileapp.universalapplication.features.pdp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.toRoute
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * With the recommendations flag on, a product page opened after the shop landing's bootstrap (whose pdp box is
 * "Complete The Look") shows the offers engine's clothing for that box; a product tapped there opens its own product page.
 */
@RunWith(ShopAppRunner::class)
class CompleteTheLookTest {
    @Test
    fun theProductPageShowsTheLooksProducts() {
        val done = FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("feature_monetate_product_recommendations" to true))
        Screens.waitFor { done.isComplete }
        val activity = Screens.open()
        assertTrue(Screens.waitFor(60) { "Featured" in Screens.texts(activity) })
        val nav = activity.deepLinkRouter.navHostController!!
        nav.navigate(ProductDetailsArg("55088007", "Nike Air Max 90")) // as a product tile does
        val shown = Screens.waitFor(30) {
            Screens.scrollDown(activity)
            Screens.texts(activity).containsAll(listOf("Nike Tech Fleece Hoodie", "Adidas Essentials 3-Stripes Pants"))
        }
        assertTrue("${Screens.route(activity)} ${Screens.texts(activity)}", shown)
        // the carousel's title (the bootstrap's pdp box name) stands as its heading's test tag
        assertTrue(Screens.nodes(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "Complete The Look" }.isNotEmpty())

        // the hoodie's card opens the hoodie's page: its sku in the route, its price and sizes from the shop server
        assertTrue(Screens.tap(activity, "Nike Tech Fleece Hoodie"))
        assertEquals("90040069", nav.currentBackStackEntry?.toRoute<ProductDetailsArg>()?.sku)
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("$97.50", "XL", "Add to bag")) })
    }
}
