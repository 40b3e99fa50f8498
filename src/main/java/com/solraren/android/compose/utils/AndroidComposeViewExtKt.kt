package com.solraren.android.compose.utils

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

import com.solraren.android.compose.ComposeUiNode

/**
 * Prefers the child's own index. Otherwise it adds an estimate to index, or 0 when there are no
 * children or no semantics node.
 */
fun adjustIndexForScroll(node: ComposeUiNode, index: Int): Int {
  return node.getChildren().getOrNull(index)?.getIndex()
            // Get the index from the child itself
          ?: (node.getSemanticsNode()?.let { root ->
              if (!root.i().contains(SemanticsProperties.f)) return index
              // Both early returns leave the whole function with index unchanged and skip the
              // addition.
              val lazyAxes = root.i().getOrNull(SemanticsProperties.t) ?: return index

              // Otherwise estimate it from the scroll value and the last visible child
              node.getChildren().lastOrNull()?.let { lastVisibleChild ->
                val basis = root.f().top - lastVisibleChild.getBounds().top
                // A negative difference clamps to 0. For example, a value of 1700 and a basis of
                // 200 give 1500 / 500 = 3, so the result is 3 + index.
                val l = (lazyAxes.value() - basis).toInt().coerceAtLeast(0)
                val lastIndex = l / 500
                lastIndex
              }
            } ?: 0) + index
}
