package com.pelvarel.mobileapp.universalapplication.features.bag

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** A product viewed on its page shows under the Bag tab's recently viewed products; tapping it opens its page again. */
@RunWith(ShopAppRunner::class)
class BagRecentlyViewedTest {
    @Test
    fun theBagListsTheRecentlyViewedProductAndOpensIt() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/product?sku=61230018"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(Screens.waitFor(60) { "Adidas Samba OG" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "Bag"))
        val listed = Screens.waitFor(30) {
            Screens.texts(activity).containsAll(listOf("Bag order recently viewed", "Adidas Samba OG"))
        }
        assertTrue("${Screens.route(activity)} ${Screens.texts(activity)}", listed)
        // the card's image keeps its size and leaves the row's rest to the product's name
        fun tagged(tag: String) = Screens.nodes(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == tag }.first()
        val image = tagged("product_image 0")
        val name = tagged("product_name 0")
        assertTrue("${image.size} ${name.size}", name.size.width > 0 && name.positionInRoot.x >= image.positionInRoot.x + image.size.width)
        assertTrue(Screens.tap(activity, "Adidas Samba OG"))
        assertTrue(Screens.waitFor(30) { Screens.route(activity)?.contains("ProductDetails") == true && "Add to bag" in Screens.texts(activity) })
    }
}
