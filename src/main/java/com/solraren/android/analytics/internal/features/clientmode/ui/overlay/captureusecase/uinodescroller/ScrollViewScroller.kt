package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodescroller

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.awaitLayout
import com.solraren.android.core.communication.analytics.model.UiNodeScroller

/**
 * Pages through a ScrollView or NestedScrollView one visible height at a time, from the top. Progress counts
 * pages: a view 1000 px high over 2500 px of content has 3. The scroll position found at the start is
 * restored at the end.
 */
internal class ScrollViewScroller(private val view: View) : UiNodeScroller {
    override val scrollRect: Rect = Rect()

    private var initialScrollY = 0
    private var isFirstPage = true

    override fun startScrolling() {
        val xy = IntArray(2)
        view.getLocationOnScreen(xy)
        scrollRect.set(xy[0], xy[1], xy[0] + view.width, xy[1] + view.height)
        initialScrollY = view.scrollY
        isFirstPage = true
    }

    override suspend fun scrollToNextPage(): UiNodeScroller.Page {
        val before = view.scrollY
        if (isFirstPage) {
            view.scrollTo(view.scrollX, 0)
        } else {
            view.scrollBy(0, view.height)
        }
        awaitLayout(view)
        val height = view.height.coerceAtLeast(1)
        val contentHeight = ((view as? ViewGroup)?.getChildAt(0)?.height ?: height).coerceAtLeast(height)
        val total = (contentHeight + height - 1) / height
        val isLast = !view.canScrollVertically(1)
        val rect = Rect(scrollRect)
        if (isLast && !isFirstPage) {
            // The last page shows only the part not seen on the page before.
            rect.top = (rect.bottom - (view.scrollY - before)).coerceIn(rect.top, rect.bottom)
        }
        val page = UiNodeScroller.Page(
            isFirst = isFirstPage,
            isLast = isLast,
            rect = rect,
            progressCount = if (isLast) total else (view.scrollY / height + 1).coerceAtMost(total),
            progressTotal = total
        )
        isFirstPage = false
        return page
    }

    override suspend fun endScrolling() {
        view.scrollTo(view.scrollX, initialScrollY)
    }
}
