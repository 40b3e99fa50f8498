package com.pelvarel.mobileapp.universalapplication.features.plp

import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A misspelled query opens the product list, which the shop answers with no products: the list shows its error
 * message instead of products (ProductListLinkTest shows the products of a query spelled right).
 */
@RunWith(ShopAppRunner::class)
class ProductListSpellingTest {
    @Test
    fun aMisspelledQueryShowsTheListsMessageInsteadOfProducts() {
        val activity = Screens.open("https://www.pelvarel.com/search?query=nikr")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.shows(activity, "Products error message") })
        assertEquals("plp/{query}/{sort}", Screens.route(activity))
        assertFalse(Screens.texts(activity).toString(), Screens.shows(activity, "Nike Air Max 90"))
    }
}
