/*
 * Snapshot of one composition handed to the renderer: hashCode keys the converter cache, and nodes
 * are drawn in list order.
 */
package com.solraren.android.compose.sessionreplay

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.solraren.android.core.communication.sessionreplay.ViewLight

internal data class CompositionData(
    val name: String,
    val hashCode: Long,
    val width: Int,
    val height: Int,
    val density: Density,
    val layoutDirection: LayoutDirection,
    val offset: Offset,
    val nodes: ArrayList<DrawableNode>,
    val isPasswordInput: Boolean,
    val viewLight: ViewLight
)
