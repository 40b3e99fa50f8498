package com.solraren.android.analytics.internal.uigestureinterceptor.view.viewhierarchy

/**
 * Visited once for each element of a view hierarchy walk (a view or a UI node), to collect what the walk looks for,
 * such as the elements under a touch.
 */
internal interface ViewHierarchyVisitor<T> {
    fun visit(element: T)
}
