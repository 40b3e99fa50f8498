// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.api.plugin.contract

import io.heap.core.api.plugin.model.Pageview
import java.util.Date

/** A source of events and pageviews (e.g. the Solraren bridge). */
interface Source {
    suspend fun activePageview(sessionId: String, date: Date): Pageview?

    suspend fun onStopRecording()
}

/** A bridge to another runtime (e.g. a web view). */
interface RuntimeBridge {
    suspend fun onStopRecording()
}
