package com.solraren.android.analytics.internal.uigestureinterceptor.view.path

import android.view.View
import android.view.ViewGroup
import com.solraren.android.analytics.internal.features.pathfilter.PathFilter
import com.solraren.android.internal.util.ViewIdentifiers

/**
 * The path of a view: one segment per view from the root down to the view, joined by ">". A segment is the view's
 * class name, its id's entry name after "#" when it has one, and its index among its parent's children, as in
 * "DecorView:eq(0)>LinearLayout:eq(0)>FrameLayout#content:eq(1)>WebView:eq(0)" (ViewUtils reads the class names of
 * such paths: ">WebView", ">FlutterView"). Views that [pathFilter] does not accept are left out.
 */
internal class ViewPathResolver(private val pathFilter: PathFilter) {

    fun resolvePath(view: View): String {
        val segments = ArrayList<String>()
        var current: View? = view
        while (current != null) {
            val parent = current.parent
            if (pathFilter.accept(current)) {
                val index = (parent as? ViewGroup)?.let { getChildIndex(current, it) } ?: 0
                segments.add(0, segment(current, index))
            }
            current = parent as? View
        }
        return segments.joinToString(">")
    }

    fun getChildIndex(view: View, parent: ViewGroup): Int = parent.indexOfChild(view)

    private fun segment(view: View, index: Int): String {
        val name = view.javaClass.simpleName.ifEmpty { view.javaClass.name.substringAfterLast('.') }
        val idName = ViewIdentifiers.resolveIdName(view, null)
        return if (idName != null) "$name#$idName:eq($index)" else "$name:eq($index)"
    }
}
