package com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors

/**
 * Describes a touched element by its path: the segments from the root view down to the element, joined by ">".
 */
interface ElementDescriptor {
    fun getPath(): String
}
