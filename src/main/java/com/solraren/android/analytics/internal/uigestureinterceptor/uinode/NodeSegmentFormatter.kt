package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import com.solraren.android.analytics.internal.model.ViewUiNode
import com.solraren.android.core.communication.analytics.model.UiNode
import com.solraren.android.internal.util.ViewIdentifiers

/**
 * One segment of a node path: the node's name, the id's entry name after "#" for a view that has one, and its
 * index among its parent's children, as in "FrameLayout#content:eq(1)" or "Text:eq(0)".
 */
internal object NodeSegmentFormatter : (UiNode) -> CharSequence {
    override fun invoke(node: UiNode): CharSequence {
        val idName = (node as? ViewUiNode)?.let { ViewIdentifiers.resolveIdName(it.view, null) }
        return if (idName != null) "${node.name}#$idName:eq(${node.childIndex})" else "${node.name}:eq(${node.childIndex})"
    }
}
