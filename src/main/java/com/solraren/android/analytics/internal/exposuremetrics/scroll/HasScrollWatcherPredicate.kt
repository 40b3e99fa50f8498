/*
 * A node predicate, shared through HAS_WATCHER, that is true when the node's createScrollWatcher
 * returns a non-null watcher.
 */
package com.solraren.android.analytics.internal.exposuremetrics.scroll

import com.solraren.android.core.communication.analytics.model.UiNode

internal class HasScrollWatcherPredicate : (UiNode) -> Boolean {
    override fun invoke(node: UiNode): Boolean = node.createScrollWatcher() != null

    companion object {
        val HAS_WATCHER = HasScrollWatcherPredicate()
    }
}
