package com.pelvarel.mobileapp.universalapplication.features.filter

import android.content.Intent
import android.net.Uri
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The product list's filter button opens the filter; a gender picked in its sheet and applied brings the list back with
 * the shop's answer for the running query narrowed to it.
 */
@RunWith(ShopAppRunner::class)
class FilterFromProductListTest {
    @Test
    fun aValuePickedInTheFilterNarrowsTheList() {
        val link = Uri.parse("https://www.pelvarel.com/search?query=running")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        assertTrue(Screens.waitFor(60) { "Nike Air Max 90" in Screens.texts(activity) && "2 results" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "Filter applied zero"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor { "Gender" in Screens.texts(activity) })
        assertTrue(Screens.route(activity).orEmpty().endsWith("navigation.Filter"))
        assertTrue(Screens.tap(activity, "Gender"))
        // The sheet lists the facet's values as checkboxes described by their names.
        val women = { Screens.texts(activity).firstOrNull { it.startsWith("[") && "Women" in it }?.trim('[', ']') }
        assertTrue(Screens.texts(activity).toString(), Screens.settle { women() != null })
        assertTrue(Screens.press(activity, women()!!))
        Screens.settle(1) { false }
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Back"))
        val showResults = { Screens.texts(activity).firstOrNull { it.startsWith("Show ") && it.endsWith(" results") } }
        assertTrue(Screens.texts(activity).toString(), Screens.settle { showResults() != null })
        assertTrue(Screens.tap(activity, showResults()!!))

        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { "1 results" in Screens.texts(activity) })
        assertEquals("plp/{query}/{sort}", Screens.route(activity))
        assertTrue("Adidas Ultraboost 22" in Screens.texts(activity))
        assertFalse("Nike Air Max 90" in Screens.texts(activity))
        assertTrue(Screens.texts(activity).toString(), "[Filter applied one]" in Screens.texts(activity))

        // Clear all in the filter drops the selection: the full list comes back.
        assertTrue(Screens.tap(activity, "Filter applied one"))
        assertTrue(Screens.texts(activity).toString(), Screens.settle { Screens.tap(activity, "Clear all") })
        assertTrue(Screens.texts(activity).toString(), Screens.settle { showResults()?.let { Screens.tap(activity, it) } == true })
        assertTrue(Screens.texts(activity).toString(), Screens.settle(30) { "2 results" in Screens.texts(activity) && "Nike Air Max 90" in Screens.texts(activity) })
        assertTrue(Screens.texts(activity).toString(), "[Filter applied zero]" in Screens.texts(activity))
    }
}
