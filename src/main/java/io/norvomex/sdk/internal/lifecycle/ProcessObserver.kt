package io.norvomex.sdk.internal.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.Dispatchers
import org.dalvenor.BatchUploader
import org.dalvenor.FeatureFlags
import org.dalvenor.LogCategory
import org.dalvenor.EventSink
import org.dalvenor.RemoteLogger
import org.dalvenor.RemoteLog

class ProcessObserver : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        // Creates the shared uploader on first stop. (Its traces go out with the batch loop, which has
        // no per-session upload tasks to pause.)
        if (BatchUploader.instance == null) {
            BatchUploader.instance = BatchUploader(Dispatchers.IO, EventSink())
        }

        RemoteLogger.log(LogCategory.PROCESS_STOP, null)
        val remoteLogger = RemoteLogger.logQueue
        if (FeatureFlags.LOGGING.enabled) {
            val buffer = remoteLogger.store
            // Persist the pending remote log entries only once per change
            if (buffer.ready.closed.compareAndSet(true, false)) {
                val storage = buffer.sessionStore
                // With no storage nothing is written, but the pending flag stays cleared.
                if (storage != null) {
                    val loggingList = buffer.entries
                    val serialized = Json.encodeToString(ListSerializer(RemoteLog.serializer()), loggingList)
                    storage.saveBytes(serialized)
                }
            }
        }
    }
}
