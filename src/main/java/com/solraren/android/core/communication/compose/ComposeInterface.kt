package com.solraren.android.core.communication.compose

import android.view.View
import com.solraren.android.core.communication.analytics.model.UiNode

/**
 * What the library's view code asks of Jetpack Compose: whether a view hosts Compose content, and the Compose
 * nodes inside such a view, as gesture nodes ([ViewNode]) or as UI nodes.
 */
internal interface ComposeInterface {
    fun isComposeView(view: View): Boolean

    /** True for a view that holds a Compose view as its child. */
    fun isComposeContainer(view: View): Boolean

    fun hasComposeContent(view: View): Boolean

    /** The root node of [view]'s Compose content, with its children when [withChildren], hung under [parent]. */
    fun getViewNode(view: View, withChildren: Boolean, parent: ViewNode?): ViewNode?

    fun getRootNode(view: View, context: UiNode.Context): UiNode?

    fun getParentNode(view: View, context: UiNode.Context): UiNode?
}
