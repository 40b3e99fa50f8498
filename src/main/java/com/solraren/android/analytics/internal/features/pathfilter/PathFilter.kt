package com.solraren.android.analytics.internal.features.pathfilter

import android.view.View

/**
 * Which views of an element's ancestry appear in its path: the views the library adds to the app's windows itself
 * (classes of the library's own packages) are left out, so that an element's path is the same with or without them.
 */
internal class PathFilter {
    fun accept(view: View): Boolean = !view.javaClass.name.startsWith(LIBRARY_PACKAGE)

    private companion object {
        const val LIBRARY_PACKAGE = "com.solraren."
    }
}
