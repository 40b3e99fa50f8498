// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.api.contract

import io.heap.core.api.visibility.AppVisibilityManager

/** Heap's public API, implemented by the tree's HeapApiImpl. */
interface HeapApi

fun interface AppVisibilityStateChangeListener {
    fun onAppVisibilityStateChange(state: AppVisibilityManager.AppVisibilityState)
}

/** The activity on screen. */
data class ActivityInfo(val name: String, val title: String?)
