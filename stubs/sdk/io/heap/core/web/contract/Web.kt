// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.web.contract

import io.heap.core.HeapJsSettings
import java.util.Date

/** Applies the settings Heap's web view script needs (the SDK's short member name [a]). */
interface WebViewSettingsHandler {
    fun a(heapJsSettings: HeapJsSettings, timestamp: Date?)
}

/** Extends the Heap session on activity seen in a web view. */
interface SessionExtender {
    fun extendSession(propertiesInternal: String, date: Date)
}
