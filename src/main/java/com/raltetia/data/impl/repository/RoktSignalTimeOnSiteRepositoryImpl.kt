/*
 * Times an interval for each guid and reports its length as a SignalTimeOnSite event. A start call
 * stores the event request and start time, can register a resume handler, and launches a timeout
 * coroutine. The interval then ends in one of two ways: the timeout fires, or an end call arrives,
 * either directly or from the resume handler. Whichever path removes the start time from its map
 * first is the one that sends, so each start yields at most one event. The mutex orders timer
 * cancellation and the final cleanup of the per-guid maps.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.ResumeLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.common.api.di.RoktDispatcher
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktSignalTimeOnSiteRepository
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class RoktSignalTimeOnSiteRepositoryImpl @Inject constructor(
    private val scope: CoroutineScope,
    @param:RoktDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val eventRepository: RoktEventRepository,
    private val lifeCycleObserver: RoktLifeCycleObserver,
    private val sdkConfig: RoktSdkConfig,
) : RoktSignalTimeOnSiteRepository {
    private val timerJobs = ConcurrentHashMap<String, Job>()
    /**
     * Start time in epoch milliseconds; removing it is the claim that lets exactly one path report
     * the interval.
     */
    private val startTimes = ConcurrentHashMap<String, Long>()
    private val eventRequests = ConcurrentHashMap<String, EventRequestModel>()
    private val lifecycleHandlers = ConcurrentHashMap<String, ResumeLifecycleHandler>()
    private val mutex = Mutex()

    override suspend fun recordTimeOnSiteStartTime(
        sessionId: String,
        guid: String,
        token: String,
        pageInstanceGuid: String,
        metadata: List<Map<String, String>>,
        attributes: List<Map<String, String>>,
        observeLifecycle: Boolean,
    ) {
        // When observed, a resume from the lifecycle observer ends the interval with closeType
        // "external".
        if (observeLifecycle) {
            val handler = object : ResumeLifecycleHandler {
                override fun resume() {
                    recordTimeOnSiteEndTime(guid, isExternal = true)
                }
            }
            lifeCycleObserver.registerResumeHandler(handler)
            synchronized(this) {
                lifecycleHandlers[guid] = handler
            }
        }

        val request = EventRequestModel(
            sessionId = sessionId,
            eventType = EventTypeModel.SignalTimeOnSite,
            token = token,
            parentGuid = guid,
            pageInstanceGuid = pageInstanceGuid,
            attributes = attributes,
            metadata = metadata,
        )

        mutex.withLock {
            // A repeated start for the same guid cancels the earlier timeout, so only the newest
            // interval can time out.
            timerJobs[guid]?.cancel()
            eventRequests[guid] = request
            startTimes[guid] = System.currentTimeMillis()
        }

        // If no end call claims the start time within MAX_DURATION, this reports about 240000 ms
        // with trigger "timeout". Its closeType is "external" only when the lifecycle was
        // observed.
        timerJobs[guid] = scope.launch(ioDispatcher) {
            delay(MAX_DURATION)
            startTimes.remove(guid)?.let { startTime ->
                val durationMs = System.currentTimeMillis() - startTime
                sendTosEvent(
                    guid = guid,
                    duration = durationMs.toString(),
                    trigger = "timeout",
                    isExternal = observeLifecycle,
                )
            }
        }
    }

    override fun recordTimeOnSiteEndTime(parentGuid: String, isExternal: Boolean) {
        // This launches rather than suspends so that the plain resume() callback can call it; the
        // send then runs on the scope's own context.
        scope.launch {
            startTimes.remove(parentGuid)?.let { startTime ->
                // Only the call that took the start time stops the timer, so a timeout that is
                // already sending is not cut off.
                mutex.withLock {
                    timerJobs[parentGuid]?.cancel()
                }
                val duration = (System.currentTimeMillis() - startTime).toString()
                sendTosEvent(
                    guid = parentGuid,
                    duration = duration,
                    trigger = "advertiserPageClosed",
                    isExternal = isExternal,
                )
            }
        }
    }

    private suspend fun sendTosEvent(
        guid: String,
        duration: String,
        trigger: String,
        isExternal: Boolean,
    ) {
        // A guid without a stored request sends nothing but still reaches the cleanup below.
        eventRequests[guid]?.let { request ->
            if (sdkConfig.isFlagEnabled("time-on-site")) {
                val objectData = ObjectDataModel(
                    timeOnSiteMs = duration,
                    trigger = trigger,
                    closeType = if (isExternal) "external" else "internal",
                )

                eventRepository.sendEvent(
                    eventType = request.eventType,
                    sessionId = request.sessionId,
                    parentGuid = request.parentGuid,
                    token = request.token,
                    pageInstanceGuid = request.pageInstanceGuid,
                    objectData = objectData,
                    metadata = request.metadata,
                    attributes = request.attributes,
                )
            }
        }

        // This clears every trace of the guid, so later end calls find no start time and do
        // nothing.
        mutex.withLock {
            timerJobs.remove(guid)
            eventRequests.remove(guid)
            startTimes.remove(guid)
        }
    }
}
