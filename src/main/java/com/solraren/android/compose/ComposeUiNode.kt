package com.solraren.android.compose

import androidx.compose.ui.semantics.SemanticsNode
import com.solraren.android.core.communication.analytics.model.UiNode

/**
 * A [UiNode] made from a Compose layout node. Written from its callers: only the member the files
 * in the build call is declared.
 */
internal interface ComposeUiNode : UiNode {
    /** The node's unmerged semantics, or null when the layout node has none. */
    fun getSemanticsNode(): SemanticsNode?
}
