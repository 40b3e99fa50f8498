/*
 * Builds one path string for a Compose node by joining the resolved path of its hosting Android
 * view with the node's own Compose path segments, all separated by ">". The path is computed once
 * during construction and getPath returns that stored string.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.compose.viewhierarchy

import android.view.View
import com.solraren.android.analytics.internal.features.pathfilter.PathFilter
import com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.ElementDescriptor
import com.solraren.android.analytics.internal.uigestureinterceptor.view.path.ViewPathResolver
import com.solraren.android.core.communication.compose.ViewNode

class ComposeViewPathDescriptor(
    containerView: View,
    node: ViewNode,
) : ElementDescriptor {
    private val path: String

    companion object {
        /**
         * One resolver is shared by every instance, so each descriptor does not build its own.
         */
        private val pathBuilder =
            ViewPathResolver(PathFilter())
    }

    init {
        val parts = arrayOf<String?>(null, null)
        parts[0] = pathBuilder.resolvePath(containerView)
        val composePath = arrayListOf<String>()
        ComposeViewPaths.appendPath(node, composePath)
        parts[1] = composePath.joinToString(">")
        // If the node adds no segments, the second part is empty and the result ends with a
        // trailing ">".
        path = parts.joinToString(">")
    }

    override fun getPath(): String = path
}
