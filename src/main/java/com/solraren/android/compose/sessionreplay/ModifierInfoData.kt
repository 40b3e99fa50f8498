/*
 * Modifier info plus the hashCode used as the node's id.
 */
package com.solraren.android.compose.sessionreplay

import androidx.compose.ui.layout.ModifierInfo

internal data class ModifierInfoData(
    val hashCode: Int,
    val modifierInfo: ModifierInfo
)
