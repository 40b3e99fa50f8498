package com.pelvarel.mobileapp.universalapplication.features.plp

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import com.pelvarel.mobileapp.universalapplication.testing.ViewModels
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * A product-list link opens the product list destination, which shows the shop's answer to the query (its first card fits
 * the screen) and the shop's promotion message on its product; scrolled to its end, the list loads the answer's next page.
 * A new search in the list's view model shows that it is loading and replaces the earlier search's products.
 */
@RunWith(ShopAppRunner::class)
class ProductListLinkTest {
    @Test
    fun aSearchLinkShowsTheShopsProducts() {
        val answer = URL(System.getProperty("shop.baseUrl") + "zgw/search-core/products/v3/search?query=running").readText()
        val names = Regex("\"code\":\"\\d+\",\"sku\":\"\\d+\",\"baseProduct\":\"\\d+\",\"name\":\"([^\"]+)\"").findAll(answer).map { it.groupValues[1] }.toList()
        val link = Uri.parse("https://www.pelvarel.com/search?query=running")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        assertTrue(Screens.waitFor(60) { names.first() in Screens.texts(activity) })
        assertEquals("plp/{query}/{sort}", Screens.route(activity))
        assertTrue(Screens.texts(activity).toString(), "${names.size} results" in Screens.texts(activity))
        // The card of the product the shop's PLP placeholder names shows its promotion message.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Extra 10% off for members" in Screens.texts(activity) })
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPage() {
        // The shop answers 24 products a page; its 25 socks models end on page 2 with the last one of the data file.
        val activity = Screens.open("https://www.pelvarel.com/search?query=socks")
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { "25 results" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(60) { Screens.scrollDown(activity); Screens.shows(activity, "Stance Juniper Crew Socks") })
        assertEquals("plp/{query}/{sort}", Screens.route(activity))
    }

    @Test
    fun aNewSearchReplacesTheEarlierProducts() {
        val viewModel = ViewModels.get<ProductListViewModel>()
        viewModel.fetchProducts("socks", page = 0, isImmediately = true)
        assertTrue(Screens.waitFor(60) { viewModel.currentState.products.isNotEmpty() })
        val socks = viewModel.currentState.products.map { it.sku }
        viewModel.fetchProducts("samba", page = 0, isImmediately = true)
        assertTrue(Screens.waitFor(60) { viewModel.currentState.products.any { it.name == "Adidas Samba OG" } })
        val products = viewModel.currentState.products.toList()
        assertTrue(products.map { it.name }.toString(), products.none { it.sku in socks })
    }

    @Test
    fun aNewSearchShowsThatItIsLoading() {
        val viewModel = ViewModels.get<ProductListViewModel>()
        val loading = AtomicBoolean()
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            viewModel.stateEmitter.collect { if (it.isLoading && it.searchQuery == "socks") loading.set(true) }
        }
        viewModel.fetchProducts("socks", page = 0, isImmediately = true)
        assertTrue(Screens.waitFor(60) { viewModel.currentState.products.isNotEmpty() })
        watch.cancel()
        assertTrue(loading.get())
    }
}
