/*
 * Wraps the ComposeInternals handles as typed extension members on LayoutNode, NodeChain,
 * Modifier.Node and DelegatingNode. Each getter invokes its Method on the receiver and casts the
 * result, so a type mismatch shows up as ClassCastException at the caller. Because they are
 * inline, each use expands to a Method.invoke. The first use initialises the matching
 * ComposeInternals holder, which throws if its member cannot be found.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.solraren.android.compose.utils

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.NodeCoordinator

import java.lang.reflect.InvocationTargetException

// Typed accessors for internal Compose members, called through reflection.
@get:Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
internal inline val Modifier.Node.kindSet: Int
  get() = ComposeInternals.Modifier.Node.kindSetGetter.invoke(this) as Int

/**
 * Nullable cast, so a null from the internal getter passes through instead of throwing.
 */
@get:Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
internal inline val Modifier.Node.child: Modifier.Node?
  get() = ComposeInternals.Modifier.Node.childGetter.invoke(this) as Modifier.Node?

@get:Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
internal inline val Modifier.Node.coordinator: NodeCoordinator?
  get() = ComposeInternals.Modifier.Node.coordinatorGetter.invoke(this) as NodeCoordinator?

@get:Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
internal inline val androidx.compose.ui.node.LayoutNode.parent: LayoutNode?
  get() = ComposeInternals.LayoutNode.parentGetter.invoke(this) as LayoutNode?

@get:Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
internal inline val androidx.compose.ui.node.LayoutNode.nodes: NodeChain?
  get() = ComposeInternals.LayoutNode.nodesGetter.invoke(this) as NodeChain?

@get:Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
internal inline val androidx.compose.ui.node.LayoutNode.children: MutableVector<LayoutNode>
  /**
   * The cast checks only the raw MutableVector type; element types are unchecked until elements
   * are read.
   */
  @Suppress("UNCHECKED_CAST")
  get() = ComposeInternals.LayoutNode.childrenGetter.invoke(this) as MutableVector<LayoutNode>

/**
 * Delegates to drawInvoker, so callers need not know which draw overload this Compose version has.
 */
internal inline fun androidx.compose.ui.node.LayoutNode.invokeDraw(canvas: Canvas) =
    ComposeInternals.LayoutNode.drawInvoker(this, canvas)

/**
 * Returns null rather than throwing when the internal getter yields null.
 */
@get:Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
internal inline val NodeChain.head: Modifier.Node?
  get() = ComposeInternals.NodeChain.headGetter.invoke(this) as Modifier.Node?

internal inline fun NodeChain.invokeHeadToTail(noinline block: (Modifier.Node) -> Unit) =
    ComposeInternals.NodeChain.headToTailMethod.invoke(this, block)

/**
 * Exceptions raised inside the getter reach the caller wrapped in InvocationTargetException.
 */
@get:Throws(NoSuchMethodException::class, InvocationTargetException::class, IllegalAccessException::class)
internal inline val DelegatingNode.delegate: Modifier.Node?
  get() = ComposeInternals.DelegatingNode.delegateGetter.invoke(this) as Modifier.Node?
