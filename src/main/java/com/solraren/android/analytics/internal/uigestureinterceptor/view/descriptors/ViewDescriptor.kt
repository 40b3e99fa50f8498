/*
 * Describes a touched view for analytics by computing its hierarchy path once, at construction,
 * with a path resolver shared by every instance; getPath then returns that cached string.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors

import android.view.View
import com.solraren.android.analytics.internal.features.pathfilter.PathFilter
import com.solraren.android.analytics.internal.uigestureinterceptor.view.path.ViewPathResolver
import com.solraren.android.internal.util.ViewIdentifiers

internal class ViewDescriptor(view: View) : ElementDescriptor {

    private val path: String

    init {
        if (view.id != 0) {
            ViewIdentifiers.resolveIdName(view, "null")
        } else {
            when (val ancestor = view.parent) {
                is View -> ViewIdentifiers.resolveIdName(ancestor, null)
            }
        }
        path = pathResolver.resolvePath(view)
    }

    override fun getPath() = path

    companion object {
        /**
         * One resolver with its PathFilter serves all descriptors, so path rules stay the same for
         * every view described.
         */
        private val pathResolver = ViewPathResolver(PathFilter())
    }
}
