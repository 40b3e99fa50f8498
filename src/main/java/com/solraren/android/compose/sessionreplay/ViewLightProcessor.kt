/*
 * Turns each Compose node the tree walker reaches into a pooled ViewLight and links it under its
 * parent, building a tree of lightweight view records. ViewLightBuilder is the walker callback.
 * For every node it copies geometry, clip, visibility, semantics text, accessibility label, test
 * tag, clickability, layer and accumulated alpha. It tags the enclosing Android view and attaches
 * a ComposeRenderer when any child modifier node draws. The processor holds one walker and one
 * cache, so all renderers created by builders sharing a processor use the same ComposeUiNodeCache.
 */
package com.solraren.android.compose.sessionreplay

import android.view.View
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.solraren.android.compose.ComposeTreeWalker
import com.solraren.android.compose.ComposeTreeWalkerCallback
import com.solraren.android.compose.ComposeUiNode
import com.solraren.android.core.communication.sessionreplay.ViewLight

/**
 * Converts Jetpack Compose nodes into [ViewLight] objects.
 *
 * @property walker The engine used to traverse the Compose UI tree.
 * @property cache The cache handed to each [ComposeRenderer].
 */
class ViewLightProcessor {
    val walker = ComposeTreeWalker()
    val cache = ComposeUiNodeCache()

    /**
     * A builder that converts Compose UI nodes into [ViewLight] objects.
     *
     * It extracts modifiers, semantics, and geometric properties
     * from the internal Compose nodes.
     */
    class ViewLightBuilder(
        private val viewLight: ViewLight,
        private val processor: ViewLightProcessor,
        private val withEqSelector: Boolean,
    ) : ComposeTreeWalkerCallback<ViewLight> {

        override fun onNode(
            initialValue: ViewLight?,
            node: ComposeUiNode,
            offset: Rect,
            clip: Rect,
            nodeName: String,
            index: Int,
            layer: Float,
        ): ViewLight {
            // A null initialValue places the node directly under the root ViewLight given to the
            // builder.
            val nodeParentLight = initialValue ?: viewLight
            val modifier = node.modifiersSummary
            val light = ViewLight.POOL.acquire(ViewLight.FACTORY) as ViewLight
            light.parentId = nodeParentLight.id
            // Read before the add, so siblings get indices 0, 1, 2 in the order they are visited.
            light.indexInParent = nodeParentLight.children.size
            nodeParentLight.children.add(light)

            val layoutId = modifier.layoutId
            // Name and selector are set only with withEqSelector: nodeName Button, index 2 and
            // layoutId submit give Button:eq(2)#submit, and without a layoutId the result is
            // Button:eq(2).
            if (withEqSelector) {
                light.name = nodeName
                light.selector = if (layoutId != null) {
                    "$nodeName:eq($index)#$layoutId"
                } else {
                    "$nodeName:eq($index)"
                }
            }
            // Exact string match: only this node name marks the light as an image.
            light.isImage = nodeName == "Sem.Role.Image"

            val semanticsNode = node.semanticsNode
            val layoutNodeWrapper = node.layoutNode

            // The id is an identity hash widened to Long, so it follows object identity rather
            // than content.
            val id = System.identityHashCode(layoutNodeWrapper.b).toLong()
            val plc = node.layoutNode
            // Alpha accumulates down the tree: a parent alpha of 0.5 times a modifier alpha of 0.8
            // gives 0.4, and with no parent value the factor is 1.
            val plAlpha = (initialValue?.alpha ?: 1f) * modifier.alpha
            val isClickable = node.isClickable()

            light.id = id

            // Position values are truncated by toInt (12.7 becomes 12), while the clip values stay
            // as floats.
            light.left = offset.a.toInt()
            light.top = offset.b.toInt()

            light.clipLeft = clip.a
            light.clipTop = clip.b

            light.width = offset.h().toInt()
            light.height = offset.e().toInt()

            // Visible only when both checks on the layout node are true.
            light.isVisible = plc.b() && plc.o()

            val isDisabled = semanticsNode?.let {
                (
                    !it.i().a.c(SemanticsActions.b) &&
                        !it.i().a.c(SemanticsActions.c)
                    )
            }
            val roleElementText = semanticsNode?.i()?.getOrNull(SemanticsProperties.z)
            val accessibilityLabel = semanticsNode?.i()?.getOrNull(SemanticsProperties.D)
            val testTag = semanticsNode?.i()?.getOrNull(SemanticsProperties.J)
            // Only the first entry's text is used; a missing semantics node, a missing property or
            // an empty list leaves text null.
            light.text = roleElementText?.let { _roleElementText ->
                _roleElementText.firstOrNull()?.text
            }
            light.accessibilityLabel = accessibilityLabel?.text
            light.testTag = testTag

            light.isClickable = isClickable

            light.layer = layer

            light.alpha = plAlpha

            light.isCompose = true

            // Tag the parent view of the node's view with this ViewLight
            node.view?.let {
                // setTag replaces any earlier value under this key, so when several nodes share a
                // parent view the last one visited holds the tag; nothing is tagged if the parent
                // is not a View.
                it.parent.let { parent ->
                    if (parent is View) parent.setTag(34163346, light)
                }
            }

            val kids = node.childNodes
            val mods = modifier.modifierList
            // zip pairs modifier entries with child nodes by position and stops at the shorter
            // list. Inside the lambda, node is the child and shadows the outer node. Pairs whose
            // child has no draw modifier node are dropped.
            mods.zip(kids) { data, node ->
                node.findDrawModifierNode()?.let { DrawableNode(it, data) }
            }
                .filterNotNull()
                .let {
                    // If no child draws, this call leaves the renderer unassigned.
                    if (it.isNotEmpty()) {
                        // hasClip checks only that the property is present, not its value.
                        val hasClip = node.semanticsNode?.i()?.getOrNull(SemanticsProperties.I) != null
                        // Falls back to NN when the modifier has no layoutId.
                        val nodeId = (layoutId ?: "NN")
                        val compositionData = CompositionData(
                            nodeId,
                            node.key.hashCode(),
                            node.transform.h().toInt(),
                            node.transform.e().toInt(),
                            node.layoutNode.A,
                            node.layoutNode.B,
                            node.transform.g(),
                            it,
                            hasClip,
                            light,
                        )
                        // Every renderer receives the processor's single cache rather than a cache
                        // of its own.
                        light.renderer = ComposeRenderer(compositionData, processor.cache)
                    }
                }
            return light
        }
    }
}
