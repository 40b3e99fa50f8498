/*
 * Maps a UiNode to its pathDescription wherever a (UiNode) -> Any? function is expected.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import com.solraren.android.core.communication.analytics.model.UiNode

internal object UiNodeMapper : (UiNode) -> Any? {
    override fun invoke(node: UiNode): Any? = node.pathDescription
}
