/*
 * Finds the drawing part of a modifier node. A DrawModifierNode is returned as is, except a
 * BackwardsCompatNode, which is kept only when its kind set has the draw bit. A DelegatingNode is
 * searched recursively through its delegate. When ComposeInternals.composeAtLeast1100 is true, the
 * kind set and delegate are read through ComposeInternals getters; otherwise they are read
 * directly, which the file-level Suppress permits.
 */
@file:JvmName("ViewLightProcessorKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.sessionreplay

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import com.solraren.android.compose.utils.ComposeInternals

fun Modifier.Node.findDrawModifierNode(): DrawModifierNode? = try {
    when {
        this is DrawModifierNode -> {
            // Matched by simple class name, so any class with that simple name is handled this
            // way.
            if (this.node::class.java.simpleName == "BackwardsCompatNode") {
                val backingNode = this.node
                val kindSet = if (ComposeInternals.composeAtLeast1100) {
                    ComposeInternals.Modifier.Node.kindSetGetter.invoke(backingNode) as Int
                } else {
                    backingNode.kindSet
                }
                // Only keep the node when it has the draw kind bit
                if ((kindSet and 4) != 4) null else this
            } else {
                this
            }
        }
        this is DelegatingNode -> {
            val delegate = if (ComposeInternals.composeAtLeast1100) {
                ComposeInternals.DelegatingNode.delegateGetter.invoke(this) as Modifier.Node?
            } else {
                this.delegate
            }
            // Only the delegate this node exposes is searched; a null delegate, or one with no
            // draw node, gives null.
            delegate?.findDrawModifierNode()
        }
        else -> null
    }
} catch (ex: Throwable) {
    throw ex
}
