package io.norvomex.sdk.internal.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import org.dalvenor.BatchUploader
import org.dalvenor.FeatureFlags
import org.dalvenor.LogCategory
import org.dalvenor.core.LogReporter
import org.dalvenor.PrefsWriter
import org.dalvenor.core.RemoteLogEntry
import org.dalvenor.core.UploadQueue

class ProcessObserver : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        // Creates the shared uploader on first stop, so the loop below can assume it exists.
        if (BatchUploader.instance == null) {
            BatchUploader.instance = BatchUploader(Dispatchers.c, UploadQueue())
        }
        val uploader = BatchUploader.instance!!
        // Pauses every session's upload when the process stops; sessions without a task are
        // skipped.
        for (session in uploader.sessions.values) {
            session.task?.pause()
        }

        LogReporter.report(LogCategory.PROCESS_STOP, null)
        val remoteLogger = LogReporter.remoteLogger
        if (FeatureFlags.current.remoteLoggingEnabled) {
            val buffer = remoteLogger.buffer
            // Persist the pending remote log entries only once per change
            if (buffer.state.pending.compareAndSet(true, false)) {
                val storage = buffer.storage
                // With no storage nothing is written, but the pending flag stays cleared.
                if (storage != null) {
                    val loggingList = buffer.entries
                    val serialized = Json.encodeToString(ListSerializer(RemoteLogEntry.serializer()), loggingList)
                    PrefsWriter.write(storage.source.context, serialized, "LS-MS-K")
                }
            }
        }
    }
}
