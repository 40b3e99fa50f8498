/*
 * Walks modifier nodes one call at a time to find one solid background color, writing into two
 * refs shared across calls. The first call stores its node's measured size in sizeRef. Each call
 * may then clear or set colorRef. Draw and graphics-layer nodes clear the color and end the call.
 * Background nodes are read by reflection, and a brushless rectangular color is kept only while
 * colorRef holds Color.Transparent and the node's size matches the first one.
 */
package com.solraren.android.compose.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.platform.InspectableModifier
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

internal class BackgroundColorCollector(
    private val sizeRef: Ref.ObjectRef<IntSize?>,
    private val colorRef: Ref.ObjectRef<Color?>
) : Function1<Modifier.Node, Unit> {

    override fun invoke(node: Modifier.Node) {
        // Unwraps a delegating node to its delegate, through ComposeInternals when
        // isCompatibleWithCompose1100 holds; a null delegate leaves the node itself.
        val inner = if (node is DelegatingNode && ComposeInternals.isCompatibleWithCompose1100()) {
            ComposeInternals.getDelegateModifierNode(node) ?: node
        } else if (node is DelegatingNode) {
            node.delegate ?: node
        } else {
            node
        }

        // Keep the measured size of the first node only
        if (sizeRef.element == null) {
            val coordinator = if (ComposeInternals.isCompatibleWithCompose1100()) {
                ComposeInternals.getNodeCoordinator(inner)
            } else {
                inner.coordinator
            }
            // This runs before the reset check below, so the first node's size is kept even when
            // that node clears the color.
            sizeRef.element = coordinator?.measuredSize
        }

        // Discard previous element if new node is a draw node
        val isGraphicsLayerModifierNode = inner is DrawModifierNode ||
            inner::class.java.name == "androidx.compose.ui.graphics.SimpleGraphicsLayerModifier" ||
            inner::class.java.name == "androidx.compose.ui.graphics.BlockGraphicsLayerModifier"
        val backgroundNodeGetter = ComposeUiNodeImpl.backgroundNodeGetter
        // A null backgroundNodeClass makes this false, so no node counts as a background node.
        val isBackgroundModifierNode = backgroundNodeGetter.backgroundNodeClass?.isInstance(inner) == true
        if (isGraphicsLayerModifierNode && !isBackgroundModifierNode) {
            // Wrapped draw, insets-padding and inspectable elements leave colorRef unchanged and
            // fall through; any other draw or layer node clears it.
            if (inner is BackwardsCompatNode) {
                val element = inner.element
                if (element is DrawModifier ||
                    element::class.java.name == "androidx.compose.foundation.layout.InsetsPaddingModifier" ||
                    element is InspectableModifier ||
                    element is InspectableModifier.End
                ) {
                    // allowed to not trigger reset
                } else {
                    colorRef.element = null
                    return
                }
            } else {
                colorRef.element = null
                return
            }
        }

        if (isBackgroundModifierNode) {
            // Fields of the background node are read by reflection, failures count as missing values
            val colorValue = runCatching { backgroundNodeGetter.colorField?.get(inner) as? Long }.getOrNull()
                ?: Color.Unspecified.value.toLong()
            val shape = runCatching { backgroundNodeGetter.shapeField?.get(inner) as? Shape }.getOrNull()
            val brush = runCatching { backgroundNodeGetter.brushField?.get(inner) as? Brush }.getOrNull()
            val alpha = runCatching { backgroundNodeGetter.alphaField?.get(inner) as? Float }.getOrNull() ?: 1.0f
            val colorAlpha = Color(colorValue.toULong()).alpha
            // A fully transparent node, by alpha or by a brushless zero-alpha color, leaves
            // colorRef untouched.
            if (alpha != 0.0f && (brush != null || colorAlpha != 0.0f)) {
                if (brush == null && colorAlpha > 0.0f && alpha > 0.0f && shape == RectangleShape) {
                    val aggregateColor = Color.Transparent.value
                    // Reject colors aggregated from previous node
                    if (colorRef.element?.value != aggregateColor) {
                        colorRef.element = null
                    } else {
                        // Only keep the color when the node has the same size as the first node
                        val coordinator = if (ComposeInternals.isCompatibleWithCompose1100()) {
                            ComposeInternals.getNodeCoordinator(inner)
                        } else {
                            inner.coordinator
                        }
                        val measuredSize = coordinator?.measuredSize
                        // A different size, such as 100x48 under a first node of 100x50, marks a
                        // scrim; an unknown size is still accepted.
                        val isScrim = measuredSize != null && measuredSize != sizeRef.element
                        if (isScrim) {
                            colorRef.element = null
                        } else {
                            colorRef.element = Color(colorValue.toULong())
                        }
                    }
                } else {
                    // A brush or a non-rectangular shape clears the color.
                    colorRef.element = null
                }
            }
        }
    }
}
