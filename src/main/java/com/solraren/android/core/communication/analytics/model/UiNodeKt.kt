@file:JvmName("UiNodeKt")

package com.solraren.android.core.communication.analytics.model

/**
 * Finds nodes by level using provided predicate.
 * Internally bfs search to find all nodes by predicate
 *
 * @param node initial node
 * @param predicate node level predicate
 * @param recurse specify if search node on found node too
 * @param skipIgnored specify if search should stop on ignored node
 * @param includeSiblings specify if search should include siblings of found node
 * @param limit specify limit of found nodes, unlimited for zero value
 * @return collection of found nodes
 */
internal fun findNodesByLevel(
    node: UiNode,
    predicate: (UiNode) -> Boolean,
    recurse: Boolean = true,
    skipIgnored: Boolean = false,
    includeSiblings: Boolean = false,
    limit: Int = 0
): List<UiNode> = buildList {
    // The start node is tested too. Removing from the head gives breadth-first order.
    val queue = arrayListOf(node)
    var size = 0
    do {
        val current = queue.removeAt(0)
        // With skipIgnored, an ignored node is neither matched nor descended into, so its whole
        // subtree is skipped.
        if (!skipIgnored || !current.isIgnored) {
            if (predicate(current)) {
                add(current)
                size++
                if (limit in 1..size) {
                    // A limit of zero or less never falls in 1..size, so the search is then
                    // unlimited.
                    break
                }
                // Without recurse, a matched node's subtree is not searched.
                if (recurse) {
                    queue.collectChildren(current, includeSiblings)
                }
            }
            else {
                // Non-matching nodes are always descended into.
                queue.collectChildren(current, includeSiblings)
            }
        }
    } while (queue.isNotEmpty())
}

/**
 * Nodes matching [predicate] from [node] down, breadth first, at most [limit] of them (no limit for zero).
 */
internal fun collectNodes(node: UiNode, predicate: (UiNode) -> Boolean, limit: Int): List<UiNode> =
    findNodesByLevel(node, predicate, limit = limit)

private fun ArrayList<UiNode>.collectChildren(node: UiNode, includeSiblings: Boolean) {
    val children = node.children
    if (!includeSiblings) {
        addAll(children)
        return
    }
    // We need to include siblings in our search, but i want to start with child that has same index as parent
    // it's viable for lazy list, because in this case we will search only visible children of specific page
    val parentIndex = node.parentIndex
    if (parentIndex != null) {
        // The child whose index equals the parent's index goes first, and the other siblings
        // follow it.
        val currentChild = children.firstOrNull { it.index == parentIndex }
        if (currentChild != null) {
            add(currentChild)
            addAll(children.filter { it.identityKey != currentChild.identityKey })
            return
        }
    }
    // Falls back to plain child order when parentIndex is null or no child has that index.
    addAll(children)
}
