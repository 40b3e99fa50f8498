/*
 * Collects timing traces for event categories and uploads the finished ones in batches.
 * maybeStartTrace samples a category into activeTraces. recordSpan then appends a Span each time a
 * labelled step is reached, and updateBandwidth stores network figures on the INTERROGATION
 * trace's metadata. flushBatches polls every 10 seconds and posts pendingItems once the flush
 * interval has passed or the finished items reach the size limit. It synchronizes on the EventSink
 * whenever it reads lastFlushTime.
 */
package org.dalvenor

import android.net.NetworkCapabilities
import android.os.Build
import io.norvomex.sdk.config.Config
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random
import kotlin.random.nextInt
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay

class BatchUploader(
    val ioDispatcher: CoroutineDispatcher,
    val batchState: EventSink
) {
    /**
     * While null, flushBatches still builds the body and clears the pending items but posts
     * nothing.
     */
    var config: Config? = null
    /**
     * The flush path casts every item to Trace when estimating size, and it takes this list's own
     * lock when removing the uploaded prefix.
     */
    val pendingItems = Collections.synchronizedList(mutableListOf<Describable>())
    val activeTraces = ConcurrentHashMap<EventCategory, Trace>()
    /**
     * Only these categories get startedTraces set, so any other category re-rolls the sample on
     * every maybeStartTrace call.
     */
    val traceCategories = listOf(EventCategory.INTERROGATION)
    /**
     * Set to true once a listed category has passed through maybeStartTrace, whether or not it was
     * sampled, so it is never sampled again.
     */
    val startedTraces = ConcurrentHashMap<EventCategory, Boolean>()

    companion object {
        // Created lazily by WebViewLoader.createWebView the first time it is needed.
        var instance: BatchUploader? = null
        val managerHolder = ManagerHolder()
        // Does nothing unless tracing is enabled. For a category not yet started, it draws a
        // number in 1..10000 and creates a fresh Trace when the number is at most the sampling
        // setting. A setting of 500 therefore samples about 5%, and 10000 or more always samples.
        fun maybeStartTrace(uploader: BatchUploader, category: EventCategory) {
            if (FeatureFlags.TRACING.enabled) {
                if (uploader.startedTraces[category] != true) {
                    val sampleRate = try {
                        Random.nextInt(1..10000)
                    } catch (e: IllegalArgumentException) {
                        throw NoSuchElementException(e.message)
                    }

                    val isTraceSampled = sampleRate <= MetricsSampling.PERFORMANCE_METRICS_SAMPLING.resolve()
                    if (isTraceSampled) {
                        uploader.activeTraces[category] = Trace(category)
                    }
                }

                if (uploader.traceCategories.contains(category)) {
                    uploader.startedTraces[category] = true
                }
            }
        }
    }
    /**
     * Runs until the sampling setting resolves to 0, which is checked at the start of each pass.
     * The first pass waits 10 seconds and every pass ends with another 10-second wait, so uploads
     * happen at most once per 10 seconds.
     */
    suspend fun flushBatches() {
        delay(TimeUnit.SECONDS.toMillis(10))
        while (true) {
            if (MetricsSampling.PERFORMANCE_METRICS_SAMPLING.resolve() == 0) {
                break
            }
            // A batch is due when the interval has elapsed, or earlier when the described size of
            // finished items reaches the max-size setting times 1000 bytes. It is never due while
            // nothing is pending.
            val shouldFlush = synchronized(batchState) {
                val flushInterval =
                    TimeUnit.SECONDS.toMillis(BatchFlushIntervalSetting.BATCH_FLUSH_INTERVAL.resolve().toLong())
                val timeSinceLastFlush = System.currentTimeMillis() - batchState.lastFlushTime

                // Example: with an interval setting of 30 and 12 seconds since the last flush, the
                // size branch runs. With a max-size setting of 50, finished items totalling at
                // least 50,000 bytes make the batch due.
                val isDue = if (timeSinceLastFlush < flushInterval) {
                    // Only finished records count towards the batch size
                    val estimatedSize = pendingItems.toList().sumOf { item ->
                        if ((item as Trace).endTime != 0L) {
                            item.describe().toByteArray().size
                        } else {
                            0
                        }
                    }
                    estimatedSize >= BatchMaxSizeSetting.BATCH_MAX_SIZE.resolve() * 1000
                } else {
                    true
                }
                isDue && !pendingItems.isEmpty()
            }

            if (shouldFlush) {
                val currentConfig = config
                // The snapshot fixes which items this upload covers, so items appended while the
                // upload runs stay pending.
                val snapshot = pendingItems.toList()
                // The body is a fixed prefix followed by each item's describe() text, joined by
                // the letter i.
                val body = "AAE=" + snapshot
                    .joinToString(separator = "i") { it.describe() }
                // An empty lambda is passed as the callback, and the items are cleared below
                // whatever the upload's outcome.
                val callback = CallbackAdapter {}
                // Logs only the last path segment of the upload path.
                RemoteLogger.log(
                    LogCategory.BATCH_UPLOAD,
                    "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/pm"
                        .substringAfterLast('/')
                )
                if (currentConfig != null) {
                    HttpClient.post(
                        HttpClient.buildUrl(
                            currentConfig,
                            "/149e9513-01fa-4fb0-aad4-566afd725d1b/2d206a39-8ed7-437e-a3be-862e0f06eea3/pm"
                        ),
                        body,
                        null,
                        callback
                    )
                }
                // Removes exactly the uploaded prefix under the list's lock, so entries appended
                // after the snapshot survive.
                synchronized(pendingItems) { pendingItems.subList(0, snapshot.size).clear() }
                // Restarts the interval clock even when config was null and nothing was posted.
                batchState.lastFlushTime = System.currentTimeMillis()
            }

            delay(TimeUnit.SECONDS.toMillis(10))
        }
    }

    /** Starts the loop that sends the pending traces (flushBatches), once per uploader. */
    fun runEnsureTrace() {
        // compareAndSet lets only the first caller launch the RefreshCoroutine refresh, even when
        // calls arrive concurrently.
        if (flushStarted.compareAndSet(false, true)) {
            CoroutineScope(ioDispatcher).launch { RefreshCoroutine(this@BatchUploader).refresh() }
        }
    }

    private val flushStarted = AtomicBoolean(false)

    /**
     * Adds a span only to a sampled trace whose endTime is still 0. Its duration is the time since
     * lastTimeMs, which is then advanced. Steps at 1000 ms and 1250 ms give the second span 250
     * ms.
     */
    fun recordSpan(category: EventCategory, label: String) {
        val trace = activeTraces[category]
        if (trace != null && trace.endTime == 0L) {
            val currentTimeMillis = System.currentTimeMillis()
            val durationMs = currentTimeMillis - trace.lastTimeMs
            trace.lastTimeMs = currentTimeMillis
            val span = Span(label, durationMs)
            trace.spans.add(span)
        }
    }

    /**
     * Null capabilities or no active INTERROGATION trace leave the metadata unchanged. Bandwidths
     * are converted from Kbps by integer division by 1024, so 5000 Kbps becomes 4. Signal strength
     * is read only on API 29 (Q) and later.
     */
    fun updateBandwidth(capabilities: NetworkCapabilities?) {
        capabilities?.let {
            activeTraces[EventCategory.INTERROGATION]?.metadata?.setDownstreamSpeed(it.linkDownstreamBandwidthKbps / 1024)
            activeTraces[EventCategory.INTERROGATION]?.metadata?.setUpstreamSpeed(it.linkUpstreamBandwidthKbps / 1024)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                activeTraces[EventCategory.INTERROGATION]?.metadata?.setSignalStrength(it.signalStrength)
            }
        }
    }
}
