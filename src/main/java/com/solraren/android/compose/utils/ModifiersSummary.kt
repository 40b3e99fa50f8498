/*
 * Bundles values read from a node's modifiers, including scroll state and the modifier list.
 */
package com.solraren.android.compose.utils

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

internal data class ModifiersSummary(
    val layoutId: String?,
    val alpha: Float,
    val scroll: Offset,
    val offset: Offset,
    val scrollableState: ScrollableState?,
    val isScrollingVertical: Boolean,
    val modifierList: ArrayList<Modifier.Element>,
) {
  /**
   * Both must hold: a non-null scroll state alone, without vertical scrolling, gives false.
   */
  val isScrollable: Boolean = scrollableState != null && isScrollingVertical
}
