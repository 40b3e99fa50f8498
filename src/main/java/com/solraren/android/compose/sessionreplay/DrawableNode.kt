/*
 * Pairs a node's draw modifier with the info that locates it.
 */
package com.solraren.android.compose.sessionreplay

import androidx.compose.ui.node.DrawModifierNode

internal data class DrawableNode(
    val drawModifierNode: DrawModifierNode,
    val modifierInfoData: ModifierInfoData
)
