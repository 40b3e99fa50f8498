package com.solraren.android.compose.analytics.scroller.verticalscroller

import android.graphics.Rect
import androidx.compose.ui.semantics.ScrollAxisRange
import com.pelvarel.mobileapp.universalapplication.testing.ShopAppRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The library's Compose page scroller (nothing in the build makes one yet: the Compose UI nodes that would are out)
 * over a scroll container's semantics, as a Modifier.verticalScroll column gives them: its scroll range and its
 * ScrollBy action. It pages from the offset it was left at up to the top, one container height a page, and puts the
 * offset back when paging ends, also when a page's work fails.
 */
@RunWith(ShopAppRunner::class)
class VerticalScrollerTest {
    private var offset = 1500f
    private val range = ScrollAxisRange(value = { offset }, maxValue = { 3000f })
    private fun scroller() = VerticalScroller("column", Rect(0, 0, 320, 1000), range) { _, y -> offset = (offset + y).coerceIn(0f, 3000f); true }

    @Test
    fun aColumnLeftHalfwayIsPagedToItsTopAndPutBack() {
        val scroller = scroller()
        // 1500 scrolled in a 1000 high container: the pages start at 1500, 1000 and 0
        assertEquals(3, scroller.getPageCount())
        assertEquals(1500, scroller.getStartOffset())
        val pages = mutableListOf<Pair<Int, Float>>()
        runBlocking { scroller.scroll { pages += it to offset } }
        assertEquals(listOf(0 to 1500f, 1 to 1000f, 2 to 0f), pages)
        assertEquals(1500f, offset)
    }

    @Test
    fun aPageThatFailsEndsThePagingAndTheColumnIsPutBack() {
        val failure = runCatching { runBlocking { scroller().scroll { if (it == 1) throw IllegalStateException("page $it failed") } } }
        assertEquals("page 1 failed", failure.exceptionOrNull()?.message)
        assertEquals(1500f, offset)
    }
}
