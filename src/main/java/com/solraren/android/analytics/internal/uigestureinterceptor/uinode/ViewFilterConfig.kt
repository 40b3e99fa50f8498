/*
 * Holds a predicate used to filter views together with an optional ViewUiNode context, with no
 * logic of its own.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.uinode

import androidx.core.util.Predicate
import com.solraren.android.analytics.internal.model.ViewUiNode

internal class ViewFilterConfig(
    val viewFilter: Predicate<Any?>,
    val element: ViewUiNode.ViewUiNodeContext?
)
