/*
 * Holds fixed internal metadata: a schema version of zero and source info naming the webview
 * bridge and the device's Android release.
 */
package io.heap.core.api

import android.os.Build

import io.heap.core.api.plugin.model.SourceInfo

internal object HeapInternal {
    @JvmField
    val schemaVersion: Int = 0

    @JvmField
    val sourceInfo = SourceInfo(
        "webview_bridge",
        "0.8.8",
        "Android ${Build.VERSION.RELEASE}",
        emptyMap(),
    )
}
