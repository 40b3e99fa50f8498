/*
 * Runs one HTTPS request through a fixed sequence of states and reports each change to an optional
 * listener. start runs on the caller's thread: it connects, optionally uploads the body, reads
 * headers, then reads the body, and advances state under a fair read-write lock. cancel may run
 * from another thread; it disconnects and marks the task cancelled, so start's next locked step
 * stops. fail turns thrown errors into HTTPS exception types. The getters read state under the
 * read lock to report error, progress, response and overall status.
 */
package com.belritra.datacapture.core.internal.module.https.belritra

import com.belritra.datacapture.core.internal.module.https.NativeHttpsError
import com.belritra.datacapture.core.internal.module.https.NativeHttpsRequest
import com.belritra.datacapture.core.internal.module.https.NativeHttpsResponse
import com.belritra.datacapture.core.internal.module.https.NativeHttpsTaskState
import com.belritra.datacapture.core.internal.module.https.belritra.client.CallbackDispatcher
import java.io.IOException
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

internal class HttpsTask(
    override val id: Int,
    override val request: NativeHttpsRequest,
    sslSocketHandler: SessionState,
    private val listener: CallbackDispatcher?
) : AbstractHttpsTask() {

    private val connection = ConnectionHolder(ConnectionSettings(request.url, request.method, request.headers, sslSocketHandler))
    private val headerMapper = HeaderMapper()

    /**
     * Fair mode hands the lock out roughly in the order threads asked for it.
     */
    private val stateLock = ReentrantReadWriteLock(true)
    private var state: HttpsResultState = InitialState

    init {
        // Runs before start and without the lock, so the listener first sees InitialState.
        notifyStateChanged()
    }

    override fun start() {
        var rejected = false
        try {
            // Only a task still in InitialState may run. A second start, or a start after cancel,
            // reports the refused move to WeightTiny and returns without disconnecting.
            stateLock.read {
                when (state) {
                    is InitialState -> { /* Do nothing */ }
                    else -> {
                        listener?.dispatch(StateChangeNotifier(this, state, WeightTiny))
                        rejected = true
                        return
                    }
                }
            }

            // Every step goes through runExclusively, so once cancel has set CancelledState, the
            // HttpsCanceledException ends start at the next step.
            runExclusively(stateLock) {
                state = WeightTiny
                notifyStateChanged()
            }

            // Connecting and the stream I/O run outside the lock, so cancel can take the write
            // lock and disconnect meanwhile.
            connection.connect()

            // The upload step happens only when an output stream is offered; use closes it after
            // the whole body is written.
            connection.outputStream()?.let { outputStream ->
                runExclusively(stateLock) {
                    state = WeightLow
                    notifyStateChanged()
                }
                outputStream.use {
                    it.write(request.body)
                    it.flush()
                }
            }

            runExclusively(stateLock) {
                state = WeightMid
                notifyStateChanged()
            }

            val rawHeaders = connection.headers()
            val headers = headerMapper.mapHeaders(rawHeaders)

            runExclusively(stateLock) {
                state = WeightHigh
                notifyStateChanged()

                // For example, 201 reads inputStream and passes WeightMax, while 404 reads
                // errorStream and passes WeightCritical. Both end in CompletedState carrying that
                // status.
                val status = connection.status
                // Body-read errors are handled here, where the write lock is already held as fail
                // requires.
                try {
                    val body = (status in 200..299).let { isSuccess ->
                        if (isSuccess) {
                            state = WeightMax
                            notifyStateChanged()
                            connection.inputStream
                        } else {
                            state = WeightCritical
                            notifyStateChanged()
                            connection.errorStream
                        }
                    }.use { it.readBytes() }

                    val response = NativeHttpsResponse(status, headers, body)
                    state = CompletedState(response)
                    notifyStateChanged()
                } catch (e: Throwable) {
                    fail(e)
                }
            }
        } catch (ignore: HttpsCanceledException) {
            // Cancellation is an expected case
        } catch (e: Throwable) {
            // Failures from steps outside the lock take the write lock before calling fail.
            stateLock.write {
                fail(e)
            }
        } finally {
            // Runs on every exit except the early return, including cancellation.
            if (!rejected) randomDisconnect()
        }
    }

    // This method MUST be called while holding the write lock of [stateLock]
    fun fail(throwable: Throwable) {
        val oldState = state
        // ProtocolException and SocketTimeoutException are IOException subclasses, so they must
        // come before the IOException branch. An HttpsException passes through unchanged.
        val exception = when (throwable) {
            is HttpsException -> throwable
            is ProtocolException -> HttpsResponseException(throwable)
            is SocketTimeoutException -> HttpsParseException(throwable)
            is IOException -> HttpsIOException(throwable)
            else -> HttpsNetworkException(throwable)
        }
        val failureState = FailedState(exception)

        // A cancelled task stays cancelled. For example, if I/O breaks after cancel's disconnect,
        // the failure is only reported as a refused transition.
        if (oldState !is CancelledState) {
            state = failureState
            notifyStateChanged()
        } else {
            listener?.dispatch(StateChangeNotifier(this, oldState, failureState))
        }
    }

    // Runs the function under the write lock, unless the task has been cancelled
    fun runExclusively(lock: ReentrantReadWriteLock, f: () -> Unit) {
        // ReentrantReadWriteLock lets the write-lock holder also take the read lock, so with
        // stateLock passed, as at every call here, the check does not block.
        lock.write {
            stateLock.read {
                if (state is CancelledState) {
                    throw HttpsCanceledException
                }
            }
            f.invoke()
        }
    }

    /**
     * A finished or already cancelled task keeps its state and only reports the refused change.
     * Otherwise the disconnect happens under the write lock, so start cannot advance before
     * CancelledState is set.
     */
    override fun cancel() {
        stateLock.write {
            val oldState = state
            val cancelledState = CancelledState
            when (oldState) {
                is CancelledState,
                is FinishedState -> {
                    listener?.dispatch(StateChangeNotifier(this, oldState, cancelledState))
                }
                else -> {
                    randomDisconnect()
                    state = cancelledState
                    notifyStateChanged()
                }
            }
        }
    }

    fun randomDisconnect() {
        // The wrapped IOException is caught by the outer catch like any other Throwable, so no
        // disconnect error reaches start or cancel.
        try {
            try {
                connection.lazyConnection.value.disconnect()
            } catch (e: IOException) {
                throw HttpsIOException(e)
            }
        } catch (ignore: Throwable) {
            // Failures while disconnecting are ignored
        }
    }

    fun notifyStateChanged() {
        // Sends whatever state holds now, so callers assign state first and notify second.
        listener?.dispatch(HttpsSuccessResult(this, state))
    }

    /**
     * Failed and cancelled tasks both report a new NativeHttpsError; every other state, completed
     * included, gives null.
     */
    override fun getError(): NativeHttpsError? = stateLock.read {
        when (state) {
            is FailedState,
            is CancelledState -> {
                NativeHttpsError()
            }
            else -> null
        }
    }

    override fun getProgress() = stateLock.read {
        // Progress is 0 before start, the ProgressState's own value during the run, and 1 once
        // finished or cancelled.
        when (val localState = state) {
            is InitialState -> 0f
            is ProgressState -> localState.progress
            is FinishedState,
            is CancelledState -> 1f
        }
    }

    override fun getResponse(): NativeHttpsResponse? = stateLock.read {
        // Only CompletedState carries a response, which may have a non-2xx status; all other
        // states return null.
        when (val localState = state) {
            is CompletedState -> localState.response
            else -> null
        }
    }

    override fun getState(): NativeHttpsTaskState = stateLock.read {
        when (state) {
            is InitialState,
            is ProgressState -> NativeHttpsTaskState.ACTIVE
            is FinishedState -> NativeHttpsTaskState.COMPLETED
            is CancelledState -> NativeHttpsTaskState.CANCELLED
        }
    }

}
