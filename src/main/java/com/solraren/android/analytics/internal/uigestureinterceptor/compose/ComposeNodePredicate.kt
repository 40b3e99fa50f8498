package com.solraren.android.analytics.internal.uigestureinterceptor.compose

import com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory.ActionEventRequest
import com.solraren.android.core.communication.compose.ViewNode

/**
 * Accepts the Compose nodes that contain the request's touch point, so the walk over a Compose tree descends only
 * into the nodes under the touch (as HitTestCollector does for UI nodes).
 */
internal class ComposeNodePredicate(private val request: ActionEventRequest.ViewListRequest) : (ViewNode) -> Boolean {
    override fun invoke(node: ViewNode): Boolean = node.bounds.contains(request.x, request.y)
}
