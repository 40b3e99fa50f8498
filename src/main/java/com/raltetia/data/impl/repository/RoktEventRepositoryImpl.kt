/*
 * Queues captured events on a shared flow and posts them in batches to the network, skipping any
 * event whose hash is already known. captureEvent builds each EventRequestModel and emits it. A
 * collector launched at construction on the application scope takes batches from chunk(), filters
 * them against sentEventHashes and posts them with the session token. Only after a successful post
 * are the hashes recorded and cached. addSentEventHashes seeds the same set, so events sent
 * earlier are not posted again. Failures at either step are reported as EVENT diagnostics, and the
 * collector keeps running.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.di.RoktDispatcher
import com.raltetia.core.coroutine.chunk
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.core.model.event.EventNameValueModel
import com.raltetia.core.model.event.EventRequestModel
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.model.event.ObjectDataModel
import com.raltetia.core.models.ExperiencesViewState
import com.raltetia.core.utilities.Utils
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.impl.repository.mapper.DomainMapper
import com.raltetia.network.RoktNetworkDataSource
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The event pipeline starts in init as soon as the repository is constructed, so it needs no
 * separate start call.
 */
internal class RoktEventRepositoryImpl @Inject constructor(
    roktCoroutineApplicationScope: CoroutineScope,
    @RoktDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val datasource: RoktNetworkDataSource,
    private val roktDiagnosticRepository: RoktDiagnosticRepository,
    private val roktLayoutRepository: RoktLayoutRepository,
    private val domainMapper: DomainMapper,
    private val sessionStore: SessionStore,
) : RoktEventRepository {

    /**
     * There is no replay or buffer, so emit in captureEvent suspends until the collector below
     * accepts the value.
     */
    private val eventFlow = MutableSharedFlow<EventRequestModel>()
    /**
     * Holds the hashes of posted or seeded events in insertion order, and the whole set is cached
     * after each successful post.
     */
    private val sentEventHashes: LinkedHashSet<String> = LinkedHashSet()

    init {
        roktCoroutineApplicationScope.launch(ioDispatcher) {
            eventFlow.chunk()
                .collect { events: List<EventRequestModel> ->
                    // Skip events whose hash has already been sent
                    val sessions = events.distinct().filterNot { sentEventHashes.contains(it.getHashString()) }
                    // If every event in a batch was already sent, there is no network call and no
                    // cache update.
                    if (sessions.isNotEmpty()) {
                        withContext(ioDispatcher) {
                            try {
                                datasource.postEvents(
                                    sessions.map { domainMapper.getNetworkEventRequest(it) },
                                    sessionStore.getToken(),
                                )
                            } catch (t: Throwable) {
                                // After a failed post no hashes are recorded, so an equal event
                                // captured later is not filtered out.
                                roktDiagnosticRepository.postDiagnostics(
                                    DiagnosticErrorTypeModel.EVENT,
                                    Utils.describeThrowable(t),
                                    sessionId = sessions.lastOrNull()?.sessionId
                                )
                                // Leaves only the withContext block, which skips hash recording
                                // for this batch while the collector goes on to later batches.
                                return@withContext
                            }

                            try {
                                // Hashes are added only after postEvents returns without throwing.
                                sentEventHashes += sessions.map { it.getHashString() }

                                roktLayoutRepository.cacheExperiencesViewState(
                                    ExperiencesViewState(sentEventHashes)
                                )
                            } catch (t: Throwable) {
                                // If caching fails, the hashes added just before stay in memory
                                // and still filter later events.
                                roktDiagnosticRepository.postDiagnostics(
                                    DiagnosticErrorTypeModel.EVENT,
                                    Utils.describeThrowable(t),
                                    sessionId = sessions.lastOrNull()?.sessionId
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * Merges into the same set the collector checks, so any event with one of these hashes is
     * dropped before posting.
     */
    override fun addSentEventHashes(sentEventHashes: Set<String>) {
        this.sentEventHashes += sentEventHashes
    }

    override suspend fun captureEvent(
        eventType: EventTypeModel,
        sessionId: String,
        parentGuid: String,
        token: String,
        timestamp: Long?,
        pageInstanceGuid: String,
        objectDataModel: ObjectDataModel,
        extraMetadata: List<EventNameValueModel>,
        attributes: List<EventNameValueModel>,
    ) {
        // A fresh GUID is made for each capture and is not part of getHashString, so it does not
        // change deduplication.
        val instanceGuid = UUID.randomUUID().toString()
        val formatter = Utils.createUtcDateFormat()
        // With a null timestamp the current time is used; either way it becomes the
        // clientTimeStamp metadata value.
        val timestampDate = timestamp?.let { Date(it) } ?: Date()

        val defaultInfo = listOf(
            EventNameValueModel(CaptureMethodKey, CaptureMethodValue),
            EventNameValueModel(ClientTimeStampKey, formatter.format(timestampDate))
        )

        // The default entries come first and extraMetadata is appended, so names are not merged
        // and can repeat.
        val nameValue = defaultInfo + extraMetadata

        val data = EventRequestModel(
            sessionId = sessionId,
            eventType = eventType,
            parentGuid = parentGuid,
            token = token,
            pageInstanceGuid = pageInstanceGuid,
            instanceGuid = instanceGuid,
            objectDataModel = objectDataModel,
            attributes = attributes,
            metadata = nameValue,
        )
        eventFlow.emit(data)
    }

    public companion object {
        private const val ClientTimeStampKey = "clientTimeStamp"
        private const val CaptureMethodKey = "captureMethod"
        private const val CaptureMethodValue = "ClientProvided"
    }
}
