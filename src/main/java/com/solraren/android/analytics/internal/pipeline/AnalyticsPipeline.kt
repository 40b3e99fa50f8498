/*
 * Routes submitted action event builders through a chain of transform flows and republishes the
 * resulting JSON objects on sharedFlow. submit hands each builder to a coroutine on a main
 * dispatcher that sends it into the channel, and the init block starts collecting eventFlow into
 * sharedFlow on the pipeline's own scope as soon as the object exists. Every stage receives the
 * pipeline itself, and null results are filtered out between stages. processActionEvent runs one
 * event through the current session's event processor, giving null when no session is set or when
 * processing throws.
 */
package com.solraren.android.analytics.internal.pipeline

import com.solraren.android.core.communication.analytics.EventPipelineInterface
import com.solraren.android.core.communication.analytics.model.ActionEvent
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.core.features.session.Session
import com.solraren.android.internal.features.bridge.heap.HeapBridge
import com.solraren.android.internal.runtime.TrackingStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class AnalyticsPipeline(
    val runtime: TrackingStateManager
) : EventPipelineInterface {

    var job: Job? = null

    var session: Session? = null

    val logger: Logger = Logger("AnalyticsPipeline")
    /**
     * One coroutine runs at a time, and SupervisorJob keeps a failed child from cancelling the
     * collector or other submissions.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default.limitedParallelism(1))
    /**
     * Unbounded, so send never suspends waiting for the consumer.
     */
    val channel = Channel<ActionEvent.Builder<*>>(Channel.UNLIMITED)

    // Submitted builders pass through the processing stages; every stage before flowOn runs on
    // Dispatchers.Main.immediate, and the resulting JSON objects feed the shared flow.
    val eventFlow: Flow<JSONObject> = JsonTransformFlow(
        MainThreadTransformFlow(
            EventTransformFlow(
                BuilderTransformFlow(ReceivedBuilderFlow(channel.receiveAsFlow(), this), this).filterNotNull(),
                this
            ).filterNotNull(),
            this
        ).filterNotNull().flowOn(Dispatchers.Main.immediate),
        this
    ).filterNotNull()

    /**
     * No replay or buffer: emit waits for every current subscriber, and values emitted with no
     * subscriber are lost.
     */
    val sharedFlow: MutableSharedFlow<JSONObject> = MutableSharedFlow()

    var started = true

    init {
        scope.launch { eventFlow.collect(sharedFlow) }
    }

    suspend fun processActionEvent(event: ActionEvent): ActionEvent? {
        try {
            val currentSession = session ?: return null

            return currentSession.eventProcessor.process(
                HeapBridge,
                event
            )
        } catch (throwable: Throwable) {
            logger.d("Pipeline processing of an action event builder failed!", throwable)
        }
        return null
    }

    override fun submit(builder: ActionEvent.Builder<*>) {
        // Dispatchers.Main always posts to the main looper, while Main.immediate runs at once when
        // already on the main thread, so type -2 builders are sent only after the current
        // main-thread work.
        val dispatcher =
            if (builder.actionType == -2) Dispatchers.Main else Dispatchers.Main.immediate
        scope.launch(dispatcher) { channel.send(builder) }
    }
}
