// Stand-in for the parts of the Heap Android SDK (io.heap.core:heap-android-core), which no registry serves, that the
// tree's own io.heap files (the bridge that com.solraren uses) name but do not hold. Only what those files use; all
// state stays in memory.
package io.heap.core.api.plugin.model

import java.util.Date

/** Who sends events: name, version, platform and extra properties. */
data class SourceInfo(val name: String, val version: String, val platform: String, val properties: Map<String, String>)

data class Pageview(val sessionId: String, val id: String, val time: Date, val title: String?, val url: String?)
