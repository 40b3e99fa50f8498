/*
 * Resolves reflective handles to internal Compose UI members. The init block probes SemanticsNode
 * for a $ui-suffixed getter to choose the name suffix. Each nested holder looks up its methods
 * with that suffix when it is first accessed, which happens after the outer object is initialised.
 * A failed lookup is logged and rethrown, so the holder that asked for it fails to initialise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.utils

import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.layer.GraphicsLayer

import com.solraren.android.core.features.logging.Logger

import java.lang.reflect.Method

@OptIn(InternalComposeUiApi::class)
@Suppress("TooManyFunctions")
internal object ComposeInternals {
  private val logger = Logger("ComposeInternals")

  val composeAtLeast1100: Boolean

  private val internalSuffix: String

  init {
    // Any exception from this probe, not only NoSuchMethodException, counts as Compose below
    // 1.10.0.
    val composeIs1100AtLeast =
        kotlin
            .runCatching {
              androidx.compose.ui.semantics.SemanticsNode::class.java.getDeclaredMethod("getLayoutNode\$ui")
            }
            .isSuccess
    composeAtLeast1100 = composeIs1100AtLeast

    if (composeIs1100AtLeast) {
      logger.i("Using Compose >= 1.10.0")
    } else {
      logger.i("Using Compose < 1.10.0")
    }

    // For example getParent is looked up as getParent$ui on 1.10.0+ and as getParent$ui_release
    // otherwise.
    internalSuffix = if (composeIs1100AtLeast) "\$ui" else "\$ui_release"
  }

  private fun Class<*>.findInternalMethod(
      name: String,
      vararg parameterTypes: Class<*>,
  ): Method {
    val newMethod = kotlin.runCatching { getDeclaredMethod("$name$internalSuffix", *parameterTypes) }

    newMethod.exceptionOrNull()?.let { t ->
      logger.d(
          "Method not found (ext = $internalSuffix): $simpleName.$name",
          t,
      )
    }
    // Logs, then rethrows, so a missing member never yields a null handle.
    return newMethod.getOrThrow()
  }

  object LayoutNode {
    val parentGetter = androidx.compose.ui.node.LayoutNode::class.java.findInternalMethod("getParent")
    val nodesGetter = androidx.compose.ui.node.LayoutNode::class.java.findInternalMethod("getNodes")

    val ownerGetter = androidx.compose.ui.node.LayoutNode::class.java.findInternalMethod("getOwner")
    val childrenGetter = androidx.compose.ui.node.LayoutNode::class.java.findInternalMethod("getChildren")
    /**
     * Tries the one-argument draw first, then the overload with a GraphicsLayer, passing null for
     * it; both become the same two-argument lambda. If neither exists, getOrThrow throws the
     * second lookup's failure.
     */
    val drawInvoker =
        kotlin
            .runCatching {
              // fun draw(canvas: Canvas)
              val draw =
                  androidx.compose.ui.node.LayoutNode::class
                      .java
                      .getDeclaredMethod("draw$internalSuffix", Canvas::class.java)
              ({ o: androidx.compose.ui.node.LayoutNode, canvas: Canvas -> draw.invoke(o, canvas) })
                  as (androidx.compose.ui.node.LayoutNode, Canvas) -> Unit
            }
            .recoverCatching {
              // fun draw(canvas: Canvas, graphicsLayer: GraphicsLayer?)
              val draw =
                  androidx.compose.ui.node.LayoutNode::class
                      .java
                      .getDeclaredMethod("draw$internalSuffix", Canvas::class.java, GraphicsLayer::class.java)

              ({ o: androidx.compose.ui.node.LayoutNode, canvas: Canvas -> draw.invoke(o, canvas, null) })
                  as (androidx.compose.ui.node.LayoutNode, Canvas) -> Unit
            }
            .getOrThrow()
  }

  object NodeChain {
    val headGetter = androidx.compose.ui.node.NodeChain::class.java.findInternalMethod("getHead")
    /**
     * The lookup matches a headToTail overload taking a single Function1.
     */
    val headToTailMethod =
        androidx.compose.ui.node.NodeChain::class.java.findInternalMethod("headToTail", Function1::class.java)
  }

  object Modifier {
    object Node {
      val kindSetGetter = androidx.compose.ui.Modifier.Node::class.java.findInternalMethod("getKindSet")
      val childGetter = androidx.compose.ui.Modifier.Node::class.java.findInternalMethod("getChild")
      val coordinatorGetter = androidx.compose.ui.Modifier.Node::class.java.findInternalMethod("getCoordinator")
    }
  }

  object DelegatingNode {
    val delegateGetter = androidx.compose.ui.node.DelegatingNode::class.java.findInternalMethod("getDelegate")
  }

  object SemanticsNode {
    /**
     * fromSemanticsNode reads this only when composeAtLeast1100 is true, and it is the same getter
     * the init block probed.
     */
    val layoutNodeGetter: Method =
        androidx.compose.ui.semantics.SemanticsNode::class.java.findInternalMethod("getLayoutNode")
  }
}
