/*
 * Builds ComposeUiNodeImpl wrappers from a LayoutNode or from a SemanticsNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.utils

import androidx.compose.ui.semantics.SemanticsNode

import com.solraren.android.compose.ComposeUiNode
import com.solraren.android.core.communication.analytics.model.UiNode

internal fun androidx.compose.ui.node.LayoutNode.fromLayoutNode(
    context: UiNode.Context,
): ComposeUiNodeImpl {
  return ComposeUiNodeImpl(this, context)
}

/**
 * Each call gets a new ComposeUiNode.Context. The layout node comes from the reflective getter on
 * Compose 1.10.0+ and from the internal layoutNode property otherwise.
 */
internal fun SemanticsNode.fromSemanticsNode(): ComposeUiNodeImpl {
  val context = ComposeUiNode.Context()
  val node =
      if (ComposeInternals.composeAtLeast1100) {
        ComposeInternals.SemanticsNode.layoutNodeGetter.invoke(this)
            as androidx.compose.ui.node.LayoutNode
      } else {
        layoutNode
      }
  return ComposeUiNodeImpl(node, context)
}
