package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvarel.mobileapp.universalapplication.testing.Screens
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** A sort picked in the product list's sort sheet and applied reaches the shop server's product search. */
@RunWith(ShopAppRunner::class)
class SortSheetTest {
    @Test
    fun anAppliedSortReachesTheProductSearch() {
        val activity = Screens.open("https://www.pelvarel.com/search?query=running")
        assertTrue(Screens.waitFor(60) { Screens.shows(activity, "Products sort Relevance") })
        assertTrue(Screens.tap(activity, "Products sort Relevance"))
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor { Screens.tap(activity, "Price: Low-High") })
        Screens.waitFor(1) { false }
        assertTrue("still relevance before Apply", Screens.shows(activity, "Products sort Relevance"))

        // The Apply button speaks only its label (its semantics carry no click), so a finger presses it.
        val apply = Screens.nodes(activity) { it.config.getOrNull(SemanticsProperties.TestTag) == "filter_apply_cta" }.single()
        val centre = apply.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(time, time + 10, action, centre.x, centre.y, 0).also { activity.window.decorView.dispatchTouchEvent(it) }.recycle()

        // The sort title is the shop server's selected sort of its answer: the search carried sort=price-asc.
        assertTrue(Screens.texts(activity).toString(), Screens.waitFor(30) { Screens.shows(activity, "Products sort Price: Low-High") })
    }
}
