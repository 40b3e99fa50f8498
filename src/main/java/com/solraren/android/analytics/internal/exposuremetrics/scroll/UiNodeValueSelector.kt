/*
 * A node predicate, shared as NODE_VALUE, that returns each node's isHidden flag; the controller
 * passes it to collectNodes when scanning from the decor view.
 */
package com.solraren.android.analytics.internal.exposuremetrics.scroll

import com.solraren.android.core.communication.analytics.model.UiNode

internal class UiNodeValueSelector : (UiNode) -> Boolean {
    override fun invoke(node: UiNode): Boolean = node.isHidden

    companion object {
        val NODE_VALUE = UiNodeValueSelector()
    }
}
