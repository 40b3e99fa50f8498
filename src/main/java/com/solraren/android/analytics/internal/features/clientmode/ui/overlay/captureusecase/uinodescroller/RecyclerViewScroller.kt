package com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.uinodescroller

import androidx.recyclerview.widget.RecyclerView
import com.solraren.android.analytics.internal.features.clientmode.ui.overlay.captureusecase.awaitLayout
import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.core.communication.analytics.model.VerticalLazyBaseUiNodeScroller

/**
 * Pages through the RecyclerView that [node] wraps; the base class reads the items' adapter positions and
 * bottoms from the node's children. The scroll offset found at the start is restored at the end.
 */
internal class RecyclerViewScroller(private val node: ViewUiNode) : VerticalLazyBaseUiNodeScroller(node) {
    private val recyclerView = node.view as RecyclerView
    private var initialOffset = 0

    override fun resetState() {
        scrollRect.set(node.bounds)
        initialOffset = recyclerView.computeVerticalScrollOffset()
    }

    override suspend fun restoreInitialState() {
        recyclerView.scrollBy(0, initialOffset - recyclerView.computeVerticalScrollOffset())
        awaitLayout(recyclerView)
    }

    override suspend fun scrollByHeight(height: Int) {
        recyclerView.scrollBy(0, height)
        awaitLayout(recyclerView)
    }

    override suspend fun scrollTo(index: Int) {
        recyclerView.scrollToPosition(index)
        awaitLayout(recyclerView)
    }
}
