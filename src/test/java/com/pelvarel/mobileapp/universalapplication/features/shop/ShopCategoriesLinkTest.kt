package com.pelvarel.mobileapp.universalapplication.features.shop

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The Shop tab opened by a shop link: a category tab tapped opens that category with its sub-category tabs and
 * sections from the shop, and a style tapped there opens the product list of that style.
 */
@RunWith(ShopAppRunner::class)
class ShopCategoriesLinkTest {
    @Test
    fun aCategoryTappedOnTheLinkedShopTabShowsItsSubCategoriesAndStyles() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { "Featured" in Screens.texts(activity) })
        assertEquals("shop", Screens.route(activity))
        // taps the Men tab until its category opens (the landing may still be settling from the link)
        assertTrue(Screens.waitFor(30) { Screens.route(activity).orEmpty().contains("ShopCategoriesRoute") || Screens.tap(activity, "Men") && false })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Men", "Shoes", "Clothing", "[Running]")) })
        // the tab's Top Rated carousel (its title only a test tag) shows the products its skus name, from the shop's product search
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).containsAll(listOf("Nike Air Max 90", "New Balance 550")) })

        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Running"))
        // waits for the category screen (whose carousel shows these products too) to have left
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.texts(activity).let { "Nike Air Max 90" in it && "Puma Suede Classic" !in it } })
        assertEquals("plp/{query}/{sort}", Screens.route(activity))
    }
}
