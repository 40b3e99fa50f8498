/*
 * Buffers remote log entries in a TokenManager store and decides, under a mutex, whether to upload
 * them or drop them. An upload builds a payload from the store using a fresh AES-256 key, gzips
 * it, and launches uploadLog on dispatcherIO. The companion skipLogging flag is shared by all
 * instances. It is set before an upload starts and is cleared here only when gzip fails or there
 * is nothing to send, so while it is set maybeUpload returns at once.
 */
package org.dalvenor

import io.norvomex.sdk.config.Config

import java.io.IOException

import javax.crypto.KeyGenerator

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EventLogger(
    val dispatcherIO: CoroutineDispatcher,
    val dispatcherDefault: CoroutineDispatcher,
    val store: TokenManager,
    val logLevelParser: LogLevelParser
) { 
    /**
     * Serialises upload decisions between coroutines.
     */
    val mutex = Mutex()

    companion object {
        var skipLogging = false
        var configLoaded = false
        var config: Config? = null
    }

    /**
     * Keeps a log entry of [category] with the stored entries, then uploads them if its level or
     * their number calls for it (maybeUpload).
     */
    suspend fun submit(entry: RemoteLog, category: LogCategory) {
        store.addEntry(entry)
        maybeUpload(category.level)
    }

    /**
     * For example, with 10 stored entries and a level of ordinal 2 this returns without locking,
     * while with 24 or more entries any level goes on to the lock.
     */
    suspend fun maybeUpload(loggedLevel: LogLevel) {
        if (skipLogging) return
        // Below 24 stored events only the levels with ordinal 0 or 1 go on
        if (store.entries.size < 24 && loggedLevel.ordinal != 0 && loggedLevel.ordinal != 1) return

        mutex.withLock {
            // Checked again after locking, because another coroutine may have started an upload
            // while this one waited.
            if (skipLogging) return
            // An unparseable level setting returns here and leaves the entries stored.
            val threshold = this.logLevelParser.parseLogLevel(LogSupportLevelSetting.LOG_SUPPORT_LEVEL.value) ?: return

            if (FeatureFlags.EVENT_LOGGING.enabled) {
                // Draws from 1 to max inclusive. With max 100 and a resolved rate of 25, about one
                // call in four is sampled.
                val sampled = (1..LogSampleRateSetting.LOG_SAMPLE_RATE.max).random() <= LogSampleRateSetting.LOG_SAMPLE_RATE.resolve()

                // Uploads only if some stored entry has a level at or below the threshold.
                if (sampled && store.entries.any { it.logLevel <= threshold }) {
                    skipLogging = true
                    generateKeyAndUpload()
                    return
                }
            }
            // When event logging is disabled, the call is not sampled, or no entry qualifies, the
            // buffer is discarded.
            store.clearEntries()
        }
    }

    @Synchronized
    fun generateKeyAndUpload() {
        val payload = this.store.buildPayload(generateSecret())

        // A null payload leaves compressed and job null, which clears skipLogging below.
        val compressed = payload?.let {
            try {
                payload.compressGzip()
            } catch (e: IOException) {
                RemoteLogger.log(LogCategory.GenericLog, "gzip error")
                skipLogging = false
                return
            }
        }

        val job = compressed?.let { sendPayload(it) }
        if (job == null) skipLogging = false
    }

    private fun sendPayload(payload: ByteArray) = CoroutineScope(dispatcherIO)
        .launch {
            uploadLog(this@EventLogger, payload)
        }

    /**
     * Generates a new 256-bit AES key for each upload.
     */
    private fun generateSecret() = KeyGenerator
        .getInstance("AES")
        .also { it.init(256) }
        .generateKey()
}
