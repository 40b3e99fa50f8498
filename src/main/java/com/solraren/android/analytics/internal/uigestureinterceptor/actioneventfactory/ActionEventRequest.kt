package com.solraren.android.analytics.internal.uigestureinterceptor.actioneventfactory

import com.solraren.android.core.communication.analytics.model.UiNode

/** What an action event factory is asked to resolve: the elements found under a touch. */
internal sealed class ActionEventRequest {
    /** The UI nodes under the touch, in the order the hit test visited them (parents before children). */
    class NodeListRequest(@JvmField val nodes: List<UiNode>) : ActionEventRequest()

    /** The views under the touch at ([x], [y]) on the screen, as the touch target collector lists them. */
    class ViewListRequest(
        @JvmField val views: WeakViewList<*>,
        @JvmField val x: Int,
        @JvmField val y: Int
    ) : ActionEventRequest()
}
