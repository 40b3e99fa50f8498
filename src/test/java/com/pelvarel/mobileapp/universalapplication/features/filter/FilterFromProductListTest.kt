package com.pelvarel.mobileapp.universalapplication.features.filter

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import java.time.Duration
import com.pelvarel.mobileapp.universalapplication.MainActivity
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowSystemClock

/**
 * The product list's filter button opens the filter; a gender picked in its sheet and applied brings the list back with
 * the shop's answer for the running query narrowed to it.
 */
@RunWith(ShopAppRunner::class)
class FilterFromProductListTest {
    @Test
    fun aValuePickedInTheFilterNarrowsTheList() {
        val link = Uri.parse("https://www.shop.example/search?query=running")
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        assertTrue(Screens.waitFor(60) { "Nike Air Max 90" in Screens.texts(activity) && "2 results" in Screens.texts(activity) })

        assertTrue(Screens.tap(activity, "Filter applied zero"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor { "Gender" in Screens.texts(activity) })
        assertTrue(Screens.route(activity).orEmpty().endsWith("navigation.Filter"))
        assertTrue(Screens.tap(activity, "Gender"))
        // The sheet lists the facet's values as checkboxes described by their names.
        val women = { Screens.texts(activity).firstOrNull { it.startsWith("[") && "Women" in it }?.trim('[', ']') }
        assertTrue(Screens.texts(activity).toString(), settle { women() != null })
        assertTrue(Screens.press(activity, women()!!))
        settle(1) { false }
        assertTrue(Screens.texts(activity).toString(), Screens.tap(activity, "Back"))
        val showResults = { Screens.texts(activity).firstOrNull { it.startsWith("Show ") && it.endsWith(" results") } }
        assertTrue(Screens.texts(activity).toString(), settle { showResults() != null })
        assertTrue(Screens.tap(activity, showResults()!!))

        assertTrue(Screens.texts(activity).toString(), settle(30) { "1 results" in Screens.texts(activity) })
        assertEquals("plp/{query}/{sort}", Screens.route(activity))
        assertTrue("Adidas Ultraboost 22" in Screens.texts(activity))
        assertFalse("Nike Air Max 90" in Screens.texts(activity))
        assertTrue(Screens.texts(activity).toString(), "[Filter applied one]" in Screens.texts(activity))
    }

    /**
     * Screens.waitFor with the main looper's due tasks run one at a time, frame by frame: while the sheet's dialog is
     * open a popup's per-frame polling keeps the looper from going idle, so idling it never returns.
     */
    private fun settle(seconds: Long = 10, done: () -> Boolean): Boolean {
        val looper = Shadows.shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            var tasks = 0
            while (tasks++ < 200 && !looper.isIdle && looper.nextScheduledTaskTime.toMillis() <= SystemClock.uptimeMillis()) looper.runOneTask()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }
}
