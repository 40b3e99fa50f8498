/*
 * Holds a screen name with optional custom variables, a tracking flag, a timestamp and heap source
 * info; all but the name default to empty, false or null.
 */
package com.solraren.android.analytics.internal.model.data

import com.solraren.android.api.model.CustomVar
import com.solraren.android.core.communication.heap.HeapInterface

internal class WelcomeRecomposer(
    val screenName: String,
    val customVars: Array<CustomVar> = arrayOf(),
    val shouldTrack: Boolean = false,
    val timestamp: Long? = null,
    val heapSourceInfo: HeapInterface.HeapSourceInfo? = null
)
