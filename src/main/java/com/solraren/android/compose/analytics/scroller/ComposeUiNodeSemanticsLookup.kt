/*
 * Adapts a ComposeUiNode into a function returning that node's semantics node, typed as Any?.
 */
package com.solraren.android.compose.analytics.scroller

import com.solraren.android.compose.ComposeUiNode

internal object ComposeUiNodeSemanticsLookup : (ComposeUiNode) -> Any? {
    override fun invoke(node: ComposeUiNode): Any? {
        return node.getSemanticsNode()
    }
}
