/*
 * Wraps a view predicate for filtering touch targets; no behavior here.
 */
package com.solraren.android.analytics.internal.uigestureinterceptor.view.touchtarget

import android.view.View
import androidx.core.util.Predicate

internal class TouchTargetFilter(private val viewFilter: Predicate<View>)
