package com.pelvarel.mobileapp.universalapplication.features.search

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
 * Typing in the Shop tab's search field shows the shop's typeahead suggestions; a suggestion tapped opens the
 * product list of its term.
 */
@RunWith(ShopAppRunner::class)
class SearchTypeaheadTest {
    @Test
    fun typedLettersShowSuggestionsAndOnePickedOpensTheProductList() {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("https://www.pelvarel.com/shop"))).setup().get()
        assertTrue(Screens.waitFor(60) { Screens.tap(activity, "Search") })
        // the empty bar's placeholder is described by its text, not by its string key
        assertTrue(Screens.waitFor(20) { Screens.fields(activity).isNotEmpty() })
        assertTrue(Screens.texts(activity).toString(), !Screens.shows(activity, "store_locator_search_bar_placeholder"))
        assertTrue(Screens.waitFor(20) { Screens.type(activity, 0, "nik") })

        // the shop suggests the brand and the product names that hold the letters
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "nike air max 90" in Screens.texts(activity) })
        assertTrue(Screens.tap(activity, "Nike"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { "Nike Air Max 90" in Screens.texts(activity) })
        assertEquals("plp/{query}/{sort}", Screens.route(activity))
    }

    @Test
    fun popularSearchOpensTheProductListAndBackShowsItUnderRecentSearches() {
        val activity = Screens.open()
        // the landing's content first: while its spinner shows, the Search tap does nothing
        assertTrue(Screens.waitFor(60) { Screens.shows(activity, "Men") })
        assertTrue(Screens.waitFor(20) { Screens.tap(activity, "Search") })
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.tap(activity, "air max") })
        assertTrue(Screens.reaches(activity, "plp/"))
        activity.onBackPressedDispatcher.onBackPressed()
        // back shows the search screen again, with the picked term under recent searches; clear all empties them
        val stack = { activity.deepLinkRouter.navHostController?.currentBackStack?.value?.map { it.destination.route } }
        assertTrue("${stack()} ${Screens.texts(activity)}", Screens.waitFor(30) { Screens.shows(activity, "Recent searches") })
        assertEquals(2, Screens.texts(activity).count { it == "air max" })
        assertTrue(Screens.tap(activity, "Clear all"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(20) { !Screens.shows(activity, "Recent searches") })
    }
}
